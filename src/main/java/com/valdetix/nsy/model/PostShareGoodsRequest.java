/*
 * Holds the six values for sharing a product, grouped in a nested params bean whose fields are set
 * once through its constructor and read back through getters.
 */
package com.valdetix.nsy.model;

public class PostShareGoodsRequest {

    /**
     * No setters exist, so a new bean is needed to change any value; only four of the six fields
     * have getters, and productId and originate are written only by the constructor.
     */
    public static class ParamsBean {
        private String tItleName;
        private String tIileInfo;
        private String shareUrl;
        private String thumbnailUrl;
        private String productId;
        private String originate;

        public ParamsBean(String tItleName, String tIileInfo, String shareUrl, String thumbnailUrl, String productId, String originate) {
            this.tItleName = tItleName;
            this.tIileInfo = tIileInfo;
            this.shareUrl = shareUrl;
            this.thumbnailUrl = thumbnailUrl;
            this.productId = productId;
            this.originate = originate;
        }

        public String getTItleName() {
            return tItleName;
        }

        public String getTIileInfo() {
            return tIileInfo;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }
    }
}
