/*
 * Models a result with a status and a flat list of message entries. Unlike the date-grouped
 * MsgBean, each entry carries its own date along with a title, image, content, app URL, ID,
 * operation type and target ID, all as strings. The beans are filled through setters after default
 * construction.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class MsgListResponse2 {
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
         * Here data is a list, not a single object. getData returns the stored list without
         * copying it and returns null when it was never set, so a missing list is different from
         * an empty one.
         */
        private List<DataBean> data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * Stored as raw text; it is not parsed into a date type here.
             */
            private String date;
            private String title;
            private String img;
            private String content;
            private String appUrl;
            /**
             * The id and targetId fields are kept as strings, not numbers, so no numeric parsing
             * or validation happens in this class.
             */
            private String id;
            /**
             * Accepts any string; this class enforces no set of allowed values.
             */
            private String operationType;
            private String targetId;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAppUrl() {
                return appUrl;
            }

            public void setAppUrl(String appUrl) {
                this.appUrl = appUrl;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOperationType() {
                return operationType;
            }

            public void setOperationType(String operationType) {
                this.operationType = operationType;
            }

            public String getTargetId() {
                return targetId;
            }

            public void setTargetId(String targetId) {
                this.targetId = targetId;
            }
        }
    }
}
