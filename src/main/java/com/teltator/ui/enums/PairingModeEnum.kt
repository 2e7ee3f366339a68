/*
 * Pairing connection modes, each carrying a display label, plus UNKNOWN.
 */
package com.teltator.ui.enums

enum class PairingModeEnum(val displayName: String) {
    WIFI("Wi-Fi"),
    FORTH_GENERATION("4G"),
    LAN("LAN"),
    UNKNOWN("UNKNOWN")
}
