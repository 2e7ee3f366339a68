/*
 * Holds the status part of QueryResultModel: one string each for Inverter, router and mqtt, the
 * three stages ActivatorStep names, plus a WorkMode string. The field names mix upper and lower
 * case, but the accessors follow one naming pattern.
 */
package com.teltator.pair.model.bean;

public class DeviceStatus {
    private String Inverter;
    private String router;
    private String mqtt;

    /**
     * Is a String here, whereas MicroInverterDeviceStatus holds the same field as an Integer.
     */
    private String WorkMode;

    public String getInverter() {
        return Inverter;
    }

    public String getMqtt() {
        return mqtt;
    }

    public String getRouter() {
        return router;
    }

    public String getWorkMode() {
        return WorkMode;
    }

    public void setInverter(String inverter) {
        Inverter = inverter;
    }

    public void setMqtt(String mqtt) {
        this.mqtt = mqtt;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public void setWorkMode(String workMode) {
        WorkMode = workMode;
    }
}
