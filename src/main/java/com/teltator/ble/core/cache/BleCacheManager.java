/*
 * Process-wide registry keyed by mac: BleScanManager stores each scanned BluetoothDevice, and
 * BleDeviceConnectCallback stores a BluetoothGatt on a successful connect and removes it on
 * disconnect.
 */
package com.teltator.ble.core.cache;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Devices found by the scan and the open GATT connections, by mac.
 */
public class BleCacheManager {

    private final Map<String, BluetoothDevice> mDevices = new ConcurrentHashMap<>();
    private final Map<String, BluetoothGatt> mGatts = new ConcurrentHashMap<>();

    /**
     * The JVM initializes this holder once, on the first getInstance call, so every caller gets
     * the same instance.
     */
    private static class SingleHolder {
        private static final BleCacheManager S_INSTANCE = new BleCacheManager();
    }

    public static BleCacheManager getInstance() {
        return SingleHolder.S_INSTANCE;
    }

    public void putBluetoothDevice(String mac, BluetoothDevice device) {
        mDevices.put(mac, device);
    }

    public BluetoothDevice getBluetoothDevice(String mac) {
        // ConcurrentHashMap throws on a null key, so a null mac returns null here instead.
        return mac == null ? null : mDevices.get(mac);
    }

    public void putBluetoothGatt(String mac, BluetoothGatt gatt) {
        mGatts.put(mac, gatt);
    }

    public BluetoothGatt getBluetoothGatt(String mac) {
        return mac == null ? null : mGatts.get(mac);
    }

    public void removeBluetoothGatt(String mac) {
        mGatts.remove(mac);
    }
}
