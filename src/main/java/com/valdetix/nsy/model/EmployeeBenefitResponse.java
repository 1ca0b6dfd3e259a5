/*
 * Decodes a paged list reply into result, data and a list of entries. Data holds the entry list
 * and an instructions url; each entry holds a thumbnail, type, title, done time, description, app
 * url and welfare id, all as Strings. The list and its strings are returned exactly as stored,
 * with no copying, sorting or parsing.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class EmployeeBenefitResponse {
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
             * Null when the reply omits the list, which differs from an empty list; the entries
             * keep the reply's order.
             */
            private List<WelfareListBean> welfareList;
            private String instructionsUrl;

            /**
             * Returns the stored reference, so callers that add or remove entries change this
             * bean.
             */
            public List<WelfareListBean> getWelfareList() {
                return welfareList;
            }

            public void setWelfareList(List<WelfareListBean> welfareList) {
                this.welfareList = welfareList;
            }

            public String getInstructionsUrl() {
                return instructionsUrl;
            }

            public void setInstructionsUrl(String instructionsUrl) {
                this.instructionsUrl = instructionsUrl;
            }

            /**
             * One entry per list element; static so a decoder can create it without a DataBean.
             */
            public static class WelfareListBean {
                private String thumbImg;
                /**
                 * type is free text; no enumeration limits its values.
                 */
                private String type;
                private String title;
                /**
                 * doneTime is text with no format enforced here; parse it before comparing times.
                 */
                private String doneTime;
                private String description;
                /**
                 * appUrl sits next to the data-level instructionsUrl but is a separate value per
                 * entry.
                 */
                private String appUrl;
                /**
                 * welfareId is a String, the same type as the welfareId parameter in the detail
                 * request.
                 */
                private String welfareId;

                public String getThumbImg() {
                    return thumbImg;
                }

                public void setThumbImg(String thumbImg) {
                    this.thumbImg = thumbImg;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getDoneTime() {
                    return doneTime;
                }

                public void setDoneTime(String doneTime) {
                    this.doneTime = doneTime;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getAppUrl() {
                    return appUrl;
                }

                public void setAppUrl(String appUrl) {
                    this.appUrl = appUrl;
                }

                public String getWelfareId() {
                    return welfareId;
                }

                public void setWelfareId(String welfareId) {
                    this.welfareId = welfareId;
                }
            }
        }
    }
}
