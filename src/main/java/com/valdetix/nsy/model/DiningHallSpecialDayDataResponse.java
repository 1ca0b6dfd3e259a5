/*
 * Holds a decoded reply as result, data and a list of page entries. Data carries privilege text, a
 * msg, a date and weekday pair, the entry list and a submitdata flag; each entry carries identify,
 * two ids, a state flag and a count. The shapes overlap with the public-order reply but are
 * separate classes, so a change to one does not reach the other.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class DiningHallSpecialDayDataResponse {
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
             * privilege is text, not a boolean; callers compare its content themselves.
             */
            private String privilege;
            private String msg;
            private String curvedate;
            private String curvewhatday;
            /**
             * The getter returns the stored list itself, so callers that edit it change this bean.
             */
            private List<PageDataBean> pageData;
            /**
             * Defaults to false when the reply omits it, because it is a primitive boolean.
             */
            private boolean submitdata;

            public String getPrivilege() {
                return privilege;
            }

            public void setPrivilege(String privilege) {
                this.privilege = privilege;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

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

            public List<PageDataBean> getPageData() {
                return pageData;
            }

            public void setPageData(List<PageDataBean> pageData) {
                this.pageData = pageData;
            }

            public boolean isSubmitdata() {
                return submitdata;
            }

            public void setSubmitdata(boolean submitdata) {
                this.submitdata = submitdata;
            }

            /**
             * Static nested type, one instance per pageData element, with no workMeals field,
             * unlike the public-order entry.
             */
            public static class PageDataBean {
                private String identify;
                private String pId;
                private String pdId;
                /**
                 * false unless set, as with every primitive boolean in this file.
                 */
                private boolean state;
                /**
                 * Kept as a String; parse before comparing numerically, since "10" sorts before
                 * "9" as text.
                 */
                private String count;

                public String getIdentify() {
                    return identify;
                }

                public void setIdentify(String identify) {
                    this.identify = identify;
                }

                /**
                 * Lowercase p after get keeps the bean property name as pId under JavaBeans rules.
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
            }
        }
    }
}
