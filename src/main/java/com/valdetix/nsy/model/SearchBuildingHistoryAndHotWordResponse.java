/*
 * Models a reply with two keyword lists, hotList and myList, under result and data. Null strings
 * become empty strings and null lists become new empty lists, while getResult and getData may
 * return null.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class SearchBuildingHistoryAndHotWordResponse {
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
            private List<HotListBean> hotList;
            private List<MyListBean> myList;

            /**
             * A null list yields a fresh empty list on each call; items added to that result are
             * not kept.
             */
            public List<HotListBean> getHotList() {
                return hotList == null ? new ArrayList<>() : hotList;
            }

            public void setHotList(List<HotListBean> hotList) {
                this.hotList = hotList;
            }

            public List<MyListBean> getMyList() {
                return myList == null ? new ArrayList<>() : myList;
            }

            public void setMyList(List<MyListBean> myList) {
                this.myList = myList;
            }

            /**
             * A hotList entry has only a keyword string, with the implicit no-argument
             * constructor.
             */
            public static class HotListBean {
                private String keywords;

                public String getKeywords() {
                    return keywords == null ? "" : keywords;
                }

                public void setKeywords(String keywords) {
                    this.keywords = keywords;
                }
            }

            /**
             * A myList entry pairs a keyword with a target id, both strings that read as empty
             * when unset.
             */
            public static class MyListBean {
                private String keywords;
                private String targetId;

                /**
                 * Declaring this constructor means the class has no no-argument constructor,
                 * unlike HotListBean.
                 */
                public MyListBean(String keywords, String targetId) {
                    this.keywords = keywords;
                    this.targetId = targetId;
                }

                public String getKeywords() {
                    return keywords == null ? "" : keywords;
                }

                public void setKeywords(String keywords) {
                    this.keywords = keywords;
                }

                /**
                 * Reads as an empty string when the target id is unset.
                 */
                public String getTargetId() {
                    return targetId == null ? "" : targetId;
                }

                public void setTargetId(String targetId) {
                    this.targetId = targetId;
                }
            }
        }
    }
}
