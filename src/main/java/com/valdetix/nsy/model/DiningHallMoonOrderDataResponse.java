/*
 * Holds a decoded reply in nested beans: result gives status text and data, data gives a tip and
 * an appointment info bean, and that bean gives start and end times and two counts. Everything is
 * a String, so times and counts arrive unparsed and any arithmetic or comparison needs conversion
 * by the caller.
 */
package com.valdetix.nsy.model;

public class DiningHallMoonOrderDataResponse {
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
         * appointmentinfo stays null when the reply omits it, so check it before calling its
         * getters.
         */
        public static class DataBean {
            private String tip;
            private AppointmentinfoBean appointmentinfo;

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public AppointmentinfoBean getAppointmentinfo() {
                return appointmentinfo;
            }

            public void setAppointmentinfo(AppointmentinfoBean appointmentinfo) {
                this.appointmentinfo = appointmentinfo;
            }

            /**
             * Lowercase property names such as appointmentinfo and lunchcount must match the reply
             * keys exactly if fields or setters are matched by name.
             */
            public static class AppointmentinfoBean {
                private String startTime;
                private String endTime;
                /**
                 * Counts are Strings: for a value of "3", getLunchcount() returns "3" and
                 * Integer.parseInt turns it into 3; a null or non-digit value would throw there.
                 */
                private String lunchcount;
                private String dinnercount;

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public String getLunchcount() {
                    return lunchcount;
                }

                public void setLunchcount(String lunchcount) {
                    this.lunchcount = lunchcount;
                }

                public String getDinnercount() {
                    return dinnercount;
                }

                public void setDinnercount(String dinnercount) {
                    this.dinnercount = dinnercount;
                }
            }
        }
    }
}
