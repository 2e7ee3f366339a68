/*
 * Holds one APN entry as an int Def, the APN string and an int NetType. It can be filled field by
 * field through the setters or all at once through the three-argument constructor.
 */
package com.teltator.pair.model.bean;

public class ApnInfo {
    private int Def;
    /**
     * Starts as "" rather than null, so a no-argument instance returns a non-null getApn until
     * setApn or the constructor passes null.
     */
    private String Apn = "";
    private int NetType;

    public ApnInfo() {
    }

    /**
     * Assigns all three fields directly; a null apn argument replaces the empty default with null.
     */
    public ApnInfo(int def, String apn, int netType) {
        Def = def;
        Apn = apn;
        NetType = netType;
    }

    public String getApn() {
        return Apn;
    }

    public int getDef() {
        return Def;
    }

    public int getNetType() {
        return NetType;
    }

    public void setApn(String apn) {
        Apn = apn;
    }

    public void setDef(int def) {
        Def = def;
    }

    public void setNetType(int netType) {
        NetType = netType;
    }

    @Override
    public String toString() {
        // Renders all three fields; for example, new ApnInfo(1, "x", 3) prints ApnInfo{Def=1,
        // Apn='x', NetType='3'}.
        return "ApnInfo{" +
                "Def=" + Def +
                ", Apn='" + Apn + '\'' +
                ", NetType='" + NetType + '\'' +
                '}';
    }
}
