/*
 * Response model for the home screen data. The result holds a status and a DataBean with an h5url
 * string, a list of banner entries and a list of menu entries. String getters return an empty
 * string and list getters a new empty list when a value is missing, while getResult and getData
 * return null. HostHouseBean and its nested listing type are declared alongside these types.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class QualityNiceHouseHomeDataResponse {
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
         * Null when no data was set, so check it before reading h5url or either list.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private String h5url;
            private List<BannerListBean> bannerList;
            private List<MenuListBean> menuList;

            /**
             * The URL stays a plain string, and a missing value reads as empty, so test for
             * emptiness before loading it.
             */
            public String getH5url() {
                return h5url == null ? "" : h5url;
            }

            public void setH5url(String h5url) {
                this.h5url = h5url;
            }

            /**
             * Each call on a null field returns a separate new empty list, so banners added to the
             * returned list are not kept. Use setBannerList instead.
             */
            public List<BannerListBean> getBannerList() {
                return bannerList == null ? new ArrayList<>() : bannerList;
            }

            public void setBannerList(List<BannerListBean> bannerList) {
                this.bannerList = bannerList;
            }

            public List<MenuListBean> getMenuList() {
                return menuList == null ? new ArrayList<>() : menuList;
            }

            public void setMenuList(List<MenuListBean> menuList) {
                this.menuList = menuList;
            }

            /**
             * One banner entry with the same four strings as the index-data banner type, declared
             * in a different order. It is a separate class, so the two are not interchangeable.
             */
            public static class BannerListBean {
                private String fileUrl;
                private String navigateUrl;
                private String operationType;
                private String advertisementName;

                public String getFileUrl() {
                    return fileUrl == null ? "" : fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getNavigateUrl() {
                    return navigateUrl == null ? "" : navigateUrl;
                }

                public void setNavigateUrl(String navigateUrl) {
                    this.navigateUrl = navigateUrl;
                }

                /**
                 * Passed through as text, and an empty string stands for a missing operation type.
                 */
                public String getOperationType() {
                    return operationType == null ? "" : operationType;
                }

                public void setOperationType(String operationType) {
                    this.operationType = operationType;
                }

                public String getAdvertisementName() {
                    return advertisementName == null ? "" : advertisementName;
                }

                public void setAdvertisementName(String advertisementName) {
                    this.advertisementName = advertisementName;
                }
            }

            /**
             * A container that declares no fields of its own, only the nested listing type below.
             */
            public static class HostHouseBean {

                /**
                 * One listing: target name, price, unit price, label, thumbnail URL and selling
                 * text, all strings with an empty-string fallback.
                 */
                public static class HostHouseDataListBean {
                    private String targetName;
                    private String price;
                    private String unitprice;
                    private String label;
                    private String thumbnailUrl;
                    private String selling;

                    public String getTargetName() {
                        return targetName == null ? "" : targetName;
                    }

                    public void setTargetName(String targetName) {
                        this.targetName = targetName;
                    }

                    /**
                     * Price is kept as text like every other field here, so comparisons or sums
                     * need a parse, and an empty string will not parse.
                     */
                    public String getPrice() {
                        return price == null ? "" : price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    /**
                     * Unit price is separate text from price, and nothing here derives one from
                     * the other.
                     */
                    public String getUnitprice() {
                        return unitprice == null ? "" : unitprice;
                    }

                    public void setUnitprice(String unitprice) {
                        this.unitprice = unitprice;
                    }

                    public String getLabel() {
                        return label == null ? "" : label;
                    }

                    public void setLabel(String label) {
                        this.label = label;
                    }

                    public String getThumbnailUrl() {
                        return thumbnailUrl == null ? "" : thumbnailUrl;
                    }

                    public void setThumbnailUrl(String thumbnailUrl) {
                        this.thumbnailUrl = thumbnailUrl;
                    }

                    public String getSelling() {
                        return selling == null ? "" : selling;
                    }

                    public void setSelling(String selling) {
                        this.selling = selling;
                    }
                }
            }

            /**
             * One menu entry: a name, an image URL, a target key, an app URL and a message, all
             * strings read through empty-string getters.
             */
            public static class MenuListBean {
                private String menuName;
                private String imageUrl;
                private String targetKey;
                private String appUrl;
                private String message;

                public String getMenuName() {
                    return menuName == null ? "" : menuName;
                }

                public void setMenuName(String menuName) {
                    this.menuName = menuName;
                }

                public String getImageUrl() {
                    return imageUrl == null ? "" : imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                /**
                 * The key is returned as stored, with no lookup or check against known values.
                 */
                public String getTargetKey() {
                    return targetKey == null ? "" : targetKey;
                }

                public void setTargetKey(String targetKey) {
                    this.targetKey = targetKey;
                }

                /**
                 * appUrl is a separate string from targetKey. Both are kept, and nothing here
                 * chooses between them.
                 */
                public String getAppUrl() {
                    return appUrl == null ? "" : appUrl;
                }

                public void setAppUrl(String appUrl) {
                    this.appUrl = appUrl;
                }

                /**
                 * Empty when missing, so callers cannot tell a missing message from an empty one.
                 */
                public String getMessage() {
                    return message == null ? "" : message;
                }

                public void setMessage(String message) {
                    this.message = message;
                }
            }
        }
    }
}
