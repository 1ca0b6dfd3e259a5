/*
 * Builds a submit call with an id, a method name and params holding eight strings: auth key, house
 * id, position, content, result, name, phone and type. All are fixed at construction with no
 * setters or getters.
 */
package com.valdetix.nsy.model;

public class PraiseComplainRequest2 {
    private int id;
    private String method;
    private ParamsBean params;

    public PraiseComplainRequest2(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String houseId;
        private String praiseOrComplainPosition;
        private String praiseAndComplaintContent;
        private String result;
        private String yourName;
        private String yourPhone;
        private String praiseComplainType;

        /**
         * Eight String parameters in a row mean a swapped argument still compiles, so match the
         * order auth key, houseId, position, content, result, name, phone, type exactly.
         */
        public ParamsBean(String authKey, String houseId, String praiseOrComplainPosition, String praiseAndComplaintContent, String result, String yourName, String yourPhone, String praiseComplainType) {
            this.authKey = authKey;
            this.houseId = houseId;
            this.praiseOrComplainPosition = praiseOrComplainPosition;
            this.praiseAndComplaintContent = praiseAndComplaintContent;
            this.result = result;
            this.yourName = yourName;
            this.yourPhone = yourPhone;
            this.praiseComplainType = praiseComplainType;
        }
    }
}
