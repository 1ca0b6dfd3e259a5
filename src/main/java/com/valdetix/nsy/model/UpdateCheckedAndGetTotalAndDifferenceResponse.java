/*
 * Declares only a nested shape: ResultBean and DataBean have no members of their own and only
 * enclose ShoppingcartListBean. That class holds one cart line with its image, name, price and
 * quantity text, two flags and several text fields. Each String getter returns an empty string in
 * place of null, and each boolean getter returns the stored flag, which is false when never set.
 */
package com.valdetix.nsy.model;

public class UpdateCheckedAndGetTotalAndDifferenceResponse {

    /**
     * Has no fields or methods. It only supplies the path ResultBean.DataBean.ShoppingcartListBean
     * used to name the line type.
     */
    public static class ResultBean {

        public static class DataBean {

            /**
             * One cart line. Every String field is read through a getter that maps null to "", so
             * an absent value and an empty one look the same to callers.
             */
            public static class ShoppingcartListBean {
                private String thumbnailUrl;
                private String productName;
                private String shopCarColorKey;
                /**
                 * salePrice, quantity, itemSumPrice, costPrice and discounts are strings, so any
                 * sum must parse them. A missing quantity reads as "", and Integer.parseInt("")
                 * throws NumberFormatException.
                 */
                private String salePrice;
                private String quantity;
                private String itemSumPrice;
                /**
                 * Primitive booleans default to false, so a line whose checked or valid value was
                 * never set reads as unchecked and not valid.
                 */
                private boolean checked;
                private boolean valid;
                private String itemType;
                private String isSpShop;
                private String costPrice;
                private String discounts;
                private String remark;
                private String activityName;
                private String describe;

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

                /**
                 * Returns the quantity text and never null; for example, an unset quantity gives
                 * "" rather than "0".
                 */
                public String getQuantity() {
                    return quantity == null ? "" : quantity;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }

                /**
                 * itemSumPrice is stored as given and is not computed from salePrice and quantity.
                 * For example, "3.00" with quantity "2" does not force "6.00" here.
                 */
                public String getItemSumPrice() {
                    return itemSumPrice == null ? "" : itemSumPrice;
                }

                public void setItemSumPrice(String itemSumPrice) {
                    this.itemSumPrice = itemSumPrice;
                }

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }

                public boolean isValid() {
                    return valid;
                }

                public void setValid(boolean valid) {
                    this.valid = valid;
                }

                public String getItemType() {
                    return itemType == null ? "" : itemType;
                }

                public void setItemType(String itemType) {
                    this.itemType = itemType;
                }

                /**
                 * Returns a String, so callers compare it as text rather than as a boolean; an
                 * unset value gives "".
                 */
                public String getIsSpShop() {
                    return isSpShop == null ? "" : isSpShop;
                }

                public void setIsSpShop(String isSpShop) {
                    this.isSpShop = isSpShop;
                }

                public String getCostPrice() {
                    return costPrice == null ? "" : costPrice;
                }

                public void setCostPrice(String costPrice) {
                    this.costPrice = costPrice;
                }

                public String getDiscounts() {
                    return discounts == null ? "" : discounts;
                }

                public void setDiscounts(String discounts) {
                    this.discounts = discounts;
                }

                public String getRemark() {
                    return remark == null ? "" : remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getActivityName() {
                    return activityName == null ? "" : activityName;
                }

                public void setActivityName(String activityName) {
                    this.activityName = activityName;
                }

                public String getDescribe() {
                    return describe == null ? "" : describe;
                }

                public void setDescribe(String describe) {
                    this.describe = describe;
                }
            }
        }
    }
}
