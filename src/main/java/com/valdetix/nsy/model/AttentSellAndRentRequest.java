/*
 * Request body for the houseAttentionSave method, carrying the user's auth key and the id of a
 * listing as strings. Fields are set only through the constructors and have no accessors.
 */
package com.valdetix.nsy.model;

public class AttentSellAndRentRequest {


    /**
     * id : 1
     * method : houseAttentionSave
     * params : {"authKey":"","infoId":""}
     */

    private int id;
    private String method;
    private ParamsBean params;

    public AttentSellAndRentRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        /**
         * authKey :
         * infoId :
         */

        private String authKey;
        private String infoId;

        public ParamsBean(String authKey, String infoId) {
            this.authKey = authKey;
            this.infoId = infoId;
        }
    }
}
