/*
 * Wraps a new phone number in a call that carries an id, a method name and params; every field is
 * set only by a constructor and has no accessor.
 */
package com.valdetix.nsy.model;

public class PostToNewPhoneMsgCodeRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public PostToNewPhoneMsgCodeRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String newPhone;

        public ParamsBean(String newPhone) {
            this.newPhone = newPhone;
        }
    }
}
