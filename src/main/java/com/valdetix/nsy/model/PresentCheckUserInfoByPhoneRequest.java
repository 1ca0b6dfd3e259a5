/*
 * Builds a phone lookup call with an id, a method name and params holding an auth key and a mobile
 * number, both strings set only through constructors.
 */
package com.valdetix.nsy.model;

public class PresentCheckUserInfoByPhoneRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public PresentCheckUserInfoByPhoneRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String mobile;

        public ParamsBean(String authKey, String mobile) {
            this.authKey = authKey;
            this.mobile = mobile;
        }
    }
}
