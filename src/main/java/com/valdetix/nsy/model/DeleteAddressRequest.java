/*
 * Builds the request for deleting a shipping address.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "user_delshippaddress".
 */
public class DeleteAddressRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public DeleteAddressRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String shippingId;
        private String authKey;

        /**
         * The shipping id comes before the auth key here, unlike the other ParamsBean constructors
         * that take an auth key; both are strings, so swapped arguments still compile.
         */
        public ParamsBean(String shippingId, String authKey) {
            this.shippingId = shippingId;
            this.authKey = authKey;
        }
    }
}
