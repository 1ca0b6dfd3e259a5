package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "order_isServerTime".
 */
public class IsInShipTimeRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public IsInShipTimeRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    /**
     * Has no fields, so it adds no parameters; an instance still fills the envelope's params slot.
     */
    public static class ParamsBean {
    }
}
