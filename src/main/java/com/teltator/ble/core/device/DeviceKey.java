/*
 * Holds the keys for one device's handshake, derived from the given key string: a base key from
 * the XOR of two five-byte slices, an IV, random number A, the peer's random number B and a
 * session key built from both. Each derived value is computed on first request and cached in its
 * field; setRecRandB drops the cached session key so the next getSessionKey rebuilds it from the
 * new B.
 */
package com.teltator.ble.core.device;

import com.teltator.baselib.utils.SL;
import com.teltator.ble.core.encrypt.BleKeyGenerated;
import com.teltator.ble.core.protocol.api.IKeyOperate;

public class DeviceKey implements IKeyOperate {

    private byte[] baseKey;
    private byte[] iv;
    private String keyFactor;
    private byte[] randA;
    private byte[] recRandB;
    private byte[] sessionKey;
    private static final String TAG = "DeviceKey";

    public DeviceKey(String key) {
        this.keyFactor = key;
    }

    /**
     * 获取基础密钥
     */
    @Override
    public byte[] getBaseKey() {
        // A null keyFactor returns a new empty array and caches nothing.
        if (baseKey == null) {
            if (keyFactor == null) {
                return new byte[0];
            }
            byte[] keyByte = keyFactor.getBytes();
            byte[] startCopy = BleKeyGenerated.arrayCopy(keyByte, 5);
            byte[] endCopy = BleKeyGenerated.arrayCopyFrom(keyByte, 5, false);

            byte[] middleResult = new byte[5];

            // XORs the two slices byte by byte; for example, 0x31 ^ 0x35 gives 0x04.
            for (int i = 0; i < 5; i++) {
                middleResult[i] = (byte) (startCopy[i] ^ endCopy[i]);
            }

            baseKey = BleKeyGenerated.arrayCopy(middleResult, 16);
        }

        return baseKey;
    }

    /**
     * 获取IV串
     */
    @Override
    public byte[] getIv() {

        if (iv == null) {
            if (keyFactor == null) {
                return new byte[0];
            }
            byte[] keyByte = keyFactor.getBytes();
            iv = BleKeyGenerated.arrayCopy(keyByte, 16);
        }

        return iv;
    }

    /**
     * 获取通信密钥
     */
    @Override
    public byte[] getSessionKey() {

        // Requires randA and recRandB to be set and at least 16 bytes long, or the loop throws.
        // Their bytes are XORed pairwise and then AES-encrypted with the base key and IV.
        if (sessionKey == null || sessionKey.length != 16) {

            sessionKey = new byte[16];
            for (int i = 0; i < 16; i++) {
                sessionKey[i] = (byte) (randA[i] ^ recRandB[i]);
            }

            sessionKey = BleKeyGenerated.aesEncrypt(sessionKey, getBaseKey(), getIv());


            SL.d(TAG, "sessionKey generated");
        }

        return sessionKey;
    }

    /**
     * 获取随机数A
     */
    @Override
    public byte[] getRandA() {
        if (randA == null) {
            randA = BleKeyGenerated.getRandA(keyFactor);
        }
        return randA;
    }

    /**
     * 获取收到的随机数B
     */
    public byte[] getRecRandB() {

        return recRandB;
    }

    @Override
    public void setRecRandB(byte[] bytes) {
        recRandB = bytes;
        sessionKey = null;
    }

    /**
     * 获取随机数A相关的HMAC
     */
    @Override
    public byte[] getHmacA() {
        // Returns an empty array if getRandA has not run, so a comparison against a received HMAC
        // fails.
        if (randA == null) {
            return new byte[0];
        }

        return BleKeyGenerated.getHmac256(getBaseKey(), randA);
    }

    /**
     * 获取对方随机数B的HMAC
     */
    @Override
    public byte[] getHmacBFromRand() {
        if (recRandB == null) {
            return new byte[0];
        }

        return BleKeyGenerated.getHmac256(getBaseKey(), recRandB);
    }
}
