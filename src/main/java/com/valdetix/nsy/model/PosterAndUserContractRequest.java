/*
 * Builds a call with an id, a method name and params holding an auth key and an int type, all set
 * only through constructors.
 */
package com.valdetix.nsy.model;

public class PosterAndUserContractRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public PosterAndUserContractRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private int type;

        public ParamsBean(String authKey, int type) {
            this.authKey = authKey;
            this.type = type;
        }
    }
}
