/*
 * Carries an auth key, page index, page size and message type for a paged list request, all fixed
 * by the constructor.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "message_list2".
 */
public class MsgListRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public MsgListRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        /**
         * The page index and page size are stored as given, with no range check, so zero or
         * negative values pass through.
         */
        private int pageIndex;
        private int pageSize;
        private String msgType;

        public ParamsBean(String authKey, int pageIndex, int pageSize, String msgType) {
            this.authKey = authKey;
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.msgType = msgType;
        }
    }
}
