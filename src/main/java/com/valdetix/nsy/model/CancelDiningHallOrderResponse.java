/*
 * Dining-hall cancellation reply holder. Result carries a status string and a data block with date
 * text, weekday text, a tip, a submit flag and a list of page entries. Everything is filled
 * through setters after empty construction, so data, pageData and each string may be null, while
 * the two booleans default to false. The list is held and returned by reference, so edits made
 * through getPageData change this object.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class CancelDiningHallOrderResponse {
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
             * curvedate and curvewhatday are plain strings, and neither format is checked here.
             */
            private String curvedate;
            private String curvewhatday;
            private String tip;
            /**
             * submitdata stays false when a reply omits it or setSubmitdata is never called.
             */
            private boolean submitdata;
            private List<PageDataBean> pageData;

            public String getCurvedate() {
                return curvedate;
            }

            public void setCurvedate(String curvedate) {
                this.curvedate = curvedate;
            }

            public String getCurvewhatday() {
                return curvewhatday;
            }

            public void setCurvewhatday(String curvewhatday) {
                this.curvewhatday = curvewhatday;
            }

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public boolean isSubmitdata() {
                return submitdata;
            }

            public void setSubmitdata(boolean submitdata) {
                this.submitdata = submitdata;
            }

            /**
             * Returns the stored list itself, not a copy. It may be null if no list was set.
             */
            public List<PageDataBean> getPageData() {
                return pageData;
            }

            public void setPageData(List<PageDataBean> pageData) {
                this.pageData = pageData;
            }

            /**
             * Page entry in which identify, workMeals, count and both ids are Strings and state is
             * the only boolean. Because count is text, totals need parsing: "2" and "3" make 5
             * only after conversion, and concatenating them gives "23".
             */
            public static class PageDataBean {
                private String identify;
                private String workMeals;
                private boolean state;
                private String count;
                private String pId;
                private String pdId;

                public String getIdentify() {
                    return identify;
                }

                public void setIdentify(String identify) {
                    this.identify = identify;
                }

                public String getWorkMeals() {
                    return workMeals;
                }

                public void setWorkMeals(String workMeals) {
                    this.workMeals = workMeals;
                }

                public boolean isState() {
                    return state;
                }

                public void setState(boolean state) {
                    this.state = state;
                }

                public String getCount() {
                    return count;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                /**
                 * Accessors follow the field spelling pId, giving getpId and setpId rather than
                 * getPId.
                 */
                public String getpId() {
                    return pId;
                }

                public void setpId(String pId) {
                    this.pId = pId;
                }

                public String getPdId() {
                    return pdId;
                }

                public void setPdId(String pdId) {
                    this.pdId = pdId;
                }
            }
        }
    }
}
