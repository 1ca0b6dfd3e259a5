/*
 * Builds a call with an id, a method name and params holding an auth key, a deal id and a
 * yes-or-no value, all strings fixed at construction.
 */
package com.valdetix.nsy.model;

public class PostYesOrNoContractRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public PostYesOrNoContractRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String dealId;
        private String yesOrNo;

        public ParamsBean(String authKey, String dealId, String yesOrNo) {
            this.authKey = authKey;
            this.dealId = dealId;
            this.yesOrNo = yesOrNo;
        }
    }
}
