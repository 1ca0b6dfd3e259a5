/*
 * Holds a home-screen response as a tree of plain mutable beans. The root carries an id and a
 * result; the result carries a status and a data object. The data object holds keyword strings, a
 * URL, an image, a shipping flag, a popup, and lists of menu entries, banners, backgrounds,
 * product ads (each with its own product list) and navigation buttons. The classes have no logic
 * beyond null handling in getters and one toString: a caller fills the tree through setters and
 * reads it back through getters. Most String getters turn null into "" and most List getters turn
 * null into a new empty ArrayList, but several getters return the stored value as is, so null
 * checks depend on which getter is called.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of the tree. It declares no serialVersionUID, so Java serialization derives one from the
 * class shape. Adding, removing or retyping a field changes that value, and bytes written before
 * the change then fail to read back with InvalidClassException. The same holds for every nested
 * class here.
 */
public class HomeDataResponse2 implements Serializable {
    /**
     * A primitive int, so a root that was never given an id reads as 0, and that cannot be told
     * apart from a real id of 0.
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
     * Returns the stored reference with no default, unlike most getters below. A chain such as
     * getResult().getData().getMenu() throws NullPointerException when setResult was never called
     * or was passed null.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Middle layer between the root and the payload. Like the root, both of its getters return
     * stored values unguarded.
     */
    public static class ResultBean implements Serializable {
        private String status;
        private DataBean data;

        /**
         * May return null, because there is no "" fallback here as there is in DataBean. Calling
         * equals on the result throws when status was never set; calling equals on a constant with
         * this value as the argument does not.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * May return null. The empty-list defaults in DataBean only apply once a DataBean instance
         * exists.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Payload of the response. Every String getter here maps null to "" and every List getter
         * maps null to a fresh empty ArrayList, except getPopup, which returns null when no popup
         * was set.
         */
        public static class DataBean implements Serializable {
            /**
             * A single keyword string, kept separately from the hotKeywordlist list below. Nothing
             * in this class links the two or keeps them in step.
             */
            private String                      hotKeyword;
            private String                      h5Url;
            private String                      nominateImage;
            private ArrayList<String>           hotKeywordlist;
            private List<MenuBean>              menu;
            /**
             * The field keeps the "is" prefix, but its accessors are isShipDistance and
             * setShipDistance. Under JavaBeans naming they expose a property called shipDistance,
             * not isShipDistance, so code that matches by field name and code that matches by
             * accessor name see different keys.
             */
            private boolean                     isShipDistance;
            private List<BannerBean>            banner; //轮播
            private List<BackgroundBean>        background;
            private List<ProductAdBean>         productAd;
            private List<NavigationButtonsBean> navigationButtons;
            private NotificationBean            popup;

            /**
             * When the field is null this builds a new ArrayList on each call and does not store
             * it. For example, with the field unset, getHotKeywordlist().add("a") followed by
             * getHotKeywordlist().size() gives 0, because the second call gets another empty list.
             * To keep items, first pass a list to setHotKeywordlist.
             */
            public ArrayList<String> getHotKeywordlist() {
                // Once the field is set, the stored list itself is returned, so changes made
                // through the returned list do show up in this bean.
                return hotKeywordlist == null ? new ArrayList<String>() : hotKeywordlist;
            }

            public void setHotKeywordlist(ArrayList<String> hotKeywordlist) {
                this.hotKeywordlist = hotKeywordlist;
            }

            /**
             * A missing URL reads as "", not null. Test it with isEmpty(); a null check never
             * fires here.
             */
            public String getH5Url() {
                return h5Url == null ? "" : h5Url;
            }

            public void setH5Url(String h5Url) {
                this.h5Url = h5Url;
            }

            public String getHotKeyword() {
                return hotKeyword == null ? "" : hotKeyword;
            }

            public void setHotKeyword(String hotKeyword) {
                this.hotKeyword = hotKeyword;
            }

            /**
             * 广告弹窗
             */
            public NotificationBean getPopup() {
                // The only getter on DataBean with no null fallback. It returns null when there is
                // no popup, so guard for null before reading NotificationBean fields.
                return popup;
            }

