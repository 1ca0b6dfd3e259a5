/*
 * Request value for cancelling a parking record: an id, a method name and params with an auth key
 * and a record id, fixed at construction.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "cancelParkingPlot".
 */
public class CancelOrderParkRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public CancelOrderParkRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    /**
     * recordId is a String, and the constructor stores it without checks.
     */
    public static class ParamsBean {
        private String authKey;
        private String recordId;

        public ParamsBean(String authKey, String recordId) {
            this.authKey = authKey;
            this.recordId = recordId;
        }
    }
}
