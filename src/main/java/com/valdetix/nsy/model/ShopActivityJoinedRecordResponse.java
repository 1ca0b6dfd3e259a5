/*
 * Receives the joined records for an activity: a result with a status and a DataBean with a
 * participant count and a list of participant entries. Each entry holds a gravatar, a user name
 * and a participation time as strings. participateNumber is a separate int, and nothing in this
 * class keeps it equal to the list's size.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class ShopActivityJoinedRecordResponse {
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
         * Returns data as stored and may give null.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private int participateNumber;
            private List<ParticipateListBean> participateList;

            /**
             * A primitive int, so a missing value reads as 0 rather than null, and 0 cannot be
             * told apart from an actual zero count.
             */
            public int getParticipateNumber() {
                return participateNumber;
            }

            public void setParticipateNumber(int participateNumber) {
                this.participateNumber = participateNumber;
            }

            /**
             * A null list gives a new empty ArrayList on each call; it is not stored, so adding to
             * it does not change the bean.
             */
            public List<ParticipateListBean> getParticipateList() {
                return participateList == null ? new ArrayList<>() : participateList;
            }

            public void setParticipateList(List<ParticipateListBean> participateList) {
                this.participateList = participateList;
            }

            public static class ParticipateListBean {
                private String gravatar;
                private String userName;
                private String participateTime;

                public String getGravatar() {
                    return gravatar == null ? "" : gravatar;
                }

                public void setGravatar(String gravatar) {
                    this.gravatar = gravatar;
                }

                public String getUserName() {
                    return userName == null ? "" : userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getParticipateTime() {
                    return participateTime == null ? "" : participateTime;
                }

                public void setParticipateTime(String participateTime) {
                    this.participateTime = participateTime;
                }
            }
        }
    }
}
