/*
 * Holds a request id, a method name and params with an auth key and a plate id, all set once in
 * the constructors; no getters or setters exist.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "removePlate".
 */
public class DeleteCarNumberRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public DeleteCarNumberRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String plateId;

        public ParamsBean(String authKey, String plateId) {
            this.authKey = authKey;
            this.plateId = plateId;
        }
    }
}
