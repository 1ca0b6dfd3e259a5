/*
 * Builds the request body for a parking reservation from an auth key, a park id and a car number.
 * All three are Strings set only by the constructor, so they must be passed in the declared order.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "reserveParkingPlot".
 */
public class OrderParkingRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public OrderParkingRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String parkId;
        private String carNumber;

        public ParamsBean(String authKey, String parkId, String carNumber) {
            this.authKey = authKey;
            this.parkId = parkId;
            this.carNumber = carNumber;
        }
    }
}
