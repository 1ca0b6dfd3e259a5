/*
 * Holds the app's fixed strings as compile-time constants: a server base address, endpoint and
 * upload addresses built by appending paths to it, a web-page host, an app id, a key name, and a
 * long run of short identifiers, most named ACTION_. Fields of an interface are implicitly public,
 * static and final, so any class can read them as Constants.NAME, or implement the interface to
 * use them unqualified. Each value is a constant expression, so javac copies it into every class
 * that reads it, and a changed value reaches those classes only when they are recompiled.
 */
package com.valdetix.nsy;

public interface Constants {

    /**
     * Root of every derived address here: each *_BASE_URL and each upload address is this string
     * with a path appended, so changing the scheme or host here moves all of them at once. It has
     * no trailing slash, which is why every appended path starts with one; adding a slash here
     * would produce a double slash in each derived address.
     */
    String BASE_URL = "https://www.api-server.example";

    /**
     * Host that the app's own web pages (the H5 pages the backend links to) are served from. Only
     * a page on this host is given the signed-in user's authKey in its URL.
     */
    String WEB_HOST = "h5.example";

    /**
     * Joining two constants with + yields another constant, so this is fixed at compile time as
     * BASE_URL followed by /api/v1/sport/index.aspx; the other endpoint addresses differ only in
     * the folder under /api/v1.
     */
    String NICE_SPORTS_BASE_URL = BASE_URL + "/api/v1/sport/index.aspx";
    String SHOP_BASE_URL = BASE_URL + "/api/v1/shop/index.aspx";
    String COMMUNITY_STEWARD_BASE_URL = BASE_URL + "/api/v1/property/index.aspx";

    /**
     * The folder names DinnerManagement, Intelligence and Child below are mixed case while sport,
     * shop, property and house are lowercase; Java string equality is case-sensitive, so any
     * comparison against these addresses must match the case exactly.
     */
    String DINING_HALL_HOME_BASE_URL = BASE_URL + "/api/v1/DinnerManagement/index.aspx";
    String SMART_PARK_BASE_URL = BASE_URL + "/api/v1/Intelligence/index.aspx";
    String QUALITY_NICE_HOUSE_BASE_URL = BASE_URL + "/api/v1/house/index.aspx";

    String BABY_COUNTRY_BASE_URL = BASE_URL + "/api/v1/Child/index.aspx";

    /**
     * Upload handlers are .ashx files directly under /upload_handle rather than under /api/v1;
     * this address and the two later ones built the same way differ only in the handler file name.
     */
    String UPDATE_IMG_FILE_URL = BASE_URL + "/upload_handle/uploadnormalimg.ashx";


    /**
     * Not derived from BASE_URL, so it stays the same when the server address changes.
     */
    String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * A bare key string unrelated to BASE_URL; renaming the constant leaves the value alone, but
     * editing the value changes it for every class that reads CHAT_INFO once they are recompiled.
     */
    String CHAT_INFO = "chatInfo";


    /**
     * From here on most constants are bare identifiers rather than addresses; most values carry a
     * lowercase prefix before an underscore, such as dm_, product_, property_, order_, child_ or
     * user_, while some, like this one, addPlate or indexData, have none.
     */
    String ACTION_GET_TOKEN = "getAccessToken";

    String ACTION_DINING_HALL_HOME_DATA = "dm_homeindexdata";
    String ACTION_DINING_HALL_MORE_FUNCTIONS = "dm_getmenuinformation";
    String ACTION_DINING_HALL_SPECIAL_DAY_DATA = "dm_getapplyfordate";

    String ACTION_DINING_HALL_SUBMIT_ORDER = "dm_submitinfoevo";

    /**
     * The constants here come in GET and SUBMIT pairs, but the values follow no single pattern:
     * dm_getretroactiveinfoevo carries a get part while dm_appointmentinfoevo and
     * dm_placedinerinfo do not, so each value must be copied exactly rather than derived from its
     * partner.
     */
    String ACTION_GET_DINING_HALL_BUQIAN_DATA = "dm_getretroactiveinfoevo";
    String ACTION_SUBMIT_DINING_HALL_BUQIAN_ORDER = "dm_submitretroactiveinfoevo";
    String ACTION_GET_DINING_HALL_MOON_ORDER_DATA = "dm_appointmentinfoevo";
    String ACTION_SUBMIT_DINING_HALL_MOON_ORDER = "dm_submitappointmentinfoevo";
    String ACTION_GET_DINING_HALL_PUBLIC_ORDER_DATA = "dm_placedinerinfo";
    String ACTION_SUBMIT_DINING_HALL_PUBLIC_ORDER = "dm_submitplacediner";

