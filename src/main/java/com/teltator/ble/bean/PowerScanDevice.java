/*
 * Serializable holder for one scanned device's identity fields (name, serial number, MAC, uuid,
 * version, type), all public and mutable; it carries data only, with a debug string as its one
 * behavior.
 */
package com.teltator.ble.bean;

import java.io.Serializable;

public class PowerScanDevice implements Serializable {

    /**
     * The five-argument constructor does not set this field, so it stays null unless assigned
     * directly.
     */
    public String uuid;

    public String name;//装置名称
    public String sn;

    public String mac;

    public int version;//版本号
    public int deviceType;//设备类型


    public PowerScanDevice() {

    }

    public PowerScanDevice(String name, String sn, String mac, int version, int deviceType) {
        super();
        this.name = name;
        this.sn = sn;
        this.mac = mac;
        this.version = version;
        this.deviceType = deviceType;
    }

    @Override
    public String toString() {
        return "PowerScanDevice{" +
                "name='" + name + '\'' +
                ", sn='" + sn + '\'' +
                ", mac='" + mac + '\'' +
                ", uuid='" + uuid + '\'' +
                ", deviceType='" + deviceType + '\'' +
                '}';
    }
}
