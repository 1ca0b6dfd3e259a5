/*
 * Reply holder whose result pairs a status string with a coupon-detail bean of price, name, tag
 * name and end date. Every value arrives as text through setters, so callers must parse amounts
 * and dates themselves and null-check each level when a field is absent.
 */
package com.valdetix.nsy.model;

public class CanExchangeCouponByPointsDetailResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private CanExchangeCouponByPointsDetailBean data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public CanExchangeCouponByPointsDetailBean getData() {
            return data;
        }

        public void setData(CanExchangeCouponByPointsDetailBean data) {
            this.data = data;
        }

        /**
         * All detail fields are Strings. couponPrice is not numeric, so "5" must be converted
         * before it can be added to anything.
         */
        public static class CanExchangeCouponByPointsDetailBean {
            private String couponPrice;
            private String name;
            private String tagName;
            /**
             * endDate is stored verbatim, and no date format is enforced here.
             */
            private String endDate;

            public String getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(String couponPrice) {
                this.couponPrice = couponPrice;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }
        }
    }
}
