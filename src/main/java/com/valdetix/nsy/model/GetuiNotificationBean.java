/*
 * Carries six text fields of a notification (title, content, showType, dataType, relate1,
 * relate2), each with a setter and a getter that turns null into "".
 */
package com.valdetix.nsy.model;

public class GetuiNotificationBean {

    private String title;
    private String content;
    private String showType;
    private String dataType;
    private String relate1;
    private String relate2;

    /**
     * Like every getter here, returns "" for null, so callers can test isEmpty() without a null
     * check.
     */
    public String getRelate2() {
        if (relate2 == null) return "";
        return relate2;
    }

    public void setRelate2(String relate2) {
        this.relate2 = relate2;
    }

    public String getTitle() {
        if (title == null) return "";
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        if (content == null) return "";
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShowType() {
        if (showType == null) return "";
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getDataType() {
        if (dataType == null) return "";
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getRelate1() {
        if (relate1 == null) return "";
        return relate1;
    }

    public void setRelate1(String relate1) {
        this.relate1 = relate1;
    }

    /**
     * Builds the text from the raw fields rather than the getters, so an unset field prints as
     * null instead of "". The five fields from title to relate1 appear; relate2 does not.
     */
    @Override
    public String toString() {
        return "GetuiNotificationBean{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", showType='" + showType + '\'' +
                ", dataType='" + dataType + '\'' +
                ", relate1='" + relate1 + '\'' +
                '}';
    }
}
