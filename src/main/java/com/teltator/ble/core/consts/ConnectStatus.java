/*
 * Connection lifecycle states, held in BleDeviceWorker's mStatus field.
 */
package com.teltator.ble.core.consts;

public enum ConnectStatus {

    INIT_CONNECT,
    CONNECTING,
    RECONNECT_CONNECTING,
    CONNECT_FAIL_AFTER_CONNECTED,
    CONNECTED_FAILED,

    CONNECTED,
}
