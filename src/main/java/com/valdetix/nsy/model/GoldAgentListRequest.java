/*
 * Builds a paged list request: an id, a method name and a ParamsBean with authKey, pageIndex and
 * pageSize, all fixed by the constructors since no setters or getters exist.
 */
package com.valdetix.nsy.model;

public class GoldAgentListRequest {

    private int id;
    private String method;
    private ParamsBean params;

    public GoldAgentListRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        /**
         * pageIndex is an int while pageSize is a String, so the size is passed as text, e.g.
         * "20".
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
