/*
 * Response model for a property-charge query. The result wraps a status and a PropertyChargeBean
 * with amounts, names, a remark, a deduction flag and an itemised list of WyflbBean entries. Each
 * String getter maps null to an empty string and the list getter maps null to a new empty list, so
 * display code can read fields without null checks. getResult and getData are the exceptions and
 * can yield null.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class PropertyChargeResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private PropertyChargeBean data;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Unlike the String and list getters, this returns null when no payload was set.
         */
        public PropertyChargeBean getData() {
            return data;
        }

        public void setData(PropertyChargeBean data) {
            this.data = data;
        }

        public static class PropertyChargeBean {
            private String amount;
            private String fullName;
            private String realName;
            private List<WyflbBean> wyflb;
            private boolean isDeduction;
            private String remark;
            private String deductionAmount;

            /**
             * Amounts are kept as text, not numbers, so any arithmetic needs a parse by the
             * caller. A missing amount reads as an empty string, which will not parse.
             */
            public String getAmount() {
                return amount == null ? "" : amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getFullName() {
                return fullName == null ? "" : fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public String getRealName() {
                return realName == null ? "" : realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            /**
             * A null list yields a fresh empty ArrayList on each call, so items added to that
             * returned list are not stored. Use setWyflb to attach a list.
             */
            public List<WyflbBean> getWyflb() {
                return wyflb == null ? new ArrayList<>() : wyflb;
            }

            public void setWyflb(List<WyflbBean> wyflb) {
                this.wyflb = wyflb;
            }

            /**
             * The boolean defaults to false when never set, so a missing flag reads as no
             * deduction.
             */
            public boolean isIsDeduction() {
                return isDeduction;
            }

            public void setDeduction(boolean isDeduction) {
                this.isDeduction = isDeduction;
            }

            public String getRemark() {
                return remark == null ? "" : remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getDeductionAmount() {
                return deductionAmount == null ? "" : deductionAmount;
            }

            public void setDeductionAmount(String deductionAmount) {
                this.deductionAmount = deductionAmount;
            }

            public static class WyflbBean {
                private String itemName;
                private String amount;

                public String getItemName() {
                    return itemName == null ? "" : itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public String getAmount() {
                    return amount == null ? "" : amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }
            }
        }
    }
}
