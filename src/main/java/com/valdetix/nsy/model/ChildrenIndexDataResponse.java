/*
 * Holds a nested response: an int id and a result with a status string and a data block for a
 * listing page. The data block carries content and list links, a products section with class info
 * and product entries, one advertisement, shop details, an ad list, a ticket list and a menu list.
 * Every type in the tree implements Serializable, so a filled response can go through Java
 * serialization as one object graph, provided the stored lists are serializable too. Many getters
 * turn a null field into an empty string or a fresh empty list so callers can read without null
 * checks. The rest return the raw field, which may be null.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level envelope; result stays null until setResult is called, so callers should check it
 * before chaining getResult().getData().
 */
public class ChildrenIndexDataResponse implements Serializable {

    /**
     * Primitive int, so it reads 0 when never set rather than null.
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
     * Pairs a status string with the data block; neither getter defaults, so getStatus and getData
     * both return null when their fields were never set.
     */
    public static class ResultBean implements Serializable {

        private String status;
        private ChildrenIndexDataBean data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public ChildrenIndexDataBean getData() {
            return data;
        }

        public void setData(ChildrenIndexDataBean data) {
            this.data = data;
        }

        /**
         * Payload for the listing page. Only getMenuList and getListLink replace null.
         * getContentLink, getProducts, getAdvertisement, getShopInfo, getAdList and getTicketList
         * return the stored value, which can be null.
         */
        public static class ChildrenIndexDataBean implements Serializable {

            /**
             * Capitalised unlike its siblings, but still reached through getContentLink and
             * setContentLink; the setter can assign without this. because its parameter differs
             * from the field in case.
             */
            private String ContentLink;
            private String listLink;
            private ProductsBean products;
            private AdvertisementBean advertisement;
            private ShopInfoBean shopInfo;
            private List<AdListBean> adList;
            private List<TicketListBean> ticketList;
            private List<MenuBean> menuList;

            /**
             * A null menuList yields a new empty ArrayList built on each call and never stored, so
             * items added to that list are lost and menuList stays null; use setMenuList to keep a
             * list. A non-null list is returned as is, so changes made through it change this
             * bean.
             */
            public List<MenuBean> getMenuList() {
                if (menuList == null)
                    return new ArrayList<>();
                return menuList;
            }

            public void setMenuList(List<MenuBean> menuList) {
                this.menuList = menuList;
            }

            /**
             * Returns "" for null, so a caller can test isEmpty() without a null check; an empty
             * string stored by setListLink looks the same as an unset one.
             */
            public String getListLink() {
                if (listLink == null)
                    return "";
                return listLink;
            }

            public void setListLink(String listLink) {
                this.listLink = listLink;
            }

            /**
             * No default here: when products is null, chaining getProducts().getProductsList()
             * throws NullPointerException even though getProductsList itself never returns null.
             */
            public ProductsBean getProducts() {
                return products;
            }

            public void setProducts(ProductsBean products) {
                this.products = products;
            }

            public AdvertisementBean getAdvertisement() {
                return advertisement;
            }

            public void setAdvertisement(AdvertisementBean advertisement) {
                this.advertisement = advertisement;
            }

            /**
             * Returns the raw field, null included, unlike getListLink which turns null into "".
             */
            public String getContentLink() {
                return ContentLink;
            }

            public void setContentLink(String contentLink) {
                ContentLink = contentLink;
            }

            /**
             * No default: null when shopInfo was never set, so getShopInfo().getAddress() can
             * throw NullPointerException.
             */
            public ShopInfoBean getShopInfo() {
                return shopInfo;
            }

            public void setShopInfo(ShopInfoBean shopInfo) {
                this.shopInfo = shopInfo;
            }

            /**
             * Unlike getMenuList, a null adList comes back as null, so a loop over it needs a
             * guard.
             */
            public List<AdListBean> getAdList() {
                return adList;
            }

            public void setAdList(List<AdListBean> adList) {
                this.adList = adList;
            }

            /**
             * Returns null when unset, the same as getAdList.
             */
            public List<TicketListBean> getTicketList() {
                return ticketList;
            }

            public void setTicketList(List<TicketListBean> ticketList) {
                this.ticketList = ticketList;
            }

