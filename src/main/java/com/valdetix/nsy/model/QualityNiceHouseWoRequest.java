/*
 * Carries an int id, a method string and a ParamsBean holding one authKey, all fixed in the
 * constructors since neither class has setters.
 */
package com.valdetix.nsy.model;

public class QualityNiceHouseWoRequest {
    private int id;
    // 方法
    private String method;
    private ParamsBean params;

    public QualityNiceHouseWoRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;

        public ParamsBean(String authKey) {
            this.authKey = authKey;
        }
    }
}
