/*
 * Response model for an advertisement lookup. The top level holds the request id and a ResultBean,
 * which carries a status string, a count and one AdvertiseBean. Every level implements
 * Serializable, so the whole tree can be put in an Intent extra or Bundle. A nested class that was
 * not Serializable would make that fail at runtime.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;

public class AdvertisementResponse implements Serializable {

    /**
     * id : 2
     * result : {"status":"success","ISDataNumber":1,"data":{"AdvertisementName":"资料填写活动","ContentType":2,"FileUrl":"https://www.baidu.com","NavigateUrl":"https://www.baidu.com","Impressions":5}}
     */

    private int id;
    private ResultBean result;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable{
        /**
         * status : success
         * ISDataNumber : 1
         * data : {"AdvertisementName":"资料填写活动","ContentType":2,"FileUrl":"https://www.baidu.com","NavigateUrl":"https://www.baidu.com","Impressions":5}
         */

        private String status;
        /**
         * Named after its response key. As an int, it reads 0 when the key is absent.
         */
        private int ISDataNumber;
        /**
         * A single object, which is null when the response omits data, so callers need to check it
         * before use.
         */
        private AdvertiseBean data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getISDataNumber() {
            return ISDataNumber;
        }

        public void setISDataNumber(int ISDataNumber) {
            this.ISDataNumber = ISDataNumber;
        }

        public AdvertiseBean getData() {
            return data;
        }

        public void setData(AdvertiseBean data) {
            this.data = data;
        }

        /**
         * Field names keep the response's capitalized keys, such as AdvertisementName and
         * NavigateUrl. The getters return raw values, so missing strings come back as null rather
         * than empty.
         */
        public static class AdvertiseBean implements Serializable{
            /**
             * AdvertisementName : 资料填写活动
             * ContentType : 2
             * FileUrl : https://www.baidu.com
             * NavigateUrl : https://www.baidu.com
             * Impressions : 5
             */

            private String AdvertisementName;
            /**
             * ContentType and Impressions are ints, so absent keys read as 0. What each
             * ContentType value selects is decided by the caller.
             */
            private int ContentType;
            private String FileUrl;
            private String NavigateUrl;
            private int Impressions;

            public String getAdvertisementName() {
                return AdvertisementName;
            }

            public void setAdvertisementName(String AdvertisementName) {
                this.AdvertisementName = AdvertisementName;
            }

            public int getContentType() {
                return ContentType;
            }

            public void setContentType(int ContentType) {
                this.ContentType = ContentType;
            }

            public String getFileUrl() {
                return FileUrl;
            }

            public void setFileUrl(String FileUrl) {
                this.FileUrl = FileUrl;
            }

            public String getNavigateUrl() {
                return NavigateUrl;
            }

            public void setNavigateUrl(String NavigateUrl) {
                this.NavigateUrl = NavigateUrl;
            }

            public int getImpressions() {
                return Impressions;
            }

            public void setImpressions(int Impressions) {
                this.Impressions = Impressions;
            }
        }
    }
}
