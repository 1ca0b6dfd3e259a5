/*
 * Keeps the signed-in user's profile in one private SharedPreferences file, and converts between
 * that file and a User object. init must run once, before any getInstance call, to create the
 * single instance; getInstance throws if it has not. getUser reads each stored key into a fresh
 * User. updateUser writes the User's non-null strings and all three flags, then commits.
 * removeUser deletes every key, then commits. The preferences and one editor sit in static fields,
 * so both write methods share that editor, and each ends by committing it.
 */
package com.valdetix.nsy.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.valdetix.nsy.model.User;

/**
 * Description : Preferences Manager
 */

public class SpManager {

    /**
     * Every key below lives in this one file, which is opened with MODE_PRIVATE in the
     * constructor.
     */
    public static final String PREFERENCE_NAME = "NsCustomerUserInfo";
    private static final String TAG = SpManager.class.getSimpleName();
    /**
     * Created by the first init call and null until then; getInstance checks it to detect a
     * missing init.
     */
    private static SpManager mPreferencemManager;
    /**
     * Set only by the constructor, which runs at most once because init checks the instance first.
     */
    private static SharedPreferences mSharedPreferences;
    /**
     * A single editor reused by updateUser and removeUser, so edits made through it stay pending
     * until the next commit in either method.
     */
    private static SharedPreferences.Editor editor;
    /**
     * The stored name of each key equals its field name, and getUser, updateUser and removeUser
     * all use these same fields. Renaming a key moves where all three look, so data saved under
     * the old name is then neither read nor removed.
     */
    String SHARED_KEY_USER_GRAVATAR = "SHARED_KEY_USER_GRAVATAR";//头像
    String SHARED_KEY_USER_GRADE = "SHARED_KEY_USER_GRADE";//用户等级
    String SHARED_KEY_USER_BALANCE = "SHARED_KEY_USER_BALANCE";//用户金额
    String SHARED_KEY_USER_POINTS = "SHARED_KEY_USER_POINTS";//用户积分
    String SHARED_KEY_USER_ISUSERDPI = "SHARED_KEY_USER_ISUSERDPI";//使用DPI
    String SHARED_KEY_USER_AUTHKEY = "SHARED_KEY_USER_AUTHKEY";//用户Auth
    String SHARED_KEY_USER_QYJSURL = "SHARED_KEY_USER_QYJSURL";//小区url
    String SHARED_KEY_USER_VILLAGENAME = "SHARED_KEY_USER_VILLAGENAME";//小区名
    String SHARED_KEY_USER_ROOMADRESS = "SHARED_KEY_USER_ROOMADRESS";//房间地址
    String SHARED_KEY_USER_FIRSTVISIT = "SHARED_KEY_USER_FIRSTVISIT";//第一次访问
    String SHARED_KEY_USER_DEDUCTION = "SHARED_KEY_USER_DEDUCTION";//使用的积分
    String SHARED_KEY_USER_PLATENO = "SHARED_KEY_USER_PLATENO";//车牌号
    String SHARED_KEY_USER_USERID = "SHARED_KEY_USER_USERID";//用户ID
    String SHARED_KEY_USER_USERNAME = "SHARED_KEY_USER_USERNAME";//用户name
    String SHARED_KEY_USER_WECHATOPENID = "SHARED_KEY_USER_WECHATOPENID";//微信openID
    String SHARED_KEY_USER_NICKNAME = "SHARED_KEY_USER_NICKNAME";//用户昵称
    String SHARED_KEY_USER_SEX = "SHARED_KEY_USER_SEX";
    String SHARED_KEY_USER_PHONE = "SHARED_KEY_USER_PHONE";//用户手机号
    String SHARED_KEY_USER_EMAIL = "SHARED_KEY_USER_EMAIL";//用户邮箱
    String SHARED_KEY_USER_USERTYPE = "SHARED_KEY_USER_USERTYPE";//用户用户类型
    String SHARED_KEY_USER_TYPNAME = "SHARED_KEY_USER_TYPNAME";//用户类型名称
    String SHARED_KEY_USER_ISBROKER = "SHARED_KEY_USER_ISBROKER";//用户用户isbroker
    String SHARED_KEY_USER_COUPONCOUNT = "SHARED_KEY_USER_COUPONCOUNT";//优惠券量
    String SHARED_KEY_USER_BIRTHDAY = "SHARED_KEY_USER_BIRTHDAY";//生日
    /**
     * Shop and share keys follow the same rules as the user keys above: read with a null default,
     * written only when non-null, and cleared by removeUser.
     */
    String SHARED_KEY_SHOPID = "SHARED_KEY_SHOPID";//商城iD
    String SHARED_KEY_ISSHOP = "SHARED_KEY_ISSHOP";//是否是商家
    String SHARED_KEY_QRCURL = "SHARED_KEY_QRCURL";//二维码
    String SHARED_KEY_SHOP_DURATION = "SHARED_KEY_SHOP_DURATION";//商家持续时间
    String SHARED_KEY_SHOP_PRIVILEGE = "SHARED_KEY_SHOP_PRIVILEGE";//商家权限
    String SHARED_KEY_SHOP_COUPONID = "SHARED_KEY_SHOP_COUPONID";//优惠券iD
    String SHARED_KEY_IS_COMPANY_EMPLOYEE = "SHARED_KEY_IS_COMPANY_EMPLOYEE";
    String SHARED_KEY_IS_SHOW_SHARE_IMG = "SHARED_KEY_IS_SHOW_SHARE_IMG";
    String SHARED_KEY_IS_SHOW_SHARE_URL = "SHARED_KEY_IS_SHOW_SHARE_URL";
    String SHARED_KEY_SHARE_REGISTER_GET_BENEFIT_IMG = "SHARED_KEY_SHARE_REGISTER_GET_BENEFIT_IMG";
    String SHARED_KEY_SHARE_INVITE_SHOW_INVITE_IMG = "SHARED_KEY_SHARE_INVITE_SHOW_INVITE_IMG";
    String SHARED_KEY_SHARE_OUR_URL = "SHARED_KEY_SHARE_OUR_URL";

