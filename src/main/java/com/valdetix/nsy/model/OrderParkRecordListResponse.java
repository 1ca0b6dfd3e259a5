/*
 * Models the reply to a parking record list request: a result with a status string and a list of
 * record beans, each holding six text fields. Getters return fields as stored, so absent values
 * read as null. Unlike the order beans, the record class does not implement Serializable.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class OrderParkRecordListResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        /**
         * May be null or empty. The getter hands back the stored list, not a copy, so edits
         * through it change this result.
         */
        private List<OrderParkRecordBean> data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<OrderParkRecordBean> getData() {
            return data;
        }

        public void setData(List<OrderParkRecordBean> data) {
            this.data = data;
        }

        /**
         * Not Serializable, so Java serialization of an instance, alone or inside another
         * serialized object, fails with NotSerializableException.
         */
        public static class OrderParkRecordBean {
            private String status;
            private String plateNo;
            /**
             * reserveTime and updateTime are kept as raw text, so no time parsing or ordering
             * happens here.
             */
            private String reserveTime;
            private String parkName;
            private String recordId;
            private String updateTime;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getPlateNo() {
                return plateNo;
            }

            public void setPlateNo(String plateNo) {
                this.plateNo = plateNo;
            }

            public String getReserveTime() {
                return reserveTime;
            }

            public void setReserveTime(String reserveTime) {
                this.reserveTime = reserveTime;
            }

            public String getParkName() {
                return parkName;
            }

            public void setParkName(String parkName) {
                this.parkName = parkName;
            }

            public String getRecordId() {
                return recordId;
            }

            public void setRecordId(String recordId) {
                this.recordId = recordId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
