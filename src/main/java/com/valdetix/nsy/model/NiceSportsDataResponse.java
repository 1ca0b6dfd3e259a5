/*
 * Holds a decoded home-screen reply. The result wraps a status and one DataBean, not a list. That
 * DataBean groups share info, banners, a list of cell-style strings, menu entries, a class group,
 * an activity group and a popup. Each group is its own static class with plain accessors, and any
 * group left unset stays null, so code that renders them must check each one before use.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class NiceSportsDataResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Unlike the other list replies in this package, data here is a single object, and getData
     * returns null when the reply carried none.
     */
    public static class ResultBean {
        private String status;
        private DataBean data;

        public String getStatus() {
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
         * The seven sections are independent fields. No accessor reads or derives one section from
         * another, so a reply that lacks bannerList still yields its shareInfo or menuList
         * unchanged.
         */
        public static class DataBean {
            private ShareInfoBean shareInfo;
            private List<BannerListBean> bannerList;
            /**
             * The cell styles are bare Strings rather than beans, so what each entry means, and
             * whether order matters, is decided entirely by the code that reads the list.
             */
            private List<String> cellStyleList;
            private List<MenuListBean> menuList;
            private ClassGroupBean classGroup;
            private ActivityGroupBean activityGroup;
            private PopupBean popup;

            public ShareInfoBean getShareInfo() {
                return shareInfo;
            }

            public void setShareInfo(ShareInfoBean shareInfo) {
                this.shareInfo = shareInfo;
            }

            public List<BannerListBean> getBannerList() {
                return bannerList;
            }

            public void setBannerList(List<BannerListBean> bannerList) {
                this.bannerList = bannerList;
            }

            public List<String> getCellStyleList() {
                return cellStyleList;
            }

            public void setCellStyleList(List<String> cellStyleList) {
                this.cellStyleList = cellStyleList;
            }

            public List<MenuListBean> getMenuList() {
                return menuList;
            }

            public void setMenuList(List<MenuListBean> menuList) {
                this.menuList = menuList;
            }

            public ClassGroupBean getClassGroup() {
                return classGroup;
            }

            public void setClassGroup(ClassGroupBean classGroup) {
                this.classGroup = classGroup;
            }

            public ActivityGroupBean getActivityGroup() {
                return activityGroup;
            }

            public void setActivityGroup(ActivityGroupBean activityGroup) {
                this.activityGroup = activityGroup;
            }

            public PopupBean getPopup() {
                return popup;
            }

            public void setPopup(PopupBean popup) {
                this.popup = popup;
            }

            /**
             * Each menu entry is a flat triple of name, image address and link address. All three
             * are Strings with no check that the two addresses are well-formed.
             */
            public static class MenuListBean {
                private String menuName;
                private String imageUrl;
                private String linkUrl;

                public String getMenuName() {
                    return menuName;
                }

                public void setMenuName(String menuName) {
                    this.menuName = menuName;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getLinkUrl() {
                    return linkUrl;
                }

                public void setLinkUrl(String linkUrl) {
                    this.linkUrl = linkUrl;
                }
            }

            /**
             * A class group pairs a header, made of icon and title, with a list of items. The
             * header and list are separate fields, so a group can carry a title while its list is
             * null or empty, and the two must be checked apart.
             */
            public static class ClassGroupBean {
                private List<ClassGroupListBean> classGroupList;
                private String icon;
                private String title;

                public List<ClassGroupListBean> getClassGroupList() {
                    return classGroupList;
                }

                public void setClassGroupList(List<ClassGroupListBean> classGroupList) {
                    this.classGroupList = classGroupList;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Each item repeats the title, subtitle, image and link shape used by activity
                 * items, but the two are distinct classes, so a value of one cannot be assigned to
                 * the other.
                 */
                public static class ClassGroupListBean {
                    private String title;
                    private String subTitle;
                    private String imageUrl;
                    private String linkUrl;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getSubTitle() {
                        return subTitle;
                    }

                    public void setSubTitle(String subTitle) {
                        this.subTitle = subTitle;
                    }

                    public String getImageUrl() {
                        return imageUrl;
                    }

                    public void setImageUrl(String imageUrl) {
                        this.imageUrl = imageUrl;
                    }

                    public String getLinkUrl() {
                        return linkUrl;
                    }

                    public void setLinkUrl(String linkUrl) {
                        this.linkUrl = linkUrl;
                    }
                }
            }

            /**
             * Unlike ClassGroupBean, this wrapper holds only the list, with no header icon or
             * title.
             */
            public static class ActivityGroupBean {
                private List<ActivityGroupListBean> activityGroupList;

                public List<ActivityGroupListBean> getActivityGroupList() {
                    return activityGroupList;
                }

                public void setActivityGroupList(List<ActivityGroupListBean> activityGroupList) {
                    this.activityGroupList = activityGroupList;
                }

                /**
                 * hotStr is held as raw text, so any badge or count it represents is left for the
                 * reading code to interpret.
                 */
                public static class ActivityGroupListBean {
                    private String imageUrl;
                    private String title;
                    private String subTitle;
                    private String hotStr;
                    private String linkUrl;

                    public String getImageUrl() {
                        return imageUrl;
                    }

                    public void setImageUrl(String imageUrl) {
                        this.imageUrl = imageUrl;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getSubTitle() {
                        return subTitle;
                    }

                    public void setSubTitle(String subTitle) {
                        this.subTitle = subTitle;
                    }

                    public String getHotStr() {
                        return hotStr;
                    }

                    public void setHotStr(String hotStr) {
                        this.hotStr = hotStr;
                    }

                    public String getLinkUrl() {
                        return linkUrl;
                    }

                    public void setLinkUrl(String linkUrl) {
                        this.linkUrl = linkUrl;
                    }
                }
            }

            /**
             * Share info holds five independent Strings: description, share address, title, poster
             * image and icon. None is validated, and a missing one stays null, so a share action
             * must supply its own fallback.
             */
            public static class ShareInfoBean {
                private String desc;
                private String shareUrl;
                private String title;
                private String posterImg;
                private String icon;

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getShareUrl() {
                    return shareUrl;
                }

                public void setShareUrl(String shareUrl) {
                    this.shareUrl = shareUrl;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getPosterImg() {
                    return posterImg;
                }

                public void setPosterImg(String posterImg) {
                    this.posterImg = posterImg;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }
            }

            /**
             * curvedDisplay is a primitive boolean, so a banner whose reply omitted it reads false
             * rather than null, and "absent" cannot be told apart from "explicitly false".
             */
            public static class BannerListBean {
                private String navigateUrl;
                private boolean curvedDisplay;
                private String fileUrl;

                public String getNavigateUrl() {
                    return navigateUrl;
                }

                public void setNavigateUrl(String navigateUrl) {
                    this.navigateUrl = navigateUrl;
                }

                public boolean isCurvedDisplay() {
                    return curvedDisplay;
                }

                public void setCurvedDisplay(boolean curvedDisplay) {
                    this.curvedDisplay = curvedDisplay;
                }

                public String getFileUrl() {
                    return fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }
            }

            /**
             * The popup keeps operationType and the target id as plain Strings, so selecting an
             * action from them happens in the reading code. Under JavaBeans naming, getTargerId
             * and setTargerId give the property name targerId, so changing the spelling of the
             * field or either accessor changes that property name.
             */
            public static class PopupBean {
                private String fileUrl;
                private String navigateUrl;
                private String operationType;
                private String targerId;
                private String advertisementName;

                public String getFileUrl() {
                    return fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getNavigateUrl() {
                    return navigateUrl;
                }

                public void setNavigateUrl(String navigateUrl) {
                    this.navigateUrl = navigateUrl;
                }

                public String getOperationType() {
                    return operationType;
                }

                public void setOperationType(String operationType) {
                    this.operationType = operationType;
                }

                public String getTargerId() {
                    return targerId;
                }

                public void setTargerId(String targerId) {
                    this.targerId = targerId;
                }

                public String getAdvertisementName() {
                    return advertisementName;
                }

                public void setAdvertisementName(String advertisementName) {
                    this.advertisementName = advertisementName;
                }
            }
        }
    }
}