    String ACTION_GET_GOODS_DETAIL = "product_productdetail1";
    String ACTION_CLEAR_SEARCH_HISTORY = "product_clearSearch";

    String ACTION_REQUEST_SEARCH_HISTORY_AND_HOT_SEARCH = "product_searchKeyword";

    /**
     * The trailing 2 belongs to the constant name only; the value homeIndex_searchresult has no
     * suffix, and its prefix is homeIndex_ rather than product_.
     */
    String ACTION_WORD_SEARCH_GOODS2 = "homeIndex_searchresult";
    /**
     * Differs from ACTION_UPDATE_GOODS_NUMBER further down only by the leading child_, the same
     * relation as child_shoppingcart_add has to shoppingcart_add.
     */
    String ACTION_UPDATE_SHOP_CAR_GOODS_NUMBER = "child_shoppingcart_update";

    String ACTION_DELETE_USER_BIND_PROPERTY = "property_userUnbind";

    String ACTION_IS_HAS_SELF_GET_NOTICE = "order_submitNotice";


    String ACTION_PRAISE_COMPLAIN_RECORD_DETAIL = "property_complaintDetail";


    String ACTION_PROPERTY_FIX_DETAIL = "property_repairDetail";

    /**
     * The value starts with invitation_, not property_, so grouping constants by the prefix of
     * their values places this one with the invitation constants, not with the property ones.
     */
    String ACTION_PAY_PROPERTY_FEE_SUCCESS_BACK = "invitation_events";

    /**
     * These three and the next three constant names begin with ACITON_ rather than ACTION_, so a
     * search or completion on ACTION_ will not list them.
     */
    String ACITON_INVITE_BENEFIT_DETAIL = "invitation_eventsdetails";
    String ACITON_INVITE_SHARE_OUR_QRCODE = "share_ourqrcode";
    String ACITON_MIDAUTUMN_UPDATESHARSTATE = "midAutumn_updatesharstate";

    String ACITON_EMPLOYEE_BENEFIT_LIST = "account_welfarelist";
    String ACITON_EMPLOYEE_BENEFIT_DETAIL = "account_welfaredetails";
    String ACITON_GET_EMPLOYEE_BENEFIT = "account_welfaregeted";

    String ACTION_GET_USER_BIND_PROPERTY_LIST = "property_myRoomList";

    String ACTION_PROPERTY_NOTICE_DETAIL = "property_noticedetail";

    /**
     * This and the next constant hold the same string, so code comparing a received value cannot
     * tell them apart, and using both as case labels of one string switch is a compile error.
     */
    String ACTION_MY_PROPERTY_COMMUNITY_NOTICE_LIST = "property_noticelist";
    String ACTION_MY_PROPERTY_WORK_GUIDE_LIST = "property_noticelist";

    String ACTION_ADD_MY_CAR_NUMBER = "addPlate";

    /**
     * These resemble pay_alisendorderparam and pay_wxsendorderparam further down but lack the pay_
     * prefix and use different letter case; string comparison is case-sensitive, so the four are
     * all distinct values.
     */
    String ACTION_SMART_PARKING_ALIPAY_SUBMIT_ORDER = "payAliSendOrderParam";
    String ACTION_SMART_PARKING_WX_SUBMIT_ORDER = "payWxSendOrderParam";

    String ACTION_GOODS_BIG_CLASSES = "product_categorylistupgrade_V2";

    String QUALITY_NICE_HOUSE_RELEASE_SUBMIT_IMG = "addRentInfo_second";

    /**
     * Although it sits among the identifiers, this is a full address built from BASE_URL like
     * UPDATE_IMG_FILE_URL, differing only in the handler file name.
     */
    String QUALITY_NICE_HOUSE_RELEASE_UP_IMG = BASE_URL + "/upload_handle/uploadrental.ashx";

    String ACTION_RENT_HOME_RECOMMEND_FOR_YOU_DATA = "recommendInfoList";

