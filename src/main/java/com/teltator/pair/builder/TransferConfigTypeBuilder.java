/*
 * Mutable holder for IPowerTransfer.sendDataWithConfigType, carrying every field any config type
 * might need plus the type itself and the result callback. Setters return this for chaining, and
 * nothing is checked or cleared, so fields unrelated to the chosen type are carried along. If
 * these values are passed to PairHttpClient.sendConfig, TYPE_WIFI reads ssid, pwd and dhcpData,
 * TYPE_4G reads apnInfo, and any other type reads dhcpData.
 */
package com.teltator.pair.builder;

import android.content.Context;

import com.teltator.pair.callback.ITransferResultCallback;
import com.teltator.pair.enums.ConfigType;
import com.teltator.pair.model.bean.ApnInfo;
import com.teltator.pair.model.bean.DhcpData;

/**
 * 发送具体配置的参数
 */
public class TransferConfigTypeBuilder {
    /**
     * 上下文
     */
    private Context context;
    /**
     * wifi 的ssid
     */
    private String ssid;
    /**
     * wifi 的pwd
     */
    private String pwd;
    /**
     * DHCP的配置参数
     */
    private DhcpData dhcpData;
    /**
     * PairHttpClient.sendConfig reads this only for TYPE_4G; it stays null unless setApnInfo is
     * called.
     */
    private ApnInfo apnInfo;
    /**
     * 配置类型
     */
    private ConfigType configType;
    /**
     * 结果回调
     */
    private ITransferResultCallback resultCallback;

    public ApnInfo getApnInfo() {
        return apnInfo;
    }

    public ConfigType getConfigType() {
        return configType;
    }

    public Context getContext() {
        return context;
    }

    public DhcpData getDhcpData() {
        return dhcpData;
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

    public TransferConfigTypeBuilder setApnInfo(ApnInfo apnInfo) {
        this.apnInfo = apnInfo;
        return this;
    }

    /**
     * Left null, the type falls into the LAN branch of PairHttpClient.sendConfig if it is passed
     * there.
     */
    public TransferConfigTypeBuilder setConfigType(ConfigType configType) {
        this.configType = configType;
        return this;
    }

    public TransferConfigTypeBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public TransferConfigTypeBuilder setDhcpData(DhcpData dhcpData) {
        this.dhcpData = dhcpData;
        return this;
    }

    public TransferConfigTypeBuilder setPwd(String pwd) {
        this.pwd = pwd;
        return this;
    }

    public TransferConfigTypeBuilder setResultCallback(ITransferResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        return this;
    }

    public TransferConfigTypeBuilder setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }
}