    /**
     * Called only from init; it stores the preferences and editor in static fields, so they are
     * shared by the whole process.
     */
    private SpManager(Context cxt) {
        mSharedPreferences = cxt.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = mSharedPreferences.edit();
    }

    /**
     * Synchronized and null-checked, so only the first call builds the instance. Later calls, even
     * with a different Context, change nothing.
     */
    public static synchronized void init(Context cxt) {
        if (mPreferencemManager == null) {
            mPreferencemManager = new SpManager(cxt);
        }
    }

    /**
     * Throws a RuntimeException instead of returning null when init has not yet run, so a missing
     * init fails at the first use.
     */
    public static synchronized SpManager getInstance() {
        if (mPreferencemManager == null) {
            throw new RuntimeException("please init first!");
        }
        return mPreferencemManager;
    }

    /**
     * 获取用户信息
     *
     * @return User
     */
    public User getUser() {
        // A new User is built on each call, and changing it does not touch storage until it is
        // passed to updateUser. A key never saved, or removed, comes back as null for strings,
        // false for the DPI and broker flags, and true for firstVisit.
        User user = new User();
        user.setGravatar(mSharedPreferences.getString(SHARED_KEY_USER_GRAVATAR, null));
        user.setGrade(mSharedPreferences.getString(SHARED_KEY_USER_GRADE, null));
        user.setBalance(mSharedPreferences.getString(SHARED_KEY_USER_BALANCE, null));
        user.setPoints(mSharedPreferences.getString(SHARED_KEY_USER_POINTS, null));
        user.setIsUserDPI(mSharedPreferences.getBoolean(SHARED_KEY_USER_ISUSERDPI, false));
        user.setAuthKey(mSharedPreferences.getString(SHARED_KEY_USER_AUTHKEY, null));
        user.setQyjsUrl(mSharedPreferences.getString(SHARED_KEY_USER_QYJSURL, null));
        user.setVillageName(mSharedPreferences.getString(SHARED_KEY_USER_VILLAGENAME, null));
        user.setRoomAdress(mSharedPreferences.getString(SHARED_KEY_USER_ROOMADRESS, null));
        // The default is true, so on a fresh install or after removeUser the user reads as
        // visiting for the first time until a false value is saved.
        user.setFirstVisit(mSharedPreferences.getBoolean(SHARED_KEY_USER_FIRSTVISIT, true));
        user.setDeduction(mSharedPreferences.getString(SHARED_KEY_USER_DEDUCTION, null));
        user.setPlateNo(mSharedPreferences.getString(SHARED_KEY_USER_PLATENO, null));
        user.setUserID(mSharedPreferences.getString(SHARED_KEY_USER_USERID, null));
        user.setUserName(mSharedPreferences.getString(SHARED_KEY_USER_USERNAME, null));
        user.setWechatOpenID(mSharedPreferences.getString(SHARED_KEY_USER_WECHATOPENID, null));
        user.setNickName(mSharedPreferences.getString(SHARED_KEY_USER_NICKNAME, null));
        user.setSex(mSharedPreferences.getString(SHARED_KEY_USER_SEX, null));
        user.setPhone(mSharedPreferences.getString(SHARED_KEY_USER_PHONE, null));
        user.setEmail(mSharedPreferences.getString(SHARED_KEY_USER_EMAIL, null));
        user.setUserType(mSharedPreferences.getString(SHARED_KEY_USER_USERTYPE, null));
        user.setTypName(mSharedPreferences.getString(SHARED_KEY_USER_TYPNAME, null));
        user.setBroker(mSharedPreferences.getBoolean(SHARED_KEY_USER_ISBROKER, false));
        user.setCouponCount(mSharedPreferences.getString(SHARED_KEY_USER_COUPONCOUNT, null));
        user.setBirthDay(mSharedPreferences.getString(SHARED_KEY_USER_BIRTHDAY, null));

        user.setShopid(mSharedPreferences.getString(SHARED_KEY_SHOPID, null));
        user.setIsshop(mSharedPreferences.getString(SHARED_KEY_ISSHOP, null));
        user.setQrcurl(mSharedPreferences.getString(SHARED_KEY_QRCURL, null));
        user.setDuration(mSharedPreferences.getString(SHARED_KEY_SHOP_DURATION, null));
        user.setPrivilege(mSharedPreferences.getString(SHARED_KEY_SHOP_PRIVILEGE, null));
        user.setShopCouponId(mSharedPreferences.getString(SHARED_KEY_SHOP_COUPONID, null));
        user.setEmployee(mSharedPreferences.getString(SHARED_KEY_IS_COMPANY_EMPLOYEE, null));
        user.setShare(mSharedPreferences.getString(SHARED_KEY_IS_SHOW_SHARE_IMG, null));
        user.setAppSharUrl(mSharedPreferences.getString(SHARED_KEY_IS_SHOW_SHARE_URL, null));

        user.setBtnimageUrl(mSharedPreferences.getString(SHARED_KEY_SHARE_REGISTER_GET_BENEFIT_IMG, null));
        user.setInvite(mSharedPreferences.getString(SHARED_KEY_SHARE_INVITE_SHOW_INVITE_IMG, null));
        user.setShareOurUrl(mSharedPreferences.getString(SHARED_KEY_SHARE_OUR_URL, null));

        return user;

    }

