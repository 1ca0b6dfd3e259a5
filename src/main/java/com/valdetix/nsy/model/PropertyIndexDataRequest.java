/*
 * Request envelope for index data: an int id, a method name and params holding an auth key and a
 * type string, all set once through the constructors.
 */
package com.valdetix.nsy.model;

public class PropertyIndexDataRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public PropertyIndexDataRequest(int id, String method, ParamsBean params) {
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
