/*
 * Models the reply for one balance record. The result holds a status string and a single data
 * bean, not a list, with the amount change, type text and code, trade date, remark and resulting
 * balance. Getters and setters let a JSON mapper fill it, and absent string fields stay null.
 */
package com.valdetix.nsy.model;

public class AccountBalanceDetailResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private AccountBalanceDetailBean data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public AccountBalanceDetailBean getData() {
            return data;
        }

        public void setData(AccountBalanceDetailBean data) {
            this.data = data;
        }

        public static class AccountBalanceDetailBean {
            /**
             * Amounts and dates arrive as strings, so callers must do any arithmetic or date
             * parsing, in whatever format the server sends.
             */
            private String change;
            private String typeStr;
            /**
             * tradeType is the only numeric field. As a primitive it reads 0 when missing, which
             * callers cannot tell apart from a real 0.
             */
            private int tradeType;
            private String tradeDate;
            private String remark;
            private String balance;

            public String getChange() {
                return change;
            }

            public void setChange(String change) {
                this.change = change;
            }

            public String getTypeStr() {
                return typeStr;
            }

            public void setTypeStr(String typeStr) {
                this.typeStr = typeStr;
            }

            public int getTradeType() {
                return tradeType;
            }

            public void setTradeType(int tradeType) {
                this.tradeType = tradeType;
            }

            public String getTradeDate() {
                return tradeDate;
            }

            public void setTradeDate(String tradeDate) {
                this.tradeDate = tradeDate;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }
        }
    }
}
