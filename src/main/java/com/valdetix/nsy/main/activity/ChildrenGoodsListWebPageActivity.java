/*
 * Hosts a childcare goods web page in a WebView and links it to native screens. onCreate reads the
 * page URL and title from the launching Intent, configures the WebView, loads the URL (with the
 * user's authKey appended when logged in) and then installs a WebViewClient. That client passes
 * each link whose scheme is "app" to callNative, which switches on the link's host to start native
 * activities, show dialogs or launch a WeChat mini program, taking arguments from the query
 * string. The activity stays registered with EventBus for its whole life so other screens can
 * close it. The back key walks the WebView history before it closes the page and destroys the
 * WebView.
 */
package com.valdetix.nsy.main.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.ShoperSmartParkingVerifyUserQrCodeResponse;
import com.valdetix.nsy.model.XiaDanOrderBean;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.ProgressWebView;
import com.valdetix.nsy.wxapi.WXPayEntryActivity;
import com.valdetix.nsy.wxapi.WXPayEntryActivity2;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 育儿商品列表webView页面
 */
public class ChildrenGoodsListWebPageActivity extends BaseActivity {
    private static final String TAG = "ChildrenGoodsListWebPageActivity";
    /**
     * Replaced in onCreate by the "webUrl" extra. refreshLoginData appends the authKey only to its
     * own parameter, so this field keeps the URL exactly as it was passed in.
     */
    private String webUrl = "";
    private String webTitle;
    private ImageView imgBack;
    private TextView txtTitle;
    private ProgressWebView webView;
    /**
     * Loading indicator created in setListener and dismissed when a page finishes or on any key
     * press.
     */
    private ProgressDialog mDialog;

