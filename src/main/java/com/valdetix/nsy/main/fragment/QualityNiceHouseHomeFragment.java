package com.valdetix.nsy.main.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.QualityNiceHouseHomeMenuAdapter;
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
import com.valdetix.nsy.main.activity.MyBalanceActivity;
import com.valdetix.nsy.main.activity.MyCouponActivity;
import com.valdetix.nsy.main.activity.MyNsTicketActivity;
import com.valdetix.nsy.main.activity.NiceSportsActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseBuildingDetailActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseBuildingDetailForRentActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseBuildingDetailForSellActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseNsBuildingActivity;
import com.valdetix.nsy.main.activity.QualityRentAndSellHouseActivity;
import com.valdetix.nsy.main.activity.SearchBuildingActivity;
import com.valdetix.nsy.main.activity.ShoperPayCarMoneySearchCarsActivity;
import com.valdetix.nsy.main.activity.ShoperResponseActivity;
import com.valdetix.nsy.main.activity.SmartParkActivity;
import com.valdetix.nsy.main.activity.VirtualGoodsDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.WantBuyHouseActivity;
import com.valdetix.nsy.main.activity.WantRentHouseActivity;
import com.valdetix.nsy.main.activity.WebPageActivity;
import com.valdetix.nsy.main.banner2util.ImageAdapter;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.QualityNiceHouseHomeDataRequest;
import com.valdetix.nsy.model.QualityNiceHouseHomeDataResponse;
import com.valdetix.nsy.model.ShoperSmartParkingVerifyUserQrCodeResponse;
import com.valdetix.nsy.model.XiaDanOrderBean;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.ScreenSizeUtils;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * 品致好房 首页
 */
public class QualityNiceHouseHomeFragment extends Fragment {

    /**
     * Gets its adapter, indicator and click listener only after a successful home-data response,
     * so the banner stays empty until then.
     */
    private Banner mBanner;
    private EditText mEtSearch;
    private RecyclerView mRvMenuClasses;
    /**
     * Null until the first successful response. The menu click listener reads it by position, so
     * it must stay in step with what the adapter shows.
     */
    private List<QualityNiceHouseHomeDataResponse.ResultBean.DataBean.MenuListBean> mMenuList;
    /**
     * Created with an empty list in initRvAndAdapter, before the request is sent, so the response
     * handler always finds it non-null.
     */
    private QualityNiceHouseHomeMenuAdapter mMenuAdapter;
    private String TAG = "QualityNiceHouseHomeFragment";
    /**
     * Set to null in onDestroy once the view is destroyed.
     */
    private WebView mWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment machinery attaches the returned view
        // to the container itself.
        View nsyHomeView = inflater.inflate(R.layout.fragment_quality_nice_house_home, container, false);
        //banner
        mBanner = (Banner) nsyHomeView.findViewById(R.id.banner);
        //让生命周期感知该组件
        mBanner.addBannerLifecycleObserver(this);
        //设置Banner高度是屏幕宽度的2/5
        setBannerViewHeightPxSizeScreen(mBanner);
        //searchEditText
        mEtSearch = nsyHomeView.findViewById(R.id.et_search_activity_search);

