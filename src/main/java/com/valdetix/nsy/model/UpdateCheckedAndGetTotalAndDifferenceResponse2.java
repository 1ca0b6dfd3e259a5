/*
 * Models a cart reply as a tree: a result with a status and data, where data holds summary fields
 * and two lists. The first list holds groups, each group holds activities, and each activity holds
 * cart lines; the second is a flat list of entries. Every String getter turns null into "", and
 * every list getter turns null into a fresh empty ArrayList, so a reader can walk from data down
 * to each CartListBean without null checks. getResult and getData have no fallback and are where a
 * null must be checked. Booleans read false when unset.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class UpdateCheckedAndGetTotalAndDifferenceResponse2 {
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
         * Returns null when data was absent. Check it before reading any list, because the list
         * fallbacks only start below this level.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Summary of the whole cart: a message and several tip strings, the grouped lines, the
         * entries in invalidList, an allChecked flag, a total string, a needFreight flag, h5Url
         * and originate.
         */
        public static class DataBean {
            private String message;
            private String discountTip;
            /**
             * Lines are grouped by GroupShoppingCartListBean, then by activity, then by line, so
             * counting all lines takes three nested loops. For example, 2 groups each holding 1
             * activity of 3 lines give 6 lines.
             */
            private List<GroupShoppingCartListBean> groupShoppingCartList;
            private List<InvalidGoodsBean> invalidList;
            /**
             * allChecked is a primitive, so when unset it reads false even if every line's checked
             * flag is true. Nothing here computes it from the lines.
             */
            private boolean allChecked;
            /**
             * total is text and reads "" when unset, so parse it with care: Double.parseDouble("")
             * throws NumberFormatException.
             */
            private String total;
            private boolean needFreight;
            private String tip;
            private String tipIcon;
            private String h5Url;
            private String originate;

            public String getMessage() {
                return message == null ? "" : message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getDiscountTip() {
                return discountTip == null ? "" : discountTip;
            }

            public void setDiscountTip(String discountTip) {
                this.discountTip = discountTip;
            }

            /**
             * The fallback list is created anew on each call and not stored, so adding to it has
             * no effect on the bean. A set list is returned as is, so changes to it are kept.
             */
            public List<GroupShoppingCartListBean> getGroupShoppingCartList() {
                return groupShoppingCartList == null ? new ArrayList<>() : groupShoppingCartList;
            }

            public void setGroupShoppingCartList(List<GroupShoppingCartListBean> groupShoppingCartList) {
                this.groupShoppingCartList = groupShoppingCartList;
            }

            /**
             * Follows the same rule: items added to a fallback list are lost, while a stored list
             * is returned by reference.
             */
            public List<InvalidGoodsBean> getInvalidList() {
                return invalidList == null ? new ArrayList<>() : invalidList;
            }

            public void setInvalidList(List<InvalidGoodsBean> invalidList) {
                this.invalidList = invalidList;
            }

            /**
             * Reflects only the stored flag; it is not derived from the groups or lines.
             */
            public boolean isAllChecked() {
                return allChecked;
            }

            public void setAllChecked(boolean allChecked) {
                this.allChecked = allChecked;
            }

            public String getTotal() {
                return total == null ? "" : total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            /**
             * This is the data-level needFreight. Each group also has its own needFreight, and
             * neither is derived from the other here.
             */
            public boolean isNeedFreight() {
                return needFreight;
            }

            public void setNeedFreight(boolean needFreight) {
                this.needFreight = needFreight;
            }

            /**
             * tip and tipIcon are separate strings that each read "" when unset, so an icon may be
             * present without text or the reverse.
             */
            public String getTip() {
                return tip == null ? "" : tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public String getTipIcon() {
                return tipIcon == null ? "" : tipIcon;
            }

            public void setTipIcon(String tipIcon) {
                this.tipIcon = tipIcon;
            }

            /**
             * Returns the h5Url text, or "" when unset, so a caller checking for a link should
             * test isEmpty rather than null.
             */
            public String getH5Url() {
                return h5Url == null ? "" : h5Url;
            }

            public void setH5Url(String h5Url) {
                this.h5Url = h5Url;
            }

            /**
             * Returns originate, or "" when unset; the value is kept as given with no parsing.
             */
            public String getOriginate() {
                return originate == null ? "" : originate;
            }

            public void setOriginate(String originate) {
                this.originate = originate;
            }

            /**
             * One group: a supplier name, remark text and icon, a supplier tip, freight and
             * checked flags, the supplier's id and type, and its activities.
             */
            public static class GroupShoppingCartListBean {
                private String supplierName;
                private String remarkIcon;
                private String remark;
                private boolean needFreight;
                private String supplierTip;
                /**
                 * The group's checked flag is stored as set; nothing here ties it to the checked
                 * flags of its lines.
                 */
                private boolean checked;
                private List<ActivityListBean> activityList;
                private String supplierId;
                private String supplierType;

                public String getSupplierName() {
                    return supplierName == null ? "" : supplierName;
                }

                public void setSupplierName(String supplierName) {
                    this.supplierName = supplierName;
                }

                public String getRemarkIcon() {
                    return remarkIcon == null ? "" : remarkIcon;
                }

                public void setRemarkIcon(String remarkIcon) {
                    this.remarkIcon = remarkIcon;
                }

                public String getRemark() {
                    return remark == null ? "" : remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public boolean isNeedFreight() {
                    return needFreight;
                }

                public void setNeedFreight(boolean needFreight) {
                    this.needFreight = needFreight;
                }

                public String getSupplierTip() {
                    return supplierTip == null ? "" : supplierTip;
                }

                public void setSupplierTip(String supplierTip) {
                    this.supplierTip = supplierTip;
                }

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }

                /**
                 * The empty fallback list is fresh on each call and not kept, so a group with no
                 * activity list has no reachable lines.
                 */
                public List<ActivityListBean> getActivityList() {
                    return activityList == null ? new ArrayList<>() : activityList;
                }

                public void setActivityList(List<ActivityListBean> activityList) {
                    this.activityList = activityList;
                }

                /**
                 * Returns the supplier id as a String, or "" when unset, matching the String type
                 * of supplierId in the check request's params.
                 */
                public String getSupplierId() {
                    return supplierId == null ? "" : supplierId;
                }

                public void setSupplierId(String supplierId) {
                    this.supplierId = supplierId;
                }

                public String getSupplierType() {
                    return supplierType == null ? "" : supplierType;
                }

                public void setSupplierType(String supplierType) {
                    this.supplierType = supplierType;
                }

                /**
                 * One activity inside a group: an icon, name, type, an achieve flag with its tip
                 * text, a link, and the cart lines it covers.
                 */
                public static class ActivityListBean {
                    private String activityIcon;
                    private String activityName;
                    private String activityType;
                    private String achieveTip;
                    /**
                     * achieve is false when unset, so an activity with no value reads as not
                     * achieved. Its achieveTip then reads "" unless it was set separately.
                     */
                    private boolean achieve;
                    private List<CartListBean> cartList;
                    private String activityLink;

                    public String getActivityIcon() {
                        return activityIcon == null ? "" : activityIcon;
                    }

                    public void setActivityIcon(String activityIcon) {
                        this.activityIcon = activityIcon;
                    }

                    public String getActivityName() {
                        return activityName == null ? "" : activityName;
                    }

                    public void setActivityName(String activityName) {
                        this.activityName = activityName;
                    }

                    public String getActivityType() {
                        return activityType == null ? "" : activityType;
                    }

                    public void setActivityType(String activityType) {
                        this.activityType = activityType;
                    }

                    public String getAchieveTip() {
                        return achieveTip == null ? "" : achieveTip;
                    }

                    public void setAchieveTip(String achieveTip) {
                        this.achieveTip = achieveTip;
                    }

                    public boolean isAchieve() {
                        return achieve;
                    }

                    public void setAchieve(boolean achieve) {
                        this.achieve = achieve;
                    }

                    /**
                     * The fallback list is new on each call. For example, calling
                     * getCartList().add(line) on an activity with no list leaves the activity
                     * still without lines.
                     */
                    public List<CartListBean> getCartList() {
                        return cartList == null ? new ArrayList<>() : cartList;
                    }

                    public void setCartList(List<CartListBean> cartList) {
                        this.cartList = cartList;
                    }

                    public String getActivityLink() {
                        return activityLink == null ? "" : activityLink;
                    }

                    public void setActivityLink(String activityLink) {
                        this.activityLink = activityLink;
                    }

                    /**
                     * One cart line under an activity: image, name, shopCarColorKey, price and
                     * quantity text, the checked, normal and hasSKU flags, a remark, the item,
                     * product and sku ids, and the item type.
                     */
                    public static class CartListBean {
                        private String thumbnailUrl;
                        private String productName;
                        private String shopCarColorKey;
                        private String salePrice;
                        /**
                         * salePrice and quantity are strings, so a line total needs both parsed.
                         * For example, "12.50" and "2" give 25.0, while an unset quantity reads ""
                         * and fails to parse.
                         */
                        private String quantity;
                        private boolean checked;
                        private boolean normal;
                        /**
                         * hasSKU and sku are stored apart, and neither is derived from the other.
                         * The flag reads false when unset, while getSku then returns "".
                         */
                        private boolean hasSKU;
                        private String remark;
                        private String itemId;
                        private String productId;
                        private String sku;
                        private String itemType;

                        public String getThumbnailUrl() {
                            return thumbnailUrl == null ? "" : thumbnailUrl;
                        }

                        public void setThumbnailUrl(String thumbnailUrl) {
                            this.thumbnailUrl = thumbnailUrl;
                        }

                        public String getProductName() {
                            return productName == null ? "" : productName;
                        }

                        public void setProductName(String productName) {
                            this.productName = productName;
                        }

                        public String getShopCarColorKey() {
                            return shopCarColorKey == null ? "" : shopCarColorKey;
                        }

                        public void setShopCarColorKey(String shopCarColorKey) {
                            this.shopCarColorKey = shopCarColorKey;
                        }

                        public String getSalePrice() {
                            return salePrice == null ? "" : salePrice;
                        }

                        public void setSalePrice(String salePrice) {
                            this.salePrice = salePrice;
                        }

                        public String getQuantity() {
                            return quantity == null ? "" : quantity;
                        }

                        public void setQuantity(String quantity) {
                            this.quantity = quantity;
                        }

                        public boolean isChecked() {
                            return checked;
                        }

                        public void setChecked(boolean checked) {
                            this.checked = checked;
                        }

                        /**
                         * normal defaults to false, so a line missing this value reads as not
                         * normal.
                         */
                        public boolean isNormal() {
                            return normal;
                        }

                        public void setNormal(boolean normal) {
                            this.normal = normal;
                        }

                        public boolean isHasSKU() {
                            return hasSKU;
                        }

                        public void setHasSKU(boolean hasSKU) {
                            this.hasSKU = hasSKU;
                        }

                        public String getRemark() {
                            return remark == null ? "" : remark;
                        }

                        public void setRemark(String remark) {
                            this.remark = remark;
                        }

                        /**
                         * Returns the item id, or "" when unset, so a missing id cannot be told
                         * apart from an empty one.
                         */
                        public String getItemId() {
                            return itemId == null ? "" : itemId;
                        }

                        public void setItemId(String itemId) {
                            this.itemId = itemId;
                        }

                        public String getProductId() {
                            return productId == null ? "" : productId;
                        }

                        public void setProductId(String productId) {
                            this.productId = productId;
                        }

                        public String getSku() {
                            return sku == null ? "" : sku;
                        }

                        public void setSku(String sku) {
                            this.sku = sku;
                        }

                        public String getItemType() {
                            return itemType == null ? "" : itemType;
                        }

                        public void setItemType(String itemType) {
                            this.itemType = itemType;
                        }
                    }
                }
            }

            /**
             * One entry of invalidList, with thumbUrl, product name, category id and advertisement
             * name. Its image field is thumbUrl, not thumbnailUrl as in CartListBean.
             */
            public static class InvalidGoodsBean {
                private String thumbUrl;
                private String productName;
                private String categoryId;
                private String advertisementName;

                /**
                 * Returns thumbUrl, or "" when unset, following the same null rule as the other
                 * String getters.
                 */
                public String getThumbUrl() {
                    return thumbUrl == null ? "" : thumbUrl;
                }

                public void setThumbUrl(String thumbUrl) {
                    this.thumbUrl = thumbUrl;
                }

                public String getProductName() {
                    return productName == null ? "" : productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public String getCategoryId() {
                    return categoryId == null ? "" : categoryId;
                }

                public void setCategoryId(String categoryId) {
                    this.categoryId = categoryId;
                }

                public String getAdvertisementName() {
                    return advertisementName == null ? "" : advertisementName;
                }

                public void setAdvertisementName(String advertisementName) {
                    this.advertisementName = advertisementName;
                }
            }
        }
    }
}
