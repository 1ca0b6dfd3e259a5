/*
 * Describes one recommended entry with a thumbnail URL, a target name, property and tag string
 * lists, tag colours and four price fields. Every getter replaces null with an empty String or a
 * new empty ArrayList, so display code never receives null from it. Values are kept exactly as
 * set; nothing here converts, validates or derives one field from another.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class QualityNiceHouseRecommendHouseResponse {

    public static class ResultBean {

        public static class DataBean {

            public static class RecommendListBean {
                private String thumbnailUrl;
                private String targetName;
                /**
                 * Property and tag values are kept as separate string lists, each read back as an
                 * empty list when absent.
                 */
                private List<String> property;
                private List<String> tag;
                private String totalPrice;
                private String unittotalPrice;
                private String price;
                private String unitprice;
                private List<String> tagColors;

                public String getThumbnailUrl() {
                    return thumbnailUrl == null ? "" : thumbnailUrl;
                }

                public void setThumbnailUrl(String thumbnailUrl) {
                    this.thumbnailUrl = thumbnailUrl;
                }

                public String getTargetName() {
                    return targetName == null ? "" : targetName;
                }

                public void setTargetName(String targetName) {
                    this.targetName = targetName;
                }

                /**
                 * The empty list returned for null is a new object on every call and is not saved,
                 * so two calls return different lists and adding to one changes nothing in this
                 * object.
                 */
                public List<String> getProperty() {
                    return property == null ? new ArrayList<>() : property;
                }

                public void setProperty(List<String> property) {
                    this.property = property;
                }

                public List<String> getTag() {
                    return tag == null ? new ArrayList<>() : tag;
                }

                public void setTag(List<String> tag) {
                    this.tag = tag;
                }

                /**
                 * Prices are held as text as received; an absent price reads back as "", which
                 * Double.parseDouble rejects with NumberFormatException, so check for empty before
                 * converting.
                 */
                public String getTotalPrice() {
                    return totalPrice == null ? "" : totalPrice;
                }

                public void setTotalPrice(String totalPrice) {
                    this.totalPrice = totalPrice;
                }

                public String getUnittotalPrice() {
                    return unittotalPrice == null ? "" : unittotalPrice;
                }

                public void setUnittotalPrice(String unittotalPrice) {
                    this.unittotalPrice = unittotalPrice;
                }

                /**
                 * price and unitprice sit beside totalPrice and unittotalPrice as independent
                 * strings; reading one never fills in or computes another.
                 */
                public String getPrice() {
                    return price == null ? "" : price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getUnitprice() {
                    return unitprice == null ? "" : unitprice;
                }

                public void setUnitprice(String unitprice) {
                    this.unitprice = unitprice;
                }

                /**
                 * Tag colours live in their own list and nothing here keeps it the same length as
                 * the tag list; a caller pairing tag i with colour i must check both sizes, since
                 * for example 3 tags and 2 colours leave the third tag without a colour.
                 */
                public List<String> getTagColors() {
                    return tagColors == null ? new ArrayList<>() : tagColors;
                }

                public void setTagColors(List<String> tagColors) {
                    this.tagColors = tagColors;
                }
            }
        }
    }
}
