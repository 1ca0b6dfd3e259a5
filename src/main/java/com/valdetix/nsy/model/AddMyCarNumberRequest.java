/*
 * Builds the add-plate request. The params pair the authKey with the plate number as a plain
 * string, which is not format-checked here, and the field names become the JSON keys.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "addPlate".
 */
public class AddMyCarNumberRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public AddMyCarNumberRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String plateNumber;

        public ParamsBean(String authKey, String plateNumber) {
            this.authKey = authKey;
            this.plateNumber = plateNumber;
        }
    }
}
