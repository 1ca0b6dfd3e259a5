/*
 * Holds the result of an order calculation as a tree of serializable data objects. At the top are
 * an id and a result. The result holds a status and a data block. The data block holds order
 * totals, a shipping address, extra display rows and two lists of supplier groups. Each supplier
 * group has products, shipping methods, deduction methods and a preferential block of selectable
 * entries. No method computes anything: string accessors turn null into the empty string on both
 * read and write, list getters return a new empty list in place of null, and object getters return
 * null as stored.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * equals and hashCode come from Object, so two instances that hold the same values compare
 * unequal. A hash lookup keyed on one of them will not find the other.
 */
public class ShopCalculateOrderResponse3 implements Serializable {
    /**
     * A primitive int, so an instance whose setId was never called reports 0. An id of 0 cannot be
     * told apart from an unset id.
     */
    private int id;
    /**
     * May be null, and nothing fills in an empty ResultBean. A caller walking
     * getResult().getData() must check each step for null.
     */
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
     * A static nested class, so it can be built as new ShopCalculateOrderResponse3.ResultBean()
     * without an outer instance. It is Serializable because default serialization of the outer
     * object writes this field too, and a non-serializable value there would make writeObject
     * throw NotSerializableException.
     */
    public static class ResultBean implements Serializable {
        private String status;
        private DataBean data;

        /**
         * The null check covers a field that was never set, or was written without going through
         * setStatus. With it, getStatus().equals(x) cannot throw, and a fresh ResultBean returns
         * "" here.
         */
        public String getStatus() {
            return status == null ? "" : status;
        }

        /**
         * Storing "" for null keeps the field non-null from then on. Together with the getter's
         * check, status is never reported as null: setStatus(null) followed by getStatus() gives
         * "".
         */
        public void setStatus(String status) {
            this.status = status == null ? "" : status;
        }

        /**
         * Unlike the list getters, there is no default here, so a missing data block reaches the
         * caller as null.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }


        /**
         * Amounts here are strings, not numbers. Because every string getter yields "" when a
         * value is absent, a caller that passes getAmount() to Double.parseDouble or new
         * BigDecimal gets a NumberFormatException for a missing value and must test isEmpty()
         * first.
         */
        public static class DataBean implements Serializable {
            private String amount;
            /**
             * The class does no arithmetic on totals. orderTotal, deductionTotal and freightTotal
             * are stored apart from amount, and setting one leaves the others as they were.
             */
            private String orderTotal;
            private String deductionTotal;
            private String freightTotal;
            private String achieveDeduction;
            private String tip;
            /**
             * A single string, not a list; nothing here splits it into parts.
             */
            private String ids;
            private String preferentialCombinedStr;

            /**
             * Independent of tip and of each supplier's supplierTip; setting one changes none of
             * the others.
             */
            private String shippingTip;
            private String advanceSaleMsg;
            private ShippingAddressBean shippingAddress;
            /**
             * List setters store the reference they are given, not a copy. Changes the caller
             * makes to that list after setExpand show through getExpand.
             */
            private List<ExpandBean> expand;
            /**
             * supplierList and supplierOutList are separate fields with the same element type. An
             * entry sits in whichever list it was set into, and nothing here moves entries between
             * the two.
             */
            private List<SupplierListBean> supplierList;
            private List<SupplierListBean> supplierOutList;

            /**
             * Returns null when no address was set; there is no empty default.
             */
            public ShippingAddressBean getShippingAddress() {
                return shippingAddress;
            }

            public void setShippingAddress(ShippingAddressBean shippingAddress) {
                this.shippingAddress = shippingAddress;
            }

            /**
             * Like every string getter in this tree, it returns "" rather than null, so the result
             * can go straight into text display or string comparison.
             */
            public String getAdvanceSaleMsg() {
                return advanceSaleMsg == null ? "" : advanceSaleMsg;
            }

            public void setAdvanceSaleMsg(String advanceSaleMsg) {
                this.advanceSaleMsg = advanceSaleMsg == null ? "" : advanceSaleMsg;
            }

            public String getPreferentialCombinedStr() {
                return preferentialCombinedStr == null ? "" : preferentialCombinedStr;
            }

            public void setPreferentialCombinedStr(String preferentialCombinedStr) {
                this.preferentialCombinedStr = preferentialCombinedStr == null ? "" : preferentialCombinedStr;
            }

            public String getShippingTip() {
                return shippingTip == null ? "" : shippingTip;
            }

