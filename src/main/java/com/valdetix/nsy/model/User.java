/*
 * Models the signed-in account as one flat bean: three instance flags are boolean, and every other
 * instance field, numbers and yes/no markers included, is a String. Its getters hand back the raw
 * field, with no empty-string default like the response beans here use. Because the class is
 * Serializable, a whole instance can also pass through Java serialization.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;

/**
 * Signed-in user. Filled from the login response (fastjson, through the setters) and kept across
 * starts by SpManager; every field may be null until the server or the store sets it.
 */
public class User implements Serializable {

    /**
     * Changing this makes instances written by Java serialization under the old value fail to read
     * back with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String gravatar;//头像
    private String grade;//用户等级
    /**
     * Held as text rather than a number, so arithmetic or comparison needs parsing first, and a
     * null or non-numeric value must be handled by the caller.
     */
    private String balance;//用户金额
    private String points;//用户积分
    private String authKey;//登录凭证, 接口请求都带上它
    private String qyjsUrl;//小区url
    private String villageName;//小区名
    private String roomAdress;//房间地址
    private String deduction;//使用的积分
    private String plateNo;//车牌号
    private String userID;//用户ID
    private String userName;//用户name
    private String wechatOpenID;//微信openID
    private String nickName;//用户昵称
    /**
     * No value set is defined here, so compare it as the server sends it.
     */
    private String sex;
    private String phone;//用户手机号
    private String email;//用户邮箱
    private String userType;//用户类型
    private String typName;//用户类型名称
    private String couponCount;//优惠券量
    private String birthDay;//生日
    private String shopid;//商城iD
    /**
     * A String, not a boolean; its encoding is not set here, so test it by string comparison and
     * allow for null.
     */
    private String isshop;//是否是商家
    private String qrcurl;//二维码
    private String duration;//商家持续时间
    private String privilege;//商家权限
    private String shopCouponId;//优惠券iD
    /**
     * Also a String flag, handled like isshop rather than as a boolean.
     */
    private String employee;//是否是企业员工
    private String share;//分享图
    private String appSharUrl;//分享url
    private String btnimageUrl;//注册得福利图
    private String invite;//邀请图
    private String shareOurUrl;//分享我们的url
    private String remark;//余额说明
    /**
     * Message the server puts in some replies that carry a User (for example an SMS code result);
     * not stored by SpManager.
     */
    private String message;
    /**
     * Defaults to false when nothing sets it.
     */
    private boolean isUserDPI;//使用DPI
    /**
     * True until the stored user says otherwise; SpManager reads it with default true.
     */
    private boolean firstVisit = true;//第一次访问
    /**
     * Defaults to false, so a user whose data never sets it counts as not a broker.
     */
    private boolean broker;//用户isbroker

    public String getGravatar() {
        return gravatar;
    }

    public void setGravatar(String gravatar) {
        this.gravatar = gravatar;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * Returns the stored text as is, possibly null; for example a balance of "12.50" must be
     * parsed to a number before any sum.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    /**
     * May be null before login fills it, so code that builds a request should check it before
     * sending.
     */
    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String getQyjsUrl() {
        return qyjsUrl;
    }

    public void setQyjsUrl(String qyjsUrl) {
        this.qyjsUrl = qyjsUrl;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getRoomAdress() {
        return roomAdress;
    }

    public void setRoomAdress(String roomAdress) {
        this.roomAdress = roomAdress;
    }

    public String getDeduction() {
        return deduction;
    }

    public void setDeduction(String deduction) {
        this.deduction = deduction;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWechatOpenID() {
        return wechatOpenID;
    }

    public void setWechatOpenID(String wechatOpenID) {
        this.wechatOpenID = wechatOpenID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getTypName() {
        return typName;
    }

    public void setTypName(String typName) {
        this.typName = typName;
    }

    public String getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(String couponCount) {
        this.couponCount = couponCount;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getIsshop() {
        return isshop;
    }

    public void setIsshop(String isshop) {
        this.isshop = isshop;
    }

    public String getQrcurl() {
        return qrcurl;
    }

    public void setQrcurl(String qrcurl) {
        this.qrcurl = qrcurl;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPrivilege() {
        return privilege;
    }

    public void setPrivilege(String privilege) {
        this.privilege = privilege;
    }

    public String getShopCouponId() {
        return shopCouponId;
    }

    public void setShopCouponId(String shopCouponId) {
        this.shopCouponId = shopCouponId;
    }

    public String getEmployee() {
        return employee;
    }

    public void setEmployee(String employee) {
        this.employee = employee;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getAppSharUrl() {
        return appSharUrl;
    }

    public void setAppSharUrl(String appSharUrl) {
        this.appSharUrl = appSharUrl;
    }

    public String getBtnimageUrl() {
        return btnimageUrl;
    }

    public void setBtnimageUrl(String btnimageUrl) {
        this.btnimageUrl = btnimageUrl;
    }

    public String getInvite() {
        return invite;
    }

    public void setInvite(String invite) {
        this.invite = invite;
    }

    public String getShareOurUrl() {
        return shareOurUrl;
    }

    public void setShareOurUrl(String shareOurUrl) {
        this.shareOurUrl = shareOurUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns null whenever the reply that produced this user had no message field.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The doubled "Is" comes from the field name isUserDPI; anything that maps this bean by getter
     * name relies on the name staying as is.
     */
    public boolean isIsUserDPI() {
        return isUserDPI;
    }

    public void setIsUserDPI(boolean isUserDPI) {
        this.isUserDPI = isUserDPI;
    }

    /**
     * Returns true on a freshly built User because of the field initializer, and false only after
     * setFirstVisit(false).
     */
    public boolean isFirstVisit() {
        return firstVisit;
    }

    public void setFirstVisit(boolean firstVisit) {
        this.firstVisit = firstVisit;
    }

    /**
     * False unless setBroker(true) has been called.
     */
    public boolean isBroker() {
        return broker;
    }

    public void setBroker(boolean broker) {
        this.broker = broker;
    }
}
