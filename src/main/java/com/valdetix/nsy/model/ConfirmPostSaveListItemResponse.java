/*
 * Shapes a reply with a result holding a status string and a data object carrying a message and an
 * h5url string.
 */
package com.valdetix.nsy.model;

public class ConfirmPostSaveListItemResponse {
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

        public static class DataBean {
            /**
             * Named msg here, while the sibling replies use message, so a getMessage call copied
             * from another reply must become getMsg.
             */
            private String msg;
            /**
             * Stays null when the reply leaves it out; check it before using it as a link.
             */
            private String h5url;

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getH5url() {
                return h5url;
            }

            public void setH5url(String h5url) {
                this.h5url = h5url;
            }
        }
    }
}
