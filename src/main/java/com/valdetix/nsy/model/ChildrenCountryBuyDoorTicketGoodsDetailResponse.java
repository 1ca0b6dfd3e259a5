/*
 * Holds a parsed product-detail answer for a ticket: an int id and a ResultBean with a status
 * string and one GoodsDetailBean. That bean carries product, price, merchant, date and coupon
 * text, a list of ProductImagesBean entries, and a list of label strings. Every class in the tree
 * implements Serializable, so the whole object can be written with Java serialization. No getter
 * substitutes a default, so any field may come back null.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization requires every object reachable from this one to be Serializable as well,
 * which is why each nested class below implements it. A new nested field type must do the same, or
 * writing fails with NotSerializableException.
 */
public class ChildrenCountryBuyDoorTicketGoodsDetailResponse implements Serializable {

    /**
     * Primitive, so it reads as 0 when it was never set.
     */
    private int id;
    private ResultBean result;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * No serialVersionUID is declared anywhere in this tree, so the JVM derives one from each
     * class's structure. Adding, removing or retyping a field changes it, and data serialized
     * before the change then fails to deserialize with InvalidClassException.
     */
    public static class ResultBean implements Serializable {

        private String status;
        private GoodsDetailBean data;

        /**
         * Returns null when no status was set; compare from the literal side to avoid a
         * NullPointerException.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public GoodsDetailBean getData() {
            return data;
        }

        public void setData(GoodsDetailBean data) {
            this.data = data;
        }

        /**
         * Every value, including prices, counts and both dates, is stored as text. Callers must
         * parse and null-check it themselves, since the getters return fields unchanged.
         */
        public static class GoodsDetailBean implements Serializable {

            private String ProductName;
            private String Price;
            private String DataType;
            private String ApplyCoupon;
            private String NaSiCoupon;
            private String Integral;
            private String CostPrice;
            private String CreateTime;
            private String Applicable;
            private String Sales;
            private String DetailedIntroduction;
            private String Count;
            private String PayloadType;
            private String SrateDate;
            private String EndDate;
            private String ProductType;
            private String GivenAmount;
            private String MerchantID;
            private String MerchantName;
            private String ActiveInfo;
            private String ShopDetial;
            private String ThumbnailUrl;
            private String GivenAmountStr;
            /**
             * Declared as the List interface, so serialization also depends on the concrete list
             * placed here being Serializable (ArrayList is). A list type that is not Serializable
             * makes writing the whole response fail.
             */
            private List<ProductImagesBean> ProductImages;

            private String TelPhone;
            private String ShareURL;
            /**
             * A List<String> here, while the list response's item bean holds labels as a String[].
             * Code that copies labels between the two has to convert between the forms.
             */
            private List<String> Label;

            public String getTelPhone() {
                return TelPhone;
            }

            public void setTelPhone(String TelPhone) {
                this.TelPhone = TelPhone;
            }

            public String getShareURL() {
                return ShareURL;
            }

            public void setShareURL(String ShareURL) {
                this.ShareURL = ShareURL;
            }

            public String getThumbnailUrl() {
                return ThumbnailUrl;
            }

            public void setThumbnailUrl(String ThumbnailUrl) {
                this.ThumbnailUrl = ThumbnailUrl;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }

            public String getDataType() {
                return DataType;
            }

            public void setDataType(String DataType) {
                this.DataType = DataType;
            }

            public String getApplyCoupon() {
                return ApplyCoupon;
            }

            public void setApplyCoupon(String ApplyCoupon) {
                this.ApplyCoupon = ApplyCoupon;
            }

            public String getNaSiCoupon() {
                return NaSiCoupon;
            }

            public void setNaSiCoupon(String NaSiCoupon) {
                this.NaSiCoupon = NaSiCoupon;
            }

            public String getIntegral() {
                return Integral;
            }

            public void setIntegral(String Integral) {
                this.Integral = Integral;
            }

            public String getCostPrice() {
                return CostPrice;
            }

            public void setCostPrice(String CostPrice) {
                this.CostPrice = CostPrice;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getApplicable() {
                return Applicable;
            }

            public void setApplicable(String Applicable) {
                this.Applicable = Applicable;
            }

            public String getSales() {
                return Sales;
            }

            public void setSales(String Sales) {
                this.Sales = Sales;
            }

            public String getDetailedIntroduction() {
                return DetailedIntroduction;
            }

            public void setDetailedIntroduction(String DetailedIntroduction) {
                this.DetailedIntroduction = DetailedIntroduction;
            }

            public String getCount() {
                return Count;
            }

            public void setCount(String Count) {
                this.Count = Count;
            }

            public String getPayloadType() {
                return PayloadType;
            }

            public void setPayloadType(String PayloadType) {
                this.PayloadType = PayloadType;
            }

            public String getSrateDate() {
                return SrateDate;
            }

            public void setSrateDate(String SrateDate) {
                this.SrateDate = SrateDate;
            }

            public String getEndDate() {
                return EndDate;
            }

            public void setEndDate(String EndDate) {
                this.EndDate = EndDate;
            }

            public String getProductType() {
                return ProductType;
            }

            public void setProductType(String ProductType) {
                this.ProductType = ProductType;
            }

            public String getGivenAmount() {
                return GivenAmount;
            }

            public void setGivenAmount(String GivenAmount) {
                this.GivenAmount = GivenAmount;
            }

            public String getMerchantID() {
                return MerchantID;
            }

            public void setMerchantID(String MerchantID) {
                this.MerchantID = MerchantID;
            }

            public String getMerchantName() {
                return MerchantName;
            }

            public void setMerchantName(String MerchantName) {
                this.MerchantName = MerchantName;
            }

            public String getActiveInfo() {
                return ActiveInfo;
            }

            public void setActiveInfo(String ActiveInfo) {
                this.ActiveInfo = ActiveInfo;
            }

            public String getShopDetial() {
                return ShopDetial;
            }

            public void setShopDetial(String ShopDetial) {
                this.ShopDetial = ShopDetial;
            }

            public List<ProductImagesBean> getProductImages() {
                // Returns the stored list itself, possibly null; changes made through it are
                // visible to every holder of this bean.
                return ProductImages;
            }

            public void setProductImages(List<ProductImagesBean> ProductImages) {
                this.ProductImages = ProductImages;
            }

            public String getGivenAmountStr() {
                return GivenAmountStr;
            }

            public void setGivenAmountStr(String GivenAmountStr) {
                this.GivenAmountStr = GivenAmountStr;
            }

            public List<String> getLabel() {
                // Returns the stored list itself, possibly null; changes made through it are
                // visible to every holder of this bean.
                return Label;
            }

            public void setLabel(List<String> label) {
                // The assignment needs no this. because the field and the parameter differ only in
                // the case of their first letter; renaming either one can silently turn this into
                // a self-assignment.
                Label = label;
            }

            /**
             * Also implements Serializable, because the ProductImages list in GoodsDetailBean
             * holds these objects and each element is written with its parent.
             */
            public static class ProductImagesBean implements Serializable{

                private String imageUrl;
                private String thumbnailUrl;

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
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
