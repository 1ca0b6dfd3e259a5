/*
 * Declares a coupon entry type nested inside ResultBean and DataBean. Those two classes carry no
 * fields or methods of their own, so they serve only as the naming path to CouponListBean.
 */
package com.valdetix.nsy.model;

public class FastBuyCalculateOrderResponse {

    public static class ResultBean {

        public static class DataBean {

            /**
             * targetPrice is held as text, so no numeric parsing or rounding happens here, and any
             * sum over several coupons needs parsing by the caller.
             */
            public static class CouponListBean {
                private String targetName;
                private String targetPrice;
                private String targetId;
                /**
                 * chose starts false on a new instance, so an entry counts as not chosen unless it
                 * is set to true.
                 */
                private boolean chose;

                public String getTargetName() {
                    return targetName;
                }

                public void setTargetName(String targetName) {
                    this.targetName = targetName;
                }

                public String getTargetPrice() {
                    return targetPrice;
                }

                public void setTargetPrice(String targetPrice) {
                    this.targetPrice = targetPrice;
                }

                public String getTargetId() {
                    return targetId;
                }

                public void setTargetId(String targetId) {
                    this.targetId = targetId;
                }

                public boolean isChose() {
                    return chose;
                }

                public void setChose(boolean chose) {
                    this.chose = chose;
                }
            }
        }
    }
}
