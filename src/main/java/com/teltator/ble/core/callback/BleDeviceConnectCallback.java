/*
 * Each GATT event becomes one broadcast through the SDK application, always carrying the device
 * mac in BleConstant.EXTRA.MAC plus the status, new state, MTU or value that event needs. A
 * connection state change updates BleCacheManager before its broadcast goes out, so by the time a
 * receiver runs, the GATT is already cached on connect or closed on disconnect. Subclasses supply
 * only onConnectComplete and onConnectPwdError.
 */
package com.teltator.ble.core.callback;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;

import com.teltator.ble.PowerBleSdk;
import com.teltator.ble.core.cache.BleCacheManager;
import com.teltator.ble.core.consts.BleConstant;
import com.teltator.ble.core.receiver.CharacteristicWriteReceiver;
import com.teltator.ble.core.receiver.ConnectionStateReceiver;
import com.teltator.ble.core.receiver.DiscoverReceiver;
import com.teltator.ble.core.receiver.FrameReceiver;
import com.teltator.ble.core.receiver.MtuConfigReceiver;

/**
 * GATT callback of one device connection. Each GATT event is sent on as the broadcast that its
 * receiver in core/receiver reads, so PowerBleOSManager hands it to the worker of that mac.
 */
public abstract class BleDeviceConnectCallback extends BluetoothGattCallback {

    public abstract void onConnectComplete(String mac, boolean isSuccess);

    public abstract void onConnectPwdError(String mac);

    @SuppressLint("MissingPermission")
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        String mac = gatt.getDevice().getAddress();
        // Only a successful connect caches the GATT; an error status with CONNECTED state matches
        // neither branch and only broadcasts.
        if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
            BleCacheManager.getInstance().putBluetoothGatt(mac, gatt);
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // Removed first so the cache stops handing out this GATT before it is closed.
            BleCacheManager.getInstance().removeBluetoothGatt(mac);
            gatt.close();
        }
        // Sent for every state change, failures included; receivers read status and new state to
        // decide.
        broadcast(new Intent(ConnectionStateReceiver.ACTION).putExtra(BleConstant.EXTRA.MAC, mac)
                .putExtra(BleConstant.EXTRA.STATUS, status)
                .putExtra(BleConstant.EXTRA.NEW_STATUS, newState));
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        broadcast(new Intent(MtuConfigReceiver.ACTION).putExtra(BleConstant.EXTRA.MAC, gatt.getDevice().getAddress())
                .putExtra(BleConstant.EXTRA.MTU_VALUE, mtu)
                .putExtra(BleConstant.EXTRA.STATUS, status));
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        broadcast(new Intent(DiscoverReceiver.ACTION).putExtra(BleConstant.EXTRA.MAC, gatt.getDevice().getAddress())
                .putExtra(BleConstant.EXTRA.STATUS, status));
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Reads the value from the characteristic and passes it to the three-argument form, so
        // either callback path yields the same FrameReceiver broadcast.
        onCharacteristicChanged(gatt, characteristic, characteristic.getValue());
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        broadcast(new Intent(FrameReceiver.ACTION).putExtra(BleConstant.EXTRA.MAC, gatt.getDevice().getAddress())
                .putExtra(BleConstant.EXTRA.DATA, value));
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        broadcast(new Intent(CharacteristicWriteReceiver.ACTION).putExtra(BleConstant.EXTRA.MAC, gatt.getDevice().getAddress())
                .putExtra(BleConstant.EXTRA.STATUS, status));
    }

    private static void broadcast(Intent intent) {
        PowerBleSdk.getApplication().sendBroadcast(intent);
    }
}
