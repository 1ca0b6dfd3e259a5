/*
 * Request envelope for a paged goods search: params hold a keyword, an int page, an int page size
 * and an auth key, set once in the constructor with no getters.
 */
package com.valdetix.nsy.model;

public class SearchGoodsByWordRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public SearchGoodsByWordRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String keyWord;
        private int page;
        private int pageSize;
        private String authKey;

        public ParamsBean(String keyWord, int page, int pageSize, String authKey) {
            this.keyWord = keyWord;
            this.page = page;
            this.pageSize = pageSize;
            this.authKey = authKey;
        }
    }
}
