/*
 * Builds a paged balance-list request. The params carry the authKey with pageIndex and pageSize as
 * ints, and since the class has no getters, its field names are its JSON keys.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "pay_balanceList".
 */
public class AccountBalanceRequestBean {
    private int id;
    private String method;
    private ParamsBean params;

    public AccountBalanceRequestBean(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private int pageIndex;
        private int pageSize;

        public ParamsBean(String authKey, int pageIndex, int pageSize) {
            this.authKey = authKey;
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
        }
    }
}
