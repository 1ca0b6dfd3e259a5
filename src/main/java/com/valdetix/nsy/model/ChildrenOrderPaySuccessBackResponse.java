/*
 * Models the reply to an order payment call: an int id and a result holding a status and a data
 * block. The data block has amount, info, remark, a warmPrompt string and a list of product
 * entries. Below the envelope, most getters replace null with "" or a fresh empty list, so callers
 * can render the reply without null checks. Only getId, getResult and getData return their field
 * as is. None of these classes implements Serializable.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

/**
 * getResult returns null until a result is set, so callers check it before reading the status or
 * data.
 */
public class ChildrenOrderPaySuccessBackResponse {

    private int id;
    private ResultBean result;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * getStatus defaults to "" but getData does not, so a result that has a status and no data
     * gives a non-null status and a null data.
     */
    public static class ResultBean {

        private String status;
        private DataBean data;

        /**
         * Returns "" for null, so a comparison such as getStatus().equals(...) cannot throw
         * NullPointerException.
         */
        public String getStatus() {
            if (status == null)
                return "";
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
         * Every getter here defaults: strings to "" and productsList to a new empty list, so a
         * DataBean with no fields set still renders as empty text and an empty list.
         */
        public static class DataBean {

            /**
             * Held as a string, so it must be parsed before arithmetic; an unset amount reads as
             * "", and Double.parseDouble("") throws NumberFormatException.
             */
            private String amount;
            private String info;
            private String remark;
            private List<ProductsListBean> productsList;
            private String warmPrompt;

            public String getWarmPrompt() {
                if (warmPrompt == null)
                    return "";
                return warmPrompt;
            }

            public void setWarmPrompt(String warmPrompt) {
                this.warmPrompt = warmPrompt;
            }


            public String getInfo() {
                if (info == null)
                    return "";
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getAmount() {
                if (amount == null)
                    return "";
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getRemark() {
                if (remark == null)
                    return "";
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * A null list gives a new empty ArrayList on each call that is never saved, so adding
             * to it does not change this bean; setProductsList is needed to store a list.
             */
            public List<ProductsListBean> getProductsList() {
                if (productsList == null)
                    return new ArrayList<>();
                return productsList;
            }

            public void setProductsList(List<ProductsListBean> productsList) {
                this.productsList = productsList;
            }

            /**
             * Has the same product fields as the listing response's product entries but is a
             * separate type, so one cannot be assigned to the other. All its getters map null to
             * "", so numeric fields such as stock or marketPrice need an isEmpty() check before
             * parsing.
             */
            public static class ProductsListBean {

                private String productId;
                private String productName;
                private String thumbnailUrl;
                private String marketPrice;
                private String lowestSalePrice;
                private String commentCount;
                private String salesType;
                private String saleCounts;
                private String stock;
                private String memberPrice;
                private String shortDescription;

                public String getProductId() {
                    if (productId == null)
                        return "";
                    return productId;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }

                public String getProductName() {
                    if (productName == null)
                        return "";
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public String getThumbnailUrl() {
                    if (thumbnailUrl == null)
                        return "";
                    return thumbnailUrl;
                }

                public void setThumbnailUrl(String thumbnailUrl) {
                    this.thumbnailUrl = thumbnailUrl;
                }

                public String getMarketPrice() {
                    if (marketPrice == null)
                        return "";
                    return marketPrice;
                }

                public void setMarketPrice(String marketPrice) {
                    this.marketPrice = marketPrice;
                }

                public String getLowestSalePrice() {
                    if (lowestSalePrice == null)
                        return "";
                    return lowestSalePrice;
                }

                public void setLowestSalePrice(String lowestSalePrice) {
                    this.lowestSalePrice = lowestSalePrice;
                }

                public String getCommentCount() {
                    if (commentCount == null)
                        return "";
                    return commentCount;
                }

                public void setCommentCount(String commentCount) {
                    this.commentCount = commentCount;
                }

                public String getSalesType() {
                    if (salesType == null)
                        return "";
                    return salesType;
                }

                public void setSalesType(String salesType) {
                    this.salesType = salesType;
                }

                public String getSaleCounts() {
                    if (saleCounts == null)
                        return "";
                    return saleCounts;
                }

                public void setSaleCounts(String saleCounts) {
                    this.saleCounts = saleCounts;
                }

                public String getStock() {
                    if (stock == null)
                        return "";
                    return stock;
                }

                public void setStock(String stock) {
                    this.stock = stock;
                }

                public String getMemberPrice() {
                    if (memberPrice == null)
                        return "";
                    return memberPrice;
                }

                public void setMemberPrice(String memberPrice) {
                    this.memberPrice = memberPrice;
                }

                public String getShortDescription() {
                    if (shortDescription == null)
                        return "";
                    return shortDescription;
                }

                public void setShortDescription(String shortDescription) {
                    this.shortDescription = shortDescription;
                }
            }
        }
    }
}
