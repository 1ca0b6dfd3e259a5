/*
 * Builds a save call carrying an id, a method name and params that nest a parcel bean beside an
 * auth key. The parcel holds eId, village id, parcel code, name, contact phone and parcel number,
 * all fixed at construction with no setters or getters.
 */
package com.valdetix.nsy.model;

public class PosterSavePostRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public PosterSavePostRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private ParcelBean parcel;
        private String authKey;

        public ParamsBean(ParcelBean parcel, String authKey) {
            this.parcel = parcel;
            this.authKey = authKey;
        }

        public static class ParcelBean {
            /**
             * eId is a String here while ListexpressBean.geteId returns an int, so moving a value
             * between them needs a conversion such as String.valueOf.
             */
            private String eId;
            private int villageId;
            private String parcelCode;
            private String name;
            private String contactPhone;
            private String parcelNumber;

            public ParcelBean(String eId, int villageId, String parcelCode, String name, String contactPhone, String parcelNumber) {
                this.eId = eId;
                this.villageId = villageId;
                this.parcelCode = parcelCode;
                this.name = name;
                this.contactPhone = contactPhone;
                this.parcelNumber = parcelNumber;
            }
        }
    }
}
