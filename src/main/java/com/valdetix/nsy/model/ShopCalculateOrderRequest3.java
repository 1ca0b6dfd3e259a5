/*
 * Carries the order calculation request: an int id, a method name and a ParamsBean with the auth
 * key, shipping id, type and one SupplierArrayBean per supplier. The constructor leaves sku and
 * count null, so callers set them after construction through getParams and their setters.
 * SupplierArrayBean is also used by ShopCreateOrderRequest2, so a change to its fields changes
 * both requests.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class ShopCalculateOrderRequest3 {
    private int id;
    private String method;
    private ParamsBean params;

    public ShopCalculateOrderRequest3(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    /**
     * Returns the stored ParamsBean itself, so setters called on it change this request.
     */
    public ParamsBean getParams() {
        return params;
    }

    public static class ParamsBean {
        private String authKey;
        private String shippingId;
        private String type;
        /**
         * Stored as passed and not copied, and getSupplierArray returns this same list.
         */
        private List<SupplierArrayBean> supplierArray;
        private String sku;
        /**
         * Count is a String here, while ShopCreateOrderRequest2 holds it as an Integer.
         */
        private String count;

        public ParamsBean(String authKey, String shippingId, String type, List<SupplierArrayBean> supplierArray) {
            this.authKey = authKey;
            this.shippingId = shippingId;
            this.type = type;
            this.supplierArray = supplierArray;
        }

        public String getShippingId() {
            return shippingId;
        }

        public void setShippingId(String shippingId) {
            this.shippingId = shippingId;
        }

        public List<SupplierArrayBean> getSupplierArray() {
            return supplierArray;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * Has setters for all five fields but getters only for storeId and supplierId.
         */
        public static class SupplierArrayBean {
            private String remark;
            private boolean useBean;
            private String couponId;
            private String storeId;
            private String supplierId;

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setUseBean(boolean useBean) {
                this.useBean = useBean;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }
        }
    }
}
