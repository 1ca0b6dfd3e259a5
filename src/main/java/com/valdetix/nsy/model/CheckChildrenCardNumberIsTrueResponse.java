/*
 * Card-check reply holder. Result carries a status string and a data bean with a legal flag, a
 * remark, a serverOnLine flag and a server message. Everything is populated through setters, so
 * strings may be null and both flags default to false.
 */
package com.valdetix.nsy.model;

public class CheckChildrenCardNumberIsTrueResponse {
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
             * legal and serverOnLine both default to false, so an omitted field reads the same as
             * an explicit false.
             */
            private boolean legal;
            private String remark;
            private boolean serverOnLine;
            private String serverMessage;

            public boolean isLegal() {
                return legal;
            }

            public void setLegal(boolean legal) {
                this.legal = legal;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public boolean isServerOnLine() {
                return serverOnLine;
            }

            public void setServerOnLine(boolean serverOnLine) {
                this.serverOnLine = serverOnLine;
            }

            /**
             * serverMessage is separate from remark, so the two texts can differ within one reply.
             */
            public String getServerMessage() {
                return serverMessage;
            }

            public void setServerMessage(String serverMessage) {
                this.serverMessage = serverMessage;
            }
        }
    }
}
