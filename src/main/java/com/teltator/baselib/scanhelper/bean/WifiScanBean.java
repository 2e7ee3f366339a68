package com.teltator.baselib.scanhelper.bean;

/**
 * One Wi-Fi network found by a scan. type is the band: 1 = 2.4G, 2 = 5G, 3 = both (see WifiScanType).
 */
public class WifiScanBean {
    public final int type;
    public final String ssid;
    public final String bssid;
    public final int level;

    /**
     * Values are kept as given; type is not checked against the three band codes.
     */
    public WifiScanBean(int type, String ssid, String bssid, int level) {
        this.type = type;
        this.ssid = ssid;
        this.bssid = bssid;
        this.level = level;
    }
}