            /**
             * Groups a class header with its product entries; getClassInfo can return null, while
             * getProductsList never does.
             */
            public static class ProductsBean implements Serializable {

                private ClassInfoBean classInfo;
                private List<ProductsListBean> productsList;

                /**
                 * Returns null when unset, so getClassInfo().getClassName() needs a guard even
                 * though getClassName itself never returns null.
                 */
                public ClassInfoBean getClassInfo() {
                    return classInfo;
                }

                public void setClassInfo(ClassInfoBean classInfo) {
                    this.classInfo = classInfo;
                }

                public List<ProductsListBean> getProductsList() {
                    // Builds a fresh empty list on each call without saving it into productsList,
                    // so an empty result can mean either an unset field or an empty list that was
                    // stored.
                    if (productsList == null)
                        return new ArrayList<>();
                    return productsList;
                }

                public void setProductsList(List<ProductsListBean> productsList) {
                    this.productsList = productsList;
                }


                /**
                 * All three getters map null to "", so the values can be shown or compared
                 * directly; an unset classID reads as "", and getClassID().equals("") is true.
                 */
                public static class ClassInfoBean implements Serializable {

                    private String classID;
                    private String className;
                    private String classRemark;

                    public String getClassID() {
                        if (classID == null)
                            return "";
                        return classID;
                    }

                    public void setClassID(String classID) {
                        this.classID = classID;
                    }

                    public String getClassName() {
                        if (className == null)
                            return "";
                        return className;
                    }

                    public void setClassName(String className) {
                        this.className = className;
                    }

                    public String getClassRemark() {
                        if (classRemark == null)
                            return "";
                        return classRemark;
                    }

                    public void setClassRemark(String classRemark) {
                        this.classRemark = classRemark;
                    }
                }

                /**
                 * One product entry. Prices, counts and stock are all held as strings, so a caller
                 * doing arithmetic must parse them and handle the "" that each getter returns for
                 * a null field. For example, Integer.parseInt(getStock()) throws
                 * NumberFormatException when stock is unset.
                 */
                public static class ProductsListBean implements Serializable{

                    private String productId;
                    private String productName;
                    private String thumbnailUrl;
                    private String marketPrice;
                    private String lowestSalePrice;
                    private String commentCount;
                    private String salesType;
                    private String memberPrice;
                    private String saleCounts;
                    private String shortDescription;
                    private String stock;

                    public String getMemberPrice() {
                        if (memberPrice == null)
                            return "";
                        return memberPrice;
                    }

                    public void setMemberPrice(String memberPrice) {
                        this.memberPrice = memberPrice;
                    }

                    public String getShortDescription() {
                        if (shortDescription == null)
                            return "";
                        return shortDescription;
                    }

                    public void setShortDescription(String shortDescription) {
                        this.shortDescription = shortDescription;
                    }

                    public String getProductId() {
                        if (productId == null)
                            return "";
                        return productId;
                    }

                    public void setProductId(String productId) {
                        this.productId = productId;
                    }

                    public String getProductName() {
                        if (productName == null)
                            return "";
                        return productName;
                    }

                    public void setProductName(String productName) {
                        this.productName = productName;
                    }

                    public String getThumbnailUrl() {
                        if (thumbnailUrl == null)
                            return "";
                        return thumbnailUrl;
                    }

                    public void setThumbnailUrl(String thumbnailUrl) {
                        this.thumbnailUrl = thumbnailUrl;
                    }

                    public String getMarketPrice() {
                        if (marketPrice == null)
                            return "";
                        return marketPrice;
                    }

                    public void setMarketPrice(String marketPrice) {
                        this.marketPrice = marketPrice;
                    }

                    public String getLowestSalePrice() {
                        if (lowestSalePrice == null)
                            return "";
                        return lowestSalePrice;
                    }

                    public void setLowestSalePrice(String lowestSalePrice) {
                        this.lowestSalePrice = lowestSalePrice;
                    }

                    public String getCommentCount() {
                        if (commentCount == null)
                            return "";
                        return commentCount;
                    }

                    public void setCommentCount(String commentCount) {
                        this.commentCount = commentCount;
                    }

                    public String getSalesType() {
                        if (salesType == null)
                            return "";
                        return salesType;
                    }

