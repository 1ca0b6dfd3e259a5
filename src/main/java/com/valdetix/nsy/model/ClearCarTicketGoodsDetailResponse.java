/*
 * Declares only a chain of nested types, from result to data to product info to product list,
 * whose innermost level holds a product name and a thumbnail URL.
 */
package com.valdetix.nsy.model;

public class ClearCarTicketGoodsDetailResponse {

    public static class ResultBean {

        public static class DataBean {

            public static class ProductInfoBean {

                /**
                 * Plain holder of two strings; no constructor sets them, so both stay null until
                 * their setters run.
                 */
                public static class ProductListBean {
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
}
