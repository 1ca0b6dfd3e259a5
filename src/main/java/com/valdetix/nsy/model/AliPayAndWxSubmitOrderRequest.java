/*
 * Builds a payment-parameter request whose params hold only the orderId, with no authKey, unlike
 * the merged-order variant. The field names are the JSON keys.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "pay_wxsendorderparam".
 */
public class AliPayAndWxSubmitOrderRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public AliPayAndWxSubmitOrderRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String orderId;

        public ParamsBean(String orderId) {
            this.orderId = orderId;
        }
    }
}