            public void setPopup(NotificationBean popup) {
                this.popup = popup;
            }

            /**
             * A primitive, so it reads false until setShipDistance(true) is called. An unset flag
             * and an explicit false cannot be told apart.
             */
            public boolean isShipDistance() {
                return isShipDistance;
            }

            /**
             * The setter name drops the "is" prefix that the field keeps. The assignment needs no
             * "this." because the parameter name differs from the field name.
             */
            public void setShipDistance(boolean shipDistance) {
                isShipDistance = shipDistance;
            }

            public String getNominateImage() {
                return nominateImage == null ? "" : nominateImage;
            }

            public void setNominateImage(String nominateImage) {
                this.nominateImage = nominateImage;
            }

            /**
             * An empty result means either that the menu was never set or that it was set to an
             * empty list. Both cases look the same to callers.
             */
            public List<MenuBean> getMenu() {
                return menu == null ? new ArrayList<MenuBean>() : menu;
            }

            /**
             * Keeps the caller's list reference without copying it. Later changes the caller makes
             * to that list therefore show up through getMenu, and the reverse is also true.
             */
            public void setMenu(List<MenuBean> menu) {
                this.menu = menu;
            }

            /**
             * Follows the same rule as getMenu. A null field gives an unstored empty ArrayList,
             * and a set field gives the shared stored list, so adding to the result only sticks
             * after setBanner has been called with a non-null list.
             */
            public List<BannerBean> getBanner() {
                return banner == null ? new ArrayList<BannerBean>() : banner;
            }

            public void setBanner(List<BannerBean> banner) {
                this.banner = banner;
            }

            /**
             * Same null-to-empty-list rule as the other list getters. Iterating the result is
             * always safe, even when no background was set.
             */
            public List<BackgroundBean> getBackground() {
                return background == null ? new ArrayList<BackgroundBean>() : background;
            }

            public void setBackground(List<BackgroundBean> background) {
                this.background = background;
            }

            /**
             * Each ProductAdBean in the returned list carries its own productList, which has the
             * same null-to-empty rule one level down. A loop over ads and then over products
             * therefore needs no null checks at either level.
             */
            public List<ProductAdBean> getProductAd() {
                return productAd == null ? new ArrayList<ProductAdBean>() : productAd;
            }

            public void setProductAd(List<ProductAdBean> productAd) {
                this.productAd = productAd;
            }

            /**
             * Same null-to-empty-list rule. The buttons inside the list do not follow it, though:
             * their getters return null for unset fields.
             */
            public List<NavigationButtonsBean> getNavigationButtons() {
                return navigationButtons == null ? new ArrayList<NavigationButtonsBean>() : navigationButtons;
            }

            /**
             * Stores the reference as given. Passing null here makes the getter fall back to a new
             * empty list again.
             */
            public void setNavigationButtons(List<NavigationButtonsBean> navigationButtons) {
                this.navigationButtons = navigationButtons;
            }

            /**
             * Holds a button's name and two image strings. None of its getters supplies a default,
             * so each one returns null for a field that was never set.
             */
            public static class NavigationButtonsBean implements Serializable {
                private String buttonName;
                private String btnSelectedImage;
                private String btndefaultIamge;

                /**
                 * Returns the raw field. Concatenating a null name into text gives the four
                 * characters "null", and calling a method on it throws NullPointerException.
                 */
                public String getButtonName() {
                    return buttonName;
                }

                public void setButtonName(String buttonName) {
                    this.buttonName = buttonName;
                }

                public String getBtnSelectedImage() {
                    return btnSelectedImage;
                }

                public void setBtnSelectedImage(String btnSelectedImage) {
                    this.btnSelectedImage = btnSelectedImage;
                }

                /**
                 * The accessor names keep the field's spelling, so any code that looks up this
                 * property by name has to use that exact spelling.
                 */
                public String getBtndefaultIamge() {
                    return btndefaultIamge;
                }

                public void setBtndefaultIamge(String btndefaultIamge) {
                    this.btndefaultIamge = btndefaultIamge;
                }
            }

