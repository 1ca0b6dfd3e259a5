/*
 * Builds a request body around an auth key and an optional target id.
 */
package com.valdetix.nsy.model;

public class OrderTypeRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public OrderTypeRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String targetId;

        /**
         * This overload leaves targetId null; the two-argument form sets it.
         */
        public ParamsBean(String authKey) {
            this.authKey = authKey;
        }

        public ParamsBean(String authKey, String targetId) {
            this.authKey = authKey;
            this.targetId = targetId;
        }
    }
}
