/*
 * Holds one nested response shape as plain mutable objects: an outer holder with an int id and a
 * result, the result with a status string and a data object, and the data object with flags,
 * strings, single nested beans and four lists of nested beans. Nothing is computed and nothing
 * validates input; every setter stores what it is given, null included. Most String getters turn a
 * stored null into "" and every list getter turns a stored null into a fresh empty ArrayList, so
 * readers of those members need no null check. Getters that return nested beans, and most String
 * getters of AdvertisementBean, hand back null unchanged. Reaching the payload means going through
 * getResult() and then getData(), and both of those can return null.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer holder; neither field is set at construction, so a fresh instance reports id 0 and a null
 * result until the setters run.
 */
public class PlatformHomeResponse2 {

    /**
     * Defaults to 0 when never set; no range is enforced, so negative values pass through setId
     * unchanged.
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
     * Returns the stored reference with no null substitution, so a chain such as
     * getResult().getStatus() throws NullPointerException when the result was never set.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Middle layer between the outer holder and the payload; its status getter replaces null but
     * its data getter does not.
     */
    public static class ResultBean {

        private String status;
        private DataBean data;

        /**
         * A null status reads as "", so a check like getStatus().equals(x) cannot throw, but it
         * also cannot tell an unset status from one set to "".
         */
        public String getStatus() {
            return status==null?"":status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * May return null; unlike the list getters below, no empty DataBean is substituted, so
         * check before reading any of its members.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Payload with three kinds of members: primitive flags that default to false, String
         * fields whose getters map null to "", and nested beans and lists. The nested beans come
         * back as stored, possibly null; the lists come back as stored or, when null, as a new
         * empty list.
         */
        public static class DataBean {

            /**
             * A primitive, so an unset value reads as false and there is no way to tell unset from
             * explicitly false.
             */
            private boolean clearCache;
            private NavigationMenuBean navigationMenu;
            private AdvertisementBean advertisement;
            /**
             * Holds the same type as signInfo2; the two fields are independent and setting one
             * leaves the other unchanged.
             */
            private SignInfoBean signInfo;
            private SignInfoBean signInfo2;
            private String h5Url;
            private boolean activity;
            private String servicePhone;
            /**
             * Each of the four list fields stays null until its setter runs; the getters then
             * supply an empty list without storing it.
             */
            private List<BannerListBean> bannerList;
            private List<MenuListBean> menuList;
            private List<ProductInfoBean> productInfo;
            private List<ContentListBean> contentList;

            /**
             * Turns null into "" so string operations on the result cannot hit a null; an unset
             * phone and an empty phone look the same to callers.
             */
            public String getServicePhone() {
                return servicePhone==null?"":servicePhone;
            }

            public void setServicePhone(String servicePhone) {
                this.servicePhone = servicePhone;
            }

            /**
             * No null substitution here: returns null when signInfo2 was never set.
             */
            public SignInfoBean getSignInfo2() {
                return signInfo2;
            }

            public void setSignInfo2(SignInfoBean signInfo2) {
                this.signInfo2 = signInfo2;
            }

            public boolean isClearCache() {
                return clearCache;
            }

            public void setClearCache(boolean clearCache) {
                this.clearCache = clearCache;
            }

            /**
             * Returns null when unset; the null-to-"" rule applies only inside
             * NavigationMenuBean's own String getters.
             */
            public NavigationMenuBean getNavigationMenu() {
                return navigationMenu;
            }

            public void setNavigationMenu(NavigationMenuBean navigationMenu) {
                this.navigationMenu = navigationMenu;
            }

            public AdvertisementBean getAdvertisement() {
                return advertisement;
            }

            public void setAdvertisement(AdvertisementBean advertisement) {
                this.advertisement = advertisement;
            }

            /**
             * Returns null when unset, the same as getSignInfo2; neither getter falls back to the
             * other field.
             */
            public SignInfoBean getSignInfo() {
                return signInfo;
            }

            public void setSignInfo(SignInfoBean signInfo) {
                this.signInfo = signInfo;
            }

            /**
             * Same null-to-"" mapping as getServicePhone; for example, after setH5Url(null),
             * getH5Url().isEmpty() is true.
             */
            public String getH5Url() {
                return h5Url==null?"":h5Url;
            }

            public void setH5Url(String h5Url) {
                this.h5Url = h5Url;
            }

            public boolean isActivity() {
                return activity;
            }

            public void setActivity(boolean activity) {
                this.activity = activity;
            }

            /**
             * When bannerList is null, each call builds a separate empty ArrayList that is not
             * stored, so getBannerList().add(item) is lost and two calls return different objects.
             * Once a list has been set, the stored list itself comes back, and changes made
             * through it show up in this bean.
             */
            public List<BannerListBean> getBannerList() {
                return bannerList==null?new ArrayList<>():bannerList;
            }

            /**
             * Stores the reference as passed, null included; a later change to the caller's list
             * is seen by getBannerList.
             */
            public void setBannerList(List<BannerListBean> bannerList) {
                this.bannerList = bannerList;
            }

            /**
             * Same pattern as getBannerList: for an unset field, size() reads 0 and iteration does
             * nothing, but additions to the returned list are not kept.
             */
            public List<MenuListBean> getMenuList() {
                return menuList==null? new ArrayList<>():menuList;
            }

            public void setMenuList(List<MenuListBean> menuList) {
                this.menuList = menuList;
            }

            /**
             * An unset productInfo reads as an empty list, so loops over it run zero times instead
             * of throwing.
             */
            public List<ProductInfoBean> getProductInfo() {
                return productInfo==null?new ArrayList<>():productInfo;
            }

            public void setProductInfo(List<ProductInfoBean> productInfo) {
                this.productInfo = productInfo;
            }

            /**
             * With contentList null, getContentList().isEmpty() is true on every call, and the
             * field stays null afterwards.
             */
            public List<ContentListBean> getContentList() {
                return contentList==null?new ArrayList<>():contentList;
            }

            public void setContentList(List<ContentListBean> contentList) {
                this.contentList = contentList;
            }

            /**
             * Four String fields, each read through a getter that returns "" in place of null, so
             * none of this bean's getters return null.
             */
            public static class NavigationMenuBean {

                private String imageUrl;
                private String pageBackGroudColor;
                private String backGroudColor;
                private String menuName;

                public String getImageUrl() {
                    return imageUrl==null?"":imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                /**
                 * Returns the stored text as is, with no parsing or format check; only null is
                 * replaced, by "".
                 */
                public String getPageBackGroudColor() {
                    return pageBackGroudColor==null?"":pageBackGroudColor;
                }

                public void setPageBackGroudColor(String pageBackGroudColor) {
                    this.pageBackGroudColor = pageBackGroudColor;
                }

                public String getBackGroudColor() {
                    return backGroudColor==null?"":backGroudColor;
                }

                public void setBackGroudColor(String backGroudColor) {
                    this.backGroudColor = backGroudColor;
                }

                public String getMenuName() {
                    return menuName==null?"":menuName;
                }

                public void setMenuName(String menuName) {
                    this.menuName = menuName;
                }
            }

            /**
             * Differs from the other nested beans: only getReserveUrl maps null to ""; every other
             * String getter here returns its field unchanged, so those can return null. The two
             * booleans default to false.
             */
            public static class AdvertisementBean {

                private String advertisementName;
                private String contentType;
                private String fileUrl;
                private String alternateText;
                private String navigateUrl;
                /**
                 * Kept as a String, so no numeric parsing or range check happens in this class.
                 */
                private String impressions;
                private String autoStop;
                private String operationType;
                private String targetId;
                /**
                 * The accessor pair for this field is named isIsHot and setIsHot, built from the
                 * field name itself.
                 */
                private boolean isHot;
                private String reserveUrl;
                private boolean curvedDisplay;

                public boolean isCurvedDisplay() {
                    return curvedDisplay;
                }

                public void setCurvedDisplay(boolean curvedDisplay) {
                    this.curvedDisplay = curvedDisplay;
                }

                /**
                 * The only null-to-"" getter in AdvertisementBean; for example, with reserveUrl
                 * unset it returns "", while getNavigateUrl on the same instance returns null.
                 */
                public String getReserveUrl() {
                    return reserveUrl==null?"":reserveUrl;
                }

                public void setReserveUrl(String reserveUrl) {
                    this.reserveUrl = reserveUrl;
                }

                /**
                 * Returns null when unset, unlike the getter of the same name in SignInfoBean,
                 * which returns "".
                 */
                public String getAdvertisementName() {
                    return advertisementName;
                }

                public void setAdvertisementName(String advertisementName) {
                    this.advertisementName = advertisementName;
                }

                public String getContentType() {
                    return contentType;
                }

                public void setContentType(String contentType) {
                    this.contentType = contentType;
                }

                public String getFileUrl() {
                    return fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getAlternateText() {
                    return alternateText;
                }

                public void setAlternateText(String alternateText) {
                    this.alternateText = alternateText;
                }

                public String getNavigateUrl() {
                    return navigateUrl;
                }

                public void setNavigateUrl(String navigateUrl) {
                    this.navigateUrl = navigateUrl;
                }

                public String getImpressions() {
                    return impressions;
                }

                public void setImpressions(String impressions) {
                    this.impressions = impressions;
                }

                public String getAutoStop() {
                    return autoStop;
                }

                public void setAutoStop(String autoStop) {
                    this.autoStop = autoStop;
                }

                public String getOperationType() {
                    return operationType;
                }

                public void setOperationType(String operationType) {
                    this.operationType = operationType;
                }

                public String getTargetId() {
                    return targetId;
                }

                public void setTargetId(String targetId) {
                    this.targetId = targetId;
                }

                /**
                 * Returns false until setIsHot(true) runs.
                 */
                public boolean isIsHot() {
                    return isHot;
                }

                public void setIsHot(boolean isHot) {
                    this.isHot = isHot;
                }
            }

            /**
             * Ten String fields and one boolean; every String getter maps null to "", and
             * curvedDisplay reads false until set.
             */
            public static class SignInfoBean {

                private String fileUrl;
                private String titleColor;
                private String titleBackColor;
                private String targetId;
                private String navigateUrl;
                private String reserveUrl;
                private String navigateUrlForWeChat;
                private String advertisementId;
                private String advertisementName;
                private String operationType;
                private boolean curvedDisplay;

                /**
                 * For example, a bean with only fileUrl set returns that value here, while
                 * getTitleColor() on it returns "".
                 */
                public String getFileUrl() {
                    return fileUrl==null?"":fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getTitleColor() {
                    return titleColor==null?"":titleColor;
                }

                public void setTitleColor(String titleColor) {
                    this.titleColor = titleColor;
                }

                public String getTitleBackColor() {
                    return titleBackColor==null?"":titleBackColor;
                }

                public void setTitleBackColor(String titleBackColor) {
                    this.titleBackColor = titleBackColor;
                }

                public String getTargetId() {
                    return targetId==null?"":targetId;
                }

                public void setTargetId(String targetId) {
                    this.targetId = targetId;
                }

                public String getNavigateUrl() {
                    return navigateUrl==null?"":navigateUrl;
                }

                public void setNavigateUrl(String navigateUrl) {
                    this.navigateUrl = navigateUrl;
                }

                public String getReserveUrl() {
                    return reserveUrl==null?"":reserveUrl;
                }

                public void setReserveUrl(String reserveUrl) {
                    this.reserveUrl = reserveUrl;
                }

                public String getNavigateUrlForWeChat() {
                    return navigateUrlForWeChat==null?"":navigateUrlForWeChat;
                }

                public void setNavigateUrlForWeChat(String navigateUrlForWeChat) {
                    this.navigateUrlForWeChat = navigateUrlForWeChat;
                }

                public String getAdvertisementId() {
                    return advertisementId==null?"":advertisementId;
                }

                public void setAdvertisementId(String advertisementId) {
                    this.advertisementId = advertisementId;
                }

                public String getAdvertisementName() {
                    return advertisementName==null?"":advertisementName;
                }

                public void setAdvertisementName(String advertisementName) {
                    this.advertisementName = advertisementName;
                }

                public String getOperationType() {
                    return operationType==null?"":operationType;
                }

                public void setOperationType(String operationType) {
                    this.operationType = operationType;
                }

                /**
                 * Primitive, so there is no null case; unset reads as false.
                 */
                public boolean isCurvedDisplay() {
                    return curvedDisplay;
                }

                public void setCurvedDisplay(boolean curvedDisplay) {
                    this.curvedDisplay = curvedDisplay;
                }
            }

            /**
             * Has the same eleven fields and the same null-to-"" getters as SignInfoBean, but the
             * two types are unrelated, so an instance of one cannot be passed where the other is
             * expected.
             */
            public static class BannerListBean {

                private String fileUrl;
                private String titleColor;
                private String titleBackColor;
                private String targetId;
                private String navigateUrl;
                private String reserveUrl;
                private String navigateUrlForWeChat;
                private String advertisementId;
                private String advertisementName;
                private String operationType;
                private boolean curvedDisplay;

                public String getFileUrl() {
                    return fileUrl==null?"":fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getTitleColor() {
                    return titleColor==null?"":titleColor;
                }

                public void setTitleColor(String titleColor) {
                    this.titleColor = titleColor;
                }

                public String getTitleBackColor() {
                    return titleBackColor==null?"":titleBackColor;
                }

                public void setTitleBackColor(String titleBackColor) {
                    this.titleBackColor = titleBackColor;
                }

                public String getTargetId() {
                    return targetId==null?"":targetId;
                }

                public void setTargetId(String targetId) {
                    this.targetId = targetId;
                }

                public String getNavigateUrl() {
                    return navigateUrl==null?"":navigateUrl;
                }

                public void setNavigateUrl(String navigateUrl) {
                    this.navigateUrl = navigateUrl;
                }

                public String getReserveUrl() {
                    return reserveUrl==null?"":reserveUrl;
                }

                public void setReserveUrl(String reserveUrl) {
                    this.reserveUrl = reserveUrl;
                }

                public String getNavigateUrlForWeChat() {
                    return navigateUrlForWeChat==null?"":navigateUrlForWeChat;
                }

                public void setNavigateUrlForWeChat(String navigateUrlForWeChat) {
                    this.navigateUrlForWeChat = navigateUrlForWeChat;
                }

                public String getAdvertisementId() {
                    return advertisementId==null?"":advertisementId;
                }

                public void setAdvertisementId(String advertisementId) {
                    this.advertisementId = advertisementId;
                }

                public String getAdvertisementName() {
                    return advertisementName==null?"":advertisementName;
                }

                public void setAdvertisementName(String advertisementName) {
                    this.advertisementName = advertisementName;
                }

                /**
                 * Returns "" rather than null when unset, so comparing it against fixed values
                 * with equals does not throw.
                 */
                public String getOperationType() {
                    return operationType==null?"":operationType;
                }

                public void setOperationType(String operationType) {
                    this.operationType = operationType;
                }

                public boolean isCurvedDisplay() {
                    return curvedDisplay;
                }

                public void setCurvedDisplay(boolean curvedDisplay) {
                    this.curvedDisplay = curvedDisplay;
                }
            }

            /**
             * Six String fields, all read through getters that return "" for null; the id here is
             * a String, separate from the outer holder's int id.
             */
            public static class MenuListBean {

                private String imageUrl;
                private String linkUrl;
                private String id;
                private String menuName;
                private String mipanim;
                private String remak;

                public String getImageUrl() {
                    return imageUrl==null?"":imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getLinkUrl() {
                    return linkUrl==null?"":linkUrl;
                }

                public void setLinkUrl(String linkUrl) {
                    this.linkUrl = linkUrl;
                }

                /**
                 * Returns "" when remak is null; the name is used as it stands by the getter and
                 * setter pair.
                 */
                public String getRemak() {
                    return remak==null?"":remak;
                }

                public void setRemak(String remak) {
                    this.remak = remak;
                }

                /**
                 * Being a String, an unset id reads as "" rather than 0.
                 */
                public String getId() {
                    return id==null?"":id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getMenuName() {
                    return menuName==null?"":menuName;
                }

                public void setMenuName(String menuName) {
                    this.menuName = menuName;
                }

                /**
                 * Returns "" when mipanim is null; otherwise the stored value is passed through
                 * untouched.
                 */
                public String getMipanim() {
                    return mipanim==null?"":mipanim;
                }

                public void setMipanim(String mipanim) {
                    this.mipanim = mipanim;
                }
            }

            /**
             * Five String fields with null-to-"" getters; for example, an item with only a title
             * set reads "" for its subTitle, contentID, thumbnailUrl and linkURL.
             */
            public static class ContentListBean {

                private String thumbnailUrl;
                private String subTitle;
                private String title;
                private String contentID;
                private String linkURL;

                public String getThumbnailUrl() {
                    return thumbnailUrl==null?"":thumbnailUrl;
                }

                public void setThumbnailUrl(String thumbnailUrl) {
                    this.thumbnailUrl = thumbnailUrl;
                }

                public String getSubTitle() {
                    return subTitle==null?"":subTitle;
                }

                public void setSubTitle(String subTitle) {
                    this.subTitle = subTitle;
                }

                public String getTitle() {
                    return title==null?"":title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Returns the stored text unchanged, or "" for null; no trimming or case change is
                 * applied.
                 */
                public String getContentID() {
                    return contentID==null?"":contentID;
                }

                public void setContentID(String contentID) {
                    this.contentID = contentID;
                }

                public String getLinkURL() {
                    return linkURL==null?"":linkURL;
                }

                public void setLinkURL(String linkURL) {
                    this.linkURL = linkURL;
                }
            }

            /**
             * Holds the same eleven fields as BannerListBean plus dis1 and dis2. Every String
             * getter, including those for dis1 and dis2, maps null to "", and curvedDisplay
             * defaults to false.
             */
            public static class ProductInfoBean {

                private String fileUrl;
                private String targetId;
                private String titleColor;
                private String titleBackColor;
                private String navigateUrl;
                private String reserveUrl;
                private String navigateUrlForWeChat;
                private String advertisementId;
                private String advertisementName;
                private String operationType;
                private boolean curvedDisplay;
                /**
                 * Stored only as given; the class neither reads nor derives anything from dis2 or
                 * dis1.
                 */
                private String dis2;
                private String dis1;

                public String getFileUrl() {
                    return fileUrl==null?"":fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getTitleColor() {
                    return titleColor==null?"":titleColor;
                }

                public void setTitleColor(String titleColor) {
                    this.titleColor = titleColor;
                }

                public String getTitleBackColor() {
                    return titleBackColor==null?"":titleBackColor;
                }

                public void setTitleBackColor(String titleBackColor) {
                    this.titleBackColor = titleBackColor;
                }

                public String getTargetId() {
                    return targetId==null?"":targetId;
                }

                public void setTargetId(String targetId) {
                    this.targetId = targetId;
                }

                public String getNavigateUrl() {
                    return navigateUrl==null?"":navigateUrl;
                }

                public void setNavigateUrl(String navigateUrl) {
                    this.navigateUrl = navigateUrl;
                }

                public String getReserveUrl() {
                    return reserveUrl==null?"":reserveUrl;
                }

                public void setReserveUrl(String reserveUrl) {
                    this.reserveUrl = reserveUrl;
                }

                public String getNavigateUrlForWeChat() {
                    return navigateUrlForWeChat==null?"":navigateUrlForWeChat;
                }

                public void setNavigateUrlForWeChat(String navigateUrlForWeChat) {
                    this.navigateUrlForWeChat = navigateUrlForWeChat;
                }

                public String getAdvertisementId() {
                    return advertisementId==null?"":advertisementId;
                }

                public void setAdvertisementId(String advertisementId) {
                    this.advertisementId = advertisementId;
                }

                public String getAdvertisementName() {
                    return advertisementName==null?"":advertisementName;
                }

                public void setAdvertisementName(String advertisementName) {
                    this.advertisementName = advertisementName;
                }

                public String getOperationType() {
                    return operationType==null?"":operationType;
                }

                public void setOperationType(String operationType) {
                    this.operationType = operationType;
                }

                public boolean isCurvedDisplay() {
                    return curvedDisplay;
                }

                public void setCurvedDisplay(boolean curvedDisplay) {
                    this.curvedDisplay = curvedDisplay;
                }

                /**
                 * Returns "" for null; for example, setDis2(null) followed by getDis2() yields "".
                 */
                public String getDis2() {
                    return dis2==null?"":dis2;
                }

                public void setDis2(String dis2) {
                    this.dis2 = dis2;
                }

                public String getDis1() {
                    return dis1==null?"":dis1;
                }

                /**
                 * Stores the value, null included; the null is hidden only when it is read back
                 * through getDis1.
                 */
                public void setDis1(String dis1) {
                    this.dis1 = dis1;
                }
            }
        }
    }
}
