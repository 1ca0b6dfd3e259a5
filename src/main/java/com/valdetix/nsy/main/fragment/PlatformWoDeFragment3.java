/*
 * Hosts a web-based personal-centre page inside a Tencent X5 WebView and lets that page drive
 * native screens. requestUserData posts a JSON request, stores the user's balance, QR code URL and
 * share URL on the application's current user when logged in, and loads the returned main URL into
 * the WebView. Links with the "app" scheme are caught in shouldOverrideUrlLoading and sent to
 * callNative, which picks a native screen, dialog or WeChat mini-program launch by the link's
 * host. Long-pressing an image opens a bottom dialog that can save it or open a QR code found in
 * it. EventBus messages and showing the fragment again both trigger a fresh user-data request.
 */
package com.valdetix.nsy.main.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cc.shinichi.library.tool.utility.image.DownloadPictureUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.databinding.FragmentPlatformWode3Binding;
import com.valdetix.nsy.main.activity.ActivityWebPageActivity;
import com.valdetix.nsy.main.activity.ChildrenCountryActivity;
import com.valdetix.nsy.main.activity.ChildrenGoodsDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.ClassesLinkShowActivity2;
import com.valdetix.nsy.main.activity.CommunityStewardActivity2;
import com.valdetix.nsy.main.activity.EmployeeActivity;
import com.valdetix.nsy.main.activity.EmployeeBenefitActivity;
import com.valdetix.nsy.main.activity.GoodsDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.InviteBenefitDetailActivity2;
import com.valdetix.nsy.main.activity.LoginActivity;
import com.valdetix.nsy.main.activity.MainActivity;
import com.valdetix.nsy.main.activity.MyCouponActivity;
import com.valdetix.nsy.main.activity.MyNsTicketActivity;
import com.valdetix.nsy.main.activity.NiceSportsActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseBuildingDetailActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseBuildingDetailForRentActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseBuildingDetailForSellActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseNsBuildingActivity;
import com.valdetix.nsy.main.activity.QualityRentAndSellHouseActivity;
import com.valdetix.nsy.main.activity.ShoperPayCarMoneySearchCarsActivity;
import com.valdetix.nsy.main.activity.ShoperResponseActivity;
import com.valdetix.nsy.main.activity.SmartParkActivity;
import com.valdetix.nsy.main.activity.VirtualGoodsDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.WantBuyHouseActivity;
import com.valdetix.nsy.main.activity.WantRentHouseActivity;
import com.valdetix.nsy.main.activity.WebPageActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.ShopUserDataRequestBean;
import com.valdetix.nsy.model.ShopUserDataResponse2;
import com.valdetix.nsy.model.ShoperSmartParkingVerifyUserQrCodeResponse;
import com.valdetix.nsy.model.XiaDanOrderBean;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.IX5WebViewBase;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.URLUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.URI;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlatformWoDeFragment3 extends Fragment {

    /**
     * Entries of the response's extendInfo list, scanned only for the "balance" tag. Each
     * successful logged-in response replaces it, and it becomes null when extendInfo is absent.
     */
    private List<ShopUserDataResponse2.ResultBean.DataBean.UserInfoBean.ExtendInfoBean.ListDataBean> mUserInfoListData;

    private static final String TAG = "PlatformWoDeFragment3";
    /**
     * Set in onCreateView and read later by the WebView client callbacks and the network response
     * handler, so those callbacks expect the view to have been created.
     */
    private FragmentPlatformWode3Binding mBinding;
    /**
     * Holds the dialog built by the latest showLongClickDialog call. The button lambdas read this
     * field when they are clicked rather than capturing a local, so they dismiss whichever dialog
     * it holds at that moment.
     */
    private AlertDialog mAlertDialog;

    public PlatformWoDeFragment3() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_platform_wode3, container, false);
        View view = mBinding.getRoot();
        // Registration here is paired with unregister in onDestroy, so events keep arriving while
        // the view is torn down and rebuilt between those calls.
        EventBus.getDefault().register(PlatformWoDeFragment3.this);
        WebSettings settings = mBinding.webview.getSettings();
        // JavaScript, window opening, DOM storage and the database are enabled so the
        // server-supplied page can run its scripts and keep local state between loads.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setCacheMode(2);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setBlockNetworkImage(false);
        // setMixedContentMode only exists from Lollipop onward, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(0);
        }
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setLoadWithOverviewMode(true);
        mBinding.webview.setWebChromeClient(new WebChromeClient());
        // The custom client is where "app" links are captured; other URLs fall through to the
        // default loading behaviour via super.
        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i(TAG, "老url: " + url);
                Uri uri = Uri.parse(url);

                if (uri.getScheme().contentEquals("app")) {
                    callNative(uri);
                    return true;
                } else if (url.startsWith("baidu")) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Below Lollipop this request-based overload defers straight to super. Unlike the
                // string overload, it has no "baidu" check, so only "app" links are intercepted on
                // this path.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    return super.shouldOverrideUrlLoading(view, request);
                }
                Uri url = request.getUrl();
                Log.i(TAG, "新url: " + url);
                if (url.getScheme().contentEquals("app")) {
                    Log.i(TAG, "新方法 " + url);
                    callNative(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                // Legacy error callback. From API 23 it returns without hiding anything, leaving
                // errors to the request-based overload below, which can tell main-frame failures
                // from sub-resource ones. Below 23, any reported error hides the WebView.
                super.onReceivedError(webView, i, s, s1);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                mBinding.webview.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Only a failure of the page itself hides the WebView; a broken image or script
                // inside an otherwise loaded page leaves it visible.
                if (webResourceRequest.isForMainFrame()) {
                    mBinding.webview.setVisibility(View.GONE);
                }
            }
        });

        mBinding.webview.setOnLongClickListener(v -> {
            // Asks the X5 view what is under the finger; a null result means nothing usable, so
            // the press is not consumed.
            IX5WebViewBase.HitTestResult result = mBinding.webview.getX5HitTestResult();
            if (result == null) {
                return false;
            }
            int type = result.getType();
            // 5: 图片, 8: 带链接的图片
            if (type == 5 || type == 8) {
                String url = result.getExtra();
                Log.i(TAG, "img url:" + url);

                if (!TextUtils.isEmpty(url) && URLUtil.isValidUrl(url)) {
                    showLongClickDialog(url);
                }
                // Any image hit consumes the long press, even when the URL is empty or invalid and
                // no dialog appears, so no default context menu follows.
                return true;
            }
            return false;
        });
        // Called after the WebView is configured; it only adjusts the host activity's window.
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        // Unregisters before super so no event is delivered to a fragment that is finishing
        // destruction.
        EventBus.getDefault().unregister(PlatformWoDeFragment3.this);
        super.onDestroy();
    }

    /**
     * 接收EventBus 的事件
     *
     * @param messageEvent 消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Every handled message triggers the same refresh, and each message can match only one
        // string, so one event causes at most one request. Messages not listed here are ignored.
        String message = messageEvent.getMessage();
        if ("login_success".equals(message)) {
            //这里进行登陆成功后刷新操作
            requestUserData();
            Log.i(TAG, "登陆成功 刷新wodeFragment");
        }

        if ("update_avatar_or_personal_data_success".equals(message)) {
            //这里进行头像修改后/修改个人资料后刷新我的fragment的操作
            requestUserData();
            Log.i(TAG, "我的设置中更新数据成功 刷新wodeFragment");
        }

        if ("update_personal_data_success".equals(message)) {
            requestUserData();
        }

        if ("my_balance_init_success".equals(message)) {
            requestUserData();
        }

        if ("request_user_data".equals(message)) {
            requestUserData();
        }

        if ("logout_success".equals(message)) {
            requestUserData();
        }
        //账户失效下线监听
        if ("account_failed_logout_success".equals(message)) {
            requestUserData();
        }

        if ("change_user_data_success".equals(message)) {
            requestUserData();
        }

        if ("change_phone_success".equals(message)) {
            requestUserData();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {

        // Runs when show/hide toggles the fragment, not on its first attach. Becoming visible
        // again refreshes the user data and reloads the page.
        if (hidden) {//不在最前端界面显示
            Log.i(TAG, "PlatformWoDeFragment不可见了");
        } else {//重新回到最前端
            Log.i(TAG, "PlatformWoDeFragment可见了");
            requestUserData();
        }

        super.onHiddenChanged(hidden);
    }

    public void initView() {
        //设置透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The translucent status flag is added to the whole host activity's window, so it
            // persists for other fragments in that activity. It is only applied from API 23.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    /**
     * 个人中心获取用户个人信息
     */

    private void requestUserData() {
        // getAppVersionName returns null when the package lookup fails; that null is turned into
        // an empty string before it goes into the request body.
        String appVersionName = getAppVersionName(getActivity());
        if (TextUtils.isEmpty(appVersionName)) {
            appVersionName = "";
        }
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/shop/index.aspx");
        ShopUserDataRequestBean shopUserDataRequestBean;

        // The method name and version number are the same for both branches; only the auth key
        // differs, with an empty key sent when no user is logged in.
        if (MyApplication.getApplication().isLogin()) {
            shopUserDataRequestBean = new ShopUserDataRequestBean(2,
                    "user_myuserinfoV2",
                    new ShopUserDataRequestBean.ParamsBean(
                            MyApplication.getApplication().currentUser.getAuthKey(), appVersionName, "Android"));
        } else {
            shopUserDataRequestBean = new ShopUserDataRequestBean(2,
                    "user_myuserinfoV2",
                    new ShopUserDataRequestBean.ParamsBean(
                            "", appVersionName, "Android"));
        }
        // The request is serialised with Gson, while the response below is parsed with fastjson.
        postStringBuilder.content(new Gson().toJson(shopUserDataRequestBean));

        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast; the WebView keeps whatever it
                        // showed before.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
        // The whole parse is wrapped so any failure, such as a null result or data object, is
        // logged and dropped, leaving stored user data and the WebView unchanged.
        try {
            Log.i(TAG, "myuserinfo: " + response);
            ShopUserDataResponse2 shopUserDataResponse = JSONObject.parseObject(response, ShopUserDataResponse2.class);
            ShopUserDataResponse2.ResultBean resultBean = shopUserDataResponse.getResult();
            // Only "success" and "denied" are acted on; any other status, or a null one, does
            // nothing.
            if ("success".equals(resultBean.getStatus())) {
                Log.i(TAG, "result: " + resultBean);
                // Login state is checked when the response arrives, not when the request was sent,
                // so a logout in between skips storing user fields even for a logged-in request.
                if (MyApplication.getApplication().isLogin()) {
                    ShopUserDataResponse2.ResultBean.DataBean.UserInfoBean.ExtendInfoBean extendInfo = resultBean.getData().getUserInfo().getExtendInfo();
                    mUserInfoListData = extendInfo != null ? extendInfo.getListData() : null;
                    //解析之前需要判断列表不为空
                    if (mUserInfoListData != null) {
                        // Every entry is scanned with no break. If several entries carry the
                        // "balance" tag, the last one with non-empty information wins, and empty
                        // information keeps the earlier stored balance.
                        for (int i = 0; i < mUserInfoListData.size(); i++) {
                            String tagName = mUserInfoListData.get(i).getTag();
                            String information = mUserInfoListData.get(i).getInformation();
                            //余额
                            if (tagName != null && "balance".equals(tagName)) {
                                if (information != null && !"".equals(information)) {
                                    MyApplication.getApplication().currentUser.setBalance("" + information);
                                }
                            }
                        }
                    }

                    //存qrcurl
                    String qrcurl = resultBean.getData().getUserInfo().getQrcurl();
                    if (qrcurl != null && !"".equals(qrcurl)) {
                        MyApplication.getApplication().currentUser.setQrcurl("" + qrcurl);
                    }
                    //存appshareUrl
                    String appShareUrl = resultBean.getData().getUserInfo().getAppSharUrl();
                    if (appShareUrl != null && !"".equals(appShareUrl)) {
                        MyApplication.getApplication().currentUser.setAppSharUrl("" + appShareUrl);
                    }
                    // Saves the user once, after all three setters, so the stored copy reflects
                    // every field updated from this response.
                    MyApplication.getApplication().updateUser(MyApplication.getApplication().currentUser);
                }
                //这里进行赋值
                String mainUrl = resultBean.getData().getMainUrl();
                if (!TextUtils.isEmpty(mainUrl)) {
                    mBinding.webview.setVisibility(View.VISIBLE);
                    mBinding.webview.loadUrl(mainUrl);
                } else {
                    mBinding.webview.setVisibility(View.GONE);
                }

            } else if ("denied".equals(resultBean.getStatus())) { //token失效了
                Log.i(TAG, "走了okhttp拦截器, TOEKN过期了");
                // No retry happens here. A sticky "request_token" message is posted so that some
                // other subscriber, including one that registers later, can renew the token.
                EventBus.getDefault().postSticky(new MessageEvent("request_token"));
            }
        } catch (Exception e) {
            Log.i(TAG, "平台个人中心 获取个人信息 报bug");
        }
                    }
                });
    }


    private void callNative(Uri uri) {
        // Dispatches on the link's host with exact, case-sensitive matching; an unknown host does
        // nothing. Several branches require login and show a toast then return. Any exception from
        // a branch, such as a null host or a bad number, is caught and logged at the end.
        try {
            String host = uri.getHost();
            Log.i(TAG, "host:" + host);
            if (host.contentEquals("openMyNsTicketListPage")) {//打开我的纳思券列表
                if (!MyApplication.getApplication().isLogin()) {//未登陆
                    ToastUtils.show("请先登录");
                    return;
                }
                startActivity(new Intent(getActivity(), MyNsTicketActivity.class));
            } else if (host.contentEquals("intoMyCashCoupon")) {//我的代金券列表
                if (!MyApplication.getApplication().isLogin()) {//未登陆
                    ToastUtils.show("请先登录");
                    return;
                }
                // A configured web coupon-list URL takes priority over the native coupon screen,
                // which is used only when that URL is null or empty.
                if (MyApplication.myCouponListUrl != null && !"".equals(MyApplication.myCouponListUrl)) {
                    Intent intent = new Intent(getActivity(), WebPageActivity.class);
                    intent.putExtra("webUrl", MyApplication.myCouponListUrl);
                    intent.putExtra("webTitle", "纳思·品致");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), MyCouponActivity.class));
                }
            } else if (host.contentEquals("intoActivityGoodsDetail")) {//打开实体商品详情
                // productId is forwarded even when the query parameter is missing, so the detail
                // screen receives null in that case.
                String productId = uri.getQueryParameter("productId");
                Log.i(TAG, "商品id: " + productId);
                Intent intent = new Intent(getActivity(), GoodsDetailTabScrollActivity.class);
                intent.putExtra("productId", productId);
                intent.putExtra("fromWhere", "platformHome");
                startActivity(intent);
            } else if (host.contentEquals("gotoShopingCard")) {//打开购物车-底部切换到购物车fragment
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("fromWhere", "platformHome");
                // CLEAR_TOP returns to an existing MainActivity instance, closing screens above
                // it. The sticky event posted right after lets a subscriber that registers after
                // this call still learn it should switch to the cart tab.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                EventBus.getDefault().postSticky(new MessageEvent("show_shopingCar_fragment"));
            } else if (host.contentEquals("gotoShopMainPage")) {//打开商城主页
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if (host.contentEquals("callPhone")) {//拨打电话
                String phoneNumber = uri.getQueryParameter("phoneNumber");
                if (phoneNumber != null) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call. Nothing happens if the phoneNumber parameter is absent.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phoneNumber);
                    intent.setData(data);
                    startActivity(intent);
                }
            } else if (host.contentEquals("intoNiceHouseDetail")) {//打开品致房源详情页 //houseType 1租房/2购房/3楼盘
                String houseId = uri.getQueryParameter("houseId");
                String houseType = uri.getQueryParameter("houseType");
                String isEdit = uri.getQueryParameter("isEdit");//0不显示。1显示 编辑修改
                // houseType "1" opens the rent detail, "2" the sale detail and "3" the building
                // detail; any other value does nothing. isEdit is forwarded only for rent and
                // sale, and only when non-empty.
                if (houseId != null && houseType != null) {
                    if ("1".equals(houseType)) {//租房
                        Intent intent = new Intent(getActivity(), QualityNiceHouseBuildingDetailForRentActivity.class);
                        intent.putExtra("houseId", houseId);
                        if (isEdit != null && !"".equals(isEdit)) {
                            intent.putExtra("isEdit", isEdit);
                        }
                        startActivity(intent);
                    } else if ("2".equals(houseType)) {//购房
                        Intent intent = new Intent(getActivity(), QualityNiceHouseBuildingDetailForSellActivity.class);
                        intent.putExtra("houseId", houseId);
                        if (isEdit != null && !"".equals(isEdit)) {
                            intent.putExtra("isEdit", isEdit);
                        }
                        startActivity(intent);
                    } else if ("3".equals(houseType)) {//楼盘详情
                        Intent intent = new Intent(getActivity(), QualityNiceHouseBuildingDetailActivity.class);
                        intent.putExtra("houseId", houseId);
                        startActivity(intent);
                    }
                }
            } else if (host.contentEquals("closeThisPage")) {//关闭所在页面
                // Finishes the whole host activity, not just this fragment.
                getActivity().finish();
            } else if (host.contentEquals("virtualGoodsDetail")) {
                String productId = uri.getQueryParameter("productId");

                if (productId != null) {
                    Intent intent = new Intent(getActivity(), VirtualGoodsDetailTabScrollActivity.class);
                    intent.putExtra("productId", productId);
                    startActivity(intent);
                }
            } else if (host.contentEquals("openWebViewUrlPage")) {
                //app://openWebViewUrlPage?webUrl=...&curvedDisplay=1
                //curvedDisplay = 1 打开ActivityWebPageActivity，其它打开WebPageActivity
                String uriOld = uri.toString().replaceAll("app://openWebViewUrlPage\\?webUrl=", "");
                String uriNew = "";
                if (uriOld.contains("html&")) {
                    uriNew = uriOld.replaceAll("html&", "html?");
                    Log.i(TAG, "uriNew:" + uriNew);
                } else {
                    uriNew = uriOld;
                }
                String queryParameterNew = Uri.parse(uriNew).getQueryParameter("curvedDisplay");
                Log.i(TAG, "curvedDisplay:" + queryParameterNew);
                // uriNew is never null here, so routing depends only on curvedDisplay: "1" opens
                // ActivityWebPageActivity and every other case, including a missing value, opens
                // WebPageActivity. The URL passed on still contains the curvedDisplay parameter.
                if (uriNew != null && queryParameterNew != null) {
                    if ("1".equals(queryParameterNew)) {
                        Intent intent = new Intent(getActivity(), ActivityWebPageActivity.class);
                        intent.putExtra("webUrl", uriNew);
                        startActivity(intent);
                    } else if ("2".equals(queryParameterNew)) {
                        Intent intent = new Intent(getActivity(), WebPageActivity.class);
                        intent.putExtra("webUrl", uriNew);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), WebPageActivity.class);
                        intent.putExtra("webUrl", uriNew);
                        startActivity(intent);
                    }
                } else if (uriNew != null) {
                    Intent intent = new Intent(getActivity(), WebPageActivity.class);
                    intent.putExtra("webUrl", uriNew);
                    startActivity(intent);
                }
            } else if (host.contentEquals("niceShopCategory")) {//通过分类id加载某分类列表
                //app://niceShopCategory?categoryId=3&advertisementName=基建
                String categoryId = uri.getQueryParameter("categoryId");
                String advertisementName = uri.getQueryParameter("advertisementName");
                // Both categoryId and advertisementName must be present; if either is missing, no
                // screen opens.
                if (categoryId != null && advertisementName != null) {
                    Intent intent = new Intent(getActivity(), ClassesLinkShowActivity2.class);
                    intent.putExtra("categoryId", categoryId);
                    intent.putExtra("advertisementName", advertisementName);
                    startActivity(intent);
                }
            } else if (host.contentEquals("intoInviteNewUserGetCashTicket")) {//邀请新用户 送代金券
                if (!MyApplication.getApplication().isLogin()) {//未登陆
                    ToastUtils.show("请先登录");
                    return;
                }
                startActivity(new Intent(getActivity(), InviteBenefitDetailActivity2.class));
            } else if (host.contentEquals("intoStaffBenefitsListPage")) {//员工福利列表
                if (!MyApplication.getApplication().isLogin()) {//未登陆
                    ToastUtils.show("请先登录");
                    return;
                }
                startActivity(new Intent(getActivity(), EmployeeBenefitActivity.class));
            } else if (host.contentEquals("niceShopMallChoosePayWays")) {//纳思好物支付页面
                //app://niceShopMallChoosePayWays?orderId=71830&orderCode=1586091662942&amount=739f
                String orderId = uri.getQueryParameter("orderId");
                String orderCode = uri.getQueryParameter("orderCode");
                String amount = uri.getQueryParameter("amount");

                if (orderId != null && orderCode != null && amount != null) {
                    // orderId must parse as an int. A non-numeric or out-of-range value throws,
                    // the outer catch logs it and no payment screen opens. amount is passed
                    // through as text.
                    XiaDanOrderBean xiaDanOrderBean = new XiaDanOrderBean(Integer.parseInt(orderId), orderCode, amount);
                    Intent intent = new Intent(getActivity(), WXPayEntryActivity.class);
                    intent.putExtra("orderbean", xiaDanOrderBean);
                    startActivity(intent);
                    // Called after startActivity so the new screen slides up from the bottom with
                    // no exit animation for this one.
                    getActivity().overridePendingTransition(R.anim.push_bottom_in, 0);//从底部推入
                }
            } else if (host.contentEquals("intoNiceHouseRentList")) {//租房广场
                startActivity(new Intent(getActivity(), WantRentHouseActivity.class));
            } else if (host.contentEquals("intoNiceHouseSaleList")) {//购房广场
                startActivity(new Intent(getActivity(), WantBuyHouseActivity.class));
            } else if (host.contentEquals("intoNiceHouseBuildingList")) {//楼房列表
                startActivity(new Intent(getActivity(), QualityNiceHouseNsBuildingActivity.class));
            } else if (host.contentEquals("openNiceSportsHomePage")) {//打开纳体首页
                if (!MyApplication.getApplication().isLogin()) {//未登陆
                    ToastUtils.show("请先登录");
                    return;
                }
                startActivity(new Intent(getActivity(), NiceSportsActivity.class));
            } else if (host.contentEquals("openMiniProgram")) {//打开小程序
                String needDeEncode = uri.getQueryParameter("needDeEncode");
                String appId = uri.getQueryParameter("appId");
                String path = uri.getQueryParameter("path");
                // When needDeEncode equals the appId value, appId is replaced by the decoded path
                // from java.net.URI, which turns percent escapes back into characters; for example
                // "a%20b" becomes "a b". Because equals is called on appId and path, both must be
                // present once needDeEncode is given, or the outer catch ends this branch.
                if (needDeEncode != null && appId.equals(needDeEncode)) {
                    URI appIdUri = new URI(appId);
                    appId = appIdUri.getPath();

                }
                if (needDeEncode != null && path.equals(needDeEncode)) {
                    URI pathID = new URI(path);
                    path = pathID.getPath();
                }

                // 创建微信api
                IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
                if (!msgApi.isWXAppInstalled()) {
                    ToastUtils.show("未安装微信");
                } else {
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = appId; // 填小程序原始id
                    req.path = path;
                    //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

                    // The mini program launches only from the positive button; cancel just closes
                    // the prompt.
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                            .setTitle("跳转提示").setMessage("此操作将离开纳思品致并打开「微信」，是否前往？");
                    builder.setPositiveButton("确定",
                            (dialog, which) -> msgApi.sendReq(req)).setNegativeButton("取消", (dialog, which) -> {

                    }).show();
                }


            } else if (host.contentEquals("openChildrenHomePage")) {//打开儿童首页
                if (!MyApplication.getApplication().isLogin()) {//未登陆
                    ToastUtils.show("请先登录");
                    return;
                }
                startActivity(new Intent(getActivity(), ChildrenCountryActivity.class));
            } else if (host.contentEquals("openPropertyServiceHomePage")) {//打开物业服务首页
                if (!MyApplication.getApplication().isLogin()) {//未登陆
                    ToastUtils.show("请先登录");
                    return;
                }
                startActivity(new Intent(getActivity(), CommunityStewardActivity2.class));
            } else if (host.contentEquals("openSmartParkHomePage")) {//打开智能停车
                if (!MyApplication.getApplication().isLogin()) {//未登陆
                    ToastUtils.show("请先登录");
                    return;
                }
                startActivity(new Intent(getActivity(), SmartParkActivity.class));
            } else if (host.contentEquals("openNiceGoodHomePage")) {//打开品致好房首页
                Log.i(TAG, "打开品致好房首页");
                startActivity(new Intent(getActivity(), QualityNiceHouseActivity.class));
            } else if (host.contentEquals("openLoginPage")) {//打开登录页
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("fromWhere", "fromPlatformActivity");
                startActivity(intent);
            } else if (host.contentEquals("intoGoodsDetail")) {//打开母婴商品详情
                String productId = uri.getQueryParameter("productId");
                Log.i(TAG, "商品id: " + productId);
                Intent intent = new Intent(getActivity(), ChildrenGoodsDetailTabScrollActivity.class);
                intent.putExtra("productId", productId);
                startActivity(intent);
            } else if (host.contentEquals("openSearchCarsChargePage")) {//快速挪车收费页
                String targetAuthKey = uri.getQueryParameter("targetAuthKey");
                String plateNo = uri.getQueryParameter("plateNo");
                // With a target auth key, the search screen gets a bean holding that key and the
                // plate number, or an empty plate when none is given. Without a key, the screen
                // opens with no extra.
                if (targetAuthKey != null && !"".equals(targetAuthKey)) {
                    //传给下个页面的车牌号
                    if (plateNo != null && !"".equals(plateNo)) {
                        ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean shoperSmartParkingVerifyUserQrCodeBean =
                                new ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean(targetAuthKey, plateNo);
                        Intent intent = new Intent(getActivity(), ShoperPayCarMoneySearchCarsActivity.class);
                        intent.putExtra("shoperSmartParkingVerifyUserQrCodeBean", shoperSmartParkingVerifyUserQrCodeBean);
                        startActivity(intent);
                    } else {
                        ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean shoperSmartParkingVerifyUserQrCodeBean =
                                new ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean(targetAuthKey, "");
                        Intent intent = new Intent(getActivity(), ShoperPayCarMoneySearchCarsActivity.class);
                        intent.putExtra("shoperSmartParkingVerifyUserQrCodeBean", shoperSmartParkingVerifyUserQrCodeBean);
                        startActivity(intent);
                    }
                }else {
                    startActivity(new Intent(getActivity(), ShoperPayCarMoneySearchCarsActivity.class));
                }
            }else if (host.contentEquals("openShoperFeedbackPage")) {//商户反馈页
                // Unlike the other login-gated branches, this one sends a logged-out user to the
                // login page instead of showing a toast.
                if(!MyApplication.getApplication().isLogin()){//未登陆
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("fromWhere","fromPlatformActivity");
                    startActivity(intent);
                    return;
                }
                startActivity(new Intent(getActivity(), ShoperResponseActivity.class));
            }else if (host.contentEquals("openNiceGoodHouseRentAndSellHomePage")) {//打开品致好房租房广场
                 startActivity(new Intent(getActivity(), QualityRentAndSellHouseActivity.class));
            }else if (host.contentEquals("intoEmployeePage")) {//打开员工页
                startActivity(new Intent(getActivity(), EmployeeActivity.class));
            }
        } catch (Exception e) {
            Log.i(TAG, "app:的url解析出错");
        }
    }


    /**
     * 代码自定义三个按钮
     */
    private void showLongClickDialog(String url) {
        // Builds a full-width bottom dialog with cancel, save-to-phone and identify-QR actions.
        // The identify action is made visible only if the long-pressed image actually decodes as a
        // QR code.
        mAlertDialog = new AlertDialog.Builder(getActivity(), R.style.full_width_dialog).create();
        View popupView = View.inflate(getActivity(), R.layout.dialog_webview_longclick_function_dialog, null);

        popupView.findViewById(R.id.tv_cancel).setOnClickListener(click -> {
            mAlertDialog.dismiss();
        });
        popupView.findViewById(R.id.tv_save_to_phone).setOnClickListener(click -> {
            // Saves from the same URL the dialog was opened for, then closes the dialog straight
            // away without waiting for the download.
            DownloadPictureUtil.downloadPicture(getActivity(), url);
            mAlertDialog.dismiss();
        });

        TextView tvIdentificationCode = popupView.findViewById(R.id.tv_identification_code);
        // This first load only decides whether the identify button is shown. It runs
        // asynchronously, so the dialog may already be visible when the button appears or is
        // hidden.
        Glide.with(getActivity()).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override

            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                try {
                    int width = bitmap.getWidth(), height = bitmap.getHeight();
                    // One packed ARGB int per pixel, as RGBLuminanceSource expects; for example, a
                    // 200 by 200 image needs 40,000 ints.
                    int[] data = new int[width * height];
                    bitmap.getPixels(data, 0, width, 0, 0, width, height);
                    RGBLuminanceSource rgbLuminanceSource = new RGBLuminanceSource(width, height, data);
                    BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(rgbLuminanceSource));
                    QRCodeReader reader = new QRCodeReader();
                    // decode throws when no QR code is found, which sends control to the catch and
                    // hides the button; a successful decode with empty text also hides it.
                    Result result = reader.decode(binaryBitmap);
                    String decoded = result.getText();
                    if (!TextUtils.isEmpty(decoded)) {
                        tvIdentificationCode.setVisibility(View.VISIBLE);
                    } else {
                        tvIdentificationCode.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "二维码图片解析报错");
                    tvIdentificationCode.setVisibility(View.GONE);
                }
            }
        });
        // Clicking loads and decodes the image again instead of reusing the first result. A valid
        // URL opens in WebPageActivity. The dialog closes after any successful decode, even when
        // the text is not a URL, but stays open if decoding throws.
        tvIdentificationCode.setOnClickListener(v -> Glide.with(getActivity()).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                try {
                    int width = bitmap.getWidth(), height = bitmap.getHeight();
                    int[] data = new int[width * height];
                    bitmap.getPixels(data, 0, width, 0, 0, width, height);
                    RGBLuminanceSource rgbLuminanceSource = new RGBLuminanceSource(width, height, data);
                    BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(rgbLuminanceSource));
                    QRCodeReader reader = new QRCodeReader();
                    Result result = reader.decode(binaryBitmap);
                    String decoded = result.getText();
                    Log.e(TAG, "decoded: " + decoded);
                    if (!TextUtils.isEmpty(decoded) && URLUtil.isValidUrl(decoded)) {
                        Log.i(TAG, "链接合法");
                        Intent intent = new Intent(getActivity(), WebPageActivity.class);
                        intent.putExtra("webUrl", decoded);
                        intent.putExtra("webTitle", "纳思·品致");
                        startActivity(intent);
                    } else {
                        Log.i(TAG, "链接非法");
                    }
                    mAlertDialog.dismiss();
                } catch (Exception e) {
                    Log.e(TAG, "二维码图片解析报错");
                }
            }
        }));
        // Tapping outside or pressing back both close the dialog.
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.setCancelable(true);
        // show() runs first because AlertDialog installs its own layout into the window on first
        // show; setting the content view afterwards makes the custom layout replace that one
        // rather than be overwritten.
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setContentView(popupView);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // Bottom gravity, full width and content height give a bottom-sheet look. The attributes
        // are set after show, once the window is set up.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

    /**
     * @param context 获取版本名称
     * @return 当前应用的版本名称
     */

    public static String getAppVersionName(Context context) {
        // Returns null when the package lookup fails, after logging the exception, so callers have
        // to handle a null result, as requestUserData does.
        String versionName = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;

        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }
}
