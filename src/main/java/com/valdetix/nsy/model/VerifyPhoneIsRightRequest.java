/*
 * Holds the body of a request that checks a phone number. It carries only the phone under a call
 * id and method name.
 */
package com.valdetix.nsy.model;

public class VerifyPhoneIsRightRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public VerifyPhoneIsRightRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String phone;

        public ParamsBean(String phone) {
            this.phone = phone;
        }
    }
}
