package com.teltator.ui.base.utils

import android.content.Context
import android.content.res.Resources

/**
 * Screen size and unit conversion in pixels of the given context's display metrics.
 */
object ScreenUtils {

    fun getScreenWidth(context: Context): Int {
        // Read from the context's current resources, so the values follow its configuration.
        return context.resources.displayMetrics.widthPixels
    }

    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    /**
     * Rounds to the nearest pixel, for example 10 dp at density 2.75 gives 28 px. A null context
     * uses the system display metrics.
     */
    fun dpToPx(context: Context?, dp: Float): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel only for non-negative dp.
        return (dp * density + 0.5f).toInt()
    }
}
