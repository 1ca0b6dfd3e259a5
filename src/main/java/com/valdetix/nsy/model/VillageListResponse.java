/*
 * Receives the list of villages. ResultBean holds the status and a list of VillageBean entries,
 * each with a name and an id. getStatus and getData never return null, but getResult does when the
 * reply has no result, so check that first.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class VillageListResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private List<VillageBean> data;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<VillageBean> getData() {
            // A null list yields a fresh empty ArrayList that is not stored; changes to it are
            // lost.
            return data == null ? new ArrayList<>() : data;
        }

        public void setData(List<VillageBean> data) {
            this.data = data;
        }

        /**
         * Implements Serializable so single entries can pass through Java serialization; the
         * enclosing classes do not, so only entries can be passed that way.
         */
        public static class VillageBean implements java.io.Serializable {
            private String villageName;
            private String villageId;

            public String getVillageName() {
                return villageName == null ? "" : villageName;
            }

            public void setVillageName(String villageName) {
                this.villageName = villageName;
            }

            public String getVillageId() {
                return villageId == null ? "" : villageId;
            }

            public void setVillageId(String villageId) {
                this.villageId = villageId;
            }
        }
    }
}
