/*
 * Groups messages by date: MsgBean pairs a date string with a list of DayMsgBean entries, each
 * holding a title and content. The outer classes hold no fields and act only as namespaces.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class MsgListResponse {

    public static class ResultBean {

        public static class MsgBean {
            private String date;
            /**
             * getMsgList returns the stored list itself, and the list stays null until setMsgList
             * is called.
             */
            private List<DayMsgBean> msgList;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public List<DayMsgBean> getMsgList() {
                return msgList;
            }

            public void setMsgList(List<DayMsgBean> msgList) {
                this.msgList = msgList;
            }

            /**
             * The title and content are independent strings, and neither is checked.
             */
            public static class DayMsgBean {
                private String title;
                private String content;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}
