/*
 * Request value that changes a cart item: an id, a method name and params carrying the auth key,
 * count, type and product id, all set once in the constructor.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "shoppingCart_change".
 */
public class ChangeSpecialGoodsUnitRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public ChangeSpecialGoodsUnitRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String count;
        private String type;
        private String productId;

        /**
         * Argument order is authKey, count, type, productId. All four are Strings, so count is
         * passed as text, e.g. "2", and a reordering still compiles.
         */
        public ParamsBean(String authKey, String count, String type, String productId) {
            this.authKey = authKey;
            this.count = count;
            this.type = type;
            this.productId = productId;
        }
    }
}
