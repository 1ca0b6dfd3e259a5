/*
 * Models a response whose result holds a status and a list of cars, each with a plate number, a
 * plate id and a default flag. getResult() may be null, but getData() returns an empty list
 * instead of null, so iterating the cars needs only the first check.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SmartParkMyCarsResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private List<SmartParkMyCarBean> data;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<SmartParkMyCarBean> getData() {
            return data == null ? new ArrayList<>() : data;
        }

        public void setData(List<SmartParkMyCarBean> data) {
            this.data = data;
        }

        public static class SmartParkMyCarBean implements Serializable {
            private String plateNo;
            /**
             * Gson maps the JSON key "default", which is a Java keyword, onto default_; without
             * the annotation Gson would look for a key named "default_".
             */
            @com.google.gson.annotations.SerializedName("default")
            private Boolean default_;
            private String plateId;

            public String getPlateNo() {
                return plateNo == null ? "" : plateNo;
            }

            public void setPlateNo(String plateNo) {
                this.plateNo = plateNo;
            }

            /**
             * Boxed Boolean, so it returns null when the value was never set; unboxing null into a
             * boolean throws NullPointerException, so a test such as
             * Boolean.TRUE.equals(getDefault()) avoids that.
             */
            public Boolean getDefault() {
                return default_;
            }

            public void setDefault(Boolean default_) {
                this.default_ = default_;
            }

            public String getPlateId() {
                return plateId == null ? "" : plateId;
            }

            public void setPlateId(String plateId) {
                this.plateId = plateId;
            }
        }
    }
}
