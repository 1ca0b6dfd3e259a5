/*
 * Holds an id, a method name and params naming a product and an auth key. The method string comes
 * from the caller, so one class serves any method with this params shape.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "product_productdetail1", "child_productdetail1".
 */
public class GoodsDetailRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public GoodsDetailRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String productId;
        private String authKey;

        public ParamsBean(String productId, String authKey) {
            this.productId = productId;
            this.authKey = authKey;
        }
    }
}