            public void setShippingTip(String shippingTip) {
                this.shippingTip = shippingTip == null ? "" : shippingTip;
            }

            /**
             * Trace: a DataBean whose setOrderTotal was never called returns "". After
             * setOrderTotal(null) the field holds "", and the getter returns that same "".
             */
            public String getOrderTotal() {
                return orderTotal == null ? "" : orderTotal;
            }

            public void setOrderTotal(String orderTotal) {
                this.orderTotal = orderTotal == null ? "" : orderTotal;
            }

            public String getDeductionTotal() {
                return deductionTotal == null ? "" : deductionTotal;
            }

            public void setDeductionTotal(String deductionTotal) {
                this.deductionTotal = deductionTotal == null ? "" : deductionTotal;
            }

            public String getFreightTotal() {
                return freightTotal == null ? "" : freightTotal;
            }

            public void setFreightTotal(String freightTotal) {
                this.freightTotal = freightTotal == null ? "" : freightTotal;
            }

            public String getAchieveDeduction() {
                return achieveDeduction == null ? "" : achieveDeduction;
            }

            public void setAchieveDeduction(String achieveDeduction) {
                this.achieveDeduction = achieveDeduction == null ? "" : achieveDeduction;
            }

            public String getAmount() {
                return amount == null ? "" : amount;
            }

            public void setAmount(String amount) {
                this.amount = amount == null ? "" : amount;
            }

            public String getTip() {
                return tip == null ? "" : tip;
            }

            public void setTip(String tip) {
                this.tip = tip == null ? "" : tip;
            }

            /**
             * Returns the whole string as stored, or "" when absent; any separators inside it are
             * left for the caller to handle.
             */
            public String getIds() {
                return ids == null ? "" : ids;
            }

            public void setIds(String ids) {
                this.ids = ids == null ? "" : ids;
            }

            /**
             * A null field yields a new ArrayList on each call, and that list is not stored in the
             * field. So on a fresh DataBean, getExpand().add(item) is lost, and the next
             * getExpand().size() is still 0. To attach entries, build a list and pass it to
             * setExpand.
             */
            public List<ExpandBean> getExpand() {
                return expand == null ? new ArrayList<ExpandBean>() : expand;
            }

            /**
             * null is accepted and stored as null, and getExpand then reports an empty list again.
             * A caller therefore cannot tell an absent list from an empty one.
             */
            public void setExpand(List<ExpandBean> expand) {
                this.expand = expand;
            }

            /**
             * Each call on a null field makes a distinct empty list, so getSupplierList() ==
             * getSupplierList() is false until a list is set. Iterating the result is safe either
             * way.
             */
            public List<SupplierListBean> getSupplierList() {
                return supplierList == null ? new ArrayList<SupplierListBean>() : supplierList;
            }

            public void setSupplierList(List<SupplierListBean> supplierList) {
                this.supplierList = supplierList;
            }

            /**
             * Follows the same null rule as getSupplierList, applied to its own field. Setting one
             * list never fills the other.
             */
            public List<SupplierListBean> getSupplierOutList() {
                return supplierOutList == null ? new ArrayList<SupplierListBean>() : supplierOutList;
            }

            public void setSupplierOutList(List<SupplierListBean> supplierOutList) {
                this.supplierOutList = supplierOutList;
            }

            /**
             * One display row of four strings with no typed meaning in the code. Sort stays text,
             * so ordering rows by getSort() compares strings, where "10" comes before "9" unless
             * the caller parses the values first.
             */
            public static class ExpandBean implements Serializable {
                private String text;
                private String values;
                private String modality;
                /**
                 * The field name starts with a capital letter, but its accessors are getSort and
                 * setSort. Accessor-based binding sees a property named sort, while field-based
                 * binding sees Sort.
                 */
                private String Sort;

                public String getSort() {
                    return Sort == null ? "" : Sort;
                }

                /**
                 * The parameter sort differs from the field Sort only in case. The assignment
                 * therefore needs no this and writes the field, storing "" for null.
                 */
                public void setSort(String sort) {
                    Sort = sort == null ? "" : sort;
                }

                public String getText() {
                    return text == null ? "" : text;
                }

                public void setText(String text) {
                    this.text = text == null ? "" : text;
                }

                public String getValues() {
                    return values == null ? "" : values;
                }

                public void setValues(String values) {
                    this.values = values == null ? "" : values;
                }

