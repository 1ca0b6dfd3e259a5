/*
 * Shapes a product-list reply: a result with a status string and a list of line items, each with a
 * thumbnail URL, product name, sku text, sell price and quantity. Price and quantity arrive as
 * strings, so a caller computing a total must parse them first; for example, a price "12.50" and a
 * quantity "3" parse to 12.50 and 3, which gives 37.50.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class ConfirmOrderGoodsListResponse {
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
         * Null when unset, and otherwise returned as the same list object, so callers should check
         * it before iterating.
         */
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
            private String thumbnailUrl;
            private String productName;
            private String skuStr;
            private String sellPrice;
            /**
             * A string, not a number; an empty or non-numeric value makes Integer.parseInt throw
             * NumberFormatException.
             */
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

            public String getSellPrice() {
                return sellPrice;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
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
