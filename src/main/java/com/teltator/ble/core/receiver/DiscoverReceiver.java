/*
 * Handles service-discovery broadcasts by enabling notifications on the notify characteristic of
 * the GATT cached for that MAC, then reporting whether both enabling steps returned true. It looks
 * up the gatt in BleCacheManager and walks from service to characteristic to the notification
 * config descriptor. It then writes the enable value and turns on local notification. A failed
 * status or a missing characteristic reports false. Missing permission, gatt, service or
 * descriptor returns without any callback.
 */
package com.teltator.ble.core.receiver;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.teltator.baselib.utils.SL;
import com.teltator.baselib.utils.SdkPermissionUtils;
import com.teltator.ble.PowerBleSdk;
import com.teltator.ble.core.cache.BleCacheManager;
import com.teltator.ble.core.callback.IDiscoverResultCallback;
import com.teltator.ble.core.consts.BleConstant;

public class DiscoverReceiver extends BroadcastReceiver {

    private static final String TAG = "DiscoverReceiver";

    public static final String ACTION = "power_ble_discover_action";

    private IDiscoverResultCallback callback;

    /**
     * The no-arg constructor leaves callback null, so broadcasts are still processed but no result
     * is reported.
     */
    public DiscoverReceiver() {
    }

    public DiscoverReceiver(IDiscoverResultCallback callback) {
        this.callback = callback;
    }

    @SuppressWarnings("all")
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && TextUtils.equals(intent.getAction(), ACTION)) {
            String mac = intent.getStringExtra(BleConstant.EXTRA.MAC);
            int status = intent.getIntExtra(BleConstant.EXTRA.STATUS, -1);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                boolean hasBleConnPermission = SdkPermissionUtils.hasBleConnectPermission(PowerBleSdk.getApplication());
                // Permission is checked before any gatt call. Returning here leaves the callback
                // unnotified, so a caller waiting on it gets no result.
                if (!hasBleConnPermission) {
                    SL.i(TAG,"discover has no permission");
                    return;
                }
                BluetoothGatt gatt = BleCacheManager.getInstance().getBluetoothGatt(mac);
                if (gatt == null) {
                    return;
                }
                BluetoothGattService service = gatt.getService(BleConstant.SERVICE_UUID);
                if (service == null) {
                    return;
                }
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(BleConstant.NOTIFY_UUID);
                if (characteristic != null) {
                    BluetoothGattDescriptor descriptor = characteristic.getDescriptor(BleConstant.DESCRIPTOR_CONFIG_UUID);
                    if (descriptor == null){
                        SL.i(TAG,"notify uuid descriptor is null");
                        // Looked up once more under DESCRIPTOR_CONFIG_UUID_2 (the same standard
                        // UUID) before giving up.
                        descriptor = characteristic.getDescriptor(BleConstant.DESCRIPTOR_CONFIG_UUID_2);
                        if (descriptor == null) {
                            SL.i(TAG, "notify uuid 2 descriptor is null");
                            return;
                        }
                    }
                    SL.i(TAG,"find descriptor uuid " + descriptor.getUuid().toString());
                    // 需要先设置value再写描述符入参
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    // These return values only say whether the descriptor write was started and
                    // the local subscription was set. The descriptor write itself completes
                    // asynchronously.
                    boolean response = gatt.writeDescriptor(descriptor);
                    boolean notify = gatt.setCharacteristicNotification(characteristic, true);
                    SL.i(TAG,"response = " + response + " notify = " + notify);
                    if (callback != null) {
                        callback.notify(mac, response && notify);
                    }
                    // Returning here keeps the trailing false report from firing after a result
                    // has already been sent.
                    return;
                }
            }
            // Reached when status is not GATT_SUCCESS or the notify characteristic is absent.
            if (callback != null) {
                callback.notify(mac, false);
            }
        }
    }
}
