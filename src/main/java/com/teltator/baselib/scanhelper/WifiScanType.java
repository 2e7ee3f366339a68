/*
 * Scan type codes choosing which band groups WifiScanManager returns; DEFAULT returns all three
 * groups.
 */
package com.teltator.baselib.scanhelper;

/**
 * ====================================
 * 频率类型
 */
public class WifiScanType {
    public static final int ONLY_24G = 1;
    public static final int ONLY_5G = 2;
    public static final int MIX_24G_AND_5G = 3;
    public static final int MULTI_24G_AND_5G = 4;
    public static final int DEFAULT = 5;
}
