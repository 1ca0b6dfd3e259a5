/*
 * Holds a reply made of a status string and a list of house entries, each with a name, a thumbnail
 * URL and an id. Every String and List getter turns an absent value into an empty one, so callers
 * can compare text and loop over entries without null checks. Only getResult can still return
 * null, so check it before reaching the status or the list.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class QualityNiceHouseNsBuildingResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private List<DataBean> data;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * A missing list yields a fresh empty ArrayList that is not stored back, so a loop over it
         * runs zero times and items added to it are lost; call setData to keep a list.
         */
        public List<DataBean> getData() {
            return data == null ? new ArrayList<>() : data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String houseName;
            private String thumbnailUrl;
            private String houseId;

            public String getHouseName() {
                return houseName == null ? "" : houseName;
            }

            public void setHouseName(String houseName) {
                this.houseName = houseName;
            }

            public String getThumbnailUrl() {
                return thumbnailUrl == null ? "" : thumbnailUrl;
            }

            public void setThumbnailUrl(String thumbnailUrl) {
                this.thumbnailUrl = thumbnailUrl;
            }

            public String getHouseId() {
                return houseId == null ? "" : houseId;
            }

            public void setHouseId(String houseId) {
                this.houseId = houseId;
            }
        }
    }
}
