/*
 * Holds the values for a dining hall order submission as three nested levels: an id and method at
 * the top, a params object with an auth key and a list of entries, and the fields of each entry.
 * Every field is set only through a constructor and has no getter or setter.
 */
package com.valdetix.nsy.model;

import java.util.List;

public class SubmitDiningHallOrderRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public SubmitDiningHallOrderRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private List<SubinfoBean> subinfo;

        /**
         * The list is stored by reference, so changes the caller makes to it later show up in this
         * object.
         */
        public ParamsBean(String authKey, List<SubinfoBean> subinfo) {
            this.authKey = authKey;
            this.subinfo = subinfo;
        }

        public static class SubinfoBean {
            private String identify;
            private String pId;
            private String pdId;
            private int count;
            private String workMeals;

            /**
             * count is stored as passed, so zero or a negative number is accepted without a check.
             */
            public SubinfoBean(String identify, String pId, String pdId, int count, String workMeals) {
                this.identify = identify;
                this.pId = pId;
                this.pdId = pdId;
                this.count = count;
                this.workMeals = workMeals;
            }
        }
    }
}
