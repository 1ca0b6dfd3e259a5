/*
 * Nests holder types for an order-calculation reply. The outer class, ResultBean and DataBean
 * declare no fields of their own, so the types with data are the coupon entry and the product
 * entry inside DataBean.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;

public class CalculateOrderResponse {

    public static class ResultBean {

        public static class DataBean {

            /**
             * Coupon entry implements Serializable, and its fields are Strings and a boolean.
             * Price and id stay as text, so any price arithmetic needs conversion first.
             */
            public static class CouponListBean implements Serializable {
                private String couponName;
                private String couponPrice;
                private String couponId;
                /**
                 * A new instance starts with chose false. setChose is the only way to flip it.
                 */
                private boolean chose;

                public String getCouponName() {
                    return couponName;
                }

                public void setCouponName(String couponName) {
                    this.couponName = couponName;
                }

                public String getCouponPrice() {
                    return couponPrice;
                }

                public void setCouponPrice(String couponPrice) {
                    this.couponPrice = couponPrice;
                }

                public String getCouponId() {
                    return couponId;
                }

                public void setCouponId(String couponId) {
                    this.couponId = couponId;
                }

                public boolean isChose() {
                    return chose;
                }

                public void setChose(boolean chose) {
                    this.chose = chose;
                }
            }

            /**
             * Product entry holds only a thumbnail URL string, and unlike the coupon entry it does
             * not implement Serializable.
             */
            public static class ProductListBean {
                private String thumbnailUrl;

                public String getThumbnailUrl() {
                    return thumbnailUrl;
                }

                public void setThumbnailUrl(String thumbnailUrl) {
                    this.thumbnailUrl = thumbnailUrl;
                }
            }
        }
    }
}
