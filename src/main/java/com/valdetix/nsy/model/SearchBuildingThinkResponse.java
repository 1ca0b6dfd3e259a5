/*
 * Models a reply whose result holds a status and a list of entries, each carrying only a target
 * name; null strings and lists read as empty values.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchBuildingThinkResponse {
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

        public List<DataBean> getData() {
            return data == null ? new ArrayList<>() : data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Only this entry type implements Serializable, and it declares no serialVersionUID, so
         * the JVM computes one from the class shape and changing its fields changes that value.
         */
        public static class DataBean implements Serializable {
            private String targetName;

            public String getTargetName() {
                return targetName == null ? "" : targetName;
            }

            public void setTargetName(String targetName) {
                this.targetName = targetName;
            }
        }
    }
}
