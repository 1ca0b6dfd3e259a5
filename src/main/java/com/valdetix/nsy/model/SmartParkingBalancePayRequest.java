/*
 * Request made of an int id, a method name and params holding an auth key and an order id; it has
 * no accessors, so the fields can be read only by reflection.
 */
package com.valdetix.nsy.model;

public class SmartParkingBalancePayRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public SmartParkingBalancePayRequest(int id, String method, ParamsBean params) {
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
