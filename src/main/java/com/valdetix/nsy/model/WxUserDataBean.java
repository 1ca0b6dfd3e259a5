package com.valdetix.nsy.model;

import java.io.Serializable;

public class WxUserDataBean implements Serializable {
    private String nickname;
    private String headimgurl;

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
}
