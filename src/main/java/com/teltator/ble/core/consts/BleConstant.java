package com.teltator.ble.core.consts;

import java.util.UUID;

public interface BleConstant {

    // 写入Key
    UUID WRITE_UUID = UUID.fromString("");
    // 通知Key
    UUID NOTIFY_UUID = UUID.fromString("");

    // Service Key
    UUID SERVICE_UUID = UUID.fromString("");

    // 描述Key
    UUID DESCRIPTOR_CONFIG_UUID = UUID.fromString("");
    // 描述Key
    UUID DESCRIPTOR_CONFIG_UUID_2 = UUID.fromString("");

    // 蓝牙key Base
    UUID BASE_UUID = UUID.fromString("");

    interface EXTRA {

        String MAC = "";
        String NEW_STATUS = "al_ble_new_status";
        String STATUS = "";
        String MTU_VALUE = "";
        String DATA = "";

    }
}
