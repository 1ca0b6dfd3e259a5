/*
 * Response model for a list of post-fix entries. The result holds a status and a list of
 * PropertyPostFixBean items, each with a title, a created date, a status code and a status text.
 * Apart from getResult, every getter substitutes an empty string or a new empty list for a missing
 * value.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class PropertyPostFixListResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private List<PropertyPostFixBean> data;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * A null list gives a fresh empty ArrayList on each call, so an empty list can mean either
         * no entries or no data field at all.
         */
        public List<PropertyPostFixBean> getData() {
            return data == null ? new ArrayList<>() : data;
        }

        public void setData(List<PropertyPostFixBean> data) {
            this.data = data;
        }

        public static class PropertyPostFixBean {
            private String title;
            private String createdDate;
            private String statusStr;
            private String status;

            public String getTitle() {
                return title == null ? "" : title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * The date stays as the text received. No parsing or time-zone handling happens here.
             */
            public String getCreatedDate() {
                return createdDate == null ? "" : createdDate;
            }

            public void setCreatedDate(String createdDate) {
                this.createdDate = createdDate;
            }

            public String getStatusStr() {
                return statusStr == null ? "" : statusStr;
            }

            public void setStatusStr(String statusStr) {
                this.statusStr = statusStr;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
