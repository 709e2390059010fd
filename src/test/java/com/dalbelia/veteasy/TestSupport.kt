package com.dalbelia.veteasy

import android.os.Looper
import billing.PlayBilling
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds, giving background work (Room, IO) time. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    assertTrue("condition not met in time", condition())
}

/** The outside services start as a fresh install finds them: unpaid, nobody signed in. */
fun resetServices() {
    PlayBilling.setSubscribed(false)
    FirebaseAuth.getInstance().signOut()
}
