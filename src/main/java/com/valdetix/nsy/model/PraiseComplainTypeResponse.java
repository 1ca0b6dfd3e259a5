/*
 * Models the type list reply: a status and a list of entries, each a type name and type id as
 * strings. Null strings read as "" and a null list as a new empty list, so an empty or missing
 * list can be iterated directly.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class PraiseComplainTypeResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private List<PraiseComplainTypeBean> data;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<PraiseComplainTypeBean> getData() {
            return data == null ? new ArrayList<>() : data;
        }

        public void setData(List<PraiseComplainTypeBean> data) {
            this.data = data;
        }

        public static class PraiseComplainTypeBean {
            private String typeName;
            private String typeId;

            public String getTypeName() {
                return typeName == null ? "" : typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            /**
             * typeId is a String, the same type as praiseComplainType in
             * PraiseComplainRequest2.ParamsBean, so it can be passed there without conversion.
             */
            public String getTypeId() {
                return typeId == null ? "" : typeId;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }
        }
    }
}
