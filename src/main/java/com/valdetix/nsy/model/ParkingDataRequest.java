/*
 * Holds a request made of a numeric id, a method name and a params object carrying one type
 * string, all fixed at construction.
 */
package com.valdetix.nsy.model;

public class ParkingDataRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public ParkingDataRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String type;

        public ParamsBean(String type) {
            this.type = type;
        }
    }
}
