/*
 * Models a paged list reply: a status and a list of entries, each with a title, creation date,
 * status, status text and praiseCId. Entries implement Serializable, so a single entry can be
 * passed where a Serializable is required. Getters map null strings to "" and a null list to a new
 * empty list.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PraiseComplainListResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private List<PraiseComplainBean> data;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Unlike the single-bean replies, data here is a list, so a missing list returns a fresh
         * empty ArrayList that is not stored.
         */
        public List<PraiseComplainBean> getData() {
            return data == null ? new ArrayList<>() : data;
        }

        public void setData(List<PraiseComplainBean> data) {
            this.data = data;
        }

        /**
         * Serializable without a declared serialVersionUID, so Java derives one from the class
         * shape, and changing fields can make earlier serialized forms unreadable.
         */
        public static class PraiseComplainBean implements Serializable {
            private String title;
            private String createdDate;
            private String statusStr;
            private String status;
            private String praiseCId;

            public String getTitle() {
                return title == null ? "" : title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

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

            /**
             * Same name and type as the praiseCId taken by PraiseComplainDetailRequest.ParamsBean.
             */
            public String getPraiseCId() {
                return praiseCId == null ? "" : praiseCId;
            }

            public void setPraiseCId(String praiseCId) {
                this.praiseCId = praiseCId;
            }
        }
    }
}
