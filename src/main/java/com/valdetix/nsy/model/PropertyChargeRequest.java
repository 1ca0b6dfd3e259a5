/*
 * Request envelope for a property-charge call, with an int id, a method name and params holding an
 * auth key, a room id and the isUseNsTicket flag. None of these fields has a getter or a setter.
 */
package com.valdetix.nsy.model;

public class PropertyChargeRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public PropertyChargeRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String roomId;
        private boolean isUseNsTicket;

        public ParamsBean(String authKey, String roomId, boolean isUseNsTicket) {
            this.authKey = authKey;
            this.roomId = roomId;
            this.isUseNsTicket = isUseNsTicket;
        }
    }
}
