/*
 * Shared counter returning 0, 1, ... 255 and then 0 again; it is synchronized, so each call gets
 * the next value.
 */
package com.teltator.ble.util;

public class SeqRandom {

    private static int seq;

    public synchronized static byte getSeq() {
        if (seq < 0 || seq > 255) {
            seq = 0;
        }
        int current = seq;
        seq = seq + 1;
        return (byte) (current & 0xFF);
    }


}
