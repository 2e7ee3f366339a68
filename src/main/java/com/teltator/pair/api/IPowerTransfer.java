/*
 * Device transfer contract with three requests: a status query, a raw data send and a typed
 * configuration send, each taking its own builder.
 */
package com.teltator.pair.api;

import com.teltator.pair.builder.QueryBuilder;
import com.teltator.pair.builder.TransferBuilder;
import com.teltator.pair.builder.TransferConfigTypeBuilder;

public interface IPowerTransfer {
    void queryDeviceStatus(QueryBuilder builder);

    void sendData(TransferBuilder builder);

    /**
     * 按传入的配置类型进行数据转发
     * 配置wifi、
     * 配置4g、
     * 配置DHCP、
     */
    void sendDataWithConfigType(TransferConfigTypeBuilder typeBuilder);
}
