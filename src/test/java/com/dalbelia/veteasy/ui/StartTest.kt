/*
 * Robolectric tests for app start: the splash hand-off, the main shell's first state, the side
 * drawer and its menu entries, and the subscription refresh on resume. They also cover how a
 * signed-in user is shown and logged out, and reselecting an item in the bottom navigation. The
 * controller is created lazily once per test, so a test can pause and resume the same activity it
 * launched. open runs a drawer menu entry by its id without opening the drawer. settle draws
 * frames so the drawer's slide reaches its end state.
 */
package com.dalbelia.veteasy.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import billing.PlayBilling
import com.dalbelia.vet.R
import com.dalbelia.veteasy.resetServices
import com.dalbelia.veteasy.ui.activity.MainActivity
import com.dalbelia.veteasy.ui.activity.SplashScreenActivity
import com.dalbelia.veteasy.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = resetServices()

    /**
     * Built on first use, after setUp has reset services; JUnit makes a new instance of this class
     * for each test, so each test gets its own controller.
     */
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java) }

    private fun launchMain(): MainActivity {
        val activity = controller.setup().get()
        // idle() runs only the tasks already due and does not advance the clock.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Lets the drawer's slide run: frames pass and the window is drawn, as on a device. */
    private fun MainActivity.settle() {
        // Each of the 60 steps advances 16 ms and draws the window once onto a 1×1 bitmap, about
        // one second of frames.
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888))
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            window.decorView.draw(canvas)
        }
    }

    private fun MainActivity.open(item: Int) {
        // performIdentifierAction runs the item's handler as a tap would, without the drawer being
        // open.
        findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(item, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val MainActivity.destination get() = findNavController(R.id.nav_host_fragment).currentDestination!!.id

    @Test
    fun splashPlaysItsAnimationThenOpensMain() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.splash_view).visibility)
        assertFalse(splash.isFinishing)
        // Two seconds of looper time let the splash finish and start main.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun mainShellStartsOnProtocolsWithFreshPreferences() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val preferences = context.getSharedPreferences("Vet_Plus_Pref_File_Name", Context.MODE_PRIVATE)
        // Values left as if from an earlier run; commit writes them synchronously before launch.
        preferences.edit().putString("ANIMAL_WEIGHT", "12").putInt("ANIMAL_TYPE", 1000).commit()
        val activity = launchMain()
        assertEquals(R.id.protocolFragment, activity.destination)
        assertEquals("1.0.5", activity.findViewById<TextView>(R.id.version_value).text.toString())
        // Start removes the stored weight and resets the animal type to 2000.
        assertFalse(preferences.contains("ANIMAL_WEIGHT"))
        assertEquals(2000, preferences.getInt("ANIMAL_TYPE", 0))
        // The home shows the dropped weight and the dog, not what the last run stored.
        assertEquals("", activity.findViewById<TextView>(R.id.clinic_fragment_kg_weight_input_et).text.toString())
        val animal = activity.findViewById<android.widget.ImageView>(R.id.animal_type_image).drawable
        assertEquals(R.drawable.ic_dog_selector, shadowOf(animal).createdFromResId)
        // The read defaults to true, so this passes only if start stored false for the unpaid
        // state.
        assertFalse(preferences.getBoolean("vet_easy_subscription_state", true))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.drawer_button).visibility)
        // Nobody signed in: no Log out, blank header.
        val navigation = activity.findViewById<NavigationView>(R.id.navigation_view)
        // Log out is hidden when there is no signed-in user.
        assertFalse(navigation.menu.findItem(R.id.log_out).isVisible)
        assertEquals("", navigation.getHeaderView(0).findViewById<TextView>(R.id.user_name).text.toString())
    }

    @Test
    fun drawerButtonAndBackOpenAndCloseTheDrawer() {
        val activity = launchMain()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer)
        activity.findViewById<View>(R.id.drawer_button).performClick()
        activity.settle()
        assertTrue(drawer.isDrawerOpen(Gravity.START))
        // Back closes an open drawer first and does not finish the activity.
        activity.onBackPressed()
        activity.settle()
        assertFalse(drawer.isDrawerOpen(Gravity.START))
        assertFalse(activity.isFinishing)
        activity.findViewById<View>(R.id.drawer_button).performClick()
        activity.settle()
        // The button toggles, so a second tap closes the drawer it opened.
        activity.findViewById<View>(R.id.drawer_button).performClick()
        activity.settle()
        assertFalse(drawer.isDrawerOpen(Gravity.START))
    }

    @Test
    fun termsShowTheirPageAndGoBack() {
        val activity = launchMain()
        activity.open(R.id.terms)
        assertEquals(R.id.termsFragment, activity.destination)
        // Inner pages hide the drawer button but keep its space, because it is INVISIBLE rather
        // than GONE.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.drawer_button).visibility)
        // The terms page is loaded from an HTML file bundled in the app's assets.
        assertEquals("file:///android_asset/html/terms_conditions.html",
            shadowOf(activity.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        activity.findViewById<View>(R.id.back_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.protocolFragment, activity.destination)
    }

    @Test
    fun aboutUsGoesBack() {
        val activity = launchMain()
        activity.open(R.id.about_us)
        assertEquals(R.id.aboutUsFragment, activity.destination)
        activity.findViewById<View>(R.id.back_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.protocolFragment, activity.destination)
    }

    @Test
    fun contactUsOpensFacebookAndInstagram() {
        val activity = launchMain()
        activity.open(R.id.contact_us)
        assertEquals(R.id.contactUsFragment, activity.destination)
        activity.findViewById<View>(R.id.contact_us_fb_btn).performClick()
        // Each link opens in an outside ACTION_VIEW activity rather than inside the app.
        val facebook = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, facebook.action)
        assertEquals(Uri.parse("https://www.facebook.com/exampleapp"), facebook.data)
        activity.findViewById<View>(R.id.contact_us_instagram_btn).performClick()
        assertEquals(Uri.parse("https://www.instagram.com/exampleapp"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun subscriptionOffersManageAndCloseOnceSubscribed() {
        val activity = launchMain()
        activity.open(R.id.subscription)
        assertEquals(R.id.subscriptionOffersFragment, activity.destination)
        // Manage opens the store's subscription page in an outside activity.
        activity.findViewById<View>(R.id.subscription_manage_btn).performClick()
        assertEquals(Uri.parse("https://play.google.com/store/account/subscriptions"),
            shadowOf(activity).nextStartedActivity.data)
        // Paying elsewhere, then coming back: the refresh closes the offers.
        PlayBilling.setSubscribed(true)
        // Pausing and resuming makes the app check billing again; now subscribed, it leaves the
        // offers and stores the new state.
        controller.pause().resume()
        waitUntil { activity.destination == R.id.protocolFragment }
        assertTrue(activity.getSharedPreferences("Vet_Plus_Pref_File_Name", Context.MODE_PRIVATE)
            .getBoolean("vet_easy_subscription_state", false))
    }

    @Test
    fun signedInUserShowsInTheHeaderAndLogsOut() {
        // The user is set before launch, so it is read when the drawer header is built.
        FirebaseAuth.getInstance().updateCurrentUser(FirebaseUser("Ana Vet", "ana@example.org", null))
        val activity = launchMain()
        val navigation = activity.findViewById<NavigationView>(R.id.navigation_view)
        val header = navigation.getHeaderView(0)
        assertEquals("Ana Vet", header.findViewById<TextView>(R.id.user_name).text.toString())
        assertEquals("ana@example.org", header.findViewById<TextView>(R.id.user_email).text.toString())
        assertTrue(navigation.menu.findItem(R.id.log_out).isVisible)
        activity.open(R.id.log_out)
        // Sign-out lands asynchronously, so the test waits for it rather than asserting at once.
        waitUntil { FirebaseAuth.getInstance().currentUser == null }
    }

    @Test
    fun reselectingABottomItemPopsBackToIt() {
        val activity = launchMain()
        val navController = activity.findNavController(R.id.nav_host_fragment)
        navController.navigate(R.id.termsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        // Selecting the start item while on terms is expected to return to the protocol list.
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.protocolFragment
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.protocolFragment, activity.destination)
    }
}
