/*
 * Holds one create-order call as an integer id, a method string and a nested ParamsBean that
 * carries the order's options. The outer class only stores and returns these three values, and the
 * null handling lives in ParamsBean. Callers choose one of three ParamsBean constructors to decide
 * which of sku and giftBox gets filled, then wrap the bean with the outer constructor. Any field
 * can be changed later through its setter.
 */
package com.valdetix.nsy.model;

public class ShopCreateOrderRequest {

    private int id;
    private String method;
    private ParamsBean params;

    /**
     * Stores the three values as given with no checks, so a null method or paramsBean is kept and
     * returned as null by the getters below.
     */
    public ShopCreateOrderRequest(int id, String method, ParamsBean paramsBean) {
        this.id = id;
        this.method = method;
        this.params = paramsBean;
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
     * Each String getter turns a null field into an empty string, so readers never get null from
     * those getters. The fields themselves keep whatever value was set.
     */
    public static class ParamsBean {

        private String authKey;
        private String payMethod;
        private String orderType;
        private String remark;
        private String shipMethod;
        private boolean isInstant;
        private String shippingId;
        private String storeId;
        private String deliveryTime;
        private String os;
        private String preferenceWays;
        /**
         * Only the twelve-argument constructor that ends with an int sets this; the other two
         * constructors leave it at 0.
         */
        private int giftBox;
        /**
         * Only the constructor that takes a sku between deliveryTime and os sets this; otherwise
         * it stays null and getSku returns an empty string.
         */
        private String sku;

        /**
         * Fills every field except sku. Java tells this overload from the other twelve-argument
         * one by the type of the last argument: an int selects this one and a String selects the
         * sku overload.
         */
        public ParamsBean(String authKey, String payMethod, String orderType, String remark, String shipMethod, boolean isInstant, String shippingId, String storeId, String deliveryTime, String os, String preferenceWays, int giftBox) {
            this.authKey = authKey;
            this.payMethod = payMethod;
            this.orderType = orderType;
            this.remark = remark;
            this.shipMethod = shipMethod;
            this.isInstant = isInstant;
            this.shippingId = shippingId;
            this.storeId = storeId;
            this.deliveryTime = deliveryTime;
            this.os = os;
            this.preferenceWays = preferenceWays;
            this.giftBox = giftBox;
        }

        /**
         * Fills neither sku nor giftBox, so a bean built this way gives an empty string from
         * getSku() and keeps giftBox at 0.
         */
        public ParamsBean(String authKey, String payMethod, String orderType, String remark, String shipMethod, boolean isInstant, String shippingId, String storeId, String deliveryTime, String os, String preferenceWays) {
            this.authKey = authKey;
            this.payMethod = payMethod;
            this.orderType = orderType;
            this.remark = remark;
            this.shipMethod = shipMethod;
            this.isInstant = isInstant;
            this.shippingId = shippingId;
            this.storeId = storeId;
            this.deliveryTime = deliveryTime;
            this.os = os;
            this.preferenceWays = preferenceWays;
        }

        /**
         * Same order as the eleven-argument form but with sku inserted after deliveryTime. Passing
         * arguments in the eleven-argument order plus one more would shift os into sku and
         * preferenceWays into os.
         */
        public ParamsBean(String authKey, String payMethod, String orderType, String remark, String shipMethod, boolean isInstant, String shippingId, String storeId, String deliveryTime, String sku, String os, String preferenceWays) {
            this.authKey = authKey;
            this.payMethod = payMethod;
            this.orderType = orderType;
            this.remark = remark;
            this.shipMethod = shipMethod;
            this.isInstant = isInstant;
            this.shippingId = shippingId;
            this.storeId = storeId;
            this.deliveryTime = deliveryTime;
            this.sku = sku;
            this.os = os;
            this.preferenceWays = preferenceWays;
        }

        public String getAuthKey() {
            // A bean built with a null authKey returns an empty string here, but the field stays
            // null until setAuthKey replaces it.
            return authKey == null ? "" : authKey;
        }

        public void setAuthKey(String authKey) {
            this.authKey = authKey;
        }

        public String getPayMethod() {
            return payMethod == null ? "" : payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public String getOrderType() {
            return orderType == null ? "" : orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getShipMethod() {
            return shipMethod == null ? "" : shipMethod;
        }

        public void setShipMethod(String shipMethod) {
            this.shipMethod = shipMethod;
        }

        public boolean isInstant() {
            return isInstant;
        }

        public void setInstant(boolean instant) {
            isInstant = instant;
        }

        public String getShippingId() {
            return shippingId == null ? "" : shippingId;
        }

        public void setShippingId(String shippingId) {
            this.shippingId = shippingId;
        }

        public String getStoreId() {
            return storeId == null ? "" : storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getDeliveryTime() {
            return deliveryTime == null ? "" : deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getSku() {
            return sku == null ? "" : sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getOs() {
            return os == null ? "" : os;
        }

        public void setOs(String os) {
            this.os = os;
        }

        public String getPreferenceWays() {
            return preferenceWays == null ? "" : preferenceWays;
        }

        public void setPreferenceWays(String preferenceWays) {
            this.preferenceWays = preferenceWays;
        }
    }
}
