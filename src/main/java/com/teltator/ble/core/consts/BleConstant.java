/*
 * UUIDs for the device's GATT service, its write and notify characteristics, the standard 0x2902
 * client characteristic configuration descriptor and the Bluetooth base UUID, plus string keys
 * grouped under EXTRA.
 */
package com.teltator.ble.core.consts;

import java.util.UUID;

public interface BleConstant {

    // 写入Key
    UUID WRITE_UUID = UUID.fromString("a0b10002-5c4e-4c1a-9d2e-7f3c8e6b2a10");
    // 通知Key
    UUID NOTIFY_UUID = UUID.fromString("a0b10003-5c4e-4c1a-9d2e-7f3c8e6b2a10");

    // Service Key
    UUID SERVICE_UUID = UUID.fromString("a0b10001-5c4e-4c1a-9d2e-7f3c8e6b2a10");

    // 描述Key
    UUID DESCRIPTOR_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    // 描述Key
    UUID DESCRIPTOR_CONFIG_UUID_2 = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    // 蓝牙key Base
    UUID BASE_UUID = UUID.fromString("00000000-0000-1000-8000-00805f9b34fb");

    /**
     * String keys, each with the al_ble_ prefix, naming a device MAC, two status values, an MTU
     * value and a data payload.
     */
    interface EXTRA {

        String MAC = "al_ble_data_mac";
        String NEW_STATUS = "al_ble_new_status";
        String STATUS = "al_ble_status";
        String MTU_VALUE = "al_ble_mtu";
        String DATA = "al_ble_data";

    }
}
