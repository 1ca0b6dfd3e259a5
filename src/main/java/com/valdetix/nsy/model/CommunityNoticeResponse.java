/*
 * Shapes a notice-list reply: a result with a status string and a list of notice entries, each
 * with an image, title, created date, summary and link URL, all as strings. The list is stored and
 * returned as the same object, so a caller that changes it changes the response.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class CommunityNoticeResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        /**
         * Null when never set, which is a different state from an empty list; check for null
         * before iterating.
         */
        private List<CommunityNoticeBean> data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<CommunityNoticeBean> getData() {
            return data;
        }

        public void setData(List<CommunityNoticeBean> data) {
            this.data = data;
        }

        /**
         * One entry per notice; unlike the detail reply, it carries a summary and a link instead
         * of a full description.
         */
        public static class CommunityNoticeBean {
            private String image;
            private String title;
            private String createdDate;
            private String summary;
            private String linkUrl;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreatedDate() {
                return createdDate;
            }

            public void setCreatedDate(String createdDate) {
                this.createdDate = createdDate;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }
        }
    }
}
