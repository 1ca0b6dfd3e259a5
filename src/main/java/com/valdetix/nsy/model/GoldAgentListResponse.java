/*
 * Holds a reply with an id and a result whose status and data describe one sending user (the from_
 * fields) plus a list of entries. Each entry has contact, display and link fields and the to_
 * account and name. Navigation runs getResult(), getData(), then getList(); the first two return
 * stored references that may be null, while getList and every String getter never return null.
 * Empty results therefore read as "" or as an empty list rather than failing.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class GoldAgentListResponse {

    /**
     * A primitive int, so a reply that never sets it reads as 0.
     */
    private int id;
    private ResultBean result;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Wraps status and data; getStatus maps a missing value to "" so string comparisons on it need
     * no null guard, but getData can still be null.
     */
    public static class ResultBean {
        private String status;
        private DataBean data;

        public String getStatus() {
            if (status == null) return "";
            return status;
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

        /**
         * Field names keep their underscores, and each getter mirrors them exactly, e.g.
         * from_UserSing is read by getFrom_UserSing.
         */
        public static class DataBean {
            private String from_UserSing;
            private String from_Account;
            private String from_UserName;
            private String from_Gravatar;
            private List<ListBean> list;

            public String getFrom_UserSing() {
                if (from_UserSing == null) return "";
                return from_UserSing;
            }

            public void setFrom_UserSing(String from_UserSing) {
                this.from_UserSing = from_UserSing;
            }

            public String getFrom_Account() {
                if (from_Account == null) return "";
                return from_Account;
            }

            public void setFrom_Account(String from_Account) {
                this.from_Account = from_Account;
            }

            public String getFrom_UserName() {
                if (from_UserName == null) return "";
                return from_UserName;
            }

            public void setFrom_UserName(String from_UserName) {
                this.from_UserName = from_UserName;
            }

            public String getFrom_Gravatar() {
                if (from_Gravatar == null) return "";
                return from_Gravatar;
            }

            public void setFrom_Gravatar(String from_Gravatar) {
                this.from_Gravatar = from_Gravatar;
            }

            /**
             * When no list was set this returns a fresh empty ArrayList on each call that is not
             * stored in the bean, so items added to it are lost; call setList to attach a list.
             * When a list was set, the stored reference itself is returned, so changes to it
             * change the bean.
             */
            public List<ListBean> getList() {
                if (list == null) return new ArrayList<>();
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One entry of the list; all nine fields are strings and each getter gives "" for
             * null, so an entry with only approveId set still yields "" for phone, trueName and
             * the rest.
             */
            public static class ListBean {
                private String approveId;
                private String phone;
                private String trueName;
                private String comment;
                private String icon;
                private String appUrl;
                private String weChatUrl;
                private String to_Account;
                private String to_UserName;

                public String getApproveId() {
                    if (approveId == null) return "";
                    return approveId;
                }

                public void setApproveId(String approveId) {
                    this.approveId = approveId;
                }

                public String getPhone() {
                    if (phone == null) return "";
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getTrueName() {
                    if (trueName == null) return "";
                    return trueName;
                }

                public void setTrueName(String trueName) {
                    this.trueName = trueName;
                }

                public String getComment() {
                    if (comment == null) return "";
                    return comment;
                }

                public void setComment(String comment) {
                    this.comment = comment;
                }

                public String getIcon() {
                    if (icon == null) return "";
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getAppUrl() {
                    if (appUrl == null) return "";
                    return appUrl;
                }

                public void setAppUrl(String appUrl) {
                    this.appUrl = appUrl;
                }

                /**
                 * appUrl and weChatUrl are stored separately and neither falls back to the other,
                 * so an entry may have one link empty and the other set.
                 */
                public String getWeChatUrl() {
                    if (weChatUrl == null) return "";
                    return weChatUrl;
                }

                public void setWeChatUrl(String weChatUrl) {
                    this.weChatUrl = weChatUrl;
                }

                public String getTo_Account() {
                    if (to_Account == null) return "";
                    return to_Account;
                }

                public void setTo_Account(String to_Account) {
                    this.to_Account = to_Account;
                }

                public String getTo_UserName() {
                    if (to_UserName == null) return "";
                    return to_UserName;
                }

                public void setTo_UserName(String to_UserName) {
                    this.to_UserName = to_UserName;
                }
            }
        }
    }
}
