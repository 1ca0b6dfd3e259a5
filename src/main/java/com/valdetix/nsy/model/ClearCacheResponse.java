/*
 * Shapes a reply whose result object carries only a status string; getResult().getStatus() throws
 * NullPointerException if result was never set.
 */
package com.valdetix.nsy.model;

public class ClearCacheResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
