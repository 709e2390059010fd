/*
 * Shows the launch screen and picks how to present it by Android version. On API 25 and below it
 * shows a static image, waits splashDelayMillis inside lifecycleScope, then starts MainActivity
 * and finishes. On newer versions it wraps the splash_screen frame animation in a
 * CustomAnimationDrawable, set to play once, and starts it on the splash image view.
 */
package com.dalbelia.veteasy.ui.activity

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dalbelia.vet.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import dagger.android.AndroidInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SplashScreenActivity : AppCompatActivity(R.layout.activity_splash_screen) {

    companion object {
        const val INITIAL = 0
    }

    @Inject lateinit var gso: GoogleSignInOptions
    lateinit var firebaseAuth: FirebaseAuth
    private val tag = "SplashScreenActivity"
    /**
     * 1400 ms wait used only on the static-image path of API 25 and below.
     */
    private var splashDelayMillis = 1400


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        // The returned client is not kept; only the call itself is made.
        GoogleSignIn.getClient(this, gso)

        val splashImageView = findViewById<ImageView>(R.id.splash_view)
        val staticImageView = findViewById<ImageView>(R.id.static_view)
        // N_MR1 is API 25, so API 26 and above take the animated branch.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            staticImageView.visibility = View.VISIBLE
            splashImageView.visibility = View.GONE
            lifecycleScope.launch(Dispatchers.Main) {
                // delay suspends without blocking the main thread, and leaving the splash cancels
                // it. finish() then removes the splash so back does not return to it.
                delay(splashDelayMillis.toLong())
                launch {
                    withContext(Dispatchers.Main) {
                        startActivity(Intent(this@SplashScreenActivity, MainActivity::class.java))
                        finish()
                    }
                }
            }
        } else {
            splashImageView.visibility = View.VISIBLE
            staticImageView.visibility = View.GONE
            // Throws ClassCastException if the splash_screen drawable is not an animation-list.
            val splashAnimationDrawable = getDrawable(R.drawable.splash_screen) as AnimationDrawable
            val animationDrawable = CustomAnimationDrawable(this, splashAnimationDrawable)
            animationDrawable.isOneShot = true
            splashImageView.background = animationDrawable
            animationDrawable.stop()
            // stop() before start() makes playback begin from the first frame even if the drawable
            // was already running, because start() does nothing on a running animation.
            animationDrawable.start()
        }
    }
}
