/*
 * Carries the request that sets the default property for the home page: an int id, a method name
 * and a ParamsBean with the auth key and village id, both strings.
 */
package com.valdetix.nsy.model;

public class SetPropertyHomePageDefaultPropertyRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public SetPropertyHomePageDefaultPropertyRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String villageId;

        public ParamsBean(String authKey, String villageId) {
            this.authKey = authKey;
            this.villageId = villageId;
        }
    }
}
