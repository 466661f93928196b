/*
 * Sets the slide-left enter and exit animations for the calling screen's next transition.
 */
package com.velviza.apptaxi.utils

import android.app.Activity
import android.content.Context
import com.velviza.apptaxi.R

/**
 * Screen transitions, run right after startActivity or finish.
 */
object Animatoo {
    /**
     * The context must be an Activity; any other context makes the cast throw ClassCastException.
     */
    fun animateSlideLeft(context: Context) {
        (context as Activity).overridePendingTransition(
            R.anim.animate_slide_left_enter,
            R.anim.animate_slide_left_exit
        )
    }
}
