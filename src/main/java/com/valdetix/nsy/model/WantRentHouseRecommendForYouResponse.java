/*
 * Models a response whose result carries a status string and a list of listing entries. Each entry
 * holds text fields such as title, price, area and media URL, plus two string lists. Every getter
 * in the nested beans replaces null: strings come back as "" and lists as a fresh empty ArrayList,
 * so callers can read fields without null checks. Setters store what they are given, including
 * null. Prices and areas are kept as strings, so any arithmetic needs parsing by the caller.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class WantRentHouseRecommendForYouResponse {

    /**
     * Plain int, so it reads 0 when never set.
     */
    private int id;
    /**
     * Can be null, and getResult returns it as is, so callers must check it before reading status
     * or data.
     */
    private ResultBean result;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Wraps the status and the entry list; both of its getters replace null.
     */
    public static class ResultBean {

        private String status;
        private List<DataBean> data;

        public String getStatus() {
            // Returns "" rather than null, so a missing status cannot be told apart from an empty
            // one.
            return status==null?"":status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * When data is null, a new empty list is returned but not stored, so items added to it are
         * lost; call setData to attach a list that persists.
         */
        public List<DataBean> getData() {
            return data==null?new ArrayList<DataBean>():data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One entry: all twelve string getters return "" for null, and getTags and getTagColors
         * return a new empty list for null.
         */
        public static class DataBean {

            private String unit;
            private String infoId;
            private String title;
            private String hall;
            private String village;
            private String price;
            private String perPrice;
            private String mediaUrl;
            private String infoType;
            private String face;
            private String mediaType;
            private String area;
            private List<String> tags;
            private List<String> tagColors;

            public String getUnit() {
                return unit==null?"":unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public List<String> getTagColors() {
                return tagColors==null?new ArrayList<String>():tagColors;
            }

            public void setTagColors(List<String> tagColors) {
                this.tagColors = tagColors;
            }

            public String getInfoType() {
                return infoType==null?"":infoType;
            }

            public void setInfoType(String infoType) {
                this.infoType = infoType;
            }

            public String getPerPrice() {
                return perPrice==null?"":perPrice;
            }

            public void setPerPrice(String perPrice) {
                this.perPrice = perPrice;
            }

            public String getInfoId() {
                return infoId==null?"":infoId;
            }

            public void setInfoId(String infoId) {
                this.infoId = infoId;
            }

            public String getTitle() {
                return title==null?"":title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getHall() {
                return hall==null?"":hall;
            }

            public void setHall(String hall) {
                this.hall = hall;
            }

            public String getFace() {
                return face==null?"":face;
            }

            public void setFace(String face) {
                this.face = face;
            }

            public String getArea() {
                return area==null?"":area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getVillage() {
                return village==null?"":village;
            }

            public void setVillage(String village) {
                this.village = village;
            }

            public String getPrice() {
                return price==null?"":price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getMediaType() {
                return mediaType==null?"":mediaType;
            }

            public void setMediaType(String mediaType) {
                this.mediaType = mediaType;
            }

            public String getMediaUrl() {
                return mediaUrl==null?"":mediaUrl;
            }

            public void setMediaUrl(String mediaUrl) {
                this.mediaUrl = mediaUrl;
            }


            public List<String> getTags() {
                // Same rule as getData: the empty list returned for null is not kept, so changes
                // to it do not reach this bean.
                return tags==null?new ArrayList<String>():tags;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

        }
    }
}