            /**
             * 推荐广告
             */
            public static class ProductAdBean implements Serializable {
                /**
                 * Every field of ProductAdBean is a String, and every getter returns "" for null.
                 * Ids, colors and operation types are kept as text and are not parsed or checked
                 * anywhere in this class.
                 */
                private String advertisementId;
                private String advertisementName;
                private String targetId;
                private String fileUrl;
                private String operationType;
                /**
                 * The three color fields are free-form strings. Any code that turns them into
                 * display colors has to handle the "" that these getters return when the value is
                 * missing.
                 */
                private String pageColor;
                private String titleColor;
                private String titleBackColor;
                private String navigateUrl;
                /**
                 * Kept separately from navigateUrl, with the same "" default. Neither URL is
                 * checked or derived from the other in this class.
                 */
                private String navigateUrlForWeChat;
                private List<ProductListBean> productList; //商品列表

                public String getAdvertisementId() {
                    return advertisementId == null ? "" : advertisementId;
                }

                public void setAdvertisementId(String advertisementId) {
                    this.advertisementId = advertisementId;
                }

                public String getAdvertisementName() {
                    return advertisementName == null ? "" : advertisementName;
                }

                public void setAdvertisementName(String advertisementName) {
                    this.advertisementName = advertisementName;
                }

                public String getTargetId() {
                    return targetId == null ? "" : targetId;
                }

                public void setTargetId(String targetId) {
                    this.targetId = targetId;
                }

