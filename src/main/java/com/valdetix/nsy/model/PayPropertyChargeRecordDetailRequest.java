/*
 * Holds a request of numeric id, method name and params carrying an auth key and an order id, all
 * set in the constructors and exposed by no getter.
 */
package com.valdetix.nsy.model;

public class PayPropertyChargeRecordDetailRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public PayPropertyChargeRecordDetailRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String orderId;

        public ParamsBean(String authKey, String orderId) {
            this.authKey = authKey;
            this.orderId = orderId;
        }
    }
}
