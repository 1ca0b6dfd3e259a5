/*
 * Holds a parsed order-calculation result as plain data: a top-level int id and a ResultBean,
 * which carries a status string and a DataBean. The DataBean groups the price summary
 * (PricesBean), the product lines (ProductListBean), the coupon entries and two free-text fields.
 * Unlike the sibling response models, almost every getter here swaps null for a fallback: an empty
 * string for text, a fresh empty ArrayList for lists. Callers can therefore read nested text and
 * iterate lists without null checks. The exceptions are getResult, getData and getPrices, which
 * can still return null.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class ChildrenCalculateResponse {

    /**
     * A primitive int, so when it is never set it reads as 0 rather than null.
     */
    private int id;
    /**
     * Not guarded like the nested getters, so getResult() returns null until setResult is called;
     * check it before reaching into status or data.
     */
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
     * Only status is null-guarded here; getData() returns whatever was set, possibly null.
     */
    public static class ResultBean {
        private String status;
        private DataBean data;

        public String getStatus() {
            // Returning "" instead of null lets callers write getStatus().equals(...) without a
            // null check, but it also makes a missing status look the same as an empty one.
            return status == null ? "" : status;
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
            private String deduction;
            private String popupcontent;
            private List<ProductListBean> productList;
            private PricesBean prices;
            /**
             * The element type is the nested CouponListBean of CalculateOrderResponse, so a change
             * to that class also changes what this list holds.
             */
            private List<CalculateOrderResponse.ResultBean.DataBean.CouponListBean> couponList;

            public PricesBean getPrices() {
                return prices;
            }

            public void setPrices(PricesBean prices) {
                this.prices = prices;
            }

            public String getDeduction() {
                return deduction == null ? "" : deduction;
            }

            public void setDeduction(String deduction) {
                this.deduction = deduction;
            }

            public String getPopupcontent() {
                return popupcontent == null ? "" : popupcontent;
            }

            public void setPopupcontent(String popupcontent) {
                this.popupcontent = popupcontent;
            }

            public List<ProductListBean> getProductList() {
                // The fallback list is a new ArrayList created on each call and never stored, so
                // items added to it are lost and two calls return different instances; call
                // setProductList to attach a list.
                return productList == null ? new ArrayList<>() : productList;
            }

            public void setProductList(List<ProductListBean> productList) {
                this.productList = productList;
            }

            public List<CalculateOrderResponse.ResultBean.DataBean.CouponListBean> getCouponList() {
                // Same fallback as getProductList: when couponList is null, each call returns a
                // new, unstored empty list, so changes to it do not reach this bean.
                return couponList == null ? new ArrayList<>() : couponList;
            }

            public void setCouponList(List<CalculateOrderResponse.ResultBean.DataBean.CouponListBean> couponList) {
                this.couponList = couponList;
            }

            /**
             * Every amount is kept as a String and never parsed here, and absent values come back
             * as "". A caller that converts them, for example with Double.parseDouble, must handle
             * "" first, because parsing "" throws NumberFormatException.
             */
            public static class PricesBean {
                private String orderTotal;

                private String amount;
                /**
                 * These two fields start with a capital letter, unlike their siblings, and the
                 * accessors still use the getX/setX form; any mapping that works by field name
                 * will use the capitalised names.
                 */
                private String CouponAndNasideduction;
                private String ActiveDeductionTotal;
                private String deductionAmount;
                private String freight;

                public String getOrderTotal() {
                    return orderTotal == null ? "" : orderTotal;
                }

                public void setOrderTotal(String orderTotal) {
                    this.orderTotal = orderTotal;
                }

                public String getAmount() {
                    return amount == null ? "" : amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public String getCouponAndNasideduction() {
                    return CouponAndNasideduction == null ? "" : CouponAndNasideduction;
                }

                public void setCouponAndNasideduction(String couponAndNasideduction) {
                    // The assignment needs no this. because the parameter differs from the field
                    // only in the case of its first letter; renaming either one can silently turn
                    // this into a self-assignment.
                    CouponAndNasideduction = couponAndNasideduction;
                }

                public String getActiveDeductionTotal() {
                    return ActiveDeductionTotal == null ? "" : ActiveDeductionTotal;
                }

                public void setActiveDeductionTotal(String activeDeductionTotal) {
                    ActiveDeductionTotal = activeDeductionTotal;
                }

                public String getDeductionAmount() {
                    return deductionAmount == null ? "" : deductionAmount;
                }

                public void setDeductionAmount(String deductionAmount) {
                    this.deductionAmount = deductionAmount;
                }

                public String getFreight() {
                    return freight == null ? "" : freight;
                }

                public void setFreight(String freight) {
                    this.freight = freight;
                }
            }

            /**
             * One product line. Quantity and sellPrice are text like the prices, so arithmetic on
             * them needs parsing, and an absent value comes back as "".
             */
            public static class ProductListBean {
                private String productId;
                private String productName;
                private String thumbnailUrl;
                private String quantity;
                private String sellPrice;

                public String getProductId() {
                    return productId == null ? "" : productId;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }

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

                public String getQuantity() {
                    return quantity == null ? "" : quantity;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }

                public String getSellPrice() {
                    return sellPrice == null ? "" : sellPrice;
                }

                public void setSellPrice(String sellPrice) {
                    this.sellPrice = sellPrice;
                }
            }
        }
    }
}
