/*
 * Packs a request id, a method name and parameters carrying an auth key and an item-id string; the
 * constructors fix the values since no setters exist.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "child_shoppingcart_delitems", "shoppingcart_delitems".
 */
public class DeleteGoodsFromShopCarRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public DeleteGoodsFromShopCarRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String itemIds;

        /**
         * itemIds is one String; no list form is accepted.
         */
        public ParamsBean(String authKey, String itemIds) {
            this.authKey = authKey;
            this.itemIds = itemIds;
        }
    }
}
