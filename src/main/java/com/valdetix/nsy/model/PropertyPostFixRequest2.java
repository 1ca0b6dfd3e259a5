/*
 * Request envelope for submitting a post-fix entry: an int id, a method name and a params object
 * with ten string fields. These cover the auth key, area position, type, text, pictures, order
 * time, contact name and phone, village id and room id.
 */
package com.valdetix.nsy.model;

public class PropertyPostFixRequest2 {
    private int id;
    private String method;
    private ParamsBean params;

    public PropertyPostFixRequest2(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String propertyFixAreaPosition;
        private String postFixType;
        private String yourPostFix;
        private String pics;
        private String orderTime;
        private String yourName;
        private String yourPhone;
        private String villageId;
        private String roomId;

        /**
         * All ten arguments are Strings, so swapping two of them still compiles without error.
         * Keep each call's argument order matched to this parameter list.
         */
        public ParamsBean(String authKey, String propertyFixAreaPosition, String postFixType, String yourPostFix, String pics, String orderTime, String yourName, String yourPhone, String villageId, String roomId) {
            this.authKey = authKey;
            this.propertyFixAreaPosition = propertyFixAreaPosition;
            this.postFixType = postFixType;
            this.yourPostFix = yourPostFix;
            this.pics = pics;
            this.orderTime = orderTime;
            this.yourName = yourName;
            this.yourPhone = yourPhone;
            this.villageId = villageId;
            this.roomId = roomId;
        }
    }
}
