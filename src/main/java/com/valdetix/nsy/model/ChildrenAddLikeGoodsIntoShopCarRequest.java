/*
 * Request value for adding liked goods to a child's cart: an id, a method name and params with the
 * auth key, sku, count and remark, fixed once constructed.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "child_shoppingcart_add".
 */
public class ChildrenAddLikeGoodsIntoShopCarRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public ChildrenAddLikeGoodsIntoShopCarRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String sku;
        private String count;
        private String remark;

        /**
         * Order is authKey, sku, count, remark, and all four are Strings. count is text such as
         * "1", and remark may be null because nothing checks it.
         */
        public ParamsBean(String authKey, String sku, String count, String remark) {
            this.authKey = authKey;
            this.sku = sku;
            this.count = count;
            this.remark = remark;
        }
    }
}
