/*
 * Converts between hex text and byte arrays for the BLE code.
 */
package com.teltator.ble.util;

public class ByteUtils {

    /**
     * Reads two characters per byte, high nibble first, after upper-casing, so case does not
     * matter: "1a2B" gives {0x1A, 0x2B}. An odd trailing character is ignored, and null or empty
     * input returns null.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }

    /**
     * Emits two lowercase digits per byte and pads values below 0x10 with a leading zero; the &
     * 0xFF turns negative bytes into 128..255, so {0x0A, (byte) 0xFF} gives "0aff". Null or empty
     * input returns null.
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (byte b : src) {
            int v = b & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }
}
