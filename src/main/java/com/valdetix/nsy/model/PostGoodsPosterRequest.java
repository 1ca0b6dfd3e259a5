/*
 * Holds a request of numeric id, method name and params of six strings: tItleName, tIileInfo,
 * share URL, thumbnail URL, product id and originate. Every field is set only in the constructors,
 * and none has a getter.
 */
package com.valdetix.nsy.model;

public class PostGoodsPosterRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public PostGoodsPosterRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String tItleName;
        private String tIileInfo;
        private String shareUrl;
        private String thumbnailUrl;
        private String productId;
        private String originate;

        /**
         * Arguments are taken by position and all six are Strings, so swapping two of them still
         * compiles without error.
         */
        public ParamsBean(String tItleName, String tIileInfo, String shareUrl, String thumbnailUrl, String productId, String originate) {
            this.tItleName = tItleName;
            this.tIileInfo = tIileInfo;
            this.shareUrl = shareUrl;
            this.thumbnailUrl = thumbnailUrl;
            this.productId = productId;
            this.originate = originate;
        }
    }
}