                public String getModality() {
                    return modality == null ? "" : modality;
                }

                public void setModality(String modality) {
                    this.modality = modality == null ? "" : modality;
                }
            }

            /**
             * Every text field reads as "" when absent, and the one boolean reads as false. The
             * class does no validation or formatting of address parts.
             */
            public static class ShippingAddressBean implements Serializable {
                private String shippingId;
                private String regionFullName;
                private String address;
                private String shipName;
                private String celPhone;
                private String regionId;
                private String remark;
                /**
                 * The accessors isDistribution and setDistribution name a JavaBeans property
                 * distribution, while the field is named isDistribution. Field-based and
                 * accessor-based mappers therefore use different keys for this value.
                 */
                private boolean isDistribution;
                /**
                 * Held as text, so an unset distance reads as "", not 0; a caller comparing
                 * distances must parse the value and handle "".
                 */
                private String distance;//距离

                public String getShippingId() {
                    return shippingId == null ? "" : shippingId;
                }

                public void setShippingId(String shippingId) {
                    this.shippingId = shippingId == null ? "" : shippingId;
                }

                public String getRegionFullName() {
                    return regionFullName == null ? "" : regionFullName;
                }

                public void setRegionFullName(String regionFullName) {
                    this.regionFullName = regionFullName == null ? "" : regionFullName;
                }

                public String getAddress() {
                    return address == null ? "" : address;
                }

                public void setAddress(String address) {
                    this.address = address == null ? "" : address;
                }

                public String getShipName() {
                    return shipName == null ? "" : shipName;
                }

                public void setShipName(String shipName) {
                    this.shipName = shipName == null ? "" : shipName;
                }

                public String getCelPhone() {
                    return celPhone == null ? "" : celPhone;
                }

                public void setCelPhone(String celPhone) {
                    this.celPhone = celPhone == null ? "" : celPhone;
                }

                public String getRegionId() {
                    return regionId == null ? "" : regionId;
                }

                public void setRegionId(String regionId) {
                    this.regionId = regionId == null ? "" : regionId;
                }

                public String getRemark() {
                    return remark == null ? "" : remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark == null ? "" : remark;
                }

                /**
                 * A primitive boolean has no absent state: an address that never had this set
                 * reports false, the same as one explicitly set to false.
                 */
                public boolean isDistribution() {
                    return isDistribution;
                }

                public void setDistribution(boolean distribution) {
                    isDistribution = distribution;
                }

                public String getDistance() {
                    return distance == null ? "" : distance;
                }

                public void setDistance(String distance) {
                    this.distance = distance == null ? "" : distance;
                }
            }

            /**
             * One supplier group: string totals and tips, an optional request argument block, an
             * optional preferential block, and three lists. The object getters here may return
             * null; the list getters never do.
             */
            public static class SupplierListBean implements Serializable {

                /**
                 * Carries its own supplierId, separate from the supplierId field below. The two
                 * are not kept in step and can differ if written separately.
                 */
                private RequestArgumentBean requestArgument;
                private String supplierId;
                private String supplierName;
                /**
                 * supplierAmount and supplierAmountStr are independent fields. Nothing here
                 * formats one from the other, so after setSupplierAmount the Str field keeps its
                 * earlier value.
                 */
                private String supplierAmount;
                private String supplierAmountStr;
                private String supplierQuantity;
                private String supplierTip;
                private String supplierBeanTip;
                /**
                 * As with isDistribution, the accessors isBeanAchieve and setBeanAchieve expose a
                 * property named beanAchieve, not the field's name.
                 */
                private boolean isBeanAchieve;
                private String scopeStatement;
                /**
                 * A String, not a boolean, despite the is prefix. An unset value reads as ""
                 * rather than false, so tests must compare text.
                 */
                private String isShipping;
                private PreferentialWayBean preferentialWay;
                private List<ProductListBean> productList;
                private List<ShippingMethodListBean> shippingMethodList;
                private List<DeductionMethodListBean> deductionMethodList;

                public String getSupplierAmountStr() {
                    return supplierAmountStr == null ? "" : supplierAmountStr;
                }

                public void setSupplierAmountStr(String supplierAmountStr) {
                    this.supplierAmountStr = supplierAmountStr == null ? "" : supplierAmountStr;
                }

                public RequestArgumentBean getRequestArgument() {
                    return requestArgument;
                }

                public void setRequestArgument(RequestArgumentBean requestArgument) {
                    this.requestArgument = requestArgument;
                }