    String ACTION_QUALITY_NICE_HOUSE_BUILDING_DETAIL_DATA = "buildinghome_gethouseInfo";

    String ACTION_QUALITY_SELL_AND_RENT_BUILDING_DETAIL_DATA = "infoDetail";

    String QUALITY_ATTENT_SELL_AND_RENT_HOUSE_SOURCE = "followInfo";

    /**
     * The V2 value and the plain one on the next line are distinct strings, so either constant can
     * be referenced without affecting the other.
     */
    String ACTION_QUALITY_NICE_HOUSE_BUILDING_DETAIL_DETAIL_DATA2 = "buildinghome_gethousedetailV2";
    String ACTION_QUALITY_NICE_HOUSE_BUILDING_DETAIL_DETAIL_DATA = "buildinghome_gethousedetail";

    String QUALITY_SEARCH_BUILDING_SOURCE_SEARCH_THINK = "buildinghome_searchName";
    String QUALITY_SEARCH_BUILDING_SOURCE_SEARCH = "buildinghome_searchlist";
    String QUALITY_SEARCH_BUILDING_SOURCE_SEARCH_HOT_WORD_AND_HISTORY = "buildinghome_searchKeyword";
    String ACTION_QUALITY_NICE_HOUSE_HOME = "buildinghome_indexdata";

    String QUALITY_NICE_HOUSE_PERSONAL_CENTER = "buildinghome_personalcenter";

    String ACTION_QUALITY_NICE_HOUSE_NS_BUILDING_DATA = "buildinghome_projectList";

    /**
     * Like followInfo, rentalIndex, infoList and parameterList nearby, this value has no prefix
     * before an underscore.
     */
    String QUALITY_NICE_HOUSE_PERSONAL_CENTER_CLEAR_BROWSE_RECORD = "clearBrowseRecord";

    String ACTION_QUALITY_RENT_AND_SELL_HOME = "rentalIndex";

    String ACTION_RENT_HOME_INIT_DATA = "parameterList";

    String QUALITY_SEARCH_BUILDING_SOURCE_CLEAR_HISTORY = "buildinghome_clearSearch";

    String QUALITY_UNATTENT_SELL_AND_RENT_HOUSE_SOURCE = "unfollowInfo";

    String ACTION_RENT_HOME_HOUSE_LIST_DATA = "infoList";

    String QUALITY_SEARCH_BUILDING_SOURCE_RELEASE = "rental_menu";

    String ACTION_CHECK_MSG_CODE = "user_sendsmscheckednumber";

    String ACTION_VERITY_OLD_PHONE_NUM = "user_sendsmschangenumber";

    String ACTION_POST_MSGCODE_TO_NEWPHONE = "user_sendsmsnewphone";

    String ACTION_BIND_NEW_PHONE_NUM = "user_userbindnewphone";

    String ACTION_BIND_PROPERTY = "property_bindRoom";

    String ACTION_VILLAGE_LIST = "property_villageList";

    String ACTION_HOUSE_NUMBER_LIST = "property_roomlist";

    String ACTION_BUILDING_UNIT_LIST = "property_unitlist";

    String ACTION_IS_IN_SHIP_TIME = "order_isServerTime";

    String ACTION_SAVE_CAR_NUMBER = "updatePlate";
    String ACTION_VERIFY_PHONE = "account_isUser";

    String ACTION_MSG_CODE_LOGIN_ACCOUNT = "account_codeLogin";
    String ACTION_GET_MY_COUPON_LIST = "user_myCouponList";
    String ACTION_GET_PRAISE_COMPLAIN_TYPE = "property_conplaintType";
    String ACTION_GET_ORDER_TIP = "pay_getOrderTip";

    String ACTION_GET_POST_FIX_TYPE = "property_repairtype";

    String ACTION_POST_YES_OR_NO_CONTRACT = "property_submitlicensing";

    String ACTION_GET_SAVE_GET_RECORD_URL = "property_homeindex";

    String ACTION_BUY_AGAIN = "order_buyAgain";

    String ACTION_BALANCE_TRANSFER = "user_balancetransfer";

    String ACTION_REQUEST_POSTER_AND_USER_CONTRACT = "property_licensing";

