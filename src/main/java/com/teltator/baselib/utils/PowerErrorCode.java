/*
 * Groups numeric error codes into nested constant interfaces and turns a code into a short English
 * message with the static msg switch. Each group has its own numeric range: 101xxx for
 * WifiChannel, 102xxx for Pair, and 103xxx/104xxx for BlePair. Because the ranges differ, every
 * case label in msg is distinct. SnVerify uses small values outside these ranges.
 */
package com.teltator.baselib.utils;

public interface PowerErrorCode {

    /**
     * Codes with no case fall to default and get an empty string. These include the SnVerify
     * values, Pair.DEVICE_CONNECT_LAN_ERROR and BlePair.DEVICE_CONNECT_LAN_ERROR. Codes from
     * different groups can share text: Pair.CONFIG_TIMEOUT 102005 and BlePair.CONFIG_TIMEOUT
     * 104005 both give "time out". Adding a constant whose value equals an existing case label
     * stops the switch from compiling.
     */
    static String msg(int errorCode) {
        switch (errorCode) {
            case WifiChannel.HTTP_PARAMS:
                return "params error";
            case WifiChannel.HTTP_RESPONSE_ERROR:
                return "device response error";
            case WifiChannel.NOT_SUPPORT:
                return "not support";
            case Pair.CONNECT_AP_ERROR:
                return "ap connect failed";
            case Pair.DEVICE_INVERTER_ERROR:
                return "device inverter error";
            case Pair.DEVICE_ROUTER_ERROR:
                return "device connect router failed";
            case Pair.DEVICE_MQTT_ERROR:
                return "device connect mqtt error";
            case Pair.CONFIG_TIMEOUT:
                return "time out";
            case Pair.DEVICE_CONFIG_FAILED:
                return "device config failed";
            case Pair.DEVICE_CONNECT_NET_ERROR:
                return "device connect net failed";
            case BlePair.DEVICE_CONNECT_FAILED:
                return "connect device failed";
            case BlePair.DEVICE_CONNECT_PWD_FAILED:
                return "connect pwd error";
            case BlePair.DEVICE_CONFIG_FAILED:
                return "device config failed";
            case BlePair.DEVICE_INVERTER_ERROR:
                return "device inverter error";
            case BlePair.DEVICE_ROUTER_ERROR:
                return "device connect router failed";
            case BlePair.DEVICE_MQTT_ERROR:
                return "device connect mqtt error";
            case BlePair.CONFIG_TIMEOUT:
                return "time out";
            case BlePair.DEVICE_CONNECT_NET_ERROR:
                return "device connect net failed";
            case BlePair.DEVICE_NOT_FOUND_ERROR:
                return "device not found";
            default:
                return "";
        }
    }

    /**
     * Values 19 and 20 have no case in msg.
     */
    interface SnVerify {
        int USE_SUGGESTION = 19;
        int NO_USE_SUGGESTION = 20;

    }

    interface BlePair {
        int DEVICE_CONNECT_FAILED = 103001;
        int DEVICE_CONNECT_PWD_FAILED = 103002;
        int DEVICE_CONFIG_FAILED = 104001;
        int DEVICE_INVERTER_ERROR = 104002;
        int DEVICE_ROUTER_ERROR = 104003;
        int DEVICE_MQTT_ERROR = 104004;
        /**
         * Declared between 104004 and 104005, out of numeric order; msg has no case for it.
         */
        int DEVICE_CONNECT_LAN_ERROR = 104008;
        int CONFIG_TIMEOUT = 104005;
        int DEVICE_CONNECT_NET_ERROR = 104006;
        int DEVICE_NOT_FOUND_ERROR = 104007;
    }

    interface WifiChannel {
        int HTTP_PARAMS = 101001;
        int HTTP_RESPONSE_ERROR = 101002;
        int NOT_SUPPORT = 101003;
    }

    interface Pair {
        int CONNECT_AP_ERROR = 102001;
        int DEVICE_INVERTER_ERROR = 102002;
        int DEVICE_ROUTER_ERROR = 102003;
        int DEVICE_MQTT_ERROR = 102004;
        int CONFIG_TIMEOUT = 102005;
        int DEVICE_CONFIG_FAILED = 102006;
        int DEVICE_CONNECT_NET_ERROR = 102007;
        /**
         * msg has no case for this code.
         */
        int DEVICE_CONNECT_LAN_ERROR = 102008;
    }
}
