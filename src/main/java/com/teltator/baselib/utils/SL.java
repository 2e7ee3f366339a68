/*
 * Wraps android.util.Log so every call stays silent until setDebugEnable(true) is called, and
 * prefixes each tag with "sl_power_".
 */
package com.teltator.baselib.utils;

import android.util.Log;

/**
 * simple log
 * <p>
 * if need more play log,recommend use timber
 */
public class SL {
    private static final String PRE_SUFFIX = "sl_power_";
    /**
     * Static and shared by all callers; it starts false, so nothing is logged until it is enabled.
     */
    private static boolean debugEnable = false;

    /**
     * hide the log in release
     *
     * @param isEnable
     */
    public static void setDebugEnable(boolean isEnable) {
        debugEnable = isEnable;
    }

    public static void i(String tag, String logString) {
        if (debugEnable) {
            // For example, tag "PowerExecutor" is logged as "sl_power_PowerExecutor".
            Log.i(PRE_SUFFIX + tag, logString);
        }
    }

    public static void e(String tag, String logString) {
        if (debugEnable) {
            Log.e(PRE_SUFFIX + tag, logString);
        }
    }

    public static void w(String tag, String logString) {
        if (debugEnable) {
            Log.w(PRE_SUFFIX + tag, logString);
        }
    }

    public static void d(String tag, String logString) {
        if (debugEnable) {
            Log.d(PRE_SUFFIX + tag, logString);
        }
    }

    public static void printlnError(Throwable throwable) {
        if (debugEnable && null != throwable) {
            // Goes to standard error through printStackTrace, not through Log, so it carries no
            // prefixed tag.
            throwable.printStackTrace();
        }
    }

}
