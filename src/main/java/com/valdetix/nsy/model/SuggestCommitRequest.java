/*
 * Carries a suggestion submission: an id and method at the top, and a params object with an auth
 * key, the suggestion text, a phone and an email. The constructors write every field once, and no
 * field has an accessor.
 */
package com.valdetix.nsy.model;

public class SuggestCommitRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public SuggestCommitRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String suggestText;
        private String phone;
        private String email;

        public ParamsBean(String authKey, String suggestText, String phone, String email) {
            this.authKey = authKey;
            this.suggestText = suggestText;
            this.phone = phone;
            this.email = email;
        }
    }
}
