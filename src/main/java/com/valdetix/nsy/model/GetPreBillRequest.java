/*
 * Carries an id, a method name and params of auth key, plate number, park uuid and a deduction
 * flag. The four-argument constructor is the only way to fill the params, and isDeduction is a
 * primitive, so it is never null.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "getPreBill".
 */
public class GetPreBillRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public GetPreBillRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String plateNo;
        private String parkUuid;
        private boolean isDeduction;

        public ParamsBean(String authKey, String plateNo, String parkUuid, boolean isDeduction) {
            this.authKey = authKey;
            this.plateNo = plateNo;
            this.parkUuid = parkUuid;
            this.isDeduction = isDeduction;
        }
    }
}
