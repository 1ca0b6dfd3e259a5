/*
 * Models the balance reply: a status and a Serializable data bean with money, phone, current
 * balance and a message. Amounts are strings, each string getter returns "" for null, and data
 * itself may be null.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;

public class PresentNsBalanceResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private PresentNsBalanceBean data;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Null when data is absent; check it before reading the amounts.
         */
        public PresentNsBalanceBean getData() {
            return data;
        }

        public void setData(PresentNsBalanceBean data) {
            this.data = data;
        }

        /**
         * Serializable with no declared serialVersionUID, so one is derived from the class shape.
         */
        public static class PresentNsBalanceBean implements Serializable {
            /**
             * money and currBalance are strings, so arithmetic needs parsing, and a missing value
             * reads as "", which does not parse as a number; for example new BigDecimal("") throws
             * NumberFormatException.
             */
            private String money;
            private String phone;
            private String currBalance;
            private String message;

            public String getMoney() {
                return money == null ? "" : money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getPhone() {
                return phone == null ? "" : phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getCurrBalance() {
                return currBalance == null ? "" : currBalance;
            }

            public void setCurrBalance(String currBalance) {
                this.currBalance = currBalance;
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