        // Tapping the search field opens a separate search screen instead of taking input here.
        mEtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is used unchecked, which relies on the fragment still being
                // attached when the click arrives.
                Intent intent = new Intent(getActivity(),SearchBuildingActivity.class);
                getActivity().startActivity(intent);
            }
        });
        //2、菜单RecyclerView
        mRvMenuClasses = (RecyclerView) nsyHomeView.findViewById(R.id.rv_home_menu_classes);
        //3、WebView
        mWebView = (WebView) nsyHomeView.findViewById(R.id.webview_home);
        //允许执行JavaScript
        mWebView.getSettings().setJavaScriptEnabled(true);
        //设置允许js弹出窗口
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //设置可以访问文件
        mWebView.getSettings().setAllowFileAccess(true);

        /**
         * 不使用缓存，总是从网络加载
         */
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //开启dom storage api功能
        mWebView.getSettings().setDomStorageEnabled(true);
        //开启database storage api功能
        mWebView.getSettings().setDatabaseEnabled(true);
        /**
         * 不阻止图片的网络请求
         */
        mWebView.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21 (Lollipop), so older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //允许https与http混合使用（0 即 MIXED_CONTENT_ALWAYS_ALLOW）
            mWebView.getSettings().setMixedContentMode(0);
        }
        //设置支持缩放，设置内置的缩放控件
        //是否支持 缩放Web画面
        mWebView.getSettings().setSupportZoom(true);
        //是否支持 内置的缩放控件 扩展支持多分辨率
        mWebView.getSettings().setBuiltInZoomControls(true);
        //是否使用 WebView 响应 ViewPort meta属性
        mWebView.getSettings().setUseWideViewPort(true);
        //是否支持 自动适配画面分辨率
        mWebView.getSettings().setLoadWithOverviewMode(true);
        /**
         * 设置自定义WebViewClient : 进行相关通信和事件监听处理
         */
        mWebView.setWebViewClient(new WebViewClient() {
            // Only defers to the base class; kept as a hook for page-load events.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                Log.i(TAG, "老url: " + url);
                Uri uri = Uri.parse(url);
                // Returning true tells the WebView the URL is handled, so it does not navigate to
                // a scheme it cannot load.
                if (uri.getScheme().contentEquals("app")) {
                    callNative(uri);
                    return true;
                }
                if (url.startsWith("baidu")) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                //处理网页通过 app:// 调起原生页面
                Uri uri = request.getUrl();
                Log.i(TAG, "新url: " + uri);
                if (uri.getScheme().contentEquals("app")) {
                    Log.i(TAG, "新方法 " + uri);
                    callNative(uri);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            // The older error callback. On API 23 (M) and later it returns without hiding anything
            // and leaves that to the request-based overload, which reacts only to main-frame
            // failures. Below M, any reported error hides the whole WebView.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                mWebView.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of sub-resources such as images or scripts leave the page visible; only
                // a failed main document hides the WebView.
                if (request.isForMainFrame()) {
                    // 主框架加载失败时隐藏WebView
                    mWebView.setVisibility(View.GONE);

                }
            }
        });

        // Called last, after the WebView is configured, because the response handler loads a URL
        // into mWebView and sets its visibility.
        initView();
        return nsyHomeView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroy() releases the WebView's resources. Nulling the field makes a repeated call a
        // no-op.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }


    }

    /**
     * The adapter must exist before the request is sent, since the response handler calls setList
     * on mMenuList's adapter.
     */
    private void initView() {
        initRvAndAdapter();
        //初始化数据对象，添加数据再刷新显示
        requestHomeData();
    }

    /**
     * Builds the request with version 2 and method name "buildinghome_indexdata". The logged-in
     * user's auth key goes into ParamsBean, or an empty string when logged out. The request is
     * serialized with Gson and POSTed as UTF-8 JSON, and the result arrives in the StringCallback
     * below. Each call adds one more banner listener setup and menu refresh; nothing here cancels
     * an earlier request.
     */
    private void requestHomeData() {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.house-app.example/api/v1/house/index.aspx");
        QualityNiceHouseHomeDataRequest qualityHouseHomeDataRequest = null;
        if (MyApplication.getApplication().isLogin()) {
            qualityHouseHomeDataRequest = new QualityNiceHouseHomeDataRequest(2, "buildinghome_indexdata", new QualityNiceHouseHomeDataRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        } else {
            qualityHouseHomeDataRequest = new QualityNiceHouseHomeDataRequest(2, "buildinghome_indexdata", new QualityNiceHouseHomeDataRequest.ParamsBean(""));
        }
        // Serialization uses Gson, while the response below is parsed with fastjson, so both
        // libraries must agree on the bean field names.
        String s = new Gson().toJson(qualityHouseHomeDataRequest);
        postStringBuilder.content(s);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure the only feedback is a toast asking the user to check the
                // network. The banner, menu and WebView keep their current state and nothing
                // retries.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, TAG + " : " + response);
                // Any exception in this block is caught and only logged, whether it comes from
                // malformed JSON or a null result, data or banner list. The screen then stays
                // partly filled with whatever steps finished before the failure.
                try {
                    QualityNiceHouseHomeDataResponse qualityHouseHomeDataResponse = JSONObject.parseObject(response, QualityNiceHouseHomeDataResponse.class);
                    QualityNiceHouseHomeDataResponse.ResultBean result = qualityHouseHomeDataResponse.getResult();
                    String status = result.getStatus();
                    // Any status other than "success" falls through silently: no toast, and no
                    // view changes.
                    if ("success".equals(status)) {
                        String h5url = result.getData().getH5url();
                        // A null, empty or "#" address hides the WebView, so the page shows only
                        // the banner and menu.
                        if (h5url != null && !"".equals(h5url) && !"#".equals(h5url)) {
                            mWebView.loadUrl(h5url);
                        }else {
                            mWebView.setVisibility(View.GONE);
                        }
                        // Image URLs are copied in list order, so banner position N shows
                        // bannerList element N; the click listener relies on that to look up the
                        // tapped item.
                        List<QualityNiceHouseHomeDataResponse.ResultBean.DataBean.BannerListBean> bannerList = result.getData().getBannerList();
                        ArrayList<String> strings = new ArrayList<>();
                        for (QualityNiceHouseHomeDataResponse.ResultBean.DataBean.BannerListBean listBean : bannerList) {
                            strings.add(listBean.getFileUrl());
                        }
                        ImageAdapter imageAdapter = new ImageAdapter(strings);
                        // Slides advance every 4000 ms, with a centred circle indicator.
                        mBanner.setAdapter(imageAdapter)
                                .setIndicator(new CircleIndicator(getActivity()))
                                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                                .isAutoLoop(true)
                                .setLoopTime(4000);
                        mBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                // The adapter position indexes bannerList directly, which assumes
                                // the banner reports the real item index rather than an index
                                // padded for looping.
                                QualityNiceHouseHomeDataResponse.ResultBean.DataBean.BannerListBean listBean = bannerList.get(position);
                                String navigateUrl = listBean.getNavigateUrl();
                                String operationType = listBean.getOperationType();
                                String advertisementName = listBean.getAdvertisementName();
                                // Only "url" or "activity" items with a usable address open a
                                // page. For example, operationType "url" with navigateUrl "#" does
                                // nothing, and so does any address containing "javascript". Other
                                // operation types are ignored.
                                if (("url".equals(operationType) || "activity".equals(operationType)) && navigateUrl != null && !"#".equals(navigateUrl) && !navigateUrl.contains("javascript")) {
                                    Intent intent = new Intent(getActivity(), WebPageActivity.class);
                                    intent.putExtra("webUrl", navigateUrl);
                                    intent.putExtra("webTitle", advertisementName);
                                    startActivity(intent);
                                }
                            }
                        });
                        // start() begins the auto-loop once the adapter and listener are in place.
                        mBanner.start();

                        // The same list is kept in mMenuList for the click listener and passed to
                        // the adapter for display.
                        mMenuList = result.getData().getMenuList();
                        mMenuAdapter.setList(mMenuList);
                        mMenuAdapter.notifyDataSetChanged();

                    }
                } catch (Exception e) {
                    Log.i(TAG, "品致好房 首页数据解析报错");
                }
            }
        });

    }

    /**
     * Configures the menu grid once, before any data arrives, with an empty list and a click
     * listener that routes each item by its targetKey.
     */
    private void initRvAndAdapter() {

        //菜单RecyclerView
        //（1）设置布局管理器-网格布局
        mRvMenuClasses.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        //（2）固定RecyclerView大小
        mRvMenuClasses.setHasFixedSize(true);
        //（3）禁用嵌套滑动，消除与父布局的滑动冲突
        mRvMenuClasses.setNestedScrollingEnabled(false);
        //（4）设置适配器(传入参数)
        mMenuAdapter = new QualityNiceHouseHomeMenuAdapter(getActivity(), new ArrayList<>());
        // Attaching an adapter now, even an empty one, gives the RecyclerView an adapter before
        // the data arrives.
        mRvMenuClasses.setAdapter(mMenuAdapter);
        //（5）点击回调绑定
        mMenuAdapter.setOnItemClickListener(new QualityNiceHouseHomeMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads mMenuList rather than the adapter's list; items can only be clicked after
                // a response has filled both.
                QualityNiceHouseHomeDataResponse.ResultBean.DataBean.MenuListBean listBean = mMenuList.get(position);
                if (listBean != null) {
                    String targetKey = listBean.getTargetKey();
                    String appUrl = listBean.getAppUrl();
                    String message = listBean.getMessage();
                    //   BUILD
                    //   AGENT
                    //   RENTSALE
                    //   MSG
                    if ("BUILD".equals(targetKey)) {
                        Intent intent = new Intent(getActivity(), QualityNiceHouseNsBuildingActivity.class);
                        startActivity(intent);
                    } else if ("AGENT".equals(targetKey)) {
                        // A logged-out user is sent to the login screen with a fromWhere marker,
                        // and the return skips opening the agent page.
                        if (!MyApplication.getApplication().isLogin()) {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("fromWhere", "fromQualityHouseActivity");
                            startActivity(intent);
                            return;
                        }
                        // An appUrl that is null, empty or "#" means a logged-in tap on this item
                        // does nothing.
                        if (appUrl != null && !"#".equals(appUrl) && !"".equals(appUrl)) {
                            Intent intent = new Intent(getActivity(), WebPageActivity.class);
                            intent.putExtra("webUrl", appUrl);
                            intent.putExtra("webTitle", "纳思·品致");
                            startActivity(intent);
                        }
                    } else if ("RENTSALE".equals(targetKey)) {
                        Intent intent = new Intent(getActivity(), QualityRentAndSellHouseActivity.class);
                        startActivity(intent);
                    } else if ("MSG".equals(targetKey)) {
                        if (message != null && !"".equals(message)) {
                            ToastUtils.show(message);
                        }
                    }


                }
            }

            // Long presses are accepted but do nothing.
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }


    /**
     * 设置Banner高度是屏幕宽度的2/5
     */
    protected void setBannerViewHeightPxSizeScreen(Banner button) {
        //获取屏幕宽度
        int screenWidthPxSize = ScreenSizeUtils.getScreenWidth(getActivity());
        // The width is in pixels, as returned by ScreenSizeUtils, and it is logged so the derived
        // height can be checked.
        Log.i(TAG, "screenWidthPxSize" + screenWidthPxSize);
        // The width and the divisor "2.5" go to DecimalUtil. The existing method comment gives the
        // intended result as two fifths of the width, for example 1080 px giving 432 px.
        BigDecimal heightPxSizeBigDecimal = DecimalUtil.average(new BigDecimal(String.valueOf(screenWidthPxSize)), "2.5");
        BigDecimal big2 = DecimalUtil.formart2(heightPxSizeBigDecimal);
        // This string later goes through Integer.parseInt, so it must be a plain whole number. A
        // decimal point or exponent in it would throw, and nothing in onCreateView catches that.
        String heightPxSize = big2.toString();
        Log.i(TAG, "heightPxSize" + heightPxSize);
        //获取banner的布局参数
        LinearLayout.LayoutParams linearParamsTempOld = new LinearLayout.LayoutParams(button.getLayoutParams());
        // The cast selects the MarginLayoutParams constructor, so the margins from the existing
        // params carry over into the new ones. Only the width and height are then replaced.
        LinearLayout.LayoutParams linearParamsNew = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) linearParamsTempOld);
        //设置宽度
        linearParamsNew.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置高度
        linearParamsNew.height = Integer.parseInt(heightPxSize);
        //设置banner的布局参数
        button.setLayoutParams(linearParamsNew);
    }

    private void callNative(Uri uri) {
        try {
            String host = uri.getHost();
            Log.i(TAG, host);
            // contentEquals is case-sensitive, so the host must match these names exactly.
            if (host.contentEquals("openMyNsTicketListPage")) {
                //纳思·宜家——我的现金券/礼品卡
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(getActivity(), MyNsTicketActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("intoMyCashCoupon")) {
                //打开动态的优惠券列表页
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                // A non-empty coupon-list address held on MyApplication opens as a web page;
                // otherwise the native coupon screen opens.
                if (MyApplication.myCouponListUrl != null && !"".equals(MyApplication.myCouponListUrl)) {
                    Intent intent = new Intent(getActivity(), WebPageActivity.class);
                    intent.putExtra("webUrl", MyApplication.myCouponListUrl);
                    intent.putExtra("webTitle", "纳思·品致");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), MyCouponActivity.class);
                    startActivity(intent);
                }
            } else if (host.contentEquals("intoActivityGoodsDetail")) {
                //打开商品详情页
                String productId = uri.getQueryParameter("productId");
                Log.i(TAG, "商品id: " + productId);
                Intent intent = new Intent(getActivity(), GoodsDetailTabScrollActivity.class);
                intent.putExtra("productId", productId);
                intent.putExtra("fromWhere", "platformHome");
                startActivity(intent);
            } else if (host.contentEquals("gotoShopingCard")) {
                //打开购物车
                EventBus.getDefault().postSticky(new MessageEvent("show_shopingCar_fragment"));
            } else if (host.contentEquals("gotoShopMainPage")) {
                //打开店铺主页

            } else if (host.contentEquals("callPhone")) {
                //打开拨号功能
                String phoneNumber = uri.getQueryParameter("phoneNumber");
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                if (phoneNumber != null) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phoneNumber));
                    startActivity(intent);
                }
            } else if (host.contentEquals("intoNiceHouseDetail")) {
                //打开纳思品致的房源/楼盘详情
                String houseId = uri.getQueryParameter("houseId");
                String houseType = uri.getQueryParameter("houseType");
                String isEdit = uri.getQueryParameter("isEdit");
                // houseType "1" opens a rental detail, "2" a for-sale detail and "3" a building
                // detail. isEdit is forwarded only for "1" and "2", and only when non-empty. Any
                // other houseType, or a missing houseId, does nothing.
                if (houseId != null && houseType != null) {
                    if ("1".equals(houseType)) {
                        //houseType 房屋类型1：出租房；2：出售房；3:楼盘、
                        Intent intent = new Intent(getActivity(), QualityNiceHouseBuildingDetailForRentActivity.class);
                        intent.putExtra("houseId", houseId);
                        if (isEdit != null && !"".equals(isEdit)) {
                            intent.putExtra("isEdit", isEdit);
                        }
                        startActivity(intent);

                    } else if ("2".equals(houseType)) {
                        //houseType 房屋类型1：出租房；2：出售房；3:楼盘、
                        Intent intent = new Intent(getActivity(), QualityNiceHouseBuildingDetailForSellActivity.class);
                        intent.putExtra("houseId", houseId);
                        if (isEdit != null && !"".equals(isEdit)) {
                            intent.putExtra("isEdit", isEdit);
                        }
                        startActivity(intent);
                    } else if ("3".equals(houseType)) {
                        //houseType 房屋类型1：出租房；2：出售房；3:楼盘、
                        Intent intent = new Intent(getActivity(), QualityNiceHouseBuildingDetailActivity.class);
                        intent.putExtra("houseId", houseId);
                        startActivity(intent);
                    }
                }
            } else if (host.contentEquals("closeThisPage")) {
                //关闭当前页面
                getActivity().finish();
            } else if (host.contentEquals("virtualGoodsDetail")) {
                //优惠券详情
                String productId = uri.getQueryParameter("productId");
                // Without a productId nothing opens.
                if (productId != null) {
                    Intent intent = new Intent(getActivity(), VirtualGoodsDetailTabScrollActivity.class);
                    intent.putExtra("productId", productId);
                    startActivity(intent);
                }
            } else if (host.contentEquals("openWebViewUrlPage")) {
                //打开简单的网页，把 "html&" 换成 "html?" 以便解析其后的参数
                String url = uri.toString();
                String uriNew = url.replaceAll("app://openWebViewUrlPage\\?webUrl=", "");
                if (uriNew.contains("html&")) {
                    // replaceAll rewrites every "html&" in the string, not just the first.
                    uriNew = uriNew.replaceAll("html&", "html?");
                    Log.i(TAG, "uriNew:" + uriNew);
                }

                Uri webUri = Uri.parse(uriNew);
                String curvedDisplay = webUri.getQueryParameter("curvedDisplay");
                Log.i(TAG, "curvedDisplay:" + curvedDisplay);

                // uriNew is never null at this point, so the deciding test is curvedDisplay. "1"
                // opens ActivityWebPageActivity; any other value, or none, opens WebPageActivity.
                if (uriNew != null && curvedDisplay != null) {
                    if ("1".equals(curvedDisplay)) {
                        Intent intent = new Intent(getActivity(), ActivityWebPageActivity.class);
                        intent.putExtra("webUrl", uriNew);
                        startActivity(intent);
                    } else if ("2".equals(curvedDisplay)) {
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
            } else if (host.contentEquals("myNsBalance")) {
                //打开我的钱包(包含现金 、以及积分)
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(getActivity(), MyBalanceActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("niceShopCategory")) {
                //打开商品分类标签
                String categoryId = uri.getQueryParameter("categoryId");
                String advertisementName = uri.getQueryParameter("advertisementName");
                // Both the category id and its display name are required; a link missing either
                // opens nothing.
                if (categoryId != null && advertisementName != null) {
                    Intent intent = new Intent(getActivity(), ClassesLinkShowActivity2.class);
                    intent.putExtra("categoryId", categoryId);
                    intent.putExtra("advertisementName", advertisementName);
                    startActivity(intent);
                }
            } else if (host.contentEquals("intoInviteNewUserGetCashTicket")) {
                //邀请好友赚现金券
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(getActivity(), InviteBenefitDetailActivity2.class);
                startActivity(intent);
            } else if (host.contentEquals("intoStaffBenefitsListPage")) {
                //打开员工福利列表
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(getActivity(), EmployeeBenefitActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("niceShopMallChoosePayWays")) {
                //商城选择支付方式
                String orderId = uri.getQueryParameter("orderId");
                String orderCode = uri.getQueryParameter("orderCode");
                String amount = uri.getQueryParameter("amount");
                // orderId must be numeric. A non-numeric value throws in Integer.parseInt, and the
                // outer catch only logs it.
                if (orderId != null && orderCode != null && amount != null) {
                    XiaDanOrderBean xiaDanOrderBean = new XiaDanOrderBean(Integer.parseInt(orderId), orderCode, amount);
                    Intent intent = new Intent(getActivity(), WXPayEntryActivity.class);
                    intent.putExtra("orderbean", xiaDanOrderBean);
                    startActivity(intent);
                    // Called right after startActivity so the payment screen slides up from the
                    // bottom instead of using the default transition.
                    getActivity().overridePendingTransition(R.anim.push_bottom_in, 0);

                }
            } else if (host.contentEquals("intoNiceHouseRentList")) {
                //打开纳思品致的房源、楼盘、出租列表
                Intent intent = new Intent(getActivity(), WantRentHouseActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("intoNiceHouseSaleList")) {
                //打开纳思品致的房源、楼盘、出售列表
                Intent intent = new Intent(getActivity(), WantBuyHouseActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("intoNiceHouseBuildingList")) {
                //打开纳思品致的房源、楼盘列表
                Intent intent = new Intent(getActivity(), QualityNiceHouseNsBuildingActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("openNiceSportsHomePage")) {
                //打开纳思体育首页
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(getActivity(), NiceSportsActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("openMiniProgram")) {
                //打开微信小程序
                String needDeEncode = uri.getQueryParameter("needDeEncode");
                String appId = uri.getQueryParameter("appId");
                String path = uri.getQueryParameter("path");

                if (needDeEncode != null && appId.equals(needDeEncode)) {
                    URI uriIsEncode = new URI(appId);
                    appId = uriIsEncode.getPath();
                }
                if (needDeEncode != null && path.equals(needDeEncode)) {
                    URI uriIsEncode = new URI(path);
                    path = uriIsEncode.getPath();
                }

                // The WeChat API object is created on every tap. The mini program opens only after
                // the user confirms the dialog, and cancelling does nothing.
                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
                if (api.isWXAppInstalled()) {
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = appId; // 填小程序原始id
                    req.path = path;  //拉起小程序页面的可带参路径,不填默认拉起小程序首页
                    // Always targets the release build of the mini program.
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    new AlertDialog.Builder(getActivity()).setTitle("跳转提示").setMessage("此操作将离开纳思品致并打开「微信」，是否前往？").setPositiveButton("确定", (DialogInterface dialog, int which) -> {
                        api.sendReq(req);
                    }).setNegativeButton("取消", (DialogInterface dialog, int which) -> {

                    }).show();
                } else {
                    // Without WeChat installed the user gets a toast and no dialog.
                    ToastUtils.show("未安装微信");
                }
            } else if (host.contentEquals("openChildrenHomePage")) {
                //打开儿童乐园主页
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(getActivity(), ChildrenCountryActivity.class);
                startActivity(intent);

            } else if (host.contentEquals("openPropertyServiceHomePage")) {
                //打开物业服务管家主页
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(getActivity(), CommunityStewardActivity2.class);
                startActivity(intent);
            } else if (host.contentEquals("openSmartParkHomePage")) {
                //打开智能停车主页
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(getActivity(), SmartParkActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("openNiceGoodHomePage")) {
                //打开纳思品致主页
                Log.i(TAG, "打开品致好房首页");
                Intent intent = new Intent(getActivity(), QualityNiceHouseActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("openLoginPage")) {
                //打开登录
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("fromWhere", "fromPlatformActivity");
                startActivity(intent);
            } else if (host.contentEquals("intoGoodsDetail")) {
                //打开商品详情页
                String productId = uri.getQueryParameter("productId");
                Log.i(TAG, "商品id: " + productId);
                Intent intent = new Intent(getActivity(), ChildrenGoodsDetailTabScrollActivity.class);
                intent.putExtra("productId", productId);
                startActivity(intent);

            } else if (host.contentEquals("openSearchCarsChargePage")) {
                //打开停车缴费查询车辆页面
                String targetAuthKey = uri.getQueryParameter("targetAuthKey");
                String plateNo = uri.getQueryParameter("plateNo");
                if (targetAuthKey != null && !"".equals(targetAuthKey)) {
                    if (plateNo != null && !"".equals(plateNo)) {
                        ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean qrCodeBean = new ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean(targetAuthKey, plateNo);
                        Intent intent = new Intent(getActivity(), ShoperPayCarMoneySearchCarsActivity.class);
                        intent.putExtra("shoperSmartParkingVerifyUserQrCodeBean", qrCodeBean);
                        startActivity(intent);
                    } else {
                        ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean qrCodeBean = new ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean(targetAuthKey, "");
                        Intent intent = new Intent(getActivity(), ShoperPayCarMoneySearchCarsActivity.class);
                        intent.putExtra("shoperSmartParkingVerifyUserQrCodeBean", qrCodeBean);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), ShoperPayCarMoneySearchCarsActivity.class);
                    startActivity(intent);
                }
            } else if (host.contentEquals("openShoperFeedbackPage")) {
                //打开投诉与建议
                if (!MyApplication.getApplication().isLogin()) {
                    //引导登录
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("fromWhere", "fromPlatformActivity");
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent(getActivity(), ShoperResponseActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("openNiceGoodHouseRentAndSellHomePage")) {
                //打开品致好房租售首页
                Intent intent = new Intent(getActivity(), QualityRentAndSellHouseActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("intoEmployeePage")) {
                //打开纳思员工首页
                Intent intent = new Intent(getActivity(), EmployeeActivity.class);
                startActivity(intent);
            }
        } catch (Exception e) {
            // Every failure inside the dispatcher ends here with one log line; the user sees
            // nothing.
            Log.i(TAG, "app:的url解析出错");
        }
    }
}
