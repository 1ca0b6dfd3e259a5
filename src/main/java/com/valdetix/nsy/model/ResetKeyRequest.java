/*
 * Request envelope whose params carry a phone number, a password and a code, all set once in the
 * constructor; the class offers no getters, so nothing here reads them back.
 */
package com.valdetix.nsy.model;

public class ResetKeyRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public ResetKeyRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String phone;
        private String password;
        private String code;

        public ParamsBean(String phone, String password, String code) {
            this.phone = phone;
            this.password = password;
            this.code = code;
        }
    }
}