                public String getFileUrl() {
                    return fileUrl == null ? "" : fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getOperationType() {
                    return operationType == null ? "" : operationType;
                }

                public void setOperationType(String operationType) {
                    this.operationType = operationType;
                }

                public String getPageColor() {
                    return pageColor == null ? "" : pageColor;
                }

                public void setPageColor(String pageColor) {
                    this.pageColor = pageColor;
                }

                public String getTitleColor() {
                    return titleColor == null ? "" : titleColor;
                }

                public void setTitleColor(String titleColor) {
                    this.titleColor = titleColor;
                }

                public String getTitleBackColor() {
                    return titleBackColor == null ? "" : titleBackColor;
                }

                public void setTitleBackColor(String titleBackColor) {
                    this.titleBackColor = titleBackColor;
                }

                public String getNavigateUrl() {
                    return navigateUrl == null ? "" : navigateUrl;
                }

                public void setNavigateUrl(String navigateUrl) {
                    this.navigateUrl = navigateUrl;
                }

                public String getNavigateUrlForWeChat() {
                    return navigateUrlForWeChat == null ? "" : navigateUrlForWeChat;
                }

                public void setNavigateUrlForWeChat(String navigateUrlForWeChat) {
                    this.navigateUrlForWeChat = navigateUrlForWeChat;
                }

                /**
                 * A missing product list reads as an empty list, so an ad that has no products
                 * simply yields no items in a loop.
                 */
                public List<ProductListBean> getProductList() {
                    return productList == null ? new ArrayList<ProductListBean>() : productList;
                }

                public void setProductList(List<ProductListBean> productList) {
                    this.productList = productList;
                }

                /**
                 * One product entry inside an ad. All text fields map null to "", while wholesale
                 * is a primitive boolean that defaults to false.
                 */
                public static class ProductListBean implements Serializable {
                    /**
                     * A primitive, so an entry that never had this set reads as not wholesale.
                     */
                    private boolean wholesale;  //是否批发
                    private String  groupBuyId;
                    private String  productId;
                    private String  productName;
                    private String  thumbnailUrl;
                    /**
                     * Prices are held as strings. Because the getters return "" when a price is
                     * missing, Double.parseDouble(getMarketPrice()) on an unset entry throws
                     * NumberFormatException instead of giving 0, so check isEmpty() before
                     * parsing.
                     */
                    private String  marketPrice;
                    private String  lowestSalePrice;
                    /**
                     * Stock is text as well. Comparing stock as a number needs a parse, which
                     * fails on the "" returned for a missing value.
                     */
                    private String  stock;
                    private String  saleType; //销售类型
                    /**
                     * The time is kept as a plain string, and no date parsing or format check
                     * happens in this class.
                     */
                    private String updateTime;
                    private String defaultAttribute;
                    private String remark;         //商品卖点
                    /**
                     * A string rather than a boolean, so this class does not fix which text means
                     * yes. Its getter is getIsRebate and returns "" when the value is unset.
                     */
                    private String isRebate;       //是否为返利商品

                    /**
                     * Tags list, declared right above the getters with no blank line. Its getter
                     * further down applies the usual null-to-empty-list rule.
                     */
                    private List<String> tags;
                    public String getProductId() {
                        return productId == null ? "" : productId;
                    }

                    public void setProductId(String productId) {
                        this.productId = productId;
                    }

                    public String getProductName() {
                        return productName == null ? "" : productName;
                    }

                    public void setProductName(String productName) {
                        this.productName = productName;
                    }

                    public String getThumbnailUrl() {
                        return thumbnailUrl == null ? "" : thumbnailUrl;
                    }

                    public void setThumbnailUrl(String thumbnailUrl) {
                        this.thumbnailUrl = thumbnailUrl;
                    }

                    public String getMarketPrice() {
                        return marketPrice == null ? "" : marketPrice;
                    }

                    public void setMarketPrice(String marketPrice) {
                        this.marketPrice = marketPrice;
                    }

                    public String getLowestSalePrice() {
                        return lowestSalePrice == null ? "" : lowestSalePrice;
                    }

                    public void setLowestSalePrice(String lowestSalePrice) {
                        this.lowestSalePrice = lowestSalePrice;
                    }

                    public String getSaleType() {
                        return saleType == null ? "" : saleType;
                    }

                    public void setSaleType(String saleType) {
                        this.saleType = saleType;
                    }

                    public String getStock() {
                        return stock == null ? "" : stock;
                    }

                    public void setStock(String stock) {
                        this.stock = stock;
                    }

                    public String getDefaultAttribute() {
                        return defaultAttribute == null ? "" : defaultAttribute;
                    }

                    public void setDefaultAttribute(String defaultAttribute) {
                        this.defaultAttribute = defaultAttribute;
                    }

                    public String getRemark() {
                        return remark == null ? "" : remark;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark;
                    }

                    public String getIsRebate() {
                        return isRebate == null ? "" : isRebate;
                    }

                    public void setIsRebate(String isRebate) {
                        this.isRebate = isRebate;
                    }

                    /**
                     * Boolean accessor pair isWholesale and setWholesale. These names give the
                     * JavaBeans property wholesale, which matches the field name, unlike
                     * isShipDistance on DataBean.
                     */
                    public boolean isWholesale() {
                        return wholesale;
                    }

                    public void setWholesale(boolean wholesale) {
                        this.wholesale = wholesale;
                    }

                    /**
                     * A missing group-buy id reads as "". Code that checks whether an entry is
                     * part of a group buy should test isEmpty() rather than null.
                     */
                    public String getGroupBuyId() {
                        return groupBuyId == null ? "" : groupBuyId;
                    }

                    public void setGroupBuyId(String groupBuyId) {
                        this.groupBuyId = groupBuyId;
                    }

                    public String getUpdateTime() {
                        return updateTime == null ? "" : updateTime;
                    }

                    public void setUpdateTime(String updateTime) {
                        this.updateTime = updateTime;
                    }

                    /**
                     * With no tags set, each call returns a separate new empty list. Adding tags
                     * to that result is lost, so use setTags to attach a list first.
                     */
                    public List<String> getTags() {
                        return tags == null ? new ArrayList<String>() : tags;
                    }

                    public void setTags(List<String> tags) {
                        this.tags = tags;
                    }
                }
            }

