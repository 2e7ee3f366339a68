/*
 * Lists three network types for configuration, matching ActivatorModel's non-BLE constants by
 * name.
 */
package com.teltator.pair.enums;

public enum ConfigType {
    TYPE_WIFI, TYPE_4G, TYPE_LAN
}
