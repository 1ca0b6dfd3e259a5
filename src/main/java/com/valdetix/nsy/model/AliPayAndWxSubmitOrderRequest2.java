/*
 * Builds the merged-order payment-parameter request. Unlike AliPayAndWxSubmitOrderRequest, it
 * sends an authKey together with an orderCode instead of an orderId, and both are plain strings.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "pay_wxSendMergeOrderParam".
 */
public class AliPayAndWxSubmitOrderRequest2 {
    private int id;
    private String method;
    private ParamsBean params;

    public AliPayAndWxSubmitOrderRequest2(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String orderCode;

        public ParamsBean(String authKey, String orderCode) {
            this.authKey = authKey;
            this.orderCode = orderCode;
        }
    }
}
