/*
 * Holds the string keys under which device type, pairing, network-config and scan flags are passed
 * between screens of this UI package.
 */
package com.teltator.ui

object Constants {
    const val DEVICE_TYPE = "device_type"

    const val IS_NEED_AP_CONNECT = "IS_NEED_AP_CONNECT"

    const val NET_CONFIG_KEY = "NET_CONFIG_KEY"
    const val PAIR_SN_VALUE = "SN_VALUE"
    const val PAIR_DEVICE_INFO_KEY = "PAIR_DEVICE_INFO_KEY"
    const val PAIR_BUSINESS_EMS_HOME = "PAIR_BUSINESS_EMS_HOME"
    const val PAIR_BUSINESS_FOREIGN = "PAIR_BUSINESS_FOREIGN"
    const val PAIR_CONFIG_CAP_KEY = "PAIR_CONFIG_CAP_KEY"

    const val IS_BLE_SCAN_DEVICE = "IS_BLE_SCAN_DEVICE"

    const val BLE_HAS_SCANNED_DEVICE="BLE_HAS_SCANNED_DEVICE"

    /**
     * Its value differs from its constant name, unlike the other keys here.
     */
    const val PAIR_FORCE_AP_KEY = "force_ap_current"
}
