/*
 * Holds a reply made of a numeric id and a result, where the result carries a status string and a
 * data object of pre-bill figures for one plate. Callers read it top down: getResult(), then
 * getData(), then the field getters. getResult and getData return the stored reference and can be
 * null, so each step needs a null check. Every String getter returns "" in place of null, while
 * the two Boolean getters pass null through.
 */
package com.valdetix.nsy.model;

public class GetPreBillResponse {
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
     * Status is kept as free text; getStatus gives "" when none was set, so getStatus().equals(x)
     * does not throw when the status is absent.
     */
    public static class ResultBean {
        private String status;
        private DataBean data;

        public String getStatus() {
            if (status == null) return "";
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
         * Amounts and times are stored as strings exactly as set. An absent value reads as "", and
         * Double.parseDouble("") throws NumberFormatException, so check isEmpty() before parsing a
         * figure such as getAmount().
         */
        public static class DataBean {
            private String plateNo;
            private String enterTime;
            private String parkingTime;
            private String totalAmount;
            private String amount;
            private String deduction;
            private Boolean hasCoupon;
            private String remark;
            private String vehiclePicUrl;
            private Boolean isDeduction;

            public String getRemark() {
                if (remark == null) return "";
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getVehiclePicUrl() {
                if (vehiclePicUrl == null) return "";
                return vehiclePicUrl;
            }

            public void setVehiclePicUrl(String vehiclePicUrl) {
                this.vehiclePicUrl = vehiclePicUrl;
            }

            public String getPlateNo() {
                if (plateNo == null) return "";
                return plateNo;
            }

            public void setPlateNo(String plateNo) {
                this.plateNo = plateNo;
            }

            public String getEnterTime() {
                if (enterTime == null) return "";
                return enterTime;
            }

            public void setEnterTime(String enterTime) {
                this.enterTime = enterTime;
            }

            public String getParkingTime() {
                if (parkingTime == null) return "";
                return parkingTime;
            }

            public void setParkingTime(String parkingTime) {
                this.parkingTime = parkingTime;
            }

            public String getTotalAmount() {
                if (totalAmount == null) return "";
                return totalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public String getAmount() {
                if (amount == null) return "";
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getDeduction() {
                if (deduction == null) return "";
                return deduction;
            }

            public void setDeduction(String deduction) {
                this.deduction = deduction;
            }

            /**
             * Returns the wrapper as stored; if the flag was never set this is null, and if
             * (getHasCoupon()) then throws NullPointerException on unboxing, so compare with
             * Boolean.TRUE.equals instead.
             */
            public Boolean getHasCoupon() {
                return hasCoupon;
            }

            public void setHasCoupon(Boolean hasCoupon) {
                this.hasCoupon = hasCoupon;
            }

            /**
             * Same null rule as getHasCoupon: an unset flag comes back as null, not false.
             */
            public Boolean getIsDeduction() {
                return isDeduction;
            }

            public void setIsDeduction(Boolean isDeduction) {
                this.isDeduction = isDeduction;
            }
        }
    }
}
