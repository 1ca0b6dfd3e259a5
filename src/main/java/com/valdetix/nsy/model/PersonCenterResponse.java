/*
 * Holds a response result with a status and one data object that pairs user info (member info URL,
 * user name, gravatar, nick name) with a list of menu entries, each carrying an icon URL, menu
 * name, tag, target id, web app URL and link URL. Callers descend result, then data, then userInfo
 * or menuList. getResult, getData and getUserInfo return null when unset, while getMenuList gives
 * an empty list and every String getter gives "" in place of null.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class PersonCenterResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private DataBean data;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public DataBean getData() {
            // Null when absent; only after a check is it safe to ask for userInfo or menuList.
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private UserInfoBean userInfo;
            private List<MenuListBean> menuList;

            public UserInfoBean getUserInfo() {
                // Unlike getMenuList this has no fallback, so a response with a menu list but no
                // user info returns null here.
                return userInfo;
            }

            public void setUserInfo(UserInfoBean userInfo) {
                this.userInfo = userInfo;
            }

            public List<MenuListBean> getMenuList() {
                // A missing list becomes a new empty ArrayList each call, so iterating it for
                // display does nothing and adding to it changes nothing stored. To keep entries,
                // pass a list to setMenuList.
                return menuList == null ? new ArrayList<>() : menuList;
            }

            public void setMenuList(List<MenuListBean> menuList) {
                this.menuList = menuList;
            }

            /**
             * One menu entry. tag, targetId, webAppUrl and linkUrl are all plain Strings, and each
             * reads back as "" when the response left it out, so a caller testing for a link
             * should check isEmpty rather than null.
             */
            public static class MenuListBean {
                private String iconUrl;
                private String menuName;
                private String tag;
                private String targetId;
                private String webAppUrl;
                private String linkUrl;

                public String getIconUrl() {
                    return iconUrl == null ? "" : iconUrl;
                }

                public void setIconUrl(String iconUrl) {
                    this.iconUrl = iconUrl;
                }

                public String getMenuName() {
                    return menuName == null ? "" : menuName;
                }

                public void setMenuName(String menuName) {
                    this.menuName = menuName;
                }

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

                public String getWebAppUrl() {
                    return webAppUrl == null ? "" : webAppUrl;
                }

                public void setWebAppUrl(String webAppUrl) {
                    this.webAppUrl = webAppUrl;
                }

                public String getLinkUrl() {
                    return linkUrl == null ? "" : linkUrl;
                }

                public void setLinkUrl(String linkUrl) {
                    this.linkUrl = linkUrl;
                }
            }

            /**
             * User details; every getter here swaps null for "", so a missing nick name shows as
             * blank text.
             */
            public static class UserInfoBean {
                private String memberInfoUrl;
                private String userName;
                private String gravatar;
                private String nickName;

                public String getMemberInfoUrl() {
                    return memberInfoUrl == null ? "" : memberInfoUrl;
                }

                public void setMemberInfoUrl(String memberInfoUrl) {
                    this.memberInfoUrl = memberInfoUrl;
                }

                public String getUserName() {
                    return userName == null ? "" : userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getGravatar() {
                    return gravatar == null ? "" : gravatar;
                }

                public void setGravatar(String gravatar) {
                    this.gravatar = gravatar;
                }

                public String getNickName() {
                    return nickName == null ? "" : nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }
            }
        }
    }
}
