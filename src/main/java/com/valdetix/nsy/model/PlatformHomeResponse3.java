/*
 * Nested value holders carry a home-screen response: an id, then a status and a data block holding
 * hot keywords, a banner list, a menu list, an advertisement, sign-in info, a service phone and
 * two flags. Callers walk down from getResult() to getData() and then into each sub-bean. Most
 * String getters return "" instead of null, and most String setters turn a null argument into "".
 * List getters return a new empty list when the field is null. Getters for nested bean fields
 * return the field as stored, so any of them can be null.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class PlatformHomeResponse3 {

    /**
     * Holds 0 until setId is called, because int fields default to zero.
     */
    private int id;
    /**
     * Null until setResult runs, and getResult returns it unchanged, so callers must check it
     * before reading status or data.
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
     * Wraps a status string and the data block; only the status is null-guarded.
     */
    public static class ResultBean {

        private String status;
        private DataBean data;

        /**
         * Still guards null because the field starts as null before any setter runs, so a fresh
         * ResultBean reports "" rather than null.
         */
        public String getStatus() {
            return status == null ? "" : status;
        }

        /**
         * Stores "" for a null argument, so after this call the field itself is never null.
         */
        public void setStatus(String status) {
            this.status = status == null ? "" :status;
        }

        /**
         * Returns the stored DataBean as is, which is null if setData was never called or was
         * passed null.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Keeps the payload fields that callers read after getData(); strings and lists are
         * null-guarded, while the nested beans are not.
         */
        public static class DataBean {
            /**
             * May hold null, because setHotKeywordlist stores its argument without a check.
             */
            private ArrayList<String> hotKeywordlist;
            private String hotKeyword;
            private BannerListBean bannerList;
            private MenuListBean menuList;
            private String h5Url;
            private AdvertisementBean advertisement;
            private SignInfoBean signInfo;
            private String servicePhone;
            /**
             * activity and clearCache default to false until their setters run.
             */
            private boolean activity;
            private boolean clearCache;

            /**
             * A null field yields a new empty ArrayList on each call, and that list is not stored,
             * so items added to it are lost; pass a list to setHotKeywordlist to keep one.
             */
            public ArrayList<String> getHotKeywordlist() {
                return hotKeywordlist == null ? new ArrayList<String>() : hotKeywordlist;
            }

            /**
             * Unlike the String setters, this keeps a null argument as null; the getter then
             * covers it.
             */
            public void setHotKeywordlist(ArrayList<String> hotKeywordlist) {
                this.hotKeywordlist = hotKeywordlist;
            }

            /**
             * The null check matters even with the guarded setter, because the field is null until
             * setHotKeyword is first called.
             */
            public String getHotKeyword() {
                return hotKeyword == null ? "" : hotKeyword;
            }

            public void setHotKeyword(String hotKeyword) {
                this.hotKeyword = hotKeyword == null ? "" : hotKeyword;
            }

            /**
             * Returns null when no banner list was set, so callers must check before calling
             * getListBanner.
             */
            public BannerListBean getBannerList() {
                return bannerList;
            }

            public void setBannerList(BannerListBean bannerList) {
                this.bannerList = bannerList;
            }

            /**
             * Like getBannerList, this can return null.
             */
            public MenuListBean getMenuList() {
                return menuList;
            }

            public void setMenuList(MenuListBean menuList) {
                this.menuList = menuList;
            }

            /**
             * "" stands for both an unset value and a null one, so callers cannot tell the two
             * apart.
             */
            public String getH5Url() {
                return h5Url == null ? "" : h5Url;
            }

            public void setH5Url(String h5Url) {
                this.h5Url = h5Url == null ? "" : h5Url;
            }

            /**
             * Returns the stored bean or null; AdvertisementBean's own getters mostly return raw
             * values as well.
             */
            public AdvertisementBean getAdvertisement() {
                return advertisement;
            }

            public void setAdvertisement(AdvertisementBean advertisement) {
                this.advertisement = advertisement;
            }

            /**
             * Returns null when no sign-in info was set.
             */
            public SignInfoBean getSignInfo() {
                return signInfo;
            }

            public void setSignInfo(SignInfoBean signInfo) {
                this.signInfo = signInfo;
            }

            /**
             * Returns false both when the value was set to false and when it was never set.
             */
            public boolean isActivity() {
                return activity;
            }

            public void setActivity(boolean activity) {
                this.activity = activity;
            }

            public boolean isClearCache() {
                return clearCache;
            }

            public void setClearCache(boolean clearCache) {
                this.clearCache = clearCache;
            }

            /**
             * Falls back to "" for both a null and an unset value, so callers can test isEmpty()
             * without a null check.
             */
            public String getServicePhone() {
                return servicePhone == null ? "" : servicePhone;
            }

            public void setServicePhone(String servicePhone) {
                this.servicePhone = servicePhone == null ? "" : servicePhone;
            }

            /**
             * Pairs a manner string with the list of banners; the list getter never returns null,
             * but its elements are not checked.
             */
            public static class BannerListBean {

                private String manner;
                private List<ListBannerBean> listBanner;

                public String getManner() {
                    return manner == null ? "" : manner;
                }

                public void setManner(String manner) {
                    this.manner = manner == null ? "" : manner;
                }

                /**
                 * When the field is null, each call builds a separate empty list that is not kept,
                 * so adding banners to the result has no effect.
                 */
                public List<ListBannerBean> getListBanner() {
                    return listBanner == null ? new ArrayList<ListBannerBean>() : listBanner;
                }

                /**
                 * Stores the list reference as given, including null.
                 */
                public void setListBanner(List<ListBannerBean> listBanner) {
                    this.listBanner = listBanner;
                }

                /**
                 * Describes one banner entry; every String getter and setter here maps null to "",
                 * and curvedDisplay defaults to false.
                 */
                public static class ListBannerBean {
                    private String backgroundImage;
                    private String titleColor;
                    private String titleBackColor;
                    private String fileUrl;
                    private String targetId;
                    private String navigateUrlForWeChat;
                    private String operationType;
                    private String navigateUrl;
                    private String advertisementName;
                    private String advertisementId;
                    /**
                     * Reads false until setCurvedDisplay(true) is called.
                     */
                    private boolean curvedDisplay;

                    /**
                     * The getter null-check covers a field that was never set; after any setter
                     * call the field itself is non-null.
                     */
                    public String getFileUrl() {
                        return fileUrl == null ? "" : fileUrl;
                    }

                    public void setFileUrl(String fileUrl) {
                        this.fileUrl = fileUrl == null ? "" : fileUrl;
                    }

                    public String getBackgroundImage() {
                        return backgroundImage == null ? "" : backgroundImage;
                    }

                    public void setBackgroundImage(String backgroundImage) {
                        this.backgroundImage = backgroundImage == null ? "" : backgroundImage;
                    }

                    public String getTitleColor() {
                        return titleColor == null ? "" : titleColor;
                    }

                    public void setTitleColor(String titleColor) {
                        this.titleColor = titleColor == null ? "" : titleColor;
                    }

                    public String getTitleBackColor() {
                        return titleBackColor == null ? "" : titleBackColor;
                    }

                    public void setTitleBackColor(String titleBackColor) {
                        this.titleBackColor = titleBackColor == null ? "" : titleBackColor;
                    }

                    /**
                     * targetId is kept as a String here, while ListMenuBean stores shopId and btn
                     * as int.
                     */
                    public String getTargetId() {
                        return targetId == null ? "" : targetId;
                    }

                    public void setTargetId(String targetId) {
                        this.targetId = targetId == null ? "" : targetId;
                    }

                    public String getNavigateUrl() {
                        return navigateUrl == null ? "" : navigateUrl;
                    }

                    public void setNavigateUrl(String navigateUrl) {
                        this.navigateUrl = navigateUrl == null ? "" : navigateUrl;
                    }

                    public String getNavigateUrlForWeChat() {
                        return navigateUrlForWeChat == null ? "" : navigateUrlForWeChat;
                    }

                    public void setNavigateUrlForWeChat(String navigateUrlForWeChat) {
                        this.navigateUrlForWeChat = navigateUrlForWeChat == null ? "" : navigateUrlForWeChat;
                    }

                    public String getAdvertisementId() {
                        return advertisementId == null ? "" : advertisementId;
                    }

                    public void setAdvertisementId(String advertisementId) {
                        this.advertisementId = advertisementId == null ? "" : advertisementId;
                    }

                    public String getAdvertisementName() {
                        return advertisementName == null ? "" : advertisementName;
                    }

                    public void setAdvertisementName(String advertisementName) {
                        this.advertisementName = advertisementName == null ? "" : advertisementName;
                    }

                    /**
                     * Returns "" when unset, so a comparison against a specific operation type
                     * simply fails instead of throwing.
                     */
                    public String getOperationType() {
                        return operationType == null ? "" : operationType;
                    }

                    public void setOperationType(String operationType) {
                        this.operationType = operationType == null ? "" : operationType;
                    }

                    public boolean isCurvedDisplay() {
                        return curvedDisplay;
                    }

                    public void setCurvedDisplay(boolean curvedDisplay) {
                        this.curvedDisplay = curvedDisplay;
                    }
                }
            }

            /**
             * Has the same shape as BannerListBean: a null-guarded manner string and a list that
             * reads as empty when it is null.
             */
            public static class MenuListBean {

                private String manner;
                private List<ListMenuBean> listMenu;

                /**
                 * this.manner and manner refer to the same field here, since the method has no
                 * parameter named manner.
                 */
                public String getManner() {
                    return manner == null ? "" : this.manner;
                }

                public void setManner(String manner) {
                    this.manner = manner == null ? "" : manner;
                }

                /**
                 * Returns a fresh, unstored empty list when the field is null, so changes to that
                 * list do not reach this bean.
                 */
                public List<ListMenuBean> getListMenu() {
                    return listMenu == null ? new ArrayList<ListMenuBean>() : this.listMenu;
                }

                /**
                 * Stores null as given; the getter hides it.
                 */
                public void setListMenu(List<ListMenuBean> listMenu) {
                    this.listMenu = listMenu;
                }

                /**
                 * Describes one menu entry: its String fields are null-guarded, and its two int
                 * fields default to 0.
                 */
                public static class ListMenuBean {
                    private String linkUrl;
                    private String iconUrl;
                    private String targetId;
                    private String tag;
                    private String menuName;
                    private String menuId;
                    private String weChatUrl;
                    /**
                     * btn and shopId are primitives, so an unset value reads as 0, the same as an
                     * explicit 0.
                     */
                    private int btn;
                    private int shopId;

                    public String getMenuId() {
                        return menuId == null ? "" : menuId;
                    }

                    public void setMenuId(String menuId) {
                        this.menuId = menuId == null ? "" : menuId;
                    }

                    public String getMenuName() {
                        return menuName == null ? "" : menuName;
                    }

                    public void setMenuName(String menuName) {
                        this.menuName = menuName == null ? "" : menuName;
                    }

                    public String getTag() {
                        return tag == null ? "" : tag;
                    }

                    public void setTag(String tag) {
                        this.tag = tag == null ? "" : tag;
                    }

                    public String getIconUrl() {
                        return iconUrl == null ? "" : iconUrl;
                    }

                    public void setIconUrl(String iconUrl) {
                        this.iconUrl = iconUrl == null ? "" : iconUrl;
                    }

                    public String getTargetId() {
                        return targetId == null ? "" : targetId;
                    }

                    public void setTargetId(String targetId) {
                        this.targetId = targetId == null ? "" : targetId;
                    }

                    public String getLinkUrl() {
                        return linkUrl == null ? "" : linkUrl;
                    }

                    public void setLinkUrl(String linkUrl) {
                        this.linkUrl = linkUrl == null ? "" : linkUrl;
                    }

                    public String getWeChatUrl() {
                        return weChatUrl == null ? "" : weChatUrl;
                    }

                    public void setWeChatUrl(String weChatUrl) {
                        this.weChatUrl = weChatUrl == null ? "" : weChatUrl;
                    }

                    /**
                     * There is no null case; a btn that was never set returns 0.
                     */
                    public int getBtn() {
                        return btn;
                    }

                    public void setBtn(int btn) {
                        this.btn = btn;
                    }

                    /**
                     * 0 means either no shop id was set or the value 0 was set; the bean keeps no
                     * flag to tell these apart.
                     */
                    public int getShopId() {
                        return shopId;
                    }

                    public void setShopId(int shopId) {
                        this.shopId = shopId;
                    }
                }
            }

            /**
             * Unlike the other sub-beans, only getReserveUrl null-guards its String here; every
             * other getter and setter passes values through, so null can come back.
             */
            public static class AdvertisementBean {

                private String operationType;
                private String targetId;
                private String navigateUrl;
                private String fileUrl;
                private String alternateText;
                private String contentType;
                private String advertisementName;
                /**
                 * The field name isHot leads to the accessor names isIsHot and setIsHot, which
                 * callers must use exactly as written.
                 */
                private boolean isHot;
                private boolean curvedDisplay;
                private String impressions;
                private String autoStop;
                private String reserveUrl;

                public boolean isCurvedDisplay() {
                    return curvedDisplay;
                }

                public void setCurvedDisplay(boolean curvedDisplay) {
                    this.curvedDisplay = curvedDisplay;
                }

                /**
                 * The setter stores null unchanged, so this getter alone maps a null or unset
                 * reserveUrl to "".
                 */
                public String getReserveUrl() {
                    return reserveUrl == null ? "" : reserveUrl;
                }

                /**
                 * Keeps a null argument as null, unlike the guarded setters in the other beans.
                 */
                public void setReserveUrl(String reserveUrl) {
                    this.reserveUrl = reserveUrl;
                }

                /**
                 * No null check here, so an unset name comes back as null rather than "".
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

                /**
                 * Returns null if unset; callers that load the URL must check for that themselves.
                 */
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

                /**
                 * impressions and autoStop are held as Strings with no parsing, so any numeric
                 * reading happens in the caller.
                 */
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
                 * Returns false when unset, because boolean fields default to false.
                 */
                public boolean isIsHot() {
                    return isHot;
                }

                public void setIsHot(boolean isHot) {
                    this.isHot = isHot;
                }
            }

            /**
             * Holds a null-guarded manner string and one detail bean that is not guarded.
             */
            public static class SignInfoBean {

                private String manner;
                private SigndetailBean signdetail;

                public String getManner() {
                    return manner == null ? "" : manner;
                }

                public void setManner(String manner) {
                    this.manner = manner == null ? "" : manner;
                }

                /**
                 * Returns null if no detail was set, so callers must check before reading its
                 * fields.
                 */
                public SigndetailBean getSigndetail() {
                    return signdetail;
                }

                public void setSigndetail(SigndetailBean signdetail) {
                    this.signdetail = signdetail;
                }

                /**
                 * Carries the same null-to-"" String handling as ListBannerBean, plus a reserveUrl
                 * field.
                 */
                public static class SigndetailBean {

                    private String titleColor;
                    private String targetId;
                    private String fileUrl;
                    private String titleBackColor;
                    private String navigateUrlForWeChat;
                    private String operationType;
                    private String navigateUrl;
                    private String reserveUrl;
                    private String advertisementName;
                    private String advertisementId;
                    private boolean curvedDisplay;

                    public String getFileUrl() {
                        return fileUrl == null ? "" : fileUrl;
                    }

                    public void setFileUrl(String fileUrl) {
                        this.fileUrl = fileUrl == null ? "" : fileUrl;
                    }

                    public String getTitleColor() {
                        return titleColor == null ? "" : titleColor;
                    }

                    public void setTitleColor(String titleColor) {
                        this.titleColor = titleColor == null ? "" : titleColor;
                    }

                    public String getTitleBackColor() {
                        return titleBackColor == null ? "" : titleBackColor;
                    }

                    public void setTitleBackColor(String titleBackColor) {
                        this.titleBackColor = titleBackColor == null ? "" : titleBackColor;
                    }

                    public String getTargetId() {
                        return targetId == null ? "" : targetId;
                    }

                    public void setTargetId(String targetId) {
                        this.targetId = targetId == null ? "" : targetId;
                    }

                    public String getNavigateUrl() {
                        return navigateUrl == null ? "" : navigateUrl;
                    }

                    public void setNavigateUrl(String navigateUrl) {
                        this.navigateUrl = navigateUrl == null ? "" : navigateUrl;
                    }

                    /**
                     * Unlike AdvertisementBean.setReserveUrl, the setter here also maps null to
                     * "", so the field is never null after a set call.
                     */
                    public String getReserveUrl() {
                        return reserveUrl == null ? "" : reserveUrl;
                    }

                    public void setReserveUrl(String reserveUrl) {
                        this.reserveUrl = reserveUrl == null ? "" : reserveUrl;
                    }

                    public String getNavigateUrlForWeChat() {
                        return navigateUrlForWeChat == null ? "" : navigateUrlForWeChat;
                    }

                    public void setNavigateUrlForWeChat(String navigateUrlForWeChat) {
                        this.navigateUrlForWeChat = navigateUrlForWeChat == null ? "" : navigateUrlForWeChat;
                    }

                    public String getAdvertisementId() {
                        return advertisementId == null ? "" : advertisementId;
                    }

                    public void setAdvertisementId(String advertisementId) {
                        this.advertisementId = advertisementId == null ? "" : advertisementId;
                    }

                    public String getAdvertisementName() {
                        return advertisementName == null ? "" : advertisementName;
                    }

                    public void setAdvertisementName(String advertisementName) {
                        this.advertisementName = advertisementName == null ? "" : advertisementName;
                    }

                    public String getOperationType() {
                        return operationType == null ? "" : operationType;
                    }

                    public void setOperationType(String operationType) {
                        this.operationType = operationType == null ? "" : operationType;
                    }

                    /**
                     * Defaults to false until setCurvedDisplay is called.
                     */
                    public boolean isCurvedDisplay() {
                        return curvedDisplay;
                    }

                    public void setCurvedDisplay(boolean curvedDisplay) {
                        this.curvedDisplay = curvedDisplay;
                    }
                }
            }
        }
    }
}
