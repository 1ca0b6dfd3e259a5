/*
 * Builds the outgoing refund call for one order, with params holding an auth key and the order id
 * as a string.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "child_returnorder_v1".
 */
public class ChildrenTicketOrChargeCardRefundRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public ChildrenTicketOrChargeCardRefundRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        /**
         * A String, so an int id like the one in the create-order reply must be converted first,
         * e.g. 1024 becomes "1024".
         */
        private String orderId;

        public ParamsBean(String authKey, String orderId) {
            this.authKey = authKey;
            this.orderId = orderId;
        }
    }
}
