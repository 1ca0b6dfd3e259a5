/*
 * Builds an append-to-cart request keyed by productId rather than the sku used by
 * AddGoodsIntoShopCarRequest. The count again travels as a String, and the params put authKey
 * first.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "shoppingcart_append".
 */
public class AppendGoodsIntoShopingCarRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public AppendGoodsIntoShopingCarRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String productId;
        private String count;

        public ParamsBean(String authKey, String productId, String count) {
            this.authKey = authKey;
            this.productId = productId;
            this.count = count;
        }
    }
}
