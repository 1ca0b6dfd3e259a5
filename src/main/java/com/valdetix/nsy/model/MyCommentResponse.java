/*
 * Holds a decoded reply listing the user's product reviews. The result wraps a status and a list
 * of review entries, each with avatar, user name, creation date, product name, score, review text
 * and reply text. Every entry field is a String, including the date and score, so any parsing or
 * numeric work is left to the caller.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class MyCommentResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Status is not checked here, and a data list that was never set stays null, so callers must
     * test it before iterating.
     */
    public static class ResultBean {
        private String status;
        private List<CommentBean> data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<CommentBean> getData() {
            return data;
        }

        public void setData(List<CommentBean> data) {
            this.data = data;
        }

        /**
         * Because score and createdDate are Strings, a score such as "4" must be parsed before
         * averaging. Comparing two dates as Strings orders them character by character, not by
         * time.
         */
        public static class CommentBean {
            private String gravatar;
            private String userName;
            private String createdDate;
            private String productName;
            private String score;
            private String reviewText;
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

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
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

            /**
             * A reply that was never set stays null, so display code must check it before showing
             * or measuring the text.
             */
            public String getReplyText() {
                return replyText;
            }

            public void setReplyText(String replyText) {
                this.replyText = replyText;
            }
        }
    }
}