    /**
     * 更新用户信息
     */
    public void updateUser(User user) {

        // A null string means "leave as stored". For example, if nickname "abc" is stored and the
        // passed User has a null nickname, "abc" stays. A single string key therefore cannot be
        // cleared through this method, only all of them at once through removeUser. A null user
        // fails here with a NullPointerException before anything is written.
        if (user.getGravatar() != null)
            editor.putString(SHARED_KEY_USER_GRAVATAR, user.getGravatar());
        if (user.getGrade() != null)
            editor.putString(SHARED_KEY_USER_GRADE, user.getGrade());
        if (user.getBalance() != null)
            editor.putString(SHARED_KEY_USER_BALANCE, user.getBalance());
        if (user.getPoints() != null)
            editor.putString(SHARED_KEY_USER_POINTS, user.getPoints());
        // Booleans have no null case, so every call overwrites the DPI flag, and firstVisit and
        // broker below are overwritten the same way. A User created empty and passed in with only
        // a few strings set also writes its default flag values over the stored ones.
        editor.putBoolean(SHARED_KEY_USER_ISUSERDPI, user.isIsUserDPI());
        if (user.getAuthKey() != null)
            editor.putString(SHARED_KEY_USER_AUTHKEY, user.getAuthKey());
        if (user.getQyjsUrl() != null)
            editor.putString(SHARED_KEY_USER_QYJSURL, user.getQyjsUrl());
        if (user.getVillageName() != null)
            editor.putString(SHARED_KEY_USER_VILLAGENAME, user.getVillageName());
        if (user.getRoomAdress() != null)
            editor.putString(SHARED_KEY_USER_ROOMADRESS, user.getRoomAdress());
        // Written on every call, so a caller that only wants to change another field must pass the
        // current firstVisit value, for example one taken from getUser, or it is replaced.
        editor.putBoolean(SHARED_KEY_USER_FIRSTVISIT, user.isFirstVisit());
        if (user.getDeduction() != null)
            editor.putString(SHARED_KEY_USER_DEDUCTION, user.getDeduction());
        if (user.getPlateNo() != null)
            editor.putString(SHARED_KEY_USER_PLATENO, user.getPlateNo());
        if (user.getUserID() != null)
            editor.putString(SHARED_KEY_USER_USERID, user.getUserID());
        if (user.getUserName() != null)
            editor.putString(SHARED_KEY_USER_USERNAME, user.getUserName());
        if (user.getWechatOpenID() != null)
            editor.putString(SHARED_KEY_USER_WECHATOPENID, user.getWechatOpenID());
        if (user.getNickName() != null)
            editor.putString(SHARED_KEY_USER_NICKNAME, user.getNickName());
        if (user.getSex() != null)
            editor.putString(SHARED_KEY_USER_SEX, user.getSex());
        if (user.getPhone() != null)
            editor.putString(SHARED_KEY_USER_PHONE, user.getPhone());
        if (user.getEmail() != null)
            editor.putString(SHARED_KEY_USER_EMAIL, user.getEmail());
        if (user.getUserType() != null)
            editor.putString(SHARED_KEY_USER_USERTYPE, user.getUserType());
        if (user.getTypName() != null)
            editor.putString(SHARED_KEY_USER_TYPNAME, user.getTypName());
        editor.putBoolean(SHARED_KEY_USER_ISBROKER, user.isBroker());
        if (user.getCouponCount() != null)
            editor.putString(SHARED_KEY_USER_COUPONCOUNT, user.getCouponCount());
        if (user.getBirthDay() != null)
            editor.putString(SHARED_KEY_USER_BIRTHDAY, user.getBirthDay());

        //商城
        if (user.getShopid() != null)
            editor.putString(SHARED_KEY_SHOPID, user.getShopid());
        if (user.getIsshop() != null)
            editor.putString(SHARED_KEY_ISSHOP, user.getIsshop());
        if (user.getQrcurl() != null)
            editor.putString(SHARED_KEY_QRCURL, user.getQrcurl());
        if (user.getDuration() != null)
            editor.putString(SHARED_KEY_SHOP_DURATION, user.getDuration());
        if (user.getPrivilege() != null)
            editor.putString(SHARED_KEY_SHOP_PRIVILEGE, user.getPrivilege());
        if (user.getShopCouponId() != null)
            editor.putString(SHARED_KEY_SHOP_COUPONID, user.getShopCouponId());

        if (user.getEmployee() != null)
            editor.putString(SHARED_KEY_IS_COMPANY_EMPLOYEE, user.getEmployee());
        if (user.getShare() != null)
            editor.putString(SHARED_KEY_IS_SHOW_SHARE_IMG, user.getShare());
        if (user.getAppSharUrl() != null)
            editor.putString(SHARED_KEY_IS_SHOW_SHARE_URL, user.getAppSharUrl());
        if (user.getBtnimageUrl() != null)
            editor.putString(SHARED_KEY_SHARE_REGISTER_GET_BENEFIT_IMG, user.getBtnimageUrl());
        if (user.getInvite() != null)
            editor.putString(SHARED_KEY_SHARE_INVITE_SHOW_INVITE_IMG, user.getInvite());
        if (user.getShareOurUrl() != null)
            editor.putString(SHARED_KEY_SHARE_OUR_URL, user.getShareOurUrl());
        // commit writes synchronously before returning, so a getUser called right after sees the
        // new values. It also applies any edits still pending on the shared editor.
        editor.commit();
    }

