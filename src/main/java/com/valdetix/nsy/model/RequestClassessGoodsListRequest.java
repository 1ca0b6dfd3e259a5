/*
 * Request envelope of id, method and params, where params carries an old product id and an auth
 * key; fields are set only through the constructors and no getters read them back.
 */
package com.valdetix.nsy.model;

public class RequestClassessGoodsListRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public RequestClassessGoodsListRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String oldProductId;
        private String authKey;

        public ParamsBean(String oldProductId, String authKey) {
            this.oldProductId = oldProductId;
            this.authKey = authKey;
        }
    }
}
