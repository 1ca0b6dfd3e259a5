/*
 * Models a reply for a home screen that lists menu entries, rental listings and sale listings. The
 * outer object holds a ResultBean, which holds a status and a DataBean, and the DataBean holds
 * three lists of item beans. Every String getter turns null into an empty string and every list
 * getter turns null into a new empty list, so callers reading those can skip null checks. The
 * getters for result and data return null when unset, so those two levels still need checking
 * before descending.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class RentAndSellHouseHomeDataResponse {
    /**
     * Null until set; getResult passes null straight through.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Pairs the status string with the payload; status reads as an empty string when absent.
     */
    public static class ResultBean {
        private String status;
        private DataBean data;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns null when no payload was set, so check it before calling the list getters below.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Groups the three lists shown on the home screen; each may be absent and then reads as
         * empty.
         */
        public static class DataBean {
            private List<MenuListBean> menuList;
            private List<RentalListBean> rentalList;
            private List<SaleListBean> saleList;

            /**
             * A null list yields a fresh ArrayList on each call, so items added to that result are
             * not kept in the bean; a stored list is returned as is, and changes made to it do
             * show up here.
             */
            public List<MenuListBean> getMenuList() {
                return menuList == null ? new ArrayList<>() : menuList;
            }

            public void setMenuList(List<MenuListBean> menuList) {
                this.menuList = menuList;
            }

            /**
             * Same fallback as getMenuList: a new empty list when unset, otherwise the stored list
             * itself.
             */
            public List<RentalListBean> getRentalList() {
                return rentalList == null ? new ArrayList<>() : rentalList;
            }

            public void setRentalList(List<RentalListBean> rentalList) {
                this.rentalList = rentalList;
            }

            /**
             * Same fallback: a fresh empty list when unset, otherwise the stored list itself.
             */
            public List<SaleListBean> getSaleList() {
                return saleList == null ? new ArrayList<>() : saleList;
            }

            public void setSaleList(List<SaleListBean> saleList) {
                this.saleList = saleList;
            }

            /**
             * One menu entry with a name, an icon URL, a tag and a link URL, each read back as an
             * empty string when absent.
             */
            public static class MenuListBean {
                private String menuName;
                private String iconUrl;
                private String tag;
                private String linkUrl;

                public String getMenuName() {
                    return menuName == null ? "" : menuName;
                }

                public void setMenuName(String menuName) {
                    this.menuName = menuName;
                }

                public String getIconUrl() {
                    return iconUrl == null ? "" : iconUrl;
                }

                public void setIconUrl(String iconUrl) {
                    this.iconUrl = iconUrl;
                }

                public String getTag() {
                    return tag == null ? "" : tag;
                }

                public void setTag(String tag) {
                    this.tag = tag;
                }

                public String getLinkUrl() {
                    return linkUrl == null ? "" : linkUrl;
                }

                public void setLinkUrl(String linkUrl) {
                    this.linkUrl = linkUrl;
                }
            }

            /**
             * One rental listing. Price, unit, hall and area are all kept as strings, so any
             * arithmetic on them needs parsing by the caller; an absent value reads as an empty
             * string, never null.
             */
            public static class RentalListBean {
                private String mediaUrl;
                private String title;
                private String price;
                private String unit;
                private String hall;
                private String area;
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

                /**
                 * infoType and infoId are plain strings, returned as empty strings rather than
                 * null when unset.
                 */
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
             * One sale listing with the same eight string fields as RentalListBean, declared in
             * another order; the declaration order does not change how the getters behave.
             */
            public static class SaleListBean {
                private String title;
                private String price;
                private String unit;
                private String hall;
                private String area;
                private String mediaUrl;
                private String infoType;
                private String infoId;

                public String getTitle() {
                    return title == null ? "" : title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Price stays a string here too; an unset price reads as an empty string, so check
                 * for emptiness before parsing it into a number.
                 */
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

                public String getMediaUrl() {
                    return mediaUrl == null ? "" : mediaUrl;
                }

                public void setMediaUrl(String mediaUrl) {
                    this.mediaUrl = mediaUrl;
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
        }
    }
}
