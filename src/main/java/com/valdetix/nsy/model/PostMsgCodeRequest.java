/*
 * Holds a request of numeric id, method name and params carrying one phone string, all set in the
 * constructors with no getters.
 */
package com.valdetix.nsy.model;

public class PostMsgCodeRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public PostMsgCodeRequest(int id, String method, ParamsBean params) {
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
