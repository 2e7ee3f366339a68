/*
 * Holds the status part of QueryMicroInverterModel, with the same Inverter, router and mqtt
 * strings as DeviceStatus but WorkMode held as an Integer.
 */
package com.teltator.pair.model.bean;

public class MicroInverterDeviceStatus {
    private String Inverter;
    private String router;
    private String mqtt;

    /**
     * Is a boxed Integer, so it stays null until set and getWorkMode can return null; unboxing
     * that null into an int throws NullPointerException.
     */
    private Integer WorkMode;

    public String getInverter() {
        return Inverter;
    }

    public String getMqtt() {
        return mqtt;
    }

    public String getRouter() {
        return router;
    }

    public Integer getWorkMode() {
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

    public void setWorkMode(Integer workMode) {
        WorkMode = workMode;
    }
}
