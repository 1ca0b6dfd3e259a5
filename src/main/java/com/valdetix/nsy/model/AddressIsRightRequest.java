/*
 * Request body for the checkLbs method, sending the auth key, a latitude and longitude pair and a
 * shop id. Every parameter is a String, so the caller decides how coordinates are formatted, and
 * nothing can be read back once the object is constructed.
 */
package com.valdetix.nsy.model;

public class AddressIsRightRequest {


    /**
     * id : 5
     * method : checkLbs
     * params : {"authKey":"","lat":"","lng":"","shopsId":""}
     */

    private int id;
    private String method;
    private ParamsBean params;

    public AddressIsRightRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        /**
         * authKey :
         * lat :
         * lng :
         * shopsId :
         */

        private String authKey;
        private String lat;
        private String lng;
        private String shopsId;

        public ParamsBean(String authKey, String lat, String lng, String shopsId) {
            this.authKey = authKey;
            this.lat = lat;
            this.lng = lng;
            this.shopsId = shopsId;
        }
    }
}