    /**
     * File-chooser callback consumed by onActivityResult for request code 1; it receives one
     * result and is then cleared.
     */
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Last order built from a pay-ways link, handed to the payment screen as the "orderbean"
     * extra.
     */
    private XiaDanOrderBean mXiaDanOrderBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children_goods_list_webpage);
        webUrl = getIntent().getStringExtra("webUrl");//web的url
        webTitle = getIntent().getStringExtra("webTitle");//web的title
        findViewById();
        txtTitle.setText(webTitle);
        //加载web
        webView.getSettings().setJavaScriptEnabled(true);//启用js脚本
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//自动打开窗口
        webView.getSettings().setAllowFileAccess(true);//允许访问文件
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存:
        webView.getSettings().setDomStorageEnabled(true);//设置 DOM storage API 是否可用
        // Enables the Web SQL database API for the page's scripts, next to the DOM storage enabled
        // above.
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setUseWideViewPort(true);//自适应
        webView.getSettings().setLoadWithOverviewMode(true);

        refreshLoginData(webUrl);//刷新当前的用户数据
        setListener();

        //注册Eventbus
        EventBus.getDefault().register(this);
    }


    /**
     * Unregistering pairs with the register call in onCreate; without it the bus would keep a
     * reference to this destroyed activity and keep delivering events to it.
     */
    @Override
    public void onDestroy() {
        //解绑Eventbus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Runs on the main thread for every posted MessageEvent. Only the "close_children_shop_page"
     * message finishes this page; any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if ("close_children_shop_page".equals(messageEvent.getMessage())) {
            finish();
        }
    }

    /**
     * Picks the separator by whether the URL already has a query: "page.html" becomes
     * "page.html?authKey=K", while "page.html?id=3" becomes "page.html?id=3&authKey=K". When the
     * user is not logged in, the URL loads unchanged.
     */
    private void refreshLoginData(String webUrl) {
        //判断登录状态,刷新数据
        if (MyApplication.getApplication().isLogin()) {
            //已经登录
            if (webUrl.contains("?")) {
                webUrl = webUrl + "&authKey=" + MyApplication.getApplication().currentUser.getAuthKey();
            } else {
                webUrl = webUrl + "?authKey=" + MyApplication.getApplication().currentUser.getAuthKey();
            }
        }
        webView.loadUrl(webUrl);
    }

    /**
     * Binds the views the rest of the class uses, so it must run before onCreate touches txtTitle
     * or webView. It also wires the cart and search icons.
     */
    private void findViewById() {
        imgBack = (ImageView) this.findViewById(R.id.webpage_back);
        txtTitle = (TextView) this.findViewById(R.id.webpage_title);
        webView = (ProgressWebView) this.findViewById(R.id.webpage_webview);

        // Cart icon: a logged-out user is sent to login, tagged with a fromWhere marker, instead
        // of to the cart.
        ImageView iv_shop_car_icon = (ImageView) this.findViewById(R.id.iv_shop_car_icon);
        iv_shop_car_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApplication.getApplication().isLogin()) {
                    //未登录先登录
                    Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, LoginActivity.class);
                    intent.putExtra("fromWhere", "fromBabyCountryActivity");
                    startActivity(intent);
                } else {
                    //已经登录直接到购物车
                    Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, ChildrenShopBagActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Search opens whatever the login state.
        ImageView iv_search_icon = (ImageView) this.findViewById(R.id.iv_search_icon);
        iv_search_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, ChildrenSearchGoodsActivity.class);
                startActivity(intent);
            }
        });

    }

    // 设置响应事件
    private void setListener() {
        // Shown when the listeners are installed and dismissed in onPageFinished; it is
        // cancelable, so the back key can dismiss it during loading.
        mDialog = ProgressDialog.show(this, "", "加载中");// 设置再加载时显示正在加载对话框
        mDialog.setCancelable(true);
        // 点击返回
        imgBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // 关闭
                closeActivity();
            }
        });
        WebViewClient wvc = new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every page that finishes, including pages reached through links;
                // calling dismiss on a dialog that is already dismissed has no effect.
                super.onPageFinished(view, url);
                //加载完毕.取消dialog

                mDialog.dismiss();

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // The platform uses this String overload on older versions. An "app" link is
                // consumed by returning true, so the WebView never tries to load the custom
                // scheme; any other URL gets default handling.
                Uri uri = Uri.parse(url);
                //自定义的scheme
                //如果scheme是app
                if (uri.getScheme().contentEquals("app")) {
                    callNative(uri);
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, url);
            }

            //此方法api 24 及以上才起作用
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // WebResourceRequest exists from API 21, so the check guards getUrl. Both
                // overloads route "app" links to callNative, so links are caught whichever
                // overload the platform calls.
                if (Build.VERSION.SDK_INT < 21) {
                    return super.shouldOverrideUrlLoading(view, request);
                } else {
                    Uri uri = request.getUrl();
                    if (uri.getScheme().contentEquals("app")) {
                        Log.i(TAG, "新方法 " + uri);
                        callNative(uri);
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        };

        webView.setWebViewClient(wvc);
    }

    //调用原生 start
    private void callNative(Uri uri) {

        try {
            String host = uri.getHost();//不含后面的参数
            // Branches that need a session show a toast and return before starting anything;
            // openShoperFeedbackPage opens the login screen instead.
            if (host.contentEquals("openMyNsTicketListPage")) {
                //跳转到我的门票
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, MyNsTicketActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("intoMyCashCoupon")) {
                //跳转到我的现金券
                if (MyApplication.myCouponListUrl != null && !"".equals(MyApplication.myCouponListUrl)) {
                    Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, WebPageActivity.class);
                    intent.putExtra("webUrl", MyApplication.myCouponListUrl);//web的url
                    intent.putExtra("webTitle", "悦享·优选");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, MyCouponActivity.class);
                    startActivity(intent);
                }

            } else if (host.contentEquals("intoActivityGoodsDetail")) {
                //跳转到活动产品详情页
                String productId = uri.getQueryParameter("productId");
                Log.i(TAG, "商品id: " + productId);
                Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, GoodsDetailTabScrollActivity.class);
                intent.putExtra("productId", productId);//product的id值
                intent.putExtra("fromWhere", "platformHome");
                startActivity(intent);
            } else if (host.contentEquals("gotoShopingCard")) {
                //跳转到购物车界面
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(this, ShopCartActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("gotoShopMainPage")) {
                //跳转到购物首页界面
                Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, MainActivity.class);
                // With CLEAR_TOP, if MainActivity is already in the task, the activities above it
                // are finished and it is brought forward.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if (host.contentEquals("callPhone")) {
                //拨打电话
                String phoneNumber = uri.getQueryParameter("phoneNumber");
                if (phoneNumber != null) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phoneNumber));
                    startActivity(intent);
                }
            } else if (host.contentEquals("intoNiceHouseDetail")) {
                //跳转到品质好房详情
                String houseId = uri.getQueryParameter("houseId");//楼盘id
                String houseType = uri.getQueryParameter("houseType");//1:租房 2:二手房 3:楼盘
                String isEdit = uri.getQueryParameter("isEdit");

                // houseType chooses the screen: "1" rental, "2" resale, "3" building. isEdit is
                // forwarded only for the first two and only when non-empty. Any other houseType
                // value, or a missing houseId, opens nothing.
                if (houseId != null && houseType != null) {
                    if ("1".equals(houseType)) {
                        //租房
                        Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, QualityNiceHouseBuildingDetailForRentActivity.class);
                        intent.putExtra("houseId", houseId);
                        if (isEdit != null && !"".equals(isEdit)) {
                            intent.putExtra("isEdit", isEdit);
                        }
                        startActivity(intent);
                    } else if ("2".equals(houseType)) {
                        //二手房
                        Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, QualityNiceHouseBuildingDetailForSellActivity.class);
                        intent.putExtra("houseId", houseId);
                        if (isEdit != null && !"".equals(isEdit)) {
                            intent.putExtra("isEdit", isEdit);
                        }
                        startActivity(intent);
                    } else if ("3".equals(houseType)) {
                        //楼盘
                        Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, QualityNiceHouseBuildingDetailActivity.class);
                        intent.putExtra("houseId", houseId);
                        startActivity(intent);
                    }
                }
            } else if (host.contentEquals("closeThisPage")) {
                //关闭当前页面
                finish();
            } else if (host.contentEquals("virtualGoodsDetail")) {
                //跳转到虚拟商品
                String productId = uri.getQueryParameter("productId");//虚拟商品id
                // Only a present productId opens the virtual goods detail screen.
                if (productId != null) {
                    Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, VirtualGoodsDetailTabScrollActivity.class);
                    intent.putExtra("productId", productId);
                    startActivity(intent);
                }
            } else if (host.contentEquals("openWebViewUrlPage")) {
                String uriNew = uri.toString().replaceAll("app://openWebViewUrlPage\\?webUrl=", "");
                if (uriNew.contains("html&")) {
                    uriNew = uriNew.replaceAll("html&", "html?");
                    Log.i(TAG, "uriNew:" + uriNew);
                }
                Uri uri2 = Uri.parse(uriNew);
                //打开web页面
                String curvedDisplay = uri2.getQueryParameter("curvedDisplay");//1：弧形界面 2：全面屏
                Log.i(TAG, "curvedDisplay:" + curvedDisplay);

                // curvedDisplay "1" opens the arc-style page. "2", any other value, or no value at
                // all opens WebPageActivity with the rebuilt URL.
                if (uriNew != null && curvedDisplay != null) {
                    if ("1".equals(curvedDisplay)) {
                        Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, ActivityWebPageActivity.class);
                        intent.putExtra("webUrl", uriNew);
                        startActivity(intent);
                    } else if ("2".equals(curvedDisplay)) {
                        Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, WebPageActivity.class);
                        intent.putExtra("webUrl", uriNew);
                        startActivity(intent);
                    } else {
                        //默认同2
                        Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, WebPageActivity.class);
                        intent.putExtra("webUrl", uriNew);
                        startActivity(intent);
                    }
                } else if (uriNew != null) {
                    //默认同2
                    Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, WebPageActivity.class);
                    intent.putExtra("webUrl", uriNew);
                    startActivity(intent);
                }


            } else if (host.contentEquals("myNsBalance")) {
                //跳转到我的余额
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, MyBalanceActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("niceShopCategory")) {
                //点击分类banner跳转到商品分类
                String categoryId = uri.getQueryParameter("categoryId");//分类id
                String advertisementName = uri.getQueryParameter("advertisementName");//分类名称
                // Both the category id and its display name must be present, or nothing opens.
                if (categoryId != null && advertisementName != null) {
                    Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, ClassesLinkShowActivity2.class);
                    intent.putExtra("categoryId", categoryId);//id值
                    intent.putExtra("advertisementName", advertisementName);//标题
                    startActivity(intent);
                }
            } else if (host.contentEquals("intoInviteNewUserGetCashTicket")) {
                //领取注册新用户赠送的现金券及分享界面
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, InviteBenefitDetailActivity2.class);
                startActivity(intent);
            } else if (host.contentEquals("intoStaffBenefitsListPage")) {
                //领取员工福利列表
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, EmployeeBenefitActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("niceShopMallChoosePayWays")) {
                //调起支付选择页面
                String orderId = uri.getQueryParameter("orderId");//订单id
                String orderCode = uri.getQueryParameter("orderCode");//订单編號
                String amount = uri.getQueryParameter("amount");//支付金額

                if (orderId != null && orderCode != null && amount != null) {
                    // All three parameters must be present. orderId must parse as an int; a
                    // non-numeric value throws, is caught below, and no payment screen opens.
                    mXiaDanOrderBean = new XiaDanOrderBean(Integer.parseInt(orderId), orderCode, amount);
                    Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, WXPayEntryActivity.class);
                    intent.putExtra("orderbean", mXiaDanOrderBean);
                    // The bottom-in animation is set right after startActivity so that it applies
                    // to this transition.
                    startActivity(intent);
                    //从底部弹出动画
                    overridePendingTransition(R.anim.push_bottom_in, 0);
                }
            } else if (host.contentEquals("useOrdercodeNiceShopMallChoosePayWays")) {
                //只有订单編號调用支付选择页面
                String orderCode = uri.getQueryParameter("orderCode");//订单編號
                String amount = uri.getQueryParameter("amount");//支付金額

                if (orderCode != null && amount != null) {
                    // With no order id, 0 is stored and the second payment entry screen handles
                    // the order by its code alone.
                    mXiaDanOrderBean = new XiaDanOrderBean(0, orderCode, amount);
                    Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, WXPayEntryActivity2.class);
                    intent.putExtra("orderbean", mXiaDanOrderBean);
                    startActivity(intent);
                    //从底部弹出动画
                    overridePendingTransition(R.anim.push_bottom_in, 0);
                }
            } else if (host.contentEquals("intoNiceHouseRentList")) {
                //跳转到租房列表
                Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, WantRentHouseActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("intoNiceHouseSaleList")) {
                //跳转到二手房列表
                Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, WantBuyHouseActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("intoNiceHouseBuildingList")) {
                //跳转到楼盘列表
                Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, QualityNiceHouseNsBuildingActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("showShopOrderListPage")) {
                //跳转到个人中心订单列表并关闭当前界面
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                //跳转到Main
                Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // 延迟执行的Runnable
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        //发送EventBus消息，打开个人中心订单列表页面
                        EventBus.getDefault().postSticky(new MessageEvent("show_order_list_activity"));
                        //关闭当前的
                        finish();
                    }
                };
                // MainActivity is brought forward first. 300 ms later the event is posted sticky,
                // so a subscriber that registers after the post still receives it, and this page
                // then finishes.
                mHandler.postDelayed(runnable, 300L);//300毫秒后运行runnable

            } else if (host.contentEquals("openNiceSportsHomePage")) {
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                //跳转到运动首页
                Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, NiceSportsActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("openMiniProgram")) {
                //跳转到微信小程序
                String needDeEncode = uri.getQueryParameter("needDeEncode");//是否需要解码
                String appId = uri.getQueryParameter("appId");//AppId
                String path = uri.getQueryParameter("path");//路径或具体页面

                // needDeEncode names the value that arrived encoded. When it equals appId or path,
                // that value is parsed as a java.net.URI and replaced by its decoded path. appId
                // and path are expected to be present at this point.
                if (needDeEncode != null && appId.equals(needDeEncode)) {
                    URI appIdUri = new URI(appId);
                    appId = appIdUri.getPath();//解码后的AppId
                }

                if (needDeEncode != null && path.equals(needDeEncode)) {
                    URI pathUri = new URI(path);
                    path = pathUri.getPath();//解码后的path
                }

                String wxId = "YOUR_WECHAT_APP_ID";//在微信注册的APPID
                //创建一个IWXAPI实例并将微信注册的APPID绑定到本应用
                IWXAPI api = WXAPIFactory.createWXAPI(this, wxId, true);
                //判断微信是否安装
                if (!api.isWXAppInstalled()) {
                    // Without WeChat installed, a toast is shown and no request is built.
                    ToastUtils.show("未安装微信");
                    return;
                }

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = appId;             //小程序原始ID
                req.path = path;//路径
                req.miniprogramType = 0;//正式版
                // 可选打开 开发版，体验版和正式版 0为正式版，1为开发版，2为体验版
                AlertDialog.Builder builder = new AlertDialog.Builder(ChildrenGoodsListWebPageActivity.this);
                builder.setTitle("跳转提示");
                builder.setMessage("此操作将离开悦享优选并打开「微信」，是否前往？");
                builder.setPositiveButton("确定", (dialog1, which) -> {
                    //调用api接口，发送数据到微信
                    api.sendReq(req);
                });
                builder.setNegativeButton("取消", (dialog1, which) -> {

                });
                builder.show();
            } else if (host.contentEquals("openChildrenHomePage")) {
                //跳转育儿国首页
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, ChildrenCountryActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("openPropertyServiceHomePage")) {
                //跳转物管首页
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, CommunityStewardActivity2.class);
                startActivity(intent);
            } else if (host.contentEquals("openSmartParkHomePage")) {
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                //跳转智慧停车首页
                Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, SmartParkActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("openNiceGoodHomePage")) {
                //跳转至品质空间首页
                Log.i(TAG, "打开品质好房首页");
                Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, QualityNiceHouseActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("openLoginPage")) {
                //未登录时先去登录
                Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, LoginActivity.class);
                intent.putExtra("fromWhere", "fromPlatformActivity");
                startActivity(intent);
            } else if (host.contentEquals("intoGoodsDetail")) {
                //跳转到商品详情页
                String productId = uri.getQueryParameter("productId");
                Log.i(TAG, "商品id: " + productId);
                Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, ChildrenGoodsDetailTabScrollActivity.class);
                intent.putExtra("productId", productId);//product的id值
                startActivity(intent);
            } else if (host.contentEquals("openSearchCarsChargePage")) {
                String targetAuthKey = uri.getQueryParameter("targetAuthKey");//会员AuthKey
                String plateNo = uri.getQueryParameter("plateNo");//车牌号
                // With no targetAuthKey, the search screen opens empty so the plate can be typed
                // in. With a key, a bean holding the key and the plate is passed along; the plate
                // is an empty string when none was given.
                if (targetAuthKey == null || "".equals(targetAuthKey)) {
                    //跳转到停车查询界面，通过输入车牌号自动获取对应业主车辆信息
                    Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, ShoperPayCarMoneySearchCarsActivity.class);
                    startActivity(intent);
                } else {
                    if (plateNo != null && !"".equals(plateNo)) {
                        //跳转到停车查询界面，对应业主车辆信息
                        ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean shoperSmartParkingVerifyUserQrCodeBean = new ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean(targetAuthKey, plateNo);
                        Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, ShoperPayCarMoneySearchCarsActivity.class);
                        intent.putExtra("shoperSmartParkingVerifyUserQrCodeBean", shoperSmartParkingVerifyUserQrCodeBean);
                        startActivity(intent);
                    } else {
                        //跳转到停车查询界面，对应业主车辆信息
                        ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean shoperSmartParkingVerifyUserQrCodeBean = new ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean(targetAuthKey, "");
                        Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, ShoperPayCarMoneySearchCarsActivity.class);
                        intent.putExtra("shoperSmartParkingVerifyUserQrCodeBean", shoperSmartParkingVerifyUserQrCodeBean);
                        startActivity(intent);
                    }
                }
            } else if (host.contentEquals("openShoperFeedbackPage")) {
                //跳转到反馈页面
                if (!MyApplication.getApplication().isLogin()) {
                    //未登录时先去登录
                    Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, LoginActivity.class);
                    intent.putExtra("fromWhere", "fromPlatformActivity");
                    startActivity(intent);
                    return;
                }
                //跳转到反馈页面
                Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, ShoperResponseActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("openNiceGoodHouseRentAndSellHomePage")) {
                //跳转二手租房页
                Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, QualityRentAndSellHouseActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("intoEmployeePage")) {
                //跳转至员工页面
                Intent intent = new Intent(ChildrenGoodsListWebPageActivity.this, EmployeeActivity.class);
                startActivity(intent);
            }
        } catch (Exception e) {
            Log.i(TAG, "app:的url解析出错");
        }
    }
    //调用原生 end


    //文件选择相关  start
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Only request code 1 is handled. A cancelled pick or a result with no Intent reports
        // null, so the page's chooser still gets an answer.
        if (requestCode == 1) {
            if (null == mUploadMessage) {
                return;
            }
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            // Cleared so that a later result with the same code cannot reach a callback that has
            // already been answered.
            mUploadMessage = null;

        }
    }
    //文件选择相关  end

    //按返回键执行函数   start
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The loading dialog is dismissed on any key press, not only on back.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        // Back first walks the WebView history; the page closes only when no history is left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 关闭
            closeActivity();
        }
        // Other keys, and back after closeActivity, still go on to the default handling.
        return super.onKeyDown(keyCode, event);
    }
    //按返回键执行函数   end

    //关闭webView  start
    private void closeActivity() {
        if (webView != null) {
            // The WebView is detached from its parent before destroy, because a WebView has to be
            // out of the view hierarchy when it is destroyed.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
        }
        // finish runs whether or not the WebView was ever bound.
        finish();
    }
    //关闭webView  end

    //代码执行倒计时Handler
    final Handler mHandler = new Handler();
}
