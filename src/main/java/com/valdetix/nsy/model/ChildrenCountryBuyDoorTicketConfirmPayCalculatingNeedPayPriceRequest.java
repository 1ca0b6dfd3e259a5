/*
 * Request body for calculating the amount to pay for a ticket purchase. It is an id/method/params
 * envelope whose params hold the auth key, the ticket id, the count and coupon choices, all as
 * strings. Both classes are built through all-argument constructors, and the getters return stored
 * values unchanged, including null.
 */
package com.valdetix.nsy.model;

public class ChildrenCountryBuyDoorTicketConfirmPayCalculatingNeedPayPriceRequest {

    private String method;
    /**
     * A primitive int, so it can never be null; an id that is not meant to be sent still appears
     * as 0.
     */
    private int id;
    private ParamsBean params;

    /**
     * Declaring this constructor removes Java's implicit no-argument constructor, so code that
     * needs to instantiate the class without arguments cannot do so.
     */
    public ChildrenCountryBuyDoorTicketConfirmPayCalculatingNeedPayPriceRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean {

        /**
         * Apart from authKey, the field names keep an initial capital letter; if this object is
         * written out by field name, those are the key names that appear.
         */
        private String authKey;
        private String TickID;
        private String Count;
        private String UserNaSiCoupon;
        private String UserCoupon;
        private String CouponId;

        /**
         * All six arguments are Strings, so passing them in the wrong order still compiles and
         * sends, for example, a count as the ticket id. Keep callers aligned with this exact
         * order.
         */
        public ParamsBean(String authKey, String tickID, String count, String userNaSiCoupon, String userCoupon, String couponId) {
            this.authKey = authKey;
            TickID = tickID;
            Count = count;
            UserNaSiCoupon = userNaSiCoupon;
            UserCoupon = userCoupon;
            CouponId = couponId;
        }

        public String getAuthKey() {
            return authKey;
        }

        public void setAuthKey(String authKey) {
            this.authKey = authKey;
        }

        public String getTickID() {
            return TickID;
        }

        public void setTickID(String TickID) {
            this.TickID = TickID;
        }

        public String getCount() {
            return Count;
        }

        public void setCount(String Count) {
            this.Count = Count;
        }

        public String getUserNaSiCoupon() {
            return UserNaSiCoupon;
        }

        public void setUserNaSiCoupon(String UserNaSiCoupon) {
            this.UserNaSiCoupon = UserNaSiCoupon;
        }

        public String getUserCoupon() {
            return UserCoupon;
        }

        public void setUserCoupon(String UserCoupon) {
            this.UserCoupon = UserCoupon;
        }

        public String getCouponId() {
            return CouponId;
        }

        public void setCouponId(String CouponId) {
            this.CouponId = CouponId;
        }
    }
}
