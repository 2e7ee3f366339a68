/*
 * Ways a LAN connection gets its IP: DHCP or static.
 */
package com.teltator.ui.enums

enum class LanIpSelectWayEnum {
    DHCP, STATIC_IP
}
