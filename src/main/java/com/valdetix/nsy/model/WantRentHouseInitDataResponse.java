/*
 * Receives the filter choices for the house screen. ResultBean holds a list of DataBean groups.
 * Each group has a flat list of name and value pairs in data and a list of ChildBean in childs,
 * each holding its own name and value pairs. Every list getter and String getter turns null into
 * an empty value, so loops over the tree need no null checks below result.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class WantRentHouseInitDataResponse {
    private ResultBean result;

    /**
     * Null when the reply had no result; the other getters guard nulls, this one does not.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private List<DataBean> data;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<DataBean> getData() {
            // A null list yields a fresh empty ArrayList that is not stored, so adding to it
            // changes nothing.
            return data == null ? new ArrayList<>() : data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * Second level of choices for this group; empty when the reply has none.
             */
            private List<ChildBean> childs;
            private List<ChooseDataBean> data;

            public List<ChildBean> getChilds() {
                return childs == null ? new ArrayList<>() : childs;
            }

            public void setChilds(List<ChildBean> childs) {
                this.childs = childs;
            }

            public List<ChooseDataBean> getData() {
                return data == null ? new ArrayList<>() : data;
            }

            public void setData(List<ChooseDataBean> data) {
                this.data = data;
            }

            /**
             * A sub-group of choices; it holds only its list of name and value pairs.
             */
            public static class ChildBean {
                private List<ChildDataBean> data;

                public List<ChildDataBean> getData() {
                    return data == null ? new ArrayList<>() : data;
                }

                public void setData(List<ChildDataBean> data) {
                    this.data = data;
                }

                public static class ChildDataBean {
                    private String name;
                    private String value;

                    public String getName() {
                        return name == null ? "" : name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getValue() {
                        return value == null ? "" : value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }

            /**
             * One option of the group: name is the label and value is what a list request sends
             * back as a filter id.
             */
            public static class ChooseDataBean {
                private String value;
                private String name;

                public String getValue() {
                    return value == null ? "" : value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getName() {
                    return name == null ? "" : name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
