/*
 * Builds an outbound order request from an int id, a method name and a ParamsBean of store,
 * shipping, payment, coupon and flag fields. All values are set through constructors, and neither
 * class declares getters or setters.
 */
package com.valdetix.nsy.model;

public class ChildrenCreateOrderRequest {

    private int id;
    private String method;
    private ParamsBean params;

    public ChildrenCreateOrderRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {

        private String authKey;
        private String storeId;
        private String shipMethod;
        private String shippingId;
        private String payMethod;
        private String os;
        private String couponId;
        private boolean isInstant;
        private String orderType;
        private String sku;
        private boolean isDeduction;
        private String remark;

        /**
         * The argument order differs from the field order and most parameters are Strings, so
         * match arguments by position with care. This form leaves sku null.
         */
        public ParamsBean(String authKey, String payMethod, String orderType, String remark, String shipMethod, boolean isDeduction, boolean isInstant, String shippingId, String storeId, String couponId, String os) {
            this.authKey = authKey;
            this.payMethod = payMethod;
            this.orderType = orderType;
            this.remark = remark;
            this.shipMethod = shipMethod;
            this.isDeduction = isDeduction;
            this.isInstant = isInstant;
            this.shippingId = shippingId;
            this.storeId = storeId;
            this.couponId = couponId;
            this.os = os;
        }

        /**
         * Adds sku just before os. Moving from the eleven-argument form means inserting sku as the
         * eleventh argument; otherwise the os value lands in sku.
         */
        public ParamsBean(String authKey, String payMethod, String orderType, String remark, String shipMethod, boolean isDeduction, boolean isInstant, String shippingId, String storeId, String couponId, String sku, String os) {
            this.authKey = authKey;
            this.payMethod = payMethod;
            this.orderType = orderType;
            this.remark = remark;
            this.shipMethod = shipMethod;
            this.isDeduction = isDeduction;
            this.isInstant = isInstant;
            this.shippingId = shippingId;
            this.storeId = storeId;
            this.couponId = couponId;
            this.sku = sku;
            this.os = os;
        }
    }
}
