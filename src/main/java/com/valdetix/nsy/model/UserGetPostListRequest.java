/*
 * Holds the body of a paged list query for the user's posts or parcels. It sends the auth key, a
 * type and keyword filter, the page number and size, and a status code.
 */
package com.valdetix.nsy.model;

public class UserGetPostListRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public UserGetPostListRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String type;
        private String keyWord;
        /**
         * Unlike in the house list request, page and pageSize are both ints here, so zero is sent
         * when the caller passes zero.
         */
        private int page;
        private int pageSize;
        /**
         * An int code; the values the server accepts are not set in this class.
         */
        private int status;

        public ParamsBean(String authKey, String type, String keyWord, int page, int pageSize, int status) {
            this.authKey = authKey;
            this.type = type;
            this.keyWord = keyWord;
            this.page = page;
            this.pageSize = pageSize;
            this.status = status;
        }
    }
}
