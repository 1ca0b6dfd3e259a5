/*
 * Response model for building detail data laid out as sections. The result holds a status and a
 * DataBean with a tel sign, a title and a list of ListInfoBeanA sections. Each section has a
 * subtitle and its own list of ListInfoBeanB rows, each row holding a title and a text. Both
 * levels use a field named listInfo, but with different element types. String and list getters
 * return empty defaults for missing values, while getResult and getData can return null.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class QualityNiceHouseBuildingDetailDataResponse2 {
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
            return status == null ? "" : status;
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
            private String telSign;
            private String title;
            private List<ListInfoBeanA> listInfo;

            public String getTelSign() {
                return telSign == null ? "" : telSign;
            }

            public void setTelSign(String telSign) {
                this.telSign = telSign;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * A null list gives a new empty list on each call, so a missing section list and an
             * empty one both iterate zero times.
             */
            public List<ListInfoBeanA> getListInfo() {
                return listInfo == null ? new ArrayList<>() : listInfo;
            }

            public void setListInfo(List<ListInfoBeanA> listInfo) {
                this.listInfo = listInfo;
            }

            public static class ListInfoBeanA {
                private String subtitle;
                private List<ListInfoBeanB> listInfo;

                public String getSubtitle() {
                    return subtitle == null ? "" : subtitle;
                }

                public void setSubtitle(String subtitle) {
                    this.subtitle = subtitle;
                }

                /**
                 * Same name as the DataBean field but one level down, holding rows rather than
                 * sections. A null value yields a fresh empty list.
                 */
                public List<ListInfoBeanB> getListInfo() {
                    return listInfo == null ? new ArrayList<>() : listInfo;
                }

                public void setListInfo(List<ListInfoBeanB> listInfo) {
                    this.listInfo = listInfo;
                }

                /**
                 * One row of a section: a title and a text string, each empty when missing.
                 */
                public static class ListInfoBeanB {
                    private String text;
                    private String title;

                    public String getText() {
                        return text == null ? "" : text;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }

                    public String getTitle() {
                        return title == null ? "" : title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }
                }
            }
        }
    }
}
