/*
 * Builds the request body for one page of parking records, filtered by a status string. pageIndex
 * and pageSize are ints here, so they are written as JSON numbers such as 1, not the quoted text
 * the order list request sends.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "getRecordList".
 */
public class OrderParkRecordListRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public OrderParkRecordListRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String status;
        private int pageIndex;
        private int pageSize;

        public ParamsBean(String authKey, String status, int pageIndex, int pageSize) {
            this.authKey = authKey;
            this.status = status;
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
        }
    }
}
