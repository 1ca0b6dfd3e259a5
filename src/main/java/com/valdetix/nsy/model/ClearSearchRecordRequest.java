/*
 * Builds a request for clearing search records, with params that always carry an auth key and may
 * also carry a clear id.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "product_clearSearch", "buildinghome_clearSearch".
 */
public class ClearSearchRecordRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public ClearSearchRecordRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String clearId;

        /**
         * Leaves clearId null, so only the auth key is supplied.
         */
        public ParamsBean(String authKey) {
            this.authKey = authKey;
        }

        /**
         * Use this form when a specific clearId must be sent alongside the auth key.
         */
        public ParamsBean(String authKey, String clearId) {
            this.authKey = authKey;
            this.clearId = clearId;
        }
    }
}
