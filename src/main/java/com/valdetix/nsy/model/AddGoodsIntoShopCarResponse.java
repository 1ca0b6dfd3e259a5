/*
 * Models the add-to-cart reply. The result holds a status string and a data bean with a message,
 * total and current counts, stock, an isChange flag and a batchId. Every data field is a String,
 * counts and flag included, so callers must parse them and handle null when a field is absent.
 */
package com.valdetix.nsy.model;

public class AddGoodsIntoShopCarResponse {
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
            private String message;
            /**
             * totalNumbers and currentNumbers are separate counts kept as strings, and nothing
             * here relates or validates them.
             */
            private String totalNumbers;
            private String currentNumbers;
            private String stock;
            /**
             * isChange is text rather than a boolean, so whoever reads it has to compare string
             * values.
             */
            private String isChange;
            private String batchId;

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getTotalNumbers() {
                return totalNumbers;
            }

            public void setTotalNumbers(String totalNumbers) {
                this.totalNumbers = totalNumbers;
            }

            public String getCurrentNumbers() {
                return currentNumbers;
            }

            public void setCurrentNumbers(String currentNumbers) {
                this.currentNumbers = currentNumbers;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public String getIsChange() {
                return isChange;
            }

            public void setIsChange(String isChange) {
                this.isChange = isChange;
            }

            public String getBatchId() {
                return batchId;
            }

            public void setBatchId(String batchId) {
                this.batchId = batchId;
            }
        }
    }
}
