/*
 * Builds the shop home screen: a banner carousel whose background images also paint the status-bar
 * strip, an embedded web page whose "app" scheme links are routed to native screens, a scrolling
 * hot-keyword search bar, and a two-column grid of recommended goods. onCreateView binds the views
 * and calls initView, which sends up to three JSON POSTs to the same shop endpoint (home data,
 * cart count, recommendations). Their callbacks fill the views in whatever order the responses
 * arrive. The home-data response also drives a popup shown only before the first successful load,
 * the out-of-range address hint, and the navigation buttons handed to the host MainActivity.
 * Long-pressing an image in the web page opens a bottom sheet that saves the image or, if the
 * image decodes as a QR code, opens the decoded link through QrCodeTarget.
 */
package com.valdetix.nsy.main.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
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
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.tool.utility.image.DownloadPictureUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.valdetix.nsy.GlideTransform.GlideRoundTransform;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.ThinkYouLikeAdapter2;
import com.valdetix.nsy.main.activity.ActivityWebPageActivity;
import com.valdetix.nsy.main.activity.ChildrenCountryActivity;
import com.valdetix.nsy.main.activity.ChildrenGoodsDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.ClassesLinkShowActivity2;
import com.valdetix.nsy.main.activity.CommunityStewardActivity2;
import com.valdetix.nsy.main.activity.DiningHallHomeActivity;
import com.valdetix.nsy.main.activity.EmployeeActivity;
import com.valdetix.nsy.main.activity.EmployeeBenefitActivity;
import com.valdetix.nsy.main.activity.GoodsDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.InviteBenefitDetailActivity2;
import com.valdetix.nsy.main.activity.LoginActivity;
import com.valdetix.nsy.main.activity.MainActivity;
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
import com.valdetix.nsy.main.activity.SearchGoodsActivity;
import com.valdetix.nsy.main.activity.ShoperPayCarMoneySearchCarsActivity;
import com.valdetix.nsy.main.activity.ShoperResponseActivity;
import com.valdetix.nsy.main.activity.SmartParkActivity;
import com.valdetix.nsy.main.activity.VirtualGoodsDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.WantBuyHouseActivity;
import com.valdetix.nsy.main.activity.WantRentHouseActivity;
import com.valdetix.nsy.main.activity.WebPageActivity;
import com.valdetix.nsy.main.banner2util.ImageAdapter;
import com.valdetix.nsy.model.HomeDataRequest;
import com.valdetix.nsy.model.HomeDataResponse2;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.ShoperSmartParkingVerifyUserQrCodeResponse;
import com.valdetix.nsy.model.ShopingCarGoodsNumberRequest;
import com.valdetix.nsy.model.ShopingCarGoodsNumberResponse;
import com.valdetix.nsy.model.ThinkYouLikeRequest;
import com.valdetix.nsy.model.ThinkYouLikeResponse;
import com.valdetix.nsy.model.XiaDanOrderBean;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.DensityUtil;
import com.valdetix.nsy.utils.PopupWindowList;
import com.valdetix.nsy.utils.ScreenSizeUtils;
import com.valdetix.nsy.utils.StringUtils;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment2 extends Fragment {
    /**
     * Package-visible rather than private because QrCodeTarget reads it to tag its own log lines.
     */
    String TAG = "HomeFragment2";
    /**
     * mLlStatusBar is the strip behind the system status bar; its background is swapped between
     * banner background images and plain white as the banner scrolls in and out of view.
     */
    private LinearLayout mLlStatusBar, mLlThinkYouLike;
    private TextView mTvStatusBar, mTvThinkYouLikeRemain,mTvShopCarGoodsNumber;
    private NestedScrollView mScrollView;
    private Banner mHomeBanner;
    private WebView mWebView;
    /**
     * Created lazily on the first out-of-range response and reused afterwards; each showPopWindows
     * call resets its anchor, items and listener before showing it.
     */
    public PopupWindowList mPopupWindowList;
    private RecyclerView mRvThinkYoutLike;
    private RelativeLayout mRlChooseAddressGps;
    private MarqueeView mTvSearch;
    private ArrayList<String> mHotKeywordlist;
    /**
     * Holds the list last given to the recommendation adapter, so item clicks can index it with
     * the adapter position; the adapter and this field must be updated together or positions stop
     * matching.
     */
    private List<ThinkYouLikeResponse.ResultBean.ThinkYouLikeBean> mThinkYouLikeList;
    private ThinkYouLikeAdapter2 mThinkYouLikeAdapter;
    /**
     * Reset to 1 on every request, so only the first page of 10 recommendations is ever fetched.
     */
    private int mPage;
    private int mIsFirstFlag = 0;//首页数据首次加载完成前为0，只在此时弹出通知弹窗
    /**
     * 1 while any part of the banner is on screen, 0 once it has scrolled fully out; the scroll
     * listener acts only when this value flips, so status-bar flags and banner start/stop are not
     * reapplied on every scroll event.
     */
    private int isBanner = 1;
    /**
     * The long-press sheet currently or last shown; package-visible so QrCodeTarget can dismiss it
     * after opening a decoded link. Each long press replaces it with a new dialog.
     */
    AlertDialog mAlertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home2, container, false);
        mLlStatusBar = view.findViewById(R.id.ll_status_bar);
        mTvStatusBar = view.findViewById(R.id.tv_fragment_home_status_bar);

        mRlChooseAddressGps = view.findViewById(R.id.rl_choose_address_gps);
        // Only a logged-out user is sent to the login screen from the address area; for a
        // logged-in user the tap does nothing here.
        mRlChooseAddressGps.setOnClickListener(v -> {
            if (!MyApplication.getApplication().isLogin()) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("fromWhere", "fromOrdinaryPage");
                startActivity(intent);
            }
        });

        mTvSearch = view.findViewById(R.id.tvSearch);
        // The marquee position indexes mHotKeywordlist, the same list handed to startWithList once
        // home data arrives, so positions line up; before that list exists the click is ignored,
        // and a null keyword entry is skipped.
        mTvSearch.setOnItemClickListener((position, textView) -> {
            if (mHotKeywordlist != null) {
                if (mHotKeywordlist.get(position) != null) {
                    Intent intent = new Intent(getActivity(), SearchGoodsActivity.class);
                    intent.putExtra("hotKeyword", mHotKeywordlist.get(position));
                    getActivity().startActivity(intent);
                }
            }
        });
        mHomeBanner = view.findViewById(R.id.banner_home);
        //设置生命周期感知
        mHomeBanner.addBannerLifecycleObserver(this);
        // The banner gets its final height from the screen width before any data arrives, so the
        // layout does not jump when images load.
        setBannerViewHeightPxSizeScreen(mHomeBanner);

        mWebView = view.findViewById(R.id.webview_home);
        // The embedded page runs JavaScript, may open windows, and keeps DOM storage and
        // databases; LOAD_NO_CACHE makes every load fetch from the network instead of reusing
        // cached pages.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//5.x以后的新特性,可以将https和http的图片混合加载
        }
        // The client exists to catch navigations: "app" scheme links are turned into native
        // screens through callNative instead of being loaded, and a failed main page hides the
        // WebView.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            //低版本回调
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the URL was handled, so "app" links and any URL
                // beginning with "baidu" are never loaded; every other URL falls to the default
                // handling.
                Log.i(TAG, "老url: " + url);
                Uri uri = Uri.parse(url);
                if (uri.getScheme().contentEquals("app")) {
                    callNative(uri);
                    return true;
                }  else if (url.startsWith("baidu")) {
                    return true;
                }else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            //新版本回调
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // On newer systems the default implementation of this overload forwards to the
                // string overload, so the super call at the end still applies the "baidu" check
                // there.
                if (Build.VERSION.SDK_INT < 21) {
                    return super.shouldOverrideUrlLoading(view, request);
                }
                Uri uri = request.getUrl();
                Log.i(TAG, "新url: " + uri);
                if (uri.getScheme().contentEquals("app")) {
                    Log.i(TAG, "新方法 " + uri);
                    callNative(uri);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            //低版本回调
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On M and later the request-based overload below handles errors, and its super
                // call forwards main-frame errors to this method, so returning early avoids acting
                // twice; on older systems any error reported here hides the WebView.
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                mWebView.setVisibility(View.GONE);
            }

            //新版本回调
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failed main document hides the WebView; a failed image or script inside
                // an otherwise loaded page leaves it visible.
                if (request.isForMainFrame()) {
                    mWebView.setVisibility(View.GONE);
                }
            }
        });
        // Only image hits are handled: for anything else it returns false so the WebView's normal
        // long-press behaviour (such as text selection) still runs. For images it consumes the
        // press even when the URL is empty or invalid, in which case no sheet appears.
        mWebView.setOnLongClickListener(v1 -> {
            WebView.HitTestResult hitTestResult = mWebView.getHitTestResult();
            if (hitTestResult == null) {
                return false;
            }
            int type = hitTestResult.getType();
            if (type != WebView.HitTestResult.IMAGE_TYPE
                    && type != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                return false;
            }
            String imgUrl = hitTestResult.getExtra();
            Log.i(TAG, "img url:" + imgUrl);
            if (!TextUtils.isEmpty(imgUrl) && URLUtil.isValidUrl(imgUrl)) {
                showLongClickDialog(imgUrl);
            }
            return true;
        });

        mLlThinkYouLike = view.findViewById(R.id.ll_think_you_like);
        mTvThinkYouLikeRemain = view.findViewById(R.id.tv_think_you_like_remain);
        mRvThinkYoutLike = view.findViewById(R.id.rv_think_you_like);

        // The cart badge lives in the host activity's layout, not in this fragment's view, so this
        // lookup needs the fragment attached to an activity whose layout contains that id;
        // otherwise the cart callback has nothing to write to.
        mTvShopCarGoodsNumber = getActivity().findViewById(R.id.tv_shop_car_number);

        mScrollView = view.findViewById(R.id.nestedScrollView_home);
        // initView starts the network requests, so every view field used by their callbacks must
        // already be bound above this call.
        initView();
        // Registration here is paired with the unregister in onDestroy; registering twice without
        // an unregister in between makes EventBus throw.
        EventBus.getDefault().register(this);
        return view;
    }

    private void initOtherUiOperations() {
        // The grid and its adapter must exist before the request is sent, because the response
        // callback writes straight into mThinkYouLikeAdapter.
        initThinkYouLikeRv();
        requestThinkYouLikeData();

        // Toggles the status bar between the banner look and a white bar as the banner scrolls in
        // and out of the visible area.
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (mHomeBanner == null) {
                return;
            }
            Rect builtingRect = new Rect();
            mScrollView.getHitRect(builtingRect);
            // getLocalVisibleRect fills the rect with the banner's visible part and returns false
            // once no part of it is on screen; only the returned flag is used to decide the state.
            if (mHomeBanner.getLocalVisibleRect(builtingRect)) {
                // Coming back into view: restores the default status-bar icons on M and later,
                // advances the banner by one page and restarts it; an exception from
                // setCurrentItem is only logged so the scroll listener keeps working.
                if (isBanner == 0) {
                    Log.i(TAG, "切 展示");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                    try {
                        mHomeBanner.setCurrentItem(mHomeBanner.getCurrentItem() + 1, true);
                        mHomeBanner.start();
                    } catch (Exception e) {
                        Log.i(TAG, "banner.setCurrentItem报错");
                    }
                }
                isBanner = 1;
            } else {
                // Leaving view: on M and later switches to dark status-bar icons so they stay
                // readable, stops the banner and paints the strip white; the banner background
                // image comes back only when a new page is selected.
                if (isBanner == 1) {
                    Log.i(TAG, "切 变白");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                    mHomeBanner.stop();
                    mLlStatusBar.setBackgroundColor(getResources().getColor(R.color.white2));
                }
                isBanner = 0;
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            Log.i(TAG, "不可见了");
        } else {
            Log.i(TAG, "可见了");
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The keyword marquee flips only between onStart and onStop, so it does not animate while
        // the fragment is stopped.
        mTvSearch.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        mTvSearch.stopFlipping();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super so no event is delivered while the fragment is being torn
        // down.
        EventBus.getDefault().unregister(this);
        if (mHomeBanner != null) {
            mHomeBanner = null;
        }
        if (mWebView != null) {
            // The WebView is destroyed and the field cleared here, so later code must not use
            // mWebView after onDestroy.
            mWebView.destroy();//内存回收
            mWebView = null;
        }
        super.onDestroy();
    }

    public void initView() {
        // The status-bar placeholder is sized only on M and later; on older systems it is hidden
        // and content starts below the normal status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarHeight();
        } else {
            mTvStatusBar.setVisibility(View.GONE);
        }
        // The three requests are asynchronous, so their call order here does not fix the order in
        // which their callbacks run.
        initHomeData();
        refreshShopingCarNumber();
        initOtherUiOperations();
    }

    /**
     * 初始化状态栏高度
     */
    public void setStatusBarHeight() {
        Class<?> clazz = null;
        int result = 0;
        try {
            clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            result = getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result != 0) {
            //打开透明状态栏标记
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(mTvStatusBar.getLayoutParams());
            // Copying through MarginLayoutParams keeps the placeholder's existing width and
            // margins while producing LinearLayout params that accept height and gravity.
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) linearParams);
            int statusBarHeight = result;
            linearLayoutParams.height = statusBarHeight;
            linearLayoutParams.gravity = Gravity.CENTER;
            mTvStatusBar.setLayoutParams(linearLayoutParams);
        }
    }

    private void initThinkYouLikeRv() {
        // Two columns; the adapter starts with an empty list and gets its data when the
        // recommendation response arrives.
        mRvThinkYoutLike.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mThinkYouLikeAdapter = new ThinkYouLikeAdapter2(getActivity(), new ArrayList<>());
        mRvThinkYoutLike.setAdapter(mThinkYouLikeAdapter);
        mThinkYouLikeAdapter.setOnItemClickListener(new ThinkYouLikeAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards clicks before any response arrives and after a failed response, when the
                // list is empty.
                if (mThinkYouLikeList == null || mThinkYouLikeList.size() <= 0) {
                    return;
                }
                ThinkYouLikeResponse.ResultBean.ThinkYouLikeBean thinkYouLikeBean = mThinkYouLikeList.get(position);
                Intent intent = new Intent(getActivity(), GoodsDetailTabScrollActivity.class);
                intent.putExtra("productId", thinkYouLikeBean.getProductId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Sends a "home_likeList" request for page 1 with 10 items; a logged-out user sends an empty
     * auth key and still gets a list. The body is the Gson serialisation of ThinkYouLikeRequest,
     * posted as UTF-8 JSON.
     */
    private void requestThinkYouLikeData() {
        mPage = 1;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        String apiUrl = "https://shop.example/api/v1/shop/index.aspx"; // 获取猜你喜欢数据
        postStringBuilder.url(apiUrl);
        ThinkYouLikeRequest request;
        if (MyApplication.getApplication().isLogin()) {
            request = new ThinkYouLikeRequest(2, "home_likeList", new ThinkYouLikeRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mPage, 10));
        } else {
            request = new ThinkYouLikeRequest(2, "home_likeList", new ThinkYouLikeRequest.ParamsBean("", mPage, 10));
        }
        Gson gson = new Gson();
        String json = gson.toJson(request);
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    ThinkYouLikeResponse.ResultBean bean = JSONObject.parseObject(response, ThinkYouLikeResponse.class).getResult();
                    String status = bean.getStatus();
                    // A non-success status clears the grid by giving the adapter a new empty list;
                    // the section's visibility is left as it was.
                    if (!"success".equals(status)) {
                        mThinkYouLikeList = new ArrayList<>();
                        mThinkYouLikeAdapter.setList(mThinkYouLikeList);
                        mThinkYouLikeAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        mThinkYouLikeList = bean.getData();
                        // A non-empty list makes the section visible; an empty or missing list on
                        // success only hides the "remain" text and leaves the section as it was.
                        if (mThinkYouLikeList != null && mThinkYouLikeList.size() > 0) {
                            mLlThinkYouLike.setVisibility(View.VISIBLE);
                            mThinkYouLikeAdapter.setList(mThinkYouLikeList);
                            mThinkYouLikeAdapter.notifyDataSetChanged();
                        } else {
                            mTvThinkYouLikeRemain.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    // Parse errors, including a null result, end here and are only logged; the
                    // grid keeps whatever it showed before.
                    Log.i(TAG, "猜你喜欢报错");
                }
            }
        });
    }

    //刷新购物车中商品的数量
    private void refreshShopingCarNumber() {
        // Logged-out users get no request at all, so the badge keeps its existing text.
        if (!MyApplication.getApplication().isLogin()) {
            return;
        }
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        String apiUrl = "https://shop.example/api/v1/shop/index.aspx"; // 获取购物车中商品数量
        postStringBuilder.url(apiUrl);
        ShopingCarGoodsNumberRequest request = new ShopingCarGoodsNumberRequest(2, "product_shoppingCartCount", new ShopingCarGoodsNumberRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        Gson gson = new Gson();
        String json = gson.toJson(request);
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    ShopingCarGoodsNumberResponse.ResultBean resultBean = JSONObject.parseObject(response, ShopingCarGoodsNumberResponse.class).getResult();
                    String status = resultBean.getStatus();
                    // Only a success status updates the badge; the count is written as plain text,
                    // so 3 becomes "3" and 0 becomes "0". A null data object throws and is caught
                    // below.
                    if ("success".equals(status)) {
                        int count = resultBean.getData().getCount();
                        mTvShopCarGoodsNumber.setText(count + "");
                    }
                } catch (Exception e) {
                    Log.i(TAG, "刷新 购物车 商品 数量 报错");
                }
            }
        });
    }

    //获取首页信息
    private void initHomeData() {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        String apiUrl = "https://shop.example/api/v1/shop/index.aspx"; // 首页 初始化页面
        postStringBuilder.url(apiUrl);
        HomeDataRequest request1;
        if (MyApplication.getApplication().isLogin()) {
            request1 = new HomeDataRequest(2, "shop_IndexAppData", new HomeDataRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        } else {
            request1 = new HomeDataRequest(2, "shop_IndexAppData", new HomeDataRequest.ParamsBean(""));
        }
        Gson gson = new Gson();
        String json = gson.toJson(request1);
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
                // A network error gives the host the same setTransferTab(true, null) call as a
                // response without buttons or a parse failure; the host must be a MainActivity or
                // the cast throws.
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).setTransferTab(true, null);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    HomeDataResponse2.ResultBean resultBean = JSONObject.parseObject(response, HomeDataResponse2.class).getResult();
                    String status = resultBean.getStatus();

                    if ("success".equals(status)) {
                        String h5Url = resultBean.getData().getH5Url();
                        // The embedded page loads only for a non-empty URL other than "#"; a
                        // missing, empty or "#" URL hides the WebView instead.
                        if (h5Url != null && !"".equals(h5Url) && !"#".equals(h5Url)) {
                            mWebView.loadUrl(h5Url);
                        } else {
                            mWebView.setVisibility(View.GONE);
                        }

                        //初始化页面弹窗等
                        if (mIsFirstFlag == 0) {
                            HomeDataResponse2.ResultBean.DataBean.NotificationBean notificationBean = resultBean.getData().getPopup();
                            if (notificationBean != null) {
                                // The popup is built only when image URL, navigate URL and
                                // operation type are all present; a popup object missing any of
                                // them shows nothing.
                                if (notificationBean.getFileUrl() != null && notificationBean.getNavigateUrl() != null && notificationBean.getOperationType() != null) {
                                    String fileUrl = notificationBean.getFileUrl();
                                    String navigateUrl = notificationBean.getNavigateUrl();
                                    notificationBean.getReserveUrl();
                                    String operationType = notificationBean.getOperationType();
                                    String targetId = notificationBean.getTargetId();
                                    String advertisementName = notificationBean.getAdvertisementName();

                                    FragmentActivity activity = getActivity();
                                    Dialog dia = new Dialog(activity, R.style.notification_AlertDialog_style);
                                    dia.setContentView(R.layout.dialog_notifycation);
                                    ImageView iv_notifycation = dia.findViewById(R.id.iv_notifycation);
                                    ImageView iv_close_dialog = dia.findViewById(R.id.iv_close_dialog);
                                    iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dia.dismiss();
                                        }
                                    });
                                    // The popup image loads asynchronously with a placeholder, 4
                                    // dp rounded corners and high priority; the dialog can be
                                    // shown before the image arrives.
                                    Glide.with((Context) activity).load(fileUrl)
                                            .placeholder(R.mipmap.icon_menu_is_nothing)
                                            .skipMemoryCache(false)
                                            .diskCacheStrategy(DiskCacheStrategy.RESULT)
                                            .priority(Priority.HIGH)
                                            .bitmapTransform(new GlideRoundTransform(getActivity(), DensityUtil.dip2px(getActivity(), 4.0F)))
                                            .into(iv_notifycation);

                                    dia.setCanceledOnTouchOutside(true);
                                    Window win = dia.getWindow();
                                    WindowManager.LayoutParams params = win.getAttributes();
                                    params.x = 0;
                                    params.y = 40;
                                    // Applies the edited attributes to the dialog window, moving
                                    // it 40 px down from its default position.
                                    dia.onWindowAttributesChanged(params);
                                    // The tap always dismisses the popup first, then routes by
                                    // operationType; login-only types such as coupon, red
                                    // envelope, parking voucher and "nacoupons" do nothing when
                                    // logged out, "sport" sends the user to login, "repast" only
                                    // shows a toast, and an unknown type just closes the popup.
                                    iv_notifycation.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dia.dismiss();
                                            if ("product".equals(operationType)) {
                                                String targetId = notificationBean.getTargetId();
                                                if (targetId != null) {
                                                    Intent intent = new Intent(getActivity(), GoodsDetailTabScrollActivity.class);
                                                    intent.putExtra("productId", targetId);
                                                    startActivity(intent);
                                                }
                                            } else if ("url".equals(operationType)) {
                                                // For "url" the target is skipped when it contains
                                                // "javascript", is "#", or is empty; "activity"
                                                // below skips only "#". Curved display chooses
                                                // ActivityWebPageActivity, otherwise
                                                // WebPageActivity.
                                                if (navigateUrl.contains("javascript") || "#".equals(navigateUrl) || "".equals(navigateUrl)) {
                                                    return;
                                                }
                                                if (notificationBean.isCurvedDisplay()) {
                                                    Intent intent = new Intent(getActivity(), ActivityWebPageActivity.class);
                                                    intent.putExtra("webUrl", navigateUrl);
                                                    intent.putExtra("webTitle", "示例·商城");
                                                    startActivity(intent);
                                                } else {
                                                    Intent intent = new Intent(getActivity(), WebPageActivity.class);
                                                    intent.putExtra("webUrl", navigateUrl);
                                                    intent.putExtra("webTitle", "示例·商城");
                                                    startActivity(intent);
                                                }
                                            } else if ("coupon".equals(operationType)) {
                                                if (MyApplication.getApplication().isLogin()) {
                                                    Intent intent = new Intent(getActivity(), MyCouponActivity.class);
                                                    startActivity(intent);
                                                }
                                            } else if ("redenvelope".equals(operationType)) {
                                                if (MyApplication.getApplication().isLogin()) {
                                                    Intent intent = new Intent(getActivity(), MyBalanceActivity.class);
                                                    startActivity(intent);
                                                }
                                            } else if ("activity".equals(operationType)) {
                                                if ("#".equals(navigateUrl)) {
                                                    return;
                                                }
                                                if (notificationBean.isCurvedDisplay()) {
                                                    Intent intent = new Intent(getActivity(), ActivityWebPageActivity.class);
                                                    intent.putExtra("webUrl", navigateUrl);
                                                    intent.putExtra("webTitle", "示例·商城");
                                                    startActivity(intent);
                                                } else {
                                                    Intent intent = new Intent(getActivity(), WebPageActivity.class);
                                                    intent.putExtra("webUrl", navigateUrl);
                                                    intent.putExtra("webTitle", "示例·商城");
                                                    startActivity(intent);
                                                }
                                            } else if ("category".equals(operationType)) {
                                                Intent intent = new Intent(getActivity(), ClassesLinkShowActivity2.class);
                                                // The targetId from the popup is passed as given, so
                                                // a missing id reaches the category screen as a null
                                                // extra.
                                                intent.putExtra("categoryId", targetId);
                                                intent.putExtra("advertisementName", advertisementName);
                                                startActivity(intent);
                                            } else if ("parkingvoucher".equals(operationType)) {
                                                if (MyApplication.getApplication().isLogin()) {
                                                    Intent intent = new Intent(getActivity(), MyCouponActivity.class);
                                                    intent.putExtra("flag", "open_stop_car_ticket_list");
                                                    startActivity(intent);
                                                }
                                            } else if ("nacoupons".equals(operationType)) {
                                                if (MyApplication.getApplication().isLogin()) {
                                                    Intent intent = new Intent(getActivity(), MyNsTicketActivity.class);
                                                    startActivity(intent);
                                                }
                                            } else if ("virtual".equals(operationType)) {
                                                Intent intent = new Intent(getActivity(), VirtualGoodsDetailTabScrollActivity.class);
                                                intent.putExtra("productId", targetId);
                                                startActivity(intent);
                                            } else if ("sport".equals(operationType)) {
                                                if (!MyApplication.getApplication().isLogin()) {
                                                    ToastUtils.show("请先登录");
                                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                                    intent.putExtra("fromWhere", "fromOrdinaryPage");
                                                    startActivity(intent);
                                                } else {
                                                    Intent intent = new Intent(getActivity(), NiceSportsActivity.class);
                                                    startActivity(intent);
                                                }
                                            } else if ("rentandsale".equals(operationType)) {
                                                Intent intent = new Intent(getActivity(), QualityNiceHouseActivity.class);
                                                startActivity(intent);
                                            } else if ("houses".equals(operationType)) {
                                                if (targetId != null) {
                                                    Log.i(TAG, targetId);
                                                    // parseIntOrZero turns the target into a number: a
                                                    // positive id such as "15" opens that house's
                                                    // detail, while "0", "" or non-numeric text opens
                                                    // the building list. A null target does nothing.
                                                    if (StringUtils.parseIntOrZero(targetId) > 0) {
                                                        Intent intent = new Intent(getActivity(), QualityNiceHouseBuildingDetailActivity.class);
                                                        intent.putExtra("houseId", targetId);
                                                        startActivity(intent);
                                                    } else {
                                                        Intent intent = new Intent(getActivity(), QualityNiceHouseNsBuildingActivity.class);
                                                        startActivity(intent);
                                                    }
                                                }
                                            } else if ("repast".equals(operationType)) {
                                                if (MyApplication.getApplication().isLogin()) {
                                                    Intent intent = new Intent(getActivity(), DiningHallHomeActivity.class);
                                                    startActivity(intent);
                                                } else {
                                                    ToastUtils.show("请先登录");
                                                }
                                            }
                                        }
                                    });
                                    dia.show();
                                }
                            }
                        }

                        // The banner needs at least one entry; with none, the banner, its
                        // listeners and the first background are left untouched.
                        List<HomeDataResponse2.ResultBean.DataBean.BannerBean> banner = resultBean.getData().getBanner();
                        if (banner != null && banner.size() > 0) {
                            ArrayList<String> bannerStringList = new ArrayList<>();
                            ArrayList<String> bannerBackgroundStringList = new ArrayList<>();
                            // Entries without an image URL or with an empty background are skipped
                            // independently, while page positions index both built lists and the
                            // original banner list; all three line up only when every entry has
                            // both URLs.
                            for (int i = 0; banner != null && i < banner.size(); i++) {
                                HomeDataResponse2.ResultBean.DataBean.BannerBean bannerBean = banner.get(i);
                                String fileUrl = bannerBean.getFileUrl();
                                String backgroundImage = bannerBean.getBackgroundImage();
                                if (fileUrl != null) {
                                    bannerStringList.add(fileUrl);
                                }
                                if (!TextUtils.isEmpty(backgroundImage)) {
                                    bannerBackgroundStringList.add(backgroundImage);
                                }
                            }
                            ImageAdapter adapter = new ImageAdapter(bannerStringList);
                            mHomeBanner.setAdapter(adapter)
                                    .setIndicator(new CircleIndicator(getActivity()))
                                    .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                                    .isAutoLoop(false);
                            mHomeBanner.addOnPageChangeListener(new OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                }

                                @Override
                                public void onPageSelected(int position) {
                                    //页面选中后切换状态栏背景图
                                    Log.i(TAG, "onPageSelected: " + position);
                                    // With exactly one background image every page uses it; with
                                    // several, the selected position picks its own image, and a
                                    // position at or past the list size keeps the current
                                    // background. Example: three backgrounds and position 4 leave
                                    // the strip unchanged.
                                    if (bannerBackgroundStringList != null) {
                                        if (bannerBackgroundStringList.size() == 1) {
                                            Log.i(TAG, "走了这里");
                                            String bgUrl = bannerBackgroundStringList.get(0);
                                            if (!TextUtils.isEmpty(bgUrl)) {
                                                if (getActivity() == null) {
                                                    return;
                                                }
                                                // The background is loaded as a bitmap so it can be
                                                // wrapped in a BitmapDrawable and set on the
                                                // status-bar strip.
                                                Glide.with(getActivity()).load(bgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                        mLlStatusBar.setBackground(new BitmapDrawable(getActivity().getResources(), resource));
                                                    }
                                                });
                                            }
                                        } else if (bannerBackgroundStringList.size() > 1 && position < bannerBackgroundStringList.size()) {
                                            String bgUrl = bannerBackgroundStringList.get(position);
                                            if (!TextUtils.isEmpty(bgUrl)) {
                                                if (getActivity() == null) {
                                                    return;
                                                }
                                                Glide.with(getActivity()).load(bgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                        mLlStatusBar.setBackground(new BitmapDrawable(getActivity().getResources(), resource));
                                                    }
                                                });
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {
                                }
                            });
                            // Routes a banner tap by the tapped entry's operationType; unlike the
                            // popup, "url" and "activity" share one filter (null, "#", or
                            // containing "javascript") and curved display passes the advertisement
                            // name and title colours to ActivityWebPageActivity.
                            mHomeBanner.setOnBannerListener((data, position) -> {
                                HomeDataResponse2.ResultBean.DataBean.BannerBean bannerBean = banner.get(position);
                                String navigateUrl = bannerBean.getNavigateUrl();
                                String operationType = bannerBean.getOperationType();
                                String advertisementName = bannerBean.getAdvertisementName();
                                String targetId = bannerBean.getTargetId();
                                String titleColor = bannerBean.getTitleColor();
                                String titleBackColor = bannerBean.getTitleBackColor();
                                boolean curvedDisplay = bannerBean.isCurvedDisplay();

                                // A product banner without a target id still opens the goods
                                // detail screen, just without a productId extra.
                                if ("product".equals(operationType)) {
                                    Intent intent = new Intent(getActivity(), GoodsDetailTabScrollActivity.class);
                                    if (targetId != null) {
                                        intent.putExtra("productId", targetId);
                                    }
                                    startActivity(intent);
                                } else if ("url".equals(operationType) || "activity".equals(operationType)) {
                                    if (navigateUrl == null || "#".equals(navigateUrl) || navigateUrl.contains("javascript")) {
                                        return;
                                    }
                                    if (curvedDisplay) {
                                        Intent intent = new Intent(getActivity(), ActivityWebPageActivity.class);
                                        intent.putExtra("webUrl", navigateUrl);
                                        intent.putExtra("webTitle", advertisementName);
                                        intent.putExtra("titleColor", titleColor);
                                        intent.putExtra("titleBackColor", titleBackColor);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(getActivity(), WebPageActivity.class);
                                        intent.putExtra("webUrl", navigateUrl);
                                        intent.putExtra("webTitle", "示例·商城");
                                        startActivity(intent);
                                    }
                                } else if ("coupon".equals(operationType)) {
                                    if (MyApplication.getApplication().isLogin()) {
                                        Intent intent = new Intent(getActivity(), MyCouponActivity.class);
                                        startActivity(intent);
                                    }
                                } else if ("redenvelope".equals(operationType)) {
                                    if (MyApplication.getApplication().isLogin()) {
                                        Intent intent = new Intent(getActivity(), MyBalanceActivity.class);
                                        startActivity(intent);
                                    }
                                } else if ("category".equals(operationType)) {
                                    Intent intent = new Intent(getActivity(), ClassesLinkShowActivity2.class);
                                    intent.putExtra("categoryId", targetId);
                                    intent.putExtra("advertisementName", advertisementName);
                                    startActivity(intent);
                                } else if ("parkingvoucher".equals(operationType)) {
                                    if (MyApplication.getApplication().isLogin()) {
                                        Intent intent = new Intent(getActivity(), MyCouponActivity.class);
                                        intent.putExtra("flag", "open_stop_car_ticket_list");
                                        startActivity(intent);
                                    }
                                } else if ("nacoupons".equals(operationType)) {
                                    if (MyApplication.getApplication().isLogin()) {
                                        Intent intent = new Intent(getActivity(), MyNsTicketActivity.class);
                                        startActivity(intent);
                                    }
                                } else if ("virtual".equals(operationType)) {
                                    Intent intent = new Intent(getActivity(), VirtualGoodsDetailTabScrollActivity.class);
                                    intent.putExtra("productId", targetId);
                                    startActivity(intent);
                                } else if ("sport".equals(operationType)) {
                                    if (!MyApplication.getApplication().isLogin()) {
                                        ToastUtils.show("请先登录");
                                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                                        intent.putExtra("fromWhere", "fromOrdinaryPage");
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(getActivity(), NiceSportsActivity.class);
                                        startActivity(intent);
                                    }
                                } else if ("rentandsale".equals(operationType)) {
                                    Intent intent = new Intent(getActivity(), QualityNiceHouseActivity.class);
                                    startActivity(intent);
                                } else if ("houses".equals(operationType)) {
                                    if (targetId != null) {
                                        Log.i(TAG, targetId);
                                        // Same rule as the popup: a positive numeric target opens
                                        // that house's detail, anything else opens the building
                                        // list.
                                        if (StringUtils.parseIntOrZero(targetId) > 0) {
                                            Intent intent = new Intent(getActivity(), QualityNiceHouseBuildingDetailActivity.class);
                                            intent.putExtra("houseId", targetId);
                                            startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(getActivity(), QualityNiceHouseNsBuildingActivity.class);
                                            startActivity(intent);
                                        }
                                    }
                                }
                            });
                            mHomeBanner.start();

                            // The first page's background is set right away instead of waiting for
                            // a page change. If the fragment has been detached by then, the early
                            // return also skips the address hint, hot keywords, first-load flag
                            // and navigation buttons below.
                            if (bannerBackgroundStringList.size() > 0) {
                                String bgUrl = bannerBackgroundStringList.get(0);
                                if (!TextUtils.isEmpty(bgUrl)) {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    Glide.with(getActivity()).load(bgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                            mLlStatusBar.setBackground(new BitmapDrawable(getActivity().getResources(), resource));
                                        }
                                    });
                                }
                            }
                        }

                        boolean isShipDistance = resultBean.getData().isShipDistance();
                        // A false ship-distance flag means the delivery address is outside the
                        // delivery range, so the hint popup is anchored to the address area.
                        if (!isShipDistance) {
                            showPopWindows(mRlChooseAddressGps);
                        }
                        mHotKeywordlist = resultBean.getData().getHotKeywordlist();
                        if (mHotKeywordlist != null && mHotKeywordlist.size() > 0) {
                            // The marquee keeps using this same list, which is what makes click
                            // positions valid in the search-bar listener.
                            mTvSearch.startWithList(mHotKeywordlist);
                        }
                        // Set after the first successful response whether or not it carried a
                        // popup, so later successful loads never show the popup again.
                        mIsFirstFlag = 1;

                        List<HomeDataResponse2.ResultBean.DataBean.NavigationButtonsBean> navigationButtons = resultBean.getData().getNavigationButtons();
                        // A non-null button list, even an empty one, is passed with false; only a
                        // missing list falls back to setTransferTab(true, null).
                        if (navigationButtons != null) {

                            if (getActivity() != null) {
                                ((MainActivity) getActivity()).setTransferTab(false, navigationButtons);
                            }
                        } else {

                            if (getActivity() != null) {
                                ((MainActivity) getActivity()).setTransferTab(true, null);
                            }
                        }
                    } else {
                        // A "denied" status posts a sticky "request_token" event, so a subscriber
                        // that registers later still receives it; any other non-success status is
                        // ignored.
                        if ("denied".equals(status)) {
                            Log.i(TAG, "走了okhttp拦截器, TOEKN过期了");
                            EventBus.getDefault().postSticky(new MessageEvent("request_token"));
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG, "商城首页 数据解析报错");
                    if (getActivity() != null) {
                        ((MainActivity) getActivity()).setTransferTab(true, null);
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {

    }

    /**
     * Shows a single-item hint list anchored to the given view; the popup is modal and hides
     * itself when its item is tapped.
     */
    private void showPopWindows(View view) {
        List<String> list = new ArrayList<>();
        list.add("收货地址未在配送范围");
        if (mPopupWindowList == null) {
            mPopupWindowList = new PopupWindowList(view.getContext());
            Log.i(TAG, "创建了新的popup");
        }
        mPopupWindowList.setAnchorView(view);
        mPopupWindowList.setItemData(list);
        mPopupWindowList.setModal(true);
        mPopupWindowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                Log.i(TAG, "点击了popup");
                Log.i(TAG, "click position=" + position);
                mPopupWindowList.hide();
            }
        });
        mPopupWindowList.show();
        Log.i(TAG, "展示了popup");
    }

    /**
     * Maps an "app" scheme URI from the embedded page to a native screen by its host, reading
     * query parameters per host. Example: a link with host intoActivityGoodsDetail and
     * productId=12 opens GoodsDetailTabScrollActivity with productId "12" and fromWhere
     * "platformHome". Any exception, such as a missing host or a non-numeric order id, is caught
     * and logged, so a bad link simply does nothing further; unknown hosts are ignored.
     */
    private void callNative(Uri uri) {
        try {
            String host = uri.getHost();
            Log.i(TAG, host);
            if (host.contentEquals("openMyNsTicketListPage")) {
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(getActivity(), MyNsTicketActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("intoMyCashCoupon")) {
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                // A non-empty global coupon-list URL is preferred and opened as a web page;
                // otherwise the native coupon screen opens.
                if (MyApplication.myCouponListUrl != null && !"".equals(MyApplication.myCouponListUrl)) {
                    Intent intent = new Intent(getActivity(), WebPageActivity.class);
                    intent.putExtra("webUrl", MyApplication.myCouponListUrl);
                    intent.putExtra("webTitle", "示例·商城");
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(getActivity(), MyCouponActivity.class);
                    startActivity(intent);
                }
            } else if (host.contentEquals("intoActivityGoodsDetail")) {
                String productId = uri.getQueryParameter("productId");
                Log.i(TAG, "商品id: " + productId);
                Intent intent = new Intent(getActivity(), GoodsDetailTabScrollActivity.class);
                intent.putExtra("productId", productId);
                intent.putExtra("fromWhere", "platformHome");
                startActivity(intent);
            } else if (host.contentEquals("gotoShopingCard")) {
                // No screen is started here; the sticky event asks subscribers to show the
                // shopping-cart fragment, and stays available to one that registers later.
                EventBus.getDefault().postSticky(new MessageEvent("show_shopingCar_fragment"));
            } else if (host.contentEquals("gotoShopMainPage")) {
                //当前已是商城首页，无需处理
            } else if (host.contentEquals("callPhone")) {
                String phoneNumber = uri.getQueryParameter("phoneNumber");
                if (phoneNumber != null) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phoneNumber);
                    intent.setData(data);
                    startActivity(intent);
                }
            } else if (host.contentEquals("intoNiceHouseDetail")) {
                String houseId = uri.getQueryParameter("houseId");
                String houseType = uri.getQueryParameter("houseType");
                String isEdit = uri.getQueryParameter("isEdit");
                if (houseId == null || houseType == null) {
                    return;
                }
                // houseType "1" opens the rent detail and "2" the sell detail, both forwarding a
                // non-empty isEdit; "3" opens the building detail without isEdit; any other value
                // does nothing.
                if ("1".equals(houseType)) {
                    Intent intent = new Intent(getActivity(), QualityNiceHouseBuildingDetailForRentActivity.class);
                    intent.putExtra("houseId", houseId);
                    if (isEdit != null && !"".equals(isEdit)) {
                        intent.putExtra("isEdit", isEdit);
                    }
                    startActivity(intent);
                } else if ("2".equals(houseType)) {
                    Intent intent = new Intent(getActivity(), QualityNiceHouseBuildingDetailForSellActivity.class);
                    intent.putExtra("houseId", houseId);
                    if (isEdit != null && !"".equals(isEdit)) {
                        intent.putExtra("isEdit", isEdit);
                    }
                    startActivity(intent);
                } else if ("3".equals(houseType)) {
                    Intent intent = new Intent(getActivity(), QualityNiceHouseBuildingDetailActivity.class);
                    intent.putExtra("houseId", houseId);
                    startActivity(intent);
                }
            } else if (host.contentEquals("closeThisPage")) {
                // Closes the host activity, and with it this fragment.
                getActivity().finish();
            } else if (host.contentEquals("virtualGoodsDetail")) {
                String productId = uri.getQueryParameter("productId");
                if (productId != null) {
                    Intent intent = new Intent(getActivity(), VirtualGoodsDetailTabScrollActivity.class);
                    intent.putExtra("productId", productId);
                    startActivity(intent);
                }
            } else if (host.contentEquals("openWebViewUrlPage")) {
                String webUrl = uri.toString();
                String curvedDisplay;
                // The target URL is everything after the fixed prefix in the encoded URI string.
                // Replacing "html&" with "html?" turns the first parameter after a .html path into
                // a real query, so "a.html&curvedDisplay=1" becomes "a.html?curvedDisplay=1" and
                // curvedDisplay can be read from it.
                String getWebUrl = webUrl.replaceAll("app://openWebViewUrlPage\\?webUrl=", "");
                if (getWebUrl.contains("html&")) {
                    getWebUrl = getWebUrl.replaceAll("html&", "html?");
                    Log.i(TAG, "uriNew:" + getWebUrl);
                }
                Uri url = Uri.parse(getWebUrl);
                curvedDisplay = url.getQueryParameter("curvedDisplay");
                Log.i(TAG, "curvedDisplay:" + curvedDisplay);
                // A target without curvedDisplay opens in WebPageActivity; "1" opens
                // ActivityWebPageActivity and every other value opens WebPageActivity. None of
                // these paths sets a webTitle.
                if (getWebUrl == null || curvedDisplay == null) {
                    if (getWebUrl != null) {
                        Intent intent = new Intent(getActivity(), WebPageActivity.class);
                        intent.putExtra("webUrl", getWebUrl);
                        startActivity(intent);
                        return;
                    }
                    return;
                }
                if ("1".equals(curvedDisplay)) {
                    Intent intent = new Intent(getActivity(), ActivityWebPageActivity.class);
                    intent.putExtra("webUrl", getWebUrl);
                    startActivity(intent);
                } else if ("2".equals(curvedDisplay)) {
                    Intent intent = new Intent(getActivity(), WebPageActivity.class);
                    intent.putExtra("webUrl", getWebUrl);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), WebPageActivity.class);
                    intent.putExtra("webUrl", getWebUrl);
                    startActivity(intent);
                }
            } else if (host.contentEquals("myNsBalance")) {
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(getActivity(), MyBalanceActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("niceShopCategory")) {
                String categoryId = uri.getQueryParameter("categoryId");
                String advertisementName = uri.getQueryParameter("advertisementName");
                // Both the category id and the advertisement name are required; if either is
                // missing the link does nothing.
                if (categoryId == null || advertisementName == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), ClassesLinkShowActivity2.class);
                intent.putExtra("categoryId", categoryId);
                intent.putExtra("advertisementName", advertisementName);
                startActivity(intent);
            } else if (host.contentEquals("intoInviteNewUserGetCashTicket")) {
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(getActivity(), InviteBenefitDetailActivity2.class);
                startActivity(intent);
            } else if (host.contentEquals("intoStaffBenefitsListPage")) {
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(getActivity(), EmployeeBenefitActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("niceShopMallChoosePayWays")) {
                String orderId = uri.getQueryParameter("orderId");
                String orderCode = uri.getQueryParameter("orderCode");
                String amount = uri.getQueryParameter("amount");
                // All three order values are required; orderId must parse as an int, otherwise the
                // exception is caught and the payment screen does not open. The payment screen
                // slides in from the bottom.
                if (orderId != null && orderCode != null && amount != null) {
                    XiaDanOrderBean orderbean = new XiaDanOrderBean(Integer.parseInt(orderId), orderCode, amount);
                    Intent intent = new Intent(getActivity(), WXPayEntryActivity.class);
                    intent.putExtra("orderbean", orderbean);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.push_bottom_in, 0);
                }
            } else if (host.contentEquals("intoNiceHouseRentList")) {
                Intent intent = new Intent(getActivity(), WantRentHouseActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("intoNiceHouseSaleList")) {
                Intent intent = new Intent(getActivity(), WantBuyHouseActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("intoNiceHouseBuildingList")) {
                Intent intent = new Intent(getActivity(), QualityNiceHouseNsBuildingActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("openNiceSportsHomePage")) {
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(getActivity(), NiceSportsActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("openMiniProgram")) {
                String needDeEncode = uri.getQueryParameter("needDeEncode");
                String userName = uri.getQueryParameter("appId");
                String path = uri.getQueryParameter("path");
                // When needDeEncode equals the appId or path value, that value is passed through
                // java.net.URI and replaced by its decoded path component; for example
                // "pages%2Findex" becomes "pages/index". Any query part on the value is dropped by
                // this step.
                if (needDeEncode != null && userName.equals(needDeEncode)) {
                    URI userNameUri = new URI(userName);//取解码后的路径部分
                    userName = userNameUri.getPath();
                }
                if (needDeEncode != null && path.equals(needDeEncode)) {
                    URI pathUri = new URI(path);//取解码后的路径部分
                    path = pathUri.getPath();
                }
                //微信开放平台应用id
                String appId = "YOUR_WECHAT_APP_ID";
                // IWXAPI 是第三方app和微信通信的openapi接口
                final IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), appId, true);
                // Without the WeChat app nothing is sent; otherwise a confirmation dialog is shown
                // first, and only its positive button sends the launch request, while cancel does
                // nothing.
                if (!api.isWXAppInstalled()) {
                    ToastUtils.show("未安装微信");
                    return;
                }
                final WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                // 小程序原始id
                req.userName = userName;
                //拉起小程序页面的可带参路径，不填默认拉起主页
                req.path = path;
                //拉起小程序的类型：正式版
                req.miniprogramType = 0;
                new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                        .setTitle("跳转提示")
                        .setMessage("此操作将离开示例商城并打开「微信」，是否前往？")
                        .setPositiveButton("确定", (dialog, which) -> api.sendReq(req))
                        .setNegativeButton("取消", (dialog, which) -> {
                        }).show();
            } else if (host.contentEquals("openChildrenHomePage")) {
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(getActivity(), ChildrenCountryActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("openPropertyServiceHomePage")) {
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(getActivity(), CommunityStewardActivity2.class);
                startActivity(intent);
            } else if (host.contentEquals("openSmartParkHomePage")) {
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(getActivity(), SmartParkActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("openNiceGoodHomePage")) {
                Log.i(TAG, "打开好房首页");
                Intent intent = new Intent(getActivity(), QualityNiceHouseActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("openLoginPage")) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("fromWhere", "fromOrdinaryPage");
                startActivity(intent);
            } else if (host.contentEquals("intoGoodsDetail")) {
                String productId = uri.getQueryParameter("productId");
                Log.i(TAG, "商品id: " + productId);
                Intent intent = new Intent(getActivity(), ChildrenGoodsDetailTabScrollActivity.class);
                intent.putExtra("productId", productId);
                startActivity(intent);
            } else if (host.contentEquals("openSearchCarsChargePage")) {
                String targetAuthKey = uri.getQueryParameter("targetAuthKey");
                String plateNo = uri.getQueryParameter("plateNo");
                // Without a target auth key the car search page opens empty; with one it receives
                // a bean holding the key and the plate number, using an empty plate when none is
                // given.
                if (targetAuthKey == null || "".equals(targetAuthKey)) {
                    Intent intent = new Intent(getActivity(), ShoperPayCarMoneySearchCarsActivity.class);
                    startActivity(intent);
                    return;
                }
                if (plateNo == null || "".equals(plateNo)) {
                    ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean bean = new ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean(targetAuthKey, "");
                    Intent intent = new Intent(getActivity(), ShoperPayCarMoneySearchCarsActivity.class);
                    intent.putExtra("shoperSmartParkingVerifyUserQrCodeBean", bean);
                    startActivity(intent);
                } else {
                    ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean bean = new ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean(targetAuthKey, plateNo);
                    Intent intent = new Intent(getActivity(), ShoperPayCarMoneySearchCarsActivity.class);
                    intent.putExtra("shoperSmartParkingVerifyUserQrCodeBean", bean);
                    startActivity(intent);
                }
            } else if (host.contentEquals("openShoperFeedbackPage")) {

                // Unlike most login-only hosts, which only show a toast, this one sends a
                // logged-out user to the login screen.
                if (!MyApplication.getApplication().isLogin()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("fromWhere", "fromOrdinaryPage");
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent(getActivity(), ShoperResponseActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("openNiceGoodHouseRentAndSellHomePage")) {
                Intent intent = new Intent(getActivity(), QualityRentAndSellHouseActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("intoEmployeePage")) {
                Intent intent = new Intent(getActivity(), EmployeeActivity.class);
                startActivity(intent);
            }
        } catch (Exception e) {
            Log.i(TAG, "app:的url解析出错");
        }
    }

    /**
     * Sets the banner to full width and a height derived by DecimalUtil from the screen width and
     * "2.08". The formatted result is parsed with Integer.parseInt, so it must be a whole-number
     * string; this runs inside onCreateView, so a parse exception propagates from there.
     */
    protected void setBannerViewHeightPxSizeScreen(Banner view) {
        int screenWidthPxSize = ScreenSizeUtils.getScreenWidth(getActivity());
        Log.i(TAG, "screenWidthPxSize" + screenWidthPxSize);
        BigDecimal bigDecimal = DecimalUtil.average(new BigDecimal(String.valueOf(screenWidthPxSize)), "2.08");
        String heightPxSize = DecimalUtil.formart2(bigDecimal).toString();
        Log.i(TAG, "heightPxSize" + heightPxSize);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(view.getLayoutParams());
        // Same copy through MarginLayoutParams as the status-bar placeholder, keeping existing
        // margins while replacing width and height.
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) linearParams);
        linearLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        linearLayoutParams.height = Integer.parseInt(heightPxSize);
        view.setLayoutParams(linearLayoutParams);
    }

    /**
     * Builds a bottom sheet with cancel, save-to-phone and QR-code entries. The QR entry is
     * revealed only after Glide loads the image and ZXing finds a code in it, and tapping it loads
     * the image again for QrCodeTarget, so the image is decoded twice: once to decide visibility
     * and once to open the link.
     */
    private void showLongClickDialog(String imgUrl) {
        mAlertDialog = new AlertDialog.Builder(getActivity(), R.style.full_width_dialog).create();
        View view = View.inflate(getActivity(), R.layout.dialog_webview_longclick_function_dialog, null);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        TextView tvSaveToPhone = view.findViewById(R.id.tv_save_to_phone);
        tvSaveToPhone.setOnClickListener(v -> {
            // Saving is handed to DownloadPictureUtil and the sheet closes immediately, without
            // waiting for the download to finish.
            DownloadPictureUtil.downloadPicture(getActivity(), imgUrl);
            mAlertDialog.dismiss();
        });
        TextView tvIdentificationCode = view.findViewById(R.id.tv_identification_code);
        Glide.with(getActivity()).load(imgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                try {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // The bitmap's ARGB pixels are copied row by row into one array of width *
                    // height ints, the layout RGBLuminanceSource reads; HybridBinarizer turns it
                    // into black and white for the QR reader.
                    int[] pixels = new int[width * height];
                    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                    QRCodeReader reader = new QRCodeReader();
                    RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
                    BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
                    // decode throws when no QR code is found, so an image without a code reaches
                    // the catch and keeps the entry hidden.
                    String decoded = reader.decode(bitmap1).getText();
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
        tvIdentificationCode.setOnClickListener(v -> {
            Glide.with(getActivity()).load(imgUrl).asBitmap().into(new QrCodeTarget(HomeFragment2.this));
        });
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.setCancelable(true);
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        // setContentView is called after show(), because the AlertDialog installs its own content
        // when first shown; setting it afterwards replaces that content with the custom sheet.
        window.setContentView(view);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Attributes are applied after show(), so the window exists; the sheet sits at the bottom,
        // spans the full width and wraps its content height.
        attributes.gravity = Gravity.BOTTOM;
        // 设置对话框的宽高
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }
}