                /**
                 * Returns "" when unset, so two groups with no supplier id compare equal by this
                 * value.
                 */
                public String getSupplierId() {
                    return supplierId == null ? "" : supplierId;
                }

                public void setSupplierId(String supplierId) {
                    this.supplierId = supplierId == null ? "" : supplierId;
                }

                public String getSupplierName() {
                    return supplierName == null ? "" : supplierName;
                }

                public void setSupplierName(String supplierName) {
                    this.supplierName = supplierName == null ? "" : supplierName;
                }

                public String getSupplierAmount() {
                    return supplierAmount == null ? "" : supplierAmount;
                }

                public void setSupplierAmount(String supplierAmount) {
                    this.supplierAmount = supplierAmount == null ? "" : supplierAmount;
                }

                public String getSupplierQuantity() {
                    return supplierQuantity == null ? "" : supplierQuantity;
                }

                public void setSupplierQuantity(String supplierQuantity) {
                    this.supplierQuantity = supplierQuantity == null ? "" : supplierQuantity;
                }

                public String getSupplierTip() {
                    return supplierTip == null ? "" : supplierTip;
                }

                public void setSupplierTip(String supplierTip) {
                    this.supplierTip = supplierTip == null ? "" : supplierTip;
                }

                public String getSupplierBeanTip() {
                    return supplierBeanTip == null ? "" : supplierBeanTip;
                }

                public void setSupplierBeanTip(String supplierBeanTip) {
                    this.supplierBeanTip = supplierBeanTip == null ? "" : supplierBeanTip;
                }

                /**
                 * Defaults to false when never set, which cannot be told apart from an explicit
                 * false.
                 */
                public boolean isBeanAchieve() {
                    return isBeanAchieve;
                }

                public void setBeanAchieve(boolean beanAchieve) {
                    isBeanAchieve = beanAchieve;
                }

                public String getScopeStatement() {
                    return scopeStatement == null ? "" : scopeStatement;
                }

                public void setScopeStatement(String scopeStatement) {
                    this.scopeStatement = scopeStatement == null ? "" : scopeStatement;
                }

                /**
                 * Because the result is never null, getIsShipping().equals(x) cannot throw. An
                 * unset value reads as "", which matches no non-empty x.
                 */
                public String getIsShipping() {
                    return isShipping == null ? "" : isShipping;
                }

                public void setIsShipping(String isShipping) {
                    this.isShipping = isShipping == null ? "" : isShipping;
                }

                /**
                 * May return null; a caller reaching getPreferentialWay().getListData() must check
                 * for null first.
                 */
                public PreferentialWayBean getPreferentialWay() {
                    return preferentialWay;
                }

                public void setPreferentialWay(PreferentialWayBean preferentialWay) {
                    this.preferentialWay = preferentialWay;
                }

                /**
                 * Same rule as the other list getters: when the field is null, the empty list
                 * returned is not kept, so products must be attached with setProductList.
                 */
                public List<ProductListBean> getProductList() {
                    return productList == null ? new ArrayList<ProductListBean>() : productList;
                }

                public void setProductList(List<ProductListBean> productList) {
                    this.productList = productList;
                }

                /**
                 * A null field gives a fresh empty list. Selecting a method means flipping chose
                 * on an element of a list that was set, not of this temporary one.
                 */
                public List<ShippingMethodListBean> getShippingMethodList() {
                    return shippingMethodList == null ? new ArrayList<ShippingMethodListBean>() : shippingMethodList;
                }

                public void setShippingMethodList(List<ShippingMethodListBean> shippingMethodList) {
                    this.shippingMethodList = shippingMethodList;
                }

                /**
                 * The returned list, when stored, is the caller's own reference. Changing an
                 * element's chose flag changes the object held by this supplier group.
                 */
                public List<DeductionMethodListBean> getDeductionMethodList() {
                    return deductionMethodList == null ? new ArrayList<DeductionMethodListBean>() : deductionMethodList;
                }

                public void setDeductionMethodList(List<DeductionMethodListBean> deductionMethodList) {
                    this.deductionMethodList = deductionMethodList;
                }

                /**
                 * Per-supplier strings for store, shipping name, freight, coupon id, name and
                 * figure, and remark, plus the useBean flag. couponId is not checked against any
                 * entry of deductionMethodList.
                 */
                public static class RequestArgumentBean implements Serializable {
                    private String supplierId;
                    private String storeId;
                    private String shippingName;
                    private String freight;
                    private String couponId;
                    private String couponName;
                    private String couponFigure;
                    /**
                     * A primitive boolean, so it is false whenever it was never set.
                     */
                    private boolean useBean;
                    private String remark;


