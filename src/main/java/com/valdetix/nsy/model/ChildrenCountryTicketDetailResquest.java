/*
 * Builds the outgoing call for a single ticket's detail, with params holding an auth key and a
 * verID string.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "child_getmytitceckInfo_v1".
 */
public class ChildrenCountryTicketDetailResquest {
    private int id;
    private String method;
    private ParamsBean params;

    public ChildrenCountryTicketDetailResquest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    /**
     * Both values are set only through the constructor; nothing here reads them back.
     */
    public static class ParamsBean {
        private String authKey;
        private String verID;

        public ParamsBean(String authKey, String verID) {
            this.authKey = authKey;
            this.verID = verID;
        }
    }
}
