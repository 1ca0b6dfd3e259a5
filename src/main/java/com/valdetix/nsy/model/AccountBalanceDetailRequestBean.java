/*
 * Builds the balance-detail request. Its params pair the authKey with an int journalNumber, the
 * same field name each row of AccountBalanceResponse carries.
 */
package com.valdetix.nsy.model;

/**
 * Request envelope (id, method, params) sent as JSON for "pay_balanceDetail".
 */
public class AccountBalanceDetailRequestBean {
    private int id;
    private String method;
    private ParamsBean params;

    public AccountBalanceDetailRequestBean(int id, String method, ParamsBean params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public static class ParamsBean {
        private String authKey;
        private int journalNumber;

        public ParamsBean(String authKey, int journalNumber) {
            this.authKey = authKey;
            this.journalNumber = journalNumber;
        }
    }
}
