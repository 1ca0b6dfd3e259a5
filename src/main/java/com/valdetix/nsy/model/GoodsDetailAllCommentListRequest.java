/*
 * Carries an id, a method name and params that name a product, with a page index and page size for
 * a comment listing.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "product_commentlist".
 */
public class GoodsDetailAllCommentListRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public GoodsDetailAllCommentListRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String productId;
        private int pageIndex;
        private int pageSize;

        /**
         * Page index and size are ints here, unlike the string paging of the product listing
         * request, and nothing checks that they are positive.
         */
        public ParamsBean(String productId, int pageIndex, int pageSize) {
            this.productId = productId;
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
        }
    }
}
