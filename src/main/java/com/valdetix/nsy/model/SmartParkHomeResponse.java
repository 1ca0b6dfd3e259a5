/*
 * Models a response made of a status and a data block holding a list of ad entries, a list of park
 * entries and a single advertisement. Lists come back empty rather than null and strings come back
 * as "", but getResult(), getData() and getAdvertisement() return raw fields that may be null. Ad
 * list entries and the single advertisement carry the same five kinds of values but are separate
 * types, with the id held in targerId in one and targetId in the other, so code handling both must
 * use each type's own getter.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class SmartParkHomeResponse {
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
            return status == null ? "" : status;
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

        /**
         * Payload of two lists and one object; the list getters never return null, but the object
         * getter may.
         */
        public static class DataBean {
            private List<AdListBean> adList;
            private List<ParkListBean> parkList;
            private AdvertisementBean advertisement;

            /**
             * A null field yields a new empty list on each call that is never stored, so adding to
             * it leaves the bean unchanged; call setAdList to keep entries.
             */
            public List<AdListBean> getAdList() {
                return adList == null ? new ArrayList<>() : adList;
            }

            public void setAdList(List<AdListBean> adList) {
                this.adList = adList;
            }

            /**
             * Same rule: null gives a fresh empty list that is not stored, so looping over it is
             * safe without a null check.
             */
            public List<ParkListBean> getParkList() {
                return parkList == null ? new ArrayList<>() : parkList;
            }

            public void setParkList(List<ParkListBean> parkList) {
                this.parkList = parkList;
            }

            /**
             * Raw field, which is null when no advertisement was set.
             */
            public AdvertisementBean getAdvertisement() {
                return advertisement;
            }

            public void setAdvertisement(AdvertisementBean advertisement) {
                this.advertisement = advertisement;
            }

            /**
             * One ad entry: file URL, navigate URL, operation type, target id and name, each read
             * as "" when unset.
             */
            public static class AdListBean {
                private String fileUrl;
                private String navigateUrl;
                private String operationType;
                private String targerId;
                private String advertisementName;

                public String getFileUrl() {
                    return fileUrl == null ? "" : fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getNavigateUrl() {
                    return navigateUrl == null ? "" : navigateUrl;
                }

                public void setNavigateUrl(String navigateUrl) {
                    this.navigateUrl = navigateUrl;
                }

                public String getOperationType() {
                    return operationType == null ? "" : operationType;
                }

                public void setOperationType(String operationType) {
                    this.operationType = operationType;
                }

                /**
                 * Reads the field named targerId; AdvertisementBean keeps the matching value in
                 * targetId instead.
                 */
                public String getTargerId() {
                    return targerId == null ? "" : targerId;
                }

                public void setTargerId(String targerId) {
                    this.targerId = targerId;
                }

                public String getAdvertisementName() {
                    return advertisementName == null ? "" : advertisementName;
                }

                public void setAdvertisementName(String advertisementName) {
                    this.advertisementName = advertisementName;
                }
            }

            /**
             * Same five values as AdListBean but a distinct class, so one cannot be assigned to
             * the other without copying each field.
             */
            public static class AdvertisementBean {
                private String navigateUrl;
                private String fileUrl;
                private String operationType;
                private String advertisementName;
                private String targetId;

                public String getNavigateUrl() {
                    return navigateUrl == null ? "" : navigateUrl;
                }

                public void setNavigateUrl(String navigateUrl) {
                    this.navigateUrl = navigateUrl;
                }

                public String getFileUrl() {
                    return fileUrl == null ? "" : fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getOperationType() {
                    return operationType == null ? "" : operationType;
                }

                public void setOperationType(String operationType) {
                    this.operationType = operationType;
                }

                public String getAdvertisementName() {
                    return advertisementName == null ? "" : advertisementName;
                }

                public void setAdvertisementName(String advertisementName) {
                    this.advertisementName = advertisementName;
                }

                public String getTargetId() {
                    return targetId == null ? "" : targetId;
                }

                public void setTargetId(String targetId) {
                    this.targetId = targetId;
                }
            }

            /**
             * Holds only leftPlot, a String, so any count in it must be parsed before arithmetic.
             */
            public static class ParkListBean {
                private String leftPlot;

                public String getLeftPlot() {
                    return leftPlot == null ? "" : leftPlot;
                }

                public void setLeftPlot(String leftPlot) {
                    this.leftPlot = leftPlot;
                }
            }
        }
    }
}
