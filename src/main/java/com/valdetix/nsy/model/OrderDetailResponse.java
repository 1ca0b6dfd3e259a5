/*
 * Models the reply to an order detail lookup: a top-level result wraps a status string and one
 * OrderDetailBean, which carries the order's text fields, a store, a shipper and a list of line
 * items. Every level is a plain bean with a default constructor and getter/setter pairs, and
 * getters return fields exactly as stored, so any part absent from the reply reads as null, or
 * false for the two booleans. The detail bean and its three nested types implement Serializable,
 * while the two outer wrapper classes do not.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;
import java.util.List;

public class OrderDetailResponse {
    /**
     * Null until set, so a caller reading getResult().getData() must check both steps.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Kept as raw text, and nothing here compares it against an expected value, so the caller
         * decides what each status means.
         */
        private String status;
        /**
         * The single order record, or null when the reply has none.
         */
        private OrderDetailBean data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public OrderDetailBean getData() {
            return data;
        }

        public void setData(OrderDetailBean data) {
            this.data = data;
        }

        /**
         * Java serialization also needs every non-transient field to be serializable. The Strings
         * and booleans are, the three nested bean types declare it, and orderItems depends on the
         * concrete List the setter was given.
         */
        public static class OrderDetailBean implements Serializable {
            /**
             * The status fields are plain Strings with no enum or validation, so any value the
             * server sends is kept as is.
             */
            private String orderMainStatus;
            private String statusMsg;
            private String statusTip;
            private String shipName;
            private String shipCellPhone;
            private String shipAddress;
            private StoreBean store;
            /**
             * May be null or empty, so code that iterates it should check for null first. Each
             * item carries its own refund fields, separate from the order-level status.
             */
            private List<OrderItemsBean> orderItems;
            /**
             * orderTotal, freight, deduction and amount are Strings that are never parsed here, so
             * arithmetic needs an explicit conversion first. For example, "10.50" plus "2" becomes
             * 12.50 only after parsing, while string concatenation gives "10.502".
             */
            private String orderTotal;
            private String freight;
            private String deduction;
            private String orderCode;
            /**
             * Stored as text in whatever format the reply uses, with no date parsing in this
             * class.
             */
            private String createdDate;
            private String remark;
            private String amount;
            private String shippingMethod;
            private ShipperBean shipper;
            /**
             * Primitive, so it reads false when never set, unlike the String fields, which read
             * null.
             */
            private boolean reviews;
            private String orderId;
            private String storePhone;
            private String startLocation;
            private String endLocation;
            /**
             * Separate from shipper.avatar, so setting one leaves the other unchanged.
             */
            private String avatar;

            public String getOrderMainStatus() {
                return orderMainStatus;
            }

            public void setOrderMainStatus(String orderMainStatus) {
                this.orderMainStatus = orderMainStatus;
            }

            public String getStatusMsg() {
                return statusMsg;
            }

            public void setStatusMsg(String statusMsg) {
                this.statusMsg = statusMsg;
            }

            public String getStatusTip() {
                return statusTip;
            }

            public void setStatusTip(String statusTip) {
                this.statusTip = statusTip;
            }

            public String getShipName() {
                return shipName;
            }

            public void setShipName(String shipName) {
                this.shipName = shipName;
            }

            public String getShipCellPhone() {
                return shipCellPhone;
            }

            public void setShipCellPhone(String shipCellPhone) {
                this.shipCellPhone = shipCellPhone;
            }

            public String getShipAddress() {
                return shipAddress;
            }

            public void setShipAddress(String shipAddress) {
                this.shipAddress = shipAddress;
            }

            public StoreBean getStore() {
                return store;
            }

            public void setStore(StoreBean store) {
                this.store = store;
            }

            /**
             * Returns the stored list itself, not a copy, so changes made through it are seen by
             * this bean.
             */
            public List<OrderItemsBean> getOrderItems() {
                return orderItems;
            }

            /**
             * Keeps the reference passed in, so a later change to the caller's list also shows up
             * here.
             */
            public void setOrderItems(List<OrderItemsBean> orderItems) {
                this.orderItems = orderItems;
            }

            public String getOrderTotal() {
                return orderTotal;
            }

            public void setOrderTotal(String orderTotal) {
                this.orderTotal = orderTotal;
            }

            public String getFreight() {
                return freight;
            }

            public void setFreight(String freight) {
                this.freight = freight;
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

            public String getCreatedDate() {
                return createdDate;
            }

            public void setCreatedDate(String createdDate) {
                this.createdDate = createdDate;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getShippingMethod() {
                return shippingMethod;
            }

            public void setShippingMethod(String shippingMethod) {
                this.shippingMethod = shippingMethod;
            }

            public ShipperBean getShipper() {
                return shipper;
            }

            public void setShipper(ShipperBean shipper) {
                this.shipper = shipper;
            }

            /**
             * Named isReviews, the JavaBean getter form for a boolean property called reviews.
             */
            public boolean isReviews() {
                return reviews;
            }

            public void setReviews(boolean reviews) {
                this.reviews = reviews;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getStorePhone() {
                return storePhone;
            }

            public void setStorePhone(String storePhone) {
                this.storePhone = storePhone;
            }

            public String getStartLocation() {
                return startLocation;
            }

            public void setStartLocation(String startLocation) {
                this.startLocation = startLocation;
            }

            public String getEndLocation() {
                return endLocation;
            }

            public void setEndLocation(String endLocation) {
                this.endLocation = endLocation;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            /**
             * One line of the order. It implements Serializable because it sits inside the
             * serializable detail bean.
             */
            public static class OrderItemsBean implements Serializable {
                private String thumbnailUrl;
                private String productName;
                private String skuStr;
                /**
                 * Price and quantity are both text, so a line total needs both parsed first, e.g.
                 * "3.00" and "2" give 6.00.
                 */
                private String adjustedPrice;
                private String quantity;
                /**
                 * Primitive boolean, so it stays false unless set.
                 */
                private boolean isInRefundTime;
                private String refundStatus;
                private String productId;
                private String itemId;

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

                /**
                 * With this getter and setIsInRefundTime, JavaBean naming gives the property name
                 * isInRefundTime, so any code that binds by property name must use that name.
                 */
                public boolean isIsInRefundTime() {
                    return isInRefundTime;
                }

                public void setIsInRefundTime(boolean isInRefundTime) {
                    this.isInRefundTime = isInRefundTime;
                }

                public String getRefundStatus() {
                    return refundStatus;
                }

                public void setRefundStatus(String refundStatus) {
                    this.refundStatus = refundStatus;
                }

                public String getProductId() {
                    return productId;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }

                public String getItemId() {
                    return itemId;
                }

                public void setItemId(String itemId) {
                    this.itemId = itemId;
                }
            }

            /**
             * Store block of the order, or null when the reply has none.
             */
            public static class StoreBean implements Serializable {
                private String distributionName;
                private String address;

                public String getDistributionName() {
                    return distributionName;
                }

                public void setDistributionName(String distributionName) {
                    this.distributionName = distributionName;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }
            }

            /**
             * Shipper block with its own avatar and remark, independent of the order-level fields
             * of the same names.
             */
            public static class ShipperBean implements Serializable {
                private String avatar;
                private String trueName;
                private String remark;
                private String phone;
                private String userName;

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getTrueName() {
                    return trueName;
                }

                public void setTrueName(String trueName) {
                    this.trueName = trueName;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }
            }
        }
    }
}
