/*
 * Mutable holder for IPowerTransfer.sendData: a Context, one data string and the result callback.
 * Setters return this so they chain, and the last call wins. Nothing is validated, so a null data
 * value reaches whoever reads it.
 */
package com.teltator.pair.builder;

import android.content.Context;

import com.teltator.pair.callback.ITransferResultCallback;

/**
 * 发送信息的参数
 */
public class TransferBuilder {
    /**
     * 上下文
     */
    private Context context;
    /**
     * 数据
     */
    private String data;
    /**
     * 结果回调
     */
    private ITransferResultCallback resultCallback;

    public Context getContext() {
        return context;
    }

    public String getData() {
        return data;
    }

    public ITransferResultCallback getResultCallback() {
        return resultCallback;
    }

    public TransferBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * The string is stored as given; this class does no encoding and builds no JSON.
     */
    public TransferBuilder setData(String data) {
        this.data = data;
        return this;
    }

    public TransferBuilder setResultCallback(ITransferResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        return this;
    }
}
