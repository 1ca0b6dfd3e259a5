/*
 * Describes one refund list entry with a service code, refund status text and the order items it
 * covers. Each getter trades null for "" or a new empty list, so list rows render without null
 * checks.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class RefundListResponse {

    public static class ResultBean {

        /**
         * The entry holds no amount or date; only the status message and service code describe the
         * refund itself.
         */
        public static class RefundBean {
            private List<OrderItemsBean> orderItems;
            private String serviceCode;
            private String refundStatusMsg;

            /**
             * An absent item list returns a new empty list on each call and is not saved, so a row
             * with no items shows nothing and additions are lost.
             */
            public List<OrderItemsBean> getOrderItems() {
                return orderItems == null ? new ArrayList<>() : orderItems;
            }

            public void setOrderItems(List<OrderItemsBean> orderItems) {
                this.orderItems = orderItems;
            }

            public String getServiceCode() {
                return serviceCode == null ? "" : serviceCode;
            }

            public void setServiceCode(String serviceCode) {
                this.serviceCode = serviceCode;
            }

            /**
             * The status is plain text as received; nothing here maps it to codes, and "" means no
             * status text came in.
             */
            public String getRefundStatusMsg() {
                return refundStatusMsg == null ? "" : refundStatusMsg;
            }

            public void setRefundStatusMsg(String refundStatusMsg) {
                this.refundStatusMsg = refundStatusMsg;
            }

            /**
             * One refunded item, with the same five text fields as the detail reply's item class,
             * each read back as "" when missing.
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
