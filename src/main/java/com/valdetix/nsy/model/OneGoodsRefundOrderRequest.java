/*
 * Builds the body of a refund application for a single item as an id, a method name and a nested
 * parameter object. Neither class has getters or setters, so nothing in this code changes a value
 * after construction.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "order_refundapply".
 */
public class OneGoodsRefundOrderRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public OneGoodsRefundOrderRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String quantity;
        private String itemId;
        private String refundReason;
        private String refundType;
        private String description;

        /**
         * All six arguments are Strings, quantity included, so it is written as quoted text, and a
         * swapped argument order compiles without complaint.
         */
        public ParamsBean(String authKey, String quantity, String itemId, String refundReason, String refundType, String description) {
            this.authKey = authKey;
            this.quantity = quantity;
            this.itemId = itemId;
            this.refundReason = refundReason;
            this.refundType = refundType;
            this.description = description;
        }
    }
}
