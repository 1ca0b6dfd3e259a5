/*
 * Request envelope for building detail data. The outer id is an int set on the envelope, while the
 * params carry an auth key and a separate String id, so the two ids are distinct fields.
 */
package com.valdetix.nsy.model;

public class QualityNiceHouseBuildingDetailDataRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public QualityNiceHouseBuildingDetailDataRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String id;

        public ParamsBean(String authKey, String id) {
            this.authKey = authKey;
            this.id = id;
        }
    }
}
