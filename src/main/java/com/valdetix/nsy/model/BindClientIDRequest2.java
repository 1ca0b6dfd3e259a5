/*
 * Request body for the clientIdSend method. It registers this device's push client id with the
 * user's auth key, together with the OS, version, device id, IP and an app version number. Both
 * the outer object and ParamsBean expose getters and setters. Every String getter returns an empty
 * string in place of null, so code that reads the object back never sees null strings.
 */
package com.valdetix.nsy.model;

public class BindClientIDRequest2 {
    /**
     * id : 1
     * method : clientIdSend
     * params : {"authKey":"<AUTH_KEY>","hookFace":false,"clientId":"<CLIENT_ID>","os":"android","version":"5.1","deviceId":"","ip":"192.168.11.22","applyversionno":"2"}
     */

    private int id;
    private String method;
    private ParamsBean params;

    public BindClientIDRequest2(int id, String method, ParamsBean params) {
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
        return method == null ? "" : method;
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

        /**
         * authKey : <AUTH_KEY>
         * hookFace : false
         * clientId : <CLIENT_ID>
         * os : android
         * version : 5.1
         * deviceId :
         * ip : 192.168.11.22
         * applyversionno : 2
         */

        private String authKey;
        /**
         * A primitive, so it cannot be null and defaults to false.
         */
        private boolean hookFace;
        private String clientId;
        private String os;
        private String version;
        private String deviceId;
        private String ip;
        /**
         * Kept as a String even though the sample value is a number. Its getter turns null into an
         * empty string.
         */
        private String applyversionno;

        /**
         * Parameter order differs from field order: hookFace is the seventh argument, between ip
         * and applyversionno. Positional calls must follow this signature rather than the sample
         * layout above.
         */
        public ParamsBean(String authKey, String clientId, String os, String version, String deviceId, String ip, boolean hookFace, String applyversionno) {
            this.authKey = authKey;
            this.clientId = clientId;
            this.os = os;
            this.version = version;
            this.deviceId = deviceId;
            this.ip = ip;
            this.hookFace = hookFace;
            this.applyversionno = applyversionno;
        }

        public String getApplyversionno() {
            return applyversionno == null ? "" : applyversionno;
        }

        public void setApplyversionno(String applyversionno) {
            this.applyversionno = applyversionno;
        }

        public String getAuthKey() {
            return authKey == null ? "" : authKey;
        }

        public void setAuthKey(String authKey) {
            this.authKey = authKey;
        }

        public String getClientId() {
            return clientId == null ? "" : clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getOs() {
            return os == null ? "" : os;
        }

        public void setOs(String os) {
            this.os = os;
        }

        public String getVersion() {
            return version == null ? "" : version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getDeviceId() {
            return deviceId == null ? "" : deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getIp() {
            return ip == null ? "" : ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public boolean isHookFace() {
            return hookFace;
        }

        public void setHookFace(boolean hookFace) {
            this.hookFace = hookFace;
        }
    }
}
