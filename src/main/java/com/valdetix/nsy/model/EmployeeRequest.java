/*
 * Builds one call from an id, a method name and a params pair of auth key and type string. The
 * constructors set every value, and neither class has setters or getters, so an instance cannot
 * change afterwards.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "user_employee".
 */
public class EmployeeRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public EmployeeRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private String type;

        public ParamsBean(String authKey, String type) {
            this.authKey = authKey;
            this.type = type;
        }
    }
}
