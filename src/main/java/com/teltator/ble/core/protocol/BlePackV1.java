/*
 * Parses received V1 frames into a ResponseV1, checking length and CRC and joining sub-packets.
 * One ResponseV1 is kept across calls and returned each time, so a later unPack call changes an
 * object the caller already holds. A call returns null when the frame is dropped or when a split
 * response still has parts outstanding.
 */
package com.teltator.ble.core.protocol;

import com.teltator.baselib.utils.SL;
import com.teltator.ble.core.encrypt.CRC;
import com.teltator.ble.core.protocol.api.IBlePack;
import com.teltator.ble.core.response.ResponseV1;

public class BlePackV1 implements IBlePack {

    final static private String TAG  = "BlePackV1";

    private ResponseV1 responseV1;

    @Override
    public ResponseV1 unPack(byte[] data) {

        SL.i(TAG,"data unPack length = " + data.length);
        // A frame whose sequence byte equals that of the last accepted frame is treated as a
        // repeat and dropped.
        if(responseV1 != null && data.length >= 4){//这时判断是否是同一组的包

            if(responseV1.seq == data[3]){
                return null;
            }
        }
        // Ten bytes is the smallest frame: 8 header bytes and a 2-byte CRC with no payload.
        if(data.length < 10){

            SL.i(TAG,"data length invalid");
            return null;
        }
        int packLength = (data[6] & 0xFF) | ((data[7] & 0xFF) << 8);
        // The payload length comes from bytes 6-7, low byte first. Any bytes beyond the CRC are
        // ignored.
        int crcPos = 8+packLength;
        if(crcPos + 2 > data.length){

            SL.i(TAG,"data length invalid");
            return null;
        }
        //校验crc
        byte[] crcBytes = new byte[crcPos];
        System.arraycopy(data,0,crcBytes,0,crcBytes.length);
        int crc16 = CRC.calcCRC16FromTable(crcBytes);
        if((byte)(crc16 & 0xFF) == data[crcPos] && (byte)((crc16 >> 8) & 0xFF) == data[crcPos+1]){

            SL.i(TAG,"校验crc success");
        }else{

            SL.i(TAG,"校验crc fail");
            return null;
        }
        if(responseV1 == null){

            responseV1 = new ResponseV1();
        }
        // This test sees the previous frame's state, because the header fields are overwritten
        // only below. The buffer is cleared unless the previous frame was a sub-packet with parts
        // still remaining.
        if(!responseV1.isSubPack() || responseV1.remainLength == 0){//上一个响应已完整，分包从空数据开始

            responseV1.data = new byte[0];
        }
        responseV1.head = data[0];
        responseV1.version = data[1];
        responseV1.type = data[2];
        responseV1.seq = data[3];
        SL.i(TAG,"seq unPack == " + responseV1.seq);
        responseV1.cmd = new byte[]{data[4],data[5]};
        responseV1.length = packLength;
        if(responseV1.isSubPack()){//分包

            if(responseV1.length < 2){

                SL.i(TAG,"data length invalid");
                return null;
            }
            // In a sub-packet the first two payload bytes give the remaining length, low byte
            // first, and the rest is appended; a payload length of 20 appends 18 bytes.
            responseV1.remainLength = (data[8] & 0xFF) | ((data[9] & 0xFF) << 8);
            byte[] subData = new byte[responseV1.length-2];
            System.arraycopy(data,10,subData,0,subData.length);
            byte[] newData = new byte[responseV1.data.length+subData.length];
            System.arraycopy(responseV1.data,0,newData,0,responseV1.data.length);
            System.arraycopy(subData,0,newData,responseV1.data.length,subData.length);
            responseV1.data = newData;
        }else{//不分包

            responseV1.data = new byte[responseV1.length];
            System.arraycopy(data,8,responseV1.data,0,responseV1.length);
        }
        responseV1.crc = new byte[]{data[crcPos],data[crcPos+1]};
        SL.i(TAG,"result = " + responseV1.toString());
        if(responseV1.isSubPack()){

            if(responseV1.remainLength == 0){

                return responseV1;
            }else{

                return null;
            }
        }else{

            return responseV1;
        }
    }
}
