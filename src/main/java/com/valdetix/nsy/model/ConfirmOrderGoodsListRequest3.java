/*
 * Builds the same product-list calculation request as its sibling class, but its params hold an
 * auth key and a supplier id, so the two differ only in the second field.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "order_calculateProductList".
 */
public class ConfirmOrderGoodsListRequest3 {
    private int id;
    private String method;
    private ParamsBean params;

    public ConfirmOrderGoodsListRequest3(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String supplierId;

        public ParamsBean(String authKey, String supplierId) {
            this.authKey = authKey;
            this.supplierId = supplierId;
        }
    }
}
