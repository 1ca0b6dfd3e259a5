/*
 * Holds a scan-member-qrcode call as an integer id, a method string and a ParamsBean that nests a
 * PramBean two levels down. Values come in only through constructors and setters and are returned
 * unchanged, with no null substitution, so any getter here can return null.
 */
package com.valdetix.nsy.model;

public class ShopScanMemberQrcodeRequest {

    private int id;
    private String method;
    private ParamsBean params;

    public ShopScanMemberQrcodeRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean {

        private String authKey;
        /**
         * Holds the inner command parameters; getPram returns this field directly, so it is null
         * if the constructor or setPram received null.
         */
        private PramBean Pram;

        public ParamsBean(String authKey, PramBean pram) {
            this.authKey = authKey;
            this.Pram = pram;
        }

        public String getAuthKey() {
            return authKey;
        }

        public void setAuthKey(String authKey) {
            this.authKey = authKey;
        }

        public PramBean getPram() {
            return Pram;
        }

        public void setPram(PramBean Pram) {
            this.Pram = Pram;
        }

        /**
         * Has its own authKey alongside the outer ParamsBean's authKey. The two are separate
         * fields and nothing here copies one into the other, so each must be set on its own.
         */
        public static class PramBean {

            private String authKey;
            private String shopauthKey;
            private String command;

            public PramBean(String authKey, String shopauthKey, String command) {
                this.authKey = authKey;
                this.shopauthKey = shopauthKey;
                this.command = command;
            }

            public String getAuthKey() {
                return authKey;
            }

            public void setAuthKey(String authKey) {
                this.authKey = authKey;
            }

            public String getShopauthKey() {
                return shopauthKey;
            }

            public void setShopauthKey(String shopauthKey) {
                this.shopauthKey = shopauthKey;
            }

            public String getCommand() {
                return command;
            }

            public void setCommand(String command) {
                this.command = command;
            }
        }
    }
}
