/*
 * Holds one listing's details as a tree of nested beans: the outer object pairs an int id with a
 * ResultBean, which holds a status string and a DataBean of listing fields (price, area, floor,
 * address, coordinates and more), two nested objects (ImInfoBean, ApproveBean) and three lists of
 * images, tags and recommended entries. Every String getter in the tree returns "" when its field
 * is null, and every List getter returns a new empty ArrayList, so callers can show or loop over
 * those values without null checks. Getters for nested objects (result, data, imInfo, approve)
 * return null unchanged, so each level must be checked before reading the next.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Top level of the tree; a caller usually goes getResult(), then getData(), then the field it
 * needs, checking each step for null.
 */
public class QualityNiceHouseSellAndRentBuildingDetailResponse {
    /**
     * Primitive int, so it reads 0 when never set rather than null.
     */
    private int id;
    /**
     * Stays null until setResult is called, and getResult does not replace null, so a response
     * without a result makes getResult().getStatus() throw NullPointerException.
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
     * Pairs a status string with the data payload; the status is only stored here and its values
     * are never checked.
     */
    public static class ResultBean {
        private String status;
        private DataBean data;

        public String getStatus() {
            // A missing status and an empty status both come back as "", so the two cannot be told
            // apart; a call such as getStatus().equals(x) never throws.
            return this.status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Flat listing fields plus nested beans and lists. All scalar values are Strings,
         * including numbers, coordinates and flags, and no getter converts or validates them.
         */
        public static class DataBean {
            private String infoId;
            private String appUrl;
            private String title;
            private String mediaUrl;
            /**
             * Price, perPrice and commission are stored as text with no unit or number check; a
             * caller doing arithmetic must parse them and handle "" when the field was absent.
             */
            private String price;
            private String hall;
            private String area;
            private String face;
            private String floor;
            private String content;
            /**
             * Flag kept as a String rather than a boolean; any text passes through unchanged.
             */
            private String isLift;
            private String address;
            /**
             * Longitude and latitude are text; passing the "" returned for a missing value to
             * Double.parseDouble throws NumberFormatException, so test for empty first.
             */
            private String longitude;
            private String latitude;
            private String houseType;
            private String period;
            private String propertyYears;
            private String perPrice;
            private String commission;
            private String floorType;
            private String isFollow;
            private String decoration;
            private String rentalMode;
            private String shareUrl;
            /**
             * Both nested beans may be null; unlike the String and List fields, their getters give
             * no default.
             */
            private ImInfoBean imInfo;
            private ApproveBean approve;
            /**
             * The three lists may be null in the field itself; their getters cover that case.
             */
            private List<String> imgList;
            private List<TagListBean> tagList;
            private List<RecommendListBean> recommendList;

            public String getAppUrl() {
                return this.appUrl == null ? "" : appUrl;
            }

            public void setAppUrl(String appUrl) {
                this.appUrl = appUrl;
            }

            public String getShareUrl() {
                return this.shareUrl == null ? "" : shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getDecoration() {
                return this.decoration == null ? "" : decoration;
            }

            public void setDecoration(String decoration) {
                this.decoration = decoration;
            }

            /**
             * Returns null when no IM info was set, so callers must check before reading its
             * fields.
             */
            public ImInfoBean getImInfo() {
                return imInfo;
            }

            public void setImInfo(ImInfoBean imInfo) {
                this.imInfo = imInfo;
            }

            public String getRentalMode() {
                return this.rentalMode == null ? "" : rentalMode;
            }

            public void setRentalMode(String rentalMode) {
                this.rentalMode = rentalMode;
            }

            public String getInfoId() {
                return this.infoId == null ? "" : infoId;
            }

            public void setInfoId(String infoId) {
                this.infoId = infoId;
            }

            public String getTitle() {
                return this.title == null ? "" : title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMediaUrl() {
                return mediaUrl == null ? "" : mediaUrl;
            }

            public void setMediaUrl(String mediaUrl) {
                this.mediaUrl = mediaUrl;
            }

            public String getPrice() {
                return this.price == null ? "" : price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getHall() {
                return this.hall == null ? "" : hall;
            }

            public void setHall(String hall) {
                this.hall = hall;
            }

            public String getArea() {
                return this.area == null ? "" : area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getFace() {
                return this.face == null ? "" : face;
            }

            public void setFace(String face) {
                this.face = face;
            }

            public String getFloor() {
                return this.floor == null ? "" : floor;
            }

            public void setFloor(String floor) {
                this.floor = floor;
            }

            public String getContent() {
                return this.content == null ? "" : content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getIsLift() {
                return this.isLift == null ? "" : isLift;
            }

            public void setIsLift(String isLift) {
                this.isLift = isLift;
            }

            public String getLatitude() {
                return this.latitude == null ? "" : latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return this.longitude == null ? "" : longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getHouseType() {
                return this.houseType == null ? "" : houseType;
            }

            public void setHouseType(String houseType) {
                this.houseType = houseType;
            }

            public String getPeriod() {
                return this.period == null ? "" : period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public String getAddress() {
                return this.address == null ? "" : address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPropertyYears() {
                return this.propertyYears == null ? "" : propertyYears;
            }

            public void setPropertyYears(String propertyYears) {
                this.propertyYears = propertyYears;
            }

            public String getPerPrice() {
                return this.perPrice == null ? "" : perPrice;
            }

            public void setPerPrice(String perPrice) {
                this.perPrice = perPrice;
            }

            public String getCommission() {
                return this.commission == null ? "" : commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getFloorType() {
                return this.floorType == null ? "" : floorType;
            }

            public void setFloorType(String floorType) {
                this.floorType = floorType;
            }

            public String getIsFollow() {
                return this.isFollow == null ? "" : isFollow;
            }

            public void setIsFollow(String isFollow) {
                this.isFollow = isFollow;
            }

            /**
             * Returns null when unset, the same as getImInfo.
             */
            public ApproveBean getApprove() {
                return approve;
            }

            public void setApprove(ApproveBean approve) {
                this.approve = approve;
            }

            public List<String> getImgList() {
                // When the field is null a new list is built on every call, so adding to the
                // returned list stores nothing; call setImgList to keep items. When the field is
                // set, the stored list itself is returned and changes to it stick.
                return imgList == null ? new ArrayList<>() : imgList;
            }

            /**
             * Stores the given reference, so later changes made by the caller to that list show
             * through getImgList.
             */
            public void setImgList(List<String> imgList) {
                this.imgList = imgList;
            }

            public List<TagListBean> getTagList() {
                // Same rule as getImgList: a new empty list per call while the field is null.
                return tagList == null ? new ArrayList<>() : tagList;
            }

            public void setTagList(List<TagListBean> tagList) {
                this.tagList = tagList;
            }

            public List<RecommendListBean> getRecommendList() {
                // Same null rule as the other list getters, so a missing recommendation list looks
                // the same as an empty one.
                return recommendList == null ? new ArrayList<>() : recommendList;
            }

            public void setRecommendList(List<RecommendListBean> recommendList) {
                this.recommendList = recommendList;
            }

            /**
             * Five string fields whose names are kept as they stand; every getter turns null into
             * "".
             */
            public static class ImInfoBean {
                private String from_UserSing;
                private String from_Accoun;
                private String from_UserName;
                private String to_Account;
                private String to_UserName;

                public String getFrom_UserSing() {
                    return this.from_UserSing == null ? "" : from_UserSing;
                }

                public void setFrom_UserSing(String from_UserSing) {
                    this.from_UserSing = from_UserSing;
                }

                public String getFrom_Accoun() {
                    return from_Accoun == null ? "" : from_Accoun;
                }

                public void setFrom_Accoun(String from_Accoun) {
                    this.from_Accoun = from_Accoun;
                }

                public String getFrom_UserName() {
                    return from_UserName == null ? "" : from_UserName;
                }

                public void setFrom_UserName(String from_UserName) {
                    this.from_UserName = from_UserName;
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

            /**
             * Shorter listing entry used inside the recommendation list, with its own price, unit,
             * media and tag data.
             */
            public static class RecommendListBean {
                private String infoId;
                private String title;
                private String hall;
                private String face;
                private String area;
                private String village;
                private String price;
                private String unit;
                private String mediaType;
                private String mediaUrl;
                private String infoType;
                private String perPrice;
                /**
                 * Tags and tag colours are two separate lists; nothing here ties their lengths or
                 * order together, so code that pairs them by index must check both sizes.
                 */
                private List<String> tags;
                private List<String> tagColors;

                public String getInfoId() {
                    return this.infoId == null ? "" : infoId;
                }

                public void setInfoId(String infoId) {
                    this.infoId = infoId;
                }

                public String getTitle() {
                    return this.title == null ? "" : title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getHall() {
                    return this.hall == null ? "" : hall;
                }

                public void setHall(String hall) {
                    this.hall = hall;
                }

                public String getFace() {
                    return face == null ? "" : face;
                }

                public void setFace(String face) {
                    this.face = face;
                }

                public String getArea() {
                    return area == null ? "" : area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public String getVillage() {
                    return this.village == null ? "" : village;
                }

                public void setVillage(String village) {
                    this.village = village;
                }

                public String getPrice() {
                    return this.price == null ? "" : price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getUnit() {
                    return this.unit == null ? "" : unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getMediaType() {
                    return this.mediaType == null ? "" : mediaType;
                }

                public void setMediaType(String mediaType) {
                    this.mediaType = mediaType;
                }

                public String getMediaUrl() {
                    return this.mediaUrl == null ? "" : mediaUrl;
                }

                public void setMediaUrl(String mediaUrl) {
                    this.mediaUrl = mediaUrl;
                }

                public String getInfoType() {
                    return this.infoType == null ? "" : infoType;
                }

                public void setInfoType(String infoType) {
                    this.infoType = infoType;
                }

                public String getPerPrice() {
                    return this.perPrice == null ? "" : perPrice;
                }

                public void setPerPrice(String perPrice) {
                    this.perPrice = perPrice;
                }

                public List<String> getTags() {
                    // While tags is null, each call returns a new empty list that is not stored.
                    return this.tags == null ? new ArrayList<>() : tags;
                }

                public void setTags(List<String> tags) {
                    this.tags = tags;
                }

                public List<String> getTagColors() {
                    // Same rule for tagColors: a new, unstored empty list while the field is null.
                    return this.tagColors == null ? new ArrayList<>() : tagColors;
                }

                public void setTagColors(List<String> tagColors) {
                    this.tagColors = tagColors;
                }
            }

            /**
             * A tag name paired with a colorType string; the colour value is passed through
             * without checks.
             */
            public static class TagListBean {
                private String tagName;
                private String colorType;

                public String getTagName() {
                    return this.tagName == null ? "" : tagName;
                }

                public void setTagName(String tagName) {
                    this.tagName = tagName;
                }

                public String getColorType() {
                    return this.colorType == null ? "" : colorType;
                }

                public void setColorType(String colorType) {
                    this.colorType = colorType;
                }
            }

            /**
             * Person data attached to the listing (name, avatar, phone, source type); all getters
             * return "" for missing values.
             */
            public static class ApproveBean {
                private String approveId;
                private String trueName;
                private String avatar;
                private String phone;
                private String sourceType;

                public String getApproveId() {
                    return this.approveId == null ? "" : approveId;
                }

                public void setApproveId(String approveId) {
                    this.approveId = approveId;
                }

                public String getTrueName() {
                    return this.trueName == null ? "" : trueName;
                }

                public void setTrueName(String trueName) {
                    this.trueName = trueName;
                }

                public String getAvatar() {
                    return this.avatar == null ? "" : avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getPhone() {
                    // A missing phone reads as "", so a caller deciding whether to show a phone
                    // number should test isEmpty() rather than compare with null.
                    return this.phone == null ? "" : phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getSourceType() {
                    return this.sourceType == null ? "" : sourceType;
                }

                public void setSourceType(String sourceType) {
                    this.sourceType = sourceType;
                }
            }
        }
    }
}
