/*
 * Holds the body of a request for the list of villages; the params object has no fields.
 */
package com.valdetix.nsy.model;

public class VillageListRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public VillageListRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    /**
     * No fields, so it adds nothing to the request beyond its own presence.
     */
    public static class ParamsBean {
    }
}
