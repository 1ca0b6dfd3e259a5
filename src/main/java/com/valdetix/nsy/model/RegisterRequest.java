/*
 * Builds a registration request: an id and method name plus parameters of phone number, password,
 * security code, client id and invite code, all stored as given by the constructors.
 */
package com.valdetix.nsy.model;

public class RegisterRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public RegisterRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String phoneNumber;
        private String password;
        private String securityCode;
        private String clientId;
        private String inviteCode;

        /**
         * All five arguments are Strings, so order matters: passing password and security code
         * swapped still compiles.
         */
        public ParamsBean(String phoneNumber, String password, String securityCode, String clientId, String inviteCode) {
            this.phoneNumber = phoneNumber;
            this.password = password;
            this.securityCode = securityCode;
            this.clientId = clientId;
            this.inviteCode = inviteCode;
        }
    }
}