            /**
             * 背景
             */
            public static class BackgroundBean implements Serializable {
                /**
                 * Background entries use the same shape as BannerBean, except that they have no
                 * backgroundImage and that isHot here is a String, not a boolean. Every String
                 * getter maps null to "".
                 */
                private String advertisementName;
                private String contentType;
                private String fileUrl;
                private String alternateText;
                private String navigateUrl;
                private String impressions;
                private String autoStop;
                private String operationType;
                private String targetId;
                /**
                 * A String here, while BannerBean and MenuBean hold isHot as a boolean. Moving a
                 * value between these classes therefore needs a conversion, and the accessor here
                 * is getIsHot, not isHot.
                 */
                private String isHot;
                private String navigateUrlForWeChat;
                private String titleColor;
                private String titleBackColor;
                private String dayTimes;
                private String reserveUrl;

                /**
                 * The field is declared below these accessors. Java lets methods use fields
                 * declared later in the class, so this order has no effect on behavior.
                 */
                public boolean isCurvedDisplay() {
                    return curvedDisplay;
                }

                public void setCurvedDisplay(boolean curvedDisplay) {
                    this.curvedDisplay = curvedDisplay;
                }

                /**
                 * A primitive boolean, so it reads false until it is set.
                 */
                private boolean curvedDisplay;

                public String getAdvertisementName() {
                    return advertisementName == null ? "" : advertisementName;
                }

                public void setAdvertisementName(String advertisementName) {
                    this.advertisementName = advertisementName;
                }

                public String getContentType() {
                    return contentType == null ? "" : contentType;
                }

                public void setContentType(String contentType) {
                    this.contentType = contentType;
                }

                public String getFileUrl() {
                    return fileUrl == null ? "" : fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getAlternateText() {
                    return alternateText == null ? "" : alternateText;
                }

                public void setAlternateText(String alternateText) {
                    this.alternateText = alternateText;
                }

                public String getNavigateUrl() {
                    return navigateUrl == null ? "" : navigateUrl;
                }

                public void setNavigateUrl(String navigateUrl) {
                    this.navigateUrl = navigateUrl;
                }

                /**
                 * Impressions are kept as text. This class parses no counts from it, and the
                 * getter returns "" when the value is missing.
                 */
                public String getImpressions() {
                    return impressions == null ? "" : impressions;
                }

                public void setImpressions(String impressions) {
                    this.impressions = impressions;
                }

                public String getAutoStop() {
                    return autoStop == null ? "" : autoStop;
                }

                public void setAutoStop(String autoStop) {
                    this.autoStop = autoStop;
                }

                public String getOperationType() {
                    return operationType == null ? "" : operationType;
                }

                public void setOperationType(String operationType) {
                    this.operationType = operationType;
                }

                public String getTargetId() {
                    return targetId == null ? "" : targetId;
                }

                public void setTargetId(String targetId) {
                    this.targetId = targetId;
                }

                /**
                 * Returns "" for an unset value, so "" rather than null is what callers see when
                 * no hot flag was given.
                 */
                public String getIsHot() {
                    return isHot == null ? "" : isHot;
                }

                public void setIsHot(String isHot) {
                    this.isHot = isHot;
                }

                public String getNavigateUrlForWeChat() {
                    return navigateUrlForWeChat == null ? "" : navigateUrlForWeChat;
                }

                public void setNavigateUrlForWeChat(String navigateUrlForWeChat) {
                    this.navigateUrlForWeChat = navigateUrlForWeChat;
                }

                public String getTitleColor() {
                    return titleColor == null ? "" : titleColor;
                }

                public void setTitleColor(String titleColor) {
                    this.titleColor = titleColor;
                }

                public String getTitleBackColor() {
                    return titleBackColor == null ? "" : titleBackColor;
                }

                public void setTitleBackColor(String titleBackColor) {
                    this.titleBackColor = titleBackColor;
                }

                public String getDayTimes() {
                    return dayTimes == null ? "" : dayTimes;
                }

                public void setDayTimes(String dayTimes) {
                    this.dayTimes = dayTimes;
                }

                public String getReserveUrl() {
                    return reserveUrl == null ? "" : reserveUrl;
                }

                public void setReserveUrl(String reserveUrl) {
                    this.reserveUrl = reserveUrl;
                }
            }

