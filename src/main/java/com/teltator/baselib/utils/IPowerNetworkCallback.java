/*
 * Declares a callback that gets a boolean enabled state and supplies a
 * ConnectivityManager.NetworkCallback.
 */
package com.teltator.baselib.utils;

import android.net.ConnectivityManager;

public interface IPowerNetworkCallback {
    void onEnabled(boolean enabled);

    ConnectivityManager.NetworkCallback getAndroidQCallback();
}
