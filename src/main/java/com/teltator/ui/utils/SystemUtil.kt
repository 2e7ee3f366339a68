/*
 * Detects the phone maker from Build values and provides helpers to read the app label, open the
 * app's system settings page and measure the bottom navigation bar. getVirtualBarHeight relies on
 * the private getDeviceInfo to choose which brand-specific global setting to read. Nothing is
 * cached, so each call re-reads Build and the system settings.
 */
package com.teltator.ui.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils

/**
 * Description: 获取系统版本相关信息
 */
object SystemUtil {

    /** 华为手机 */
    const val PHONE_HUAWEI = "Huawei"
    const val PHONE_HONOR = "HONOR"

    /** 小米手机 */
    const val PHONE_XIAOMI = "xiaomi"

    /** VIVO手机 */
    const val PHONE_VIVO = "vivo"

    /** OPPO手机 */
    const val PHONE_OPPO = "OPPO"

    /** 魅族手机 */
    const val PHONE_MEIZU = "Meizu"

    /** 当前手机是否为华为 否则 false */
    fun isHuawei(): Boolean {
        // Honor devices count as Huawei here, and both names match in any letter case.
        val manufacturer = Build.MANUFACTURER
        return manufacturer.equals(PHONE_HUAWEI, ignoreCase = true) || manufacturer.equals(
            PHONE_HONOR, ignoreCase = true
        )
    }

    /**
     * The comparison ignores case, so "Xiaomi" or "XIAOMI" also matches.
     */
    fun isXiaomi(): Boolean {
        return Build.MANUFACTURER.equals(PHONE_XIAOMI, ignoreCase = true)
    }

    fun isVivo(): Boolean {
        return Build.MANUFACTURER.equals(PHONE_VIVO, ignoreCase = true)
    }

    fun isOppo(): Boolean {
        return Build.MANUFACTURER.equals(PHONE_OPPO, ignoreCase = true)
    }

    fun isMeizu(): Boolean {
        return Build.MANUFACTURER.equals(PHONE_MEIZU, ignoreCase = true)
    }

    /**
     * 获取应用名称
     */
    fun getAppName(context: Context): String {
        // This stays empty when the label lookup throws, which is caught, so callers get "" rather
        // than an exception. A styled label is turned into its plain text.
        var applicationName = ""
        try {
            val packageManager = context.applicationContext.packageManager
            val applicationInfo = context.applicationInfo
            applicationName =
                packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (ex: Exception) {
        }
        return applicationName
    }

    /**
     * 打开当前应用的设置界面
     */
    fun goToAppSettings(activity: Activity) {
        // Opens the system's details page for this package through a package: URI. If no activity
        // can handle the intent, startActivity throws ActivityNotFoundException.
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.parse("package:" + activity.packageName)
        intent.data = uri
        activity.startActivity(intent)
    }

    /**
     * 获取底部虚拟导航栏高度，导航栏被隐藏时返回 0
     */
    fun getVirtualBarHeight(context: Context): Int {
        // The key comes from getDeviceInfo, and 0 is the default when the setting is absent, so
        // such devices go on to the framework check. A nonzero value means the bar is hidden, so
        // the height is reported as 0.
        val permanentMenuKey = Settings.Global.getInt(
            context.contentResolver, getDeviceInfo(), 0
        )
        if (permanentMenuKey != 0) {
            return 0
        } else {
            val res = context.resources
            val resourceId =
                res.getIdentifier("config_showNavigationBar", "bool", "android")
            // The framework must define config_showNavigationBar and set it to true.
            if (resourceId != 0 && res.getBoolean(resourceId)) {
                //获取NavigationBar的高度
                val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
                // The framework's navigation_bar_height dimen is returned as a pixel size for the
                // current display density.
                return res.getDimensionPixelSize(id)
            } else {
                return 0
            }
        }
    }

    /**
     * 获取各品牌用来记录虚拟导航栏是否被隐藏的系统设置项名称
     */
    private fun getDeviceInfo(): String {
        // Build.BRAND is compared without regard to case. An empty brand and any unlisted brand,
        // for example Meizu or Honor, fall back to the Huawei key. vivo and OPPO share
        // navigation_gesture_on.
        val brand = Build.BRAND
        return when {
            TextUtils.isEmpty(brand) -> {
                "navigationbar_is_min"
            }

            brand.equals("HUAWEI", ignoreCase = true) ->
                "navigationbar_is_min"
            brand.equals("XIAOMI", ignoreCase = true) ->
                "force_fsg_nav_bar"
            brand.equals("VIVO", ignoreCase = true) ->
                "navigation_gesture_on"
            brand.equals("OPPO", ignoreCase = true) ->
                "navigation_gesture_on"
            else ->
                "navigationbar_is_min"
        }
    }

}
