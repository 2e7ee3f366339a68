/*
 * Bundles the inputs for a BLE step: a scanned PowerScanDevice, a scan time and a target serial.
 * Each is set on its own, and nothing ties the three together.
 */
package com.teltator.pair.model.bean;

import com.teltator.ble.bean.PowerScanDevice;

public class BleParams {

    private PowerScanDevice powerScanDevice;

    /**
     * Starts at -1 rather than 0 until setScanTime is called, while the other two fields start
     * null.
     */
    private long scanTime = -1;

    private String targetSn;

    public PowerScanDevice getPowerScanDevice() {
        return powerScanDevice;
    }

    public long getScanTime() {
        return scanTime;
    }

    public String getTargetSn() {
        return targetSn;
    }

    public void setPowerScanDevice(PowerScanDevice powerScanDevice) {
        this.powerScanDevice = powerScanDevice;
    }

    public void setScanTime(long scanTime) {
        this.scanTime = scanTime;
    }

    public void setTargetSn(String targetSn) {
        this.targetSn = targetSn;
    }
}
