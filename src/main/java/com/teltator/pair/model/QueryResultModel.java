/*
 * Pairs a device's configuration status with its identity details as one query result, and
 * IQueryResultCallback delivers it on success. Both fields start null until set, and
 * QueryMicroInverterModel has the same shape with a different status type.
 */
package com.teltator.pair.model;

import com.teltator.pair.model.bean.DeviceInfo;
import com.teltator.pair.model.bean.DeviceStatus;

// 查询配置结果信息model
public class QueryResultModel {
    private DeviceStatus data;
    private DeviceInfo info;

    public DeviceStatus getData() {
        return data;
    }

    public DeviceInfo getInfo() {
        return info;
    }

    public void setData(DeviceStatus data) {
        this.data = data;
    }

    public void setInfo(DeviceInfo info) {
        this.info = info;
    }
}
