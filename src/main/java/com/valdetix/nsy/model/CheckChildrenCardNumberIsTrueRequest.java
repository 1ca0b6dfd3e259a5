/*
 * Request value that checks a child card number: an id, a method name and params with the auth key
 * and cardNo, all set once by the constructor.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "child_cardnocheck".
 */
public class CheckChildrenCardNumberIsTrueRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public CheckChildrenCardNumberIsTrueRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    /**
     * cardNo is kept as a String, so leading zeros survive, e.g. "0012" is not reduced to 12.
     */
    public static class ParamsBean {
        private String authKey;
        private String cardNo;

        public ParamsBean(String authKey, String cardNo) {
            this.authKey = authKey;
            this.cardNo = cardNo;
        }
    }
}
