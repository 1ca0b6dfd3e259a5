/*
 * Request value for adding goods to a child's cart. Unlike the constructor-only requests nearby,
 * it exposes setters for id, method and params, and its params have setters too, so fields can
 * change after construction. There are still no getters.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "child_shoppingcart_add".
 */
public class ChildrenAddGoodsIntoShopCarBean {
    private int id;
    private String method;
    private ParamsBean params;

    public ChildrenAddGoodsIntoShopCarBean(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean {
        private String sku;
        private String count;
        private String authKey;

        /**
         * Argument order is sku, count, authKey, with the auth key last, while the like-goods
         * request puts authKey first. All three are Strings, so a mix-up still compiles.
         */
        public ParamsBean(String sku, String count, String authKey) {
            this.sku = sku;
            this.count = count;
            this.authKey = authKey;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setAuthKey(String authKey) {
            this.authKey = authKey;
        }
    }
}
