/*
 * Declares only nested types: a ResultBean with no fields that nests SearchGoodsByWordBean, one
 * goods entry. The outer class and ResultBean hold no data, so the entry type is used through its
 * own getters and setters. Each String getter maps null to an empty string and getTags maps null
 * to a new empty list.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsByWordResponse {

    public static class ResultBean {

        /**
         * One goods entry with thumbnail, name, default attribute, tags, stock, two price strings
         * and an icon URL.
         */
        public static class SearchGoodsByWordBean {
            private String thumbnailUrl;
            private String productName;
            private String defaultAttribute;
            private List<String> tags;
            /**
             * An int, so an unset stock reads as 0, the same as a real stock of zero.
             */
            private int stock;
            private String lowestSalePriceStr;
            private String marketPriceStr;
            private String iconImUrl;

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
             * A null list yields a fresh ArrayList on each call; adding to it does not store
             * anything in the entry.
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

            /**
             * Both price fields are strings; an unset one reads as an empty string, so check for
             * emptiness before parsing.
             */
            public String getLowestSalePriceStr() {
                return lowestSalePriceStr == null ? "" : lowestSalePriceStr;
            }

            public void setLowestSalePriceStr(String lowestSalePriceStr) {
                this.lowestSalePriceStr = lowestSalePriceStr;
            }

            public String getMarketPriceStr() {
                return marketPriceStr == null ? "" : marketPriceStr;
            }

            public void setMarketPriceStr(String marketPriceStr) {
                this.marketPriceStr = marketPriceStr;
            }

            public String getIconImUrl() {
                return iconImUrl == null ? "" : iconImUrl;
            }

            public void setIconImUrl(String iconImUrl) {
                this.iconImUrl = iconImUrl;
            }
        }
    }
}
