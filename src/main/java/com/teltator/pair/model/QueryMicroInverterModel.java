/*
 * Holds a micro inverter query result in two parts, a status part and a device-info part, each set
 * and read through plain accessors and null until set. It has the same shape as QueryResultModel,
 * but its status type keeps WorkMode as an Integer instead of a String.
 */
package com.teltator.pair.model;

import com.teltator.pair.model.bean.DeviceInfo;
import com.teltator.pair.model.bean.MicroInverterDeviceStatus;

public class QueryMicroInverterModel {
    private MicroInverterDeviceStatus data;
    private DeviceInfo info;

    public MicroInverterDeviceStatus getData() {
        return data;
    }

    public DeviceInfo getInfo() {
        return info;
    }

    public void setData(MicroInverterDeviceStatus data) {
        this.data = data;
    }

    public void setInfo(DeviceInfo info) {
        this.info = info;
    }
}
