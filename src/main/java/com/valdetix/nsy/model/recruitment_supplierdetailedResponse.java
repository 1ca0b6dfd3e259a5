/*
 * Three nested levels lead down to a SupplierInfoBean: result, then data, then supplierInfo.
 * getResult, getData and getSupplierInfo return their field as is, and any of them can be null, so
 * code reaching supplier fields must check all three in turn. Only at the leaf do the string
 * getters map null to "".
 */
package com.valdetix.nsy.model;

public class recruitment_supplierdetailedResponse {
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
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public DataBean getData() {
            // Unlike getStatus, there is no null default here: a result without data yields null.
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private SupplierInfoBean supplierInfo;

            public SupplierInfoBean getSupplierInfo() {
                return supplierInfo;
            }

            public void setSupplierInfo(SupplierInfoBean supplierInfo) {
                this.supplierInfo = supplierInfo;
            }

            public static class SupplierInfoBean {
                /**
                 * Read and written only through getLOGO and setLOGO, which return "" when it is
                 * unset.
                 */
                private String lOGO;
                private String supplierName;
                private String address;
                private String contact;
                /**
                 * Kept as text, so leading zeros or a plus sign survive; no format is checked.
                 */
                private String cellPhone;
                /**
                 * A primitive int, so an unset value reads as 0 rather than "" or null, and 0
                 * cannot be told apart from a real zero.
                 */
                private int feverValue;
                /**
                 * Like the other strings here, null reads as "" through getMiniurl.
                 */
                private String miniurl;

                public String getLOGO() {
                    return lOGO == null ? "" : lOGO;
                }

                public void setLOGO(String lOGO) {
                    this.lOGO = lOGO;
                }

                public String getSupplierName() {
                    return supplierName == null ? "" : supplierName;
                }

                public void setSupplierName(String supplierName) {
                    this.supplierName = supplierName;
                }

                public String getAddress() {
                    return address == null ? "" : address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getContact() {
                    return contact == null ? "" : contact;
                }

                public void setContact(String contact) {
                    this.contact = contact;
                }

                public String getCellPhone() {
                    return cellPhone == null ? "" : cellPhone;
                }

                public void setCellPhone(String cellPhone) {
                    this.cellPhone = cellPhone;
                }

                public int getFeverValue() {
                    return feverValue;
                }

                public void setFeverValue(int feverValue) {
                    this.feverValue = feverValue;
                }

                public String getMiniurl() {
                    return miniurl == null ? "" : miniurl;
                }

                public void setMiniurl(String miniurl) {
                    this.miniurl = miniurl;
                }
            }
        }
    }
}
