package com.teltator.ui.enums

enum class WifiPairWayEnum {   //Wi-Fi added mode
    /**
     * Chooses between DHCP and a static IP for Wi-Fi setup.
     */
    DHCP, STATIC_IP
}
