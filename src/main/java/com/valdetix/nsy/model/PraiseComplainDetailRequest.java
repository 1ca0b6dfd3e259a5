/*
 * Builds a detail call with an id, a method name and params holding an auth key and a praiseCId
 * string, set only through constructors.
 */
package com.valdetix.nsy.model;

public class PraiseComplainDetailRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public PraiseComplainDetailRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String praiseCId;

        public ParamsBean(String authKey, String praiseCId) {
            this.authKey = authKey;
            this.praiseCId = praiseCId;
        }
    }
}
