/*
 * Receives one page of a list of parcel records. ResultBean holds the status and a DataBean,
 * DataBean holds the list, and each ListBean is one record with receiver, phone, parcel code,
 * village, courier name, count, creation time and an id. Every String getter and the list getter
 * turn null into an empty value, so rows can be rendered without null checks. getResult and
 * getData still return null when those objects are absent, so callers check those two levels
 * first.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class UserGetPostListResponse {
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

        /**
         * Null if the reply had no data object; getList is only reached through a non-null
         * DataBean.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                // A null list yields a fresh empty ArrayList that is not stored, so items added to
                // it are lost; use setList to keep a list.
                return list == null ? new ArrayList<>() : list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One record from the list; every getter returns an empty string rather than null, so
             * a missing field shows as blank.
             */
            public static class ListBean {
                private String receiver;
                private String receiverPhone;
                private String parcelCode;
                private String villageName;
                private String expressName;
                /**
                 * Held as text, so it must be parsed before it is used as a number.
                 */
                private String count;
                private String createTime;
                private String pId;

                public String getReceiver() {
                    return receiver == null ? "" : receiver;
                }

                public void setReceiver(String receiver) {
                    this.receiver = receiver;
                }

                public String getReceiverPhone() {
                    return receiverPhone == null ? "" : receiverPhone;
                }

                public void setReceiverPhone(String receiverPhone) {
                    this.receiverPhone = receiverPhone;
                }

                public String getParcelCode() {
                    return parcelCode == null ? "" : parcelCode;
                }

                public void setParcelCode(String parcelCode) {
                    this.parcelCode = parcelCode;
                }

                public String getVillageName() {
                    return villageName == null ? "" : villageName;
                }

                public void setVillageName(String villageName) {
                    this.villageName = villageName;
                }

                public String getExpressName() {
                    return expressName == null ? "" : expressName;
                }

                public void setExpressName(String expressName) {
                    this.expressName = expressName;
                }

                public String getCount() {
                    return count == null ? "" : count;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public String getCreateTime() {
                    return createTime == null ? "" : createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                /**
                 * Returns the id; the getter is spelled getpId while the setter is setPId, and
                 * both names are kept as they stand.
                 */
                public String getpId() {
                    return pId == null ? "" : pId;
                }

                public void setPId(String pId) {
                    this.pId = pId;
                }
            }
        }
    }
}
