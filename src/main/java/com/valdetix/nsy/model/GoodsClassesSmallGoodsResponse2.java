/*
 * Models a paged product listing reply: result holds a status and data, and data holds a product
 * list plus one category explain block of content, background colour and font colour. Each level
 * is a static nested bean with one getter and setter per field and no other logic, so the shape of
 * the tree is the whole contract. Callers go down through result and data to the list or the
 * explain block. They check each level for null, since unset references stay null and the
 * wholesale flag stays false.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class GoodsClassesSmallGoodsResponse2 {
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

        /**
         * productsList and categoryExplain are set independently, so a reply may have either one
         * without the other.
         */
        public static class DataBean {
            private List<ProductsListBean> productsList;
            private CategoryExplainBean categoryExplain;

            public List<ProductsListBean> getProductsList() {
                return productsList;
            }

            public void setProductsList(List<ProductsListBean> productsList) {
                this.productsList = productsList;
            }

            public CategoryExplainBean getCategoryExplain() {
                return categoryExplain;
            }

            public void setCategoryExplain(CategoryExplainBean categoryExplain) {
                this.categoryExplain = categoryExplain;
            }

            /**
             * One listed product. Prices, stock and product id are all kept as text, so numeric
             * comparison, sorting by price or a stock check means the caller parses them first,
             * and a blank or non-numeric string fails there.
             */
            public static class ProductsListBean {
                private String thumbnailUrl;
                private String defaultAttribute;
                /**
                 * stock is a String here, not an int, so a check for zero stock must either
                 * compare the text with "0" or parse it first.
                 */
                private String stock;
                private String lowestSalePriceStr;
                private String marketPriceStr;
                private String iconImUrl;
                /**
                 * tags is a plain List of strings, so it keeps entries in the order given and
                 * keeps duplicates.
                 */
                private List<String> tags;
                private String productName;
                /**
                 * wholesale is a primitive, so it reads false both when it is set to false and
                 * when it was never set.
                 */
                private boolean wholesale;
                private String appUrl;
                private String productId;

                public String getThumbnailUrl() {
                    return thumbnailUrl;
                }

                public void setThumbnailUrl(String thumbnailUrl) {
                    this.thumbnailUrl = thumbnailUrl;
                }

                public String getDefaultAttribute() {
                    return defaultAttribute;
                }

                public void setDefaultAttribute(String defaultAttribute) {
                    this.defaultAttribute = defaultAttribute;
                }

                public String getStock() {
                    return stock;
                }

                public void setStock(String stock) {
                    this.stock = stock;
                }

                public String getLowestSalePriceStr() {
                    return lowestSalePriceStr;
                }

                public void setLowestSalePriceStr(String lowestSalePriceStr) {
                    this.lowestSalePriceStr = lowestSalePriceStr;
                }

                public String getMarketPriceStr() {
                    return marketPriceStr;
                }

                public void setMarketPriceStr(String marketPriceStr) {
                    this.marketPriceStr = marketPriceStr;
                }

                public String getIconImUrl() {
                    return iconImUrl;
                }

                public void setIconImUrl(String iconImUrl) {
                    this.iconImUrl = iconImUrl;
                }

                /**
                 * Returns the stored list object itself, so changes made through the returned list
                 * alter this bean.
                 */
                public List<String> getTags() {
                    return tags;
                }

                /**
                 * Stores the caller's list itself, not a copy, so later edits to that list show up
                 * here.
                 */
                public void setTags(List<String> tags) {
                    this.tags = tags;
                }

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public boolean isWholesale() {
                    return wholesale;
                }

                public void setWholesale(boolean wholesale) {
                    this.wholesale = wholesale;
                }

                public String getAppUrl() {
                    return appUrl;
                }

                public void setAppUrl(String appUrl) {
                    this.appUrl = appUrl;
                }

                public String getProductId() {
                    return productId;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }
            }

            /**
             * Colour values are kept as the strings given and never parsed here, so a malformed
             * colour only shows up where a caller converts it.
             */
            public static class CategoryExplainBean {
                private String content;
                private String backgroundColor;
                private String fontColor;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getBackgroundColor() {
                    return backgroundColor;
                }

                public void setBackgroundColor(String backgroundColor) {
                    this.backgroundColor = backgroundColor;
                }

                public String getFontColor() {
                    return fontColor;
                }

                public void setFontColor(String fontColor) {
                    this.fontColor = fontColor;
                }
            }
        }
    }
}
