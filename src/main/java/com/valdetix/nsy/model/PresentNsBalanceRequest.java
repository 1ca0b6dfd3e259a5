/*
 * Builds a call with an id, a method name and params holding an auth key, a phone and
 * presentNumber, all strings fixed at construction.
 */
package com.valdetix.nsy.model;

public class PresentNsBalanceRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public PresentNsBalanceRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String phone;
        /**
         * presentNumber is a String, so any number is passed as text and nothing here checks its
         * format.
         */
        private String presentNumber;

        public ParamsBean(String authKey, String phone, String presentNumber) {
            this.authKey = authKey;
            this.phone = phone;
            this.presentNumber = presentNumber;
        }
    }
}
