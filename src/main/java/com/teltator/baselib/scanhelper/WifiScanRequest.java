/*
 * Registers a receiver for the system scan-results broadcast, asks WifiManager to scan, and passes
 * the latest scan list upward when the broadcast reports fresh results. The receiver forwards its
 * flag to mScanResult, which reads getScanResults into mResponse. stopScan unregisters the
 * receiver and clears all three, so the next start rebuilds them.
 */
package com.teltator.baselib.scanhelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.teltator.baselib.utils.SL;

import java.util.List;

/**
 * wifi扫描请求
 */
class WifiScanRequest {
    private static final String TAG = "WifiScanRequest";
    private volatile boolean hasRegister;
    private BroadcastReceiver mReceiver;
    private IWifiScanResult<Boolean> mScanResult;
    private IWifiScanResult<List<ScanResult>> mResponse;
    private WifiManager mWifiManager;
    private Context mContext;

    /**
     * The receiver, context and response are set only while unregistered; a repeat call before
     * stopScan just requests another scan and keeps the first response.
     */
    public boolean startScanRequest(Context ctx, IWifiScanResult<List<ScanResult>> response) {
        if (!hasRegister) {
            hasRegister = true;
            mContext = ctx.getApplicationContext();
            checkReceiverAndResult();
            mWifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);

            IntentFilter iFilter = new IntentFilter();
            iFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
            // API 33 and later take an export flag; RECEIVER_EXPORTED lets the system broadcast
            // reach this receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mContext.registerReceiver(mReceiver, iFilter, Context.RECEIVER_EXPORTED);
            } else {
                mContext.registerReceiver(mReceiver, iFilter);
            }
            this.mResponse = response;
        }
        return startScan();
    }

    protected boolean startScan() {
        // Returns whether WifiManager accepted the request; false leaves the receiver registered.
        return mWifiManager.startScan();
    }

    public void stopScan() {
        if (hasRegister) {
            hasRegister = false;
            mContext.unregisterReceiver(mReceiver);
            mReceiver = null;
            mResponse = null;
            mScanResult = null;
        }
    }

    private void checkReceiverAndResult() {
        if (mReceiver == null) {
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean isOk = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false);
                    if (mScanResult != null) {
                        mScanResult.onResult(isOk);
                    }
                }
            };
        }

        if (mScanResult == null) {
            mScanResult = new IWifiScanResult<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    SL.i(TAG, "scan result = " + result);
                    // A broadcast with EXTRA_RESULTS_UPDATED false delivers nothing and keeps
                    // waiting for the next broadcast.
                    if (result && mResponse != null) {
                        mResponse.onResult(mWifiManager.getScanResults());
                    }
                }
            };
        }

    }

}
