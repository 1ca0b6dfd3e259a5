/*
 * Holds the values of a WeChat Pay app payment order as public fields with getters and setters.
 * Each getter returns an empty string in place of null.
 */
package com.valdetix.nsy.model;

public class WXPayBean {
    /**
     * The fields are public, so reading them directly skips the empty-string default the getters
     * give.
     */
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    /**
     * Named package1 because package is a reserved word in Java and cannot name a field.
     */
    public String package1;
    /**
     * The signature covers the other values, so none of them may change between receiving and
     * passing them on.
     */
    public String sign;

    public String getAppid() {
        return appid == null ? "" : appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid == null ? "" : partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid == null ? "" : prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr == null ? "" : noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp == null ? "" : timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPackage1() {
        return package1 == null ? "" : package1;
    }

    public void setPackage1(String package1) {
        this.package1 = package1;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
