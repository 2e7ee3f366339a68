package com.teltator.ble.core.request;

/**
 * <p>desc   : 请求</p>
 */
public interface IRequest {

    /**
     * 1、建权限检查
     * 2、检查缓存的GATT连接以及传输的参数等
     */
    void process();

}
