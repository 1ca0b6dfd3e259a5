/*
 * Holds the body of a request that edits the user's profile. It carries the auth key with
 * nickname, phone, email and sex, all as Strings, under a call id and method name.
 */
package com.valdetix.nsy.model;

public class UpdateUserRequestBean {
    private int id;
    private String method;
    private ParamsBean params;

    public UpdateUserRequestBean(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String nickName;
        private String phone;
        private String email;
        /**
         * Sent as given; this class applies no checks or encoding to any of the five values.
         */
        private String sex;

        public ParamsBean(String authKey, String nickName, String phone, String email, String sex) {
            this.authKey = authKey;
            this.nickName = nickName;
            this.phone = phone;
            this.email = email;
            this.sex = sex;
        }
    }
}
