/*
 * Models the reply to an order list request: a result wraps a status string and a list of
 * OrderBean, one per order, each with its own line items and button list. All levels are plain
 * beans with default constructors and getter/setter pairs that store and return references as
 * given, so absent values read as null, or false for the single boolean. OrderBean and its two
 * nested types implement Serializable, while the outer wrapper classes do not.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;
import java.util.List;

public class OrderListResponse {
    /**
     * Null until set, so check it before reading the status or data.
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
         * One entry per order on the page; it may be null or empty. The getter returns the stored
         * list itself rather than a copy.
         */
        private List<OrderBean> data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<OrderBean> getData() {
            return data;
        }

        public void setData(List<OrderBean> data) {
            this.data = data;
        }

        /**
         * Serialization also needs every field value to be serializable. The nested types declare
         * it, and the two list fields depend on the List implementations actually stored.
         */
        public static class OrderBean implements Serializable {
            private String statusMsg;
            private String supplierName;
            /**
             * amountStr and amount are separate Strings, and neither is derived from the other
             * here, so setting one leaves the other unchanged.
             */
            private String amountStr;
            private List<OrderItemsBean> orderItems;
            /**
             * Buttons for this order, each with its own operation string and target; the list may
             * be null.
             */
            private List<ButtonBean> button;
            private String orderMainStatus;
            private String orderId;
            private String orderCode;
            private String amount;
            private String orderType;
            /**
             * Order-level hyperlinkApp, kept apart from the field of the same name on each
             * ButtonBean.
             */
            private String hyperlinkApp;

            public String getStatusMsg() {
                return statusMsg;
            }

            public void setStatusMsg(String statusMsg) {
                this.statusMsg = statusMsg;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getAmountStr() {
                return amountStr;
            }

            public void setAmountStr(String amountStr) {
                this.amountStr = amountStr;
            }

            public List<OrderItemsBean> getOrderItems() {
                return orderItems;
            }

            public void setOrderItems(List<OrderItemsBean> orderItems) {
                this.orderItems = orderItems;
            }

            public List<ButtonBean> getButton() {
                return button;
            }

            public void setButton(List<ButtonBean> button) {
                this.button = button;
            }

            public String getOrderMainStatus() {
                return orderMainStatus;
            }

            public void setOrderMainStatus(String orderMainStatus) {
                this.orderMainStatus = orderMainStatus;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getHyperlinkApp() {
                return hyperlinkApp;
            }

            public void setHyperlinkApp(String hyperlinkApp) {
                this.hyperlinkApp = hyperlinkApp;
            }

            /**
             * A line summary with fewer fields than the detail view's item bean. It is a separate
             * class, so values are never shared between the two.
             */
            public static class OrderItemsBean implements Serializable {
                private String thumbnailUrl;
                private String productId;
                private String productName;
                /**
                 * Quantity kept as text, e.g. "2", so counting items across an order means parsing
                 * each one.
                 */
                private String quantity;
                private String refundStatus;

                public String getThumbnailUrl() {
                    return thumbnailUrl;
                }

                public void setThumbnailUrl(String thumbnailUrl) {
                    this.thumbnailUrl = thumbnailUrl;
                }

                public String getProductId() {
                    return productId;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public String getQuantity() {
                    return quantity;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }

                public String getRefundStatus() {
                    return refundStatus;
                }

                public void setRefundStatus(String refundStatus) {
                    this.refundStatus = refundStatus;
                }
            }

            /**
             * Describes one button. operate and targetId are plain Strings with no mapping to
             * actions in this class, so whatever handles a button must interpret them.
             */
            public static class ButtonBean implements Serializable {
                private String buttonName;
                /**
                 * Primitive boolean, so it reads false when the reply omits it.
                 */
                private boolean highlight;
                private String operate;
                private String targetId;
                private String hyperlinkApp;
                /**
                 * A phone value per button, independent of any other phone field.
                 */
                private String phone;

                public String getButtonName() {
                    return buttonName;
                }

                public void setButtonName(String buttonName) {
                    this.buttonName = buttonName;
                }

                public boolean isHighlight() {
                    return highlight;
                }

                public void setHighlight(boolean highlight) {
                    this.highlight = highlight;
                }

                public String getOperate() {
                    return operate;
                }

                public void setOperate(String operate) {
                    this.operate = operate;
                }

                public String getTargetId() {
                    return targetId;
                }

                public void setTargetId(String targetId) {
                    this.targetId = targetId;
                }

                public String getHyperlinkApp() {
                    return hyperlinkApp;
                }

                public void setHyperlinkApp(String hyperlinkApp) {
                    this.hyperlinkApp = hyperlinkApp;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }
            }
        }
    }
}
