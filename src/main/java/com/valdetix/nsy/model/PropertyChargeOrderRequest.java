/*
 * Request envelope for a charge-order call. It carries an int id, a method name and a params
 * object with an auth key, a room id and a deduction flag. All of these are set once, through the
 * constructors.
 */
package com.valdetix.nsy.model;

public class PropertyChargeOrderRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public PropertyChargeOrderRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String roomId;
        private boolean isDeductionTicketCost;

        public ParamsBean(String authKey, String roomId, boolean isDeductionTicketCost) {
            this.authKey = authKey;
            this.roomId = roomId;
            this.isDeductionTicketCost = isDeductionTicketCost;
        }
    }
}
