/*
 * Holds the decoded detail of one product: a wrapper with one result, whose status sits beside a
 * data object. That object joins SKU info, product info, current and total number strings, an
 * activity text and a list of LikeListBean entries. Product info nests a list of image URLs and a
 * list of attribute name/value pairs, and each LikeListBean has its own name, id, price,
 * thumbnail, stock and SKU. Every level is a mutable bean with a default constructor and
 * getter/setter pairs for a reflective mapper to fill; nothing here derives or validates values.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class ChildrenGoodsDetailResponse {
    /**
     * Null until set; a caller reaching getResult().getData().getProductInfo() must check each
     * level for null.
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
             * The SKU sits in its own wrapper rather than in a plain string, so reading it is
             * getSkuInfo().getSku(), and the wrapper itself may be null.
             */
            private SkuInfoBean skuInfo;
            /**
             * Holds the bulk of the product's fields; it is null if the reply omits it.
             */
            private ProductInfoBean productInfo;
            /**
             * currentNumber and totalNumber arrive as strings; comparing "3" with "10" needs both
             * parsed to numbers first, since string comparison would rank "3" above "10".
             */
            private String currentNumber;
            private String totalNumber;
            /**
             * Null when the field is absent from the reply, which is distinct from an empty list;
             * callers iterating it must handle both.
             */
            private List<LikeListBean> likeList;
            /**
             * Passed through as received; nothing here interprets its content.
             */
            private String activityContent;

            public SkuInfoBean getSkuInfo() {
                return skuInfo;
            }

            public void setSkuInfo(SkuInfoBean skuInfo) {
                this.skuInfo = skuInfo;
            }

            public ProductInfoBean getProductInfo() {
                return productInfo;
            }

            public void setProductInfo(ProductInfoBean productInfo) {
                this.productInfo = productInfo;
            }

            public String getCurrentNumber() {
                return currentNumber;
            }

            public void setCurrentNumber(String currentNumber) {
                this.currentNumber = currentNumber;
            }

            public String getTotalNumber() {
                return totalNumber;
            }

            public void setTotalNumber(String totalNumber) {
                this.totalNumber = totalNumber;
            }

            public List<LikeListBean> getLikeList() {
                return likeList;
            }

            public void setLikeList(List<LikeListBean> likeList) {
                this.likeList = likeList;
            }

            public String getActivityContent() {
                return activityContent;
            }

            public void setActivityContent(String activityContent) {
                this.activityContent = activityContent;
            }

            /**
             * Each entry carries its own sku and productId, so both are at hand without reading
             * the outer SkuInfoBean.
             */
            public static class LikeListBean {
                private String productName;
                private String productId;
                private String defaultAttribute;
                /**
                 * Text, not a number; formatting or arithmetic needs the caller to parse it.
                 */
                private String lowestSalePrice;
                private String thumbnailUrl;
                /**
                 * stock is a primitive int here but a String in ProductInfoBean, so a missing
                 * value reads as 0 here and as null there; comparing the two needs a parse.
                 */
                private int stock;
                private String sku;

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public String getProductId() {
                    return productId;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }

                public String getDefaultAttribute() {
                    return defaultAttribute;
                }

                public void setDefaultAttribute(String defaultAttribute) {
                    this.defaultAttribute = defaultAttribute;
                }

                public String getLowestSalePrice() {
                    return lowestSalePrice;
                }

                public void setLowestSalePrice(String lowestSalePrice) {
                    this.lowestSalePrice = lowestSalePrice;
                }

                public String getThumbnailUrl() {
                    return thumbnailUrl;
                }

                public void setThumbnailUrl(String thumbnailUrl) {
                    this.thumbnailUrl = thumbnailUrl;
                }

                public int getStock() {
                    return stock;
                }

                public void setStock(int stock) {
                    this.stock = stock;
                }

                public String getSku() {
                    return sku;
                }

                public void setSku(String sku) {
                    this.sku = sku;
                }
            }

            /**
             * Groups the main product's display data; prices, stock and sale counts are all
             * strings.
             */
            public static class ProductInfoBean {
                /**
                 * Parse before comparing, e.g. Integer.parseInt("5"); a null or non-numeric value
                 * makes parseInt throw NumberFormatException.
                 */
                private String stock;
                private List<ProductImagesBean> productImages;
                private String productName;
                private String remark;
                /**
                 * lowestSalePrice and marketPrice are separate strings; a difference such as "80"
                 * against "100" giving 20 must be computed by the caller after parsing.
                 */
                private String lowestSalePrice;
                private String marketPrice;
                private String saleCounts;
                private String defaultAttribute;
                /**
                 * Each entry pairs an attribute name with one valueStr string; no list of choices
                 * is held here.
                 */
                private List<AttributeHelpersBean> attributeHelpers;
                /**
                 * Named dDescription, so its accessors keep the lowercase d right after get and
                 * set: getdDescription and setdDescription.
                 */
                private String dDescription;

                public String getStock() {
                    return stock;
                }

                public void setStock(String stock) {
                    this.stock = stock;
                }

                public List<ProductImagesBean> getProductImages() {
                    return productImages;
                }

                public void setProductImages(List<ProductImagesBean> productImages) {
                    this.productImages = productImages;
                }

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getLowestSalePrice() {
                    return lowestSalePrice;
                }

                public void setLowestSalePrice(String lowestSalePrice) {
                    this.lowestSalePrice = lowestSalePrice;
                }

                public String getMarketPrice() {
                    return marketPrice;
                }

                public void setMarketPrice(String marketPrice) {
                    this.marketPrice = marketPrice;
                }

                public String getSaleCounts() {
                    return saleCounts;
                }

                public void setSaleCounts(String saleCounts) {
                    this.saleCounts = saleCounts;
                }

                public String getDefaultAttribute() {
                    return defaultAttribute;
                }

                public void setDefaultAttribute(String defaultAttribute) {
                    this.defaultAttribute = defaultAttribute;
                }

                public List<AttributeHelpersBean> getAttributeHelpers() {
                    return attributeHelpers;
                }

                public void setAttributeHelpers(List<AttributeHelpersBean> attributeHelpers) {
                    this.attributeHelpers = attributeHelpers;
                }

                public String getdDescription() {
                    return dDescription;
                }

                public void setdDescription(String dDescription) {
                    this.dDescription = dDescription;
                }

                /**
                 * Wraps a single image URL, so the list holds objects rather than bare strings.
                 */
                public static class ProductImagesBean {
                    private String imageUrl;

                    public String getImageUrl() {
                        return imageUrl;
                    }

                    public void setImageUrl(String imageUrl) {
                        this.imageUrl = imageUrl;
                    }
                }

                /**
                 * Holds one attribute's name and its value text, both plain strings.
                 */
                public static class AttributeHelpersBean {
                    private String attributeName;
                    private String valueStr;

                    public String getAttributeName() {
                        return attributeName;
                    }

                    public void setAttributeName(String attributeName) {
                        this.attributeName = attributeName;
                    }

                    public String getValueStr() {
                        return valueStr;
                    }

                    public void setValueStr(String valueStr) {
                        this.valueStr = valueStr;
                    }
                }
            }

            /**
             * Only the sku field is kept from this part of the reply.
             */
            public static class SkuInfoBean {
                private String sku;

                public String getSku() {
                    return sku;
                }

                public void setSku(String sku) {
                    this.sku = sku;
                }
            }
        }
    }
}
