/*
 * Describes an order-creation request as an id, a method name and a nested ParamsBean carrying the
 * auth key and order options such as payment, shipping, store, coupon and delivery time. The
 * caller builds a ParamsBean with one of its two constructors, passes it to the outer constructor,
 * and can later replace any part through the setters. Getters hand back the stored values
 * unchanged, so a null passed in comes back as null.
 */
package com.valdetix.nsy.model;

/**
 * Stores exactly what the constructor or setters receive; no field is defaulted or checked.
 */
public class CreateOrderRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public CreateOrderRequest(int id, String method, ParamsBean params) {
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

    /**
     * Order options; the two constructors differ only in whether sku is set, and with the shorter
     * one sku stays null.
     */
    public static class ParamsBean {
        private String authKey;
        private String payMethod;
        private String orderType;
        private String remark;
        private String shipMethod;
        private boolean isDeduction;
        private boolean isInstant;
        private String shippingId;
        private String storeId;
        private String couponId;
        private String deliveryTime;
        private String os;
        private String sku;

        /**
         * Leaves sku null; os is the last argument here.
         */
        public ParamsBean(String authKey, String payMethod, String orderType, String remark, String shipMethod, boolean isDeduction, boolean isInstant, String shippingId, String storeId, String couponId, String deliveryTime, String os) {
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
            this.deliveryTime = deliveryTime;
            this.os = os;
        }

        /**
         * Takes sku before os; both are Strings, so swapping them compiles and silently stores
         * each in the other's field. Example: passing (..., "t", "a", "b") as the last three
         * arguments sets deliveryTime "t", sku "a", os "b".
         */
        public ParamsBean(String authKey, String payMethod, String orderType, String remark, String shipMethod, boolean isDeduction, boolean isInstant, String shippingId, String storeId, String couponId, String deliveryTime, String sku, String os) {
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
            this.deliveryTime = deliveryTime;
            this.sku = sku;
            this.os = os;
        }

        public String getAuthKey() {
            return authKey;
        }

        public void setAuthKey(String authKey) {
            this.authKey = authKey;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        /**
         * Declared to return Object even though remark is a String, so a caller needing a String
         * must cast.
         */
        public Object getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getShipMethod() {
            return shipMethod;
        }

        public void setShipMethod(String shipMethod) {
            this.shipMethod = shipMethod;
        }

        /**
         * Boolean getters use the isIs prefix over the isDeduction field; setIsDeduction below is
         * its matching setter.
         */
        public boolean isIsDeduction() {
            return isDeduction;
        }

        public void setIsDeduction(boolean isDeduction) {
            this.isDeduction = isDeduction;
        }

        public boolean isIsInstant() {
            return isInstant;
        }

        public void setIsInstant(boolean isInstant) {
            this.isInstant = isInstant;
        }

        /**
         * Like getRemark, returns Object over a String field.
         */
        public Object getShippingId() {
            return shippingId;
        }

        public void setShippingId(String shippingId) {
            this.shippingId = shippingId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        /**
         * deliveryTime is kept as a raw String; no parsing or format check happens here.
         */
        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

    }
}
