/*
 * Models a search reply: result holds a status and a DataBean, which holds a list of search
 * results. Each result has a name, a thumbnail, price strings with units, string lists for
 * properties, tags and tag colours, and an info type with a target id. String getters return empty
 * strings for null and list getters return new empty lists for null, while getResult and getData
 * may return null.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class SearchBuildingByWordResponse {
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
         * Null when unset; check it before calling getSearchResult.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private List<SearchResultBean> searchResult;

            /**
             * A null list yields a fresh empty ArrayList on each call; items added to it are not
             * kept in the bean.
             */
            public List<SearchResultBean> getSearchResult() {
                return searchResult == null ? new ArrayList<>() : searchResult;
            }

            public void setSearchResult(List<SearchResultBean> searchResult) {
                this.searchResult = searchResult;
            }

            /**
             * One search hit; every getter returns a non-null value, either the stored one or an
             * empty string or list.
             */
            public static class SearchResultBean {
                private String thumbnailUrl;
                private String targetName;
                /**
                 * property, tag and tagColors are separate lists, so nothing in this class keeps
                 * them the same length or matches a colour to a tag by index.
                 */
                private List<String> property;
                private List<String> tag;
                /**
                 * All four price fields are strings; any number must be parsed by the caller, and
                 * an unset one reads as an empty string.
                 */
                private String totalPrice;
                private String unittotalPrice;
                private String price;
                private String unitprice;
                private List<String> tagColors;
                private String infoType;
                private String targetId;

                public String getThumbnailUrl() {
                    return thumbnailUrl == null ? "" : thumbnailUrl;
                }

                public void setThumbnailUrl(String thumbnailUrl) {
                    this.thumbnailUrl = thumbnailUrl;
                }

                public String getTargetName() {
                    return targetName == null ? "" : targetName;
                }

                public void setTargetName(String targetName) {
                    this.targetName = targetName;
                }

                /**
                 * Returns the stored list itself when set, so changes made through it change the
                 * bean.
                 */
                public List<String> getProperty() {
                    return property == null ? new ArrayList<>() : property;
                }

                public void setProperty(List<String> property) {
                    this.property = property;
                }

                public List<String> getTag() {
                    return tag == null ? new ArrayList<>() : tag;
                }

                public void setTag(List<String> tag) {
                    this.tag = tag;
                }

                public String getTotalPrice() {
                    return totalPrice == null ? "" : totalPrice;
                }

                public void setTotalPrice(String totalPrice) {
                    this.totalPrice = totalPrice;
                }

                public String getUnittotalPrice() {
                    return unittotalPrice == null ? "" : unittotalPrice;
                }

                public void setUnittotalPrice(String unittotalPrice) {
                    this.unittotalPrice = unittotalPrice;
                }

                public String getPrice() {
                    return price == null ? "" : price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getUnitprice() {
                    return unitprice == null ? "" : unitprice;
                }

                public void setUnitprice(String unitprice) {
                    this.unitprice = unitprice;
                }

                /**
                 * Falls back to a new empty list when unset, like getTag and getProperty.
                 */
                public List<String> getTagColors() {
                    return tagColors == null ? new ArrayList<>() : tagColors;
                }

                public void setTagColors(List<String> tagColors) {
                    this.tagColors = tagColors;
                }

                public String getInfoType() {
                    return infoType == null ? "" : infoType;
                }

                public void setInfoType(String infoType) {
                    this.infoType = infoType;
                }

                /**
                 * targetId is a string and reads as an empty string when unset, never null.
                 */
                public String getTargetId() {
                    return targetId == null ? "" : targetId;
                }

                public void setTargetId(String targetId) {
                    this.targetId = targetId;
                }
            }
        }
    }
}
