/*
 * Models a reply that lists buttons: a result with a status and a data object holding a list of
 * button beans, each with a target id, a name and two flags. Its getters turn null Strings into ""
 * and a null list into an empty one, so callers can read most values without null checks. The
 * result and data objects themselves can still be null.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class OrderTypeResponse {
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

        public static class DataBean {
            private List<ListbuttonBean> listbutton;

            public List<ListbuttonBean> getListbutton() {
                // When the field is null, each call builds a new empty ArrayList that is never
                // stored, so items added to it are lost and two calls return different lists. Once
                // the field is set, the stored list itself is returned.
                return listbutton == null ? new ArrayList<>() : listbutton;
            }

            public void setListbutton(List<ListbuttonBean> listbutton) {
                this.listbutton = listbutton;
            }

            public static class ListbuttonBean {
                private String targetId;
                /**
                 * clue and currentStatus are primitives, so they read false when absent and have
                 * no null case.
                 */
                private boolean clue;
                private String butName;
                private boolean currentStatus;

                public String getTargetId() {
                    return targetId == null ? "" : targetId;
                }

                public void setTargetId(String targetId) {
                    this.targetId = targetId;
                }

                public boolean isClue() {
                    return clue;
                }

                public void setClue(boolean clue) {
                    this.clue = clue;
                }

                public String getButName() {
                    return butName == null ? "" : butName;
                }

                public void setButName(String butName) {
                    this.butName = butName;
                }

                public boolean isCurrentStatus() {
                    return currentStatus;
                }

                public void setCurrentStatus(boolean currentStatus) {
                    this.currentStatus = currentStatus;
                }
            }
        }
    }
}
