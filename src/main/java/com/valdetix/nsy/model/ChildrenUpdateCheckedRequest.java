/*
 * Builds an outgoing call whose params carry an auth key, an item id, a checked flag and an
 * openid, each set once through a constructor; the fields are private and have no getters, so only
 * reflection-based code can read them.
 */
package com.valdetix.nsy.model;

public class ChildrenUpdateCheckedRequest {

    private int id;
    private String method;
    private ParamsBean params;

    public ChildrenUpdateCheckedRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {

        private String authKey;
        private String itemId;
        private boolean isChecked;
        private String openid;

        public ParamsBean(String authKey, String itemId, boolean isChecked, String openid) {
            this.authKey = authKey;
            this.itemId = itemId;
            this.isChecked = isChecked;
            this.openid = openid;
        }
    }
}
