/*
 * Reads the reply to an image upload. Status and data sit at the top level here, with no result
 * wrapper as in the other replies.
 */
package com.valdetix.nsy.model;

public class UpdateImgFileResponse {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * May be null if the reply carried no data; getPath on a present DataBean gives an empty
     * string instead of null.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String path;

        public String getPath() {
            return path == null ? "" : path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
