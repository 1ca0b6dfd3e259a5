/*
 * Builds the outgoing call for a paged ticket list; it is the only request here whose params carry
 * no auth key, just page index, page size and a type.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "child_gettiteckslist_v1".
 */
public class ChildrenCountryBuyDoorTicketListRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public ChildrenCountryBuyDoorTicketListRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private int pageIndex;
        private int pageSize;
        /**
         * type is a String here, while the ticket request's params use an int type.
         */
        private String type;

        public ParamsBean(int pageIndex, int pageSize, String type) {
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.type = type;
        }
    }
}
