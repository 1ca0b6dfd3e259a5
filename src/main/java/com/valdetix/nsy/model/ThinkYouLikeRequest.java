/*
 * Carries a paged request: an id and method, plus params with an auth key, a page number and a
 * page size, all fixed at construction.
 */
package com.valdetix.nsy.model;

public class ThinkYouLikeRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public ThinkYouLikeRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private int page;
        private int pageSize;

        /**
         * page and pageSize are stored as passed, with no range check, so zero or negative values
         * go through unchanged.
         */
        public ParamsBean(String authKey, int page, int pageSize) {
            this.authKey = authKey;
            this.page = page;
            this.pageSize = pageSize;
        }
    }
}
