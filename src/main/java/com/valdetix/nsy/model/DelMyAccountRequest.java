/*
 * Builds an account-cancellation request whose params carry an auth key and a message code, stored
 * as given with no check for null or empty values.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "user_usercancel".
 */
public class DelMyAccountRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public DelMyAccountRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String msgCode;

        public ParamsBean(String authKey, String msgCode) {
            this.authKey = authKey;
            this.msgCode = msgCode;
        }
    }
}
