/*
 * Carries a request id, a method name and parameters with an auth key and a pId string, all fixed
 * at construction.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "property_removeexpressinfo".
 */
public class DeletePostSaveListItemRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public DeletePostSaveListItemRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String pId;

        /**
         * pId keeps its lowercase-then-uppercase spelling, which is the key name if fields are
         * written by reflection.
         */
        public ParamsBean(String authKey, String pId) {
            this.authKey = authKey;
            this.pId = pId;
        }
    }
}
