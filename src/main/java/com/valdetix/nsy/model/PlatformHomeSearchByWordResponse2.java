/*
 * Holds a search response result with a status and one data object split into two sections.
 * produclist is a titled, keyworded list of plain strings, and feature is a titled, keyworded list
 * of entries with tag, link URL, menu name and icon URL. Callers go result, then data, then
 * produclist or feature. getResult, getData, getProduclist and getFeature can each return null,
 * while every list getter returns an empty list and every String getter returns "" when unset.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class PlatformHomeSearchByWordResponse2 {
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
            // Null when the response had no data; check it before asking for either section.
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private ProduclistBean produclist;
            private FeatureBean feature;

            public ProduclistBean getProduclist() {
                // May be null even when feature is set, since the two sections are stored in
                // independent fields.
                return produclist;
            }

            public void setProduclist(ProduclistBean produclist) {
                this.produclist = produclist;
            }

            public FeatureBean getFeature() {
                return feature;
            }

            public void setFeature(FeatureBean feature) {
                this.feature = feature;
            }

            public static class FeatureBean {
                /**
                 * Holds entry objects, while ProduclistBean.listdata holds plain Strings; the two
                 * fields share a name but not a type.
                 */
                private List<ListdataBean> listdata;
                private String title;
                private String keyword;

                public List<ListdataBean> getListdata() {
                    // A null list gives a new empty ArrayList per call, so adding to it is not
                    // stored; use setListdata instead.
                    return listdata == null ? new ArrayList<>() : listdata;
                }

                public void setListdata(List<ListdataBean> listdata) {
                    this.listdata = listdata;
                }

                public String getTitle() {
                    return title == null ? "" : title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getKeyword() {
                    return keyword == null ? "" : keyword;
                }

                public void setKeyword(String keyword) {
                    this.keyword = keyword;
                }

                /**
                 * One feature entry. A missing linkUrl reads as "", so test it with isEmpty, not
                 * against null.
                 */
                public static class ListdataBean {
                    private String tag;
                    private String linkUrl;
                    private String menuName;
                    private String iconUrl;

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

            public static class ProduclistBean {
                /**
                 * Plain strings only. Each element is returned as stored, so a null element inside
                 * the list is not replaced by "" the way the String getters replace null fields.
                 */
                private List<String> listdata;
                private String title;
                private String keyword;

                public List<String> getListdata() {
                    return listdata == null ? new ArrayList<>() : listdata;
                }

                public void setListdata(List<String> listdata) {
                    this.listdata = listdata;
                }

                public String getTitle() {
                    return title == null ? "" : title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getKeyword() {
                    return keyword == null ? "" : keyword;
                }

                public void setKeyword(String keyword) {
                    this.keyword = keyword;
                }
            }
        }
    }
}
