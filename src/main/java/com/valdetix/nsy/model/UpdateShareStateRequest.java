/*
 * Holds the body of a request that marks an activity as shared. It sends only the auth key and the
 * activity id.
 */
package com.valdetix.nsy.model;

public class UpdateShareStateRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public UpdateShareStateRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        /**
         * With no getters, a serializer can only read the field, and its name becomes the key it
         * writes; renaming activityid changes the body.
         */
        private String activityid;

        public ParamsBean(String authKey, String activityid) {
            this.authKey = authKey;
            this.activityid = activityid;
        }
    }
}
