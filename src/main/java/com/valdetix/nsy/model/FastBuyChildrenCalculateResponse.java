/*
 * Models a calculation reply: result holds a status and a data object that combines one product
 * entry, a price pair, a coupon list and popup text. The product type and the coupon type come
 * from ChildrenCalculateResponse and CalculateOrderResponse instead of being declared here, so
 * changing those nested classes changes this shape too. Every method is a plain getter or setter
 * with no logic.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class FastBuyChildrenCalculateResponse {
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
             * productList holds a single ProductListBean object, not a list.
             */
            private ChildrenCalculateResponse.ResultBean.DataBean.ProductListBean productList;
            private PricesBean prices;
            /**
             * Entries reuse CalculateOrderResponse's CouponListBean type. The list is null when
             * never set.
             */
            private List<CalculateOrderResponse.ResultBean.DataBean.CouponListBean> couponList;
            private String popupcontent;

            public ChildrenCalculateResponse.ResultBean.DataBean.ProductListBean getProductList() {
                return productList;
            }

            public void setProductList(ChildrenCalculateResponse.ResultBean.DataBean.ProductListBean productList) {
                this.productList = productList;
            }

            public PricesBean getPrices() {
                return prices;
            }

            public void setPrices(PricesBean prices) {
                this.prices = prices;
            }

            public List<CalculateOrderResponse.ResultBean.DataBean.CouponListBean> getCouponList() {
                return couponList;
            }

            public void setCouponList(List<CalculateOrderResponse.ResultBean.DataBean.CouponListBean> couponList) {
                this.couponList = couponList;
            }

            public String getPopupcontent() {
                return popupcontent;
            }

            public void setPopupcontent(String popupcontent) {
                this.popupcontent = popupcontent;
            }

            /**
             * Both amounts stay as strings, so formatting from the source is kept. Any arithmetic
             * needs the caller to parse them, and a null or non-numeric value would fail at that
             * point.
             */
            public static class PricesBean {
                private String deductionAmount;
                private String amount;

                public String getDeductionAmount() {
                    return deductionAmount;
                }

                public void setDeductionAmount(String deductionAmount) {
                    this.deductionAmount = deductionAmount;
                }

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }
            }
        }
    }
}
