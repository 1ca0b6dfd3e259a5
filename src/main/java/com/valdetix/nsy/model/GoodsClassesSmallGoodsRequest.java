/*
 * Carries an id, a method name and params for a paged product listing: second category id, page
 * index, page size and auth key.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "product_productlist_V2".
 */
public class GoodsClassesSmallGoodsRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public GoodsClassesSmallGoodsRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String secondCategoryId;
        private String pageIndex;
        private String pageSize;
        private String authKey;

        /**
         * Page index and size are strings, so no numeric or range check applies. All four
         * arguments are strings, so swapping two of them compiles without any error.
         */
        public ParamsBean(String secondCategoryId, String pageIndex, String pageSize, String authKey) {
            this.secondCategoryId = secondCategoryId;
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.authKey = authKey;
        }
    }
}
