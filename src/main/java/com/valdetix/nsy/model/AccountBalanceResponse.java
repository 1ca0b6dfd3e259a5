/*
 * Models the paged balance-list reply. The result has a status string and data, a list of rows
 * each holding type text, a change amount, a trade date and a journalNumber. The journalNumber
 * field matches the one AccountBalanceDetailRequestBean.ParamsBean sends.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class AccountBalanceResponse {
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
         * This is null when the reply omits data. An empty page comes through as an empty list
         * only if the server sends an empty array.
         */
        private List<AccountBalanceBean> data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<AccountBalanceBean> getData() {
            return data;
        }

        public void setData(List<AccountBalanceBean> data) {
            this.data = data;
        }

        public static class AccountBalanceBean {
            private String typeStr;
            private String change;
            private String tradeDate;
            private int journalNumber;

            public String getTypeStr() {
                return typeStr;
            }

            public void setTypeStr(String typeStr) {
                this.typeStr = typeStr;
            }

            public String getChange() {
                return change;
            }

            public void setChange(String change) {
                this.change = change;
            }

            public String getTradeDate() {
                return tradeDate;
            }

            public void setTradeDate(String tradeDate) {
                this.tradeDate = tradeDate;
            }

            public int getJournalNumber() {
                return journalNumber;
            }

            public void setJournalNumber(int journalNumber) {
                this.journalNumber = journalNumber;
            }
        }
    }
}
