/*
 * Holds a nested response made of an int id and a result whose data carries a credit note, a
 * member card number, two record-link strings and a list of ticket entries. Callers go through
 * getResult(), then getData(), then the nested beans. The object-valued getters on that path
 * return whatever was set, so any of them can yield null. The String getters in the nested
 * classes, including getStatus, turn a null field into an empty string, and the ticket list getter
 * turns null into a fresh empty list.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class ChildrenCountryBuyRechargeCardDataResponse {

    /**
     * A primitive, so it reads 0 until setId is called.
     */
    private int id;
    /**
     * Null until set, so callers must check it before calling getResult().getData().
     */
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

    public static class ResultBean {

        private DataBean data;
        private String status;

        /**
         * Returns "" instead of null, so getStatus().equals(...) cannot throw when the status is
         * missing.
         */
        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Unlike the String getters, this one has no default, so a missing data block comes back
         * as null.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            private CreditNoteBean creditNote;
            private MemberInfoBean memberInfo;
            private String rechargeRecordLink;
            private String weChatRechargeRecordLink;
            private List<TicketListBean> ticketList;

            /**
             * May return null. Only MemberInfoBean.getCardNo, one level down, guards against a
             * missing value.
             */
            public MemberInfoBean getMemberInfo() {
                return memberInfo;
            }

            public void setMemberInfo(MemberInfoBean memberInfo) {
                this.memberInfo = memberInfo;
            }

            /**
             * May return null; the empty-string defaults apply only inside CreditNoteBean's own
             * getters.
             */
            public CreditNoteBean getCreditNote() {
                return creditNote;
            }

            public void setCreditNote(CreditNoteBean creditNote) {
                this.creditNote = creditNote;
            }

            public String getRechargeRecordLink() {
                return rechargeRecordLink == null ? "" : rechargeRecordLink;
            }

            public void setRechargeRecordLink(String rechargeRecordLink) {
                this.rechargeRecordLink = rechargeRecordLink;
            }

            public String getWeChatRechargeRecordLink() {
                return weChatRechargeRecordLink == null ? "" : weChatRechargeRecordLink;
            }

            public void setWeChatRechargeRecordLink(String weChatRechargeRecordLink) {
                this.weChatRechargeRecordLink = weChatRechargeRecordLink;
            }

            /**
             * When no list was set, each call returns a new empty ArrayList that is not stored, so
             * items added to it are lost; use setTicketList to attach a list. A list that was set
             * is returned as is, so changes made to it show in this bean.
             */
            public List<TicketListBean> getTicketList() {
                return ticketList == null ? new ArrayList<>() : ticketList;
            }

            public void setTicketList(List<TicketListBean> ticketList) {
                this.ticketList = ticketList;
            }

            /**
             * One purchasable entry. Price and givenAmount are kept as text, so arithmetic must
             * parse them first. An absent value reads as "", and new BigDecimal("") throws
             * NumberFormatException.
             */
            public static class TicketListBean {

                private String givenAmount;
                private String id;
                private String price;
                private String productName;
                private String productType;
                private String thumbnailUrl;

                public String getId() {
                    return id == null ? "" : id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getProductType() {
                    return productType == null ? "" : productType;
                }

                public void setProductType(String productType) {
                    this.productType = productType;
                }

                public String getProductName() {
                    return productName == null ? "" : productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public String getPrice() {
                    return price == null ? "" : price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getGivenAmount() {
                    return givenAmount == null ? "" : givenAmount;
                }

                public void setGivenAmount(String givenAmount) {
                    this.givenAmount = givenAmount;
                }

                public String getThumbnailUrl() {
                    return thumbnailUrl == null ? "" : thumbnailUrl;
                }

                public void setThumbnailUrl(String thumbnailUrl) {
                    this.thumbnailUrl = thumbnailUrl;
                }
            }

            public static class CreditNoteBean {

                private String title;
                private String description;

                public String getTitle() {
                    return title == null ? "" : title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getDescription() {
                    return description == null ? "" : description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }
            }

            /**
             * Wraps a single card number; getCardNo yields "" when none was set.
             */
            public static class MemberInfoBean {
                private String cardNo;

                public String getCardNo() {
                    return cardNo == null ? "" : cardNo;
                }

                public void setCardNo(String cardNo) {
                    this.cardNo = cardNo;
                }
            }
        }
    }
}
