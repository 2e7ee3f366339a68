/*
 * Starts service discovery on the GATT cached for a MAC, after checking that the gatt exists and
 * connect permission is granted. Results arrive later through the gatt callback.
 */
package com.teltator.ble.core.request;

import android.bluetooth.BluetoothGatt;

import com.teltator.baselib.utils.SL;
import com.teltator.baselib.utils.SdkPermissionUtils;
import com.teltator.ble.PowerBleSdk;
import com.teltator.ble.core.cache.BleCacheManager;

public class GattDiscoverRequest implements IRequest {

    private static final String TAG = "GattDiscoverRequest";

    private String mac;

    public GattDiscoverRequest(String mac) {
        this.mac = mac;
    }

    @Override
    public void process() {
        BluetoothGatt gatt = BleCacheManager.getInstance().getBluetoothGatt(mac);
        if (gatt == null) {
            SL.i(TAG,"gatt  is null, not find");
            return;
        }
        boolean isHasPermission = SdkPermissionUtils.hasBleConnectPermission(PowerBleSdk.getApplication());
        if (!isHasPermission) {
            // Returns silently without a log, unlike the missing-gatt case.
            return;
        }
        gatt.discoverServices();
    }
}