    /**
     * 删除用户信息
     */
    public void removeUser() {
        // Removes every key declared in the fields above, both string and boolean, so a later
        // getUser returns the defaults described in getUser.
        editor.remove(SHARED_KEY_USER_GRAVATAR);
        editor.remove(SHARED_KEY_USER_GRADE);
        editor.remove(SHARED_KEY_USER_BALANCE);
        editor.remove(SHARED_KEY_USER_POINTS);
        editor.remove(SHARED_KEY_USER_ISUSERDPI);
        editor.remove(SHARED_KEY_USER_AUTHKEY);
        editor.remove(SHARED_KEY_USER_QYJSURL);
        editor.remove(SHARED_KEY_USER_VILLAGENAME);
        editor.remove(SHARED_KEY_USER_ROOMADRESS);
        editor.remove(SHARED_KEY_USER_FIRSTVISIT);
        editor.remove(SHARED_KEY_USER_DEDUCTION);
        editor.remove(SHARED_KEY_USER_PLATENO);
        editor.remove(SHARED_KEY_USER_USERID);
        editor.remove(SHARED_KEY_USER_USERNAME);
        editor.remove(SHARED_KEY_USER_WECHATOPENID);
        editor.remove(SHARED_KEY_USER_NICKNAME);
        editor.remove(SHARED_KEY_USER_SEX);
        editor.remove(SHARED_KEY_USER_PHONE);
        editor.remove(SHARED_KEY_USER_EMAIL);
        editor.remove(SHARED_KEY_USER_USERTYPE);
        editor.remove(SHARED_KEY_USER_TYPNAME);
        editor.remove(SHARED_KEY_USER_ISBROKER);
        editor.remove(SHARED_KEY_USER_COUPONCOUNT);
        editor.remove(SHARED_KEY_USER_BIRTHDAY);
        editor.remove(SHARED_KEY_SHOPID);
        editor.remove(SHARED_KEY_ISSHOP);
        editor.remove(SHARED_KEY_QRCURL);
        editor.remove(SHARED_KEY_SHOP_DURATION);
        editor.remove(SHARED_KEY_SHOP_PRIVILEGE);
        editor.remove(SHARED_KEY_SHOP_COUPONID);
        editor.remove(SHARED_KEY_IS_COMPANY_EMPLOYEE);
        editor.remove(SHARED_KEY_IS_SHOW_SHARE_IMG);
        editor.remove(SHARED_KEY_IS_SHOW_SHARE_URL);
        editor.remove(SHARED_KEY_SHARE_REGISTER_GET_BENEFIT_IMG);
        editor.remove(SHARED_KEY_SHARE_INVITE_SHOW_INVITE_IMG);
        editor.remove(SHARED_KEY_SHARE_OUR_URL);
        // Nothing is deleted from storage until this commit runs; like updateUser's commit it is
        // synchronous.
        editor.commit();
    }

}
