/*
 * Builds a paged notice-list request: params carry an auth key, a type, a village id and paging
 * values, all as strings.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "property_noticelist".
 */
public class CommunityNoticeRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public CommunityNoticeRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String type;
        private String villageId;
        private String pageIndex;
        private String pageSize;

        /**
         * Paging values are strings, so a caller holding ints must convert them first, for example
         * with String.valueOf.
         */
        public ParamsBean(String authKey, String type, String villageId, String pageIndex, String pageSize) {
            this.authKey = authKey;
            this.type = type;
            this.villageId = villageId;
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
        }
    }
}
