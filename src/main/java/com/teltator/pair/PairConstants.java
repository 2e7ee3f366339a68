/*
 * Shared constants for the pairing code: a log tag prefix, base URLs, timeouts, status codes, and
 * the optType names that PairHttpClient sends in its form posts.
 */
package com.teltator.pair;

/**
 * 常量
 */
public interface PairConstants {
    String CHARSET_UTF8 = "utf-8";
    String TAG_PREFIX = "pair_";
    String HTTP_SCHEME = "http://";
    String DEFAULT_SERVER_URL = "http://203.0.113.8:80";
    String DEVICE_AP_URL = "http://192.168.10.10";

    /**
     * 超时配置
     */
    interface Timeouts {
        int CONNECT_TIMEOUT_MS = 5000;

        int READ_TIMEOUT_MS = 35000;
    }

    /**
     * 状态码
     */
    interface StatusCodes {
        /**
         * RUNNING and READY hold the same string, so comparing by value cannot tell them apart.
         */
        String STATE_RUNNING = "1";
        String STATE_IDLE = "0";
        String STATE_READY = "1";
        String STATE_DONE = "3";
        String STATE_FAILED = "2";
    }

    String STATUS_ON = "1";
    String STATUS_OFF = "0";
    String FLAG_YES = "Y";

    String KEY_OPT_TYPE = "optType";

    String OPT_SSID_AND_PWD = "ssidAndPwd";
    String OPT_CFG_WIFI = "cfgWiFi";
    String OPT_CFG_LAN = "cfgLan";
    String OPT_CONFIG_4G = "config4G";
}