            /**
             * 轮播
             */
            public static class BannerBean implements Serializable {
                /**
                 * Carousel entry. It has the same fields as MenuBean plus backgroundImage, with
                 * isHot as a boolean and curvedDisplay declared at the bottom of the class.
                 */
                private String advertisementName;
                private String contentType;
                private String fileUrl;
                /**
                 * The only field in this file whose setter also maps null to "".
                 */
                private String backgroundImage;
                private String alternateText;
                private String navigateUrl;
                private String impressions;
                private String autoStop;
                private String operationType;
                private String targetId;
                private boolean isHot;
                private String navigateUrlForWeChat;
                private String titleColor;
                private String titleBackColor;
                private String dayTimes;
                private String reserveUrl;

                /**
                 * The getter also maps null to "". This covers the case where the setter was never
                 * called, because the field itself starts out null.
                 */
                public String getBackgroundImage() {
                    return backgroundImage == null ? "" : backgroundImage;
                }

                public void setBackgroundImage(String backgroundImage) {
                    // Storing "" in place of null means a banner read back through Java
                    // serialization or reflection shows "" once the setter has run, even if it was
                    // given null.
                    this.backgroundImage = backgroundImage == null ? "" : backgroundImage;
                }

                public String getAdvertisementName() {
                    return advertisementName == null ? "" : advertisementName;
                }

                public void setAdvertisementName(String advertisementName) {
                    this.advertisementName = advertisementName;
                }

                public String getContentType() {
                    return contentType == null ? "" : contentType;
                }

                public void setContentType(String contentType) {
                    this.contentType = contentType;
                }

                public String getFileUrl() {
                    return fileUrl == null ? "" : fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getAlternateText() {
                    return alternateText == null ? "" : alternateText;
                }

                public void setAlternateText(String alternateText) {
                    this.alternateText = alternateText;
                }

                public String getNavigateUrl() {
                    return navigateUrl == null ? "" : navigateUrl;
                }

                public void setNavigateUrl(String navigateUrl) {
                    this.navigateUrl = navigateUrl;
                }

                public String getImpressions() {
                    return impressions == null ? "" : impressions;
                }

                public void setImpressions(String impressions) {
                    this.impressions = impressions;
                }

                public String getAutoStop() {
                    return autoStop == null ? "" : autoStop;
                }

                public void setAutoStop(String autoStop) {
                    this.autoStop = autoStop;
                }

                public String getOperationType() {
                    return operationType == null ? "" : operationType;
                }

                public void setOperationType(String operationType) {
                    this.operationType = operationType;
                }

                public String getTargetId() {
                    return targetId == null ? "" : targetId;
                }

                public void setTargetId(String targetId) {
                    this.targetId = targetId;
                }

                /**
                 * Accessor names isHot and setHot give the JavaBeans property hot, while
                 * NotificationBean uses isIsHot and setIsHot for a field with the same name.
                 */
                public boolean isHot() {
                    return isHot;
                }

                public void setHot(boolean hot) {
                    isHot = hot;
                }

                public String getNavigateUrlForWeChat() {
                    return navigateUrlForWeChat == null ? "" : navigateUrlForWeChat;
                }

                public void setNavigateUrlForWeChat(String navigateUrlForWeChat) {
                    this.navigateUrlForWeChat = navigateUrlForWeChat;
                }

                public String getTitleColor() {
                    return titleColor == null ? "" : titleColor;
                }

                public void setTitleColor(String titleColor) {
                    this.titleColor = titleColor;
                }

                public String getTitleBackColor() {
                    return titleBackColor == null ? "" : titleBackColor;
                }

                public void setTitleBackColor(String titleBackColor) {
                    this.titleBackColor = titleBackColor;
                }

                public String getDayTimes() {
                    return dayTimes == null ? "" : dayTimes;
                }

                public void setDayTimes(String dayTimes) {
                    this.dayTimes = dayTimes;
                }

                public String getReserveUrl() {
                    return reserveUrl == null ? "" : reserveUrl;
                }

                public void setReserveUrl(String reserveUrl) {
                    this.reserveUrl = reserveUrl;
                }

                public boolean isCurvedDisplay() {
                    return curvedDisplay;
                }

                public void setCurvedDisplay(boolean curvedDisplay) {
                    this.curvedDisplay = curvedDisplay;
                }

                /**
                 * Declared after its accessors, which Java allows. It is a primitive and defaults
                 * to false.
                 */
                private boolean curvedDisplay;
            }

