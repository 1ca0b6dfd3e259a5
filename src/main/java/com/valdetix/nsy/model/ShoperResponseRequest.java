/*
 * Request made of an int id, a method name and params of auth key, content and type, all set by
 * the constructors; with no accessors, its fields can be read only by reflection.
 */
package com.valdetix.nsy.model;

public class ShoperResponseRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public ShoperResponseRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String content;
        private String type;

        public ParamsBean(String authKey, String content, String type) {
            this.authKey = authKey;
            this.content = content;
            this.type = type;
        }
    }
}
