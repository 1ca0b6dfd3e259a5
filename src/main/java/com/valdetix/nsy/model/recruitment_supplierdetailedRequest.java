/*
 * Builds a request with an id, a method name and a params object carrying an auth key, a shop id
 * and an int coordinate. All are set once through the constructors, since the classes have no
 * setters or getters.
 */
package com.valdetix.nsy.model;

public class recruitment_supplierdetailedRequest {

    private int id;
    private String method;
    private ParamsBean params;

    public recruitment_supplierdetailedRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {

        private String authKey;
        private int shopsId;
        private int coordinate;

        public ParamsBean(String authKey, int shopsId, int coordinate) {
            this.authKey = authKey;
            this.shopsId = shopsId;
            this.coordinate = coordinate;
        }
    }
}