            /**
             * 导航
             */
            public static class MenuBean implements Serializable {
                /**
                 * Navigation menu entry with the same fields as BannerBean minus backgroundImage.
                 * It is the only class here with a toString.
                 */
                private String  advertisementName;
                private String  contentType;
                private String  fileUrl;
                private String  alternateText;
                private String  navigateUrl;
                private String  impressions;
                private String  autoStop;
                private String  operationType;
                private String  targetId;
                private boolean isHot;
                private String  navigateUrlForWeChat;
                private String  titleColor;
                private String  titleBackColor;
                private String  dayTimes;
                private String  reserveUrl;
                private boolean curvedDisplay;

                @Override
                public String toString() {
                    // Reads the fields directly rather than through the getters, so unset strings
                    // print as null inside quotes, not as empty quotes. For example, an entry with
                    // only targetId set to "7" prints advertisementName='null' and targetId='7';
                    // booleans print without quotes, such as isHot=false.
                    return "MenuBean{" +
                            "advertisementName='" + advertisementName + '\'' +
                            ", contentType='" + contentType + '\'' +
                            ", fileUrl='" + fileUrl + '\'' +
                            ", alternateText='" + alternateText + '\'' +
                            ", navigateUrl='" + navigateUrl + '\'' +
                            ", impressions='" + impressions + '\'' +
                            ", autoStop='" + autoStop + '\'' +
                            ", operationType='" + operationType + '\'' +
                            ", targetId='" + targetId + '\'' +
                            ", isHot=" + isHot +
                            ", navigateUrlForWeChat='" + navigateUrlForWeChat + '\'' +
                            ", titleColor='" + titleColor + '\'' +
                            ", titleBackColor='" + titleBackColor + '\'' +
                            ", dayTimes='" + dayTimes + '\'' +
                            ", reserveUrl='" + reserveUrl + '\'' +
                            ", curvedDisplay=" + curvedDisplay +
                            '}';
                }

                public String getAdvertisementName() {
                    return advertisementName == null ? "" : advertisementName;
                }

                public void setAdvertisementName(String advertisementName) {
                    this.advertisementName = advertisementName;
                }

                public String getContentType() {
                    return contentType == null ? "" : contentType;
                }

                public void setContentType(String contentType) {
                    this.contentType = contentType;
                }

                public String getFileUrl() {
                    return fileUrl == null ? "" : fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getAlternateText() {
                    return alternateText == null ? "" : alternateText;
                }

                public void setAlternateText(String alternateText) {
                    this.alternateText = alternateText;
                }

                public String getNavigateUrl() {
                    return navigateUrl == null ? "" : navigateUrl;
                }

                public void setNavigateUrl(String navigateUrl) {
                    this.navigateUrl = navigateUrl;
                }

                public String getImpressions() {
                    return impressions == null ? "" : impressions;
                }

                public void setImpressions(String impressions) {
                    this.impressions = impressions;
                }

                public String getAutoStop() {
                    return autoStop == null ? "" : autoStop;
                }

                public void setAutoStop(String autoStop) {
                    this.autoStop = autoStop;
                }

                public String getOperationType() {
                    return operationType == null ? "" : operationType;
                }

                public void setOperationType(String operationType) {
                    this.operationType = operationType;
                }

                public String getTargetId() {
                    return targetId == null ? "" : targetId;
                }

                public void setTargetId(String targetId) {
                    this.targetId = targetId;
                }

                /**
                 * Same isHot and setHot naming as BannerBean, so the property name is hot here
                 * too.
                 */
                public boolean isHot() {
                    return isHot;
                }

                public void setHot(boolean hot) {
                    isHot = hot;
                }

                public String getNavigateUrlForWeChat() {
                    return navigateUrlForWeChat == null ? "" : navigateUrlForWeChat;
                }

                public void setNavigateUrlForWeChat(String navigateUrlForWeChat) {
                    this.navigateUrlForWeChat = navigateUrlForWeChat;
                }

                public String getTitleColor() {
                    return titleColor == null ? "" : titleColor;
                }

                public void setTitleColor(String titleColor) {
                    this.titleColor = titleColor;
                }

                public String getTitleBackColor() {
                    return titleBackColor == null ? "" : titleBackColor;
                }

                public void setTitleBackColor(String titleBackColor) {
                    this.titleBackColor = titleBackColor;
                }

                public String getDayTimes() {
                    return dayTimes == null ? "" : dayTimes;
                }

                public void setDayTimes(String dayTimes) {
                    this.dayTimes = dayTimes;
                }

                public String getReserveUrl() {
                    return reserveUrl == null ? "" : reserveUrl;
                }

                public void setReserveUrl(String reserveUrl) {
                    this.reserveUrl = reserveUrl;
                }

                /**
                 * A primitive boolean that is false until setCurvedDisplay(true) is called.
                 */
                public boolean isCurvedDisplay() {
                    return curvedDisplay;
                }

                public void setCurvedDisplay(boolean curvedDisplay) {
                    this.curvedDisplay = curvedDisplay;
                }
            }

