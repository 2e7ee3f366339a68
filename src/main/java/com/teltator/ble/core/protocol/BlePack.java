/*
 * Builds a V1 frame from a Command. The frame holds the header 0xFD, the version, the type, a
 * sequence byte from SeqRandom, the first two command bytes and the data length with its low byte
 * first. The data follows, then a CRC-16 over every earlier byte, also low byte first.
 */
package com.teltator.ble.core.protocol;

import com.teltator.ble.core.encrypt.CRC;
import com.teltator.ble.util.SeqRandom;

public class BlePack {

    public static byte[] packV1(Command command) {

        final int lenData = command.getLength();
        int lenCmd = 2;
        int packLen = lenData + 8 + lenCmd;
        byte[] bytesRaw = new byte[packLen];
        bytesRaw[0] = (byte) (0xFD);// 头
        bytesRaw[1] = command.getVersion();// 版本
        bytesRaw[2] = command.getType();// 类型
        bytesRaw[3] = SeqRandom.getSeq();// 序号
        System.arraycopy(command.getCmd(), 0, bytesRaw, 4, lenCmd);

        // For 3 data bytes the frame is 13 bytes long, and the CRC at bytes 11-12 covers bytes
        // 0-10. A length of 300 is written as 0x2C 0x01.
        bytesRaw[6] = (byte) (lenData & 0xFF);
        bytesRaw[7] = (byte) ((lenData >> 8) & 0xFF);

        //填充数据
        if (lenData > 0) {
            System.arraycopy(command.getData(), 0, bytesRaw, 8, lenData);
        }
        //填充crc数据
        byte[] temp = new byte[packLen - 2];
        System.arraycopy(bytesRaw, 0, temp, 0, temp.length);
        int crc16 = CRC.calcCRC16FromTable(temp);
        bytesRaw[packLen - 2] = (byte) (crc16 & 0xFF);
        bytesRaw[packLen - 1] = (byte) ((crc16 >> 8) & 0xFF);
        return bytesRaw;
    }

}
