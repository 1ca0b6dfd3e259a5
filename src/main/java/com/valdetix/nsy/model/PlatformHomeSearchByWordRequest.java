/*
 * Builds a keyword search request carrying an id, a method name and a parameter bean; all values
 * are passed in through constructors, and no getters are shown.
 */
package com.valdetix.nsy.model;

public class PlatformHomeSearchByWordRequest {

    private int id;
    private String method;
    private ParamsBean params;

    public PlatformHomeSearchByWordRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {

        private String authKey;
        private String keyWords;
        private String type;
        private String pageIndex;
        private String pageSize;

        /**
         * Leaves type null; the paging values are kept as Strings, for example "1" and "20".
         */
        public ParamsBean(String authKey, String keyWords, String pageIndex, String pageSize) {
            this.authKey = authKey;
            this.keyWords = keyWords;
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
        }

        /**
         * Same as the four-argument form, but it also sets type.
         */
        public ParamsBean(String authKey, String keyWords, String pageIndex, String pageSize, String type) {
            this.authKey = authKey;
            this.keyWords = keyWords;
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.type = type;
        }
    }
}
