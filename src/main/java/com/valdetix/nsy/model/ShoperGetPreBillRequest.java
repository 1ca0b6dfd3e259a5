/*
 * Request made of an int id, a method name and a params block of auth key, plate number, target
 * auth key and park uuid, all set once by the constructors. There are no getters or setters, so
 * the fields can be read only by reflection, as a JSON serializer does.
 */
package com.valdetix.nsy.model;

public class ShoperGetPreBillRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public ShoperGetPreBillRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String plateNo;
        private String targetAuthKey;
        private String parkUuid;

        public ParamsBean(String authKey, String plateNo, String targetAuthKey, String parkUuid) {
            this.authKey = authKey;
            this.plateNo = plateNo;
            this.targetAuthKey = targetAuthKey;
            this.parkUuid = parkUuid;
        }
    }
}
