/*
 * Request value for a version check: an id, a method name and params with os and version strings.
 * No auth key is included.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "sa_APPVersion".
 */
public class CheckAppVersionRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public CheckAppVersionRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    /**
     * os and version are stored as given, with no format check.
     */
    public static class ParamsBean {
        private String os;
        private String version;

        public ParamsBean(String os, String version) {
            this.os = os;
            this.version = version;
        }
    }
}
