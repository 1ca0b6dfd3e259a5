/*
 * Request body for the houseAddRentInfoThird method: an id, the method name and a ParamsBean, all
 * fixed by constructors and with no getters. The list parameters are plain strings, so callers
 * pass JSON that is already serialized, and it is sent as an escaped string value rather than a
 * nested array, as the sample shows.
 */
package com.valdetix.nsy.model;

public class AddRentInfoSecondRequest {


    /**
     * id : 1
     * method : houseAddRentInfoThird
     * params : {"authKey":"","infoId":"","innerList":"","outList":"","typeList":"[{\"parentId\":1,\"nodeType\":1,\"nodeName\":\"\",\"leixingId\":2,\"svalue1\":\"房型\",\"svalue2\":\"一居室\",\"svalue3\":\"一楼\"},{\"parentId\":1,\"nodeType\":4,\"nodeName\":\"dss\",\"leixingId\":2,\"svalue1\":\"房间层\",\"svalue2\":\"一居室\",\"svalue3\":\"一楼\"},{\"parentId\":1,\"nodeType\":2,\"nodeName\":\"dss\",\"leixingId\":2,\"svalue1\":\"房间\",\"svalue2\":\"一居室\",\"svalue3\":\"一楼\"}]"}
     */

    private int id;
    private String method;
    private ParamsBean params;

    public AddRentInfoSecondRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        /**
         * authKey :
         * infoId :
         * innerList :
         * outList :
         * typeList : [{"parentId":1,"nodeType":1,"nodeName":"","leixingId":2,"svalue1":"房型","svalue2":"一居室","svalue3":"一楼"},{"parentId":1,"nodeType":4,"nodeName":"dss","leixingId":2,"svalue1":"房间层","svalue2":"一居室","svalue3":"一楼"},{"parentId":1,"nodeType":2,"nodeName":"dss","leixingId":2,"svalue1":"房间","svalue2":"一居室","svalue3":"一楼"}]
         */

        private String authKey;
        private String infoId;
        private String innerList;
        private String outList;
        /**
         * Holds a whole JSON array as text. Each element in the sample carries parentId, nodeType,
         * nodeName, leixingId and svalue1 to svalue3.
         */
        private String typeList;

        public ParamsBean(String authKey, String infoId, String innerList, String outList, String typeList) {
            this.authKey = authKey;
            this.infoId = infoId;
            this.innerList = innerList;
            this.outList = outList;
            this.typeList = typeList;
        }
    }
}
