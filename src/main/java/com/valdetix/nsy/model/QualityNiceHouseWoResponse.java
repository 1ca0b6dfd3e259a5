/*
 * Holds a user-and-menu reply as nested beans: an int id and a ResultBean pairing a status with a
 * DataBean, which holds a UserInfoBean and a list of ListMenuBean entries. String getters return
 * "" for null, and getListMenu returns a new empty ArrayList when the list is null. getResult,
 * getData and getUserInfo return null unchanged, so callers must check each level before going
 * deeper.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class QualityNiceHouseWoResponse {
    /**
     * Reads 0 when never set because it is a primitive int.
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
     * The status is stored as text only; its values are never checked here.
     */
    public static class ResultBean {
        private String status;
        private DataBean data;

        public String getStatus() {
            // Null and empty status both read as "", so equals checks on the result never throw.
            return this.status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * May return null; callers need a check before calling getUserInfo or getListMenu.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Groups the user profile with the menu list.
         */
        public static class DataBean {
            private UserInfoBean userInfo;
            private List<ListMenuBean> listMenu;

            public UserInfoBean getUserInfo() {
                // Returns null when no profile was set.
                return userInfo;
            }

            public void setUserInfo(UserInfoBean userInfo) {
                this.userInfo = userInfo;
            }

            public List<ListMenuBean> getListMenu() {
                // While listMenu is null, each call builds a new empty list, so items added to it
                // are not stored; use setListMenu to keep them.
                return listMenu == null ? new ArrayList<>() : listMenu;
            }

            public void setListMenu(List<ListMenuBean> listMenu) {
                this.listMenu = listMenu;
            }

            /**
             * Three profile strings; each getter returns "" when its field is missing.
             */
            public static class UserInfoBean {
                private String userName;
                private String nickName;
                private String gravatar;

                public String getUserName() {
                    return this.userName == null ? "" : userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getNickName() {
                    return this.nickName == null ? "" : nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public String getGravatar() {
                    return this.gravatar == null ? "" : gravatar;
                }

                public void setGravatar(String gravatar) {
                    this.gravatar = gravatar;
                }
            }

            /**
             * One menu entry with an id, a name, a tag, icon and link URLs, a second URL and a
             * button text, all kept as plain strings.
             */
            public static class ListMenuBean {
                private String menuId;
                private String menuName;
                private String tag;
                private String iconUrl;
                private String linkUrl;
                private String weChatUrl;
                /**
                 * Button text is passed through as is; null reads as "".
                 */
                private String btn;

                public String getMenuId() {
                    return this.menuId == null ? "" : menuId;
                }

                public void setMenuId(String menuId) {
                    this.menuId = menuId;
                }

                public String getMenuName() {
                    return this.menuName == null ? "" : menuName;
                }

                public void setMenuName(String menuName) {
                    this.menuName = menuName;
                }

                public String getTag() {
                    return this.tag == null ? "" : tag;
                }

                public void setTag(String tag) {
                    this.tag = tag;
                }

                public String getIconUrl() {
                    return this.iconUrl == null ? "" : iconUrl;
                }

                public void setIconUrl(String iconUrl) {
                    this.iconUrl = iconUrl;
                }

                public String getLinkUrl() {
                    return this.linkUrl == null ? "" : linkUrl;
                }

                public void setLinkUrl(String linkUrl) {
                    this.linkUrl = linkUrl;
                }

                public String getWeChatUrl() {
                    return this.weChatUrl == null ? "" : weChatUrl;
                }

                public void setWeChatUrl(String weChatUrl) {
                    this.weChatUrl = weChatUrl;
                }

                public String getBtn() {
                    return this.btn == null ? "" : btn;
                }

                public void setBtn(String btn) {
                    this.btn = btn;
                }
            }
        }
    }
}