    /**
     * Version suffixes in values vary in form: _V3 here, _V4 and _V5 elsewhere, lowercase _v1 and
     * _v2 in several child_ values, and V2 with no underscore in values such as user_myuserinfoV2;
     * since strings compare exactly, keep the case and underscore as written.
     */
    String ACTION_REFUND_DETAIL = "order_refundInfo_V3";
    String ACTION_REFUND_APPLY = "order_refundapply";
    String ACTION_PROPERTY_PRAISE_COMPLAIN_SUBMIT = "property_praiseComplaintsAdd";
    String ACTION_MY_PRAISE_AND_COMPLAIN_LIST = "property_myComplaintList";

    String ACTION_PROPERTY_FIX_SUBMIT = "property_repairAdd";

    String ACTION_PROPERTY_HOME_PAGE_SET_DEFAULT_PROPERTY = "property_setUserVillage";

    String PROPERTY_POST_FIX_URL_AND_PRAISE_COMPLAIN = BASE_URL + "/upload_handle/uploadproperty.ashx";

    String ACTION_USER_GET_POST_LIST = "property_getownerrecordlist";

    String ACTION_MY_PROPERTY_POST_FIX_LIST = "property_myRepairList";
    String ACTION_USER_GET_POST = "property_ownerdelivery";

    String ACTION_USER_MY_USER_INFO2 = "user_myuserinfoV2";
    String ACTION_UNBIND_WX_LOGIN = "user_untieweChat";
    String ACTION_POST_WX_BIND_PHONE_NUMBER_MSG_CODE = "wx_sendsms";
    String ACTION_WX_BIND_PHONE = "wx_appUserBind";
    String ACTION_USE_CODE_GET_USER_DATA = "wx_appUserLogin";

    /**
     * Each pair below has a single form and a merged form: the 2-suffixed constants hold the Merge
     * values, for example ACTION_WX_SUBMIT_ORDER2 is pay_wxSendMergeOrderParam and
     * ACTION_BALANCE_PAY2 is pay_mergeBalancePay, while the unsuffixed ones are all lowercase
     * after pay_.
     */
    String ACTION_WX_SUBMIT_ORDER = "pay_wxsendorderparam";
    String ACTION_ALIPAY_SUBMIT_ORDER = "pay_alisendorderparam";
    String ACTION_WX_SUBMIT_ORDER2 = "pay_wxSendMergeOrderParam";
    String ACTION_ALIPAY_SUBMIT_ORDER2 = "pay_aliSendMergeOrderParam";

    String ACTION_BALANCE_PAY = "pay_balancepay";
    String ACTION_BALANCE_PAY2 = "pay_mergeBalancePay";

    String ACTION_PROPERTY_CHARGE_ORDER_SUBMIT = "property_orderSubmit";

    String ACTION_ALL_SUBMIT_SAVE_LIST_ITEM_DATA = "property_confirmdeposit";

    String ACTION_DELETE_POSTER_SAVE_LIST_ITEM_DATA = "property_removeexpressinfo";

    String ACTION_POSTER_SAVE_LIST_DATA = "property_getexpresslistinfo";
    String ACTION_POSTER_REFRESH_DATA = "property_expressdeposit";
    String ACTION_POSTER_SAVE_POST_DATA = "property_submitexpressinfo";
    String ACTION_POSTER_HAS_POWER = "property_personnelaccess";

    String ACTION_DELETE_CAR_NUMBER = "removePlate";

    String ACTION_SET_DEFAULT_CAR_NUMBER = "setDefaultPlate";

    String ACTION_PROPERTY_INDEX_DATA = "property_indexData";

    String ACTION_DELETE_MESSAGE = "message_delete";

    String ACTION_MY_PROPERTY_PAY_RECORD_DETAIL = "property_payDetail";

    String ACTION_PROPERTY_CHARGE = "property_ordercalculate";

    String ACTION_MY_PROPERTY_PAY_RECORD = "property_myPaylist";

    String ACTION_MESSAGE_LIST2 = "message_list2";

    String ACTION_MESSAGE_TYPES = "message_type";

    String ACTION_BALANCE_RECHARGE_SUBMIT_ORDER = "pay_recharge";

    String ACTION_ACCOUNT_BALANCE_DETAIL = "pay_balanceDetail";

    String ACTION_ACCOUNT_BALANCE_LIST = "pay_balanceList";

