/*
 * Models a refresh reply: a status, then data with a village list, an express list and a parcel
 * code. Each list entry has an id, a name and a chosen flag. String getters return "" for null and
 * list getters return a new empty list, but data itself can be null.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class PosterSavePostRefreshDataResponse {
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
         * Null when the reply had no data; call the list getters and getParcelCode only after this
         * check.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private List<VillageListBean> villageList;
            private List<ListexpressBean> listexpress;
            private String parcelCode;

            /**
             * A missing list gives a fresh empty ArrayList that is not kept, so adding to it
             * changes nothing; use setVillageList to store a list.
             */
            public List<VillageListBean> getVillageList() {
                return villageList == null ? new ArrayList<>() : villageList;
            }

            public void setVillageList(List<VillageListBean> villageList) {
                this.villageList = villageList;
            }

            /**
             * Same rule as getVillageList: a null field returns a new, unstored empty list on each
             * call, so two calls give two different list objects.
             */
            public List<ListexpressBean> getListexpress() {
                return listexpress == null ? new ArrayList<>() : listexpress;
            }

            public void setListexpress(List<ListexpressBean> listexpress) {
                this.listexpress = listexpress;
            }

            public String getParcelCode() {
                return parcelCode == null ? "" : parcelCode;
            }

            public void setParcelCode(String parcelCode) {
                this.parcelCode = parcelCode;
            }

            public static class ListexpressBean {
                /**
                 * Primitive fields default to false and 0 when absent, so chosen reads as false
                 * and eId as 0 rather than null; 0 cannot be told apart from a real id of 0.
                 */
                private boolean chosen;
                private int eId;
                private String expressName;

                public boolean isChosen() {
                    return chosen;
                }

                public void setChosen(boolean chosen) {
                    this.chosen = chosen;
                }

                public int geteId() {
                    return eId;
                }

                public void setEId(int eId) {
                    this.eId = eId;
                }

                public String getExpressName() {
                    return expressName == null ? "" : expressName;
                }

                public void setExpressName(String expressName) {
                    this.expressName = expressName;
                }
            }

            public static class VillageListBean {
                /**
                 * villageId is an int and defaults to 0 when absent, and chosen defaults to false.
                 */
                private int villageId;
                private boolean chosen;
                private String villageName;

                public int getVillageId() {
                    return villageId;
                }

                public void setVillageId(int villageId) {
                    this.villageId = villageId;
                }

                public boolean isChosen() {
                    return chosen;
                }

                public void setChosen(boolean chosen) {
                    this.chosen = chosen;
                }

                public String getVillageName() {
                    return villageName == null ? "" : villageName;
                }

                public void setVillageName(String villageName) {
                    this.villageName = villageName;
                }
            }
        }
    }
}
