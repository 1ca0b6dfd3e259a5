/*
 * Carries the request that sets a default car plate: an int id, a method name and a ParamsBean
 * built from the auth key first and the plate id second.
 */
package com.valdetix.nsy.model;

public class SetDefaultCarNumberRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public SetDefaultCarNumberRequest(int id, String method, ParamsBean params) {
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
