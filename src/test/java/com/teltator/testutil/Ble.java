package com.teltator.testutil;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;

import com.teltator.ble.PowerBleSdk;
import com.teltator.ble.core.PowerBleOSManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/** Bluetooth on and permitted, and the BLE SDK started on this test's application. */
public final class Ble {
    private Ble() {
    }

    public static void start(Application app) throws Exception {
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are the runtime permissions scanning and connecting
        // check on Android 12 and later.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        PowerBleSdk.init(app);
        // The receivers of PowerBleOSManager belong to the application of the test that first
        // used it; each test has a new application, so it gets a new manager.
        Field instance = PowerBleOSManager.SingleInstance.class.getDeclaredField("S_INSTANCE");
        instance.setAccessible(true);
        // The constructor is private and S_INSTANCE has no setter, so both are reached by
        // reflection; this runs after PowerBleSdk.init.
        Constructor<PowerBleOSManager> constructor = PowerBleOSManager.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        instance.set(null, constructor.newInstance());
    }
}
