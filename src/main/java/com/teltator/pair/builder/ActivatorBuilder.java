/*
 * Mutable holder for the inputs of one activation flow, which IPowerBusiness.newPowerActivator
 * takes to create an IPowerActivator. Each setter stores its argument and returns the same
 * builder, so calls chain, and a later call to the same setter overwrites the earlier value. No
 * setter checks its argument. Object fields stay null until set, while timeout starts at 120 and
 * isMicroInverter at false.
 */
package com.teltator.pair.builder;

import android.content.Context;

import com.teltator.pair.callback.IActivatorListener;
import com.teltator.pair.enums.ActivatorModel;
import com.teltator.pair.model.bean.ApnInfo;
import com.teltator.pair.model.bean.BleParams;
import com.teltator.pair.model.bean.DhcpData;

/**
 * 激活流程之前需要的一些配置
 */
public class ActivatorBuilder {
    /**
     * 上下文
     */
    private Context context;
    /**
     * Ble参数
     */
    private BleParams bleParams;
    /**
     * DHCP的配置参数
     */
    private DhcpData dhcpData;
    /**
     * WiFi的ssid
     */
    private String ssid;
    /**
     * WiFi的pwd
     */
    private String pwd;
    /**
     * 配网时间长度
     * 默认120
     */
    private long timeout = 120L;
    /**
     * 配网结果回调
     */
    private IActivatorListener resultListener;
    /**
     * 配网类型
     */
    private ActivatorModel activatorModel;

    /**
     * A plain flag with no logic in this class; setIsMicroInverter and getIsMicroInverter are its
     * only accessors.
     */
    private boolean isMicroInverter = false;

    /**
     * APN settings for the flow; like the other object fields, it stays null unless setApnInfo is
     * called.
     */
    private ApnInfo apnInfo;

    public ActivatorModel getActivatorModel() {
        return activatorModel;
    }

    public ApnInfo getApnInfo() {
        return apnInfo;
    }

    public BleParams getBleParams() {
        return bleParams;
    }

    public Context getContext() {
        return context;
    }

    public DhcpData getDhcpData() {
        return dhcpData;
    }

    public boolean getIsMicroInverter() {
        return isMicroInverter;
    }

    public String getPwd() {
        return pwd;
    }

    public IActivatorListener getResultListener() {
        return resultListener;
    }

    public String getSsid() {
        return ssid;
    }

    public long getTimeout() {
        return timeout;
    }

    /**
     * Chooses the flow type; it stays null until set, and nothing in this class requires it before
     * an activator is built.
     */
    public ActivatorBuilder setActivatorModel(ActivatorModel activatorModel) {
        this.activatorModel = activatorModel;
        return this;
    }

    public ActivatorBuilder setApnInfo(ApnInfo apnInfo) {
        this.apnInfo = apnInfo;
        return this;
    }

    public ActivatorBuilder setBleParams(BleParams bleParams) {
        this.bleParams = bleParams;
        return this;
    }

    public ActivatorBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public ActivatorBuilder setDhcpData(DhcpData dhcpData) {
        this.dhcpData = dhcpData;
        return this;
    }

    public ActivatorBuilder setIsMicroInverter(boolean ismicroInverter) {
        isMicroInverter = ismicroInverter;
        return this;
    }

    public ActivatorBuilder setPwd(String pwd) {
        this.pwd = pwd;
        return this;
    }

    public ActivatorBuilder setResultListener(IActivatorListener resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    public ActivatorBuilder setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    /**
     * Accepts any long, zero and negative included; this class fixes no unit for it.
     */
    public ActivatorBuilder setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }
}
