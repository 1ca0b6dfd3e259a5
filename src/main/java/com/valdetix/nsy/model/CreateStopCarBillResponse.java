/*
 * Shapes a bill-creation reply: a result with a status string and a data object carrying its own
 * status plus a bill id, order code, amount and message. The two status fields sit at different
 * levels and are reached by different paths: getResult().getStatus() and
 * getResult().getData().getStatus().
 */
package com.valdetix.nsy.model;

public class CreateStopCarBillResponse {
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
            return status;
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
            /**
             * The inner status is separate from the result-level one; reading it needs data to be
             * non-null as well as result.
             */
            private String status;
            private String billId;
            private String orderCode;
            /**
             * Held as a string, so arithmetic needs parsing first; for example, new
             * java.math.BigDecimal(amount) keeps the exact decimal text, which a double may round.
             */
            private String amount;
            private String message;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getBillId() {
                return billId;
            }

            public void setBillId(String billId) {
                this.billId = billId;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
