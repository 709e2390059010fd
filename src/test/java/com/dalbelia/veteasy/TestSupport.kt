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

/**
 * Puts a protocol "Sedation" into the app's database holding the drug "Ketamine", for the dog
 * (5–10 mg/kg, 100 mg/ml), as the app's own screens make them; returns the drug's id for the dog.
 */
fun seedProtocolWithDrug(): Int {
    val dataBase = com.dalbelia.veteasy.di.AppModule().provideDataBase(org.robolectric.RuntimeEnvironment.getApplication())
    var joinId = 0L
    kotlin.concurrent.thread {
        val protocolId = dataBase.getProtocolDao().insertProtocol("Sedation")
        val drugId = dataBase.getDrugDao().insertDrug("Ketamine")
        joinId = dataBase.getDrugAnimalJoinDao().insertDrugAnimalJoin(drugId, 2)
        dataBase.getDefaultDiagnosisDao().insertDefaultDiagnosis(joinId, 5.0, 10.0, 100.0)
        dataBase.getProtocolDao().insertProtocolDrug(protocolId.toInt(), drugId)
    }.join()
    dataBase.close()
    return joinId.toInt()
}
