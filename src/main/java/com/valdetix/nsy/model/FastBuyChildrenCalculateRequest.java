/*
 * Carries an id, a method name and a seven-value params object for a cost calculation: auth key,
 * instant and deduction flags, shipping and coupon ids, a sku and a count.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "order_calculate_immediately".
 */
public class FastBuyChildrenCalculateRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public FastBuyChildrenCalculateRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private boolean isInstant;
        private String shippingId;
        private String couponId;
        private boolean isDeduction;
        private String sku;
        private String count;

        /**
         * Arguments are positional, with two booleans and five strings, so swapping shippingId and
         * couponId, or the two flags, still compiles. count is a string, so nothing here checks
         * its range.
         */
        public ParamsBean(String authKey, boolean isInstant, String shippingId, String couponId, boolean isDeduction, String sku, String count) {
            this.authKey = authKey;
            this.isInstant = isInstant;
            this.shippingId = shippingId;
            this.couponId = couponId;
            this.isDeduction = isDeduction;
            this.sku = sku;
            this.count = count;
        }
    }
}
