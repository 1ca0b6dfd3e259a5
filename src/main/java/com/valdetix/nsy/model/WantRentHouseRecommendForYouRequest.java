/*
 * Request body with an id, a method name and a ParamsBean of listing query values, all set once
 * through the constructors. There are no getters or setters, so nothing shown here reads the
 * fields back.
 */
package com.valdetix.nsy.model;

public class WantRentHouseRecommendForYouRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public WantRentHouseRecommendForYouRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String type;
        private int page;
        private String pageSize;
        private String authKey;

        public ParamsBean(String type, int page, String pageSize, String authKey) {
            this.type = type;
            this.page = page;
            this.pageSize = pageSize;
            this.authKey = authKey;
        }
    }
}
