/*
 * Models a refund detail reply: a status string and a detail object with status text, times,
 * amount, reason, service code and the refunded order items. Text getters return "" and the item
 * list getter a new empty list when values are missing. getResult and getData return null instead,
 * so a caller checks the reply and its data before filling a view.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class RefundGoodsDetailResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private RefundGoodsDetailBean data;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Unlike the text getters, returns null when no detail came back; calling getAmount on
         * that null result throws NullPointerException.
         */
        public RefundGoodsDetailBean getData() {
            return data;
        }

        public void setData(RefundGoodsDetailBean data) {
            this.data = data;
        }

        /**
         * Times and dates stay as the received strings; nothing parses or formats them, so
         * updateTime and createdDate come back exactly as set or as "".
         */
        public static class RefundGoodsDetailBean {
            private String statusMsg;
            private String updateTime;
            private String amount;
            private List<OrderItemsBean> orderItems;
            private String reason;
            private String createdDate;
            private String serviceCode;

            public String getStatusMsg() {
                return statusMsg == null ? "" : statusMsg;
            }

            public void setStatusMsg(String statusMsg) {
                this.statusMsg = statusMsg;
            }

            public String getUpdateTime() {
                return updateTime == null ? "" : updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * The amount is text, not a number; an absent amount gives "", which must be handled
             * before arithmetic, since parsing "" throws NumberFormatException.
             */
            public String getAmount() {
                return amount == null ? "" : amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            /**
             * A missing item list becomes a new empty list that is not kept, so iterating it draws
             * no rows and additions to it vanish.
             */
            public List<OrderItemsBean> getOrderItems() {
                return orderItems == null ? new ArrayList<>() : orderItems;
            }

            public void setOrderItems(List<OrderItemsBean> orderItems) {
                this.orderItems = orderItems;
            }

            public String getReason() {
                return reason == null ? "" : reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getCreatedDate() {
                return createdDate == null ? "" : createdDate;
            }

            public void setCreatedDate(String createdDate) {
                this.createdDate = createdDate;
            }

            public String getServiceCode() {
                return serviceCode == null ? "" : serviceCode;
            }

            public void setServiceCode(String serviceCode) {
                this.serviceCode = serviceCode;
            }

            /**
             * Has the same fields as the OrderItemsBean in RefundListResponse but is a separate
             * class, so an item from one cannot be passed where the other is expected.
             */
            public static class OrderItemsBean {
                private String thumbnailUrl;
                private String productName;
                private String skuStr;
                private String sellPrice;
                private String quantity;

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

                public String getSkuStr() {
                    return skuStr == null ? "" : skuStr;
                }

                public void setSkuStr(String skuStr) {
                    this.skuStr = skuStr;
                }

                /**
                 * Price and quantity are both strings; a line total such as price "12.50" times
                 * quantity "2" giving 25.00 needs both parsed, and either may be "" when absent.
                 */
                public String getSellPrice() {
                    return sellPrice == null ? "" : sellPrice;
                }

                public void setSellPrice(String sellPrice) {
                    this.sellPrice = sellPrice;
                }

                public String getQuantity() {
                    return quantity == null ? "" : quantity;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }
            }
        }
    }
}
