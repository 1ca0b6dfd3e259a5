/*
 * Holds a decoded ticket-list reply: the result wraps a status and a list of entries, each with a
 * description, a change value and a creation date, all kept as Strings.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class NsTicketResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private List<NsTicketBean> data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * An unset list stays null rather than empty, so callers must check it before iterating.
         */
        public List<NsTicketBean> getData() {
            return data;
        }

        public void setData(List<NsTicketBean> data) {
            this.data = data;
        }

        /**
         * change is a String, so a signed amount must be parsed before it goes into a running
         * total. Joining "10" and "-5" as text gives "10-5" instead of 5.
         */
        public static class NsTicketBean {
            private String description;
            private String change;
            private String createdDate;

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getChange() {
                return change;
            }

            public void setChange(String change) {
                this.change = change;
            }

            public String getCreatedDate() {
                return createdDate;
            }

            public void setCreatedDate(String createdDate) {
                this.createdDate = createdDate;
            }
        }
    }
}
