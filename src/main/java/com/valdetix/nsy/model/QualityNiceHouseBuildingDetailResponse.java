/*
 * Holds one building-detail reply as a tree of serializable beans. The outer object carries an int
 * id and a ResultBean, which pairs a status string with a DataBean; the DataBean holds building
 * information, a location, an ImInfoBean, a titled list of RecommendHouseBean entries and banner
 * strings. Values go in through setters and come out through getters, with no other logic. Every
 * String getter returns "" in place of null, and every List getter returns a new empty ArrayList
 * in place of null, so leaf values need no null check. The getters for result, data,
 * buildingInformation, location and imInfo do not substitute anything and can return null.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top of the reply tree; every nested class below also implements Serializable, so the whole tree
 * can go through Java serialization together.
 */
public class QualityNiceHouseBuildingDetailResponse implements Serializable{
    /**
     * Primitive int, so an id that was never set reads 0, not null.
     */
    private int id;
    private ResultBean result;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returned as stored with no default object, so a chain such as
     * getResult().getData().getLocation() needs a null check at each step.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Middle layer of the reply; both status and data stay null until their setters run.
     */
    public static class ResultBean implements Serializable {

        private String status;
        private DataBean data;

        public String getStatus() {
            // Null is reported as "", so a caller must test for an empty string, not for null, to
            // notice a missing status; the field itself still holds null.
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Can return null; no empty DataBean is created on demand.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Payload of the reply; the three bean fields can be null, while the title and the two
         * lists always read as non-null through their getters.
         */
        public static class DataBean implements Serializable {

            private BuildingInformationBean buildingInformation;
            private LocationBean location;
            private String expandedTitle;
            private ImInfoBean imInfo;
            private List<RecommendHouseBean> expandedList;
            private List<String> bannerList;

            public List<RecommendHouseBean> getExpandedList() {
                // When the field is null, a new empty ArrayList is built on every call and not
                // stored, so items added to the returned list are lost and two calls return
                // different objects. Once a list has been set, that same list is returned and
                // changes to it are kept.
                return expandedList == null ? new ArrayList<RecommendHouseBean>() : expandedList;
            }

            public void setExpandedList(List<RecommendHouseBean> expandedList) {
                this.expandedList = expandedList;
            }

            /**
             * Can return null, unlike the String and List getters, so guard before reading the
             * building's fields.
             */
            public BuildingInformationBean getBuildingInformation() {
                return buildingInformation;
            }

            public void setBuildingInformation(BuildingInformationBean buildingInformation) {
                this.buildingInformation = buildingInformation;
            }

            /**
             * Can return null, the same as getBuildingInformation.
             */
            public LocationBean getLocation() {
                return location;
            }

            public void setLocation(LocationBean location) {
                this.location = location;
            }

            public String getExpandedTitle() {
                // An unset title reads "", so a view can show it directly without a null check.
                return expandedTitle == null ? "" : expandedTitle;
            }

            public void setExpandedTitle(String expandedTitle) {
                this.expandedTitle = expandedTitle;
            }

            /**
             * Can return null; only the strings inside an ImInfoBean get "" defaults.
             */
            public ImInfoBean getImInfo() {
                return imInfo;
            }

            public void setImInfo(ImInfoBean imInfo) {
                this.imInfo = imInfo;
            }

            public List<String> getBannerList() {
                // Same rule as getExpandedList: while unset, each call hands back a throwaway
                // empty list.
                return bannerList == null ? new ArrayList<String>() : bannerList;
            }

            public void setBannerList(List<String> bannerList) {
                this.bannerList = bannerList;
            }

            /**
             * Five strings, a from_ group of three and a to_ group of two; each getter maps null
             * to "", so a missing value looks the same as an empty one.
             */
            public static class ImInfoBean implements Serializable {
                private String from_Accoun;
                private String from_UserName;
                private String from_UserSing;
                private String to_Account;
                private String to_UserName;

                public String getFrom_UserSing() {
                    return from_UserSing == null ? "" : from_UserSing;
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
             * Longitude and latitude are held as strings, not numbers, so a caller must parse them
             * and deal with "" from an unset field, which Double.parseDouble rejects with a
             * NumberFormatException.
             */
            public static class LocationBean implements Serializable {
                private String title;
                private String longitude;
                private String latitude;
                private String photoIntro;

                public String getTitle() {
                    return title == null ? "" : title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getLongitude() {
                    return longitude == null ? "" : longitude;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }

                public String getLatitude() {
                    return latitude == null ? "" : latitude;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public String getPhotoIntro() {
                    return photoIntro == null ? "" : photoIntro;
                }

                public void setPhotoIntro(String photoIntro) {
                    this.photoIntro = photoIntro;
                }
            }

            /**
             * Descriptive fields of one building, all held as strings, prices and areas included;
             * acreage, averagePrice and totalPrice each have a companion field with a unit prefix,
             * and the class ends with a tag list and a rental list.
             */
            public static class BuildingInformationBean implements Serializable {

                private String introduction;
                private String expressInformation;
                private String housesName;
                private String address;
                private String acreage;
                private String unitacreage;
                private String averagePrice;
                private String unitaveragePrice;
                private String totalPrice;
                private String unittotalPrice;
                private String telPhone;
                private String apartment;
                private String doorModel;
                private String structure;
                private String openTime;
                private String detailedInformation;
                private String intro;
                private List<TagListBean> tagList;
                private List<RentalInformationBean> rentalInformation;

                public String getIntroduction() {
                    return introduction == null ? "" : introduction;
                }

                public void setIntroduction(String introduction) {
                    // Unlike most setters here, null is turned into "" when stored, so the field
                    // is never null after this call; the getter's own check still covers a field
                    // that was never set.
                    this.introduction = introduction == null ? "" : introduction;
                }

                public String getExpressInformation() {
                    return expressInformation == null ? "" : expressInformation;
                }

                public void setExpressInformation(String expressInformation) {
                    // Stores "" for null, the same as setIntroduction; the other setters in this
                    // class keep null as given.
                    this.expressInformation = expressInformation == null ? "" : expressInformation;
                }

                public String getHousesName() {
                    return housesName == null ? "" : housesName;
                }

                public void setHousesName(String housesName) {
                    // Stores null unchanged; only the getter hides it as "".
                    this.housesName = housesName;
                }

                public String getAddress() {
                    return address == null ? "" : address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getAcreage() {
                    // Number-like values are returned as raw strings and read "" when unset, so
                    // any parsing must handle "" on its own.
                    return acreage == null ? "" : acreage;
                }

                public void setAcreage(String acreage) {
                    this.acreage = acreage;
                }

                public String getUnitacreage() {
                    return unitacreage == null ? "" : unitacreage;
                }

                public void setUnitacreage(String unitacreage) {
                    this.unitacreage = unitacreage;
                }

                public String getAveragePrice() {
                    return averagePrice == null ? "" : averagePrice;
                }

                public void setAveragePrice(String averagePrice) {
                    this.averagePrice = averagePrice;
                }

                public String getUnitaveragePrice() {
                    return unitaveragePrice == null ? "" : unitaveragePrice;
                }

                public void setUnitaveragePrice(String unitaveragePrice) {
                    this.unitaveragePrice = unitaveragePrice;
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

                public String getTelPhone() {
                    // Returned as a raw string with no format check; "" means unset.
                    return telPhone == null ? "" : telPhone;
                }

                public void setTelPhone(String telPhone) {
                    this.telPhone = telPhone;
                }

                public String getApartment() {
                    return apartment == null ? "" : apartment;
                }

                public void setApartment(String apartment) {
                    this.apartment = apartment;
                }

                public String getDoorModel() {
                    return doorModel == null ? "" : doorModel;
                }

                public void setDoorModel(String doorModel) {
                    this.doorModel = doorModel;
                }

                public String getStructure() {
                    return structure == null ? "" : structure;
                }

                public void setStructure(String structure) {
                    this.structure = structure;
                }

                public String getOpenTime() {
                    // Kept as plain text with no date parsing, so its format is whatever was set.
                    return openTime == null ? "" : openTime;
                }

                public void setOpenTime(String openTime) {
                    this.openTime = openTime;
                }

                public String getDetailedInformation() {
                    return detailedInformation == null ? "" : detailedInformation;
                }

                public void setDetailedInformation(String detailedInformation) {
                    this.detailedInformation = detailedInformation;
                }

                public String getIntro() {
                    return intro == null ? "" : intro;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
                }

                public List<TagListBean> getTagList() {
                    // A new empty list on each call while unset; see getExpandedList for what that
                    // means for writes.
                    return tagList == null ? new ArrayList<TagListBean>() : tagList;
                }

                public void setTagList(List<TagListBean> tagList) {
                    this.tagList = tagList;
                }

                public List<RentalInformationBean> getRentalInformation() {
                    // Same null rule as getTagList: writes to the empty list returned while the
                    // field is unset are not kept.
                    return rentalInformation == null ? new ArrayList<RentalInformationBean>() : rentalInformation;
                }

                public void setRentalInformation(List<RentalInformationBean> rentalInformation) {
                    this.rentalInformation = rentalInformation;
                }

                /**
                 * One tag, made of display text and a color type string; both read "" when unset.
                 */
                public static class TagListBean implements Serializable {
                    private String tagName;
                    private String colorType;

                    public String getTagName() {
                        return tagName == null ? "" : tagName;
                    }

                    public void setTagName(String tagName) {
                        this.tagName = tagName;
                    }

                    public String getColorType() {
                        return colorType == null ? "" : colorType;
                    }

                    public void setColorType(String colorType) {
                        this.colorType = colorType;
                    }
                }

                /**
                 * One rental entry: text, key and id strings, three color strings, a sort value,
                 * and rent and sale values, all held as strings.
                 */
                public static class RentalInformationBean implements Serializable {
                    private String targetText;
                    private String targetKey;
                    private String targetId;
                    private String fontColor;
                    private String broderColor;
                    private String backgroundColor;
                    private String sort;
                    private String targetRent;
                    private String targetSale;

                    public String getTargetText() {
                        return targetText == null ? "" : targetText;
                    }

                    public void setTargetText(String targetText) {
                        this.targetText = targetText;
                    }

                    public String getTargetRent() {
                        return targetRent == null ? "" : targetRent;
                    }

                    public void setTargetRent(String targetRent) {
                        this.targetRent = targetRent;
                    }

                    public String getTargetKey() {
                        return targetKey == null ? "" : targetKey;
                    }

                    public void setTargetKey(String targetKey) {
                        this.targetKey = targetKey;
                    }

                    public String getTargetId() {
                        return targetId == null ? "" : targetId;
                    }

                    public void setTargetId(String targetId) {
                        this.targetId = targetId;
                    }

                    public String getFontColor() {
                        return fontColor == null ? "" : fontColor;
                    }

                    public void setFontColor(String fontColor) {
                        this.fontColor = fontColor;
                    }

                    public String getBroderColor() {
                        return broderColor == null ? "" : broderColor;
                    }

                    public void setBroderColor(String broderColor) {
                        this.broderColor = broderColor;
                    }

                    public String getBackgroundColor() {
                        return backgroundColor == null ? "" : backgroundColor;
                    }

                    public void setBackgroundColor(String backgroundColor) {
                        this.backgroundColor = backgroundColor;
                    }

                    public String getSort() {
                        // sort is a string, so a plain String comparison orders "10" before "9"; a
                        // numeric order needs the value parsed first, with "" handled for an unset
                        // field.
                        return sort == null ? "" : sort;
                    }

                    public void setSort(String sort) {
                        this.sort = sort;
                    }

                    public String getTargetSale() {
                        return targetSale == null ? "" : targetSale;
                    }

                    public void setTargetSale(String targetSale) {
                        this.targetSale = targetSale;
                    }
                }
            }

            /**
             * One item of DataBean's expandedList; its scalar fields read "" when unset and its
             * three list fields read as empty lists.
             */
            public static class RecommendHouseBean implements Serializable {
                private String targetName;
                private String targetId;
                private String itemType;
                private String price;
                private String totalPrice;
                private String unitprice;
                private String unittotalPrice;
                private String infoType;
                private String mediaType;
                private String thumbnailUrl;
                private List<String> property;
                /**
                 * tag and tagColors are separate lists with no link in this class, so any pairing
                 * by index is left to the caller and nothing here checks that their sizes match.
                 */
                private List<String> tag;
                private List<String> tagColors;

                public String getThumbnailUrl() {
                    // An unset URL reads "", not null, so a null check alone does not detect a
                    // missing thumbnail.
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

                public String getTargetId() {
                    return targetId == null ? "" : targetId;
                }

                public void setTargetId(String targetId) {
                    this.targetId = targetId;
                }

                public String getItemType() {
                    return itemType == null ? "" : itemType;
                }

                public void setItemType(String itemType) {
                    this.itemType = itemType;
                }

                public String getPrice() {
                    return price == null ? "" : price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getTotalPrice() {
                    return totalPrice == null ? "" : totalPrice;
                }

                public void setTotalPrice(String totalPrice) {
                    this.totalPrice = totalPrice;
                }

                public String getUnitprice() {
                    return unitprice == null ? "" : unitprice;
                }

                public void setUnitprice(String unitprice) {
                    this.unitprice = unitprice;
                }

                public String getUnittotalPrice() {
                    return unittotalPrice == null ? "" : unittotalPrice;
                }

                public void setUnittotalPrice(String unittotalPrice) {
                    this.unittotalPrice = unittotalPrice;
                }

                public String getInfoType() {
                    return infoType == null ? "" : infoType;
                }

                public void setInfoType(String infoType) {
                    this.infoType = infoType;
                }

                public String getMediaType() {
                    return mediaType == null ? "" : mediaType;
                }

                public void setMediaType(String mediaType) {
                    this.mediaType = mediaType;
                }

                public List<String> getProperty() {
                    // A new empty list on each call while unset, so additions are kept only after
                    // setProperty has stored a list.
                    return property == null ? new ArrayList<String>() : property;
                }

                public void setProperty(List<String> property) {
                    this.property = property;
                }

                public List<String> getTag() {
                    return tag == null ? new ArrayList<String>() : tag;
                }

                public void setTag(List<String> tag) {
                    this.tag = tag;
                }

                public List<String> getTagColors() {
                    return tagColors == null ? new ArrayList<String>() : tagColors;
                }

                public void setTagColors(List<String> tagColors) {
                    this.tagColors = tagColors;
                }
            }
        }
    }
}
