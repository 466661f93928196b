/*
 * Builds fresh linear ValueAnimators for map effects: an Int from 0 to 100 over 4 seconds, and a
 * Float from 0 to 1 over 3 seconds. Callers attach listeners and start them.
 */
package com.velviza.apptaxi.utils

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

object AnimationUtils {
    fun polylineAnimator(): ValueAnimator{
        val animator = ValueAnimator.ofInt(0,100)
        animator.interpolator = LinearInterpolator()
        animator.duration = 4000L
        return animator
    }
    fun carAnimator(): ValueAnimator{
        val animator=ValueAnimator.ofFloat(0f,1f)
        animator.duration=3000L
        animator.interpolator= LinearInterpolator()
        return animator
    }
}
