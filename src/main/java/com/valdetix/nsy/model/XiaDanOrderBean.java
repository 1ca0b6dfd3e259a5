/*
 * Serializable order record with string fields for id, code, amount, a page URL and a message,
 * plus a boolean flag. Its string getters return "" for null.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;

public class XiaDanOrderBean implements Serializable {
    private String orderId;
    private String orderCode;
    private String amount;
    /**
     * Stays false, even after the int constructor, until setZaroPayed is called.
     */
    private boolean zaroPayed;
    private String h5Url;
    private String message;

    public XiaDanOrderBean() {
    }

    /**
     * Takes the id as an int and stores its text form, so 42 becomes "42". h5Url and message stay
     * null and zaroPayed stays false.
     */
    public XiaDanOrderBean(int orderId, String orderCode, String amount) {
        this.orderId = String.valueOf(orderId);
        this.orderCode = orderCode;
        this.amount = amount;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderCode() {
        return orderCode == null ? "" : orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isZaroPayed() {
        return zaroPayed;
    }

    public void setZaroPayed(boolean zaroPayed) {
        this.zaroPayed = zaroPayed;
    }

    public String getH5Url() {
        return h5Url == null ? "" : h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