    String ACTION_CHILD_SEARCH_THINK_NAME = "child_searchName";
    String ACTION_CHILD_SEARCH_KEYWORD_HISTORY = "child_searchKeyword";
    String ACTION_CHILD_SEARCH_BY_NAME = "child_searchList";
    String ACTION_SPECIAL_ORDER_SUMBIT = "orderspecial_sumbit";

    String ACTION_SHOPPINGCART_GROUPP_RODUCT_LIST = "shoppingcart_groupproductList";

    /**
     * The group form of the checked-update value; the child_ variant
     * ACTION_CHILDREN_UPDATE_CHECKED_AND_GET_SHOPCART_TOTAL_AND_DIFFERENCE_VALUE further down uses
     * child_updateChecked_V4 instead, a different string.
     */
    String ACTION_UPDATE_CHECKED_AND_GET_SHOPCART_TOTAL_AND_DIFFERENCE_VALUE2 = "shoppingcart_groupupdateChecked";

    String ACTION_CHILD_CHECK_CARD_NUMBER_IS_TRUE = "child_cardnocheck";
    String ACTION_CHILD_RECHARGE_HOW_MUCH_GIVE_AMOUNT = "child_givenamount";
    String ACTION_CHILD_MEMBER_CHARGE_HOME_DATA = "child_membercharge";

    String ACTION_CHILD_BUYED_GOODS_ORDER_DETAIL = "child_orderdetail1";
    String ACTION_CHILD_BUYED_GOODS_LIST = "child_orderlist";
    String ACTION_CHILDREN_GOODS_DETAIL = "child_productdetail1";
    String ACTION_CHILDREN_RETURN_ORDER = "child_returnorder_v1";
    String ACTION_CHILDREN_SHOP_PAY_SUCCESS_BACK = "child_successfulfeedback";
    String ACTION_CHILDREN_CREATE_ORDER = "child_sumbit_V3";
    String ACTION_CHILDREN_MULTI_DELETE_GOODS_FROM_SHOP_CAR = "child_shoppingcart_delitems";
    String ACTION_CHILDREN_UPDATE_CHECKED_AND_GET_SHOPCART_TOTAL_AND_DIFFERENCE_VALUE = "child_updateChecked_V4";
    String ACTION_CHILDREN_ADD_GOODS_INTO_SHOP_CAR = "child_shoppingcart_add";
    String ACTION_CHILDREN_COUNTRY_TICKET_DETAIL = "child_getmytitceckInfo_v1";
    String ACTION_CHILDREN_COUNTRY_MY_TICKET = "child_getmytitceck_v1";
    String ACTION_CHILDREN_COUNTRY_CREATE_ORDER = "child_createorder_v2";
    String ACTION_CHILDREN_COUNTRY_BUY_TICKET_CALCULATING_TICKET = "child_ordercalculating_v1";
    String ACTION_CHILDREN_COUNTRY_BUY_TICKET_DETAIL = "child_gettitecksinfo_v1";
    String ACTION_CHILDREN_COUNTRY_BUY_TICKET_LIST = "child_gettiteckslist_v1";
    String ACTION_CHILDREN_INDEX_DATA = "child_indexDataV2";
    String ACTION_CHILDREN_CALCULATE_ORDER = "child_calculate_V4";
    String ACTION_LOGIN_ACCOUNT = "account_login";
    String ACTION_ACCOUNT_CHECKCODE = "account_checkCode";
    String ACTION_CHECK_USER_INFO_BY_PHONE = "user_checkuserinfobyphone";
    String ACTION_MY_COMMENT_LIST = "user_myproductsreviewlist";

    String ACTION_COMMENT_ORDER_GOODS = "order_comment";
    String ACTION_CONFIRM_GET_ORDER = "order_confirmship";
    String ACTION_CANCEL_ORDER_ALL_PRICE_REFUND = "order_refundapplyall";
    String ACTION_CANCEL_WAIT_PAY_ORDER = "order_cancelorder";
    String ACTION_ORDER_DETAIL = "order_orderdetail1";
    String ACTION_ORDER_LIST2 = "order_orderlistV2";
    String ACTION_ORDER_TYPE_LIST = "order_ordertablebutton";
    String ACTION_SMALL_GOODS_LIST = "product_productlist_V2";
    String ACTION_ACCOUNT_AND_SAFE = "user_myaccountsecurity";
    String ACTION_CHANGE_SPECIAL_GOODS_UNIT = "shoppingCart_change";
    String ACTION_UPDATE_GOODS_NUMBER = "shoppingcart_update";

