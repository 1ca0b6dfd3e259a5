/*
 * Holds a request of numeric id, method name and params carrying an auth key and a keyword. Every
 * field is set once in the constructors and has no getter, so outside code can reach them only
 * through reflection.
 */
package com.valdetix.nsy.model;

public class PayCarMoneySearchCarListRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public PayCarMoneySearchCarListRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String keyWord;

        public ParamsBean(String authKey, String keyWord) {
            this.authKey = authKey;
            this.keyWord = keyWord;
        }
    }
}
