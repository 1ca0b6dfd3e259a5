/*
 * Carries an int id, a method name and a ParamsBean holding a ticketId and a recharge amount, both
 * set through the constructors and readable or replaceable through getters and setters.
 */
package com.valdetix.nsy.model;

public class RechargeHowMuchGiveAmountRequest {
    private int id;
    /**
     * 方法
     */
    private String method;
    private ParamsBean params;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMethod() {
        // A null method reads as "", so a caller cannot tell an unset method from an empty one.
        return this.method == null ? "" : method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public ParamsBean getParams() {
        // Returns null when the params were never given.
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * @param params 参数
     */
    public RechargeHowMuchGiveAmountRequest(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String ticketId;
        /**
         * 充值金额
         */
        private String rechargeamount;

        /**
         * @param rechargeamount 需要查询的金额
         */
        public ParamsBean(String ticketId, String rechargeamount) {
            this.ticketId = ticketId;
            this.rechargeamount = rechargeamount;
        }

        public String getTicketId() {
            // Null ticketId reads as "".
            return this.ticketId == null ? "" : ticketId;
        }

        public void setTicketId(String ticketId) {
            this.ticketId = ticketId;
        }

        public String getRechargeamount() {
            // A missing amount reads as "", not "0".
            return this.rechargeamount == null ? "" : rechargeamount;
        }

        public void setRechargeamount(String rechargeamount) {
            this.rechargeamount = rechargeamount;
        }
    }
}
