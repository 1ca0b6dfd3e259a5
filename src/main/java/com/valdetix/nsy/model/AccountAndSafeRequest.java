/*
 * Holds an account-security request for JSON serialization. It has no getters or setters, so the
 * constructors fix its values and the private field names become the JSON keys.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "user_myaccountsecurity".
 */
public class AccountAndSafeRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public AccountAndSafeRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String os;

        public ParamsBean(String authKey, String os) {
            this.authKey = authKey;
            this.os = os;
        }
    }
}
