/*
 * Holds a response result with a status and one data object of share, app share URL, button image
 * URL and message strings. getResult and getData return whatever was set, null included, while
 * each String getter swaps null for "".
 */
package com.valdetix.nsy.model;

public class PayPropertyFeeSuccessBackResponse {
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
         * Null until setData runs; nothing here creates a default DataBean.
         */
        private DataBean data;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public DataBean getData() {
            // Null when no data was set; callers must test it before reading share or message.
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private String share;
            private String appShareUrl;
            private String btnimageUrl;
            private String message;

            public String getShare() {
                return share == null ? "" : share;
            }

            public void setShare(String share) {
                this.share = share;
            }

            public String getAppShareUrl() {
                return appShareUrl == null ? "" : appShareUrl;
            }

            public void setAppShareUrl(String appShareUrl) {
                this.appShareUrl = appShareUrl;
            }

            public String getBtnimageUrl() {
                return btnimageUrl == null ? "" : btnimageUrl;
            }

            public void setBtnimageUrl(String btnimageUrl) {
                this.btnimageUrl = btnimageUrl;
            }

            public String getMessage() {
                // Returns "" when unset, so concatenating it into display text never prints the
                // word null.
                return message == null ? "" : message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
