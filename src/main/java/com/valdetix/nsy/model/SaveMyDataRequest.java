/*
 * Request envelope whose params carry an auth key, a sex value and a birthday, all as strings set
 * once in the constructor; any date format is left to the caller.
 */
package com.valdetix.nsy.model;

public class SaveMyDataRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public SaveMyDataRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String sex;
        private String birthday;

        public ParamsBean(String authKey, String sex, String birthday) {
            this.authKey = authKey;
            this.sex = sex;
            this.birthday = birthday;
        }
    }
}
