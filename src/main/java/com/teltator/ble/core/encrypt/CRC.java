/*
 * Each table entry is one byte value run through eight shift-and-xor steps; the calculation then
 * folds in one input byte per lookup.
 */
package com.teltator.ble.core.encrypt;

/**
 * CRC-16/MODBUS (reflected polynomial 0xA001, initial value 0xFFFF), computed from a table.
 */
public class CRC {

    private static final int[] TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
            TABLE[i] = crc;
        }
    }

    public static int calcCRC16FromTable(byte[] data) {
        // Empty input leaves the initial value, so it returns 0xFFFF.
        int crc = 0xFFFF;
        for (byte b : data) {
            crc = (crc >>> 8) ^ TABLE[(crc ^ b) & 0xFF];
        }
        return crc & 0xFFFF;
    }
}
