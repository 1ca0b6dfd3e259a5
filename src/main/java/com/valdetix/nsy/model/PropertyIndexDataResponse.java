/*
 * Response model for index data. The result holds a status and a DataBean with three lists: banner
 * entries, tile entries and village entries. Each String getter returns an empty string for a
 * missing value and each list getter returns a new empty list for a missing list, so screens can
 * bind values directly; only getResult and getData pass a null through. VillageBean alone
 * implements Serializable, so its instances can be written with standard Java serialization.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PropertyIndexDataResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private DataBean data;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns null when no data was set, so callers must check it before reading the lists.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private List<BannerBean> banner;
            private List<TileBean> tile;
            private List<VillageBean> villageList;

            /**
             * Each call on a null field builds a new empty list. Changes to that list are lost,
             * and two calls give two distinct objects.
             */
            public List<BannerBean> getBanner() {
                return banner == null ? new ArrayList<>() : banner;
            }

            public void setBanner(List<BannerBean> banner) {
                this.banner = banner;
            }

            public List<TileBean> getTile() {
                return tile == null ? new ArrayList<>() : tile;
            }

            public void setTile(List<TileBean> tile) {
                this.tile = tile;
            }

            public List<VillageBean> getVillageList() {
                return villageList == null ? new ArrayList<>() : villageList;
            }

            public void setVillageList(List<VillageBean> villageList) {
                this.villageList = villageList;
            }

            /**
             * One banner entry: an image URL, a display name, and the operationType and
             * navigateUrl strings kept side by side for the caller to interpret. All four fall
             * back to an empty string.
             */
            public static class BannerBean {
                private String fileUrl;
                private String operationType;
                private String navigateUrl;
                private String advertisementName;

                public String getFileUrl() {
                    return fileUrl == null ? "" : fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                /**
                 * The value is passed through unparsed. A missing type reads as an empty string,
                 * which callers must tell apart from a real type.
                 */
                public String getOperationType() {
                    return operationType == null ? "" : operationType;
                }

                public void setOperationType(String operationType) {
                    this.operationType = operationType;
                }

                public String getNavigateUrl() {
                    return navigateUrl == null ? "" : navigateUrl;
                }

                public void setNavigateUrl(String navigateUrl) {
                    this.navigateUrl = navigateUrl;
                }

                public String getAdvertisementName() {
                    return advertisementName == null ? "" : advertisementName;
                }

                public void setAdvertisementName(String advertisementName) {
                    this.advertisementName = advertisementName;
                }
            }

            /**
             * One tile entry. It repeats the banner's fields and adds alternateText and layout,
             * all strings that fall back to empty when missing.
             */
            public static class TileBean {
                private String fileUrl;
                private String advertisementName;
                private String alternateText;
                private String layout;
                private String operationType;
                private String navigateUrl;

                public String getFileUrl() {
                    return fileUrl == null ? "" : fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getAdvertisementName() {
                    return advertisementName == null ? "" : advertisementName;
                }

                public void setAdvertisementName(String advertisementName) {
                    this.advertisementName = advertisementName;
                }

                public String getAlternateText() {
                    return alternateText == null ? "" : alternateText;
                }

                public void setAlternateText(String alternateText) {
                    this.alternateText = alternateText;
                }

                /**
                 * Layout is a free string, not an enum, so unknown values reach the caller exactly
                 * as they were stored.
                 */
                public String getLayout() {
                    return layout == null ? "" : layout;
                }

                public void setLayout(String layout) {
                    this.layout = layout;
                }

                public String getOperationType() {
                    return operationType == null ? "" : operationType;
                }

                public void setOperationType(String operationType) {
                    this.operationType = operationType;
                }

                public String getNavigateUrl() {
                    return navigateUrl == null ? "" : navigateUrl;
                }

                public void setNavigateUrl(String navigateUrl) {
                    this.navigateUrl = navigateUrl;
                }
            }

            /**
             * One village entry with a name, a phone, a defaultValue and an id. It is a static
             * nested class implementing Serializable, so serializing it does not pull in an outer
             * instance, and all of its fields are Strings, which are serializable themselves. It
             * declares no serialVersionUID, so the runtime computes one from the class shape, and
             * changes to its members can change that value.
             */
            public static class VillageBean implements Serializable {
                private String villageName;
                private String tel;
                private String defaultValue;
                private String villageId;

                public String getVillageName() {
                    return villageName == null ? "" : villageName;
                }

                public void setVillageName(String villageName) {
                    this.villageName = villageName;
                }

                public String getTel() {
                    return tel == null ? "" : tel;
                }

                public void setTel(String tel) {
                    this.tel = tel;
                }

                /**
                 * defaultValue is kept as text, and a missing value reads as an empty string
                 * rather than null.
                 */
                public String getDefaultValue() {
                    return defaultValue == null ? "" : defaultValue;
                }

                public void setDefaultValue(String defaultValue) {
                    this.defaultValue = defaultValue;
                }

                /**
                 * villageId comes back as a string, empty when missing. An empty result therefore
                 * means no id, not a valid one.
                 */
                public String getVillageId() {
                    return villageId == null ? "" : villageId;
                }

                public void setVillageId(String villageId) {
                    this.villageId = villageId;
                }
            }
        }
    }
}
