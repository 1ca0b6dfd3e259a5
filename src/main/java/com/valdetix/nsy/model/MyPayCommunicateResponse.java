/*
 * Holds a decoded payment-list reply: the result wraps a status and a list of payment entries,
 * each with a full name, payment date, amount and order id, all as Strings.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class MyPayCommunicateResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private List<MyPayCommunicateBean> data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * An unset list stays null, so callers must check it before iterating.
         */
        public List<MyPayCommunicateBean> getData() {
            return data;
        }

        public void setData(List<MyPayCommunicateBean> data) {
            this.data = data;
        }

        /**
         * Amount is a String, so it must be parsed before any arithmetic. For example, "12.50" +
         * "7.50" as text gives "12.507.50" rather than 20.00.
         */
        public static class MyPayCommunicateBean {
            private String fullName;
            private String payDate;
            private String amount;
            private String orderId;

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public String getPayDate() {
                return payDate;
            }

            public void setPayDate(String payDate) {
                this.payDate = payDate;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }
        }
    }
}
