/*
 * Entry point for Wi-Fi scans: it checks location and Wi-Fi permissions by API level, may answer
 * from a one-minute cache, and otherwise starts a scan through WifiScanManager whose filtered list
 * is cached and passed to the caller. Only the callback from the latest call is kept, so a newer
 * call or stopScan redirects or silences delivery of a scan already running. Errors come back
 * through onError with ERROR_CODE_NO_PERMISSION or ERROR_CODE_SCAN_FAILURE.
 */
package com.teltator.baselib.scanhelper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.teltator.baselib.callback.ISLDataCallback;
import com.teltator.baselib.scanhelper.bean.WifiScanBean;
import com.teltator.baselib.utils.SL;

import java.util.List;

/**
 * WiFi扫描回调
 */
public class WifiScanHelper {
    private static final String TAG = "WifiScanHelper";
    public static final String ERROR_CODE_NO_PERMISSION = "-1";
    //无法开启扫描
    public static final String ERROR_CODE_SCAN_FAILURE = "-2";
    private static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    private static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    private static final String CHANGE_WIFI_STATE = "android.permission.CHANGE_WIFI_STATE";
    /**
     * Cache lifetime in milliseconds: 1000 * 60 = 60000, one minute.
     */
    private static long TIME_HOLD = 1000 * 60;

    //缓存时间限制
    private long preStartScanTime = 0;
    private int preScanType;

    private ISLDataCallback<List<WifiScanBean>> mDataCallback;
    private List<WifiScanBean> mCacheScanBean;

    private WifiScanHelper() {
    }

    public static WifiScanHelper getInstance() {
        return SingleHolder.S_INSTANCE;
    }

    private static class SingleHolder {
        private static final WifiScanHelper S_INSTANCE = new WifiScanHelper();
    }

    /**
     * 开始扫描
     *
     * @param context
     * @param callback
     */
    public void startScan(Context context, ISLDataCallback<List<WifiScanBean>> callback) {
        // Defaults to ONLY_24G with caching on.
        startScanWithType(context, WifiScanType.ONLY_24G, callback);
    }

    public void startScanWithType(Context context, int scanType, ISLDataCallback<List<WifiScanBean>> callback) {
        startScanWithType(context, scanType, true, callback);
    }

    public void startScanWithType(Context context, int scanType, boolean cacheData, ISLDataCallback<List<WifiScanBean>> callback) {
        mDataCallback = callback;
        //权限检查
        boolean hasPermission = true;
        // Below API 26, hasPermission stays true and no permission is checked; on Q and later fine
        // location is required, while on O through P either coarse or fine location is enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hasPermission = hasPermissions(context, CHANGE_WIFI_STATE, ACCESS_FINE_LOCATION);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            hasPermission = hasPermissions(context, CHANGE_WIFI_STATE) && (hasPermissions(context, ACCESS_COARSE_LOCATION) || hasPermissions(context, ACCESS_FINE_LOCATION));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //23版本权限管理复杂，不做优化，8.0后期
            hasPermission = hasPermissions(context, CHANGE_WIFI_STATE) &&
                    (hasPermissions(context, ACCESS_COARSE_LOCATION) ||
                    hasPermissions(context, ACCESS_FINE_LOCATION));
        }
        if (!hasPermission) {
            SL.i(TAG, "has no scan permission");
            mDataCallback.onError(ERROR_CODE_NO_PERMISSION, "has no scan permission");
            return;
        }

        //是否使用缓存
        if (cacheData
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && this.preScanType == scanType
                && preStartScanTime != 0
                && (System.currentTimeMillis() - preStartScanTime) <= TIME_HOLD
                && mCacheScanBean != null) {
            // Reached only on API 28 or later, with the same scan type, a scan started at most
            // 60000 ms ago and a non-null cache: an ONLY_24G scan started at t=0 is reused at t=30
            // s, but a call at t=61 s or with ONLY_5G scans again.
            SL.i(TAG, "use cache");
            //避免频繁调用扫描,直接返回上一次扫描的结果
            if (mDataCallback != null) {
                mDataCallback.onSuccess(mCacheScanBean);
            }
            return;
        }
        SL.i(TAG, "startWifiScan");
        // The time and type are recorded before the start result is known, so the cache is
        // emptied: it holds only the result of the scan they describe.
        preStartScanTime = System.currentTimeMillis();
        this.preScanType = scanType;
        mCacheScanBean = null;
        // If this start fails, the cache stays null, so the next call scans again instead of
        // reusing anything within the minute.
        boolean isStart = WifiScanManager.getInstance().startScan(context, scanType, new IWifiScanResult<List<WifiScanBean>>() {
            @Override
            public void onResult(List<WifiScanBean> result) {
                // The list is cached even when stopScan has already cleared the caller's callback.
                mCacheScanBean = result;
                if (mDataCallback != null) {
                    mDataCallback.onSuccess(result);
                }
            }
        });
        if (!isStart) {
            if (mDataCallback != null) {
                mDataCallback.onError(ERROR_CODE_SCAN_FAILURE, "start scan return false");
            }
        }
    }

    /**
     * Drops the caller's callback first, then stops the scan request, so a result already being
     * processed is cached but not delivered.
     */
    public void stopScan() {
        mDataCallback = null;
        WifiScanManager.getInstance().stopScan();
    }

    /**
     * Returns true for an empty list; logs and returns false on the first permission not granted.
     */
    private boolean hasPermissions(Context context, String... permissions) {
        if (permissions != null && permissions.length > 0) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    SL.i(TAG, "no Permission :" + permission);
                    return false;
                }
            }
        }
        return true;
    }
}
