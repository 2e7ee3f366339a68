/*
 * Builds the JSON strings sent to the device for Wi-Fi, 4G, DHCP and credential transfers, using
 * Gson's JsonObject so that values are escaped. Null text fields in DHCP data and null passwords
 * become empty strings. The DHCP and APN objects themselves must not be null, because their
 * getters are called directly.
 */
package com.teltator.pair;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.teltator.pair.model.bean.ApnInfo;
import com.teltator.pair.model.bean.DhcpData;

/**
 * 统一构造配网/配置相关的 JSON 载荷。
 */
public class TransferPayloads {

    public static final String TAG = "GeneratedDataUtil";

    /**
     * WIFI 配置载荷：
     * { ssid, password, DHCP: {...} }
     */
    public static String buildWifiConfigJson(String ssid, String password, DhcpData dhcp) {
        // The en value is passed through unchanged. Null gw, ip, netmask and DNS entries become
        // "".
        JsonObject dhcpData = new JsonObject();
        dhcpData.addProperty("en", dhcp.getEn());
        dhcpData.addProperty("gw", dhcp.getGw() == null ? "" : dhcp.getGw());
        dhcpData.addProperty("ip", dhcp.getIp() == null ? "" : dhcp.getIp());
        dhcpData.addProperty("netmask", dhcp.getNetmask() == null ? "" : dhcp.getNetmask());
        dhcpData.addProperty("PreDnsSvr", dhcp.getPreDnsSvr() == null ? "" : dhcp.getPreDnsSvr());
        dhcpData.addProperty("SecDnsSvr", dhcp.getSecDnsSvr() == null ? "" : dhcp.getSecDnsSvr());

        JsonObject obj = new JsonObject();
        // Unlike the password, the SSID is added with no null default.
        obj.addProperty("ssid", ssid);
        obj.addProperty("password", password == null ? "" : password);
        obj.add("DHCP", dhcpData);
        return obj.toString();
    }

    /**
     * 4G 配置载荷：{ apnInfor: {...} }
     */
    public static String build4gConfigJson(ApnInfo apn) {
        JsonObject apnObj = new JsonObject();
        // APN values are passed through unchanged with no null defaults.
        apnObj.addProperty("Def", apn.getDef());
        apnObj.addProperty("Apn", apn.getApn());
        apnObj.addProperty("NetType", apn.getNetType());

        JsonObject obj = new JsonObject();
        obj.add("apnInfor", apnObj);
        return obj.toString();
    }

    /**
     * WIFI 账号密码载荷：{ ssid, password }，ssid 为空时返回空对象。
     */
    public static String buildWifiCredentialsJson(String ssid, String password) {
        JsonObject dataObj = new JsonObject();
        // For example, SSID "" gives "{}" and the password is ignored. SSID "Home" with a null
        // password gives {"ssid":"Home","password":""}.
        if (TextUtils.isEmpty(ssid)) {
            return dataObj.toString();
        }
        dataObj.addProperty("ssid", ssid);
        dataObj.addProperty("password", password == null ? "" : password);
        return dataObj.toString();
    }

    /**
     * DHCP 配置载荷：{ DHCP: {...} }
     */
    public static String buildDhcpJson(DhcpData dhcp) {
        // Same DHCP mapping as the Wi-Fi builder, but wrapped on its own under the DHCP key.
        JsonObject dhcpData = new JsonObject();
        dhcpData.addProperty("en", dhcp.getEn());
        dhcpData.addProperty("gw", dhcp.getGw() == null ? "" : dhcp.getGw());
        dhcpData.addProperty("ip", dhcp.getIp() == null ? "" : dhcp.getIp());
        dhcpData.addProperty("netmask", dhcp.getNetmask() == null ? "" : dhcp.getNetmask());
        dhcpData.addProperty("PreDnsSvr", dhcp.getPreDnsSvr() == null ? "" : dhcp.getPreDnsSvr());
        dhcpData.addProperty("SecDnsSvr", dhcp.getSecDnsSvr() == null ? "" : dhcp.getSecDnsSvr());

        JsonObject obj = new JsonObject();
        obj.add("DHCP", dhcpData);
        return obj.toString();
    }
}
