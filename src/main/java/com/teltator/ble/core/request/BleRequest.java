package com.teltator.ble.core.request;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCallback;

import com.teltator.baselib.utils.SL;
import com.teltator.baselib.utils.SdkPermissionUtils;
import com.teltator.ble.PowerBleSdk;
import com.teltator.ble.core.cache.BleCacheManager;

/**
 * <p>desc   : 连接BLE设备</p>
 */
public class BleRequest implements IRequest {

    private static final String TAG = "BleRequest";

    public BluetoothGattCallback callback;
    public String mac;

    public BleRequest(String mac, BluetoothGattCallback callback) {
        this.mac = mac;
        this.callback = callback;
    }

    @Override
    public void process() {
        SL.i(TAG,"connect...");
        BluetoothDevice device = BleCacheManager.getInstance().getBluetoothDevice(mac);
        // The device must already be cached for this mac; if not, the request is dropped silently.
        if (device == null) {
            SL.i(TAG,"bluetooth device is null, not find");
            return;
        }
        boolean isHasPermission = SdkPermissionUtils.hasBleConnectPermission(PowerBleSdk.getApplication());
        if (!isHasPermission) {
            SL.i(TAG,"not has connect permission");
            return;
        }
        SL.i(TAG,"deviceType = " + device.getType());
        // autoConnect is false, so this is a direct connect attempt, and TRANSPORT_LE forces LE on
        // dual-mode devices. The returned gatt is not kept here; the gatt callback caches it.
        device.connectGatt(PowerBleSdk.getApplication(), false, callback, BluetoothDevice.TRANSPORT_LE);
    }
}
