/*
 * Packs an id, a method name and parameters of an auth key plus free-text content into a request;
 * the constructors fix every field and no accessors exist.
 */
package com.valdetix.nsy.model;

public class RecordGoodsRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public RecordGoodsRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String content;

        public ParamsBean(String authKey, String content) {
            this.authKey = authKey;
            this.content = content;
        }
    }
}
