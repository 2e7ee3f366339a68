package com.teltator.ui.base.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Status bar look of the pairing screens: content drawn behind a transparent status bar, with
 * dark or light icons on it.
 */
object StatusBarUtil {

    /**
     * Makes the status bar transparent and lets the layout extend under it. Only the status bar
     * is affected; the navigation bar keeps its own space.
     */
    @Suppress("DEPRECATION")
    fun setTransparent(activity: Activity) {
        val window = activity.window
        // The translucent flag has to be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, or
        // statusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The or keeps flags already set. LAYOUT_STABLE keeps the insets the same whether or not
        // the bar is shown.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Light page under the status bar: dark icons.
     */
    fun setLightMode(activity: Activity) {
        darkMode(activity, true)
    }

    /**
     * Dark page under the status bar (such as the camera preview): light icons.
     */
    fun setDarkMode(activity: Activity) {
        darkMode(activity, false)
    }

    /**
     * dark = true draws the status bar icons and text dark, for a light page; false draws them
     * light, for a dark page.
     */
    fun darkMode(activity: Activity, dark: Boolean) {
        val window = activity.window
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = dark
    }

    /**
     * Height of the system status bar in pixels, or 0 when the platform does not publish one.
     */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getStatusBarHeight(context: Context): Int {
        // getIdentifier returns 0 when the platform has no such resource.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }
}
