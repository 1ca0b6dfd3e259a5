/*
 * Models a nested response made of a status string and a data block, which carries order info,
 * user info, a system menu and two URL strings. Reading goes from result to data to one of its
 * sections, and each of these object-valued getters can return null, so every level needs a null
 * check before going deeper. String getters turn a null field into "", and list getters turn a
 * null field into a fresh empty ArrayList, so reads at the leaves never return null. The
 * order-info list and the system-menu list use the same item type.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Top of the tree; result is null until it is set, so callers of getResult() must check it before
 * reading status or data.
 */
public class ShopUserDataResponse2 {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Pairs a status string with the payload; getStatus() yields "" rather than null when no
     * status was set, so calling equals on it never throws.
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
         * Unlike getStatus(), returns the raw field, so it is null when no data was set.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Payload with three object-valued sections and two URLs; only the URL getters are
         * null-safe, while the section getters pass null through.
         */
        public static class DataBean {
            private OrderInfoBean orderInfo;
            private UserInfoBean userInfo;
            private String h5Url;
            private SystemMenuBean systemMenu;
            private String mainUrl;

            public OrderInfoBean getOrderInfo() {
                return orderInfo;
            }

            public void setOrderInfo(OrderInfoBean orderInfo) {
                this.orderInfo = orderInfo;
            }

            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public void setUserInfo(UserInfoBean userInfo) {
                this.userInfo = userInfo;
            }

            /**
             * Null becomes "", so a caller testing for a missing URL has to check isEmpty() rather
             * than null.
             */
            public String getH5Url() {
                return h5Url == null ? "" : h5Url;
            }

            public void setH5Url(String h5Url) {
                this.h5Url = h5Url;
            }

            public SystemMenuBean getSystemMenu() {
                return systemMenu;
            }

            public void setSystemMenu(SystemMenuBean systemMenu) {
                this.systemMenu = systemMenu;
            }

            public String getMainUrl() {
                return mainUrl == null ? "" : mainUrl;
            }

            public void setMainUrl(String mainUrl) {
                this.mainUrl = mainUrl;
            }

            /**
             * Groups a title, an extend name and a list of menu-style items, with null strings
             * read as "".
             */
            public static class OrderInfoBean {
                private String title;
                private String extendName;
                private List<ListDataBeanX> listData;

                public String getTitle() {
                    return title == null ? "" : title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getExtendName() {
                    return extendName == null ? "" : extendName;
                }

                public void setExtendName(String extendName) {
                    this.extendName = extendName;
                }

                /**
                 * When listData is null, each call returns a new empty list that is never stored,
                 * so adding to it does not change this bean; callers who want to append must first
                 * call setListData. When the field is set, the stored list itself is returned, so
                 * changes to it show in the bean.
                 */
                public List<ListDataBeanX> getListData() {
                    return listData == null ? new ArrayList<>() : listData;
                }

                public void setListData(List<ListDataBeanX> listData) {
                    this.listData = listData;
                }

                /**
                 * Item with tag, target id, two URLs, a name and an icon URL; SystemMenuBean lists
                 * this same type, so a change here changes the items of both lists.
                 */
                public static class ListDataBeanX {
                    private String tag;
                    private String targetId;
                    private String linkUrl;
                    private String webAppUrl;
                    private String menuName;
                    private String iconUrl;

                    /**
                     * All six getters of this item map null to "", e.g. an item with only menuName
                     * set returns "" for tag, targetId, linkUrl, webAppUrl and iconUrl.
                     */
                    public String getTag() {
                        return tag == null ? "" : tag;
                    }

                    public void setTag(String tag) {
                        this.tag = tag;
                    }

                    public String getTargetId() {
                        return targetId == null ? "" : targetId;
                    }

                    public void setTargetId(String targetId) {
                        this.targetId = targetId;
                    }

                    public String getLinkUrl() {
                        return linkUrl == null ? "" : linkUrl;
                    }

                    public void setLinkUrl(String linkUrl) {
                        this.linkUrl = linkUrl;
                    }

                    public String getWebAppUrl() {
                        return webAppUrl == null ? "" : webAppUrl;
                    }

                    public void setWebAppUrl(String webAppUrl) {
                        this.webAppUrl = webAppUrl;
                    }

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
                }
            }

