/*
 * Holds a request id, a method name and parameters with an auth key and a welfare id, both
 * Strings; values come only from the constructors.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "account_welfaredetails".
 */
public class EmployeeBenefitDetailRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public EmployeeBenefitDetailRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String welfareId;

        public ParamsBean(String authKey, String welfareId) {
            this.authKey = authKey;
            this.welfareId = welfareId;
        }
    }
}
