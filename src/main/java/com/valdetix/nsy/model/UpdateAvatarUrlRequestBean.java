/*
 * Carries an avatar update request: an id and method, plus params with an auth key and a pathUrl,
 * all given to the constructors and not readable through accessors.
 */
package com.valdetix.nsy.model;

public class UpdateAvatarUrlRequestBean {
    private int id;
    private String method;
    private ParamsBean params;

    public UpdateAvatarUrlRequestBean(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String pathUrl;

        public ParamsBean(String authKey, String pathUrl) {
            this.authKey = authKey;
            this.pathUrl = pathUrl;
        }
    }
}
