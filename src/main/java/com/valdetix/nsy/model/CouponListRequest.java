/*
 * Builds a paged coupon-list request whose params carry an auth key, a status value and paging
 * values, all as strings.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "user_myCouponList".
 */
public class CouponListRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public CouponListRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String status;
        private String pageIndex;
        private String pageSize;

        /**
         * Parameter order is authKey, status, pageIndex, pageSize; all are strings, so swapping
         * the two paging values still compiles.
         */
        public ParamsBean(String authKey, String status, String pageIndex, String pageSize) {
            this.authKey = authKey;
            this.status = status;
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
        }
    }
}
