/*
 * Holds an id, a method name and params for a category request. The params keep a big category id,
 * plus an auth key when the two-argument constructor is used.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "product_categorylistupgrade_V2".
 */
public class GoodsBigClassesDataRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public GoodsBigClassesDataRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String bigCategoryId;
        private String authKey;

        /**
         * Leaves authKey null, so a request built this way carries no key at all.
         */
        public ParamsBean(String bigCategoryId) {
            this.bigCategoryId = bigCategoryId;
        }

        public ParamsBean(String bigCategoryId, String authKey) {
            this.bigCategoryId = bigCategoryId;
            this.authKey = authKey;
        }
    }
}
