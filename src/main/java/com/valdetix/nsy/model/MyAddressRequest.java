/*
 * Builds one paged request for the address list: an envelope of id and method name wrapping page
 * index, page size and auth key, all set at construction.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "user_addresslist".
 */
public class MyAddressRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public MyAddressRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private int pageIndex;
        private int pageSize;
        private String authKey;

        /**
         * Argument order here is pageIndex, pageSize, authKey, while the other paged requests take
         * the key first, so swapped ints still compile but send the wrong values.
         */
        public ParamsBean(int pageIndex, int pageSize, String authKey) {
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.authKey = authKey;
        }
    }
}
