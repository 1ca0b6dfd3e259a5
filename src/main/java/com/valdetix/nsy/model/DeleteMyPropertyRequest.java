/*
 * Bundles a request id, a method name and parameters holding an auth key and a room id, each
 * passed in as a String and never modified by this code.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "property_userUnbind".
 */
public class DeleteMyPropertyRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public DeleteMyPropertyRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String roomId;

        public ParamsBean(String authKey, String roomId) {
            this.authKey = authKey;
            this.roomId = roomId;
        }
    }
}
