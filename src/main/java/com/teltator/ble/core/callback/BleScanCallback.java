package com.teltator.ble.core.callback;

import com.teltator.ble.bean.PowerScanDevice;

/**
 * Receives each device found by a BLE scan, on the main thread.
 */
public interface BleScanCallback {
    /**
     * Called once per advertisement, so the same device can arrive repeatedly.
     */
    void onScanResult(PowerScanDevice scanDevice);
}
