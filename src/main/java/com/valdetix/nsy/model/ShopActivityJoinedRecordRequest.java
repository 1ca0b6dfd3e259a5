/*
 * Carries the request for an activity's joined records: an int id, a method name and a ParamsBean
 * with the auth key and the int ad id, page and page size.
 */
package com.valdetix.nsy.model;

public class ShopActivityJoinedRecordRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public ShopActivityJoinedRecordRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private int adId;
        private int page;
        private int pageSize;

        /**
         * Page and page size are primitive ints and cannot be null.
         */
        public ParamsBean(String authKey, int adId, int page, int pageSize) {
            this.authKey = authKey;
            this.adId = adId;
            this.page = page;
            this.pageSize = pageSize;
        }
    }
}
