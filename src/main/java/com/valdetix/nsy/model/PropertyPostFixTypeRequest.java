/*
 * Request envelope for the post-fix type lookup, holding an int id, a method name and params with
 * an area position, a village id and an auth key. In this constructor the auth key is the last
 * argument, not the first.
 */
package com.valdetix.nsy.model;

public class PropertyPostFixTypeRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public PropertyPostFixTypeRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String propertyFixAreaPosition;
        private String villageId;
        private String authKey;

        public ParamsBean(String propertyFixAreaPosition, String villageId, String authKey) {
            this.propertyFixAreaPosition = propertyFixAreaPosition;
            this.villageId = villageId;
            this.authKey = authKey;
        }
    }
}
