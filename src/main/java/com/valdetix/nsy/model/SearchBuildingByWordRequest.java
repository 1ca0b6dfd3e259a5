/*
 * Request envelope for a paged keyword search, with params holding an auth key, a page, a page
 * size, a keyword and an optional type.
 */
package com.valdetix.nsy.model;

public class SearchBuildingByWordRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public SearchBuildingByWordRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        /**
         * page is an int while pageSize is a string, so the two carry different types even though
         * both describe paging.
         */
        private int page;
        private String pageSize;
        private String keyWord;
        private String type;

        public ParamsBean(String authKey, int page, String pageSize, String keyWord, String type) {
            this.authKey = authKey;
            this.page = page;
            this.pageSize = pageSize;
            this.keyWord = keyWord;
            this.type = type;
        }

        /**
         * Leaves type null; use the five-argument constructor when a type is needed.
         */
        public ParamsBean(String authKey, int page, String pageSize, String keyWord) {
            this.authKey = authKey;
            this.page = page;
            this.pageSize = pageSize;
            this.keyWord = keyWord;
        }
    }
}
