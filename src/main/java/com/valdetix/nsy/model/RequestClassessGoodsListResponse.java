/*
 * Models a reply whose result holds a status, a message and a list of product entries. String
 * getters return an empty string for null and getData returns a new empty list for null, while
 * getResult may return null.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class RequestClassessGoodsListResponse {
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
         * Here data is a list directly, not a wrapper bean, so the entries sit one level below
         * ResultBean.
         */
        private List<DataBean> data;
        private String message;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * A null list yields a fresh empty ArrayList on every call; adding to it does not store
         * anything in the bean.
         */
        public List<DataBean> getData() {
            return data == null ? new ArrayList<>() : data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public String getMessage() {
            return message == null ? "" : message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * One product entry with name, thumbnail, current flag, SKU, id, stock and lowest sale
         * price.
         */
        public static class DataBean {
            private String productName;
            private String thumbnailUrl;
            /**
             * isCurrent is a string, not a boolean, so callers compare its text; an absent value
             * reads as an empty string.
             */
            private String isCurrent;
            private String sku;
            private String productId;
            /**
             * An int, so an absent stock is 0 and cannot be told apart from a real stock of zero.
             */
            private int stock;
            private String lowestSalePrice;

            public String getProductName() {
                return productName == null ? "" : productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getThumbnailUrl() {
                return thumbnailUrl == null ? "" : thumbnailUrl;
            }

            public void setThumbnailUrl(String thumbnailUrl) {
                this.thumbnailUrl = thumbnailUrl;
            }

            public String getIsCurrent() {
                return isCurrent == null ? "" : isCurrent;
            }

            public void setIsCurrent(String isCurrent) {
                this.isCurrent = isCurrent;
            }

            public String getSku() {
                return sku == null ? "" : sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public String getProductId() {
                return productId == null ? "" : productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            /**
             * The price stays a string; an empty string means no value was set.
             */
            public String getLowestSalePrice() {
                return lowestSalePrice == null ? "" : lowestSalePrice;
            }

            public void setLowestSalePrice(String lowestSalePrice) {
                this.lowestSalePrice = lowestSalePrice;
            }
        }
    }
}
