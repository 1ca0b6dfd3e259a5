/*
 * Holds an id, a method name and parameters of an auth key and a refund id, set once through the
 * constructors with no way to read or change them afterwards.
 */
package com.valdetix.nsy.model;

public class RefundGoodsDetailRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public RefundGoodsDetailRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String refundId;

        public ParamsBean(String authKey, String refundId) {
            this.authKey = authKey;
            this.refundId = refundId;
        }
    }
}
