/*
 * Reply holder: result wraps a status string and a data object with a single message field. All of
 * it is populated through setters, so any part may be null when the reply omits it.
 */
package com.valdetix.nsy.model;

public class CancelWaitPayOrderResponse {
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

        /**
         * Holds the message only, and it is null when absent.
         */
        public static class DataBean {
            private String message;

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