            /**
             * Popup content, reached only through DataBean.getPopup, which may return null. Only
             * reserveUrl, titleBackColor and titleColor map null to ""; the other String getters
             * return the stored value, which may be null.
             */
            public static class NotificationBean implements Serializable {
                private String advertisementName;
                private String contentType;
                private String fileUrl;
                private String alternateText;
                private String navigateUrl;
                private String impressions;
                private String autoStop;
                private String operationType;
                private String targetId;
                private boolean isHot;
                private String titleColor;
                private String titleBackColor;
                private String reserveUrl;
                /**
                 * Has no navigateUrlForWeChat or dayTimes field, unlike MenuBean and BannerBean,
                 * so code that copies fields across from those classes has nowhere to put those
                 * two values.
                 */
                private boolean curvedDisplay;

                public boolean isCurvedDisplay() {
                    return curvedDisplay;
                }

                public void setCurvedDisplay(boolean curvedDisplay) {
                    this.curvedDisplay = curvedDisplay;
                }

                /**
                 * One of the three getters in this class that map null to "".
                 */
                public String getReserveUrl() {
                    return reserveUrl == null ? "" : reserveUrl;
                }

                public void setReserveUrl(String reserveUrl) {
                    this.reserveUrl = reserveUrl;
                }

                public String getTitleBackColor() {
                    return titleBackColor == null ? "" : titleBackColor;
                }

                public void setTitleBackColor(String titleBackColor) {
                    this.titleBackColor = titleBackColor;
                }

                public String getTitleColor() {
                    return titleColor == null ? "" : titleColor;
                }

                public void setTitleColor(String titleColor) {
                    this.titleColor = titleColor;
                }

                /**
                 * Unlike the same getter in MenuBean, BannerBean and BackgroundBean, this returns
                 * null when unset. Code that handles entries from these classes together needs its
                 * own null check for popups.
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
                 * May return null, so guard before using it.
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

                /**
                 * Returns null for an unset URL. An isEmpty() test alone throws
                 * NullPointerException here, so check for null as well.
                 */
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

                /**
                 * Unlike the target id getters in the other entry classes, this returns null
                 * rather than "" when the value is unset.
                 */
                public String getTargetId() {
                    return targetId;
                }

                public void setTargetId(String targetId) {
                    this.targetId = targetId;
                }

                /**
                 * The accessor names repeat the "is" prefix, so under JavaBeans naming the
                 * property is isHot rather than the hot exposed by BannerBean and MenuBean. The
                 * field is a primitive and reads false until it is set.
                 */
                public boolean isIsHot() {
                    return isHot;
                }

                public void setIsHot(boolean isHot) {
                    this.isHot = isHot;
                }
            }
        }
    }
}
