/*
 * Receives a reply as result, then status and data, where data holds a msg string and an
 * appointment flag rather than the message field used by the sibling submit replies.
 */
package com.valdetix.nsy.model;

public class DiningHallSubmitMoonOrderResponse {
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

        public static class DataBean {
            private String msg;
            /**
             * Primitive boolean: a reply without this key leaves it false, which cannot be told
             * apart from an explicit false.
             */
            private boolean appointment;

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public boolean isAppointment() {
                return appointment;
            }

            public void setAppointment(boolean appointment) {
                this.appointment = appointment;
            }
        }
    }
}
