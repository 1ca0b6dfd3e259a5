package com.valdetix.nsy.model;

/**
 * EventBus message: a name that subscribers compare against, plus an optional text payload.
 */
public class MessageEvent {

    /**
     * There are no setters, so an event's name and payload cannot change after construction. Every
     * subscriber sees the same values.
     */
    private String message;
    /**
     * Extra text sent with the message; null when the one-argument constructor is used.
     */
    private String contentString;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, String contentString) {
        this.message = message;
        this.contentString = contentString;
    }

    public String getMessage() {
        return message;
    }

    public String getContentString() {
        return contentString;
    }
}
