/*
 * Builds the outgoing call for paged index data, with params holding an auth key, a page index and
 * a page size.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "child_indexDataV2".
 */
public class ChildrenIndexDataRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public ChildrenIndexDataRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        /**
         * Both paging values are primitive ints with no range check, so 0 or negative values pass
         * through unchanged.
         */
        private int pageIndex;
        private int pageSize;

        public ParamsBean(String authKey, int pageIndex, int pageSize) {
            this.authKey = authKey;
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
        }
    }
}
