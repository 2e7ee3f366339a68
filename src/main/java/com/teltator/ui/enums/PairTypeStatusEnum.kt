/*
 * Pairing-in-progress and paired states, separately for Wi-Fi and BLE.
 */
package com.teltator.ui.enums

enum class PairTypeStatusEnum {
    WIFI_PAIRING, WIFI_PAIRED, BLE_PARING, BLE_PAIRED
}
