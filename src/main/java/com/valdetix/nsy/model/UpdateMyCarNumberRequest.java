/*
 * Holds the body of a request that changes a saved car plate. It sends the auth key, which plate
 * entry to change and the new plate number, all as Strings.
 */
package com.valdetix.nsy.model;

public class UpdateMyCarNumberRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public UpdateMyCarNumberRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String plateId;
        private String carNumber;

        public ParamsBean(String authKey, String plateId, String carNumber) {
            this.authKey = authKey;
            this.plateId = plateId;
            this.carNumber = carNumber;
        }
    }
}
