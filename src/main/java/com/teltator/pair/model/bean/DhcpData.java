/*
 * Holds an IP configuration: an int en plus address, netmask, gateway and primary and secondary
 * DNS server strings. Every string starts as "", so no getter returns null unless a setter was
 * passed null.
 */
package com.teltator.pair.model.bean;

public class DhcpData {
    /**
     * Stays 0 unless setEn is called, because it is the only field without an explicit initial
     * value.
     */
    private int en;
    private String ip = "";
    private String netmask = "";
    private String gw = "";
    private String PreDnsSvr = "";
    private String SecDnsSvr = "";

    public int getEn() {
        return en;
    }

    public String getGw() {
        return gw;
    }

    public String getIp() {
        return ip;
    }

    public String getNetmask() {
        return netmask;
    }

    public String getPreDnsSvr() {
        return PreDnsSvr;
    }

    public String getSecDnsSvr() {
        return SecDnsSvr;
    }

    public void setEn(int en) {
        this.en = en;
    }

    public void setGw(String gw) {
        this.gw = gw;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setNetmask(String netmask) {
        this.netmask = netmask;
    }

    public void setPreDnsSvr(String preDnsSvr) {
        PreDnsSvr = preDnsSvr;
    }

    public void setSecDnsSvr(String secDnsSvr) {
        SecDnsSvr = secDnsSvr;
    }

    @Override
    public String toString() {
        // Prints only en, netmask and the two DNS servers; a fresh instance prints DhcpData{en=0,
        // netmask='', PreDnsSvr='', SecDnsSvr=''}.
        return "DhcpData{" +
                "en=" + en +
                ", netmask='" + netmask + '\'' +
                ", PreDnsSvr='" + PreDnsSvr + '\'' +
                ", SecDnsSvr='" + SecDnsSvr + '\'' +
                '}';
    }
}
