/*
 * Holds a parsed ticket-list answer: an int id and a ResultBean whose data is a list of
 * ChildrenCountryBuyDoorTicketListBean items. Each item carries the product, price, merchant, date
 * and coupon text of one ticket, plus its ID and a String[] of labels. No getter substitutes
 * defaults, so callers null-check the result, the list and every field they read.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class ChildrenCountryBuyDoorTicketListResponse {

    /**
     * Primitive, so it reads as 0 when it was never set.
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
     * May return null when no result was set; check it before walking into the data list.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String status;
        /**
         * Holds the list that was set, possibly null; check it before iterating, because this
         * getter supplies no empty fallback.
         */
        private List<ChildrenCountryBuyDoorTicketListBean> data;

        public String getStatus() {
            // Returns null when no status was set; compare from the literal side to avoid a
            // NullPointerException.
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<ChildrenCountryBuyDoorTicketListBean> getData() {
            return data;
        }

        public void setData(List<ChildrenCountryBuyDoorTicketListBean> data) {
            this.data = data;
        }

        /**
         * One ticket in the list. It includes an ID field, which the detail bean does not have, so
         * the ID has to be read from here to request a ticket's detail or its pay calculation.
         */
        public static class ChildrenCountryBuyDoorTicketListBean {

            private String ProductName;
            private String Price;
            private String DataType;
            private String ApplyCoupon;
            private String NaSiCoupon;
            private String Integral;
            private String CostPrice;
            private String ID;
            private String CreateTime;
            private String Applicable;
            private String Sales;
            private String Count;
            private String PayloadType;
            private String SrateDate;
            private String EndDate;
            private String ProductType;
            private String GivenAmount;
            private String MerchantID;
            private String MerchantName;
            private String ThumbnailUrl;
            /**
             * An array rather than a List, so its length is fixed once set, and it may be null
             * when no labels were supplied.
             */
            private String[] Label;

            public String[] getLabel() {
                // Returns the stored array itself, not a copy, so writing into its elements
                // changes this bean's labels for every other holder.
                return Label;
            }

            public void setLabel(String[] label) {
                // Stores the caller's array reference as it is, so later changes the caller makes
                // to that array show through getLabel.
                Label = label;
            }

            public String getID() {
                // Returns the ID as text, possibly null; parse and null-check it before using it
                // as a number.
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getProductName() {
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

            public String getMerchantID() {
                return MerchantID;
            }

            public void setMerchantID(String MerchantID) {
                this.MerchantID = MerchantID;
            }

            public String getDataType() {
                return DataType;
            }

            public void setDataType(String DataType) {
                this.DataType = DataType;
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

            public String getNaSiCoupon() {
                return NaSiCoupon;
            }

            public void setNaSiCoupon(String NaSiCoupon) {
                this.NaSiCoupon = NaSiCoupon;
            }

            public String getIntegral() {
                return Integral;
            }

            public void setIntegral(String Integral) {
                this.Integral = Integral;
            }

            public String getCostPrice() {
                return CostPrice;
            }

            public void setCostPrice(String CostPrice) {
                this.CostPrice = CostPrice;
            }

            public String getApplicable() {
                return Applicable;
            }

            public void setApplicable(String Applicable) {
                this.Applicable = Applicable;
            }

            public String getSales() {
                return Sales;
            }

            public void setSales(String Sales) {
                this.Sales = Sales;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getCount() {
                return Count;
            }

            public void setCount(String Count) {
                this.Count = Count;
            }

            public String getPayloadType() {
                return PayloadType;
            }

            public void setPayloadType(String PayloadType) {
                this.PayloadType = PayloadType;
            }

            public String getSrateDate() {
                return SrateDate;
            }

            public void setSrateDate(String SrateDate) {
                this.SrateDate = SrateDate;
            }

            public String getEndDate() {
                return EndDate;
            }

            public void setEndDate(String EndDate) {
                this.EndDate = EndDate;
            }

            public String getProductType() {
                return ProductType;
            }

            public void setProductType(String ProductType) {
                this.ProductType = ProductType;
            }

            public String getGivenAmount() {
                return GivenAmount;
            }

            public void setGivenAmount(String GivenAmount) {
                this.GivenAmount = GivenAmount;
            }

            public String getMerchantName() {
                return MerchantName;
            }

            public void setMerchantName(String MerchantName) {
                this.MerchantName = MerchantName;
            }
        }
    }
}
