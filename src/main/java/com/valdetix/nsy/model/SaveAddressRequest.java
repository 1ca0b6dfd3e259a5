package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "user_saveaddress". A new address has no
 * shippingId; an edited one carries its own, which is how the server tells the two apart.
 */
public class SaveAddressRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public SaveAddressRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    /**
     * shippingId is first of seven strings. Swapping two arguments in the constructor still
     * compiles.
     */
    public static class ParamsBean {
        private String shippingId;
        private String shipName;
        private String celPhone;
        private String address;
        private String aliases;
        private String remark;
        private String authKey;

        /**
         * The argument order follows the field order. With seven String parameters in a row, a
         * misplaced argument produces no compile error.
         */
        public ParamsBean(String shippingId, String shipName, String celPhone, String address, String aliases,
                          String remark, String authKey) {
            this.shippingId = shippingId;
            this.shipName = shipName;
            this.celPhone = celPhone;
            this.address = address;
            this.aliases = aliases;
            this.remark = remark;
            this.authKey = authKey;
        }
    }
}
