/*
 * Lists six activation modes: Wi-Fi, 4G and LAN, plus a BLE_ variant of each.
 */
package com.teltator.pair.enums;

public enum ActivatorModel {
    TYPE_WIFI, TYPE_4G, TYPE_LAN, TYPE_BLE_WIFI, TYPE_BLE_4G, TYPE_BLE_LAN
}
