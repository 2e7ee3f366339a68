package com.teltator.ui.base.utils

import android.app.Activity
import android.util.DisplayMetrics

object UIUtils {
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