                    public void setSalesType(String salesType) {
                        this.salesType = salesType;
                    }

                    public String getSaleCounts() {
                        if (saleCounts == null)
                            return "";
                        return saleCounts;
                    }

                    public void setSaleCounts(String saleCounts) {
                        this.saleCounts = saleCounts;
                    }

                    public String getStock() {
                        if (stock == null)
                            return "";
                        return stock;
                    }

                    public void setStock(String stock) {
                        this.stock = stock;
                    }
                }
            }

            /**
             * Single advertisement with display, link and scheduling values. All of them are
             * strings except isHot. Every string getter maps null to "", while isHot is a
             * primitive that reads false by default.
             */
            public static class AdvertisementBean implements Serializable{

                private String advertisementName;
                private String contentType;
                private String fileUrl;
                private String alternateText;
                private String navigateUrl;
                private String impressions;
                private String autoStop;
                private String operationType;
                private String targetId;
                private String dayTimes;
                private String navigateUrlForWeChat;
                /**
                 * Primitive boolean, so it is false until setIsHot(true) runs; its accessors are
                 * isIsHot and setIsHot.
                 */
                private boolean isHot;
                private String titleBackColor;
                private String titleColor;

                public String getTitleBackColor() {
                    if (titleBackColor == null)
                        return "";
                    return titleBackColor;
                }

                public void setTitleBackColor(String titleBackColor) {
                    this.titleBackColor = titleBackColor;
                }

                public String getTitleColor() {
                    if (titleColor == null)
                        return "";
                    return titleColor;
                }

                public void setTitleColor(String titleColor) {
                    this.titleColor = titleColor;
                }

                public String getAdvertisementName() {
                    if (advertisementName == null)
                        return "";
                    return advertisementName;
                }

                public void setAdvertisementName(String advertisementName) {
                    this.advertisementName = advertisementName;
                }

                public String getContentType() {
                    if (contentType == null)
                        return "";
                    return contentType;
                }

                public void setContentType(String contentType) {
                    this.contentType = contentType;
                }

                public String getFileUrl() {
                    if (fileUrl == null)
                        return "";
                    return fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getAlternateText() {
                    if (alternateText == null)
                        return "";
                    return alternateText;
                }

                public void setAlternateText(String alternateText) {
                    this.alternateText = alternateText;
                }

                public String getNavigateUrl() {
                    if (navigateUrl == null)
                        return "";
                    return navigateUrl;
                }

                public void setNavigateUrl(String navigateUrl) {
                    this.navigateUrl = navigateUrl;
                }

                public String getImpressions() {
                    if (impressions == null)
                        return "";
                    return impressions;
                }

                public void setImpressions(String impressions) {
                    this.impressions = impressions;
                }

                public String getAutoStop() {
                    if (autoStop == null)
                        return "";
                    return autoStop;
                }

                public void setAutoStop(String autoStop) {
                    this.autoStop = autoStop;
                }

                public String getOperationType() {
                    if (operationType == null)
                        return "";
                    return operationType;
                }

                public void setOperationType(String operationType) {
                    this.operationType = operationType;
                }

                public String getTargetId() {
                    if (targetId == null)
                        return "";
                    return targetId;
                }

                public void setTargetId(String targetId) {
                    this.targetId = targetId;
                }

                public String getDayTimes() {
                    if (dayTimes == null)
                        return "";
                    return dayTimes;
                }

                public void setDayTimes(String dayTimes) {
                    this.dayTimes = dayTimes;
                }

                public String getNavigateUrlForWeChat() {
                    if (navigateUrlForWeChat == null)
                        return "";
                    return navigateUrlForWeChat;
                }

                public void setNavigateUrlForWeChat(String navigateUrlForWeChat) {
                    this.navigateUrlForWeChat = navigateUrlForWeChat;
                }

                public boolean isIsHot() {
                    return isHot;
                }

                public void setIsHot(boolean isHot) {
                    this.isHot = isHot;
                }
            }

            /**
             * Shop location and network values; none of these getters default, so each returns
             * null when unset. latitude and Longitude are strings, so location code must parse
             * them: Double.parseDouble on an unset value throws NullPointerException.
             */
            public static class ShopInfoBean implements Serializable{

