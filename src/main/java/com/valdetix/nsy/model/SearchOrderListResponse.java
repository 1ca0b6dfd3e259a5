/*
 * Receives a reply that combines the user's search history, a list of orders and a clear id under
 * one result with a status. The order list reuses the order item type nested in OrderListResponse,
 * so changes to that type change what this reply holds. String getters map null to an empty string
 * and list getters map null to a new empty list, while getResult and getData return their fields
 * as they are.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class SearchOrderListResponse {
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
         * May return null; only the getters nested inside DataBean apply defaults.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private List<SearchHistoryBean> searchHistory;
            private List<OrderListResponse.ResultBean.OrderBean> listOrder;
            private String clearId;

            public List<SearchHistoryBean> getSearchHistory() {
                return searchHistory == null ? new ArrayList<>() : searchHistory;
            }

            public void setSearchHistory(List<SearchHistoryBean> searchHistory) {
                this.searchHistory = searchHistory;
            }

            /**
             * The empty list returned for a null field is new on each call and is not kept in the
             * bean.
             */
            public List<OrderListResponse.ResultBean.OrderBean> getListOrder() {
                return listOrder == null ? new ArrayList<>() : listOrder;
            }

            public void setListOrder(List<OrderListResponse.ResultBean.OrderBean> listOrder) {
                this.listOrder = listOrder;
            }

            public String getClearId() {
                return clearId == null ? "" : clearId;
            }

            public void setClearId(String clearId) {
                this.clearId = clearId;
            }

            public static class SearchHistoryBean {
                private String keyWords;

                public String getKeyWords() {
                    return keyWords == null ? "" : keyWords;
                }

                public void setKeyWords(String keyWords) {
                    this.keyWords = keyWords;
                }
            }
        }
    }
}
