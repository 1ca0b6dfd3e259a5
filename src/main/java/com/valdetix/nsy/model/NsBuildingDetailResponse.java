/*
 * Defines two building-detail item shapes as nested static classes: a project entry with
 * thumbnail, name, average price and address, and a room entry with thumbnail, room name and a
 * habitable value. The outer class, ResultBean and NsBuildingDetailBean declare no fields or
 * methods, so they only qualify the names, as in
 * NsBuildingDetailResponse.ResultBean.NsBuildingDetailBean.RoomBean.
 */
package com.valdetix.nsy.model;

public class NsBuildingDetailResponse {

    public static class ResultBean {

        public static class NsBuildingDetailBean {

            /**
             * averagePrice is a String, so it must be parsed before sorting or comparing projects
             * by price. Compared as text, "900" orders after "1200".
             */
            public static class ProjectListBean {
                private String thumbnailUrl;
                private String housesName;
                private String averagePrice;
                private String address;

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

                public String getAveragePrice() {
                    return averagePrice;
                }

                public void setAveragePrice(String averagePrice) {
                    this.averagePrice = averagePrice;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }
            }

            /**
             * habitable is held as a String rather than a boolean, so its values are whatever text
             * the reply carries, and an unset one is null.
             */
            public static class RoomBean {
                private String thumbnailUrl;
                private String roomName;
                private String habitable;

                public String getThumbnailUrl() {
                    return thumbnailUrl;
                }

                public void setThumbnailUrl(String thumbnailUrl) {
                    this.thumbnailUrl = thumbnailUrl;
                }

                public String getRoomName() {
                    return roomName;
                }

                public void setRoomName(String roomName) {
                    this.roomName = roomName;
                }

                public String getHabitable() {
                    return habitable;
                }

                public void setHabitable(String habitable) {
                    this.habitable = habitable;
                }
            }
        }
    }
}
