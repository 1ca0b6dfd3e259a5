/*
 * Models a goods search reply nested four deep: result, then data, then produclist, then the
 * listdata entries. Each entry repeats the eight fields of SearchGoodsByWordBean and adds an
 * action type, a target id and an app URL. String getters map null to an empty string and list
 * getters to a new empty list, but getResult, getData and getProduclist return null when unset, so
 * each of those levels needs a check.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsByWordResponse2 {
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

        /**
         * Null when unset; the path to the entries is
         * getResult().getData().getProduclist().getListdata(), and each of the first three steps
         * can be null.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Holds only the product list wrapper, which in turn holds the entries.
         */
        public static class DataBean {
            private ProduclistBean produclist;

            /**
             * Returns null when unset, unlike getListdata below, which never does.
             */
            public ProduclistBean getProduclist() {
                return produclist;
            }

            public void setProduclist(ProduclistBean produclist) {
                this.produclist = produclist;
            }

            public static class ProduclistBean {
                /**
                 * The qualified type name resolves to the ListdataBean nested in this class, with
                 * ResultBean meaning the ResultBean of SearchGoodsByWordResponse2.
                 */
                private List<ResultBean
                                                .DataBean.ProduclistBean.ListdataBean> listdata;

                public List<ResultBean
                                                .DataBean.ProduclistBean.ListdataBean> getListdata() {
                    // A null list yields a fresh empty ArrayList on each call, so entries added to
                    // that result are not kept.
                    return listdata == null ? new ArrayList<>() : listdata;
                }

                public void setListdata(List<ResultBean
                                                .DataBean.ProduclistBean.ListdataBean> listdata) {
                    this.listdata = listdata;
                }

                /**
                 * One goods entry; every String getter returns an empty string instead of null.
                 */
                public static class ListdataBean {
                    private String thumbnailUrl;
                    private String productName;
                    private String defaultAttribute;
                    private List<String> tags;
                    /**
                     * An int, so an unset stock reads as 0 and matches a real stock of zero.
                     */
                    private int stock;
                    private String lowestSalePriceStr;
                    private String marketPriceStr;
                    private String iconImUrl;
                    private String actionType;
                    private String targetId;
                    private String appUrl;

                    public String getThumbnailUrl() {
                        return thumbnailUrl == null ? "" : thumbnailUrl;
                    }

                    public void setThumbnailUrl(String thumbnailUrl) {
                        this.thumbnailUrl = thumbnailUrl;
                    }

                    public String getProductName() {
                        return productName == null ? "" : productName;
                    }

                    public void setProductName(String productName) {
                        this.productName = productName;
                    }

                    public String getDefaultAttribute() {
                        return defaultAttribute == null ? "" : defaultAttribute;
                    }

                    public void setDefaultAttribute(String defaultAttribute) {
                        this.defaultAttribute = defaultAttribute;
                    }

                    /**
                     * Returns the stored list itself when set, so changing it changes this entry.
                     */
                    public List<String> getTags() {
                        return tags == null ? new ArrayList<>() : tags;
                    }

                    public void setTags(List<String> tags) {
                        this.tags = tags;
                    }

                    public int getStock() {
                        return stock;
                    }

                    public void setStock(int stock) {
                        this.stock = stock;
                    }

                    /**
                     * The price stays a string; an unset value reads as an empty string.
                     */
                    public String getLowestSalePriceStr() {
                        return lowestSalePriceStr == null ? "" : lowestSalePriceStr;
                    }

                    public void setLowestSalePriceStr(String lowestSalePriceStr) {
                        this.lowestSalePriceStr = lowestSalePriceStr;
                    }

                    public String getMarketPriceStr() {
                        return marketPriceStr == null ? "" : marketPriceStr;
                    }

                    public void setMarketPriceStr(String marketPriceStr) {
                        this.marketPriceStr = marketPriceStr;
                    }

                    public String getIconImUrl() {
                        return iconImUrl == null ? "" : iconImUrl;
                    }

                    public void setIconImUrl(String iconImUrl) {
                        this.iconImUrl = iconImUrl;
                    }

                    /**
                     * actionType, targetId and appUrl are all strings; an unset one reads as an
                     * empty string, so test for emptiness rather than null.
                     */
                    public String getActionType() {
                        return actionType == null ? "" : actionType;
                    }

                    public void setActionType(String actionType) {
                        this.actionType = actionType;
                    }

                    public String getTargetId() {
                        return targetId == null ? "" : targetId;
                    }

                    public void setTargetId(String targetId) {
                        this.targetId = targetId;
                    }

                    public String getAppUrl() {
                        return appUrl == null ? "" : appUrl;
                    }

                    public void setAppUrl(String appUrl) {
                        this.appUrl = appUrl;
                    }
                }
            }
        }
    }
}
