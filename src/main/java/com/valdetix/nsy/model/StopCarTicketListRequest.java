/*
 * Request made of an int id, a method name and params holding auth key, target id, page and page
 * size. page and pageSize are Strings, so the caller must turn numbers into text, e.g.
 * String.valueOf(1). The fields are set only by the constructors.
 */
package com.valdetix.nsy.model;

public class StopCarTicketListRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public StopCarTicketListRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String targetId;
        private String page;
        private String pageSize;

        public ParamsBean(String authKey, String targetId, String page, String pageSize) {
            this.authKey = authKey;
            this.targetId = targetId;
            this.page = page;
            this.pageSize = pageSize;
        }
    }
}
