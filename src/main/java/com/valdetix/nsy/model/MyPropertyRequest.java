/*
 * Builds the room-list request: an envelope of id and method name wrapping a ParamsBean that
 * carries only the auth key, with no paging fields.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "property_myRoomList".
 */
public class MyPropertyRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public MyPropertyRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;

        public ParamsBean(String authKey) {
            this.authKey = authKey;
        }
    }
}
