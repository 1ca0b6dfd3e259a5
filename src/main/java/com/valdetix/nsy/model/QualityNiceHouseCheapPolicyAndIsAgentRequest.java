/*
 * Request body holding an int id, a method name and a ParamsBean that wraps a single auth key;
 * every field is set only through the constructors, with no getters or setters.
 */
package com.valdetix.nsy.model;

public class QualityNiceHouseCheapPolicyAndIsAgentRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public QualityNiceHouseCheapPolicyAndIsAgentRequest(int id, String method, ParamsBean params) {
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
