/*
 * Carries an auth key and a message ID in a request envelope. Both are fixed at construction,
 * since the class exposes no accessors.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "message_delete".
 */
public class MessageDeleteRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public MessageDeleteRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        /**
         * Kept as a string and passed through without validation.
         */
        private String messID;

        public ParamsBean(String authKey, String messID) {
            this.authKey = authKey;
            this.messID = messID;
        }
    }
}
