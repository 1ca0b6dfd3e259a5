/*
 * Models a response whose result holds a status and a list of tickets, each with time left, a date
 * and an id, all stored as strings. getResult() may be null, while getData() and every ticket
 * getter replace null with an empty list or "".
 */
package com.valdetix.nsy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StopCarTicketListResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private List<StopCarTicketBean> data;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<StopCarTicketBean> getData() {
            // A null list yields a fresh empty list that is not stored in the bean, so anything
            // added to it is lost; setData must be used to keep entries.
            return data == null ? new ArrayList<>() : data;
        }

        public void setData(List<StopCarTicketBean> data) {
            this.data = data;
        }

        /**
         * Serializable, so tickets can be passed wherever a Serializable is required; all three
         * fields are Strings, which serialize as well.
         */
        public static class StopCarTicketBean implements Serializable {
            private String timeLeft;
            private String indate;
            private String id;

            public String getTimeLeft() {
                return timeLeft == null ? "" : timeLeft;
            }

            public void setTimeLeft(String timeLeft) {
                this.timeLeft = timeLeft;
            }

            public String getIndate() {
                return indate == null ? "" : indate;
            }

            public void setIndate(String indate) {
                this.indate = indate;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
