package com.teltator.ui.base.utils

import android.animation.Animator
import android.app.Activity
import android.util.DisplayMetrics
import android.view.View

object UIUtils {
    /**
     * Pauses the animator while the view is detached from its window and resumes it on attach, so
     * an endless animation does not keep running, and holding the view, once it is gone.
     */
    fun pauseWhileDetached(view: View, animator: Animator) {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = animator.resume()
            override fun onViewDetachedFromWindow(v: View) = animator.pause()
        })
    }

    fun setCustomDensity(activity: Activity, width: Float) {
        val appDisplayMetrics: DisplayMetrics = activity.application.resources.displayMetrics
        // Makes the whole screen width equal `width` dp, e.g. 1080 px / 360 = density 3.0 and
        // densityDpi 480.
        val targetDensity = appDisplayMetrics.widthPixels / width
        val targetDensityDpi = (160 * targetDensity).toInt()
        appDisplayMetrics.density = targetDensity
        // scaledDensity is set to the same value, so text in sp scales like dp and ignores the
        // user's font size.
        appDisplayMetrics.scaledDensity = targetDensity
        appDisplayMetrics.densityDpi = targetDensityDpi

        // The activity's metrics are set separately because its resources may hold their own
        // metrics.
        val activityDisplayMetrics: DisplayMetrics = activity.resources.displayMetrics
        activityDisplayMetrics.density = targetDensity
        activityDisplayMetrics.scaledDensity = targetDensity
        activityDisplayMetrics.densityDpi = targetDensityDpi
    }
}
