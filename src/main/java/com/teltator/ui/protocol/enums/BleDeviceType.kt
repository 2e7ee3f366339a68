/*
 * Gives BLE device kinds the Int codes 0 to 2, checked only by lint through a source-retained
 * IntDef. EV_CHARGER_G2 and WIFI_LAN_V2 are 1 and 2 here, not 21 and 22 as in DeviceType.
 */
package com.teltator.ui.protocol.enums

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    BleDeviceType.UNKNOWN,
    BleDeviceType.EV_CHARGER_G2,
    BleDeviceType.WIFI_LAN_V2
)
annotation class BleDeviceType {
    companion object {
        /**
         * 蓝牙连接时重复设备判断标识
         */
        const val UNKNOWN = 0

        /**
         * EV Charger G2
         */
        const val EV_CHARGER_G2 = 1

        /**
         * WiFi LAN V2
         */
        const val WIFI_LAN_V2 = 2
    }
}
