/*
 * Holds a response result with a status and a list of vehicle entries, each giving picture URL,
 * plate number, park time, park name and park UUID. getResult may return null, while the status,
 * the list and the entry fields fall back to "" or an empty list when unset.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PayCarMoneySearchCarListResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private List<PayCarMoneySearchCarBean> data;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<PayCarMoneySearchCarBean> getData() {
            // When data is null, a new empty ArrayList is made on each call, so items added to it
            // are not kept; setData is the only way to store entries.
            return data == null ? new ArrayList<>() : data;
        }

        public void setData(List<PayCarMoneySearchCarBean> data) {
            this.data = data;
        }

        /**
         * Serializable, so an entry can pass through Java serialization; its fields are all
         * Strings, which serialize as well.
         */
        public static class PayCarMoneySearchCarBean implements Serializable {
            private String vehiclePicUrl;
            private String plateNo;
            private String parkTime;
            private String parkName;
            private String parkUuid;

            public String getVehiclePicUrl() {
                return vehiclePicUrl == null ? "" : vehiclePicUrl;
            }

            public void setVehiclePicUrl(String vehiclePicUrl) {
                this.vehiclePicUrl = vehiclePicUrl;
            }

            public String getPlateNo() {
                return plateNo == null ? "" : plateNo;
            }

            public void setPlateNo(String plateNo) {
                this.plateNo = plateNo;
            }

            public String getParkTime() {
                return parkTime == null ? "" : parkTime;
            }

            public void setParkTime(String parkTime) {
                this.parkTime = parkTime;
            }

            public String getParkName() {
                return parkName == null ? "" : parkName;
            }

            public void setParkName(String parkName) {
                this.parkName = parkName;
            }

            public String getParkUuid() {
                return parkUuid == null ? "" : parkUuid;
            }

            public void setParkUuid(String parkUuid) {
                this.parkUuid = parkUuid;
            }
        }
    }
}
