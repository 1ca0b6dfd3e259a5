/*
 * Version-check reply holder: result pairs a status string with a bean of version text, a download
 * URL, a force-update flag and a description. Everything is set through setters, so strings may be
 * null and the flag defaults to false.
 */
package com.valdetix.nsy.model;

public class CheckAppVersionResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private CheckAppVersionBean data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public CheckAppVersionBean getData() {
            return data;
        }

        public void setData(CheckAppVersionBean data) {
            this.data = data;
        }

        /**
         * Version stays a String, so ordering versions needs parsing. For example, "1.10" sorts
         * before "1.9" in a plain string comparison.
         */
        public static class CheckAppVersionBean {
            private String version;
            private String downUrl;
            /**
             * forceUpdate reads false when the reply omits it, so a missing flag is
             * indistinguishable from an explicit false.
             */
            private boolean forceUpdate;
            private String description;

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public String getDownUrl() {
                return downUrl;
            }

            public void setDownUrl(String downUrl) {
                this.downUrl = downUrl;
            }

            public boolean isForceUpdate() {
                return forceUpdate;
            }

            public void setForceUpdate(boolean forceUpdate) {
                this.forceUpdate = forceUpdate;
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
