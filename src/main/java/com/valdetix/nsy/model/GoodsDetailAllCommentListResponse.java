/*
 * Models a comment listing reply: result holds a status and a list of comment entries directly,
 * with no data wrapper. Each entry holds gravatar, user name, created date, score, review text and
 * reply text, all as strings. Every method is a plain getter or setter with no checks.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class GoodsDetailAllCommentListResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        /**
         * data is null, not empty, when never set, so an empty page and a missing one look
         * different. Callers check for null before iterating.
         */
        private List<GoodsDetailAllCommentBean> data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<GoodsDetailAllCommentBean> getData() {
            return data;
        }

        public void setData(List<GoodsDetailAllCommentBean> data) {
            this.data = data;
        }

        public static class GoodsDetailAllCommentBean {
            private String gravatar;
            private String userName;
            /**
             * createdDate and score stay as raw text, so formatting dates, sorting by date or
             * averaging scores each need the caller to parse them first.
             */
            private String createdDate;
            private String score;
            private String reviewText;
            /**
             * replyText is independent of reviewText and is null on any entry where it was not
             * set.
             */
            private String replyText;

            public String getGravatar() {
                return gravatar;
            }

            public void setGravatar(String gravatar) {
                this.gravatar = gravatar;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getCreatedDate() {
                return createdDate;
            }

            public void setCreatedDate(String createdDate) {
                this.createdDate = createdDate;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getReviewText() {
                return reviewText;
            }

            public void setReviewText(String reviewText) {
                this.reviewText = reviewText;
            }

            public String getReplyText() {
                return replyText;
            }

            public void setReplyText(String replyText) {
                this.replyText = replyText;
            }
        }
    }
}
