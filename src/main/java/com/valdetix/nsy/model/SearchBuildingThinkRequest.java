/*
 * Request envelope whose params hold a keyword and a type string, both set once in the
 * constructor; no getters read them back.
 */
package com.valdetix.nsy.model;

public class SearchBuildingThinkRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public SearchBuildingThinkRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String keyWord;
        private String type;

        public ParamsBean(String keyWord, String type) {
            this.keyWord = keyWord;
            this.type = type;
        }
    }
}
