/*
 * Gives each property name its own integer id. The ids run from 0 to 29 in alphabetical order of
 * the names, so code can refer to a property by a small int key instead of a string.
 */
package com.valdetix.nsy;

/**
 * All fields are compile-time int constants, so their values are copied into the code that uses
 * them; renumbering means recompiling every user.
 */
public class BR {
    /**
     * Sorts first, so it gets id 0.
     */
    public static final int _all = 0;
    public static final int actionType = 1;
    public static final int bannerImageList = 2;
    public static final int btn = 3;
    public static final int confirmOrderData = 4;
    public static final int data = 5;
    public static final int feature = 6;
    public static final int iconUrl = 7;
    public static final int id = 8;
    public static final int keyword = 9;
    public static final int label = 10;
    public static final int linkUrl = 11;
    public static final int listdata = 12;
    public static final int manner = 13;
    public static final int menuId = 14;
    public static final int menuName = 15;
    public static final int produclist = 16;
    public static final int productId = 17;
    public static final int productName = 18;
    public static final int requestArgumentBean = 19;
    public static final int result = 20;
    public static final int shopId = 21;
    public static final int status = 22;
    public static final int stock = 23;
    public static final int tag = 24;
    public static final int targetId = 25;
    public static final int title = 26;
    public static final int weChatUrl = 27;
    /**
     * webAppUlr and webAppUrl are separate keys, 28 and 29.
     */
    public static final int webAppUlr = 28;
    public static final int webAppUrl = 29;
}
