/*
 * Builds the outgoing call for recharge card data, whose params carry nothing but the auth key.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "child_membercharge".
 */
public class ChildrenCountryBuyRechargeCardDataRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public ChildrenCountryBuyRechargeCardDataRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        /**
         * Stored as passed; the constructor does no checks, so a null key is kept as null.
         */
        private String authKey;

        public ParamsBean(String authKey) {
            this.authKey = authKey;
        }
    }
}
