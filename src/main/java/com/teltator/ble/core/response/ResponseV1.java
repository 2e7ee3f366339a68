package com.teltator.ble.core.response;

import com.teltator.ble.util.ByteUtils;

/**
 * One frame from the device, as BlePackV1 unpacks it: head, version, type, seq, cmd(2), length,
 * data and crc. A frame of type TYPE_SUB_PACK carries part of the data, with the count of bytes
 * still to come in its first two data bytes.
 */
public class ResponseV1 {

    public static final byte TYPE_SUB_PACK = 0x01;

    public byte head;
    public byte version;
    public byte type;
    public byte seq;
    public byte[] cmd;
    public int length;
    /**
     * For a sub-pack, the count of bytes still to come.
     */
    public int remainLength;
    /**
     * Starts empty rather than null, so a frame without data still has an array.
     */
    public byte[] data = new byte[0];
    public byte[] crc;

    public boolean isSubPack() {
        return type == TYPE_SUB_PACK;
    }

    @Override
    public String toString() {
        // head is left out of the string.
        return "ResponseV1{" +
                "version=" + version +
                ", type=" + type +
                ", seq=" + seq +
                ", cmd=" + ByteUtils.bytesToHexString(cmd) +
                ", length=" + length +
                ", remainLength=" + remainLength +
                ", data=" + ByteUtils.bytesToHexString(data) +
                ", crc=" + ByteUtils.bytesToHexString(crc) +
                '}';
    }
}
