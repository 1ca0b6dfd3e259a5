/*
 * Builds a review submission for one order: params hold an auth key, the order id and a list of
 * per-product entries, each with a score, a satisfaction value and review text.
 */
package com.valdetix.nsy.model;

import java.util.List;

/**
 * Request envelope (id, method, params) sent as JSON for "order_comment".
 */
public class CommentOrderGoodsRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public CommentOrderGoodsRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String orderId;
        /**
         * The constructor keeps the given list object itself, so edits made to it before
         * serializing still show up.
         */
        private List<ContentListBean> contentList;

        public ParamsBean(String authKey, String orderId, List<ContentListBean> contentList) {
            this.authKey = authKey;
            this.orderId = orderId;
            this.contentList = contentList;
        }

        public static class ContentListBean {
            private String score;
            private String reviewText;
            private String satisfaction;
            private String productId;

            /**
             * Argument order differs from the field order above: productId, score, satisfaction,
             * reviewText; all are strings, so swapped arguments still compile.
             */
            public ContentListBean(String productId, String score, String satisfaction, String reviewText) {
                this.productId = productId;
                this.score = score;
                this.satisfaction = satisfaction;
                this.reviewText = reviewText;
            }

            /**
             * Score, satisfaction and review text can be changed after construction; productId
             * cannot.
             */
            public void setScore(String score) {
                this.score = score;
            }

            public void setReviewText(String reviewText) {
                this.reviewText = reviewText;
            }

            public void setSatisfaction(String satisfaction) {
                this.satisfaction = satisfaction;
            }
        }
    }
}
