/*
 * Decoded reply with a result holding a status string and a data value.
 */
package com.valdetix.nsy.model;

public class DeletePostSaveListItemResponse {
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
         * data is a plain String here, not a nested bean with a message as in the other delete
         * replies.
         */
        private String data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
