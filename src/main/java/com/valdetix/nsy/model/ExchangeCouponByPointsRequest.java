/*
 * Bundles a request id, a method name and a params object of auth key and rule id. Both classes
 * take every value in their constructors and expose nothing else, so changing a value means
 * building a new request.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "shop_exchangeCoupon".
 */
public class ExchangeCouponByPointsRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public ExchangeCouponByPointsRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String ruleId;

        public ParamsBean(String authKey, String ruleId) {
            this.authKey = authKey;
            this.ruleId = ruleId;
        }
    }
}
