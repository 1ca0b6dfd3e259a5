/*
 * Builds a request of id, method name and a ParamsBean holding winCode and authKey; values are set
 * only by the constructors, and no getters exist, so nothing changes after building.
 */
package com.valdetix.nsy.model;

public class GetTicketQrcodePrizeInfoRequest {

    private int id;
    private String method;
    private ParamsBean params;

    public GetTicketQrcodePrizeInfoRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String winCode;
        private String authKey;

        public ParamsBean(String winCode, String authKey) {
            this.winCode = winCode;
            this.authKey = authKey;
        }
    }
}