            /**
             * User details: seven strings plus an extendInfo block; the string getters map null to
             * "", while getExtendInfo() may return null.
             */
            public static class UserInfoBean {
                private String nickName;
                private String backgroundImage;
                private String gravatar;
                private String userName;
                private ExtendInfoBean extendInfo;
                private String qrcurl;
                private String appSharUrl;
                private String memberInfoUrl;

                public String getNickName() {
                    return nickName == null ? "" : nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public String getBackgroundImage() {
                    return backgroundImage == null ? "" : backgroundImage;
                }

                public void setBackgroundImage(String backgroundImage) {
                    this.backgroundImage = backgroundImage;
                }

                public String getGravatar() {
                    return gravatar == null ? "" : gravatar;
                }

                public void setGravatar(String gravatar) {
                    this.gravatar = gravatar;
                }

                public String getUserName() {
                    return userName == null ? "" : userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                /**
                 * Returns the raw field, so null is possible here even though every string getter
                 * of this class is null-safe.
                 */
                public ExtendInfoBean getExtendInfo() {
                    return extendInfo;
                }

                public void setExtendInfo(ExtendInfoBean extendInfo) {
                    this.extendInfo = extendInfo;
                }

                public String getQrcurl() {
                    return qrcurl == null ? "" : qrcurl;
                }

                public void setQrcurl(String qrcurl) {
                    this.qrcurl = qrcurl;
                }

                public String getAppSharUrl() {
                    return appSharUrl == null ? "" : appSharUrl;
                }

                public void setAppSharUrl(String appSharUrl) {
                    this.appSharUrl = appSharUrl;
                }

                public String getMemberInfoUrl() {
                    return memberInfoUrl == null ? "" : memberInfoUrl;
                }

                public void setMemberInfoUrl(String memberInfoUrl) {
                    this.memberInfoUrl = memberInfoUrl;
                }

                /**
                 * Wraps only a list of info entries; the wrapper itself may be null through
                 * getExtendInfo(), while its list never is.
                 */
                public static class ExtendInfoBean {
                    private List<ListDataBean> listData;

                    /**
                     * Same rule as the order list: a null field yields a fresh empty list that is
                     * not stored, so additions to it are lost.
                     */
                    public List<ListDataBean> getListData() {
                        return listData == null ? new ArrayList<>() : listData;
                    }

                    public void setListData(List<ListDataBean> listData) {
                        this.listData = listData;
                    }

                    /**
                     * Entry with tag, information text, link URL and menu name, each read as ""
                     * when unset.
                     */
                    public static class ListDataBean {
                        private String tag;
                        private String information;
                        private String linkUrl;
                        private String menuName;

                        public String getTag() {
                            return tag == null ? "" : tag;
                        }

                        public void setTag(String tag) {
                            this.tag = tag;
                        }

                        public String getInformation() {
                            return information == null ? "" : information;
                        }

                        public void setInformation(String information) {
                            this.information = information;
                        }

                        public String getLinkUrl() {
                            return linkUrl == null ? "" : linkUrl;
                        }

                        public void setLinkUrl(String linkUrl) {
                            this.linkUrl = linkUrl;
                        }

                        public String getMenuName() {
                            return menuName == null ? "" : menuName;
                        }

                        public void setMenuName(String menuName) {
                            this.menuName = menuName;
                        }
                    }
                }
            }

            /**
             * Holds items of OrderInfoBean.ListDataBeanX, so menu items and order items share one
             * shape and one set of null-safe getters.
             */
            public static class SystemMenuBean {
                private List<ResultBean.DataBean.OrderInfoBean.ListDataBeanX> listData;

                /**
                 * A null field yields a new empty list that is not kept in the bean; set a list
                 * first if entries must be added.
                 */
                public List<ResultBean.DataBean.OrderInfoBean.ListDataBeanX> getListData() {
                    return listData == null ? new ArrayList<>() : listData;
                }

                public void setListData(List<ResultBean.DataBean.OrderInfoBean.ListDataBeanX> listData) {
                    this.listData = listData;
                }
            }
        }
    }
}
