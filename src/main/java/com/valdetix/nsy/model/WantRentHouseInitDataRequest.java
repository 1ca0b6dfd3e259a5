/*
 * Holds the body of a request for the filter options on the want-to-rent house screen; it sends
 * only a type.
 */
package com.valdetix.nsy.model;

public class WantRentHouseInitDataRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public WantRentHouseInitDataRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String type;

        public ParamsBean(String type) {
            this.type = type;
        }
    }
}
