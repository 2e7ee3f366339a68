/*
 * Builds Command objects from a two-byte header and a caller body, always passing the byte '0' as
 * the third argument. The WiFi, 4G and LAN builders share header {0x02, 0x00}, queries use {0x04,
 * 0x00}, and generateCommand takes any header.
 */
package com.teltator.ble.util;

import com.teltator.ble.core.protocol.Command;

public class CommandGenerate {

    public static Command generateWifiCommand(byte[] config) {
        return new Command(new byte[]{0x02, 0x00}, config, (byte) '0');
    }

    public static Command generate4GCommand(byte[] body) {
        return new Command(new byte[]{0x02, 0x00}, body, (byte) '0');
    }

    public static Command generateQueryCommand(byte[] body) {
        return new Command(new byte[]{0x04, 0x00}, body, (byte) '0');
    }

    public static Command generateLanCommand(byte[] body) {
        return new Command(new byte[]{0x02, 0x00}, body, (byte) '0');
    }

    public static Command generateCommand(byte[] header, byte[] body) {
        return new Command(header, body, (byte) '0');
    }
}
