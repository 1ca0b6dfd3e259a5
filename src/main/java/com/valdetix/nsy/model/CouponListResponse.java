/*
 * Shapes a coupon-list reply: a result with a status string and a list of coupons. Each coupon
 * carries a type, status, price, end and used dates, a limit price, a name, a background image and
 * an app link as strings, plus one boolean for curved display. Prices and dates stay strings, so
 * comparing or formatting them means parsing them in the caller.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class CouponListResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        /**
         * Null if never set, and otherwise returned as the same list object; check for null before
         * iterating.
         */
        private List<CouponBean> data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<CouponBean> getData() {
            return data;
        }

        public void setData(List<CouponBean> data) {
            this.data = data;
        }

        public static class CouponBean {
            private String type;
            /**
             * Separate from the result-level status one level up; the two are read through
             * different getters.
             */
            private String status;
            /**
             * Kept as a string, like limitPrice; comparing the two as strings misorders numbers,
             * for example "9" sorts after "100", so parse them before comparing.
             */
            private String couponPrice;
            private String endDate;
            private String usedDate;
            private String limitPrice;
            private String couponName;
            private String backgroundImage;
            private String linkUrlForApp;
            /**
             * A primitive boolean, so it stays false unless set, while the string fields stay
             * null.
             */
            private boolean curvedDisplay;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(String couponPrice) {
                this.couponPrice = couponPrice;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getUsedDate() {
                return usedDate;
            }

            public void setUsedDate(String usedDate) {
                this.usedDate = usedDate;
            }

            public String getLimitPrice() {
                return limitPrice;
            }

            public void setLimitPrice(String limitPrice) {
                this.limitPrice = limitPrice;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public String getBackgroundImage() {
                return backgroundImage;
            }

            public void setBackgroundImage(String backgroundImage) {
                this.backgroundImage = backgroundImage;
            }

            public String getLinkUrlForApp() {
                return linkUrlForApp;
            }

            public void setLinkUrlForApp(String linkUrlForApp) {
                this.linkUrlForApp = linkUrlForApp;
            }

            /**
             * Uses the is-prefix convention for boolean getters, so bean-style tools see the
             * property as curvedDisplay.
             */
            public boolean isCurvedDisplay() {
                return curvedDisplay;
            }

            public void setCurvedDisplay(boolean curvedDisplay) {
                this.curvedDisplay = curvedDisplay;
            }
        }
    }
}
