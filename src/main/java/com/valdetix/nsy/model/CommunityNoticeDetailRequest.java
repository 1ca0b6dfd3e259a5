/*
 * Builds a request for one notice's details; unlike the request classes alongside it, its params
 * carry only a notice id and no auth key.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "property_noticedetail".
 */
public class CommunityNoticeDetailRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public CommunityNoticeDetailRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String noticeId;

        public ParamsBean(String noticeId) {
            this.noticeId = noticeId;
        }
    }
}
