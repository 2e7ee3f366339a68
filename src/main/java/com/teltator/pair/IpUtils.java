package com.teltator.pair;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import com.teltator.baselib.utils.SL;

public class IpUtils {

    public static final String TAG = "IpUtils";

    /**
     * Returns false only when the gateway is 5.8.8.8. A null context, missing DHCP info or a
     * SecurityException all return true.
     */
    public static boolean isNotHotspotIp(Context context) {
        if (null == context) {
            return true;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        try {
            DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
            if (dhcpInfo != null) {
                //得到网关地址：
                int ipAddress = dhcpInfo.gateway;
                // The gateway int stores the address lowest byte first, so 0x0A0AA8C0 reads as
                // 192.168.10.10.
                String ip = (ipAddress & 0xFF) +
                        "." + ((ipAddress >> 8) & 0xFF) +
                        "." + ((ipAddress >> 16) & 0xFF) +
                        "." + (ipAddress >> 24 & 0xFF);
                //5.8.8.8 是热点模式的网关地址
                if ("5.8.8.8".equals(ip)) {
                    return false;
                }
            }
        } catch (SecurityException e) {
            SL.e("IpUtils", "not has permission ACCESS_WIFI_STATE");
            SL.printlnError(e);
        }
        return true;
    }

    /**
     * 获取设备网关地址
     */
    public static String getGatewayUrl(Context context) {
        if (null == context) {
            return "http://" + "192.168.10.10";
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        try {
            DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
            if (dhcpInfo != null) {
                String gatewayIp = intToIp(dhcpInfo.gateway);
                SL.d(TAG, "" + gatewayIp);
                if ("http://5.8.8.8:80".contains(gatewayIp)) {
                    return "http://5.8.8.8:80";
                } else {
                    return "http://" + gatewayIp;
                }
            }
        } catch (SecurityException e) {
            SL.e("IpUtils", "not has permission ACCESS_WIFI_STATE");
            SL.printlnError(e);
        }
        return "http://192.168.10.10";
    }


    /**
     * Uses the same byte order as above; the shift binds tighter than &, so each term is one byte
     * of the address.
     */
    public static String intToIp(int address) {
        return (address & 0xFF) + "."
                + (0xFF & address >> 8) + "."
                + (0xFF & address >> 16) + "."
                + (0xFF & address >> 24);
    }
}