                    public String getStoreId() {
                        return storeId == null ? "" : storeId;
                    }

                    public void setStoreId(String storeId) {
                        this.storeId = storeId == null ? "" : storeId;
                    }

                    public String getShippingName() {
                        return shippingName == null ? "" : shippingName;
                    }

                    public void setShippingName(String shippingName) {
                        this.shippingName = shippingName == null ? "" : shippingName;
                    }

                    /**
                     * This freight string is separate from the freight of any
                     * ShippingMethodListBean; changing the chosen method does not update it.
                     */
                    public String getFreight() {
                        return freight == null ? "" : freight;
                    }

                    public void setFreight(String freight) {
                        this.freight = freight == null ? "" : freight;
                    }

                    public String getSupplierId() {
                        return supplierId == null ? "" : supplierId;
                    }

                    public void setSupplierId(String supplierId) {
                        this.supplierId = supplierId == null ? "" : supplierId;
                    }

                    public String getCouponId() {
                        return couponId == null ? "" : couponId;
                    }

                    public void setCouponId(String couponId) {
                        this.couponId = couponId == null ? "" : couponId;
                    }

                    public String getCouponName() {
                        return couponName == null ? "" : couponName;
                    }

                    public void setCouponName(String couponName) {
                        this.couponName = couponName == null ? "" : couponName;
                    }

                    public String getCouponFigure() {
                        return couponFigure == null ? "" : couponFigure;
                    }

                    public void setCouponFigure(String couponFigure) {
                        this.couponFigure = couponFigure == null ? "" : couponFigure;
                    }

                    public boolean isUseBean() {
                        return useBean;
                    }

                    public void setUseBean(boolean useBean) {
                        this.useBean = useBean;
                    }

                    public String getRemark() {
                        return remark == null ? "" : remark;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark == null ? "" : remark;
                    }
                }

                /**
                 * One product row whose price and quantity are both strings. The class computes no
                 * line total, so a caller multiplying sellPrice by quantity must parse both and
                 * handle "" for either.
                 */
                public static class ProductListBean implements Serializable {
                    private String productId;
                    private String productName;
                    private String thumbnailUrl;
                    private String tag;
                    private String sellPrice;
                    /**
                     * Stored independently of sellPrice; neither setter touches the other field.
                     */
                    private String sellPriceStr;
                    private String quantity;
                    private String skuStr;

                    public String getSellPriceStr() {
                        return sellPriceStr == null ? "" : sellPriceStr;
                    }

                    public void setSellPriceStr(String sellPriceStr) {
                        this.sellPriceStr = sellPriceStr == null ? "" : sellPriceStr;
                    }

                    public String getProductId() {
                        return productId == null ? "" : productId;
                    }

                    public void setProductId(String productId) {
                        this.productId = productId == null ? "" : productId;
                    }

                    public String getProductName() {
                        return productName == null ? "" : productName;
                    }

                    public void setProductName(String productName) {
                        this.productName = productName == null ? "" : productName;
                    }

                    public String getThumbnailUrl() {
                        return thumbnailUrl == null ? "" : thumbnailUrl;
                    }

                    public void setThumbnailUrl(String thumbnailUrl) {
                        this.thumbnailUrl = thumbnailUrl == null ? "" : thumbnailUrl;
                    }

                    public String getTag() {
                        return tag == null ? "" : tag;
                    }

                    public void setTag(String tag) {
                        this.tag = tag == null ? "" : tag;
                    }

                    public String getSellPrice() {
                        return sellPrice == null ? "" : sellPrice;
                    }

                    public void setSellPrice(String sellPrice) {
                        this.sellPrice = sellPrice == null ? "" : sellPrice;
                    }

                    /**
                     * Quantity is text, so "" stands for absent; parsing it as an int without a
                     * check throws NumberFormatException.
                     */
                    public String getQuantity() {
                        return quantity == null ? "" : quantity;
                    }

                    public void setQuantity(String quantity) {
                        this.quantity = quantity == null ? "" : quantity;
                    }

                    public String getSkuStr() {
                        return skuStr == null ? "" : skuStr;
                    }

