/*
 * Holds a request of numeric id, method name and params carrying an auth key and a type string.
 * The constructors set every field once, and no getter exposes them.
 */
package com.valdetix.nsy.model;

public class PostSaveAndGetRecordUrlRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public PostSaveAndGetRecordUrlRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String type;

        public ParamsBean(String authKey, String type) {
            this.authKey = authKey;
            this.type = type;
        }
    }
}
