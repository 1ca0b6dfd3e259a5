/*
 * Holds a request envelope of an integer id, a method name and a params object wrapping one
 * authKey, all fixed at construction.
 */
package com.valdetix.nsy.model;

public class ClearLookRecordRequest {
    private int id;
    private String method;
    private ParamsBean params;
    public ClearLookRecordRequest(int id, String method, ParamsBean params) {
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
