/*
 * Builds the balance-payment request. The params pair the authKey with the orderId to pay, both
 * strings, and since the class has no getters, the constructors fix its values.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "pay_balancepay".
 */
public class BalancePayRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public BalancePayRequest(int id, String method, ParamsBean params) {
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
