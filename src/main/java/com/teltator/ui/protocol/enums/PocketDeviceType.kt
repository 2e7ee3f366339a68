/*
 * Gives Pocket and Micro device variants Int codes, with an IntDef that lint uses to flag other
 * values. WIFI_LAN_V2 is 18 here, not 22 as in DeviceType or 2 as in BleDeviceType.
 */
package com.teltator.ui.protocol.enums

import androidx.annotation.IntDef

/**
 * RUNTIME retention keeps this annotation in the compiled class and readable at runtime, unlike
 * the SOURCE-retained IntDefs in this package.
 */
@Retention(AnnotationRetention.RUNTIME)
@IntDef(
    PocketDeviceType.WIFI,
    PocketDeviceType.LAN,
    PocketDeviceType.GPRS,
    PocketDeviceType.Ethernet,
    PocketDeviceType.FOUR_GENERATION,
    PocketDeviceType.FOUR_GENERATION_P,
    PocketDeviceType.LAN3,
    PocketDeviceType.WIFI3,
    PocketDeviceType.FOUR_GENERATION_V3,
    PocketDeviceType.WIFI3P,
    PocketDeviceType.WIFI4G,
    PocketDeviceType.WIFI_LAN,
    PocketDeviceType.MICRO_2in1,
    PocketDeviceType.WIFI_LAN_V2,
    PocketDeviceType.WIFI3PNEW,
    PocketDeviceType.MICRO_4in1
)
annotation class PocketDeviceType {
    /**
     * The codes are 1 to 4, 6 to 14 and 17 to 19, so 5, 15 and 16 are unused and a range check
     * cannot assume they run without gaps.
     */
    companion object {
        /**
         * Wifi设备列表标签标识
         */
        const val WIFI = 1

        /**
         * Lan设备列表标签标识
         */
        const val LAN = 2

        /**
         * Gprs设备列表标签标识
         */
        const val GPRS = 3

        /**
         * Ethernet
         */
        const val Ethernet = 4

        /**
         * 1P Wifi
         */
        const val FOUR_GENERATION = 6

        /**
         * 1P Lan
         */
        const val FOUR_GENERATION_P = 7

        /**
         * 3P Lan
         */
        const val LAN3 = 9

        /**
         * 3P Wifi
         */
        const val WIFI3 = 8

        /**
         * Pocket 3P V3(即之前的 1P V3)
         */
        const val FOUR_GENERATION_V3 = 10

        /**
         * Pocket3P第二代
         */
        const val WIFI3P = 11

        /**
         * Pocket3P(WIFI+4G)
         */
        const val WIFI4G = 12

        /**
         * Pocket3P(WIFI+LAN)
         */
        const val WIFI_LAN = 13

        /**
         * Micro
         */
        const val MICRO_2in1 = 14
        /**
         * Values do not follow declaration order. MICRO_4in1 (19) comes before WIFI_LAN_V2 (18)
         * and WIFI3PNEW (17), just as LAN3 (9) comes before WIFI3 (8).
         */
        const val MICRO_4in1 = 19
        const val WIFI_LAN_V2 = 18

        /**
         * Pocket V2 1PPlus 2P 3P
         */
        const val WIFI3PNEW = 17

    }
}