                private String address;
                private String ssid;
                private String password;
                private String latitude;
                /**
                 * Capitalised field reached through getLongitude and setLongitude; the setter's
                 * parameter has the same capitalised name, which is why it assigns through
                 * this.Longitude.
                 */
                private String Longitude;

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getSsid() {
                    return ssid;
                }

                public void setSsid(String ssid) {
                    this.ssid = ssid;
                }

                public String getPassword() {
                    return password;
                }

                public void setPassword(String password) {
                    this.password = password;
                }

                public String getLatitude() {
                    return latitude;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public String getLongitude() {
                    return Longitude;
                }

                public void setLongitude(String Longitude) {
                    this.Longitude = Longitude;
                }
            }

            /**
             * One entry in adList; its getters return fields as stored, null included, unlike the
             * defaulting getters of AdvertisementBean.
             */
            public static class AdListBean implements Serializable{

                private String advertisementId;
                private String advertisementName;
                private String fileUrl;
                private String operationType;
                private String navigateUrl;
                private String targerId;

                public String getAdvertisementId() {
                    return advertisementId;
                }

                public void setAdvertisementId(String advertisementId) {
                    this.advertisementId = advertisementId;
                }

                public String getAdvertisementName() {
                    return advertisementName;
                }

                public void setAdvertisementName(String advertisementName) {
                    this.advertisementName = advertisementName;
                }

                public String getFileUrl() {
                    return fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getOperationType() {
                    return operationType;
                }

                public void setOperationType(String operationType) {
                    this.operationType = operationType;
                }

                public String getNavigateUrl() {
                    return navigateUrl;
                }

                public void setNavigateUrl(String navigateUrl) {
                    this.navigateUrl = navigateUrl;
                }

                public String getTargerId() {
                    return targerId;
                }

                public void setTargerId(String targerId) {
                    this.targerId = targerId;
                }
            }

            /**
             * One entry in ticketList; id, price and givenAmount are strings returned as stored,
             * so they may be null and need parsing before any arithmetic.
             */
            public static class TicketListBean implements Serializable{

                /**
                 * String here, unlike the int id of the envelope.
                 */
                private String id;
                private String productName;
                private String price;
                private String givenAmount;
                private String thumbnailUrl;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getGivenAmount() {
                    return givenAmount;
                }

                public void setGivenAmount(String givenAmount) {
                    this.givenAmount = givenAmount;
                }

                public String getThumbnailUrl() {
                    return thumbnailUrl;
                }

                public void setThumbnailUrl(String thumbnailUrl) {
                    this.thumbnailUrl = thumbnailUrl;
                }
            }

            /**
             * One menu entry; every getter maps null to "". A menu item with no iconUrl yields ""
             * rather than null, so callers checking for a missing icon should test isEmpty().
             */
            public static class MenuBean  implements Serializable{

                private String menuId;
                private String menuName;
                private String tag;
                private String iconUrl;
                private String linkUrl;
                private String weChatUrl;
                private String btn;

                public String getMenuId() {
                    if (menuId == null) return "";
                    return menuId;
                }

                public void setMenuId(String menuId) {
                    this.menuId = menuId;
                }

                public String getMenuName() {
                    if (menuName == null) return "";
                    return menuName;
                }

                public void setMenuName(String menuName) {
                    this.menuName = menuName;
                }

                public String getTag() {
                    if (tag == null) return "";
                    return tag;
                }

                public void setTag(String tag) {
                    this.tag = tag;
                }

                public String getIconUrl() {
                    if (iconUrl == null) return "";
                    return iconUrl;
                }

                public void setIconUrl(String iconUrl) {
                    this.iconUrl = iconUrl;
                }

                public String getLinkUrl() {
                    if (linkUrl == null) return "";
                    return linkUrl;
                }

                public void setLinkUrl(String linkUrl) {
                    this.linkUrl = linkUrl;
                }

                public String getWeChatUrl() {
                    if (weChatUrl == null) return "";
                    return weChatUrl;
                }

                public void setWeChatUrl(String weChatUrl) {
                    this.weChatUrl = weChatUrl;
                }

                public String getBtn() {
                    if (btn == null) return "";
                    return btn;
                }

                public void setBtn(String btn) {
                    this.btn = btn;
                }
            }
        }
    }
}
