/*
 * Receives a keyword search reply: a result with a status string and a list of SearchKeywordBean
 * entries that each hold a product name. A null status, list or product name reads back as an
 * empty value.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchKeywordResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private List<SearchKeywordBean> data;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * A null list gives a fresh empty ArrayList on each call, not stored in the bean, so
         * changes to it do not persist.
         */
        public List<SearchKeywordBean> getData() {
            return data == null ? new ArrayList<>() : data;
        }

        public void setData(List<SearchKeywordBean> data) {
            this.data = data;
        }

        /**
         * Alone among the types in this file it implements Serializable, so its instances can go
         * through Java serialization by themselves.
         */
        public static class SearchKeywordBean implements Serializable {
            private String productName;

            public String getProductName() {
                return productName == null ? "" : productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }
        }
    }
}
