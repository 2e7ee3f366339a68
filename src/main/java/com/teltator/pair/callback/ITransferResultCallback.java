/*
 * Reports the outcome of a transfer: an error as a message and description pair, or the resulting
 * data string.
 */
package com.teltator.pair.callback;

public interface ITransferResultCallback {
    void onError(String msg, String desc);

    void onSuccess(String data);
}
