/*
 * Generic callback delivering either a typed result or an error code with its message.
 */
package com.teltator.baselib.callback;

/**
 * 数据回调
 *
 * @param <T>
 */
public interface ISLDataCallback<T> {
    void onSuccess(T data);

    void onError(String errorCode, String errorMsg);
}
