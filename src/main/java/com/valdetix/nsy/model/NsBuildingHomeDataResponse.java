/*
 * Defines one recommended-house entry with thumbnail, name and remark, nested under two static
 * classes that declare no members and only qualify its name.
 */
package com.valdetix.nsy.model;

public class NsBuildingHomeDataResponse {

    public static class ResultBean {

        public static class NsBuildingHomeDataBean {

            /**
             * Every field is a String that stays null when unset, and nothing here checks that the
             * thumbnail is a usable address.
             */
            public static class RecommendedHouseBean {
                private String thumbnailUrl;
                private String housesName;
                private String remark;

                public String getThumbnailUrl() {
                    return thumbnailUrl;
                }

                public void setThumbnailUrl(String thumbnailUrl) {
                    this.thumbnailUrl = thumbnailUrl;
                }

                public String getHousesName() {
                    return housesName;
                }

                public void setHousesName(String housesName) {
                    this.housesName = housesName;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }
            }
        }
    }
}
