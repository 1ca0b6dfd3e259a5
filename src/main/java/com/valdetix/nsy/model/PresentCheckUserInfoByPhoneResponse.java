/*
 * Models the phone lookup reply: a status and a data bean with a gravatar, a phone and a message.
 * The data bean implements Serializable so it can be handed on whole, and its string getters
 * return "" for null; data itself may be null.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;

public class PresentCheckUserInfoByPhoneResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private PresentCheckUserInfoByPhoneBean data;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Null when data is absent; check it before reading gravatar, phone or message.
         */
        public PresentCheckUserInfoByPhoneBean getData() {
            return data;
        }

        public void setData(PresentCheckUserInfoByPhoneBean data) {
            this.data = data;
        }

        /**
         * No serialVersionUID is declared, so Java computes one from the class shape, and adding
         * or renaming fields changes it.
         */
        public static class PresentCheckUserInfoByPhoneBean implements Serializable {
            private String gravatar;
            private String phone;
            private String message;

            public String getGravatar() {
                return gravatar == null ? "" : gravatar;
            }

            public void setGravatar(String gravatar) {
                this.gravatar = gravatar;
            }

            public String getPhone() {
                return phone == null ? "" : phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getMessage() {
                return message == null ? "" : message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
