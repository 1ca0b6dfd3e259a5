/*
 * Holds a reply with a status string and a DataBean carrying a file URL, with no result wrapper
 * around them; both string getters return an empty string for null.
 */
package com.valdetix.nsy.model;

public class ReleaseHouseSourceUpdateImgFileResponse {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns null when unset, so check it before calling getFileUrl.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String fileUrl;

        public String getFileUrl() {
            return fileUrl == null ? "" : fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
