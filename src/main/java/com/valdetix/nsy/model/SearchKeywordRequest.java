/*
 * Carries a keyword search request: an int id, a method name and a ParamsBean with the search
 * text, page and page size, all three passed as strings.
 */
package com.valdetix.nsy.model;

public class SearchKeywordRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public SearchKeywordRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String searchText;
        private String page;
        private String pageSize;

        public ParamsBean(String searchText, String page, String pageSize) {
            this.searchText = searchText;
            this.page = page;
            this.pageSize = pageSize;
        }
    }
}