                    public void setSkuStr(String skuStr) {
                        this.skuStr = skuStr == null ? "" : skuStr;
                    }
                }

                /**
                 * Display strings plus a list of ListDataBean groups, each holding selectable
                 * DataDecMethodBean entries. In this tree it is reached only through
                 * SupplierListBean.getPreferentialWay.
                 */
                public static class PreferentialWayBean implements Serializable {
                    /**
                     * Spelled with a lowercase u, so the accessors are getLinkurl and setLinkurl
                     * and the property name is linkurl.
                     */
                    private String linkurl;
                    private String title;
                    private String explainText;
                    private String explainContent;
                    private String promptInfo;
                    /**
                     * Separate from DataBean.deductionTotal and from each entry's targetPrice; no
                     * sum is formed here.
                     */
                    private String deduction;
                    private List<ListDataBean> listData;

                    public String getLinkurl() {
                        return linkurl == null ? "" : linkurl;
                    }

                    public void setLinkurl(String linkurl) {
                        this.linkurl = linkurl == null ? "" : linkurl;
                    }

                    public String getTitle() {
                        return title == null ? "" : title;
                    }

                    public void setTitle(String title) {
                        this.title = title == null ? "" : title;
                    }

                    public String getExplainText() {
                        return explainText == null ? "" : explainText;
                    }

                    public void setExplainText(String explainText) {
                        this.explainText = explainText == null ? "" : explainText;
                    }

                    public String getExplainContent() {
                        return explainContent == null ? "" : explainContent;
                    }

                    public void setExplainContent(String explainContent) {
                        this.explainContent = explainContent == null ? "" : explainContent;
                    }

                    public String getPromptInfo() {
                        return promptInfo == null ? "" : promptInfo;
                    }

                    public void setPromptInfo(String promptInfo) {
                        this.promptInfo = promptInfo == null ? "" : promptInfo;
                    }

                    public String getDeduction() {
                        return deduction == null ? "" : deduction;
                    }

                    public void setDeduction(String deduction) {
                        this.deduction = deduction == null ? "" : deduction;
                    }

                    /**
                     * Never returns null, so a loop over the groups runs zero times when none were
                     * set.
                     */
                    public List<ListDataBean> getListData() {
                        return listData == null ? new ArrayList<ListDataBean>() : listData;
                    }

                    public void setListData(List<ListDataBean> listData) {
                        this.listData = listData;
                    }

                    /**
                     * A captioned group with two flags and a list of entries. The flags are plain
                     * booleans that default to false and are not tied to the entries' own chose or
                     * optional flags.
                     */
                    public static class ListDataBean implements Serializable {
                        private String caption;
                        private boolean selective;
                        private boolean condition;
                        private List<DataDecMethodBean> dataDecMethod;

                        public String getCaption() {
                            return caption == null ? "" : caption;
                        }

                        public void setCaption(String caption) {
                            this.caption = caption == null ? "" : caption;
                        }

                        public boolean isSelective() {
                            return selective;
                        }

                        public void setSelective(boolean selective) {
                            this.selective = selective;
                        }

                        public boolean isCondition() {
                            return condition;
                        }

                        public void setCondition(boolean condition) {
                            this.condition = condition;
                        }

                        /**
                         * Returns a fresh, unstored empty list when the field is null, the same as
                         * the other list getters.
                         */
                        public List<DataDecMethodBean> getDataDecMethod() {
                            return dataDecMethod == null ? new ArrayList<DataDecMethodBean>() : dataDecMethod;
                        }

                        public void setDataDecMethod(List<DataDecMethodBean> dataDecMethod) {
                            this.dataDecMethod = dataDecMethod;
                        }

                        /**
                         * Has the same fields as DeductionMethodListBean except backgroundImage,
                         * but the two classes are unrelated. A List<DataDecMethodBean> cannot be
                         * assigned where a List<DeductionMethodListBean> is expected, so values
                         * must be copied field by field to move between them.
                         */
                        public static class DataDecMethodBean implements Serializable {

                            private String targetId;
                            private String targetName;
                            private String genre;
                            private String residual;
                            /**
                             * indate and term are plain text; nothing here parses them as dates or
                             * checks their format.
                             */
                            private String indate;
                            private String term;
                            /**
                             * Each entry keeps its own chose flag; nothing in this class counts or
                             * limits how many entries in one list have it set.
                             */
                            private boolean chose;
                            private boolean optional;
                            private String choseStr;
                            private String targetPriceStr;
                            private String leftImage;
                            private String rightImage;
                            /**
                             * Stored apart from targetPriceStr, and neither setter changes the
                             * other.
                             */
                            private String targetPrice;
                            private String remark;

