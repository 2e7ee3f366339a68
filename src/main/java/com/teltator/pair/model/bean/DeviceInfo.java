/*
 * Carries a device's identity in query results: its InvSN serial, IP address and MQTT server, as
 * strings left null until set.
 */
package com.teltator.pair.model.bean;

public class DeviceInfo {
    private String InvSN;
    private String Ip;
    private String MqttSvr;

    public String getInvSN() {
        return InvSN;
    }

    public String getIp() {
        return Ip;
    }

    public String getMqttSvr() {
        return MqttSvr;
    }


    public void setInvSN(String invSn) {
        InvSN = invSn;
    }

    public void setIp(String ip) {
        Ip = ip;
    }

    public void setMqttSvr(String mqttSvr) {
        MqttSvr = mqttSvr;
    }
}
