package com.teltator.ui.protocol.enums

/**
 * 直连通信方式
 */
enum class CommunicationCap {
    /**
     * WiFi
     */
    WIFI,

    /**
     * 蓝牙Wi-Fi
     */
    BLE_WIFI
}
