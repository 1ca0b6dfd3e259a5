/*
 * Holds a decoded reply listing orders: an outer wrapper with one result, whose status string sits
 * beside a list of order entries. Each entry has its creation date, status text, amount, order id
 * and a list of items that carry only a thumbnail URL. Every level is a mutable bean with the
 * implicit no-argument constructor and getter/setter pairs, so a reflective mapper can fill it;
 * nothing here validates or converts values.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class ChildrenBuyedGoodsListResponse {
    /**
     * Stays null until set, since no default object is created; a caller chaining
     * getResult().getData() must check each level for null.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private List<DataBean> data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String createdDate;
            private String statusMsg;
            /**
             * Amount and date are kept as raw strings, so any sorting or arithmetic needs the
             * caller to parse them first.
             */
            private String amount;
            private List<OrderItemsBean> orderItems;
            private String orderId;

            public String getCreatedDate() {
                return createdDate;
            }

            public void setCreatedDate(String createdDate) {
                this.createdDate = createdDate;
            }

            public String getStatusMsg() {
                return statusMsg;
            }

            public void setStatusMsg(String statusMsg) {
                this.statusMsg = statusMsg;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public List<OrderItemsBean> getOrderItems() {
                return orderItems;
            }

            public void setOrderItems(List<OrderItemsBean> orderItems) {
                this.orderItems = orderItems;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            /**
             * Holds only a thumbnail link; the order detail response declares its own
             * OrderItemsBean with name, SKU text, price and quantity.
             */
            public static class OrderItemsBean {
                private String thumbnailUrl;

                public String getThumbnailUrl() {
                    return thumbnailUrl;
                }

                public void setThumbnailUrl(String thumbnailUrl) {
                    this.thumbnailUrl = thumbnailUrl;
                }
            }
        }
    }
}
