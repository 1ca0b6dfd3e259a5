/*
 * Holds one time period string and whether that item is checked. The period getter returns "" for
 * null, and the flag starts false until setCheckThisItem(true) is called.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;

public class PostGoodsTimePeriodRightListBean implements Serializable {
    private String postGoodsTimePeriod;
    private boolean checkThisItem;

    public String getPostGoodsTimePeriod() {
        return postGoodsTimePeriod == null ? "" : postGoodsTimePeriod;
    }

    public void setPostGoodsTimePeriod(String postGoodsTimePeriod) {
        this.postGoodsTimePeriod = postGoodsTimePeriod;
    }

    public boolean isCheckThisItem() {
        return checkThisItem;
    }

    public void setCheckThisItem(boolean checkThisItem) {
        this.checkThisItem = checkThisItem;
    }
}
