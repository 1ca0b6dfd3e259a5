/*
 * Holds a decoded reply to the message-type request. The outer result wraps a status string and a
 * list of per-type entries, and each entry has an image, a title, a read flag and a type key. None
 * of these classes declares a constructor, so each keeps Java's default no-argument one, and
 * values arrive through the setters or fields.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class MsgTypesResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Nothing here checks status, and an unset data list stays null, so callers must test both
     * before iterating.
     */
    public static class ResultBean {
        private String status;
        private List<MsgTypeBean> data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<MsgTypeBean> getData() {
            return data;
        }

        public void setData(List<MsgTypeBean> data) {
            this.data = data;
        }

        public static class MsgTypeBean {
            private String img;
            private String title;
            private boolean isRead;
            private String msgType;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Under JavaBeans naming, isIsRead and setIsRead both give the property name isRead,
             * which matches the field; a flag that was never set reads false.
             */
            public boolean isIsRead() {
                return isRead;
            }

            public void setIsRead(boolean isRead) {
                this.isRead = isRead;
            }

            public String getMsgType() {
                return msgType;
            }

            public void setMsgType(String msgType) {
                this.msgType = msgType;
            }
        }
    }
}
