/*
 * Three user strings in a Serializable bean, so it can be put into an Intent extra or a Bundle.
 * Each getter returns "" instead of null, so an empty openid means it was unset or set to empty.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;

public class WxUserDataBean implements Serializable {
    private String nickname;
    private String headimgurl;
    private String openid;

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl == null ? "" : headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getOpenid() {
        return openid == null ? "" : openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
