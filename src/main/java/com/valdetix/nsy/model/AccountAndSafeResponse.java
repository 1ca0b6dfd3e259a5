/*
 * Models the reply to an account-security query as nested beans. The result holds a status string
 * and a data object, and data splits into an account bean and a titled list of third-party
 * entries. Getters and setters let a JSON mapper fill the tree. Any branch missing from the reply
 * stays null, so callers must check result, data and each sub-bean before reading.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class AccountAndSafeResponse {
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

        public static class DataBean {
            private AccountInfoBean accountInfo;
            private ThirdpartyInfoBean thirdpartyInfo;

            public AccountInfoBean getAccountInfo() {
                return accountInfo;
            }

            public void setAccountInfo(AccountInfoBean accountInfo) {
                this.accountInfo = accountInfo;
            }

            public ThirdpartyInfoBean getThirdpartyInfo() {
                return thirdpartyInfo;
            }

            public void setThirdpartyInfo(ThirdpartyInfoBean thirdpartyInfo) {
                this.thirdpartyInfo = thirdpartyInfo;
            }

            /**
             * This third-party section holds a display title plus one entry per item in listInfo.
             * If the reply omits the list, listInfo is null, not empty.
             */
            public static class ThirdpartyInfoBean {
                private String title;
                private List<ListInfoBean> listInfo;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public List<ListInfoBean> getListInfo() {
                    return listInfo;
                }

                public void setListInfo(List<ListInfoBean> listInfo) {
                    this.listInfo = listInfo;
                }

                public static class ListInfoBean {
                    private String text;
                    /**
                     * The field is a primitive, so an entry whose JSON lacks the flag reads as
                     * false.
                     */
                    private boolean bound;

                    public String getText() {
                        return text;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }

                    public boolean isBound() {
                        return bound;
                    }

                    public void setBound(boolean bound) {
                        this.bound = bound;
                    }
                }
            }

            /**
             * Only the account string is mapped in this bean.
             */
            public static class AccountInfoBean {
                private String account;

                public String getAccount() {
                    return account;
                }

                public void setAccount(String account) {
                    this.account = account;
                }
            }
        }
    }
}
