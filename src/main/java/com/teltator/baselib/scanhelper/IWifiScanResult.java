/*
 * Single-method callback each scan layer uses to hand its result upward.
 */
package com.teltator.baselib.scanhelper;

public interface IWifiScanResult<T> {
    void onResult(T result);
}
