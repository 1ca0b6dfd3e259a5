/*
 * Holds the body of a request that sets the quantity of one item in the shopping cart. It carries
 * a call id, a method name and a params object with the auth key, item id, new count and sku.
 */
package com.valdetix.nsy.model;

public class UpdateGoodsNumIntoShopCarRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public UpdateGoodsNumIntoShopCarRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String itemId;
        /**
         * The new quantity travels as a String, so the caller formats the number; nothing here
         * checks its range.
         */
        private String newNumber;
        private String sku;

        public ParamsBean(String authKey, String itemId, String newNumber, String sku) {
            this.authKey = authKey;
            this.itemId = itemId;
            this.newNumber = newNumber;
            this.sku = sku;
        }
    }
}