                            public String getTargetId() {
                                return targetId == null ? "" : targetId;
                            }

                            public void setTargetId(String targetId) {
                                this.targetId = targetId == null ? "" : targetId;
                            }

                            public String getTargetName() {
                                return targetName == null ? "" : targetName;
                            }

                            public void setTargetName(String targetName) {
                                this.targetName = targetName == null ? "" : targetName;
                            }

                            public String getGenre() {
                                return genre == null ? "" : genre;
                            }

                            public void setGenre(String genre) {
                                this.genre = genre == null ? "" : genre;
                            }

                            public String getResidual() {
                                return residual == null ? "" : residual;
                            }

                            public void setResidual(String residual) {
                                this.residual = residual == null ? "" : residual;
                            }

                            public String getTerm() {
                                return term == null ? "" : term;
                            }

                            public void setTerm(String term) {
                                this.term = term == null ? "" : term;
                            }

                            public String getIndate() {
                                return indate == null ? "" : indate;
                            }

                            public void setIndate(String indate) {
                                this.indate = indate == null ? "" : indate;
                            }

                            public boolean isChose() {
                                return chose;
                            }

                            public void setChose(boolean chose) {
                                this.chose = chose;
                            }

                            public boolean isOptional() {
                                return optional;
                            }

                            public void setOptional(boolean optional) {
                                this.optional = optional;
                            }

                            public String getChoseStr() {
                                return choseStr == null ? "" : choseStr;
                            }

                            public void setChoseStr(String choseStr) {
                                this.choseStr = choseStr == null ? "" : choseStr;
                            }

                            public String getTargetPriceStr() {
                                return targetPriceStr == null ? "" : targetPriceStr;
                            }

                            public void setTargetPriceStr(String targetPriceStr) {
                                this.targetPriceStr = targetPriceStr == null ? "" : targetPriceStr;
                            }

                            public String getLeftImage() {
                                return leftImage == null ? "" : leftImage;
                            }

                            public void setLeftImage(String leftImage) {
                                this.leftImage = leftImage == null ? "" : leftImage;
                            }

                            public String getRightImage() {
                                return rightImage == null ? "" : rightImage;
                            }

                            public void setRightImage(String rightImage) {
                                this.rightImage = rightImage == null ? "" : rightImage;
                            }

                            public String getTargetPrice() {
                                return targetPrice == null ? "" : targetPrice;
                            }

                            public void setTargetPrice(String targetPrice) {
                                this.targetPrice = targetPrice == null ? "" : targetPrice;
                            }

                            public String getRemark() {
                                return remark == null ? "" : remark;
                            }

                            public void setRemark(String remark) {
                                this.remark = remark == null ? "" : remark;
                            }
                        }
                    }
                }

                /**
                 * One shipping option with its store, name, freight text and a chose flag.
                 * RequestArgumentBean's storeId and freight are separate fields and are not
                 * updated when chose changes here.
                 */
                public static class ShippingMethodListBean implements Serializable {
                    private String storeId;
                    private String name;
                    private String storeName;
                    /**
                     * freight and freightStr are two independent strings; setFreight leaves
                     * freightStr as it was.
                     */
                    private String freight;
                    private String freightStr;
                    /**
                     * Defaults to false, so a freshly built list has no option marked until a
                     * caller sets one.
                     */
                    private boolean chose;
                    private String tip;

                    public String getFreightStr() {
                        return freightStr == null ? "" : freightStr;
                    }

                    public void setFreightStr(String freightStr) {
                        this.freightStr = freightStr == null ? "" : freightStr;
                    }

                    public String getStoreId() {
                        return storeId == null ? "" : storeId;
                    }

                    public void setStoreId(String storeId) {
                        this.storeId = storeId == null ? "" : storeId;
                    }

                    public String getFreight() {
                        return freight == null ? "" : freight;
                    }

                    public void setFreight(String freight) {
                        this.freight = freight == null ? "" : freight;
                    }

                    public String getName() {
                        return name == null ? "" : name;
                    }

                    public void setName(String name) {
                        this.name = name == null ? "" : name;
                    }

                    public String getStoreName() {
                        return storeName == null ? "" : storeName;
                    }

                    public void setStoreName(String storeName) {
                        this.storeName = storeName == null ? "" : storeName;
                    }

