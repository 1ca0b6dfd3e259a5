/*
 * Holds the product name and thumbnail URL of one item, nested three classes deep. The enclosing
 * ResultBean and DataBean declare no fields, so they only serve as namespaces for
 * GroupProductListBean.
 */
package com.valdetix.nsy.model;

public class GroupGoodsDetailResponse {

    public static class ResultBean {

        public static class DataBean {

            /**
             * Both fields stay null until their setters run, because the class has only the
             * implicit no-argument constructor.
             */
            public static class GroupProductListBean {
                private String productName;
                private String thumbnailUrl;

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public String getThumbnailUrl() {
                    return thumbnailUrl;
                }

                public void setThumbnailUrl(String thumbnailUrl) {
                    this.thumbnailUrl = thumbnailUrl;
                }
            }
        }
    }
}
