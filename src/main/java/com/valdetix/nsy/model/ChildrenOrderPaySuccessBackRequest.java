/*
 * Carries an outgoing call as an int id, a method name and a params object holding one int
 * orderId, all fixed at construction with no accessors.
 */
package com.valdetix.nsy.model;

public class ChildrenOrderPaySuccessBackRequest {

    private int id;
    private String method;
    private ParamsBean params;

    public ChildrenOrderPaySuccessBackRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {

        private int orderId;

        public ParamsBean(int orderId) {
            this.orderId = orderId;
        }
    }
}
