/*
 * Holds a decoded cart reply: a result whose status sits beside a data object with the cart's item
 * list, an all-checked flag, a total, a message and an error code. Each cart item carries
 * thumbnail, name, sale price, quantity, sku and item id as strings, plus checked and valid flags.
 * All levels are mutable beans with default constructors and getter/setter pairs for a reflective
 * mapper to fill; nothing here recomputes the total or the flag from the items.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class ChildrenUpdateCheckedResponse {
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
             * The snake-case name is kept as is, so the accessors are getShoppingcart_list and
             * setShoppingcart_list; it is null when the reply omits the list.
             */
            private List<ShoppingcartListBean> shoppingcart_list;
            /**
             * A primitive, so an absent value reads as false; it is stored as received and never
             * checked against each item's checked flag.
             */
            private boolean allChecked;
            /**
             * Set from the reply, not derived from the items: two items at "5.00" with quantity
             * "2" give 20.00 only if the caller parses and computes it.
             */
            private String total;
            private String message;
            /**
             * error_code sits beside status and message; all are strings, and no code here maps
             * them to outcomes.
             */
            private String error_code;

            public List<ShoppingcartListBean> getShoppingcart_list() {
                return shoppingcart_list;
            }

            public void setShoppingcart_list(List<ShoppingcartListBean> shoppingcart_list) {
                this.shoppingcart_list = shoppingcart_list;
            }

            public boolean isAllChecked() {
                return allChecked;
            }

            public void setAllChecked(boolean allChecked) {
                this.allChecked = allChecked;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getError_code() {
                return error_code;
            }

            public void setError_code(String error_code) {
                this.error_code = error_code;
            }

            public static class ShoppingcartListBean {
                private String thumbnailUrl;
                private String productName;
                private String salePrice;
                private String quantity;
                /**
                 * checked and valid are primitives, so both read false when absent from the reply.
                 */
                private boolean checked;
                private boolean valid;
                private String sku;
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

                public String getSalePrice() {
                    return salePrice;
                }

                public void setSalePrice(String salePrice) {
                    this.salePrice = salePrice;
                }

                public String getQuantity() {
                    return quantity;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }

                public boolean isValid() {
                    return valid;
                }

                public void setValid(boolean valid) {
                    this.valid = valid;
                }

                public String getSku() {
                    return sku;
                }

                public void setSku(String sku) {
                    this.sku = sku;
                }

                public String getItemId() {
                    return itemId;
                }

                public void setItemId(String itemId) {
                    this.itemId = itemId;
                }
            }
        }
    }
}
