/*
 * Holds a response result with a status and one record detail: full name, amount, pay date, order
 * code, pay name, an h5UrlForApp string and a list of item name and price pairs. Callers walk
 * getResult, then getData, then the fields. The first two can return null, while every String
 * getter returns "" and getItemList returns an empty list when nothing was set.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class PayPropertyChargeRecordDetailResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private PayPropertyChargeRecordDetailBean data;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public PayPropertyChargeRecordDetailBean getData() {
            // Returns null when the response carried no data; check it before calling the detail
            // getters.
            return data;
        }

        public void setData(PayPropertyChargeRecordDetailBean data) {
            this.data = data;
        }

        public static class PayPropertyChargeRecordDetailBean {
            private String fullName;
            /**
             * Kept as a String, not a number, so any arithmetic needs parsing by the caller. An
             * unset amount reads as "", and Double.parseDouble("") throws NumberFormatException.
             */
            private String amount;
            private String payDate;
            private String orderCode;
            private String payName;
            private String h5UrlForApp;
            private List<ItemListBean> itemList;

            public String getFullName() {
                return fullName == null ? "" : fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public String getAmount() {
                return amount == null ? "" : amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getPayDate() {
                return payDate == null ? "" : payDate;
            }

            public void setPayDate(String payDate) {
                this.payDate = payDate;
            }

            public String getOrderCode() {
                return orderCode == null ? "" : orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getPayName() {
                return payName == null ? "" : payName;
            }

            public void setPayName(String payName) {
                this.payName = payName;
            }

            public String getH5UrlForApp() {
                return h5UrlForApp == null ? "" : h5UrlForApp;
            }

            public void setH5UrlForApp(String h5UrlForApp) {
                this.h5UrlForApp = h5UrlForApp;
            }

            public List<ItemListBean> getItemList() {
                // A null list yields a fresh empty ArrayList per call, so a loop over the items
                // simply runs zero times, and anything added to that list is dropped.
                return itemList == null ? new ArrayList<>() : itemList;
            }

            public void setItemList(List<ItemListBean> itemList) {
                this.itemList = itemList;
            }

            /**
             * One line of the record, with name and price both held as Strings that read back as
             * "" when absent.
             */
            public static class ItemListBean {
                private String itemName;
                private String price;

                public String getItemName() {
                    return itemName == null ? "" : itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public String getPrice() {
                    return price == null ? "" : price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}
