/*
 * Groups two leaf beans inside nested classes: a content entry with thumbnail URL, title and
 * subtitle, and a product entry with product name, dIS1, dIS2 and thumbnail URL. The outer classes
 * declare no fields or methods of their own, so the leaf beans are used on their own. Each of
 * their String getters returns "" whenever its field is null.
 */
package com.valdetix.nsy.model;

public class PlatformHomeResponse {

    public static class ResultBean {

        public static class PlatformHomeBean {

            /**
             * Static nested, so it can be created without any outer instance, as new
             * PlatformHomeResponse.ResultBean.PlatformHomeBean.ContentListBean().
             */
            public static class ContentListBean {
                private String thumbnailUrl;
                private String title;
                private String subTitle;

                public String getThumbnailUrl() {
                    return thumbnailUrl == null ? "" : thumbnailUrl;
                }

                public void setThumbnailUrl(String thumbnailUrl) {
                    this.thumbnailUrl = thumbnailUrl;
                }

                public String getTitle() {
                    return title == null ? "" : title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getSubTitle() {
                    return subTitle == null ? "" : subTitle;
                }

                public void setSubTitle(String subTitle) {
                    this.subTitle = subTitle;
                }
            }

            public static class ProductInfoBean {
                private String productName;
                /**
                 * The getters are getDIS1 and getDIS2 while the fields stay dIS1 and dIS2, so
                 * anything that maps by field name must use the field names exactly as written.
                 */
                private String dIS1;
                private String dIS2;
                private String thumbnailUrl;

                public String getProductName() {
                    return productName == null ? "" : productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public String getDIS1() {
                    return dIS1 == null ? "" : dIS1;
                }

                public void setDIS1(String dIS1) {
                    this.dIS1 = dIS1;
                }

                public String getDIS2() {
                    return dIS2 == null ? "" : dIS2;
                }

                public void setDIS2(String dIS2) {
                    this.dIS2 = dIS2;
                }

                public String getThumbnailUrl() {
                    return thumbnailUrl == null ? "" : thumbnailUrl;
                }

                public void setThumbnailUrl(String thumbnailUrl) {
                    this.thumbnailUrl = thumbnailUrl;
                }
            }
        }
    }
}
