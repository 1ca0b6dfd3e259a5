/*
 * Holds the parsed answer to the pay-amount calculation for a ticket: an int id plus a ResultBean
 * with a status string and one CalculatingNeedPayPriceBean. That bean gathers product, merchant,
 * balance, deduction, coupon and total values as strings, so no arithmetic happens here. Unlike
 * ChildrenCalculateResponse, the getters return stored values unchanged, null included.
 * specialOffers is the only field read through a null-to-empty fallback, so callers must
 * null-check everything else.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class ChildrenCountryBuyDoorTicketConfirmPayCalculatingNeedPayPriceResponse {

    /**
     * As a primitive int this reads as 0 when it was never set.
     */
    private int id;
    private ResultBean result;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * May return null when no result was set; check it before calling getStatus or getData.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Not null-guarded here, so status.equals(...) throws NullPointerException when the value
         * is absent; comparing from the literal side avoids that.
         */
        private String status;
        private CalculatingNeedPayPriceBean data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public CalculatingNeedPayPriceBean getData() {
            return data;
        }

        public void setData(CalculatingNeedPayPriceBean data) {
            this.data = data;
        }

        /**
         * All amounts, counts and ids are kept as text; converting any of them to a number is the
         * caller's job, and it must handle null.
         */
        public static class CalculatingNeedPayPriceBean {

            private String ProductName;
            private String Price;
            private String CostPrice;
            private String MerchantID;
            private String MerchantName;
            private String Sales;//已售
            private String GivenAmount;
            private String ThumbnailUrl;
            private String ApplyCoupon;
            private String ProductType;
            private String TotalPrices;
            private String UserBalance;
            private String UserDeduction;
            private String TickID;
            private String Count;
            private String NaSiDeduction;
            private String UseNaSiAmount;
            private String NaSiCoupon;
            private String OrderAmount;
            private String CouponDeduction;
            private String UseCouponAmount;
            /**
             * Declared with a wildcard, so elements come back typed only as Object. Callers must
             * check and cast each one, and nothing can be added to the list through this reference
             * except null.
             */
            private List<?> CouponList;
            private String specialOffers;

            public String getSpecialOffers() {
                // The only getter in this bean that maps null to "", so this field is the only one
                // a caller can safely concatenate or compare without a check.
                return specialOffers == null ? "" : specialOffers;
            }

            public void setSpecialOffers(String specialOffers) {
                this.specialOffers = specialOffers;
            }

            public String getProductName() {
                // Can return null; the same applies to every remaining getter in this bean except
                // getSpecialOffers.
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }

            public String getCostPrice() {
                return CostPrice;
            }

            public void setCostPrice(String CostPrice) {
                this.CostPrice = CostPrice;
            }

            public String getMerchantID() {
                return MerchantID;
            }

            public void setMerchantID(String MerchantID) {
                this.MerchantID = MerchantID;
            }

            public String getMerchantName() {
                return MerchantName;
            }

            public void setMerchantName(String MerchantName) {
                this.MerchantName = MerchantName;
            }

            public String getSales() {
                return Sales;
            }

            public void setSales(String Sales) {
                this.Sales = Sales;
            }

            public String getGivenAmount() {
                return GivenAmount;
            }

            public void setGivenAmount(String GivenAmount) {
                this.GivenAmount = GivenAmount;
            }

            public String getThumbnailUrl() {
                return ThumbnailUrl;
            }

            public void setThumbnailUrl(String ThumbnailUrl) {
                this.ThumbnailUrl = ThumbnailUrl;
            }

            public String getApplyCoupon() {
                return ApplyCoupon;
            }

            public void setApplyCoupon(String ApplyCoupon) {
                this.ApplyCoupon = ApplyCoupon;
            }

            public String getProductType() {
                return ProductType;
            }

            public void setProductType(String ProductType) {
                this.ProductType = ProductType;
            }

            public String getTotalPrices() {
                return TotalPrices;
            }

            public void setTotalPrices(String TotalPrices) {
                this.TotalPrices = TotalPrices;
            }

            public String getUserBalance() {
                return UserBalance;
            }

            public void setUserBalance(String UserBalance) {
                this.UserBalance = UserBalance;
            }

            public String getUserDeduction() {
                return UserDeduction;
            }

            public void setUserDeduction(String UserDeduction) {
                this.UserDeduction = UserDeduction;
            }

            public String getTickID() {
                return TickID;
            }

            public void setTickID(String TickID) {
                this.TickID = TickID;
            }

            public String getCount() {
                return Count;
            }

            public void setCount(String Count) {
                this.Count = Count;
            }

            public String getNaSiDeduction() {
                return NaSiDeduction;
            }

            public void setNaSiDeduction(String NaSiDeduction) {
                this.NaSiDeduction = NaSiDeduction;
            }

            public String getUseNaSiAmount() {
                return UseNaSiAmount;
            }

            public void setUseNaSiAmount(String UseNaSiAmount) {
                this.UseNaSiAmount = UseNaSiAmount;
            }

            public String getNaSiCoupon() {
                return NaSiCoupon;
            }

            public void setNaSiCoupon(String NaSiCoupon) {
                this.NaSiCoupon = NaSiCoupon;
            }

            public String getOrderAmount() {
                return OrderAmount;
            }

            public void setOrderAmount(String OrderAmount) {
                this.OrderAmount = OrderAmount;
            }

            public String getCouponDeduction() {
                return CouponDeduction;
            }

            public void setCouponDeduction(String CouponDeduction) {
                this.CouponDeduction = CouponDeduction;
            }

            public String getUseCouponAmount() {
                return UseCouponAmount;
            }

            public void setUseCouponAmount(String UseCouponAmount) {
                this.UseCouponAmount = UseCouponAmount;
            }

            public List<?> getCouponList() {
                // Returns the stored list itself, possibly null; any change made through it is
                // visible to every other holder of this bean.
                return CouponList;
            }

            public void setCouponList(List<?> CouponList) {
                this.CouponList = CouponList;
            }
        }
    }
}
