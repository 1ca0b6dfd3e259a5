/*
 * Bundles a request id, a method name and parameters with an auth key and a date; the date is a
 * String whose format this class neither sets nor checks.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "dm_getapplyfordate".
 */
public class DiningHallSpecialDayDataRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public DiningHallSpecialDayDataRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String date;

        public ParamsBean(String authKey, String date) {
            this.authKey = authKey;
            this.date = date;
        }
    }
}
