/*
 * Holds one fast-buy create-order call as an integer id, a method string and a nested ParamsBean
 * with the order's options. Both ParamsBean constructors take a sku, and giftBox has a getter and
 * setter, so the only choice between them is whether giftBox is given or left at 0. The outer
 * class stores values without checks, and null handling lives in ParamsBean's String getters.
 */
package com.valdetix.nsy.model;

public class ShopFastBuyCreateOrderRequest {

    private int id;
    private String method;
    private ParamsBean params;

    /**
     * No checks are made, so a null paramsBean is kept and getParams then returns null.
     */
    public ShopFastBuyCreateOrderRequest(int id, String method, ParamsBean paramsBean) {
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
     * String getters turn a null field into an empty string, so callers can compare or append
     * results without null checks. The boolean and int fields are primitives and default to false
     * and 0.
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
        private String sku;
        private String os;
        private String preferenceWays;
        /**
         * Zero unless the thirteen-argument constructor or setGiftBox sets it.
         */
        private int giftBox;

        public int getGiftBox() {
            return giftBox;
        }

        public void setGiftBox(int giftBox) {
            this.giftBox = giftBox;
        }

        /**
         * Fills all thirteen fields, with sku between deliveryTime and os and giftBox last.
         */
        public ParamsBean(String authKey, String payMethod, String orderType, String remark, String shipMethod, boolean isInstant, String shippingId, String storeId, String deliveryTime, String sku, String os, String preferenceWays, int giftBox) {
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
            this.giftBox = giftBox;
        }

        /**
         * Same as the thirteen-argument form without the final int, so giftBox stays 0 until
         * setGiftBox is called; for example, building with this constructor and then calling
         * getGiftBox() gives 0.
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
            // Returns an empty string when authKey is null without changing the field, so a later
            // setAuthKey(null) again yields an empty string here.
            return authKey==null?"":authKey;
        }

        public void setAuthKey(String authKey) {
            this.authKey = authKey;
        }

        public String getPayMethod() {
            return payMethod==null?"":payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public String getOrderType() {
            return orderType==null?"":orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getRemark() {
            return remark==null?"":remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getShipMethod() {
            return shipMethod==null?"":shipMethod;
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
            return shippingId==null?"":shippingId;
        }

        public void setShippingId(String shippingId) {
            this.shippingId = shippingId;
        }

        public String getStoreId() {
            return storeId==null?"":storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getDeliveryTime() {
            return deliveryTime==null?"":deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getSku() {
            return sku==null?"":sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getOs() {
            return os==null?"":os;
        }

        public void setOs(String os) {
            this.os = os;
        }

        public String getPreferenceWays() {
            return preferenceWays==null?"":preferenceWays;
        }

        public void setPreferenceWays(String preferenceWays) {
            this.preferenceWays = preferenceWays;
        }
    }
}
