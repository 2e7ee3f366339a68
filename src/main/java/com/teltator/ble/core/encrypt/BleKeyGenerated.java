/*
 * Provides the byte-level helpers for BLE key handling: a 16-byte block made of 8 random bytes
 * plus the MAC string, HMAC-SHA256, and AES-CBC without cipher padding. aesEncrypt zero-pads its
 * input itself, so aesDecrypt output keeps those trailing zeros. Failures are printed and returned
 * as null instead of thrown. arrayCopy and arrayCopyFrom fit an array to a fixed length by
 * truncating or zero-filling, keeping either its leading or its trailing bytes.
 */
package com.teltator.ble.core.encrypt;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class BleKeyGenerated {

    /**
     * 产生一个16字节的一维数组,前8个字节随机，后8个字节为mac地址
     */
    public static byte[] getRandA(String mac) {

        SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[8];
        random.nextBytes(bytes);
        byte[] macBytes = new byte[8];
        // The MAC string is encoded with the platform default charset and only its first 8 bytes
        // are used. A shorter string, such as one giving 5 bytes, is zero-filled up to 8.
        byte[] bytesMac = mac.getBytes();
        if (bytesMac.length < 8) {
            macBytes = new byte[8];
            System.arraycopy(bytesMac, 0, macBytes, 0, bytesMac.length);
            for (int i = bytesMac.length; i < 8; i++) {
                macBytes[i] = 0;
            }
        } else {
            System.arraycopy(bytesMac, 0, macBytes, 0, 8);
        }
        byte[] randA = new byte[16];
        System.arraycopy(bytes, 0, randA, 0, 8);
        System.arraycopy(macBytes, 0, randA, 8, 8);
        return randA;
    }

    public static byte[] getHmac256(byte[] key, byte[] data) {
        try {

            // Returns the 32-byte HMAC-SHA256 of data, or null if the key is rejected or the
            // algorithm is unavailable.
            Mac sha256 = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec(key, "HmacSHA256");
            sha256.init(secret_key);
            return sha256.doFinal(data);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] aesEncrypt(byte[] source, byte[] key, byte[] iv) {

        try {

            int length = 0;
            //补齐0x00 (数据长度是16的倍数长度)
            if ((source.length % 16) != 0) {
                length = (source.length % 16 == 0) ? 0 : (16 - (source.length % 16));
                source = Arrays.copyOf(source, source.length + length);
                for (int i = source.length - length; i < source.length; i++) {
                    source[i] = 0x00;
                }
            }
            // Any failure is printed and yields null, such as a key that is not 16, 24 or 32 bytes
            // or an IV that is not 16 bytes.
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec keyspec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivspec = new IvParameterSpec(iv);
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
            return cipher.doFinal(source);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return null;
    }

    public static byte[] aesDecrypt(byte[] source, byte[] key, byte[] iv) {

        byte[] originalBytes = null;
        try {
            SecretKeySpec keyspec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivspec = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
            // The input must be a whole number of 16-byte blocks. The zero padding added by
            // aesEncrypt is not stripped, and any failure leaves null.
            originalBytes = cipher.doFinal(source);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return originalBytes;
    }


    public static byte[] arrayCopy(byte[] src, int dstNum) {

        byte[] dst = null;
        // Truncates to the first dstNum bytes or zero-fills up to dstNum; for example, 5 bytes
        // with dstNum 8 gives those 5 bytes and then 3 zeros.
        if (src.length >= dstNum) {

            dst = new byte[dstNum];
            System.arraycopy(src, 0, dst, 0, dstNum);
        } else {

            dst = new byte[dstNum];
            System.arraycopy(src, 0, dst, 0, src.length);
            for (int j = src.length; j < dstNum; j++) {

                dst[j] = 0;
            }
        }
        return dst;
    }

    /**
     * @param isForward 是否从头算
     */
    public static byte[] arrayCopyFrom(byte[] src, int dstNum, boolean isForward) {

        byte[] dst = null;
        if (isForward) {//从头算
            return arrayCopy(src, dstNum);
        } else {
            // Backward mode keeps the last dstNum bytes, so a 32-byte array with dstNum 16 yields
            // bytes 16-31. A shorter source is still copied from the start and zero-filled at the
            // end, as in forward mode.
            if (src.length >= dstNum) {

                dst = new byte[dstNum];
                System.arraycopy(src, src.length - dstNum, dst, 0, dstNum);
            } else {

                dst = new byte[dstNum];
                System.arraycopy(src, 0, dst, 0, src.length);
                for (int j = src.length; j < dstNum; j++) {

                    dst[j] = 0;
                }
            }
            return dst;
        }
    }
}
