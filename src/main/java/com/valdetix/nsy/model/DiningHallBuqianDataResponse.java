/*
 * Models a response with an id and a ResultBean whose DataBean holds several text fields, a
 * submitdata flag and a list of PageDataBean rows, each row carrying ids, a name, identify, count
 * and workMeals texts and a state flag. String getters and setters map null to an empty string,
 * and getPageData returns an empty list when the field is null, so callers can iterate without a
 * check. getResult and getData are not defaulted and can return null. Boolean flags read false
 * when never set.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class DiningHallBuqianDataResponse {

    private int id;
    private ResultBean result;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns null if no result was set; check before calling getData or getStatus.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private DataBean data;
        private String status;

        /**
         * Returns "" for a null status, so a comparison such as getStatus().equals(x) cannot
         * throw; setStatus also stores "" for null.
         */
        public String getStatus() {
            if (status == null) {
                return "";
            }
            return status;
        }

        public void setStatus(String status) {
            this.status = status == null ? "" : status;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Every String member here is normalised to "" on both read and write; pageData is
         * normalised only on read.
         */
        public static class DataBean {
            private String privilege;
            private String curvedate;
            private String curvewhatday;
            /**
             * Primitive flag: reads false when never set, so a missing value cannot be told apart
             * from an explicit false.
             */
            private boolean submitdata;
            private String tip;
            private String msg;
            private String url;
            private List<PageDataBean> pageData;

            public String getPrivilege() {
                if (privilege == null) {
                    return "";
                }
                return privilege;
            }

            public void setPrivilege(String privilege) {
                this.privilege = privilege == null ? "" : privilege;
            }

            public String getCurvedate() {
                if (curvedate == null) {
                    return "";
                }
                return curvedate;
            }

            public void setCurvedate(String curvedate) {
                this.curvedate = curvedate == null ? "" : curvedate;
            }

            public String getCurvewhatday() {
                if (curvewhatday == null) {
                    return "";
                }
                return curvewhatday;
            }

            public void setCurvewhatday(String curvewhatday) {
                this.curvewhatday = curvewhatday == null ? "" : curvewhatday;
            }

            public boolean isSubmitdata() {
                return submitdata;
            }

            public void setSubmitdata(boolean submitdata) {
                this.submitdata = submitdata;
            }

            public String getTip() {
                if (tip == null) {
                    return "";
                }
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip == null ? "" : tip;
            }

            public String getMsg() {
                if (msg == null) {
                    return "";
                }
                return msg;
            }

            public String getUrl() {
                if (url == null) {
                    return "";
                }
                return url;
            }

            public void setUrl(String url) {
                this.url = url == null ? "" : url;
            }

            public void setMsg(String msg) {
                this.msg = msg == null ? "" : msg;
            }

            /**
             * The empty list returned for a null field is a fresh ArrayList that is not stored, so
             * items added to it are lost; for example getPageData().add(row) on an unset field
             * leaves pageData null and a second call again returns an empty list. Use setPageData
             * to attach rows.
             */
            public List<PageDataBean> getPageData() {
                if (pageData == null) {
                    return new ArrayList<>();
                }
                return pageData;
            }

            /**
             * Stores the list reference as given, including null, which getPageData then reads as
             * empty.
             */
            public void setPageData(List<PageDataBean> pageData) {
                this.pageData = pageData;
            }

            /**
             * One row of page data; all Strings use the null-to-empty rule on get and set.
             */
            public static class PageDataBean {
                private String pId;
                private String pdId;
                private String name;
                private String identify;
                /**
                 * count is a String here, unlike the int count in DiningHallHomeResponse, so
                 * numeric use needs parsing by the caller.
                 */
                private String count;
                private String workMeals;
                private boolean state;

                /**
                 * Accessor keeps the lower-case p of the pId field: getpId/setpId.
                 */
                public String getpId() {
                    if (pId == null) {
                        return "";
                    }
                    return pId;
                }

                /**
                 * Stores "" for null, so a later getpId returns "" either way.
                 */
                public void setpId(String pId) {
                    this.pId = pId == null ? "" : pId;
                }

                public String getPdId() {
                    if (pdId == null) {
                        return "";
                    }
                    return pdId;
                }

                public void setPdId(String pdId) {
                    this.pdId = pdId == null ? "" : pdId;
                }

                public String getIdentify() {
                    if (identify == null) {
                        return "";
                    }
                    return identify;
                }

                public void setIdentify(String identify) {
                    this.identify = identify == null ? "" : identify;
                }

                public String getWorkMeals() {
                    if (workMeals == null) {
                        return "";
                    }
                    return workMeals;
                }

                public void setWorkMeals(String workMeals) {
                    this.workMeals = workMeals == null ? "" : workMeals;
                }

                public String getName() {
                    if (name == null) {
                        return "";
                    }
                    return name;
                }

                public void setName(String name) {
                    this.name = name == null ? "" : name;
                }

                public String getCount() {
                    if (count == null) {
                        return "";
                    }
                    return count;
                }

                public void setCount(String count) {
                    this.count = count == null ? "" : count;
                }
                /**
                 * state reads false when never set.
                 */
                public boolean isState() {
                    return state;
                }

                public void setState(boolean state) {
                    this.state = state;
                }
            }
        }
    }
}
