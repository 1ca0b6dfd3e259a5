/*
 * Builds a request with an id, a method name and a params object carrying an auth key, page index,
 * shop id, page size and category id. Both classes set their fields only through their
 * constructors, since they have no setters or getters.
 */
package com.valdetix.nsy.model;

public class recruitment_supplierInfoV2Request {

    private int id;
    private String method;
    private ParamsBean params;

    public recruitment_supplierInfoV2Request(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {

        private String authKey;
        private int pageIndex;
        private int shopsId;
        private int pageSize;
        private int categoryId;

        public ParamsBean(String authKey, int pageIndex, int shopsId, int pageSize, int categoryId) {
            this.authKey = authKey;
            this.pageIndex = pageIndex;
            this.shopsId = shopsId;
            this.pageSize = pageSize;
            this.categoryId = categoryId;
        }
    }
}
