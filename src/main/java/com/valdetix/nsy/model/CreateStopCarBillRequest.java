/*
 * Describes a request to create a parking bill: an id, a method name and a ParamsBean holding an
 * auth key, a plate number, a park identifier and a deduction flag. The constructors and setters
 * store values as given, including null, while the String getters replace a null field with an
 * empty string, so getMethod, getAuthKey, getPlateNo and getParkUuid always return a non-null
 * value.
 */
package com.valdetix.nsy.model;

public class CreateStopCarBillRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public CreateStopCarBillRequest(int id, String method, ParamsBean params) {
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
        // Null-to-empty happens on read only; the field itself can still hold null after
        // setMethod(null).
        if (method == null) {
            return "";
        }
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
        private String plateNo;
        private String parkUuid;
        private boolean isDeduction;

        public ParamsBean(String authKey, String plateNo, String parkUuid, boolean isDeduction) {
            this.authKey = authKey;
            this.plateNo = plateNo;
            this.parkUuid = parkUuid;
            this.isDeduction = isDeduction;
        }

        public String getAuthKey() {
            if (authKey == null) {
                return "";
            }
            return authKey;
        }

        public void setAuthKey(String authKey) {
            this.authKey = authKey;
        }

        /**
         * For example, a bean built with plateNo null returns "" here, while the field stays null.
         */
        public String getPlateNo() {
            if (plateNo == null) {
                return "";
            }
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getParkUuid() {
            if (parkUuid == null) {
                return "";
            }
            return parkUuid;
        }

        public void setParkUuid(String parkUuid) {
            this.parkUuid = parkUuid;
        }

        /**
         * Accessor names drop the Is prefix here (isDeduction/setDeduction), unlike the
         * isIsDeduction accessors in CreateOrderRequest.
         */
        public boolean isDeduction() {
            return isDeduction;
        }

        public void setDeduction(boolean deduction) {
            isDeduction = deduction;
        }
    }
}
