/*
 * Shapes a reply describing a shop center: a result with a status string and a data object holding
 * the shop name and a list of menu entries, each an icon URL and a menu name. Getters hand back
 * stored references, so the menu list a caller receives is the one held here.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class CompanyCenterResponse {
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

        public static class DataBean {
            private String shopName;
            /**
             * Null until set; an absent list and an empty list are different states for callers
             * iterating it.
             */
            private List<MenuListBean> menuList;

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public List<MenuListBean> getMenuList() {
                return menuList;
            }

            public void setMenuList(List<MenuListBean> menuList) {
                this.menuList = menuList;
            }

            /**
             * Each menu entry holds two strings; nothing shown here ties an entry to an action.
             */
            public static class MenuListBean {
                private String iconUrl;
                private String menuName;

                public String getIconUrl() {
                    return iconUrl;
                }

                public void setIconUrl(String iconUrl) {
                    this.iconUrl = iconUrl;
                }

                public String getMenuName() {
                    return menuName;
                }

                public void setMenuName(String menuName) {
                    this.menuName = menuName;
                }
            }
        }
    }
}
