/*
 * Holds a list of guide entries under a result wrapper with a status string. getResult can return
 * null. Below it, getStatus and every WorkGuideBean getter return "" for a null field, and getData
 * returns a new empty ArrayList when no list was set.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class WorkGuideResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private List<WorkGuideBean> data;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<WorkGuideBean> getData() {
            // The empty list is made fresh on each call and never stored, so adding to it changes
            // nothing; setData is the only way to keep a list.
            return data == null ? new ArrayList<>() : data;
        }

        public void setData(List<WorkGuideBean> data) {
            this.data = data;
        }

        public static class WorkGuideBean {
            private String image;
            private String title;
            /**
             * Held as text with no parsing or format check, so display code gets whatever string
             * was set, or "" when none was.
             */
            private String createdDate;
            private String summary;
            private String linkUrl;

            public String getImage() {
                return image == null ? "" : image;
            }

            public void setImage(String image) {
                this.image = image;
            }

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

            public String getSummary() {
                return summary == null ? "" : summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getLinkUrl() {
                return linkUrl == null ? "" : linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }
        }
    }
}
