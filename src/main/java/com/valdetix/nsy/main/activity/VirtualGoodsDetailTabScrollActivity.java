/*
 * Shows the detail page of one product whose id comes from the launching intent. onCreate looks up
 * the views and attaches listeners, then initView calls postDetailData, whose JSON POST response
 * is parsed and handed to setData to fill the banner, prices, attribute rows, detail WebView and
 * buy button. The two tabs and the scroll view follow each other: tapping a tab scrolls to its
 * anchor section, while scrolls started by a finger move the tab indicator through setScrollPos.
 * mData holds the latest successful response and is read by the share, buy and group-selection
 * dialog paths, which do nothing until it is set. An EventBus subscription, registered at the end
 * of onCreate and removed in onDestroy, fetches the data again on refresh messages and closes the
 * page after payment.
 */
package com.valdetix.nsy.main.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.GoodsDetailGoodsChooseAdapter;
import com.valdetix.nsy.main.banner2util.ImageAdapter;
import com.valdetix.nsy.main.banner2util.NumIndicator;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.GoodsDetailRequest;
import com.valdetix.nsy.model.GoodsDetailResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.MultiClickUtil;
import com.valdetix.nsy.utils.ScreenSizeUtils;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.CustomScrollView;
import com.github.cchao.MoneyView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VirtualGoodsDetailTabScrollActivity extends BaseActivity {

    private String TAG = "VirtualGoodsDetailTabScrollActivity";
    /**
     * Tab titles. Index i here must match index i in anchorList, because tab positions are used
     * directly as anchorList indexes in both directions.
     */
    private String[] tabTxt = new String[]{"商品", "详情"};
    /**
     * Section views that the tabs scroll to, filled in onCreate in tab order; their getTop()
     * values serve as scroll targets and as thresholds in onScrollChanged.
     */
    private List<View> anchorList = new ArrayList<>();

    /**
     * True only after a finger goes down on the scroll view, and cleared when a tab is chosen, so
     * the smooth scroll started by a tab does not feed back into the tab indicator.
     */
    private boolean isScroll;
    /**
     * Last tab index applied by setScrollPos, compared against to skip repeated indicator updates
     * while scrolling inside one section.
     */
    private int lastPos = 0;
    private TabLayout mTabLayout;
    private CustomScrollView scrollView;
    private LinearLayout container;
    /**
     * Kept as a field so the anonymous listener can pass itself to removeOnGlobalLayoutListener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    private Banner mBanner;
    private TextView mTvProductName;
    private TextView mTvProductDescription;
    private MoneyView mTvGoodsRealPrice;
    private TextView mTvMarketPrice;
    private TextView mTvSaledNumber;
    private TextView mTvGoodsUtil;
    private LinearLayout mLlProductPlace;
    private TextView mTvProductPlace;
    private LinearLayout mLlProductSize;
    private TextView mTvProductSize;
    private LinearLayout mLlProductLevel;
    private TextView mTvProductLevel;
    private LinearLayout mLlProductSave;
    private TextView mTvProductSave;
    private WebView mGoodsDetailwebView;
    private TextView mTvFastBuy;
    private String mProductId;
    private String mFromWhere;
    private GoodsDetailResponse.ResultBean.DataBean.ProductInfoBean mProductInfo;
    private List<GoodsDetailResponse.ResultBean.DataBean.ProductInfoBean.ProductImagesBean> mProductImages;
    private String mShortDescription;
    private String mStock;
    private String mSkuStr;
    /**
     * Null until the first response with status "success"; each later successful fetch replaces
     * it, and the share, buy and dialog handlers read it at click time.
     */
    private GoodsDetailResponse.ResultBean.DataBean mData;
    /**
     * Group-selection dialog; showFunctionDialog creates a new one on each call, and the close and
     * confirm handlers dismiss whichever is current.
     */
    private AlertDialog mAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_goods_detail_tab_scroll);

        Intent intent = getIntent();
        // May be null when the extra is missing; it is passed unchanged into every detail request.
        mProductId = intent.getStringExtra("productId");
        mFromWhere = intent.getStringExtra("fromWhere");

        RelativeLayout rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //联系客服
        ImageView ivContactService = (ImageView) findViewById(R.id.iv_customer_service);
        ivContactService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a login the handler only shows a toast; the mini program path below also
                // needs currentUser for its auth key.
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录APP");
                    return;
                }
                if (MyApplication.getApplication().isLogin()) {
                    // The API object and request are built before asking the user, but api.sendReq
                    // runs only from the positive button of the confirmation dialog; the negative
                    // button just closes it.
                    IWXAPI api = WXAPIFactory.createWXAPI(VirtualGoodsDetailTabScrollActivity.this,
                            "YOUR_WECHAT_APP_ID", true);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                    // The logged-in user's auth key is appended as the authKey query parameter of
                    // the mini program page path.
                    req.path = "pages/chat/chatshare?authKey=" + MyApplication.getApplication().currentUser.getAuthKey(); //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                    new androidx.appcompat.app.AlertDialog.Builder(VirtualGoodsDetailTabScrollActivity.this)
                            .setTitle("跳转提示")
                            .setMessage("此操作将离开示例商城并打开「微信」，是否前往？")
                            .setPositiveButton("确定", (dialog, which) -> api.sendReq(req))
                            .setNegativeButton("取消", (dialog, which) -> {
                            }).show();
                }
            }
        });
        //分享商品
        ImageView ivShareGoods = (ImageView) findViewById(R.id.iv_share_goods);
        ivShareGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RxPermissions emits a single true only when all three requested permissions are
                // granted, so any denial falls through to the denial toast.
                RxPermissions rxPermission = new RxPermissions(VirtualGoodsDetailTabScrollActivity.this);
                rxPermission
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onNext(@NonNull Boolean aBoolean) {
                                if (aBoolean) {
                                    // The share board lists WeChat chat and Moments; the content
                                    // is built only after the user picks a platform in the board
                                    // callback.
                                    new ShareAction(VirtualGoodsDetailTabScrollActivity.this)
                                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                            .setShareboardclickCallback(new ShareBoardlistener() {
                                                @Override
                                                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                                    // Nothing is shared until data has loaded and the
                                                    // response carries a share URL. Both branches build
                                                    // the same web card, with title from the product
                                                    // name, description from the remark and the
                                                    // thumbnail URL as image, and differ only in the
                                                    // platform passed on.
                                                    if (mData != null && mData.getProductShareUrl() != null) {
                                                        if (share_media == SHARE_MEDIA.WEIXIN) {
                                                            UMWeb umWeb = new UMWeb(mData.getProductShareUrl());
                                                            umWeb.setTitle(mData.getProductInfo().getProductName());//标题
                                                            umWeb.setDescription(mData.getProductInfo().getRemark());//描述
                                                            umWeb.setThumb(new UMImage(VirtualGoodsDetailTabScrollActivity.this,mData.getProductInfo().getThumbnailUrl()));
                                                            new ShareAction(VirtualGoodsDetailTabScrollActivity.this)
                                                                    .withMedia(umWeb)
                                                                    .setPlatform(share_media)
                                                                    .setCallback(shareListener)
                                                                    .share();
                                                        } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                                            UMWeb umWeb = new UMWeb(mData.getProductShareUrl());
                                                            umWeb.setTitle(mData.getProductInfo().getProductName());//标题
                                                            umWeb.setDescription(mData.getProductInfo().getRemark());//描述
                                                            umWeb.setThumb(new UMImage(VirtualGoodsDetailTabScrollActivity.this,mData.getProductInfo().getThumbnailUrl()));
                                                            new ShareAction(VirtualGoodsDetailTabScrollActivity.this)
                                                                    .withMedia(umWeb)
                                                                    .setPlatform(share_media)
                                                                    .setCallback(shareListener)
                                                                    .share();
                                                        }

                                                    }
                                                }
                                            }).open();
                                } else {
                                    ToastUtils.show(R.string.permission_request_denied);
                                }
                            }


                            // Permission stream errors and completion are ignored.
                            @Override
                            public void onError(@NonNull Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });


            }
        });


        mTabLayout = findViewById(R.id.tablayout_goods_detail);
        scrollView = findViewById(R.id.scrollView_goods_detail);
        container = findViewById(R.id.ll_container_goods_detail);

        LinearLayout goods_view = (LinearLayout) findViewById(R.id.ll_goods_view);
        LinearLayout detail_view = (LinearLayout) findViewById(R.id.ll_detail_view);

        // Order matters: index 0 is the goods section and index 1 the detail section, matching
        // tabTxt.
        anchorList.add(goods_view);
        anchorList.add(detail_view);

        // Tabs are added before the selection listener is attached, so the automatic selection of
        // the first added tab does not start a scroll.
        if (tabTxt != null) {
            for (int i = 0; i < tabTxt.length; i++) {
                mTabLayout.addTab(mTabLayout.newTab().setText(tabTxt[i]));
            }
        }

        // Removes itself on the first global layout pass, so it runs once and keeps no reference
        // in the observer.
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                container.getViewTreeObserver().removeOnGlobalLayoutListener(
                        listener);
            }
        };
        container.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clearing isScroll first stops the onScrollChanged calls caused by the following
                // smooth scroll from moving the indicator while the animation runs.
                isScroll = false;
                int position = tab.getPosition();
                View view = anchorList.get(position);
                // The anchor's top within its parent is used as the target scroll Y.
                int top = view.getTop();
                scrollView.smoothScrollTo(0, top);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the current tab scrolls back to its section, for example after the
                // user has scrolled away while that tab stayed selected.
                isScroll = false;
                scrollView.smoothScrollTo(0, anchorList.get(tab.getPosition()).getTop());
            }
        });
        scrollView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any finger-down marks later scrolls as user driven; returning false lets the
                // scroll view still handle the touch.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isScroll = true;
                }
                return false;
            }
        });
        scrollView.setCallbacks(new CustomScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int posx, int posY, int oldx, int oldy) {
                if (isScroll) {
                    // Walks anchors from last to first and picks the first one whose top minus 10
                    // px lies above posY. With anchor tops 0 and 1200, posY 1195 gives tab 1 (1195
                    // > 1190), while posY 500 fails for tab 1 and gives tab 0 (500 > -10).
                    for (int i = tabTxt.length - 1; tabTxt != null && i >= 0; i--) {
                        if (posY > anchorList.get(i).getTop() - 10) {
                            setScrollPos(i);
                            break;
                        }
                    }
                }
            }
        });

        //商品大图轮播控件
        mBanner = findViewById(R.id.banner_master_img);
        // Ties the banner's autoplay to this activity's lifecycle.
        mBanner.addBannerLifecycleObserver(this);
        // Sizes the banner from the screen width before any images arrive, so the layout does not
        // jump when data loads.
        setBannerViewHeightPxSizeScreen(mBanner);

        mTvProductName = (TextView) findViewById(R.id.tv_product_name);
        mTvProductDescription = (TextView) findViewById(R.id.tv_product_description);
        mTvGoodsRealPrice = (MoneyView) findViewById(R.id.money_view_goods_real_price);
        mTvMarketPrice = (TextView) findViewById(R.id.tv_market_price);
        // Draws the market price with a strike-through line so it reads as the former price.
        mTvMarketPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mTvSaledNumber = (TextView) findViewById(R.id.tv_saled_number);
        mTvGoodsUtil = (TextView) findViewById(R.id.tv_goods_util);

        // The four attribute rows are only ever set VISIBLE in setData, and only when the response
        // carries an attribute with the matching name.
        mLlProductPlace = (LinearLayout) findViewById(R.id.ll_product_place);
        mTvProductPlace = (TextView) findViewById(R.id.tv_product_place);

        mLlProductSize = (LinearLayout) findViewById(R.id.ll_product_size);
        mTvProductSize = (TextView) findViewById(R.id.tv_product_size);

        mLlProductLevel = (LinearLayout) findViewById(R.id.ll_product_level);
        mTvProductLevel = (TextView) findViewById(R.id.tv_product_level);

        mLlProductSave = (LinearLayout) findViewById(R.id.ll_product_save);
        mTvProductSave = (TextView) findViewById(R.id.tv_product_save);

        mGoodsDetailwebView = (WebView) findViewById(R.id.webview_goods_detail);

        //立即购买
        mTvFastBuy = (TextView) findViewById(R.id.tv_fast_buy);
        mTvFastBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user goes to LoginActivity. A logged-in user with no data loaded
                // gets no response to the click.
                if (MyApplication.getApplication().isLogin()) {
                    if (mData != null) {
                        // A product with group entries opens the selection dialog; otherwise the
                        // product's own buy link opens the order page, and a null or empty link
                        // makes the click do nothing.
                        if (mData.getGroupProductList() != null && mData.getGroupProductList().size() > 0) {
                            showFunctionDialog();
                        } else {

                            String buyLinkForapp = mData.getProductInfo().getBuyLinkForAPP();
                            if (buyLinkForapp == null || "".equals(buyLinkForapp)) {
                                return;
                            }
                            Intent intent = new Intent(VirtualGoodsDetailTabScrollActivity.this, VirtualDetailConfirmOrderWebPageActivity.class);
                            intent.putExtra("webUrl", buyLinkForapp);
                            intent.putExtra("webTitle", "");
                            startActivity(intent);
                        }

                    }
                } else {
                    Intent intent = new Intent(VirtualGoodsDetailTabScrollActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        // The fetch is asynchronous; the views stay empty until onResponse calls setData.
        initView();
        // Registered last, so messages posted before onCreate finishes are not delivered to this
        // page.
        EventBus.getDefault().register(this);
    }

    /**
     * Field initialised when the activity is constructed, so it exists before any share callback
     * runs. Start, success and failure show toasts; a cancel is silent.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            ToastUtils.show("发起分享");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.show("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.show("分享失败,请重试");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Delivered on the main thread, so it may start a fetch or call finish directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String msg = event.getMessage();
        // Both refresh messages fetch the details again, which refreshes stock and the buy button;
        // "pay_success" closes the page.
        if ("refresh_goods_detail_data".equals(msg)) {
            postDetailData();
        }
        if ("no_pay_close_pay_activity".equals(msg)) {
            //未支付完成界面  调用刷新数据事件
            postDetailData();
            Log.i(TAG, "本界面 需要刷新数据");
        }

        if ("pay_success".equals(msg)) {
            finish();
        }
    }

    private void initView() {
        postDetailData();
    }

    private void postDetailData() {
        // Posts a JSON body built from GoodsDetailRequest; the reply is parsed with fastjson into
        // GoodsDetailResponse.
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://shop-api.example/api/v1/shop/index.aspx");
        GoodsDetailRequest goodsDetailRequest;
        // Logged-in users send their auth key with the product id; otherwise an empty string goes
        // in its place, so the request has the same shape in both cases.
        if (MyApplication.getApplication().isLogin()) {
            goodsDetailRequest =
                    new GoodsDetailRequest(2,
                            "product_productdetail1",
                            new GoodsDetailRequest.ParamsBean(mProductId, MyApplication.getApplication().currentUser.getAuthKey()));
        } else {
            goodsDetailRequest =
                    new GoodsDetailRequest(2,
                            "product_productdetail1",
                            new GoodsDetailRequest.ParamsBean(mProductId, ""));
        }
        // Gson serialises the request object into the body string sent with the JSON media type
        // below.
        String jsonStr = new Gson().toJson(goodsDetailRequest);
        postStringBuilder.content(jsonStr);
        postStringBuilder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only shows a toast; views and mData keep what they held
                // before.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // Any exception while parsing or while filling views in setData, such as a null
                // result or a stock string BigDecimal cannot parse, closes the page. A status
                // other than "success" leaves everything as it was.
                try {
                    GoodsDetailResponse goodsDetailResponse = JSONObject.parseObject(response, GoodsDetailResponse.class);
                    GoodsDetailResponse.ResultBean result = goodsDetailResponse.getResult();
                    String status = result.getStatus();
                    if ("success".equals(status)) {
                        GoodsDetailResponse.ResultBean.DataBean data = result.getData();
                        // mData is replaced only on success, and setData runs only when the new
                        // data is non-null.
                        mData = data;
                        if (mData != null) {
                            setData(mData);
                        }
                    }
                } catch (Exception e) {
                    finish();
                }
            }
        });
    }

    /**
     * Fills the page from one response. When productInfo is null only the SKU is read, and all
     * views keep their previous state.
     */
    private void setData(GoodsDetailResponse.ResultBean.DataBean data) {
        mProductInfo = data.getProductInfo();
        GoodsDetailResponse.ResultBean.DataBean.SkuInfoBean skuInfo = data.getSkuInfo();
        if (mProductInfo != null) {
            mProductImages = mProductInfo.getProductImages();
            List<String> images = new ArrayList<>();
            // A null image list yields an empty list, so the banner gets an adapter with no images
            // rather than failing.
            for (int i = 0; mProductImages != null && i < mProductImages.size(); i++) {
                images.add(mProductImages.get(i).getImageUrl());
            }
            ImageAdapter adapter = new ImageAdapter(images);
            // A new adapter is built on each call, so a refetch replaces the banner images instead
            // of appending to them.
            mBanner.setAdapter(adapter).
                    setIndicator(new NumIndicator(this)).setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
            mBanner.start();

            String productName = mProductInfo.getProductName();
            String remark = mProductInfo.getRemark();
            String lowestSalePrice = mProductInfo.getLowestSalePrice();
            String marketPrice = mProductInfo.getMarketPrice();
            String saleCounts = mProductInfo.getSaleCounts();
            if (productName != null) {
                mTvProductName.setText(productName);
            }
            // An empty remark hides the description line; a null remark leaves the line as it was.
            if (remark != null) {
                if (!"".equals(remark)) {
                    mTvProductDescription.setText(remark);
                } else {
                    mTvProductDescription.setVisibility(View.GONE);
                }

            }
            if (lowestSalePrice != null) {
                mTvGoodsRealPrice.setMoneyText(lowestSalePrice);
            }
            if (marketPrice != null) {
                mTvMarketPrice.setText("¥" + marketPrice);
            }
            if (saleCounts != null) {
                mTvSaledNumber.setText("已售" + saleCounts + "件");
            }
            // Shows "无" when the product has no default attribute.
            String defaultAttribute = mProductInfo.getDefaultAttribute();
            if (defaultAttribute != null) {
                mTvGoodsUtil.setText(defaultAttribute);
            } else {
                mTvGoodsUtil.setText("无");
            }

            List<GoodsDetailResponse.ResultBean.DataBean.ProductInfoBean.AttributeHelpersBean> attributeHelpers = mProductInfo.getAttributeHelpers();
            // Only the four attribute names compared below fill rows; any other name is ignored,
            // and if a name repeats, the last value wins.
            if (attributeHelpers != null) {
                for (int i = 0; attributeHelpers != null && i < attributeHelpers.size(); i++) {
                    GoodsDetailResponse.ResultBean.DataBean.ProductInfoBean.AttributeHelpersBean attributeHelpersBean = attributeHelpers.get(i);
                    String attributeName = attributeHelpersBean.getAttributeName();
                    if ("产地".equals(attributeName)) {
                        String valueStr = attributeHelpersBean.getValueStr();
                        mLlProductPlace.setVisibility(View.VISIBLE);
                        mTvProductPlace.setText(valueStr);
                    }
                    if ("级别".equals(attributeName)) {
                        String valueStr = attributeHelpersBean.getValueStr();
                        mLlProductLevel.setVisibility(View.VISIBLE);
                        mTvProductLevel.setText(valueStr);
                    }
                    if ("存储".equals(attributeName)) {
                        String valueStr = attributeHelpersBean.getValueStr();
                        mLlProductSave.setVisibility(View.VISIBLE);
                        mTvProductSave.setText(valueStr);
                    }
                    if ("规格".equals(attributeName)) {
                        String valueStr = attributeHelpersBean.getValueStr();
                        mLlProductSize.setVisibility(View.VISIBLE);
                        mTvProductSize.setText(valueStr);
                    }
                }
            }

            String detailUrl = mProductInfo.getDetailUrl();
            // On API levels above 21 mixed content is allowed. Network images and JavaScript are
            // enabled before the detail page loads, and nothing is loaded when the URL is null.
            if (Build.VERSION.SDK_INT > 21) {
                mGoodsDetailwebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            mGoodsDetailwebView.getSettings().setBlockNetworkImage(false);
            mGoodsDetailwebView.getSettings().setJavaScriptEnabled(true);
            if (detailUrl != null) {
                mGoodsDetailwebView.loadUrl(detailUrl);
            }

            mStock = mProductInfo.getStock();
            // When DecimalUtil.islt(stock, 0) is true, or stock is null, the buy button becomes
            // unclickable with the cannot-buy background; otherwise it is clickable with the
            // normal background. A stock string that BigDecimal cannot parse throws into the catch
            // in onResponse.
            if (mStock != null) {
                BigDecimal bigStock = new BigDecimal(mStock);
                BigDecimal bigZero = new BigDecimal("0");
                boolean lt = DecimalUtil.islt(bigStock, bigZero);
                if (lt == true) {
                    mTvFastBuy.setClickable(false);
                    mTvFastBuy.setBackground(ContextCompat.getDrawable(this, R.mipmap.detail_btn_cant_buy_now));
                } else {
                    mTvFastBuy.setClickable(true);
                    mTvFastBuy.setBackground(ContextCompat.getDrawable(this, R.mipmap.detail_btn_buy_now));
                }
            } else {
                mTvFastBuy.setClickable(false);
                mTvFastBuy.setBackground(ContextCompat.getDrawable(this, R.mipmap.detail_btn_cant_buy_now));

            }

            mShortDescription = mProductInfo.getShortDescription();

        }
        // The SKU is stored even when productInfo is null.
        if (skuInfo != null) {
            String sku = skuInfo.getSku();
            mSkuStr = sku;

        }

    }

    /**
     * Moves only the tab indicator and selected text, without selecting the tab, so onTabSelected
     * does not fire and no scroll is started. lastPos skips updates while the position stays the
     * same.
     */
    private void setScrollPos(int pos) {
        if (lastPos != pos) {
            mTabLayout.setScrollPosition(pos, 0f, true);
        }
        lastPos = pos;
    }

    private int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    public int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status bar height dimension by name and returns 0 when it is not
        // found.
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no further messages reach this finishing
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The height comes from DecimalUtil.average applied to the screen width with "0.9101",
     * formatted by DecimalUtil.formart2 and parsed back as an int pixel count. The parameter
     * shadows the field of the same name.
     */
    protected void setBannerViewHeightPxSizeScreen(Banner mBanner) {
        int screenWidthPxSize = ScreenSizeUtils.getScreenWidth(this);
        Log.i(TAG, "screenWidthPxSize" + screenWidthPxSize);
        BigDecimal bigDecimal1 = new BigDecimal(String.valueOf(screenWidthPxSize));
        BigDecimal result = DecimalUtil.average(bigDecimal1, "0.9101");
        BigDecimal bigDecimal = DecimalUtil.formart2(result);
        String heightPxSize = bigDecimal.toString();

        Log.i(TAG, "heightPxSize" + heightPxSize);

        // Copies the banner's current params through the MarginLayoutParams constructor so margins
        // carry over, then forces full width and the computed height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mBanner.getLayoutParams());
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) layoutParams);
        layoutParams2.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams2.height = Integer.parseInt(heightPxSize);
        mBanner.setLayoutParams(layoutParams2);

    }
    /**
     * Purchase count for the dialog: 1 when the selected group entry has stock above 0, else 0.
     * Confirm refuses any value at or below 0.
     */
    private int mCount=0;
    /**
     * Index into groupProductList shared by the dialog's item listener and confirm button; it
     * keeps its value between dialogs.
     */
    private int mSelectGoodsColorClassPositionFlag = 0;

    private void showFunctionDialog() {
        // Preselects the group entry whose product id equals the current product. If none matches,
        // the index from the last dialog (0 at first) is kept.
        if (mData != null && mData.getGroupProductList() != null && mData.getGroupProductList().size() > 0) {
            List<GoodsDetailResponse.ResultBean.DataBean.GroupProductListBean> groupProductList = mData.getGroupProductList();
            for (int i = 0; groupProductList != null && i < groupProductList.size(); i++) {
                GoodsDetailResponse.ResultBean.DataBean.GroupProductListBean groupProductListBean = groupProductList.get(i);
                String productId = groupProductListBean.getProductId();
                String productIdHere = mData.getProductInfo().getProductId();
                if (productId.equals(productIdHere)) {
                    mSelectGoodsColorClassPositionFlag = i;
                    break;
                }
            }

            // A new dialog and view are built on each call, so the listeners below capture this
            // call's groupProductList and views.
            mAlertDialog = new AlertDialog.Builder(this, R.style.full_width_dialog).create();
            View dialogView = View.inflate(this, R.layout.dialog_virtual_goods_detail_choose_other_goods_dialog, null);
            /*关闭按钮*/
            ImageView ivClose = dialogView.findViewById(R.id.iv_close);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAlertDialog.dismiss();
                }
            });

            ImageView ivGoodsMasterImg = dialogView.findViewById(R.id.iv_goods_master_img);

            TextView tvGoodsPrice = dialogView.findViewById(R.id.tv_goods_price);
            TextView tvGoodsStock = dialogView.findViewById(R.id.tv_goods_stock);
            TextView tvChoosedGoodsText = dialogView.findViewById(R.id.tv_choosed_goods_text);

            RecyclerView rvGoodsColorClass = (RecyclerView) dialogView.findViewById(R.id.rv_goods_color_class);
            LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            rvGoodsColorClass.setLayoutManager(linearLayoutManagers);
            // The adapter starts with an empty list; setList below supplies the group list and the
            // selected index.
            ArrayList<GoodsDetailResponse.ResultBean.DataBean.GroupProductListBean> msgBeans = new ArrayList<>();
            GoodsDetailGoodsChooseAdapter goodsDetailGoodsChooseAdapter = new GoodsDetailGoodsChooseAdapter(VirtualGoodsDetailTabScrollActivity.this, msgBeans);
            rvGoodsColorClass.setAdapter(goodsDetailGoodsChooseAdapter);

            Button btnConfirm = (Button) dialogView.findViewById(R.id.button_confirm);
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Proceeds only when MultiClickUtil.isFastClick returns true; otherwise a
                    // toast asks the user not to tap repeatedly.
                    if (MultiClickUtil.isFastClick()){
                        if (mCount <=0){
                            ToastUtils.show("请选择正确的购买数量");
                        }else {
                            // Opens the order page with the selected entry's buy link. The dialog
                            // is dismissed even when that link is null or empty.
                            String buyLinkForapp = groupProductList.get(mSelectGoodsColorClassPositionFlag).getBuyLinkForAPP();
                            if (buyLinkForapp != null && !"".equals(buyLinkForapp)) {
                                Intent intent = new Intent(VirtualGoodsDetailTabScrollActivity.this, VirtualDetailConfirmOrderWebPageActivity.class);
                                intent.putExtra("webUrl", buyLinkForapp);
                                intent.putExtra("webTitle", "");
                                startActivity(intent);
                            }
                            mAlertDialog.dismiss();
                        }
                    }else {
                        ToastUtils.show("亲,不要频繁点击哟~");
                    }
                }
            });


            GoodsDetailGoodsChooseAdapter.OnItemClickListener onItemClickListener = new GoodsDetailGoodsChooseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Selecting an item updates the index and count, then redraws the image,
                    // price, stock and chosen name from that entry, and passes the list and index
                    // back to the adapter so it can highlight the new choice.
                    mSelectGoodsColorClassPositionFlag = position;
                    if (groupProductList.get(mSelectGoodsColorClassPositionFlag).getStock() > 0) {
                        mCount  = 1;
                    } else {
                        mCount  = 0;
                    }
                    Glide.with(VirtualGoodsDetailTabScrollActivity.this)
                            .load(groupProductList.get(mSelectGoodsColorClassPositionFlag).getThumbnailUrl())
                            .dontAnimate()
                            .placeholder(R.mipmap.icon_menu_is_nothing)
                            .into(ivGoodsMasterImg);
                    tvGoodsPrice.setText("¥" + groupProductList.get(mSelectGoodsColorClassPositionFlag).getLowestSalePrice());
                    tvGoodsStock.setText("库存" + groupProductList.get(mSelectGoodsColorClassPositionFlag).getStock() + "件");
                    tvChoosedGoodsText.setText("已选:" + groupProductList.get(mSelectGoodsColorClassPositionFlag).getProductName());

                    goodsDetailGoodsChooseAdapter.setList(groupProductList, mSelectGoodsColorClassPositionFlag);
                    goodsDetailGoodsChooseAdapter.notifyDataSetChanged();
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            };
            goodsDetailGoodsChooseAdapter.setOnItemClickSelectedListener(onItemClickListener);

            // Initial fill of the header views and list for the preselected index, matching what
            // an item click does.
            Glide.with(VirtualGoodsDetailTabScrollActivity.this)
                    .load(groupProductList.get(mSelectGoodsColorClassPositionFlag).getThumbnailUrl())
                    .dontAnimate()
                    .placeholder(R.mipmap.icon_menu_is_nothing)
                    .into(ivGoodsMasterImg);

            tvGoodsPrice.setText("¥" + groupProductList.get(mSelectGoodsColorClassPositionFlag).getLowestSalePrice());
            tvGoodsStock.setText("库存" + groupProductList.get(mSelectGoodsColorClassPositionFlag).getStock() + "件");
            tvChoosedGoodsText.setText("已选:" + groupProductList.get(mSelectGoodsColorClassPositionFlag).getProductName());
            goodsDetailGoodsChooseAdapter.setList(groupProductList, mSelectGoodsColorClassPositionFlag);
            goodsDetailGoodsChooseAdapter.notifyDataSetChanged();

            // Sets the initial count from the preselected entry's stock, so confirm works without
            // touching the list when that entry has stock.
            if (groupProductList.get(mSelectGoodsColorClassPositionFlag).getStock() > 0) {
                mCount  = 1;
            } else {
                mCount  = 0;
            }

            mAlertDialog.setCanceledOnTouchOutside(true);
            mAlertDialog.setCancelable(true);
            // AlertDialog builds its own layout when first shown, so the custom view is set on the
            // window after show() to replace it.
            mAlertDialog.show();
            Window window = mAlertDialog.getWindow();
            window.setContentView(dialogView);
            // Clearing FLAG_ALT_FOCUSABLE_IM lets views inside the custom dialog view bring up the
            // input method.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

            WindowManager.LayoutParams lp = window.getAttributes();
            // Anchors the dialog window to the screen bottom at full width, with height set by its
            // content.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(lp);
        }
    }
}
