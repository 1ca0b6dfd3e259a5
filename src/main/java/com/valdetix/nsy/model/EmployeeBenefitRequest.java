/*
 * Carries a request id, a method name and parameters with an auth key, a page index, a page size
 * and a status filter, all as Strings set once.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "account_welfarelist".
 */
public class EmployeeBenefitRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public EmployeeBenefitRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String pageIndex;
        private String pageSize;
        private String status;

        /**
         * Paging values are Strings, so numbers such as 1 and 10 need String.valueOf before
         * building this.
         */
        public ParamsBean(String authKey, String pageIndex, String pageSize, String status) {
            this.authKey = authKey;
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.status = status;
        }
    }
}
