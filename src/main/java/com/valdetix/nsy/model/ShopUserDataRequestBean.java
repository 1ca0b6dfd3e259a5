/*
 * Carries the request for the shop user's data: an int id, a method name and a ParamsBean with the
 * auth key and, optionally, the app version name and os.
 */
package com.valdetix.nsy.model;

public class ShopUserDataRequestBean {
    private int id;
    private String method;
    private ParamsBean params;

    public ShopUserDataRequestBean(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String appVersionName;
        private String os;

        /**
         * Leaves appVersionName and os null.
         */
        public ParamsBean(String authKey) {
            this.authKey = authKey;
        }

        public ParamsBean(String authKey, String appVersionName, String os) {
            this.authKey = authKey;
            this.appVersionName = appVersionName;
            this.os = os;
        }
    }
}
