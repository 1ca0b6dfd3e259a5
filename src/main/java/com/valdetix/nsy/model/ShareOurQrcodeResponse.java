/*
 * Receives sharing data under a result with a status and a DataBean holding three groups:
 * weChatShare and weChatCircleFriends, each a link URL, title and content, and qrcList, a set of
 * six QR code strings. The two share groups have the same fields yet are separate types, so a
 * change to one does not carry over to the other. Every String getter maps null to an empty
 * string. getResult, getData and the three group getters return their fields as stored and may
 * give null.
 */
package com.valdetix.nsy.model;

public class ShareOurQrcodeResponse {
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
         * Returns data as stored; check it for null before reaching the share groups.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private WeChatShareBean weChatShare;
            private WeChatCircleFriendsBean weChatCircleFriends;
            private QrcListBean qrcList;

            /**
             * May return null when no such group was set; check it before reading its link, title
             * or content.
             */
            public WeChatShareBean getWeChatShare() {
                return weChatShare;
            }

            public void setWeChatShare(WeChatShareBean weChatShare) {
                this.weChatShare = weChatShare;
            }

            /**
             * Follows the same null rule as getWeChatShare: the group is returned as stored.
             */
            public WeChatCircleFriendsBean getWeChatCircleFriends() {
                return weChatCircleFriends;
            }

            public void setWeChatCircleFriends(WeChatCircleFriendsBean weChatCircleFriends) {
                this.weChatCircleFriends = weChatCircleFriends;
            }

            /**
             * Returns the QR group as stored; a null group must be checked before its six getters,
             * which only default their own strings.
             */
            public QrcListBean getQrcList() {
                return qrcList;
            }

            public void setQrcList(QrcListBean qrcList) {
                this.qrcList = qrcList;
            }

            /**
             * Holds six independent strings in three pairs, each with a small counterpart: appQrc
             * and smallAppQrc, qrcUrl and smallQrcUrl, programQrc and smallProgramQrc. Nothing
             * ties a pair together; each field is set and read on its own.
             */
            public static class QrcListBean {
                private String appQrc;
                private String smallAppQrc;
                private String qrcUrl;
                private String smallQrcUrl;
                private String programQrc;
                private String smallProgramQrc;

                /**
                 * Returns an empty string, not null, when the value is missing, so code that tests
                 * for absence should test for emptiness.
                 */
                public String getAppQrc() {
                    return appQrc == null ? "" : appQrc;
                }

                public void setAppQrc(String appQrc) {
                    this.appQrc = appQrc;
                }

                public String getSmallAppQrc() {
                    return smallAppQrc == null ? "" : smallAppQrc;
                }

                public void setSmallAppQrc(String smallAppQrc) {
                    this.smallAppQrc = smallAppQrc;
                }

                public String getQrcUrl() {
                    return qrcUrl == null ? "" : qrcUrl;
                }

                public void setQrcUrl(String qrcUrl) {
                    this.qrcUrl = qrcUrl;
                }

                public String getSmallQrcUrl() {
                    return smallQrcUrl == null ? "" : smallQrcUrl;
                }

                public void setSmallQrcUrl(String smallQrcUrl) {
                    this.smallQrcUrl = smallQrcUrl;
                }

                public String getProgramQrc() {
                    return programQrc == null ? "" : programQrc;
                }

                public void setProgramQrc(String programQrc) {
                    this.programQrc = programQrc;
                }

                public String getSmallProgramQrc() {
                    return smallProgramQrc == null ? "" : smallProgramQrc;
                }

                public void setSmallProgramQrc(String smallProgramQrc) {
                    this.smallProgramQrc = smallProgramQrc;
                }
            }

            /**
             * Has the same three fields as WeChatShareBean but is a distinct type, so one cannot
             * be assigned to the other.
             */
            public static class WeChatCircleFriendsBean {
                private String linkUrl;
                private String title;
                private String content;

                public String getLinkUrl() {
                    return linkUrl == null ? "" : linkUrl;
                }

                public void setLinkUrl(String linkUrl) {
                    this.linkUrl = linkUrl;
                }

                public String getTitle() {
                    return title == null ? "" : title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content == null ? "" : content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }

            /**
             * Each getter maps a null field to an empty string.
             */
            public static class WeChatShareBean {
                private String linkUrl;
                private String title;
                private String content;

                public String getLinkUrl() {
                    return linkUrl == null ? "" : linkUrl;
                }

                public void setLinkUrl(String linkUrl) {
                    this.linkUrl = linkUrl;
                }

                public String getTitle() {
                    return title == null ? "" : title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content == null ? "" : content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}
