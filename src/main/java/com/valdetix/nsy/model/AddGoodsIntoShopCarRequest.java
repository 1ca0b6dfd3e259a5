/*
 * Builds an add-to-cart request keyed by sku. Here count is a String rather than a number, so it
 * is sent as a JSON string, and authKey comes last in the params.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "shoppingcart_add".
 */
public class AddGoodsIntoShopCarRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public AddGoodsIntoShopCarRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String sku;
        private String count;
        private String authKey;

        public ParamsBean(String sku, String count, String authKey) {
            this.sku = sku;
            this.count = count;
            this.authKey = authKey;
        }
    }
}
