/*
 * Receives the search-history and hot-search reply: a result with a status string and a DataBean
 * carrying two lists, hot keywords and the user's own search entries. Every String getter turns
 * null into an empty string and every list getter turns null into a new empty list, so callers
 * reading these need no null checks. The exceptions are getResult and getData, which return their
 * fields as they are.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAndHotSearchResponse {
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

        /**
         * Returns data unchanged, so it is null when no data was set; check it before calling
         * getHotList or getMyList.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private List<HotListBean> hotList;
            private List<MySearchListBean> myList;

            /**
             * A null list yields a new empty ArrayList that is not stored, so items added to it
             * are lost; for example, calling this twice on a bean with no hot list gives two
             * separate empty lists.
             */
            public List<HotListBean> getHotList() {
                return hotList == null ? new ArrayList<>() : hotList;
            }

            public void setHotList(List<HotListBean> hotList) {
                this.hotList = hotList;
            }

            public List<MySearchListBean> getMyList() {
                return myList == null ? new ArrayList<>() : myList;
            }

            public void setMyList(List<MySearchListBean> myList) {
                this.myList = myList;
            }

            public static class HotListBean {
                private String keywords;

                public String getKeywords() {
                    return keywords == null ? "" : keywords;
                }

                public void setKeywords(String keywords) {
                    this.keywords = keywords;
                }
            }

            public static class MySearchListBean {
                private String id;
                private String keyWords;
                private String type;

                /**
                 * The no-argument constructor leaves all three fields null, which the getters then
                 * report as empty strings.
                 */
                public MySearchListBean() {
                }

                public MySearchListBean(String id, String keyWords, String type) {
                    this.id = id;
                    this.keyWords = keyWords;
                    this.type = type;
                }

                public String getId() {
                    return id == null ? "" : id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getKeyWords() {
                    return keyWords == null ? "" : keyWords;
                }

                public void setKeyWords(String keyWords) {
                    this.keyWords = keyWords;
                }

                public String getType() {
                    return type == null ? "" : type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }
}
