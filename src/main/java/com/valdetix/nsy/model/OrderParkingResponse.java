/*
 * Models the reply to a parking reservation: a result with a status string and a data object
 * holding a start time, a validity period and a message, all as text. Getters return fields as
 * stored, so absent parts read as null.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;

public class OrderParkingResponse {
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
         * Serializable, and all three fields are Strings, so a filled instance serializes with no
         * further setup.
         */
        public static class DataBean implements Serializable {
            private String startTime;
            /**
             * Kept as text, with no unit or format applied in this class.
             */
            private String alidityPeriod;
            private String message;

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getAlidityPeriod() {
                return alidityPeriod;
            }

            public void setAlidityPeriod(String alidityPeriod) {
                this.alidityPeriod = alidityPeriod;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
