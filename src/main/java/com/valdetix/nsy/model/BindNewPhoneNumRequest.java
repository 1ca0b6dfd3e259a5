/*
 * Request value for binding a new phone: an id, a method name and params holding the auth key, the
 * new phone and msgCode, all fixed once the constructor runs.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "user_userbindnewphone".
 */
public class BindNewPhoneNumRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public BindNewPhoneNumRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    /**
     * Constructor order is authKey, newPhone, msgCode. All three are Strings, so swapping any two
     * still compiles and sends the wrong values.
     */
    public static class ParamsBean {
        private String authKey;
        private String newPhone;
        private String msgCode;

        public ParamsBean(String authKey, String newPhone, String msgCode) {
            this.authKey = authKey;
            this.newPhone = newPhone;
            this.msgCode = msgCode;
        }
    }
}
