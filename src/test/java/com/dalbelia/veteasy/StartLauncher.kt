/*
 * Builds the splash activity first and lets the main looper run for two seconds, then builds
 * MainActivity from the intent the splash recorded. After one more second of looper time, it walks
 * the shown views and draws the decor view, so the printed texts and the PNG both reflect the same
 * settled screen.
 */
package com.dalbelia.veteasy

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalbelia.veteasy.ui.activity.MainActivity
import com.dalbelia.veteasy.ui.activity.SplashScreenActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start under Robolectric, its host here (README: the start command): the splash hands
 * over to MainActivity, whose on-screen texts are printed and whose screen is saved as a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartLauncher {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // idleFor moves the paused looper's clock, so delayed posts due within two seconds run;
        // nextStartedActivity only holds an intent if the splash started one in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Building from the recorded intent gives MainActivity the same intent and extras the
        // splash sent.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val root = main.window.decorView
        printTexts(root)
        // Width and height come from the layout done during setup; createBitmap throws if either
        // is zero.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The system property start.png overrides the path, and a relative default resolves
        // against the working directory.
        val file = File(System.getProperty("start.png", "target/start-screen.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to ${file.absolutePath}")
    }

    private fun printTexts(view: View) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println("${view.javaClass.simpleName}: ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
