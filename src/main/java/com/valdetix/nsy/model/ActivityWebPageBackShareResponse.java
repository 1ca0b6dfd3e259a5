/*
 * Serializable holder for a share title, description, link and image URL. Each getter returns an
 * empty string instead of null, so callers can display or pass the values without null checks.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;

public class ActivityWebPageBackShareResponse implements Serializable {

    /**
     * title : 分享标题
     * desc : 分享内容
     * link : 分享地址
     * imgUrl : 分享图片地址
     */

    private String title;
    private String desc;
    private String link;
    private String imgUrl;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLink() {
        return link == null ? "" : link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
