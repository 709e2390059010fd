package com.dalbelia.veteasy.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Looper

/**
 * Plays the frames of the given animation; once the last frame has had its time, it opens
 * MainActivity and finishes the splash activity.
 */
class CustomAnimationDrawable(private val activity: Activity, animationDrawable: AnimationDrawable) : AnimationDrawable() {
    private var finishing = false

    init {
        for (i in 0 until animationDrawable.numberOfFrames) {
            addFrame(animationDrawable.getFrame(i), animationDrawable.getDuration(i))
        }
    }

    override fun selectDrawable(index: Int): Boolean {
        val selected = super.selectDrawable(index)
        if (index == numberOfFrames - 1 && !finishing) {
            finishing = true
            Handler(Looper.getMainLooper()).postDelayed({
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }, getDuration(index).toLong())
        }
        return selected
    }
}
