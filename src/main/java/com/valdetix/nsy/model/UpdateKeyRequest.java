/*
 * Holds the body of a request that replaces a key. It sends the auth key, the current key, the new
 * key and, optionally, a client id under a call id and method name.
 */
package com.valdetix.nsy.model;

public class UpdateKeyRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public UpdateKeyRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String originalKey;
        private String firstNewKey;
        private String clientId;

        /**
         * Leaves clientId null; the four-argument constructor below is the only way to set it.
         */
        public ParamsBean(String authKey, String originalKey, String firstNewKey) {
            this.authKey = authKey;
            this.originalKey = originalKey;
            this.firstNewKey = firstNewKey;
        }

        public ParamsBean(String authKey, String originalKey, String firstNewKey, String clientId) {
            this.authKey = authKey;
            this.originalKey = originalKey;
            this.firstNewKey = firstNewKey;
            this.clientId = clientId;
        }
    }
}