                    public boolean isChose() {
                        return chose;
                    }

                    public void setChose(boolean chose) {
                        this.chose = chose;
                    }

                    public String getTip() {
                        return tip == null ? "" : tip;
                    }

                    public void setTip(String tip) {
                        this.tip = tip == null ? "" : tip;
                    }
                }

                /**
                 * One deduction choice with price, text and image fields and two flags. It also
                 * carries backgroundImage, which DataDecMethodBean lacks.
                 */
                public static class DeductionMethodListBean implements Serializable {
                    private String targetId;
                    private String targetName;
                    private String targetPrice;
                    private String targetPriceStr;
                    private String genre;
                    private String residual;
                    private String indate;
                    private String term;
                    /**
                     * chose and optional are independent booleans; setting chose does not check
                     * optional, and both default to false.
                     */
                    private boolean chose;
                    private boolean optional;
                    /**
                     * Present only on this class; an entry copied from a DataDecMethodBean has no
                     * value to take it from and reads as "".
                     */
                    private String backgroundImage;
                    private String choseStr;
                    private String leftImage;
                    private String rightImage;
                    private String remark;


                    public String getTargetId() {
                        return targetId == null ? "" : targetId;
                    }

                    public void setTargetId(String targetId) {
                        this.targetId = targetId == null ? "" : targetId;
                    }

                    public String getTargetName() {
                        return targetName == null ? "" : targetName;
                    }

                    public void setTargetName(String targetName) {
                        this.targetName = targetName == null ? "" : targetName;
                    }

                    public String getGenre() {
                        return genre == null ? "" : genre;
                    }

                    public void setGenre(String genre) {
                        this.genre = genre == null ? "" : genre;
                    }

                    public String getResidual() {
                        return residual == null ? "" : residual;
                    }

                    public void setResidual(String residual) {
                        this.residual = residual == null ? "" : residual;
                    }

                    public String getTerm() {
                        return term == null ? "" : term;
                    }

                    public void setTerm(String term) {
                        this.term = term == null ? "" : term;
                    }

                    public String getIndate() {
                        return indate == null ? "" : indate;
                    }

                    public void setIndate(String indate) {
                        this.indate = indate == null ? "" : indate;
                    }

                    public boolean isChose() {
                        return chose;
                    }

                    public void setChose(boolean chose) {
                        this.chose = chose;
                    }

                    public boolean isOptional() {
                        return optional;
                    }

                    public void setOptional(boolean optional) {
                        this.optional = optional;
                    }

                    public String getBackgroundImage() {
                        return backgroundImage == null ? "" : backgroundImage;
                    }

                    public void setBackgroundImage(String backgroundImage) {
                        this.backgroundImage = backgroundImage == null ? "" : backgroundImage;
                    }

                    public String getChoseStr() {
                        return choseStr == null ? "" : choseStr;
                    }

                    public void setChoseStr(String choseStr) {
                        this.choseStr = choseStr == null ? "" : choseStr;
                    }

                    public String getTargetPriceStr() {
                        return targetPriceStr == null ? "" : targetPriceStr;
                    }

                    public void setTargetPriceStr(String targetPriceStr) {
                        this.targetPriceStr = targetPriceStr == null ? "" : targetPriceStr;
                    }

                    public String getLeftImage() {
                        return leftImage == null ? "" : leftImage;
                    }

                    public void setLeftImage(String leftImage) {
                        this.leftImage = leftImage == null ? "" : leftImage;
                    }

                    public String getRightImage() {
                        return rightImage == null ? "" : rightImage;
                    }

                    public void setRightImage(String rightImage) {
                        this.rightImage = rightImage == null ? "" : rightImage;
                    }

                    /**
                     * Independent of targetPriceStr, and kept as text, so an absent price reads as
                     * "" and must be checked before parsing.
                     */
                    public String getTargetPrice() {
                        return targetPrice == null ? "" : targetPrice;
                    }

                    public void setTargetPrice(String targetPrice) {
                        this.targetPrice = targetPrice == null ? "" : targetPrice;
                    }

                    public String getRemark() {
                        return remark == null ? "" : remark;
                    }

                    /**
                     * As with every string setter in this tree, null is stored as "", so the
                     * remark is never null after this call.
                     */
                    public void setRemark(String remark) {
                        this.remark = remark == null ? "" : remark;
                    }
                }
            }
        }
    }
}
