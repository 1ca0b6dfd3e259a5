/*
 * Recharge reply holder whose result pairs a status string with an XiaDanOrderBean as its data.
 * Both fields stay null until their setters run.
 */
package com.valdetix.nsy.model;

public class BalanceRechargeResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        /**
         * Unlike the message-only replies nearby, data is typed as the order bean, so a recharge
         * reply carries order details rather than a message.
         */
        private XiaDanOrderBean data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public XiaDanOrderBean getData() {
            return data;
        }

        public void setData(XiaDanOrderBean data) {
            this.data = data;
        }
    }
}
