/*
 * Carries an id, a method name and parameters of a recharge price and an auth key; the price
 * travels as a String, so no numeric check or rounding happens here.
 */
package com.valdetix.nsy.model;

public class RechargeBalanceRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public RechargeBalanceRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String rechargePrice;
        private String authKey;

        /**
         * Both arguments are Strings and the price comes first, so swapping price and key still
         * compiles.
         */
        public ParamsBean(String rechargePrice, String authKey) {
            this.rechargePrice = rechargePrice;
            this.authKey = authKey;
        }
    }
}
