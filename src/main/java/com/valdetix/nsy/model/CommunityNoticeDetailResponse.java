/*
 * Shapes the reply for a single notice: a result with a status string and a data object holding
 * the notice's title, created date and description. Every value, the date included, is kept as a
 * plain string, so any parsing or formatting is left to the caller.
 */
package com.valdetix.nsy.model;

public class CommunityNoticeDetailResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private CommunityNoticeDetailBean data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public CommunityNoticeDetailBean getData() {
            return data;
        }

        public void setData(CommunityNoticeDetailBean data) {
            this.data = data;
        }

        /**
         * Held as one object, not a list as in the notice-list reply; each field stays null until
         * set.
         */
        public static class CommunityNoticeDetailBean {
            private String title;
            private String createdDate;
            private String description;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * The date is returned exactly as stored, with no parsing or checks.
             */
            public String getCreatedDate() {
                return createdDate;
            }

            public void setCreatedDate(String createdDate) {
                this.createdDate = createdDate;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }
}
