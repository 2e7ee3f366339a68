package com.teltator.ble.callback;

/**
 * Result of one transfer: raw response bytes, or a string error code with reason.
 */
public interface IBleTransferCallback {

    /**
     * 回调传输结果
     * @param response
     */
    void onResult(byte[] response);

    /**
     * 回调失败信息
     * @param code 错误码
     * @param reason 原因提示
     */
    void onError(String code, String reason);

}
