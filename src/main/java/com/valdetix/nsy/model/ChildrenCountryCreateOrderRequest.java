/*
 * Builds an outbound request from an int id, a method name and a ParamsBean of order fields, all
 * set through constructors and readable through getters. The params carry an auth key, ticket and
 * product identifiers, a preferential id, a deduction flag, a count, a remark and a pay channel,
 * plus an optional card number. Getters return the fields as stored, with no null defaults.
 */
package com.valdetix.nsy.model;

public class ChildrenCountryCreateOrderRequest {

    private int id;
    private String method;
    private ParamsBean params;

    /**
     * Arguments are stored as given and nothing is checked, so a null method or params stays null.
     */
    public ChildrenCountryCreateOrderRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean {

        private String authKey;
        private String TickID;
        private String ProductType;
        /**
         * A primitive, so it can never be absent; every caller must pass an explicit int.
         */
        private int PreferentialID;
        private boolean isDeductionint;
        /**
         * Held as a String, not a number, so callers pass the quantity as text, for example "2".
         */
        private String Count;
        private String Remark;
        private String PayChann;
        /**
         * Assigned only by the nine-argument constructor; the eight-argument form leaves it null.
         */
        private String cardNo;

        /**
         * Sets every field except cardNo. Several neighbouring parameters are Strings, so swapping
         * a pair such as count and remark still compiles and sends the values in the wrong fields.
         */
        public ParamsBean(String authKey, String tickID, String productType, int preferentialID, boolean isDeductionint, String count, String remark, String payChann) {
            this.authKey = authKey;
            TickID = tickID;
            ProductType = productType;
            PreferentialID = preferentialID;
            this.isDeductionint = isDeductionint;
            Count = count;
            Remark = remark;
            PayChann = payChann;
        }

        public ParamsBean(String authKey, String tickID, String productType, int preferentialID, boolean isDeductionint, String count, String remark, String payChann, String cardNo) {
            this.authKey = authKey;
            TickID = tickID;
            ProductType = productType;
            PreferentialID = preferentialID;
            this.isDeductionint = isDeductionint;
            Count = count;
            Remark = remark;
            PayChann = payChann;
            this.cardNo = cardNo;
        }

        public String getAuthKey() {
            return authKey;
        }

        public void setAuthKey(String authKey) {
            this.authKey = authKey;
        }

        public String getTickID() {
            return TickID;
        }

        public void setTickID(String TickID) {
            this.TickID = TickID;
        }

        public String getProductType() {
            return ProductType;
        }

        public void setProductType(String ProductType) {
            this.ProductType = ProductType;
        }

        public int getPreferentialID() {
            return PreferentialID;
        }

        public void setPreferentialID(int PreferentialID) {
            this.PreferentialID = PreferentialID;
        }

        /**
         * The name repeats the is prefix because the field name already starts with is.
         */
        public boolean isIsDeductionint() {
            return isDeductionint;
        }

        public void setIsDeductionint(boolean isDeductionint) {
            this.isDeductionint = isDeductionint;
        }

        public String getCount() {
            return Count;
        }

        public void setCount(String Count) {
            this.Count = Count;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getPayChann() {
            return PayChann;
        }

        public void setPayChann(String PayChann) {
            this.PayChann = PayChann;
        }
    }
}
