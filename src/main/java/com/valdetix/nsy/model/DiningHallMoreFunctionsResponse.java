/*
 * Decodes a reply into nested beans: result carries status and data, data carries privilege text,
 * a url and a list of page entries, and each entry carries two flags and four strings. The list is
 * the only collection, and its order is whatever the reply gave. Callers walk getResult, getData
 * and getPageData in turn, each of which can return null.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class DiningHallMoreFunctionsResponse {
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
            private String privilege;
            private String url;
            /**
             * Stored and returned as the same List reference, so changes made through the getter's
             * result show up here.
             */
            private List<PageDataBean> pageData;

            public String getPrivilege() {
                return privilege;
            }

            public void setPrivilege(String privilege) {
                this.privilege = privilege;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public List<PageDataBean> getPageData() {
                return pageData;
            }

            public void setPageData(List<PageDataBean> pageData) {
                this.pageData = pageData;
            }

            /**
             * One entry per element of pageData; static so it can be built without a DataBean
             * instance.
             */
            public static class PageDataBean {
                /**
                 * Primitive boolean defaults to false, so a missing usable key reads as false
                 * rather than null.
                 */
                private boolean usable;
                private String message;
                private String value;
                private String appUrl;
                /**
                 * operationType is kept as text; no constant set restricts it here.
                 */
                private String operationType;
                /**
                 * switchvalue is also primitive and false unless the reply sets it; isSwitchvalue
                 * follows the boolean getter naming pattern.
                 */
                private boolean switchvalue;

                public boolean isUsable() {
                    return usable;
                }

                public void setUsable(boolean usable) {
                    this.usable = usable;
                }

                public String getMessage() {
                    return message;
                }

                public void setMessage(String message) {
                    this.message = message;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getAppUrl() {
                    return appUrl;
                }

                public void setAppUrl(String appUrl) {
                    this.appUrl = appUrl;
                }

                public String getOperationType() {
                    return operationType;
                }

                public void setOperationType(String operationType) {
                    this.operationType = operationType;
                }

                public boolean isSwitchvalue() {
                    return switchvalue;
                }

                public void setSwitchvalue(boolean switchvalue) {
                    this.switchvalue = switchvalue;
                }
            }
        }
    }
}
