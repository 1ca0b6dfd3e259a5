/*
 * Holds the body of a paged house list query with filters for village, price, house type, area,
 * facing, house age and keyword. Every filter is a String, so the caller formats the ids from the
 * filter choices.
 */
package com.valdetix.nsy.model;

public class WantRentHouseListRequest {
    private int id;
    private String method;
    private ParamsBean params;

    public WantRentHouseListRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        /**
         * page is an int but pageSize is a String, so the size must be formatted by the caller.
         */
        private int page;
        private String pageSize;
        private String type;
        private String villageId;
        private String priceId;
        /**
         * A single String for house types, so the caller joins the chosen ids into one value.
         */
        private String houseTypeStringIds;
        private String areaId;
        private String face;
        private String houseYearId;
        private String keyWord;

        public ParamsBean(String authKey, int page, String pageSize, String type, String villageId, String priceId, String houseTypeStringIds, String areaId, String face, String houseYearId, String keyWord) {
            this.authKey = authKey;
            this.page = page;
            this.pageSize = pageSize;
            this.type = type;
            this.villageId = villageId;
            this.priceId = priceId;
            this.houseTypeStringIds = houseTypeStringIds;
            this.areaId = areaId;
            this.face = face;
            this.houseYearId = houseYearId;
            this.keyWord = keyWord;
        }
    }
}
