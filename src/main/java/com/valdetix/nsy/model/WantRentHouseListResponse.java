/*
 * Holds a listing-page result: a result wrapper with a status string, a list of listing entries
 * and an ImInfoBean of account strings. The string and list getters never return null; they hand
 * back "" or a fresh empty ArrayList instead. getResult and getImInfo return their field as is, so
 * they can be null and need a check before going deeper. Every field has a plain setter, and no
 * getter changes any stored state.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class WantRentHouseListResponse {
    /**
     * Null until setResult is called, so check getResult before calling getStatus or getData on
     * it.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        /**
         * When this is null, getData makes a new empty list on each call and does not store it, so
         * items added to that list are lost; use setData to keep a list.
         */
        private List<DataBean> data;
        /**
         * Has no null default, unlike the other fields of this class.
         */
        private ImInfoBean imInfo;

        public String getStatus() {
            // A missing status reads as "", so comparing it with a literal never throws.
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<DataBean> getData() {
            return data == null ? new ArrayList<>() : data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public ImInfoBean getImInfo() {
            return imInfo;
        }

        public void setImInfo(ImInfoBean imInfo) {
            this.imInfo = imInfo;
        }

        /**
         * One listing entry; each getter turns a null field into "", or into a new empty list for
         * tags and tagColors.
         */
        public static class DataBean {
            private String mediaUrl;
            private String title;
            private String hall;
            private String area;
            private String face;
            private String village;
            /**
             * Kept apart from tagColors, and nothing here keeps the two lists the same length, so
             * code pairing tags.get(i) with tagColors.get(i) must check both sizes.
             */
            private List<String> tags;
            /**
             * Held as text, not a number, so any arithmetic needs the caller to parse it; an unset
             * price reads as "".
             */
            private String price;
            private String unit;
            private List<String> tagColors;
            private String infoType;
            private String infoId;

            public String getMediaUrl() {
                return mediaUrl == null ? "" : mediaUrl;
            }

            public void setMediaUrl(String mediaUrl) {
                this.mediaUrl = mediaUrl;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getHall() {
                return hall == null ? "" : hall;
            }

            public void setHall(String hall) {
                this.hall = hall;
            }

            public String getArea() {
                return area == null ? "" : area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getFace() {
                return face == null ? "" : face;
            }

            public void setFace(String face) {
                this.face = face;
            }

            public String getVillage() {
                return village == null ? "" : village;
            }

            public void setVillage(String village) {
                this.village = village;
            }

            public List<String> getTags() {
                return tags == null ? new ArrayList<>() : tags;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public String getPrice() {
                return price == null ? "" : price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getUnit() {
                return unit == null ? "" : unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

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

            public String getInfoId() {
                return infoId == null ? "" : infoId;
            }

            public void setInfoId(String infoId) {
                this.infoId = infoId;
            }
        }

        /**
         * Each getter turns a null field into "", so an empty string cannot tell an unset field
         * from an empty one; an absent ImInfoBean shows only through getImInfo returning null.
         */
        public static class ImInfoBean {
            /**
             * Its getter and setter copy this name letter for letter, so a rename means renaming
             * getFrom_Accoun and setFrom_Accoun as well.
             */
            private String from_Accoun;
            private String from_UserSing;
            private String to_Account;
            private String to_UserName;

            public String getFrom_Accoun() {
                return from_Accoun == null ? "" : from_Accoun;
            }

            public void setFrom_Accoun(String from_Accoun) {
                this.from_Accoun = from_Accoun;
            }

            public String getFrom_UserSing() {
                return from_UserSing == null ? "" : from_UserSing;
            }

            public void setFrom_UserSing(String from_UserSing) {
                this.from_UserSing = from_UserSing;
            }

            public String getTo_Account() {
                return to_Account == null ? "" : to_Account;
            }

            public void setTo_Account(String to_Account) {
                this.to_Account = to_Account;
            }

            public String getTo_UserName() {
                return to_UserName == null ? "" : to_UserName;
            }

            public void setTo_UserName(String to_UserName) {
                this.to_UserName = to_UserName;
            }
        }
    }
}
