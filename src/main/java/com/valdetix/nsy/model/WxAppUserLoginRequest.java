/*
 * Request with an id, a method name and a ParamsBean carrying one code string, set only through
 * the constructors and never read back here.
 */
package com.valdetix.nsy.model;

public class WxAppUserLoginRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public WxAppUserLoginRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String code;

        public ParamsBean(String code) {
            this.code = code;
        }
    }
}
