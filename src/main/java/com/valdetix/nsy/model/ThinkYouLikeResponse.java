/*
 * Models a paged list reply: a result with a status and a list of product entries, each with a
 * thumbnail, name, default attribute, tags, stock, two price strings and a product id. String
 * getters swap null for an empty string, and list getters swap null for a new empty list. A reader
 * can therefore loop over data and tags, or compare strings, without null checks, though getResult
 * itself can still return null.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class ThinkYouLikeResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private List<ThinkYouLikeBean> data;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * When data is null, each call makes a new ArrayList, so items added to the returned list
         * are not kept in the bean. When data is set, the stored list itself comes back, and
         * changes to it do persist.
         */
        public List<ThinkYouLikeBean> getData() {
            return data == null ? new ArrayList<>() : data;
        }

        public void setData(List<ThinkYouLikeBean> data) {
            this.data = data;
        }

        public static class ThinkYouLikeBean {
            private String thumbnailUrl;
            private String productName;
            private String defaultAttribute;
            private List<String> tags;
            /**
             * stock is a primitive int, so a value that was never set reads as 0 and cannot be
             * told apart from an explicit zero.
             */
            private int stock;
            /**
             * Prices are held as strings and read as "" when unset, so any arithmetic must parse
             * them first. Double.parseDouble("") throws NumberFormatException.
             */
            private String marketPrice;
            private String lowestSalePrice;
            private String productId;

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

            public String getDefaultAttribute() {
                return defaultAttribute == null ? "" : defaultAttribute;
            }

            public void setDefaultAttribute(String defaultAttribute) {
                this.defaultAttribute = defaultAttribute;
            }

            /**
             * Follows the same rule as getData: the empty fallback list is fresh on each call and
             * is not stored, while a set list is returned by reference.
             */
            public List<String> getTags() {
                return tags == null ? new ArrayList<>() : tags;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public String getMarketPrice() {
                return marketPrice == null ? "" : marketPrice;
            }

            public void setMarketPrice(String marketPrice) {
                this.marketPrice = marketPrice;
            }

            public String getLowestSalePrice() {
                return lowestSalePrice == null ? "" : lowestSalePrice;
            }

            public void setLowestSalePrice(String lowestSalePrice) {
                this.lowestSalePrice = lowestSalePrice;
            }

            public String getProductId() {
                return productId == null ? "" : productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }
        }
    }
}
