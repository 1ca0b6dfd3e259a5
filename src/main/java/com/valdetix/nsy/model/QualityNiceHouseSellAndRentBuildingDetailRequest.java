/*
 * Carries an integer id, a method name and parameters holding an auth key plus a house id; all
 * values are set once through the constructors and have no getters or setters.
 */
package com.valdetix.nsy.model;

public class QualityNiceHouseSellAndRentBuildingDetailRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public QualityNiceHouseSellAndRentBuildingDetailRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String houseId;

        public ParamsBean(String authKey, String houseId) {
            this.authKey = authKey;
            this.houseId = houseId;
        }
    }
}
