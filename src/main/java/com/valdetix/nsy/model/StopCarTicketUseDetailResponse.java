/*
 * Models a response made of a status and a data block holding a usage rule text, the remaining
 * time and a list of usage records. Each record gives a plate, a duration, a parking name and the
 * date used. getResult() and getData() can return null and need checks; below them, strings read
 * as "" and the list as an empty list when unset.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class StopCarTicketUseDetailResponse {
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
         * Unlike StopCarTicketListResponse, whose data is a bare list, the data here is an object
         * that wraps the list together with two strings.
         */
        public static class DataBean {
            private String useRule;
            private List<StopCarTicketUseBean> list;
            private String timeLeft;

            public String getUseRule() {
                return useRule == null ? "" : useRule;
            }

            public void setUseRule(String useRule) {
                this.useRule = useRule;
            }

            /**
             * A null list gives a new empty list on each call that is not kept, so anything
             * appended to it is lost; call setList to store records.
             */
            public List<StopCarTicketUseBean> getList() {
                return list == null ? new ArrayList<>() : list;
            }

            public void setList(List<StopCarTicketUseBean> list) {
                this.list = list;
            }

            public String getTimeLeft() {
                return timeLeft == null ? "" : timeLeft;
            }

            public void setTimeLeft(String timeLeft) {
                this.timeLeft = timeLeft;
            }

            /**
             * One usage record; all four fields are text, so duration and usedDate must be parsed
             * before any time arithmetic.
             */
            public static class StopCarTicketUseBean {
                private String licensePlate;
                private String duration;
                private String parkingName;
                private String usedDate;

                public String getLicensePlate() {
                    return licensePlate == null ? "" : licensePlate;
                }

                public void setLicensePlate(String licensePlate) {
                    this.licensePlate = licensePlate;
                }

                public String getDuration() {
                    return duration == null ? "" : duration;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }

                public String getParkingName() {
                    return parkingName == null ? "" : parkingName;
                }

                public void setParkingName(String parkingName) {
                    this.parkingName = parkingName;
                }

                public String getUsedDate() {
                    return usedDate == null ? "" : usedDate;
                }

                public void setUsedDate(String usedDate) {
                    this.usedDate = usedDate;
                }
            }
        }
    }
}
