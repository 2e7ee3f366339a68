package com.teltator.ble.callback;

/**
 * Outcome of an operation that returns no data: success, or a string error code.
 */
public interface IPowerResultCallback {

    /**
     * 回调结果
     */
    void onResult();

    /**
     * 回调错误码
     * @param code 错误码
     * @param reason 错误提示
     */
    void onError(String code, String reason);
}
