/*
 * Carries the request that sets a default shipping address: an int id, a method name and a
 * ParamsBean built from the shipping id first and the auth key second.
 */
package com.valdetix.nsy.model;

public class SetDefaultAddressRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public SetDefaultAddressRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String shippingId;
        private String authKey;

        public ParamsBean(String shippingId, String authKey) {
            this.shippingId = shippingId;
            this.authKey = authKey;
        }
    }
}
