/*
 * Encrypts and decrypts framed packets with AES-CBC, leaving the first three bytes in clear and
 * processing the rest. Keys and the IV come from the IKeyOperate held by the base class: encrypt
 * and decrypt use the base key, and the WithSessionKey variants use the session key. A cipher
 * failure gives an empty array instead of null.
 */
package com.teltator.ble.core.protocol;

import com.teltator.baselib.utils.SL;
import com.teltator.ble.core.encrypt.BleKeyGenerated;
import com.teltator.ble.core.protocol.api.IBleProtocol;
import com.teltator.ble.core.protocol.api.IKeyOperate;
import com.teltator.ble.util.ByteUtils;

public class P1BleProtocol extends IBleProtocol{

    private static final String TAG = P1BleProtocol.class.getName();

    public P1BleProtocol(IKeyOperate keyOperate) {
        super(keyOperate);
    }

    @Override
    public byte[] encrypt(byte[] cmd) {

        SL.d(TAG,"iv = " + ByteUtils.bytesToHexString(keyOperate.getIv()));

        return encrypt(cmd,keyOperate.getBaseKey(),keyOperate.getIv());
    }

    @Override
    public byte[] encryptWithSessionKey(byte[] cmd) {

        return encrypt(cmd,keyOperate.getSessionKey(),keyOperate.getIv());
    }

    private byte[] encrypt(byte[] cmd,byte[] key,byte[] iv) {

        // The packet must be at least 3 bytes long. In a 13-byte packet, 10 bytes are encrypted
        // and padded to 16, so the result is 19 bytes.
        byte[] send_data_without_head = new byte[cmd.length - 3];
        System.arraycopy(cmd, 3, send_data_without_head, 0, send_data_without_head.length);
        byte[] en_data = BleKeyGenerated.aesEncrypt(send_data_without_head, key, iv);
        if (en_data == null) {

            return new byte[0];
        }
        byte[] result = new byte[en_data.length + 3];
        System.arraycopy(cmd, 0, result, 0, 3);
        System.arraycopy(en_data, 0, result, 3, en_data.length);
        return result;
    }

    /**
     * 使用的是sessionkey加密aes 解密数据
     */
    @Override
    public byte[] decryptWithSessionKey(byte[] bytesRaw) {

        return this.decrypt(bytesRaw,keyOperate.getSessionKey(),keyOperate.getIv());
    }

    @Override
    public byte[] decrypt(byte[] bytesRaw) {
        return this.decrypt(bytesRaw,keyOperate.getBaseKey(),keyOperate.getIv());
    }

    private byte[] decrypt(byte[] bytesRaw,byte[] key,byte[] iv) {

        SL.d(TAG, "iv === " + ByteUtils.bytesToHexString(iv));
        // The part after the first three bytes must be a whole number of 16-byte blocks, and the
        // decrypted result keeps any zero padding.
        byte[] raw = new byte[bytesRaw.length - 3];
        System.arraycopy(bytesRaw, 3, raw, 0, raw.length);
        byte[] de_data = BleKeyGenerated.aesDecrypt(raw, key, iv);
        if (de_data == null) {

            return new byte[0];
        }
        byte[] result = new byte[de_data.length + 3];
        System.arraycopy(bytesRaw, 0, result, 0, 3);
        System.arraycopy(de_data, 0, result, 3, de_data.length);
        return result;

    }
}
