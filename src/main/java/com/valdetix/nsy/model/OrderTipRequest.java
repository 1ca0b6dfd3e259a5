/*
 * Builds a request body pairing an id and method name with an auth key and an order code. There
 * are no getters or setters, so values come only from the constructors.
 */
package com.valdetix.nsy.model;

public class OrderTipRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public OrderTipRequest(int id, String method, ParamsBean params) {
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
