/*
 * Request value checking a code for phone removal: an id, a method name and params with the auth
 * key and a code, fixed at construction.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "user_sendsmscancelcheckedcode".
 */
public class CheckDelPhoneMsgCodeRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public CheckDelPhoneMsgCodeRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    /**
     * This param is named code rather than msgCode, so its serialized field name differs from the
     * phone-change check request.
     */
    public static class ParamsBean {
        private String authKey;
        private String code;

        public ParamsBean(String authKey, String code) {
            this.authKey = authKey;
            this.code = code;
        }
    }
}
