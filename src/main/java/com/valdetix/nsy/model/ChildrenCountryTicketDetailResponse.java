/*
 * Holds a nested ticket-detail response: an int id and a result carrying a status and a data
 * block. The data block in turn holds an int DataNumber and one detail record. Reaching the record
 * takes getResult().getData().getData(), because the name data appears on two levels with
 * different types. Every getter returns its field unchanged, so any missing string or object comes
 * back as null. The detail record keeps all its values as strings, including amounts, quantities
 * and times.
 */
package com.valdetix.nsy.model;

public class ChildrenCountryTicketDetailResponse {

    /**
     * A primitive, so it reads 0 when never set.
     */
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

    public static class ResultBean {

        private DataBean data;
        private String status;

        /**
         * There is no empty-string default here, so this may return null. Compare null-safely by
         * putting the constant on the left of equals.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the intermediate DataBean, not the detail record; a second getData() call on it
         * reaches the record.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * A primitive, so an absent value reads as 0 and cannot be told apart from a real
             * zero.
             */
            private int DataNumber;
            /**
             * Holds a single record, not a list, and is null until set.
             */
            private ChildrenCountryTicketDetailBean data;

            public int getDataNumber() {
                return DataNumber;
            }

            public void setDataNumber(int DataNumber) {
                this.DataNumber = DataNumber;
            }

            public ChildrenCountryTicketDetailBean getData() {
                return data;
            }

            public void setData(ChildrenCountryTicketDetailBean data) {
                this.data = data;
            }

            /**
             * Every field is a String. Numeric fields such as SalePrice, PaymentAmount and
             * PurchaseQuantity must be parsed before arithmetic, and any of them may be null when
             * unset.
             */
            public static class ChildrenCountryTicketDetailBean {

                private String OrderID;
                private String OrderCode;
                private String ProductName;
                private String CreateTime;
                private String SalePrice;
                private String SupplierName;
                private String VerID;
                /**
                 * Kept as spelled; the accessors getStatrs and setStatrs match this name.
                 */
                private String Statrs;
                private String PurchaseQuantity;
                private String OrderType;
                private String GivenAmount;
                private String SupplierId;
                private String DestructionTime;
                private String DestructionSuppName;
                private String DestructionCodeImage;
                private String PaymentAmount;
                private String PayloadType;
                /**
                 * Kept as spelled; getSrateDate and setSrateDate match it, alongside EndDate.
                 */
                private String SrateDate;
                private String EndDate;
                private String ContentLink;

                /**
                 * Returns null when unset, unlike the link getters in the recharge response, which
                 * fall back to an empty string.
                 */
                public String getContentLink() {
                    return ContentLink;
                }

                /**
                 * Assigns without this because the capitalised field name differs from the
                 * lower-case parameter.
                 */
                public void setContentLink(String contentLink) {
                    ContentLink = contentLink;
                }

                public String getOrderID() {
                    return OrderID;
                }

                public void setOrderID(String OrderID) {
                    this.OrderID = OrderID;
                }

                public String getOrderCode() {
                    return OrderCode;
                }

                public void setOrderCode(String OrderCode) {
                    this.OrderCode = OrderCode;
                }

                public String getProductName() {
                    return ProductName;
                }

                public void setProductName(String ProductName) {
                    this.ProductName = ProductName;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                public String getSalePrice() {
                    return SalePrice;
                }

                public void setSalePrice(String SalePrice) {
                    this.SalePrice = SalePrice;
                }

                public String getSupplierName() {
                    return SupplierName;
                }

                public void setSupplierName(String SupplierName) {
                    this.SupplierName = SupplierName;
                }

                public String getVerID() {
                    return VerID;
                }

                public void setVerID(String VerID) {
                    this.VerID = VerID;
                }

                public String getStatrs() {
                    return Statrs;
                }

                public void setStatrs(String Statrs) {
                    this.Statrs = Statrs;
                }

                public String getPurchaseQuantity() {
                    return PurchaseQuantity;
                }

                public void setPurchaseQuantity(String PurchaseQuantity) {
                    this.PurchaseQuantity = PurchaseQuantity;
                }

                public String getOrderType() {
                    return OrderType;
                }

                public void setOrderType(String OrderType) {
                    this.OrderType = OrderType;
                }

                public String getGivenAmount() {
                    return GivenAmount;
                }

                public void setGivenAmount(String GivenAmount) {
                    this.GivenAmount = GivenAmount;
                }

                public String getSupplierId() {
                    return SupplierId;
                }

                public void setSupplierId(String SupplierId) {
                    this.SupplierId = SupplierId;
                }

                public String getDestructionTime() {
                    return DestructionTime;
                }

                public void setDestructionTime(String DestructionTime) {
                    this.DestructionTime = DestructionTime;
                }

                public String getDestructionSuppName() {
                    return DestructionSuppName;
                }

                public void setDestructionSuppName(String DestructionSuppName) {
                    this.DestructionSuppName = DestructionSuppName;
                }

                public String getDestructionCodeImage() {
                    return DestructionCodeImage;
                }

                public void setDestructionCodeImage(String DestructionCodeImage) {
                    this.DestructionCodeImage = DestructionCodeImage;
                }

                public String getPaymentAmount() {
                    return PaymentAmount;
                }

                public void setPaymentAmount(String PaymentAmount) {
                    this.PaymentAmount = PaymentAmount;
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
            }
        }
    }
}
