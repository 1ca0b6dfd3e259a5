/*
 * Holds a request of numeric id, method name and params carrying only an auth key, all set by the
 * constructors with no getters.
 */
package com.valdetix.nsy.model;

public class PayPropertyFeeSuccessBackRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public PayPropertyFeeSuccessBackRequest(int id, String method, ParamsBean params) {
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
