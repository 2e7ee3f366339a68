/*
 * startScan checks the SDK application, the scan permission and the adapter, stops any running
 * scan, then starts an unfiltered LE scan whose results mLeScanCallback parses. Each result with
 * enough manufacturer data is cached in BleScanManager's device cache and posted to the main
 * thread, where the callback current at delivery time is read. Because stopScan clears that
 * callback, results already posted are dropped after a stop; after a restart they reach the new
 * callback.
 */
package com.teltator.ble.manager;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Looper;

import com.teltator.baselib.handler.SafeHandler;
import com.teltator.baselib.utils.SL;
import com.teltator.baselib.utils.SdkPermissionUtils;
import com.teltator.ble.PowerBleSdk;
import com.teltator.ble.bean.PowerScanDevice;
import com.teltator.ble.core.cache.BleCacheManager;
import com.teltator.ble.core.callback.BleScanCallback;

import java.nio.charset.StandardCharsets;

/**
 * BLE scan for the devices. A device advertises manufacturer specific data under MANUFACTURER_ID:
 * one byte protocol version, one byte device type (see BleDeviceType), then its sn in ASCII.
 * Other advertisers are ignored. Found devices are cached for the connection and handed to the
 * callback on the main thread; only the latest callback is kept.
 */
public class BleScanManager {
    private static final String TAG = "BleScanManager";
    public static final int MANUFACTURER_ID = 0xFFFF;

    private final SafeHandler mHandler = new SafeHandler(Looper.getMainLooper());
    /**
     * Volatile because it is written under the lock on the caller's thread and read on the main
     * thread without it.
     */
    private volatile BleScanCallback mScanCallback;
    private BluetoothLeScanner mScanner;

    private final ScanCallback mLeScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            ScanRecord record = result.getScanRecord();
            byte[] data = record == null ? null : record.getManufacturerSpecificData(MANUFACTURER_ID);
            // Needs version, type and at least one sn byte; for data {1, 2, 'A', 'B'} the device
            // gets version 1, type 2 and sn "AB".
            if (data == null || data.length < 3) {
                return;
            }
            String mac = result.getDevice().getAddress();
            PowerScanDevice device = new PowerScanDevice(record.getDeviceName(),
                    new String(data, 2, data.length - 2, StandardCharsets.US_ASCII), mac, data[0] & 0xFF, data[1] & 0xFF);
            // Cached before the post so a connect started from the callback can find the
            // BluetoothDevice by mac.
            BleCacheManager.getInstance().putBluetoothDevice(mac, result.getDevice());
            mHandler.post(() -> {
                BleScanCallback callback = mScanCallback;
                if (callback != null) {
                    callback.onScanResult(device);
                }
            });
        }

        @Override
        public void onScanFailed(int errorCode) {
            // A failure is only logged; no BleScanCallback is told and the scanner field stays
            // set.
            SL.e(TAG, "scan failed " + errorCode);
        }
    };

    private static class SingleHolder {
        private static final BleScanManager S_INSTANCE = new BleScanManager();
    }

    public static BleScanManager getInstance() {
        return SingleHolder.S_INSTANCE;
    }

    @SuppressLint("MissingPermission")
    public synchronized void startScan(BleScanCallback callback) {
        Application application = PowerBleSdk.getApplication();
        if (application == null || !SdkPermissionUtils.hasBleScanPermission(application)) {
            SL.i(TAG, "no application or no scan permission");
            return;
        }
        BluetoothAdapter adapter = ((BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            SL.i(TAG, "bluetooth is off");
            return;
        }
        // Stops the previous scan first so two scans never share mLeScanCallback; this also clears
        // the old callback.
        stopScan();
        mScanCallback = callback;
        mScanner = adapter.getBluetoothLeScanner();
        mScanner.startScan(mLeScanCallback);
    }

    @SuppressLint("MissingPermission")
    public synchronized void stopScan() {
        // Cleared before stopping so results still queued on the main thread deliver nothing.
        mScanCallback = null;
        if (mScanner != null) {
            mScanner.stopScan(mLeScanCallback);
            mScanner = null;
        }
    }
}
