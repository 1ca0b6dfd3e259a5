/*
 * Builds the request body for one page of an order list. All six parameters are Strings, so page
 * numbers are written as quoted text, e.g. pageIndex "1" rather than 1.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "order_orderlistV2".
 */
public class OrderListRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public OrderListRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String pageIndex;
        private String pageSize;
        private String authKey;
        private String orderType;
        private String type;
        private String keyWords;

        /**
         * The three overloads differ only in how many trailing fields they fill. This one leaves
         * type and keyWords null, the next leaves only keyWords null, and the last sets all six.
         */
        public ParamsBean(String pageIndex, String pageSize, String authKey, String orderType) {
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.authKey = authKey;
            this.orderType = orderType;
        }

        public ParamsBean(String pageIndex, String pageSize, String authKey, String orderType, String type) {
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.authKey = authKey;
            this.orderType = orderType;
            this.type = type;
        }

        public ParamsBean(String pageIndex, String pageSize, String authKey, String orderType, String type, String keyWords) {
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.authKey = authKey;
            this.orderType = orderType;
            this.type = type;
            this.keyWords = keyWords;
        }
    }
}
