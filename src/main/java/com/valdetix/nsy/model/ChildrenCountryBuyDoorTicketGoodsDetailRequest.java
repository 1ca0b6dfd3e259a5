/*
 * Builds the outgoing call for one ticket item's detail, with a ticket id placed before the auth
 * key in its params.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "child_gettitecksinfo_v1".
 */
public class ChildrenCountryBuyDoorTicketGoodsDetailRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public ChildrenCountryBuyDoorTicketGoodsDetailRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    /**
     * Private with no setters, so the values passed to the constructor are the only ones it holds.
     */
    public static class ParamsBean {
        private String tickID;
        private String authKey;

        public ParamsBean(String tickID, String authKey) {
            this.tickID = tickID;
            this.authKey = authKey;
        }
    }
}
