/*
 * Builds the outgoing call for a paged ticket list tied to an auth key, with type and status
 * filters passed as ints.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "child_getmytitceck_v1".
 */
public class ChildrenCountryTicketRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public ChildrenCountryTicketRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private int pageIndex;
        private int pageSize;
        /**
         * type and status are primitive ints and so can never be null; every request carries some
         * value for each.
         */
        private int type;
        private int status;

        public ParamsBean(String authKey, int pageIndex, int pageSize, int type, int status) {
            this.authKey = authKey;
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.type = type;
            this.status = status;
        }
    }
}
