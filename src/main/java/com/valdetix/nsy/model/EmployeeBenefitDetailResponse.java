/*
 * Decodes a reply into result, then status text and data, where data holds a url, a title, a geted
 * string and a message, all as Strings stored unchecked.
 */
package com.valdetix.nsy.model;

public class EmployeeBenefitDetailResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be created on its own.
     */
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
         * Each field stays null when missing, so a reply that carries only message leaves url,
         * title and geted null.
         */
        public static class DataBean {
            private String url;
            private String title;
            /**
             * geted is text, not a boolean, so callers compare its content rather than test it as
             * a flag.
             */
            private String geted;
            private String message;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getGeted() {
                return geted;
            }

            public void setGeted(String geted) {
                this.geted = geted;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
