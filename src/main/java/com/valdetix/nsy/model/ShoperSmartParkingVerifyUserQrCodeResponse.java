/*
 * The outer and middle classes hold no fields and serve only as namespaces for a Serializable bean
 * that pairs a target auth key with a plate number. The bean is built through its constructor, can
 * be changed with setters, and reads null fields as "".
 */
package com.valdetix.nsy.model;

import java.io.Serializable;

public class ShoperSmartParkingVerifyUserQrCodeResponse {

    public static class ResultBean {

        /**
         * Being Serializable lets instances go wherever a Serializable is required, e.g. an object
         * stream; both fields are Strings, which are serializable as well.
         */
        public static class ShoperSmartParkingVerifyUserQrCodeBean implements Serializable {
            private String targetAuthKey;
            private String plateNo;

            public ShoperSmartParkingVerifyUserQrCodeBean(String targetAuthKey, String plateNo) {
                this.targetAuthKey = targetAuthKey;
                this.plateNo = plateNo;
            }

            public String getTargetAuthKey() {
                return targetAuthKey == null ? "" : targetAuthKey;
            }

            public void setTargetAuthKey(String targetAuthKey) {
                this.targetAuthKey = targetAuthKey;
            }

            public String getPlateNo() {
                return plateNo == null ? "" : plateNo;
            }

            public void setPlateNo(String plateNo) {
                this.plateNo = plateNo;
            }
        }
    }
}
