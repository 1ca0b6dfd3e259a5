/*
 * Request value with an id, a method name and params holding only a rule id. No auth key is sent,
 * unlike most requests in this package.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "shop_couponDetail".
 */
public class CanExchangeCouponByPointsDetailRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public CanExchangeCouponByPointsDetailRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String ruleId;

        public ParamsBean(String ruleId) {
            this.ruleId = ruleId;
        }
    }
}
