/*
 * Holds a request ready for serializing: a numeric id, a method name and a params object with an
 * auth key and a client id, all fixed at construction.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "sys_clearCacheStatus".
 */
public class ClearCacheRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public ClearCacheRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String clientId;

        public ParamsBean(String authKey, String clientId) {
            this.authKey = authKey;
            this.clientId = clientId;
        }
    }
}
