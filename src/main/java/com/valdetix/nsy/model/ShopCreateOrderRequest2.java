/*
 * Carries the order creation request: an int id, a method name and a ParamsBean with the auth key,
 * shipping id, os, ids and a supplier list. The list is typed as ShopCalculateOrderRequest3's
 * SupplierArrayBean, so one list can serve both requests. Sku and count are left null by the
 * constructor and are set afterwards through getParams.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class ShopCreateOrderRequest2 {
    private int id;
    private String method;
    private ParamsBean params;

    public ShopCreateOrderRequest2(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public ParamsBean getParams() {
        return params;
    }

    public static class ParamsBean {
        private String authKey;
        private String shippingId;
        private String os;
        private String ids;
        private List<ShopCalculateOrderRequest3.ParamsBean.SupplierArrayBean> supplierArray;
        private String sku;
        /**
         * An Integer, so it stays null until setCount is called.
         */
        private Integer count;

        public ParamsBean(String authKey, String shippingId, String os, String ids, List<ShopCalculateOrderRequest3.ParamsBean.SupplierArrayBean> supplierArray) {
            this.authKey = authKey;
            this.shippingId = shippingId;
            this.os = os;
            this.ids = ids;
            this.supplierArray = supplierArray;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setCount(Integer count) {
            this.count = count;
        }
    }
}
