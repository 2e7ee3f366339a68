/*
 * Mutable holder for the inputs of IPowerTransfer.queryDeviceStatus: a Context, a WiFi ssid and
 * pwd, and the result callback. Setters store the value and return this for chaining. Fields stay
 * null until set and are never checked here.
 */
package com.teltator.pair.builder;

import android.content.Context;

import com.teltator.pair.callback.ITransferResultCallback;

/**
 * 获取设备信息时的参数
 */
public class QueryBuilder {
    /**
     * 上下文
     */
    private Context context;
    /**
     * WiFi的ssid
     */
    private String ssid;
    /**
     * WiFi的pwd
     */
    private String pwd;
    /**
     * 结果回调
     */
    private ITransferResultCallback resultCallback;

    public Context getContext() {
        return context;
    }

    public String getPwd() {
        return pwd;
    }

    public ITransferResultCallback getResultCallback() {
        return resultCallback;
    }

    public String getSsid() {
        return ssid;
    }

    public QueryBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * The password is kept as plain text in this object for as long as the builder is referenced.
     */
    public QueryBuilder setPwd(String pwd) {
        this.pwd = pwd;
        return this;
    }

    public QueryBuilder setResultCallback(ITransferResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        return this;
    }

    public QueryBuilder setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }
}
