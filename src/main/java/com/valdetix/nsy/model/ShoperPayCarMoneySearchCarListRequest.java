/*
 * Request made of an int id, a method name and a params block of auth key, search keyword, target
 * auth key and park uuid, all fixed by the constructors. With no accessors, the fields can be
 * reached only by reflection, such as JSON serialization.
 */
package com.valdetix.nsy.model;

public class ShoperPayCarMoneySearchCarListRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public ShoperPayCarMoneySearchCarListRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String keyword;
        private String targetAuthKey;
        private String parkUuid;

        public ParamsBean(String authKey, String keyword, String targetAuthKey, String parkUuid) {
            this.authKey = authKey;
            this.keyword = keyword;
            this.targetAuthKey = targetAuthKey;
            this.parkUuid = parkUuid;
        }
    }
}
