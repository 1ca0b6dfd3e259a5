/*
 * Wraps one bean of name, tag name, needed points and coupon price, all held as Strings; the two
 * outer classes declare no members of their own. Each getter returns "" for a null field, so
 * callers who need numbers must parse needPoint and couponPrice, and "" will fail such parsing.
 */
package com.valdetix.nsy.model;

public class PointsCouponListResponse {

    public static class ResultBean {

        public static class PointsCouponListBean {
            private String name;
            private String tagName;
            private String needPoint;
            private String couponPrice;

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTagName() {
                return tagName == null ? "" : tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public String getNeedPoint() {
                return needPoint == null ? "" : needPoint;
            }

            public void setNeedPoint(String needPoint) {
                this.needPoint = needPoint;
            }

            public String getCouponPrice() {
                return couponPrice == null ? "" : couponPrice;
            }

            public void setCouponPrice(String couponPrice) {
                this.couponPrice = couponPrice;
            }
        }
    }
}
