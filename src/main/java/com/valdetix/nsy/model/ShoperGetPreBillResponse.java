/*
 * Models a response whose result holds a status and a data block of parking bill fields: picture
 * URL, plate, entry time, parking time text, cost, privilege time text and a privilege flag.
 * getResult() and getData() may return null, so both levels need checks, and the string getters
 * turn null into "". Every value, cost included, is kept as text, so any arithmetic must parse it
 * first.
 */
package com.valdetix.nsy.model;

public class ShoperGetPreBillResponse {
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
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Seven fields: six are strings read as "" when unset, and the seventh is a primitive
         * boolean.
         */
        public static class DataBean {
            private String plotPicUrl;
            private String plateNO;
            private String enterTime;
            private String parkingTimeStr;
            private String cost;
            private String privilegeTimeStr;
            /**
             * Primitive, so it reads false when never set; a missing value and an explicit false
             * cannot be told apart.
             */
            private boolean isPrivilege;

            public String getPlotPicUrl() {
                return plotPicUrl == null ? "" : plotPicUrl;
            }

            public void setPlotPicUrl(String plotPicUrl) {
                this.plotPicUrl = plotPicUrl;
            }

            public String getPlateNO() {
                return plateNO == null ? "" : plateNO;
            }

            public void setPlateNO(String plateNO) {
                this.plateNO = plateNO;
            }

            public String getEnterTime() {
                return enterTime == null ? "" : enterTime;
            }

            public void setEnterTime(String enterTime) {
                this.enterTime = enterTime;
            }

            public String getParkingTimeStr() {
                return parkingTimeStr == null ? "" : parkingTimeStr;
            }

            public void setParkingTimeStr(String parkingTimeStr) {
                this.parkingTimeStr = parkingTimeStr;
            }

            /**
             * Returns the text as stored, e.g. "" when unset; no numeric parsing happens here.
             */
            public String getCost() {
                return cost == null ? "" : cost;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public String getPrivilegeTimeStr() {
                return privilegeTimeStr == null ? "" : privilegeTimeStr;
            }

            public void setPrivilegeTimeStr(String privilegeTimeStr) {
                this.privilegeTimeStr = privilegeTimeStr;
            }

            /**
             * Reads the same field that setPrivilege writes, even though the two names differ.
             */
            public boolean isIsPrivilege() {
                return isPrivilege;
            }

            public void setPrivilege(boolean isPrivilege) {
                this.isPrivilege = isPrivilege;
            }
        }
    }
}
