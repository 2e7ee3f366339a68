package com.teltator.ble.callback;

/**
 * Connection events for a device: channel opened or closed, and a rejected password.
 */
public interface IBleConnectCallback {
    /**
     * 连接状态变化 打开通道 关闭通道
     * @param isConnect
     */
    void onConnectionStateChange(boolean isConnect);

    /**
     * 连接密码错误
     */
    void onConnectPwdError();


}
