/*
 * Carries a request with an auth key, an item id, a checked flag and an optional supplier id,
 * wrapped under an id and method. Which constructor is called decides whether supplierId holds a
 * value.
 */
package com.valdetix.nsy.model;

public class UpdateCheckedAndGetTotalAndDifferenceRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public UpdateCheckedAndGetTotalAndDifferenceRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String itemId;
        private boolean checked;
        private String supplierId;

        /**
         * This form leaves supplierId null, its field default. The resulting params differ from
         * the four-argument form only in that field.
         */
        public ParamsBean(String authKey, String itemId, boolean checked) {
            this.authKey = authKey;
            this.itemId = itemId;
            this.checked = checked;
        }

        public ParamsBean(String authKey, String itemId, boolean checked, String supplierId) {
            this.authKey = authKey;
            this.itemId = itemId;
            this.checked = checked;
            this.supplierId = supplierId;
        }
    }
}
