/*
 * Models a supplier detail reply: a status string and a data object holding supplier info, a
 * product list and a class list. The supplier info nests a banner list, a share block and plain
 * fields such as name, id and phone. Text and list getters swap null for "" or a new empty list,
 * while getResult, getData, getSupplierInfo and getShare return null when absent. A caller
 * therefore walks result, then data, then supplierInfo, checking each before use.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class Recruitment_supplierInfoV2_response {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private DataBean data;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the stored object as is, so a reply without data gives null here and the
         * supplier info, product list and class list cannot be reached without a check.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private SupplierInfoBean supplierInfo;
            private List<productsListBean> productsList;
            private List<classInfoBean> classInfo;

            /**
             * May return null, unlike the two list getters below; code that shows the supplier
             * header must check it before reading banners, name or share data.
             */
            public SupplierInfoBean getSupplierInfo() {
                return supplierInfo;
            }

            public void setSupplierInfo(SupplierInfoBean supplierInfo) {
                this.supplierInfo = supplierInfo;
            }

            /**
             * When no product list arrived this returns a new empty list each call, so a loop over
             * it runs zero times; the list is not stored, so items added to it are dropped.
             */
            public List<productsListBean> getProductsList() {
                return productsList == null ? new ArrayList<>() : productsList;
            }

            public void setProductsList(List<productsListBean> productsList) {
                this.productsList = productsList;
            }

            public List<classInfoBean> getClassInfo() {
                return classInfo == null ? new ArrayList<>() : classInfo;
            }

            public void setClassInfo(List<classInfoBean> classInfo) {
                this.classInfo = classInfo;
            }

            /**
             * Carries only a class name; its list is held apart from the product list and nothing
             * here links a product to a class.
             */
            public static class classInfoBean {
                private String className;

                public String getClassName() {
                    return className == null ? "" : className;
                }

                public void setClassName(String className) {
                    this.className = className;
                }
            }

            /**
             * One product entry; every field, including the id and lowest sale price, is held as a
             * String and reads back as "" when absent.
             */
            public static class productsListBean {
                private String thumbnailUrl;
                private String productName;
                private String lowestSalePrice;
                private String remark;
                private String productId;

                public String getThumbnailUrl() {
                    return thumbnailUrl == null ? "" : thumbnailUrl;
                }

                public void setThumbnailUrl(String thumbnailUrl) {
                    this.thumbnailUrl = thumbnailUrl;
                }

                public String getProductName() {
                    return productName == null ? "" : productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                /**
                 * The price text is returned unparsed; "" means no price came in, and converting
                 * "" with Double.parseDouble throws NumberFormatException.
                 */
                public String getLowestSalePrice() {
                    return lowestSalePrice == null ? "" : lowestSalePrice;
                }

                public void setLowestSalePrice(String lowestSalePrice) {
                    this.lowestSalePrice = lowestSalePrice;
                }

                public String getRemark() {
                    return remark == null ? "" : remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                /**
                 * The product id is text, while supplierId below is an int, so code passing ids
                 * between them must convert explicitly.
                 */
                public String getProductId() {
                    return productId == null ? "" : productId;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }
            }

            /**
             * Wraps one banner file URL; the supplier info holds a list of these, and getFileUrl
             * yields "" for a missing URL.
             */
            public static class listBannerBean {
                private String fileUrl;

                public String getFileUrl() {
                    return fileUrl == null ? "" : fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }
            }

            public static class SupplierInfoBean {
                private List<ResultBean.DataBean.listBannerBean> listBanner;
                private String lOGO;
                private String supplierName;
                private ShareBean share;
                private int supplierId;
                private String categoriesId;
                private String cellPhone;

                /**
                 * An absent banner list gives a fresh empty list, so getListBanner().size() reads
                 * 0 without a null check.
                 */
                public List<ResultBean.DataBean.listBannerBean> getListBanner() {
                    return listBanner == null ? new ArrayList<>() : listBanner;
                }

                public void setListBanner(List<ResultBean.DataBean.listBannerBean> listBanner) {
                    this.listBanner = listBanner;
                }

                public String getLOGO() {
                    return lOGO == null ? "" : lOGO;
                }

                public void setLOGO(String lOGO) {
                    this.lOGO = lOGO;
                }

                public String getSupplierName() {
                    return supplierName == null ? "" : supplierName;
                }

                public void setSupplierName(String supplierName) {
                    this.supplierName = supplierName;
                }

                /**
                 * Returns null when no share block arrived; there is no empty default, so check it
                 * before reading the share URL, title, description or image.
                 */
                public ShareBean getShare() {
                    return share;
                }

                public void setShare(ShareBean share) {
                    this.share = share;
                }

                /**
                 * An int field defaults to 0, so a reply with no supplier id reads back as 0
                 * rather than failing, and 0 cannot be told apart from a real id of 0 here.
                 */
                public int getSupplierId() {
                    return supplierId;
                }

                public void setSupplierId(int supplierId) {
                    this.supplierId = supplierId;
                }

                public String getCategoriesId() {
                    return categoriesId == null ? "" : categoriesId;
                }

                public void setCategoriesId(String categoriesId) {
                    this.categoriesId = categoriesId;
                }

                /**
                 * Returns the phone text as received, or "" if absent; treat "" as no number.
                 */
                public String getCellPhone() {
                    return cellPhone == null ? "" : cellPhone;
                }

                public void setCellPhone(String cellPhone) {
                    this.cellPhone = cellPhone;
                }

                /**
                 * Groups four text fields of a share block; each getter returns "" for a missing
                 * value, so an empty block yields an empty title, description, image and URL.
                 */
                public static class ShareBean {
                    private String shareUrl;
                    private String title;
                    private String description;
                    private String img;

                    public String getShareUrl() {
                        return shareUrl == null ? "" : shareUrl;
                    }

                    public void setShareUrl(String shareUrl) {
                        this.shareUrl = shareUrl;
                    }

                    public String getTitle() {
                        return title == null ? "" : title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getDescription() {
                        return description == null ? "" : description;
                    }

                    public void setDescription(String description) {
                        this.description = description;
                    }

                    public String getImg() {
                        return img == null ? "" : img;
                    }

                    public void setImg(String img) {
                        this.img = img;
                    }
                }
            }
        }
    }
}
