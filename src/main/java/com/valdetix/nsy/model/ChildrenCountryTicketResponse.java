/*
 * Holds a nested ticket-list response: an int id and a result with a status and a
 * ChildrenCountryTicketBean. That bean carries an int DataNumber and a list of order entries,
 * which callers reach through getResult().getData().getDataList(). Only the entry getters for
 * TypeStr, expirationTime and thumbnailUrl turn null into an empty string. The rest, along with
 * the status, list and data getters, return stored values, so null can surface at each level.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class ChildrenCountryTicketResponse {

    /**
     * A primitive, so it reads 0 when unset.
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

        private ChildrenCountryTicketBean data;
        private String status;

        /**
         * May return null, because no empty-string default applies here.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the list holder directly, so a single getData() reaches both DataNumber and
         * dataList.
         */
        public ChildrenCountryTicketBean getData() {
            return data;
        }

        public void setData(ChildrenCountryTicketBean data) {
            this.data = data;
        }

        public static class ChildrenCountryTicketBean {

            /**
             * A primitive that reads 0 when unset. Nothing here ties it to dataList.size(), so the
             * two can differ.
             */
            private int DataNumber;
            private List<DataListBean> dataList;

            public int getDataNumber() {
                return DataNumber;
            }

            public void setDataNumber(int DataNumber) {
                this.DataNumber = DataNumber;
            }

            /**
             * Returns null when no list was set, so loop over it only after a null check. A list
             * that was set is returned as is, and changes made to it show in this bean.
             */
            public List<DataListBean> getDataList() {
                return dataList;
            }

            public void setDataList(List<DataListBean> dataList) {
                this.dataList = dataList;
            }

            /**
             * One order entry. Amounts and quantities are strings, so parse them before doing
             * arithmetic.
             */
            public static class DataListBean {

                private String OrderID;
                private String OrderCode;
                private String ProductName;
                private String CreateTime;
                private String SalePrice;
                private String SupplierName;
                private String VerID;
                /**
                 * Kept as spelled, matching getStatrs and setStatrs.
                 */
                private String Statrs;
                private String PurchaseQuantity;
                private String OrderType;
                private String GivenAmount;
                private String SupplierId;
                private String DestructionTime;
                private String TypeStr;
                private String thumbnailUrl;
                private String expirationTime;

                /**
                 * Returns "" for a missing value, so the result can be shown or concatenated
                 * without a null check.
                 */
                public String getTypeStr() {
                    return TypeStr == null ? "" : TypeStr;
                }

                /**
                 * Assigns without this because the field name is capitalised and the parameter is
                 * not.
                 */
                public void setTypeStr(String typeStr) {
                    TypeStr = typeStr;
                }

                public String getExpirationTime() {
                    return expirationTime == null ? "" : expirationTime;
                }

                public void setExpirationTime(String expirationTime) {
                    this.expirationTime = expirationTime;
                }

                public String getThumbnailUrl() {
                    return thumbnailUrl == null ? "" : thumbnailUrl;
                }

                public void setThumbnailUrl(String thumbnailUrl) {
                    this.thumbnailUrl = thumbnailUrl;
                }

                /**
                 * From here on the getters return null for missing values, unlike the three above.
                 */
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
            }
        }
    }
}