    /**
     * Despite the numbering, only ACTION_USER_MY_USER_INFO and ACTION_USER_MY_USER_INFO2 share a
     * stem (user_myuserinfo and user_myuserinfoV2); this third value, user_userIndex, is unrelated
     * to them as a string.
     */
    String ACTION_USER_MY_USER_INFO3 = "user_userIndex";

    String ACTION_COMPANY_CENTER = "user_shopIndex";

    String ACTION_USER_MY_USER_INFO = "user_myuserinfo";
    String ACTION_GOODS_REGISTER = "product_productRegister";
    String ACTION_UPDATE_USERINFO = "user_updateuserinfo";
    String ACTION_USER_REGISTER = "account_register";
    String ACTION_REGISTER_ACCOUNT_POST_MSG_CODE = "account_sendsms";
    String ACTION_USER_RESET_KEY = "account_findpassword";
    String ACTION_UPDATE_USERKEY = "account_changepassword";
    String ACTION_UPDATE_AVATAR = "user_updategravatar";
    String ACTION_FORGET_KEY_POST_MSG_CODE = "account_sendfindpwd";
    String ACTION_CHANGE_USER_DATA = "user_modifyUserInfo";
    String ACTION_HOME_DATA3 = "shop_IndexAppData";
    String ACTION_POST_LOGIN_MSG_CODE = "account_sendLoginCode";
    String ACTION_NICE_SPORT_HOME_DATA = "indexData";
    /**
     * ACTION_EDIT_A_ADDRESS and ACTION_ADD_A_ADDRESS three lines down hold the same value
     * user_saveaddress, so a received value cannot show which of the two names produced it.
     */
    String ACTION_EDIT_A_ADDRESS = "user_saveaddress";
    String ACTION_SET_DEFAULT_ADDRESS = "user_setaddressdefault";
    String ACTION_DELETE_A_ADDRESS = "user_delshippaddress";
    String ACTION_ADD_A_ADDRESS = "user_saveaddress";
    /**
     * The two fast-buy values differ by the V5 suffix alone: order_calculate_immediately and
     * order_calculate_immediatelyV5.
     */
    String ACTION_FAST_BUY_CHILDREN_CALCULATE_ORDER = "order_calculate_immediately";
    String ACTION_FAST_BUY_CALCULATE_ORDER_GET_DATA = "order_calculate_immediatelyV5";
    String ACTION_CANCEL_DINING_HALL_ORDER_DATA = "dm_cancelforday";
    String ACTION_CAN_EXCHANGE_COUPON_DETAIL = "shop_couponDetail";

    String ACTION_CALCULATE_ORDER_GET_DATA3 = "order_mergeCalculate";
    String ACTION_CONFIRM_ORDER_GOODS_LIST = "order_calculateProductList";
    String ACTION_ADD_GOODS_INTO_SHOP_CAR = "shoppingcart_add";
    String ACTION_HOME_APPEND_SHOPING_CAR = "shoppingcart_append";

    String ACTION_REFRESH_SHOPING_CAR_GOODS_NUMBER = "product_shoppingCartCount";

