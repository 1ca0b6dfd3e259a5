/*
 * Mirrors a response tree: result holds a status and data, and data holds a title and a list of
 * entries, each with a file URL, an operation type and a navigate URL. Every level is a mutable
 * bean with one getter and setter per field, and nothing is computed. A caller reads down the
 * chain, and any level not set stays null.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class EmployeeResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Wraps the status string and the payload. Status is kept as raw text, so any success check is
     * a string comparison the caller makes.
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

        public static class DataBean {
            /**
             * listData is null, not empty, when never set, so a loop over it needs a null check
             * first.
             */
            private List<ListDataBean> listData;
            private String title;

            public List<ListDataBean> getListData() {
                return listData;
            }

            public void setListData(List<ListDataBean> listData) {
                this.listData = listData;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public static class ListDataBean {
                private String fileUrl;
                private String operationType;
                private String navigateUrl;

                public String getFileUrl() {
                    return fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getOperationType() {
                    return operationType;
                }

                public void setOperationType(String operationType) {
                    this.operationType = operationType;
                }

                public String getNavigateUrl() {
                    return navigateUrl;
                }

                public void setNavigateUrl(String navigateUrl) {
                    this.navigateUrl = navigateUrl;
                }
            }
        }
    }
}
