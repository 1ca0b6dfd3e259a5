/*
 * Holds a request of numeric id, method name and params carrying an auth key and a res string. All
 * are set once in the constructors and have no getters.
 */
package com.valdetix.nsy.model;

public class PlatformScanRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public PlatformScanRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String res;

        public ParamsBean(String authKey, String res) {
            this.authKey = authKey;
            this.res = res;
        }
    }
}
