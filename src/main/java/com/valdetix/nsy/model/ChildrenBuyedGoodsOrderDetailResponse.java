/*
 * Holds the decoded detail of a single order: a wrapper with one result, whose status sits beside
 * one data object rather than a list. That object carries the date, a phone string, totals, a
 * deduction, a payment channel and a list of line items with name, SKU text, adjusted price and
 * quantity. All levels are mutable beans with default constructors and getter/setter pairs for a
 * reflective mapper to fill; money and counts stay as strings, and nothing here checks or derives
 * them.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class ChildrenBuyedGoodsOrderDetailResponse {
    /**
     * Null until set; when the reply lacks a result, every chained getter call through it throws a
     * NullPointerException.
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
        /**
         * A single object here, unlike the list response's List of entries, so one reply describes
         * at most one order.
         */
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
            private String createdDate;
            private String shipCellPhone;
            /**
             * getWay keeps its name as it stands, which makes its accessors read getGetWay and
             * setGetWay.
             */
            private String getWay;
            private List<OrderItemsBean> orderItems;
            /**
             * orderTotal, deduction and amount are three separate strings; no relation between
             * them is computed here, so any check that they add up belongs to the caller after
             * parsing.
             */
            private String orderTotal;
            private String deduction;
            private String orderCode;
            private String paymentChannel;
            private String amount;

            public String getCreatedDate() {
                return createdDate;
            }

            public void setCreatedDate(String createdDate) {
                this.createdDate = createdDate;
            }

            public String getShipCellPhone() {
                return shipCellPhone;
            }

            public void setShipCellPhone(String shipCellPhone) {
                this.shipCellPhone = shipCellPhone;
            }

            public String getGetWay() {
                return getWay;
            }

            public void setGetWay(String getWay) {
                this.getWay = getWay;
            }

            public List<OrderItemsBean> getOrderItems() {
                return orderItems;
            }

            public void setOrderItems(List<OrderItemsBean> orderItems) {
                this.orderItems = orderItems;
            }

            public String getOrderTotal() {
                return orderTotal;
            }

            public void setOrderTotal(String orderTotal) {
                this.orderTotal = orderTotal;
            }

            public String getDeduction() {
                return deduction;
            }

            public void setDeduction(String deduction) {
                this.deduction = deduction;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getPaymentChannel() {
                return paymentChannel;
            }

            public void setPaymentChannel(String paymentChannel) {
                this.paymentChannel = paymentChannel;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            /**
             * Shares its class name with the list response's item type, which holds only a
             * thumbnail URL; the two are distinct nested types and not interchangeable.
             */
            public static class OrderItemsBean {
                private String thumbnailUrl;
                private String productName;
                private String skuStr;
                /**
                 * Price and quantity are both strings, so a line total needs both parsed, e.g.
                 * "12.50" and "2" give 25.00.
                 */
                private String adjustedPrice;
                private String quantity;

                public String getThumbnailUrl() {
                    return thumbnailUrl;
                }

                public void setThumbnailUrl(String thumbnailUrl) {
                    this.thumbnailUrl = thumbnailUrl;
                }

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public String getSkuStr() {
                    return skuStr;
                }

                public void setSkuStr(String skuStr) {
                    this.skuStr = skuStr;
                }

                public String getAdjustedPrice() {
                    return adjustedPrice;
                }

                public void setAdjustedPrice(String adjustedPrice) {
                    this.adjustedPrice = adjustedPrice;
                }

                public String getQuantity() {
                    return quantity;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }
            }
        }
    }
}
