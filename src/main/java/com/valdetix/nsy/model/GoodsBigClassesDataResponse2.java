/*
 * Holds a reply with an id and a result whose data combines one advertisement, a list of
 * categories and a list of banners. Callers go getResult(), getData(), then getAdvertisement(),
 * getCategoryList() or getBannerList(). getResult, getData and getAdvertisement return stored
 * references that may be null, while both list getters substitute an empty list. Every String
 * getter in the nested beans returns "" for null, so fields left out of a reply read as empty
 * text.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class GoodsBigClassesDataResponse2 {

    /**
     * A primitive int, so an id never set reads as 0 rather than null.
     */
    private int id;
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
     * getStatus maps null to "", so getStatus().equals(x) does not throw when status is absent;
     * getData has no such default.
     */
    public static class ResultBean {
        private String status;
        private DataBean data;

        public String getStatus() {
            if (status == null) return "";
            return status;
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
         * Groups the three payload parts; each is set on its own, so the bean can hold banners
         * with no advertisement or categories with no banners.
         */
        public static class DataBean {
            private AdvertisementBean advertisement;
            private List<CategoryListBean> categoryList;
            private List<BannerListBean> bannerList;

            /**
             * Unlike the two list getters, this returns null when no advertisement was set, so
             * check it before reading its fields.
             */
            public AdvertisementBean getAdvertisement() {
                return advertisement;
            }

            public void setAdvertisement(AdvertisementBean advertisement) {
                this.advertisement = advertisement;
            }

            /**
             * With no list set, returns a new empty ArrayList each call that is not kept by the
             * bean, so adding to it has no lasting effect. A set list is returned by reference, so
             * edits reach the bean.
             */
            public List<CategoryListBean> getCategoryList() {
                if (categoryList == null) return new ArrayList<>();
                return categoryList;
            }

            public void setCategoryList(List<CategoryListBean> categoryList) {
                this.categoryList = categoryList;
            }

            /**
             * Follows the same rule as getCategoryList: a fresh unstored empty list when unset,
             * the stored list itself otherwise.
             */
            public List<BannerListBean> getBannerList() {
                if (bannerList == null) return new ArrayList<>();
                return bannerList;
            }

            public void setBannerList(List<BannerListBean> bannerList) {
                this.bannerList = bannerList;
            }

            /**
             * Describes a single advertisement: thirteen string fields whose getters return "" for
             * null, plus the primitive flag isHot. Values such as impressions and dayTimes are
             * held as text, so using them as numbers needs a parse and an isEmpty() check first,
             * since Integer.parseInt("") throws NumberFormatException.
             */
            public static class AdvertisementBean {
                private String alternateText;
                private String advertisementName;
                private String fileUrl;
                private String navigateUrl;
                private String contentType;
                /**
                 * Primitive, so it defaults to false when never set and cannot be null.
                 */
                private boolean isHot;
                private String impressions;
                private String autoStop;
                private String operationType;
                private String targetId;
                private String dayTimes;
                private String titleColor;
                private String titleBackColor;
                private String navigateUrlForWeChat;

                public String getAlternateText() {
                    if (alternateText == null) return "";
                    return alternateText;
                }

                public void setAlternateText(String alternateText) {
                    this.alternateText = alternateText;
                }

                public String getAdvertisementName() {
                    if (advertisementName == null) return "";
                    return advertisementName;
                }

                public void setAdvertisementName(String advertisementName) {
                    this.advertisementName = advertisementName;
                }

                public String getFileUrl() {
                    if (fileUrl == null) return "";
                    return fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                /**
                 * navigateUrl and navigateUrlForWeChat are separate fields with no fallback
                 * between them; an empty one stays "" even when the other is set.
                 */
                public String getNavigateUrl() {
                    if (navigateUrl == null) return "";
                    return navigateUrl;
                }

                public void setNavigateUrl(String navigateUrl) {
                    this.navigateUrl = navigateUrl;
                }

                public String getContentType() {
                    if (contentType == null) return "";
                    return contentType;
                }

                public void setContentType(String contentType) {
                    this.contentType = contentType;
                }

                /**
                 * By JavaBeans naming the property behind isHot() and setHot() is hot, while the
                 * field is named isHot; code that binds by property name sees hot, code that binds
                 * by field name sees isHot.
                 */
                public boolean isHot() {
                    return isHot;
                }

                public void setHot(boolean hot) {
                    this.isHot = hot;
                }

                public String getImpressions() {
                    if (impressions == null) return "";
                    return impressions;
                }

                public void setImpressions(String impressions) {
                    this.impressions = impressions;
                }

                public String getAutoStop() {
                    if (autoStop == null) return "";
                    return autoStop;
                }

                public void setAutoStop(String autoStop) {
                    this.autoStop = autoStop;
                }

                public String getOperationType() {
                    if (operationType == null) return "";
                    return operationType;
                }

                public void setOperationType(String operationType) {
                    this.operationType = operationType;
                }

                public String getTargetId() {
                    if (targetId == null) return "";
                    return targetId;
                }

                public void setTargetId(String targetId) {
                    this.targetId = targetId;
                }

                public String getDayTimes() {
                    if (dayTimes == null) return "";
                    return dayTimes;
                }

                public void setDayTimes(String dayTimes) {
                    this.dayTimes = dayTimes;
                }

                public String getTitleColor() {
                    if (titleColor == null) return "";
                    return titleColor;
                }

                public void setTitleColor(String titleColor) {
                    this.titleColor = titleColor;
                }

                public String getTitleBackColor() {
                    if (titleBackColor == null) return "";
                    return titleBackColor;
                }

                public void setTitleBackColor(String titleBackColor) {
                    this.titleBackColor = titleBackColor;
                }

                public String getNavigateUrlForWeChat() {
                    if (navigateUrlForWeChat == null) return "";
                    return navigateUrlForWeChat;
                }

                public void setNavigateUrlForWeChat(String navigateUrlForWeChat) {
                    this.navigateUrlForWeChat = navigateUrlForWeChat;
                }
            }

            /**
             * One category entry with five string fields; hasChildren and parentCategoryId are
             * plain text, so an unset value reads as "" and a check such as
             * getHasChildren().equals(x) gets false rather than an exception.
             */
            public static class CategoryListBean {
                private String categoryId;
                private String name;
                private String hasChildren;
                private String parentCategoryId;
                private String imageUrl;

                public String getCategoryId() {
                    if (categoryId == null) return "";
                    return categoryId;
                }

                public void setCategoryId(String categoryId) {
                    this.categoryId = categoryId;
                }

                public String getName() {
                    if (name == null) return "";
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getHasChildren() {
                    if (hasChildren == null) return "";
                    return hasChildren;
                }

                public void setHasChildren(String hasChildren) {
                    this.hasChildren = hasChildren;
                }

                /**
                 * An absent parent reads as "", the same as a parent id stored as the empty
                 * string; the getter gives no way to tell those two apart.
                 */
                public String getParentCategoryId() {
                    if (parentCategoryId == null) return "";
                    return parentCategoryId;
                }

                public void setParentCategoryId(String parentCategoryId) {
                    this.parentCategoryId = parentCategoryId;
                }

                public String getImageUrl() {
                    if (imageUrl == null) return "";
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }
            }

            /**
             * One banner entry; four of its nine fields start with a capital letter
             * (AdvertisementId, OperationType, NavigateUrl, FileUrl), while their getters and
             * setters use the usual getAdvertisementId style. Java field names are case-sensitive,
             * so renaming such a field to lower case changes the field name any field-based
             * mapping would see.
             */
            public static class BannerListBean {
                private String AdvertisementId;
                private String advertisementName;
                private String OperationType;
                private String navigateUrlForWeChat;
                private String targetId;
                private String NavigateUrl;
                private String FileUrl;
                private String titleColor;
                private String titleBackColor;

                /**
                 * Reads the capitalised field AdvertisementId; returns "" when unset, so an empty
                 * id and a missing id look alike.
                 */
                public String getAdvertisementId() {
                    if (AdvertisementId == null) return "";
                    return AdvertisementId;
                }

                public void setAdvertisementId(String AdvertisementId) {
                    this.AdvertisementId = AdvertisementId;
                }

                public String getAdvertisementName() {
                    if (advertisementName == null) return "";
                    return advertisementName;
                }

                public void setAdvertisementName(String advertisementName) {
                    this.advertisementName = advertisementName;
                }

                public String getOperationType() {
                    if (OperationType == null) return "";
                    return OperationType;
                }

                /**
                 * The parameter shares the capitalised field name, so this.OperationType is what
                 * keeps the assignment from being a self-assignment of the parameter.
                 */
                public void setOperationType(String OperationType) {
                    this.OperationType = OperationType;
                }

                public String getNavigateUrlForWeChat() {
                    if (navigateUrlForWeChat == null) return "";
                    return navigateUrlForWeChat;
                }

                public void setNavigateUrlForWeChat(String navigateUrlForWeChat) {
                    this.navigateUrlForWeChat = navigateUrlForWeChat;
                }

                public String getTargetId() {
                    if (targetId == null) return "";
                    return targetId;
                }

                public void setTargetId(String targetId) {
                    this.targetId = targetId;
                }

                /**
                 * Like the other getters here, gives "" for null; NavigateUrl and
                 * navigateUrlForWeChat are read independently, as neither is derived from the
                 * other.
                 */
                public String getNavigateUrl() {
                    if (NavigateUrl == null) return "";
                    return NavigateUrl;
                }

                public void setNavigateUrl(String NavigateUrl) {
                    this.NavigateUrl = NavigateUrl;
                }

                public String getFileUrl() {
                    if (FileUrl == null) return "";
                    return FileUrl;
                }

                public void setFileUrl(String FileUrl) {
                    this.FileUrl = FileUrl;
                }

                /**
                 * titleColor and titleBackColor are kept as raw text as set; nothing here checks
                 * their format, and an unset colour reads as "".
                 */
                public String getTitleColor() {
                    if (titleColor == null) return "";
                    return titleColor;
                }

                public void setTitleColor(String titleColor) {
                    this.titleColor = titleColor;
                }

                public String getTitleBackColor() {
                    if (titleBackColor == null) return "";
                    return titleBackColor;
                }

                public void setTitleBackColor(String titleBackColor) {
                    this.titleBackColor = titleBackColor;
                }
            }
        }
    }
}
