/*
 * Carries a request id, a method name and a params object holding the auth key and the convert
 * code. All values are fixed by the constructors, because neither class exposes setters or
 * getters.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "shop_exchangeByCouponCode".
 */
public class ExchangeByCouponCodeRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public ExchangeByCouponCodeRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String convertCode;

        public ParamsBean(String authKey, String convertCode) {
            this.authKey = authKey;
            this.convertCode = convertCode;
        }
    }
}
