/*
 * Models a product detail reply: result holds a status and a data object. The data object gathers
 * the product's own info, group products, a like list, a sku, activity display data, share data
 * and several loose strings. Every type is a bean whose getters return the stored value and whose
 * setters overwrite it, with no checks or derived values. ProductInfoBean and the three types
 * nested in it implement Serializable, so that subtree can go through Java serialization, but
 * DataBean and the other beans cannot. Callers go down from result through data, checking each
 * level for null.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailResponse {
    /**
     * result is null until it is set, so getResult() must be checked before reading status or
     * data.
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
         * status is plain text and is not tied to data, so nothing stops data from being filled
         * while status reports a failure. Callers check status themselves.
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

        /**
         * Holds the detail payload. It does not implement Serializable, so only the
         * ProductInfoBean subtree can be written with Java serialization, not the whole payload.
         */
        public static class DataBean {
            /**
             * TItleName and TIileInfo keep their exact spelling in their getter and setter names,
             * so renaming either field also renames its accessors and breaks their callers.
             */
            private String TItleName;
            private String TIileInfo;
            private String shareUrl;
            private String thumbnailUrl;
            private ProductInfoBean productInfo;
            private String originate;
            /**
             * groupProductList and likeList are null, not empty, when absent, so a loop over
             * either needs a null check first.
             */
            private List<GroupProductListBean> groupProductList;
            /**
             * skuInfo wraps a single sku string instead of holding it directly, so reading the sku
             * takes two null checks.
             */
            private SkuInfoBean skuInfo;
            /**
             * h5Url, shareUrl and productShareUrl are three separate strings with no link between
             * them, so setting one leaves the others as they were.
             */
            private String h5Url;
            /**
             * currentNumber and totalNumber are text, so any remaining count needs parsing first.
             * For example, "3" and "10" must become 3 and 10 before 10 − 3 = 7 can be worked out.
             */
            private String currentNumber;
            private String totalNumber;
            private List<LikeListBean> likeList;
            /**
             * activityContent is separate from the msage text inside activitiesShow, and the two
             * are not kept in step.
             */
            private String activityContent;
            /**
             * reducedPrice is stored as text and is never computed here from lowestSalePrice or
             * marketPrice.
             */
            private String reducedPrice;
            /**
             * activitiesShow is null when it was never set, and none of its getters can be reached
             * until it is checked.
             */
            private ActivitiesShowBean activitiesShow;
            private String productShareUrl;
            private ShareInfoBean shareInfo;

            /**
             * shareInfo stays null when there is no share block, so getShareInfo().getPosterImg()
             * needs a null check on the first call.
             */
            public ShareInfoBean getShareInfo() {
                return shareInfo;
            }

            public void setShareInfo(ShareInfoBean shareInfo) {
                this.shareInfo = shareInfo;
            }

            /**
             * Carries only a poster image string, which is null until set.
             */
            public static class ShareInfoBean {
                private String posterImg;

                public String getPosterImg() {
                    return posterImg;
                }

                public void setPosterImg(String posterImg) {
                    this.posterImg = posterImg;
                }
            }

            public String getTItleName() {
                return TItleName;
            }

            public void setTItleName(String TItleName) {
                this.TItleName = TItleName;
            }

            public String getTIileInfo() {
                return TIileInfo;
            }

            public void setTIileInfo(String TIileInfo) {
                this.TIileInfo = TIileInfo;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getThumbnailUrl() {
                return thumbnailUrl;
            }

            public void setThumbnailUrl(String thumbnailUrl) {
                this.thumbnailUrl = thumbnailUrl;
            }

            public ProductInfoBean getProductInfo() {
                return productInfo;
            }

            public void setProductInfo(ProductInfoBean productInfo) {
                this.productInfo = productInfo;
            }

            public String getOriginate() {
                return originate;
            }

            public void setOriginate(String originate) {
                this.originate = originate;
            }

            /**
             * Returns the stored list itself, so a caller that adds or removes entries changes
             * this bean.
             */
            public List<GroupProductListBean> getGroupProductList() {
                return groupProductList;
            }

            /**
             * Keeps the caller's list without copying it, so later edits to that list show up
             * here.
             */
            public void setGroupProductList(List<GroupProductListBean> groupProductList) {
                this.groupProductList = groupProductList;
            }

            public SkuInfoBean getSkuInfo() {
                return skuInfo;
            }

            public void setSkuInfo(SkuInfoBean skuInfo) {
                this.skuInfo = skuInfo;
            }

            public String getH5Url() {
                return h5Url;
            }

            public void setH5Url(String h5Url) {
                this.h5Url = h5Url;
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

            public String getReducedPrice() {
                return reducedPrice;
            }

            public void setReducedPrice(String reducedPrice) {
                this.reducedPrice = reducedPrice;
            }

            public ActivitiesShowBean getActivitiesShow() {
                return activitiesShow;
            }

            public void setActivitiesShow(ActivitiesShowBean activitiesShow) {
                this.activitiesShow = activitiesShow;
            }

            public String getProductShareUrl() {
                return productShareUrl;
            }

            public void setProductShareUrl(String productShareUrl) {
                this.productShareUrl = productShareUrl;
            }

            /**
             * One product of a group. stock is an int here, unlike the String stock in
             * ProductInfoBean, so it defaults to 0 when unset and a missing value cannot be told
             * apart from zero.
             */
            public static class GroupProductListBean {
                private String productName;
                private String thumbnailUrl;
                private String productId;
                private String sku;
                private int stock;
                /**
                 * lowestSalePrice stays text while stock is numeric, so sorting by price needs
                 * parsing but stock can be compared directly, as in stock > 0.
                 */
                private String lowestSalePrice;
                private String buyLinkForAPP;

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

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

                public String getSku() {
                    return sku;
                }

                public void setSku(String sku) {
                    this.sku = sku;
                }

                public int getStock() {
                    return stock;
                }

                public void setStock(int stock) {
                    this.stock = stock;
                }

                public String getLowestSalePrice() {
                    return lowestSalePrice;
                }

                public void setLowestSalePrice(String lowestSalePrice) {
                    this.lowestSalePrice = lowestSalePrice;
                }

                public String getBuyLinkForAPP() {
                    return buyLinkForAPP;
                }

                public void setBuyLinkForAPP(String buyLinkForAPP) {
                    this.buyLinkForAPP = buyLinkForAPP;
                }
            }

            /**
             * One suggested product. It has the same productName, productId, lowestSalePrice and
             * thumbnailUrl fields and an int stock as GroupProductListBean, but it is a separate
             * class, so a change to one does not carry over. It has defaultAttribute where that
             * class has sku and buyLinkForAPP.
             */
            public static class LikeListBean {
                private String productName;
                private String productId;
                private String defaultAttribute;
                private String lowestSalePrice;
                private String thumbnailUrl;
                private int stock;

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
            }

            /**
             * The product's own record and the root of the serializable subtree. Java
             * serialization of it also writes its three lists, so every element type kept in them
             * must stay Serializable, or writing fails with NotSerializableException. No
             * serialVersionUID is declared, so the JVM derives one from the class shape, and any
             * change to its fields makes copies serialized earlier unreadable.
             */
            public static class ProductInfoBean implements Serializable {
                private String productId;
                /**
                 * stock, the prices, saleCounts and commentCount are strings here. A stock of "0"
                 * is therefore a non-empty value, and it must be parsed or compared as text to
                 * detect that none is left.
                 */
                private String stock;
                /**
                 * productImages is a plain List, so it keeps entries in the order they were set
                 * and allows duplicates.
                 */
                private List<ProductImagesBean> productImages;
                private String productName;
                private String remark;
                private String lowestSalePrice;
                private String marketPrice;
                private String saleCounts;
                private String iconImUrl;
                private String defaultAttribute;
                /**
                 * reviewsList holds the review entries carried inside the detail reply. Its
                 * element type has no replyText, unlike the comment listing entries.
                 */
                private List<ReviewsListBean> reviewsList;
                private String commentCount;
                /**
                 * Each attribute has one valueStr string, so any splitting into separate values is
                 * left to callers.
                 */
                private List<AttributeHelpersBean> attributeHelpers;
                private String detailUrl;
                /**
                 * imageUrl and thumbnailUrl here are independent of the same-named fields on
                 * DataBean, so setting one does not update the other.
                 */
                private String imageUrl;
                private String thumbnailUrl;
                private String buyLinkForAPP;
                /**
                 * shortDescription, remark and detailUrl are separate strings, and nothing checks
                 * them against one another.
                 */
                private String shortDescription;

                public String getProductId() {
                    return productId;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }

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

                public String getIconImUrl() {
                    return iconImUrl;
                }

                public void setIconImUrl(String iconImUrl) {
                    this.iconImUrl = iconImUrl;
                }

                public String getDefaultAttribute() {
                    return defaultAttribute;
                }

                public void setDefaultAttribute(String defaultAttribute) {
                    this.defaultAttribute = defaultAttribute;
                }

                public List<ReviewsListBean> getReviewsList() {
                    return reviewsList;
                }

                public void setReviewsList(List<ReviewsListBean> reviewsList) {
                    this.reviewsList = reviewsList;
                }

                public String getCommentCount() {
                    return commentCount;
                }

                public void setCommentCount(String commentCount) {
                    this.commentCount = commentCount;
                }

                public List<AttributeHelpersBean> getAttributeHelpers() {
                    return attributeHelpers;
                }

                public void setAttributeHelpers(List<AttributeHelpersBean> attributeHelpers) {
                    this.attributeHelpers = attributeHelpers;
                }

                public String getDetailUrl() {
                    return detailUrl;
                }

                public void setDetailUrl(String detailUrl) {
                    this.detailUrl = detailUrl;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getThumbnailUrl() {
                    return thumbnailUrl;
                }

                public void setThumbnailUrl(String thumbnailUrl) {
                    this.thumbnailUrl = thumbnailUrl;
                }

                public String getBuyLinkForAPP() {
                    return buyLinkForAPP;
                }

                public void setBuyLinkForAPP(String buyLinkForAPP) {
                    this.buyLinkForAPP = buyLinkForAPP;
                }

                public String getShortDescription() {
                    return shortDescription;
                }

                public void setShortDescription(String shortDescription) {
                    this.shortDescription = shortDescription;
                }

                /**
                 * One media entry with an int bilderType, an image URL and a video URL. bilderType
                 * defaults to 0 when unset, and both URLs may be null at once, since nothing
                 * requires either.
                 */
                public static class ProductImagesBean implements Serializable {
                    private int bilderType;
                    private String imageUrl;
                    private String videoUrl;

                    public int getBilderType() {
                        return bilderType;
                    }

                    public void setBilderType(int bilderType) {
                        this.bilderType = bilderType;
                    }

                    public String getImageUrl() {
                        return imageUrl;
                    }

                    public void setImageUrl(String imageUrl) {
                        this.imageUrl = imageUrl;
                    }

                    public String getVideoUrl() {
                        return videoUrl;
                    }

                    public void setVideoUrl(String videoUrl) {
                        this.videoUrl = videoUrl;
                    }
                }

                /**
                 * Review entry inside reviewsList. It must be Serializable for ProductInfoBean to
                 * serialize, and score is text, so averaging scores needs parsing.
                 */
                public static class ReviewsListBean implements Serializable {
                    private String gravatar;
                    private String userName;
                    private String createdDate;
                    private String reviewText;
                    private String score;

                    public String getGravatar() {
                        return gravatar;
                    }

                    public void setGravatar(String gravatar) {
                        this.gravatar = gravatar;
                    }

                    public String getUserName() {
                        return userName;
                    }

                    public void setUserName(String userName) {
                        this.userName = userName;
                    }

                    public String getCreatedDate() {
                        return createdDate;
                    }

                    public void setCreatedDate(String createdDate) {
                        this.createdDate = createdDate;
                    }

                    public String getReviewText() {
                        return reviewText;
                    }

                    public void setReviewText(String reviewText) {
                        this.reviewText = reviewText;
                    }

                    public String getScore() {
                        return score;
                    }

                    public void setScore(String score) {
                        this.score = score;
                    }
                }

                /**
                 * Name and value pair, both strings and both null until set.
                 */
                public static class AttributeHelpersBean implements Serializable {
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
             * Holds one sku string. A null skuInfo and a null sku inside it are separate cases,
             * and a caller checks them in that order.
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

            /**
             * Activity display block with an image, a msage text, a countdown flag and an int
             * timeleft. countdownDisplay and timeleft are stored separately, so a true flag does
             * not guarantee a positive timeleft.
             */
            public static class ActivitiesShowBean {
                private String image;
                private String msage;
                private boolean countdownDisplay;
                /**
                 * timeleft is a primitive int, so it is never null and reads 0 when unset. Nothing
                 * here fixes its unit or range.
                 */
                private int timeleft;

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getMsage() {
                    return msage;
                }

                public void setMsage(String msage) {
                    this.msage = msage;
                }

                public boolean isCountdownDisplay() {
                    return countdownDisplay;
                }

                public void setCountdownDisplay(boolean countdownDisplay) {
                    this.countdownDisplay = countdownDisplay;
                }

                public int getTimeleft() {
                    return timeleft;
                }

                public void setTimeleft(int timeleft) {
                    this.timeleft = timeleft;
                }
            }
        }
    }
}