    String ACTION_CLEAR_INVALID_GOODS_IN_SHOP_CAR = "shoppingcart_clearInvalid";
    String ACTION_MULTI_DELETE_GOODS_FROM_SHOP_CAR = "shoppingcart_delitems";
    /**
     * Same constant name as the previous line plus 2, but the value shoppingcart_remove shares
     * nothing after the prefix with shoppingcart_delitems.
     */
    String ACTION_MULTI_DELETE_GOODS_FROM_SHOP_CAR2 = "shoppingcart_remove";
    String ACTION_MY_ADDRESS_LIST = "user_addresslist";
    String ACTION_EXCHANGE_BY_COUPONCODE = "shop_exchangeByCouponCode";
    String ACTION_POINTS_EXCHANGE_COUPON = "shop_exchangeCoupon";
    String ACTION_CLEAR_CACHE = "sys_clearCacheStatus";
    String ACTION_PLATFORM_SCAN_QRCODE = "sys_qrcodeSubmission";
    String ACTION_THINK_YOU_LIKE = "home_likeList";
    String ACTION_IS_HAVE_FIRE_WORK_CHECK = "firework_freeadmission";
    String ACTION_GET_STOP_CAR_TICKET_USE_DETAIL = "business_getparkingticketusinglist";
    String ACTION_GET_STOP_CAR_TICKET_LIST = "business_getparkingticketlist";
    String ACTION_GET_LEAST_VERSION_CODE = "sa_APPVersion";
    String ACTION_CANCEL_DINING_HALL_ORDER = "dm_submitcancelinfo";
    String ACTION_PLATFORM_HOME_DATA_V6 = "sys_getAppindexpagedata_V6";
    String ACTION_PLATFORM_HOME_SEARCH = "homeIndex_associationalword";
    String ACTION_ADVERTISEMENT = "cms_adlist_V3";
    String ACTION_BLOWCANDLES_CHECK = "blowcandles_checkAuthz";
    String ACTION_ACCOUNT_RIGHT = "user_needLogin";
    String ACTION_JUDGE_PLACE_IS_IN_SHIP_DISTANCE = "user_isShipDistance";
    String ACTION_JUDGE_PLACE_IS_IN_SHIP_DISTANCE2 = "user_checkforcoordinates";
    String ACTION_GET_STOP_CAR_INFO_LIST = "getCarInfoList";
    String ACTION_DEL_MY_ACCOUNT_POST_MSG_CODE = "user_sendsmscancel";
    String ACTION_DEL_MY_ACCOUNT_VERITY_MSG_CODE = "user_sendsmscancelcheckedcode";
    String ACTION_DEL_MY_ACCOUNT = "user_usercancel";
    String ACTION_DEL_MY_ACCOUNT_CANCEL_NOTICE = "user_usercancelnotice";
    String ACTION_COMMIT_SUGGEST = "user_livemessage";

    String ACTION_ORDER_SUMBIT = "order_sumbit_V5";
    String ACTION_ORDER_SUMBIT2 = "order_mergeSubmit";
    String ACTION_ORDER_DELETE_ORDER = "order_deleteOrder";
    String ACTION_SHOPER_BUSINESS_PREFERENTIALPARKING = "business_preferentialparking";
    String ACTION_CREATE_STOP_CAR_PRE_BILL = "createBill";
    String ACTION_GET_STOP_CAR_PRE_BILL = "getPreBill";

    String ACTION_EMPLOYEE_ENTER = "user_employee";
    String ACTION_SHOP_SCAN_USER_QRCODE_RETURN_USER_INFO_AND_CAR_NO = "business_parametercalibrationforparking";
    String ACTION_SHOPER_GET_SCAN_USER_QRCODE_STOP_CAR_INFO_LIST = "business_getusercarlistforparing";
    String ACTION_SHOP_GET_CAR_FORPARKING_DETAIL = "business_getusercarinfo";

    String ACTION_NS_TICKET_LIST = "account_deductionDetails";

    String ACTION_SHOP_ACTIVITY_JOINED_LIST = "activitiesDetail";

    /**
     * Unlike the others, the part of these two names after ACTION_ is the value itself, so
     * renaming the value without the name breaks that match.
     */
    String ACTION_recruitment_supplierInfoV2 = "recruitment_supplierInfoV2";
    String ACTION_recruitment_supplierdetailed = "recruitment_supplierdetailed";
    /**
     * Holds indexData, the same string as ACTION_NICE_SPORT_HOME_DATA, so the two constants are
     * interchangeable wherever only the value matters.
     */
    String ACTION_SMART_PARK_HOME_DATA = "indexData";
    String ACTION_SMART_PARK_GET_PARKING_DATA = "getParkingInfo";
    String ACTION_SMART_PARK_MY_CAR_LIST = "getPlateList";
    String ACTION_SMART_PARK_SUBMIT_ORDER_PARKING = "reserveParkingPlot";
    String ACTION_SMART_PARK_RECORD_LIST = "getRecordList";
    String ACTION_SMART_PARK_CANCEL_ORDER_PARK = "cancelParkingPlot";
    String ACTION_SMART_PARKING_BALANCE_PAY = "balancePay";


    String ACTION_GOODS_DETAIL_ALL_COMMENT = "product_commentlist";

}
