/*
 * Builds a request from an id, a method name and a ParamsBean holding only an auth key, each field
 * fixed by constructor arguments and without accessors.
 */
package com.valdetix.nsy.model;

public class QualityNiceHouseHomeDataRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public QualityNiceHouseHomeDataRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;

        public ParamsBean(String authKey) {
            this.authKey = authKey;
        }
    }
}
