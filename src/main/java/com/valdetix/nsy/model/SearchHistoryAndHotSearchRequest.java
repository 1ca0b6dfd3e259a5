/*
 * Holds the request sent to fetch search history and hot searches: an int id, a method name and a
 * ParamsBean with the auth key and an optional page size.
 */
package com.valdetix.nsy.model;

public class SearchHistoryAndHotSearchRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public SearchHistoryAndHotSearchRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String pageSize;

        /**
         * Leaves pageSize null; use the two-argument constructor to set it.
         */
        public ParamsBean(String authKey) {
            this.authKey = authKey;
        }

        public ParamsBean(String authKey, String pageSize) {
            this.authKey = authKey;
            this.pageSize = pageSize;
        }
    }
}
