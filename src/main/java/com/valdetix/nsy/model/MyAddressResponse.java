/*
 * Holds a decoded address-list reply. The result wraps a status and a list of address entries,
 * each with recipient name, phone, region, street address, remark, depot id, default flag,
 * shipping id and alias. Only the entry class implements Serializable, so a single address can go
 * through Java serialization while the outer wrappers cannot.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;
import java.util.List;

public class MyAddressResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * An unset data list stays null rather than empty, so callers must check it before iterating
     * or picking the default entry.
     */
    public static class ResultBean {
        private String status;
        private List<AddressBean> data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<AddressBean> getData() {
            return data;
        }

        public void setData(List<AddressBean> data) {
            this.data = data;
        }

        /**
         * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding,
         * removing or renaming a field changes that value, and copies serialized earlier then fail
         * to deserialize. Every field is a String or boolean, both serializable, so writing an
         * instance succeeds as long as no field of another type is added.
         */
        public static class AddressBean implements Serializable {
            private String shipName;
            private String celPhone;
            private String regionFullName;
            private String remark;
            private String address;
            private String depotId;
            private boolean isDefault;
            private String shippingId;
            private String aliases;

            public String getShipName() {
                return shipName;
            }

            public void setShipName(String shipName) {
                this.shipName = shipName;
            }

            public String getCelPhone() {
                return celPhone;
            }

            public void setCelPhone(String celPhone) {
                this.celPhone = celPhone;
            }

            public String getRegionFullName() {
                return regionFullName;
            }

            public void setRegionFullName(String regionFullName) {
                this.regionFullName = regionFullName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getDepotId() {
                return depotId;
            }

            public void setDepotId(String depotId) {
                this.depotId = depotId;
            }

            /**
             * Under JavaBeans naming, isIsDefault and setIsDefault both give the property name
             * isDefault, matching the field; an entry where it was never set reads false.
             */
            public boolean isIsDefault() {
                return isDefault;
            }

            public void setIsDefault(boolean isDefault) {
                this.isDefault = isDefault;
            }

            public String getShippingId() {
                return shippingId;
            }

            public void setShippingId(String shippingId) {
                this.shippingId = shippingId;
            }

            public String getAliases() {
                return aliases;
            }

            public void setAliases(String aliases) {
                this.aliases = aliases;
            }
        }
    }
}
