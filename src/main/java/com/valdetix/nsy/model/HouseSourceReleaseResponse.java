/*
 * Models a result with a status and a data object that pairs one URL with a list of menu entries,
 * each holding an icon URL, name, sub-name and link URL. Every level is a mutable bean with a
 * default constructor. Getters return exactly what the setters stored, so any value that was never
 * set reads as null.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class HouseSourceReleaseResponse {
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
            /**
             * A single URL that sits beside the list, separate from each entry's own linkUrl.
             */
            private String url;
            /**
             * getMenuList returns the stored list itself, not a copy, so a caller's changes show
             * up in this object. It is null, not empty, until set.
             */
            private List<MenuListBean> menuList;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public List<MenuListBean> getMenuList() {
                return menuList;
            }

            public void setMenuList(List<MenuListBean> menuList) {
                this.menuList = menuList;
            }

            /**
             * One menu row. Its four strings are independent, and none is checked or filled with a
             * default when left unset.
             */
            public static class MenuListBean {
                private String iconUrl;
                private String name;
                private String subName;
                private String linkUrl;

                public String getIconUrl() {
                    return iconUrl;
                }

                public void setIconUrl(String iconUrl) {
                    this.iconUrl = iconUrl;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getSubName() {
                    return subName;
                }

                public void setSubName(String subName) {
                    this.subName = subName;
                }

                public String getLinkUrl() {
                    return linkUrl;
                }

                public void setLinkUrl(String linkUrl) {
                    this.linkUrl = linkUrl;
                }
            }
        }
    }
}
