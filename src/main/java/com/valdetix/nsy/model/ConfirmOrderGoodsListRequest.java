/*
 * Builds a product-list calculation request whose params hold an auth key and a genre id; a
 * sibling class sends the same method with a supplier id in place of the genre id.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "order_calculateProductList".
 */
public class ConfirmOrderGoodsListRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public ConfirmOrderGoodsListRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String genreId;

        public ParamsBean(String authKey, String genreId) {
            this.authKey = authKey;
            this.genreId = genreId;
        }
    }
}
