/*
 * Holds the reply to an order-calculation request as a tree of nested Serializable beans. The top
 * object carries an id and a result, and the result carries a status and a data bean. The data
 * bean groups the store, prices, product groups with their coupons, shipping address, preference
 * entries and delivery times. The classes only store values given to their setters and hand them
 * back, with no computing or checking. Every String getter returns "" instead of null and every
 * List getter returns a new empty ArrayList instead of null, but the getters for nested beans pass
 * null straight through.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Both fields keep their Java defaults, 0 and null, until a setter runs. getResult passes null
 * through, so callers must check it before reading the status or data.
 */
public class ShopCalculateOrderResponse implements Serializable {

    /**
     * With no value set this reads as 0, which cannot be told apart from a real id of 0.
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
     * Wraps the status text and the data payload. getStatus never yields null, but getData does
     * when no data was set.
     */
    public static class ResultBean implements Serializable {

        private String status;
        private DataBean data;

        /**
         * Because a missing status comes back as "", callers can call equals on the result without
         * a null check. An absent status and an empty one look the same.
         */
        public String getStatus() {
            return status == null ? "" : status;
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
         * Carries the calculated order. The single nested beans for store, prices and shipping
         * address stay null when unset. The lists for product groups, preference entries and
         * delivery times read as empty when unset.
         */
        public static class DataBean implements Serializable {

            private StoreBean store;
            private PricesBean prices;
            /**
             * A plain int, so an unset value reads as 0.
             */
            private int giftBox;
            private boolean hint;
            private String placeHolder;
            private List<ProductListsBean> productLists;
            private ShippingAddressBean shippingAddress;
            private List<PreferenceWaysBean> preferenceWays;
            private String message;
            private String shipNote;
            private java.util.List<String> deliveryTime;
            /**
             * Unlike the other fields, this one is named with a capital letter. Its accessors,
             * isInShipTime and setInShipTime, drop the leading Is, so the field name and the
             * accessor names differ.
             */
            private boolean IsInShipTime;
            private String deduction;
            private String popup;
            private String popupcontent;

            public String getPlaceHolder() {
                return placeHolder == null ? "" : placeHolder;
            }

            public void setPlaceHolder(String placeHolder) {
                this.placeHolder = placeHolder;
            }

            public int getGiftBox() {
                return giftBox;
            }

            public void setGiftBox(int giftBox) {
                this.giftBox = giftBox;
            }

            public boolean isHint() {
                return hint;
            }

            public void setHint(boolean hint) {
                this.hint = hint;
            }

            public List<PreferenceWaysBean> getPreferenceWays() {
                // When the list was never set, each call returns a fresh empty ArrayList that is
                // not stored, so items added to it are lost; setPreferenceWays is the way to keep
                // a list. A list that was set comes back as the same object, so changes to it
                // change this bean.
                return preferenceWays == null ? new ArrayList<PreferenceWaysBean>() : preferenceWays;
            }

            public void setPreferenceWays(List<PreferenceWaysBean> preferenceWays) {
                this.preferenceWays = preferenceWays;
            }

            public String getMessage() {
                return message == null ? "" : message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public ShippingAddressBean getShippingAddress() {
                // Unlike the String and List getters, this returns null when no address was set.
                return shippingAddress;
            }

            public void setShippingAddress(ShippingAddressBean shippingAddress) {
                this.shippingAddress = shippingAddress;
            }

            public StoreBean getStore() {
                return store;
            }

            public void setStore(StoreBean store) {
                this.store = store;
            }

            /**
             * Returns null when unset, so reading an amount needs a check first, as in getPrices()
             * != null before getPrices().getAmount().
             */
            public PricesBean getPrices() {
                return prices;
            }

            public void setPrices(PricesBean prices) {
                this.prices = prices;
            }

            public String getDeduction() {
                return deduction == null ? "" : deduction;
            }

            public void setDeduction(String deduction) {
                this.deduction = deduction;
            }

            public String getShipNote() {
                return shipNote == null ? "" : shipNote;
            }

            public void setShipNote(String shipNote) {
                this.shipNote = shipNote;
            }

            /**
             * Reads the capitalised IsInShipTime field. The result is false both when it was set
             * false and when it was never set.
             */
            public boolean isInShipTime() {
                return IsInShipTime;
            }

            public void setInShipTime(boolean inShipTime) {
                IsInShipTime = inShipTime;
            }

            public String getPopup() {
                return popup == null ? "" : popup;
            }

            public void setPopup(String popup) {
                this.popup = popup;
            }

            public String getPopupcontent() {
                return popupcontent == null ? "" : popupcontent;
            }

            public void setPopupcontent(String popupcontent) {
                this.popupcontent = popupcontent;
            }

            public List<ProductListsBean> getProductLists() {
                // Follows the same rule as getPreferenceWays: an unset list gives an empty list
                // that is not kept, and a set list is returned as the stored object itself.
                return productLists == null ? new ArrayList<ProductListsBean>() : productLists;
            }

            public void setProductLists(List<ProductListsBean> productLists) {
                this.productLists = productLists;
            }


            public List<String> getDeliveryTime() {
                // Only the list itself is guarded against null; its entries are returned exactly
                // as stored.
                return deliveryTime == null ? new ArrayList<String>() : deliveryTime;
            }

            public void setDeliveryTime(List<String> deliveryTime) {
                this.deliveryTime = deliveryTime;
            }

            /**
             * Holds a store's name, address and id, all as text. Each getter maps null to "", so a
             * missing id reads as an empty string instead of failing.
             */
            public static class StoreBean implements Serializable {

                private String name;
                private String address;
                private String storeId;

                public String getName() {
                    return name == null ? "" : name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getAddress() {
                    return address == null ? "" : address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getStoreId() {
                    return storeId == null ? "" : storeId;
                }

                public void setStoreId(String storeId) {
                    this.storeId = storeId;
                }
            }

            /**
             * Every amount is held as a String, not a number, and comes back as "" when unset. Any
             * arithmetic therefore needs parsing that handles the empty case: for example, new
             * BigDecimal(getAmount()) throws NumberFormatException when the amount was never set.
             */
            public static class PricesBean implements Serializable {
                private String orderTotal;
                private String invFreight;
                private String amount;
                /**
                 * These two fields start with a capital letter, and their accessors match the
                 * field names apart from that first letter's case.
                 */
                private String CouponAndNasideduction;
                private String ActiveDeductionTotal;
                private String deductionAmount;
                private String freight;

                public String getOrderTotal() {
                    return orderTotal == null ? "" : orderTotal;
                }

                public void setOrderTotal(String orderTotal) {
                    this.orderTotal = orderTotal;
                }

                public String getInvFreight() {
                    return invFreight == null ? "" : invFreight;
                }

                public void setInvFreight(String invFreight) {
                    this.invFreight = invFreight;
                }

                public String getAmount() {
                    return amount == null ? "" : amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                /**
                 * Like every price getter here, this maps a null value to "" and leaves any other
                 * text untouched.
                 */
                public String getCouponAndNasideduction() {
                    return CouponAndNasideduction == null ? "" : CouponAndNasideduction;
                }

                public void setCouponAndNasideduction(String couponAndNasideduction) {
                    CouponAndNasideduction = couponAndNasideduction;
                }


                public String getActiveDeductionTotal() {
                    return ActiveDeductionTotal == null ? "" : ActiveDeductionTotal;
                }

                public void setActiveDeductionTotal(String activeDeductionTotal) {
                    ActiveDeductionTotal = activeDeductionTotal;
                }

                public String getDeductionAmount() {
                    return deductionAmount == null ? "" : deductionAmount;
                }

                public void setDeductionAmount(String deductionAmount) {
                    this.deductionAmount = deductionAmount;
                }

                public String getFreight() {
                    return freight == null ? "" : freight;
                }

                public void setFreight(String freight) {
                    this.freight = freight;
                }


            }

            /**
             * Holds one preference entry: two flags plus coupon and genre ids as text. The getter
             * isIsDeduction puts its own is in front of the field name isDeduction. Both flags
             * read as false when never set.
             */
            public static class PreferenceWaysBean implements Serializable {

                private boolean isDeduction;
                private String couponId;
                private String genreId;
                private boolean currentOperating;

                public boolean isIsDeduction() {
                    return isDeduction;
                }

                public void setIsDeduction(boolean isDeduction) {
                    this.isDeduction = isDeduction;
                }

                public String getCouponId() {
                    return couponId == null ? "" : couponId;
                }

                public void setCouponId(String couponId) {
                    this.couponId = couponId;
                }

                /**
                 * genreId is text both here and in ProductListsBean. Matching the two is a string
                 * comparison, and two unset ids both read as "" and so compare equal.
                 */
                public String getGenreId() {
                    return genreId == null ? "" : genreId;
                }

                public void setGenreId(String genreId) {
                    this.genreId = genreId;
                }

                public boolean isCurrentOperating() {
                    return currentOperating;
                }

                public void setCurrentOperating(boolean currentOperating) {
                    this.currentOperating = currentOperating;
                }
            }

            /**
             * Holds one group of products that share a genre id. The group carries a description,
             * its amount and quantity as text, its products, and its coupon list.
             */
            public static class ProductListsBean implements Serializable {

                private String describe;
                private String genreId;
                private String goodsAmount;
                private String goodsQuantity;
                private List<ProductListBean> productList;
                private List<CouponListBean> couponList;

                public String getDescribe() {
                    return describe == null ? "" : describe;
                }

                public void setDescribe(String describe) {
                    this.describe = describe;
                }

                public String getGenreId() {
                    return genreId == null ? "" : genreId;
                }

                public void setGenreId(String genreId) {
                    this.genreId = genreId;
                }


                public String getGoodsAmount() {
                    return goodsAmount == null ? "" : goodsAmount;
                }

                public void setGoodsAmount(String goodsAmount) {
                    this.goodsAmount = goodsAmount;
                }

                /**
                 * The quantity is text, so Integer.parseInt(getGoodsQuantity()) throws
                 * NumberFormatException when the value was never set and reads as "".
                 */
                public String getGoodsQuantity() {
                    return goodsQuantity == null ? "" : goodsQuantity;
                }

                public void setGoodsQuantity(String goodsQuantity) {
                    this.goodsQuantity = goodsQuantity;
                }

                /**
                 * As with the other list getters, an unset list gives a new empty list each call,
                 * and it is not stored.
                 */
                public List<ProductListBean> getProductList() {
                    return productList == null ? new ArrayList<ProductListBean>() : productList;
                }

                public void setProductList(List<ProductListBean> productList) {
                    this.productList = productList;
                }

                /**
                 * Same rule: when unset, callers get a throwaway empty list. Coupons must be set
                 * with setCouponList to be kept.
                 */
                public List<CouponListBean> getCouponList() {
                    return couponList == null ? new ArrayList<CouponListBean>() : couponList;
                }

                public void setCouponList(List<CouponListBean> couponList) {
                    this.couponList = couponList;
                }

                /**
                 * Holds one product's id, name and thumbnail URL as text. A missing thumbnail URL
                 * reaches image-loading code as "" rather than null.
                 */
                public static class ProductListBean implements Serializable {

                    private String productId;
                    private String productName;
                    private String thumbnailUrl;

                    public String getProductId() {
                        return productId == null ? "" : productId;
                    }

                    public void setProductId(String productId) {
                        this.productId = productId;
                    }

                    public String getProductName() {
                        return productName == null ? "" : productName;
                    }

                    public void setProductName(String productName) {
                        this.productName = productName;
                    }

                    public String getThumbnailUrl() {
                        return thumbnailUrl == null ? "" : thumbnailUrl;
                    }

                    public void setThumbnailUrl(String thumbnailUrl) {
                        this.thumbnailUrl = thumbnailUrl;
                    }
                }

                /**
                 * Holds one coupon entry with its target id, name and price as text. The chose
                 * flag reads as false when never set.
                 */
                public static class CouponListBean implements Serializable {
                    private String targetId;
                    private String targetName;
                    private String targetPrice;
                    private boolean chose;

                    public String getTargetId() {
                        return targetId == null ? "" : targetId;
                    }

                    public void setTargetId(String targetId) {
                        this.targetId = targetId;
                    }

                    public String getTargetName() {
                        return targetName == null ? "" : targetName;
                    }

                    public void setTargetName(String targetName) {
                        this.targetName = targetName;
                    }

                    /**
                     * Like the prices above, this is text and reads as "" when unset, so parsing
                     * it as a number needs that case handled.
                     */
                    public String getTargetPrice() {
                        return targetPrice == null ? "" : targetPrice;
                    }

                    public void setTargetPrice(String targetPrice) {
                        this.targetPrice = targetPrice;
                    }

                    public boolean isChose() {
                        return chose;
                    }

                    public void setChose(boolean chose) {
                        this.chose = chose;
                    }
                }
            }

            /**
             * Holds the recipient's address details, a region id and full name, a remark, the
             * IsDistribution flag and a Distance text. Two of these fields are capitalised, unlike
             * their accessors.
             */
            public static class ShippingAddressBean implements Serializable {
                private String shippingId;
                private String regionFullName;
                private String address;
                private String shipName;
                private String celPhone;
                private String regionId;
                private String remark;
                private boolean IsDistribution;
                private String Distance;

                public String getShippingId() {
                    return shippingId == null ? "" : shippingId;
                }

                public void setShippingId(String shippingId) {
                    this.shippingId = shippingId;
                }

                public String getRegionFullName() {
                    return regionFullName == null ? "" : regionFullName;
                }

                public void setRegionFullName(String regionFullName) {
                    this.regionFullName = regionFullName;
                }

                public String getAddress() {
                    return address == null ? "" : address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getShipName() {
                    return shipName == null ? "" : shipName;
                }

                public void setShipName(String shipName) {
                    this.shipName = shipName;
                }

                public String getCelPhone() {
                    return celPhone == null ? "" : celPhone;
                }

                public void setCelPhone(String celPhone) {
                    this.celPhone = celPhone;
                }

                public String getRegionId() {
                    return regionId == null ? "" : regionId;
                }

                public void setRegionId(String regionId) {
                    this.regionId = regionId;
                }


                public String getRemark() {
                    return remark == null ? "" : remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                /**
                 * Reads the capitalised IsDistribution field, which the setter takes as
                 * distribution. An unset value reads as false.
                 */
                public boolean isIsDistribution() {
                    return IsDistribution;
                }

                public void setIsDistribution(boolean distribution) {
                    IsDistribution = distribution;
                }

                /**
                 * Distance is kept as text and comes back as "" when never set, so it must be
                 * parsed before it can be compared as a number.
                 */
                public String getDistance() {
                    return Distance == null ? "" : Distance;
                }

                public void setDistance(String distance) {
                    Distance = distance;
                }
            }
        }
    }
}
