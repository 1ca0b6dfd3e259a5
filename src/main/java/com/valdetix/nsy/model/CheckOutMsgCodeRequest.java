/*
 * Request value that checks a code against a phone: an id, a method name and params holding phone
 * and code. No auth key is sent.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "account_checkCode".
 */
public class CheckOutMsgCodeRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public CheckOutMsgCodeRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    /**
     * Constructor order is phone then code. Both are Strings, so swapping them still compiles.
     */
    public static class ParamsBean {
        private String phone;
        private String code;

        public ParamsBean(String phone, String code) {
            this.phone = phone;
            this.code = code;
        }
    }
}
