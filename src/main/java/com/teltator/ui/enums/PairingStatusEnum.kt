/*
 * Pairing stages, declared from waiting-to-start through the connection steps to success or
 * failure.
 */
package com.teltator.ui.enums

enum class PairingStatusEnum {
    PAIRING_WAIT_TO_START, PAIRING_AP_CONNECTING, PAIRING_BLE_CONNECTING, PAIRING_DEVICE_CHECKING, PAIRING_WIFI_CONNECTING, PAIRING_CLOUD_CONNECTING, PAIRING_SUCCESS, PAIRING_FAILED
}
