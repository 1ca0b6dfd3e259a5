/*
 * Request value listing a child's orders page by page: an id, a method name and params holding the
 * auth key, a page index and a page size, all set in the constructor.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "child_orderlist".
 */
public class ChildrenBuyedGoodsListRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public ChildrenBuyedGoodsListRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        /**
         * pageIndex is an int while pageSize is a String, so callers pass them differently, e.g. 1
         * and "10".
         */
        private int pageIndex;
        private String pageSize;

        public ParamsBean(String authKey, int pageIndex, String pageSize) {
            this.authKey = authKey;
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
        }
    }
}
