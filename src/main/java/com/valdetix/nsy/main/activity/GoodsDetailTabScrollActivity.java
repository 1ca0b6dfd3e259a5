/*
 * Shows one product's detail page and lets the user add it to the cart, buy it at once, share it
 * or reach customer service. onCreate binds every view and click handler, then initView sets up
 * the similar-goods list and postDetailData posts the product id to the shop API. The parsed
 * response is kept in mData and rendered by setData, which also decides the stock-dependent state
 * of the add and buy buttons. Cart calls share the fields mStock, mCurrentNumbers, mCount and
 * mSelectGoodsColorClassPositionFlag, and several results end by finishing this page and starting
 * a fresh one for some product id. A TabLayout and a CustomScrollView are kept in step through
 * three anchor sections and the isScroll flag, while EventBus messages trigger reloads of the
 * detail data.
 */
package com.valdetix.nsy.main.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.GoodsDetailGoodsChooseAdapter;
import com.valdetix.nsy.adapter.GoodsDetailLikeGoodsAdapter;
import com.valdetix.nsy.main.banner2util.MultipleTypesAdapter;
import com.valdetix.nsy.main.banner2util.NumIndicator;
import com.valdetix.nsy.main.banner2util.VideoHolder;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.AddGoodsIntoShopCarRequest;
import com.valdetix.nsy.model.AddGoodsIntoShopCarResponse;
import com.valdetix.nsy.model.AppendGoodsIntoShopingCarRequest;
import com.valdetix.nsy.model.AppendGoodsIntoShopingCarResponse;
import com.valdetix.nsy.model.ChangeSpecialGoodsUnitRequest;
import com.valdetix.nsy.model.ChangeSpecialGoodsUnitResponse;
import com.valdetix.nsy.model.GoodsDetailRequest;
import com.valdetix.nsy.model.GoodsDetailResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.PostGoodsPosterRequest;
import com.valdetix.nsy.model.PostShareGoodsRequest;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.MultiClickUtil;
import com.valdetix.nsy.utils.ScreenSizeUtils;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.CustomScrollView;
import com.valdetix.nsy.widget.NXHooldeView;
import com.github.cchao.MoneyView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsDetailTabScrollActivity extends BaseActivity {

    private String TAG = "GoodsDetailTabScrollActivity";
    private TabLayout mTabLayout;
    private CustomScrollView scrollView;
    private LinearLayout container;

    /**
     * Tab labels for goods, reviews and details, in the same order as anchorList; tab index i
     * always scrolls to anchor index i, so a new tab needs a matching anchor added in onCreate.
     */
    private String[] tabTxt = {"商品", "评价", "详情"};
    /**
     * Section views the tabs scroll to, filled in onCreate in tab order. Their getTop() is read at
     * the moment of each tap or scroll, so the positions follow the current layout after images
     * and the WebView have grown.
     */
    private List<View> anchorList = new ArrayList<>();

    /**
     * Last tab index pushed to the TabLayout by scroll tracking; setScrollPos compares against it
     * to skip moving the indicator when the section has not changed.
     */
    private int lastPos = 0;

    private Banner mBanner;
    private RelativeLayout mRlActivityLayout;
    private ImageView mIvActivityBg;
    private TextView mTvActivityContentText;
    private LinearLayout mLlCountDownLayout;
    private TextView mTvDayNumber;
    private CountDownView mCountDownView;
    private TextView mTvProductName;
    private TextView mTvProductDescription;
    private MoneyView mTvGoodsRealPrice;
    private TextView mTvMarketPrice;
    private TextView mTvCheapDataText;
    private TextView mTvSaledNumber;
    private TextView mTvGoodsUtil;
    private RecyclerView mRvSimilarGoods;
    private TextView mTvCommentNumber;
    private TextView mTvLookAllComment;
    private LinearLayout mLlUserComment;
    private ImageView mIvCommentUserHeadImg;
    private TextView mTvCommentUserAccount;
    private TextView mTvUserCommentTime;
    private RatingBar mRatingBarCommentStar;
    private TextView mTvCommentScore;
    private TextView mTvCommentContent;
    private TextView mTvCommentIsNothing;
    private LinearLayout mLlProductPlace;
    private TextView mTvProductPlace;
    private LinearLayout mLlProductSize;
    private TextView mTvProductSize;
    private LinearLayout mLlProductLevel;
    private TextView mTvProductLevel;
    private LinearLayout mLlProductSave;
    private TextView mTvProductSave;
    private WebView mGoodsDetailwebView;
    private TextView mTvShopCarNumber;

    private TextView mTvThisGoodsNumber;
    private ImageView mIvAddOneFlag;
    private TextView mTvAddIntoShopCar;
    private TextView mTvFastBuy;
    private TextView mTvThisGoodsColorClassNumber;

    private GoodsDetailLikeGoodsAdapter mLikeGoodsAdapter;

    private List<GoodsDetailResponse.ResultBean.DataBean.LikeListBean> mLikeGoodsList;

    /**
     * Stock string from the last product info; the add handlers parse it with new BigDecimal, so
     * when non-null it must be a numeric string or the click throws.
     */
    private String mStock;
    private String mProductId;


    private String mSkuStr ;
    /**
     * Last successful detail response; null until postDetailData succeeds, and the cart, buy and
     * share handlers skip their work while it is null.
     */
    GoodsDetailResponse.ResultBean.DataBean mData;

    private AlertDialog mAlertDialog;

    /**
     * Layout listener that removes itself on the first global layout pass; it does nothing else.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    private List<GoodsDetailResponse.ResultBean.DataBean.ProductInfoBean.ProductImagesBean> mProductImages;
    private GoodsDetailResponse.ResultBean.DataBean.ProductInfoBean mProductInfo;
    private List<GoodsDetailResponse.ResultBean.DataBean.ProductInfoBean.ReviewsListBean> mReviewsList;
    private String mFromWhere;
    /**
     * Quantity of this product already in the cart, taken from the detail response and updated by
     * each add-to-cart response; fast buy uses it as the order count when above 1, and the
     * unit-change request sends it.
     */
    private String mCurrentNumbers;
    /**
     * Video player taken from the banner's VideoHolder on the first page change, then reset
     * whenever the banner moves to a page other than the first.
     */
    StandardGSYVideoPlayer player;
    /**
     * True only while the user drives the scroll: touch-down sets it, and tapping a tab clears it
     * so the programmatic smoothScrollTo does not move the tab indicator again while the page
     * glides.
     */
    private boolean isScroll;
    private ImageView mIvIconSelf;
    private ImageView mIvDiscount;

    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            ToastUtils.show("发起分享");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail_tab_scroll);

        // productId selects what postDetailData loads; fromWhere is only compared against
        // platformHome when choosing how to open the login page.
        Intent intent = getIntent();
        mProductId = intent.getStringExtra("productId");
        mFromWhere = intent.getStringExtra("fromWhere");
        mIvIconSelf = findViewById(R.id.iv_icon_self);
        mIvDiscount = findViewById(R.id.iv_discount);

        RelativeLayout rl_back = findViewById(R.id.rl_back);
        rl_back.setOnClickListener(v -> {
            finish();
        });
        ImageView iv_customer_service = findViewById(R.id.iv_customer_service);
        // Customer service needs login; a logged-in user gets a WeChat mini-program launch request
        // whose path carries the user's authKey, and the request is only sent after the user
        // confirms the leave-app dialog.
        iv_customer_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录APP");
                } else {
                    if (MyApplication.getApplication().isLogin()) {

                        IWXAPI api = WXAPIFactory.createWXAPI(GoodsDetailTabScrollActivity.this, "YOUR_WX_APP_ID", true);
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                        req.path = "pages/chat/chatshare?authKey=" + MyApplication.getApplication().currentUser.getAuthKey();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版

                        new androidx.appcompat.app.AlertDialog.Builder(GoodsDetailTabScrollActivity.this).setTitle("跳转提示").setMessage("此操作将离开示例商城并打开「微信」，是否前往？")
                                .setPositiveButton("确定", (dialog, which) -> {
                                    api.sendReq(req);
                                })
                                .setNegativeButton("取消", (dialog, which) -> {

                                })
                                .show();
                    }
                }
            }
        });

        ImageView iv_share_goods = findViewById(R.id.iv_share_goods);
        // Sharing first asks for storage and phone-state permissions; RxPermissions emits a single
        // true only when every requested permission is granted, otherwise the denial toast appears
        // and nothing else happens.
        iv_share_goods.setOnClickListener(view -> {
            new RxPermissions(this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.READ_PHONE_STATE
                            , Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean permission) {
                            if (permission) {//用户已经同意该权限
                                // A guest is sent to login; a logged-in user gets the share menu
                                // only once the detail data has loaded.
                                if (!MyApplication.getApplication().isLogin()) {
                                    if ("platformHome".equals(mFromWhere)){
                                        Intent intent = new Intent(GoodsDetailTabScrollActivity.this, LoginActivity.class);
                                        intent.putExtra("fromWhere","fromOrdinaryPage");
                                        startActivity(intent);
                                    }else {
                                        Intent intent = new Intent(GoodsDetailTabScrollActivity.this, LoginActivity.class);
                                        intent.putExtra("fromWhere","fromOrdinaryPage");
                                        startActivity(intent);
                                    }
                                } else {
                                    if (mData != null) {
                                        // Share parameters come from the loaded detail; a null or
                                        // empty thumbnail URL is sent as an empty string.
                                        PostShareGoodsRequest.ParamsBean paramsBean = new PostShareGoodsRequest.ParamsBean(mData.getTItleName(), mData.getTIileInfo(),
                                                mData.getShareUrl(), (mData.getThumbnailUrl() == null || mData.getThumbnailUrl().equals("")) ? "" :mData.getThumbnailUrl() , mData.getProductInfo().getProductId(), mData.getOriginate());

                                        // position stays 0, so the fragment tag is to0 for every
                                        // share menu.
                                        int position = 0;

                                        ShareGoodsMenuFragment newInstance = ShareGoodsMenuFragment.newInstance(paramsBean);
                                        newInstance.show(getSupportFragmentManager(), "to" + position);
                                        newInstance.setOnItemClickListener(new ShareGoodsMenuFragment.OnItemClickListener() {
                                            public void onMenuClick(String menuItem, int pos) {
                                                // The network-image option opens a server poster
                                                // dialog whose save callback downloads the poster
                                                // URL into a timestamp-named png through Url2File;
                                                // the generate option hands the whole detail object
                                                // to ShareGoodsActivity instead.
                                                if (menuItem.equals(ShareGoodsMenuFragment.MENU_PRESERVATION_BY_NETWORK_IMG)) {
                                                    PostGoodsPosterRequest.ParamsBean paramsBean = new PostGoodsPosterRequest.ParamsBean(mData.getTItleName(), mData.getTIileInfo(), mData.getShareUrl(), (mData.getThumbnailUrl() == null || mData.getThumbnailUrl().equals("")) ? "" :mData.getThumbnailUrl() , mData.getProductInfo().getProductId(), mData.getOriginate());
                                                    PostCardNetImageDialogFragment posterNetImageDialogFragment = PostCardNetImageDialogFragment.newInstance(paramsBean);
                                                    posterNetImageDialogFragment.show(getSupportFragmentManager(), "to" + pos);
                                                    posterNetImageDialogFragment.setOnItemClickInPosterNetImgListener(new PostCardNetImageDialogFragment.OnItemClickInPosterNetImgListener() {
                                                        @Override
                                                        public void onItemClickSaveSystemCount(String url) {
                                                            try {
                                                                Url2File(url, System.currentTimeMillis() + ".png");
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }

                                                        }
                                                    });
                                                } else if (menuItem.equals(ShareGoodsMenuFragment.MENU_PRESERVATION_BY_GENERATE_IMG)) {
                                                    ShareGoodsActivity.open(GoodsDetailTabScrollActivity.this, R.style.TabLayout, mData);
                                                }
                                            }
                                        });
                                    }
                                }
                            } else {//用户拒绝了该权限
                                Toast.makeText(GoodsDetailTabScrollActivity.this, "未知存储权限，请手动开启", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        });
        mTabLayout = findViewById(R.id.tablayout_goods_detail);
        scrollView = findViewById(R.id.scrollView_goods_detail);
        container = findViewById(R.id.ll_container_goods_detail);
        LinearLayout goods_layout = findViewById(R.id.ll_goods_view);
        LinearLayout comment_layout = findViewById(R.id.ll_comment_view);
        LinearLayout detail_layout = findViewById(R.id.ll_detail_view);
        // Anchors are added in tab order; onTabSelected, onTabReselected and onScrollChanged all
        // index anchorList with tab positions 0 to 2.
        anchorList.add(goods_layout);
        anchorList.add(comment_layout);
        anchorList.add(detail_layout);

        // One tab per label in tabTxt, so tab positions match anchorList indexes.
        for (int i = 0; tabTxt != null && i < tabTxt.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTxt[i]));
        }

        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //移除 监听
                container.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        };
        container.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                isScroll = false;//点击时禁止监听滑动
                int pos = tab.getPosition();
                //tabLayout关联ScrollView
                int top = anchorList.get(pos).getTop();
                // The target is the section top inside the scroll content; because isScroll is
                // false, the scroll callbacks this produces leave the tab indicator alone.
                scrollView.smoothScrollTo(0, top);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again scrolls back to the start of its section, also
                // with scroll tracking off.
                isScroll = false;
                scrollView.smoothScrollTo(0, anchorList.get(tab.getPosition()).getTop());
            }
        });



        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only touch-down turns tracking back on; returning false leaves the event to the
                // scroll view, so scrolling itself still works.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    isScroll = true;//开启滑动监听
                }
                return false;
            }
        });
        //关联TabLayout和ScrollView
        //设置滚动监听
        scrollView.setCallbacks(new CustomScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int l, final int t, int oldl, int oldt) {
                if (isScroll) {
                    // Walks the anchors from last to first and picks the first whose top is less
                    // than 10 px below the scroll offset. Example with tops 0, 1200 and 2000: t =
                    // 1195 passes 1195 > 1190 and selects the reviews tab, while t = 1185 fails
                    // that test and falls through to the goods tab, which any t of 0 or more
                    // satisfies.
                    for (int i = tabTxt.length - 1; tabTxt != null && i >= 0; i--) {
                        if ((t > (anchorList.get(i).getTop()) - 10)) {
                            setScrollPos(i);
                            break;
                        }
                    }
                }
            }
        });


        mBanner = findViewById(R.id.banner_master_img);

        // Ties the banner to this activity's lifecycle so its paging follows the page being shown
        // or closed.
        mBanner.addBannerLifecycleObserver(this);

        // Both heights are computed from the screen width before any data arrives, so the banner
        // and the activity strip keep fixed sizes across reloads.
        setBannerViewHeightPxSizeScreen(mBanner);
        mRlActivityLayout = findViewById(R.id.rl_activity_layout);
        setActivityLayoutViewHeightPxSizeScreen(mRlActivityLayout);
        mIvActivityBg = findViewById(R.id.iv_background_img);
        mTvActivityContentText = findViewById(R.id.tv_activity_content_text);
        mLlCountDownLayout = findViewById(R.id.ll_countdown_layout);
        mTvDayNumber = findViewById(R.id.tv_day_number);
        mCountDownView = (CountDownView) findViewById(R.id.countdownView);

        mTvProductName = findViewById(R.id.tv_product_name);
        mTvProductDescription = findViewById(R.id.tv_product_description);
        mTvGoodsRealPrice = findViewById(R.id.money_view_goods_real_price);
        mTvMarketPrice = findViewById(R.id.tv_market_price);
        mTvMarketPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线，或者加删除线
        mTvSaledNumber = findViewById(R.id.tv_saled_number);
        mTvCheapDataText = findViewById(R.id.tv_cheap_data_text);
        mTvGoodsUtil = findViewById(R.id.tv_goods_util);
        mRvSimilarGoods = findViewById(R.id.rv_similar_goods);
        mTvCommentNumber = findViewById(R.id.tv_comment_number);
        mTvLookAllComment = findViewById(R.id.tv_look_all_comment);
        // Opening all reviews needs at least one loaded review and loaded product info; the
        // product info object itself travels in the intent as an extra.
        mTvLookAllComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mReviewsList != null && mReviewsList.size() > 0) {
                    if (mProductInfo != null) {
                        Intent intent = new Intent(GoodsDetailTabScrollActivity.this, GoodsAllCommentActivity.class);
                        intent.putExtra("mProductInfo", mProductInfo);
                        startActivity(intent);
                    }
                }
            }
        });
        mLlUserComment = findViewById(R.id.ll_user_comment);
        mIvCommentUserHeadImg = findViewById(R.id.civ_comment_user_head_img);
        mTvCommentUserAccount = findViewById(R.id.tv_comment_user_account);
        mTvUserCommentTime = findViewById(R.id.tv_user_comment_time);
        mRatingBarCommentStar = findViewById(R.id.ratingBar_comment_star);
        mTvCommentScore = findViewById(R.id.tv_comment_score);
        mTvCommentContent = findViewById(R.id.tv_user_comment_content);
        mTvCommentIsNothing = findViewById(R.id.tv_comment_is_nothing);
        mLlProductPlace = findViewById(R.id.ll_product_place);
        mTvProductPlace = findViewById(R.id.tv_product_place);
        mLlProductSize = findViewById(R.id.ll_product_size);
        mTvProductSize = findViewById(R.id.tv_product_size);
        mLlProductLevel = findViewById(R.id.ll_product_level);
        mTvProductLevel = findViewById(R.id.tv_product_level);
        mLlProductSave = findViewById(R.id.ll_product_save);
        mTvProductSave = findViewById(R.id.tv_product_save);
        mGoodsDetailwebView = findViewById(R.id.webview_goods_detail);
        mTvShopCarNumber = findViewById(R.id.tv_shop_car_number);
        mTvThisGoodsNumber = findViewById(R.id.tv_this_goods_number);
        mIvAddOneFlag = findViewById(R.id.iv_add_one_flag);
        ImageView iv_reduce_flag = findViewById(R.id.iv_reduce_flag);

        mTvAddIntoShopCar = findViewById(R.id.tv_add_shop_car);
        // Add-to-cart: a product with a variant group opens the chooser dialog in add mode;
        // otherwise it drops the click when stock is negative, then adds one unit of the current
        // sku and animates from the plus icon to the cart count.
        mTvAddIntoShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApplication.getApplication().isLogin()) {
                    if ("platformHome".equals(mFromWhere)){
                        Intent intent = new Intent(GoodsDetailTabScrollActivity.this, LoginActivity.class);
                        intent.putExtra("fromWhere","fromOrdinaryPage");
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(GoodsDetailTabScrollActivity.this, LoginActivity.class);
                        intent.putExtra("fromWhere","fromOrdinaryPage");
                        startActivity(intent);
                    }
                } else {
                    if (mData != null) {
                        if (( mData.getGroupProductList() != null) && (mData.getGroupProductList().size() > 0)) {
                            showFunctionDialog(1) ;
                        }else {
                            if(mStock != null){
                                // The add is dropped only when DecimalUtil.islt reports the stock
                                // below zero, so a stock of exactly 0 still reaches the request; a
                                // non-numeric mStock makes new BigDecimal throw.
                                BigDecimal bigDecimalStock = new BigDecimal(mStock);
                                BigDecimal bigDecimalZero = new BigDecimal("0");
                                boolean islt = DecimalUtil.islt(bigDecimalStock, bigDecimalZero);
                                if (islt) {
                                    return;
                                }
                            }
                            String sku = mData.getSkuInfo().getSku();
                            // The request goes out only when MultiClickUtil.isFastClick() returns
                            // true; a false result shows the slow-down toast instead.
                            if (MultiClickUtil.isFastClick()) {
                                // 加入购物车
                                requestAddGoodsIntoShopingCar(sku, "1", mIvAddOneFlag, mTvShopCarNumber, 0);
                            } else {
                                ToastUtils.show("亲,不要频繁点击哟~");
                            }
                        }
                    }
                }
            }
        });

        LinearLayout ll_add_this_goods_from_shop_car = findViewById(R.id.ll_add_this_goods_from_shop_car);
        // The plus button in the quantity stepper adds one unit like the add-to-cart button, with
        // the same stock test, but never opens the variant dialog.
        ll_add_this_goods_from_shop_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApplication.getApplication().isLogin()) {
                    if ("platformHome".equals(mFromWhere)){
                        Intent intent = new Intent(GoodsDetailTabScrollActivity.this, LoginActivity.class);
                        intent.putExtra("fromWhere","fromOrdinaryPage");
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(GoodsDetailTabScrollActivity.this, LoginActivity.class);
                        intent.putExtra("fromWhere","fromOrdinaryPage");
                        startActivity(intent);
                    }
                } else {
                    if (mData != null) {
                        if(mStock != null){
                            BigDecimal bigDecimalStock = new BigDecimal(mStock);
                            BigDecimal bigDecimalZero = new BigDecimal("0");
                            boolean islt = DecimalUtil.islt(bigDecimalStock, bigDecimalZero);
                            if (islt) {
                                return;
                            }
                        }
                        String sku = mData.getSkuInfo().getSku();
                        if (MultiClickUtil.isFastClick()) {
                            //加入购物车
                            requestAddGoodsIntoShopingCar(sku, "1", mIvAddOneFlag, mTvShopCarNumber, 0);
                        } else {
                            ToastUtils.show("亲,不要频繁点击哟~");
                        }
                    }
                }
            }
        });

        LinearLayout ll_reduce_this_goods_from_shop_car = findViewById(R.id.ll_reduce_this_goods_from_shop_car);
        // The minus button sends a count of -1 for the current sku with optionType 1, which skips
        // the fly animation; it makes no stock test and takes the new counts from the server
        // response.
        ll_reduce_this_goods_from_shop_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApplication.getApplication().isLogin()) {
                    if ("platformHome".equals(mFromWhere)){
                        Intent intent = new Intent(GoodsDetailTabScrollActivity.this, LoginActivity.class);
                        intent.putExtra("fromWhere","fromOrdinaryPage");
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(GoodsDetailTabScrollActivity.this, LoginActivity.class);
                        intent.putExtra("fromWhere","fromOrdinaryPage");
                        startActivity(intent);
                    }
                } else {
                    if (mData != null) {
                        String sku =    mData.getSkuInfo().getSku();
                        if (MultiClickUtil.isFastClick()) {
                            requestAddGoodsIntoShopingCar(sku, "-1", iv_reduce_flag, mTvShopCarNumber, 1);

                        } else {
                            ToastUtils.show("亲,不要频繁点击哟~");
                        }

                    }
                }
            }
        });
        RelativeLayout rl_shop_car = findViewById(R.id.rl_shop_car);
        // Opening the cart also finishes this page, so going back from the cart does not return
        // here.
        rl_shop_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApplication.getApplication().isLogin()) {
                    Intent intent = new Intent(GoodsDetailTabScrollActivity.this, LoginActivity.class);
                    intent.putExtra("fromWhere","fromOrdinaryPage");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(GoodsDetailTabScrollActivity.this, ShopCartActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        mTvFastBuy = findViewById(R.id.tv_fast_buy);
        // Buy now: a logged-in user with a variant group gets the chooser in buy mode; otherwise
        // the current sku is ordered directly, through the order confirmation page or, for
        // originate 0 with an H5 URL, a web page. An originate other than 0 or 1 does nothing.
        mTvFastBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApplication.getApplication().isLogin()) {
                    if (mData != null){
                        if (( mData.getGroupProductList() != null) && (mData.getGroupProductList().size() > 0)){
                            showFunctionDialog(2) ;
                        }else {
                            String sku = mData.getSkuInfo().getSku();
                            // A null sku stops the purchase before any page opens.
                            if (sku == null) {
                                return;
                            }
                            if ("1".equals(mData.getOriginate())) {
                                //立即购买下单
                                Intent intent = new Intent(GoodsDetailTabScrollActivity.this, ConfirmOrderActivity3.class);
                                intent.putExtra("sku", sku);
                                // The order count is mCurrentNumbers when DecimalUtil.isg reports
                                // it above 1, otherwise 1. Example: a cart quantity of 3 sends
                                // count 3, while 0, 1 or a missing value sends 1.
                                if (mCurrentNumbers == null) {
                                    intent.putExtra("count", "1");
                                    startActivity(intent);
                                } else {
                                    BigDecimal currentNumBigDecimal = new BigDecimal(mCurrentNumbers);
                                    if (DecimalUtil.isg(currentNumBigDecimal, new BigDecimal("1"))) {
                                        Log.i(TAG, "传了" + mCurrentNumbers);
                                        intent.putExtra("count", mCurrentNumbers);
                                        startActivity(intent);
                                    } else {
                                        Log.i(TAG, "传了1");
                                        intent.putExtra("count", "1");
                                        startActivity(intent);
                                    }
                                }
                            }else if ("0".equals(mData.getOriginate())){
                                //H5的计算商品
                                String h5Url = mData.getH5Url();
                                // For originate 0 a non-empty h5Url wins and opens WebPageActivity
                                // with order type 3; an empty URL falls back to the same
                                // confirm-order flow as originate 1.
                                if (!TextUtils.isEmpty(h5Url)){
                                    Intent intent = new Intent(GoodsDetailTabScrollActivity.this, WebPageActivity.class);
                                    intent.putExtra("webTitle", "计算订单");
                                    intent.putExtra("webUrl", h5Url);
                                    intent.putExtra("ordertype", 3);
                                    startActivity(intent);
                                }else {
                                    //立即购买下单
                                    Intent intent = new Intent(GoodsDetailTabScrollActivity.this, ConfirmOrderActivity3.class);
                                    intent.putExtra("sku", sku);
                                    if (mCurrentNumbers == null) {
                                        intent.putExtra("count", "1");
                                        startActivity(intent);
                                    } else {
                                        BigDecimal currentNumBigDecimal = new BigDecimal(mCurrentNumbers);
                                        if (DecimalUtil.isg(currentNumBigDecimal, new BigDecimal("1"))) {
                                            Log.i(TAG, "传了" + mCurrentNumbers);
                                            intent.putExtra("count", mCurrentNumbers);
                                            startActivity(intent);
                                        } else {
                                            Log.i(TAG, "传了1");
                                            intent.putExtra("count", "1");
                                            startActivity(intent);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    Intent intent = new Intent(GoodsDetailTabScrollActivity.this, LoginActivity.class);
                    intent.putExtra("fromWhere","fromOrdinaryPage");
                    startActivity(intent);
                }
            }
        });
        // initView runs after every view is bound, because setData writes into those fields when
        // the response arrives.
        initView();
        // Registered here and unregistered in onDestroy; a reload message that arrives before the
        // first response simply starts another detail request.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String message = event.getMessage();
        if ("refresh_goods_detail_data".equals(message)) {
            postDetailData();
        }
        if ("no_pay_close_pay_activity".equals(message)) {
            postDetailData();
            Log.i(TAG, "本界面 需要刷新数据");

        }
    }

    private void initView() {
        // The similar-goods adapter is created before the first request so setData can hand it the
        // like list.
        initSimilarGoodsRv();
        postDetailData();
    }

    private void initSimilarGoodsRv() {
        // Horizontal list of similar products; the adapter starts with an empty list and receives
        // mLikeGoodsList in setData.
        mRvSimilarGoods.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.HORIZONTAL, false));


        mLikeGoodsAdapter = new GoodsDetailLikeGoodsAdapter(this, new ArrayList<>());
        mRvSimilarGoods.setAdapter(mLikeGoodsAdapter);
        mLikeGoodsAdapter.setOnItemClickIntoDetailListener(new GoodsDetailLikeGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Tapping a similar product replaces this page: it finishes and starts a new
                // detail page for that product id, which loads its own data.
                if (mLikeGoodsList != null) {
                    GoodsDetailTabScrollActivity.this.finish();
                    String productId = mLikeGoodsList.get(pos).getProductId();
                    Intent intent = new Intent(GoodsDetailTabScrollActivity.this, GoodsDetailTabScrollActivity.class);
                    intent.putExtra("productId", productId);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int pos) {

            }
        });
        mLikeGoodsAdapter.setOnItemClickAddOneListener(new GoodsDetailLikeGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                if (mLikeGoodsList != null) {
                    // The item's plus button appends one unit of that product to the cart, with
                    // the tapped view as the start point of the fly animation.
                    if (MultiClickUtil.isFastClick()) {
                        String productId = mLikeGoodsList.get(pos).getProductId();
                        requestAppendGoodsIntoShopingCar(productId, view);
                    } else {
                        ToastUtils.show("亲,不要频繁点击哟~");
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int pos) {

            }
        });

    }

    /**
     * Appends one unit of a similar product through the shoppingcart_append action, or opens login
     * for a guest. On success it animates from the tapped item to the cart badge and shows the
     * server's cart total; on failure the server message is toasted.
     */
    private void requestAppendGoodsIntoShopingCar(final String productId, final View goodsView) {
        if (!MyApplication.getApplication().isLogin()) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("fromWhere","fromOrdinaryPage");
            startActivity(intent);
        } else {
            PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://api.shop.example/api/v1/shop/index.aspx");
            AppendGoodsIntoShopingCarRequest appendGoodsIntoShopingCarRequest = new AppendGoodsIntoShopingCarRequest(2,
                    "shoppingcart_append", new AppendGoodsIntoShopingCarRequest.ParamsBean(
                    MyApplication.getApplication().currentUser.getAuthKey(), productId, "1"));
            Gson gson = new Gson();
            // Every request in this page is the Gson JSON of a request model posted as UTF-8 JSON
            // to the same endpoint; the action name inside the model selects the server operation.
            String json = gson.toJson(appendGoodsIntoShopingCarRequest);
            postStringBuilder.content(json);
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            postStringBuilder.mediaType(JSON)
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtils.show("请检查网络后重试");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                // Responses are parsed with fastjson; a parse error or a missing
                                // field is caught here and only logged, so the page shows no
                                // change.
                                AppendGoodsIntoShopingCarResponse.ResultBean result = JSONObject.parseObject(response, AppendGoodsIntoShopingCarResponse.class).getResult();
                                if ("success".equals(result.getStatus())) {
                                    startAnim(goodsView, mTvShopCarNumber, 0);
                                    String total = result.getData().getTotal();
                                    mTvShopCarNumber.setText(total);
                                } else {
                                    ToastUtils.show(result.getData().getMessage());
                                }
                            } catch (Exception e) {
                                Log.i(TAG, "相似商品 请求添加进入购物车的 接口 报错");
                            }
                        }
                    });
        }
    }

    /**
     * Adds the chosen variant with the dialog's count through shoppingcart_add. Whether the server
     * reports success or not, the page is replaced by a fresh detail page for the chosen variant's
     * product id, so the next screen shows that variant and its cart counts.
     */
    private void requestAddGoodsColorClassIntoShopingCar(final String sku, String count, final String productId){
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://api.shop.example/api/v1/shop/index.aspx");
        //请求加入购物车 接口
        AddGoodsIntoShopCarRequest addGoodsIntoShopCarRequest = new AddGoodsIntoShopCarRequest(2, "shoppingcart_add", new AddGoodsIntoShopCarRequest.ParamsBean(sku , count, MyApplication.getApplication().currentUser.getAuthKey()));
        Gson gson = new Gson();
        String json = gson.toJson(addGoodsIntoShopCarRequest);
        postStringBuilder.content(json);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        postStringBuilder.mediaType(JSON)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            AddGoodsIntoShopCarResponse.ResultBean result = JSONObject.parseObject(response, AddGoodsIntoShopCarResponse.class).getResult();
                            if ("success".equals(result.getStatus())) {
                                ToastUtils.show("加入购物车成功");
                                GoodsDetailTabScrollActivity.this.finish();
                                Intent intent = new Intent(GoodsDetailTabScrollActivity.this, GoodsDetailTabScrollActivity.class);
                                intent.putExtra("productId", productId);
                                startActivity(intent);
                            } else {
                                ToastUtils.show(result.getData().getMessage());
                                GoodsDetailTabScrollActivity.this.finish();
                                Intent intent = new Intent(GoodsDetailTabScrollActivity.this, GoodsDetailTabScrollActivity.class);
                                intent.putExtra("productId", productId);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "请求添加进入购物车的 接口 报错");
                        }
                    }
                });
    }
    /**
     * Adds or removes units of sku with count 1 or -1 through shoppingcart_add. On success it
     * stores the new cart quantity in mCurrentNumbers, redraws the stepper and buttons, plays the
     * fly animation unless optionType is 1, and may ask to switch the product to per-piece buying.
     */
    private void requestAddGoodsIntoShopingCar(final String sku, String count, final View startView, final View endView, final int optionType) {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://api.shop.example/api/v1/shop/index.aspx");
        AddGoodsIntoShopCarRequest addGoodsIntoShopCarRequest = new AddGoodsIntoShopCarRequest(2, "shoppingcart_add",
                new AddGoodsIntoShopCarRequest.ParamsBean(sku, count,
                        MyApplication.getApplication().currentUser.getAuthKey()));
        Gson gson = new Gson();
        String json = gson.toJson(addGoodsIntoShopCarRequest);
        postStringBuilder.content(json);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        postStringBuilder.mediaType(JSON)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            AddGoodsIntoShopCarResponse.ResultBean resultAdd = JSONObject.parseObject(response, AddGoodsIntoShopCarResponse.class).getResult();
                            if ("success".equals(resultAdd.getStatus())) {
                                // The response carries the cart total, this product's quantity and
                                // stock, which refreshTotalAndCurrentNumAndInitLayout uses to
                                // redraw the counts and the sold-out state.
                                String totalNumbers = resultAdd.getData().getTotalNumbers();
                                mCurrentNumbers = resultAdd.getData().getCurrentNumbers();
                                String stock = resultAdd.getData().getStock();
                                refreshTotalAndCurrentNumAndInitLayout(mCurrentNumbers, totalNumbers, stock);
                                startAnim(startView, endView, optionType);
                                String isChange = resultAdd.getData().getIsChange();
                                final String batchId = resultAdd.getData().getBatchId();
                                final String message = resultAdd.getData().getMessage();
                                // isChange 0 needs nothing; 1 shows the server message in a dialog
                                // that cannot be dismissed by back or outside taps; any other
                                // value is ignored.
                                if ("0".equals(isChange)) {
                                    //不需要改价
                                } else if ("1".equals(isChange)) {
                                    //需要改价
                                    new androidx.appcompat.app.AlertDialog.Builder(GoodsDetailTabScrollActivity.this).setTitle("提示").setMessage(message)
                                            .setCancelable(false)
                                            .setPositiveButton("按件购买", new DialogInterface.OnClickListener() {
                                                // Confirming sends the current product id, the
                                                // quantity just stored in mCurrentNumbers and the
                                                // batch id returned with this response.
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    //这里面是确定逻辑
                                                    requestSpecialGoodsChangeUnit(mData.getProductInfo().getProductId(), mCurrentNumbers, batchId);
                                                }
                                            })
                                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                }
                                            })
                                            .show();
                                }


                            } else {
                                ToastUtils.show(resultAdd.getData().getMessage());
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "请求添加进入购物车的 接口 报错");
                        }
                    }
                });
    }

    /**
     * Asks the server to change the purchase unit through shoppingCart_change with the user key,
     * the new quantity, a fixed 0 and the product id. Either outcome replaces this page with a new
     * detail page opened for batchId, not for the original product id.
     */
    private void requestSpecialGoodsChangeUnit(final String productIdGoodsDetail, String newNumber, final String batchId) {
        if (!MyApplication.getApplication().isLogin()) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("fromWhere","fromOrdinaryPage");
            startActivity(intent);
        } else {
            PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://api.shop.example/api/v1/shop/index.aspx");
            ChangeSpecialGoodsUnitRequest changeSpecialGoodsUnitRequest = new ChangeSpecialGoodsUnitRequest(2,
                    "shoppingCart_change", new ChangeSpecialGoodsUnitRequest.ParamsBean(
                    MyApplication.getApplication().currentUser.getAuthKey(), newNumber, "0", productIdGoodsDetail));
            Gson gson = new Gson();
            String json = gson.toJson(changeSpecialGoodsUnitRequest);
            postStringBuilder.content(json);
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            postStringBuilder.mediaType(JSON)
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtils.show("请检查网络后重试");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.i(TAG, "requestSpecialGoodsChangeUnit:" + response);
                            try {
                                ChangeSpecialGoodsUnitResponse.ResultBean result = JSONObject.parseObject(response, ChangeSpecialGoodsUnitResponse.class).getResult();
                                if ("success".equals(result.getStatus())) {
                                    GoodsDetailTabScrollActivity.this.finish();
                                    Intent intent = new Intent(GoodsDetailTabScrollActivity.this, GoodsDetailTabScrollActivity.class);
                                    intent.putExtra("productId", batchId);
                                    startActivity(intent);
                                } else {
                                    ToastUtils.show(result.getData().getMessage());
                                    GoodsDetailTabScrollActivity.this.finish();
                                    Intent intent = new Intent(GoodsDetailTabScrollActivity.this, GoodsDetailTabScrollActivity.class);
                                    intent.putExtra("productId", batchId);
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                Log.i(TAG, "requestSpecialGoodsChangeUnit接口 解析失败");
                            }
                        }
                    });
        }
    }

    /**
     * Loads product details through product_productdetail1; a logged-in user sends the authKey and
     * a guest an empty key string. A network error only toasts, a non-success status changes
     * nothing, and any exception while parsing or rendering finishes the page.
     */
    private void postDetailData() {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://api.shop.example/api/v1/shop/index.aspx");
        //请求商品详情 接口
        GoodsDetailRequest goodsDetailRequest = null ;
        if (MyApplication.getApplication().isLogin()) {
            goodsDetailRequest = new GoodsDetailRequest(2, "product_productdetail1", new GoodsDetailRequest.ParamsBean(mProductId, MyApplication.getApplication().currentUser.getAuthKey()));
        } else {
            goodsDetailRequest = new GoodsDetailRequest(2, "product_productdetail1", new GoodsDetailRequest.ParamsBean(mProductId, ""));
        }
        Gson gson = new Gson();
        String json = gson.toJson(goodsDetailRequest);
        postStringBuilder.content(json);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        postStringBuilder.mediaType(JSON)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            GoodsDetailResponse.ResultBean result = JSONObject.parseObject(response, GoodsDetailResponse.class).getResult();
                            if ("success".equals(result.getStatus())) {
                                // mData is replaced before rendering, so the click handlers
                                // already see the new data when setData runs.
                                mData = result.getData();
                                if (mData != null){
                                    setData(mData);
                                }
                            }
                        } catch (Exception e) {
                            GoodsDetailTabScrollActivity.this.finish();
                        }
                    }
                });
    }

    /**
     * Renders one detail response. Cart counts and button states are drawn first, then the
     * discount tag, banner, name and prices, first review, attribute rows, description WebView and
     * a stock check that can restyle those buttons again; the similar-goods list and the activity
     * strip come last.
     */
    private void setData(GoodsDetailResponse.ResultBean.DataBean data) {
        mProductInfo = data.getProductInfo();
        final GoodsDetailResponse.ResultBean.DataBean.SkuInfoBean skuInfo = data.getSkuInfo();
        String currentNumber = data.getCurrentNumber();
        String totalNumber = data.getTotalNumber();
        String stockNumber = data.getProductInfo().getStock();
        mCurrentNumbers = currentNumber;

        mLikeGoodsList = data.getLikeList();

        String activityContent = data.getActivityContent();

        // This first pass compares stock and cart quantity as strings; the BigDecimal check later
        // in this method can restyle the buttons again.
        refreshTotalAndCurrentNumAndInitLayout(currentNumber, totalNumber, stockNumber);
        String reducedPrice = data.getReducedPrice();
        Log.i(TAG,"reducedPrice: "+reducedPrice);
        // A server discount tag URL replaces the bundled discount icon when present and non-empty.
        if (reducedPrice!=null&&!"".equals(reducedPrice)){
            Glide.with(this).load(reducedPrice).into(mIvDiscount);
        }else {
            Glide.with(this).load(R.mipmap.discount_tag_icon).into(mIvDiscount);
        }
        if (mProductInfo != null) {


            mProductImages = mProductInfo.getProductImages();
            // The banner adapter receives the image list directly; automatic looping is off and a
            // numeric indicator sits at the right.
            MultipleTypesAdapter multipleTypesAdapter = new MultipleTypesAdapter(this, mProductImages);
            mBanner.setAdapter(multipleTypesAdapter)
                    .setIndicator(new NumIndicator(this))
            .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                    .isAutoLoop(false)
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Selecting a page whose image entry has type 1 pauses any playing
                            // video.
                            if (mProductImages.get(position).getBilderType() == 1) {


                                GSYVideoManager.onPause();
                            }

                            Log.e(TAG, "position:" + position);
                            // The first page change grabs the player from the banner's current
                            // view holder when that holder is a VideoHolder; later changes reset
                            // that player whenever the new page is not the first.
                            if (player == null) {

                                RecyclerView.ViewHolder viewHolder = mBanner.getAdapter().getViewHolder();

                                if (viewHolder instanceof VideoHolder) {
                                    VideoHolder viewHolder1 = (VideoHolder) viewHolder;
                                    player = viewHolder1.player;
                                }

                            } else {

                                if (position != 0) {
                                    player.onVideoReset();
                                }
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
            mBanner.start();

            String productName = mProductInfo.getProductName();
            String remark = mProductInfo.getRemark();
            String lowestSalePrice = mProductInfo.getLowestSalePrice();
            String marketPrice = mProductInfo.getMarketPrice();
            String saleCounts = mProductInfo.getSaleCounts();
            String iconImUrl = mProductInfo.getIconImUrl();
            // With an icon URL the icon is shown before the name; without one the icon is hidden
            // and the name gets a leading space.
            if (iconImUrl!=null&&!"".equals(iconImUrl)){
                mIvIconSelf.setVisibility(View.VISIBLE);
                Glide.with(this).load(iconImUrl).into(mIvIconSelf);
            }else {
                productName = " "+productName;
                mIvIconSelf.setVisibility(View.GONE);
            }
            if (productName != null) mTvProductName.setText(productName);
            // An empty remark hides the description line, while a null remark leaves it untouched.
            if (remark != null) {
                if (!"".equals(remark)) {
                    mTvProductDescription.setText(remark);
                } else {
                    mTvProductDescription.setVisibility(View.GONE);
                }
            }
            // Each price and count is shown only when present, a null leaving the view as it was;
            // the market price view was struck through in onCreate.
            if (lowestSalePrice != null) mTvGoodsRealPrice.setMoneyText(lowestSalePrice);
            if (marketPrice != null) mTvMarketPrice.setText("¥" + marketPrice);
            if (saleCounts != null) mTvSaledNumber.setText("已售" + saleCounts + "件");
            if (activityContent != null) mTvCheapDataText.setText(activityContent);

            // A missing default attribute shows a none placeholder instead.
            String defaultAttribute = mProductInfo.getDefaultAttribute();
            if (defaultAttribute != null) mTvGoodsUtil.setText(defaultAttribute);
            else mTvGoodsUtil.setText("无");
            mReviewsList = mProductInfo.getReviewsList();
            // With at least one review only the first one is shown, next to the total comment
            // count; with none, the review block is replaced by the empty notice and a count of 0.
            if (mReviewsList != null && mReviewsList.size() > 0) {
                mLlUserComment.setVisibility(View.VISIBLE);
                mTvLookAllComment.setVisibility(View.VISIBLE);
                mTvCommentIsNothing.setVisibility(View.GONE);
                String commentCount = mProductInfo.getCommentCount();
                mTvCommentNumber.setText("评价" + "(" + commentCount + ")");

                GoodsDetailResponse.ResultBean.DataBean.ProductInfoBean.ReviewsListBean reviewsListBean = mReviewsList.get(0);
                String gravatar = reviewsListBean.getGravatar();
                String userName = reviewsListBean.getUserName();
                String createdDate = reviewsListBean.getCreatedDate();
                String reviewText = reviewsListBean.getReviewText();
                String score = reviewsListBean.getScore();

                Glide.with(this).load(gravatar).into(mIvCommentUserHeadImg);
                if (userName != null) mTvCommentUserAccount.setText(userName);
                if (createdDate != null) mTvUserCommentTime.setText(createdDate);
                if (score != null) {
                    // The rating bar takes the raw score, while the text is capped at 5: a score
                    // of 5.5 displays 5 and 4.5 displays 4.5. Both parsers throw on a non-numeric
                    // score, which reaches postDetailData and closes the page.
                    mRatingBarCommentStar.setRating(Float.parseFloat(score));
                }
                if (score != null) {
                    BigDecimal maxValueBigDecimal = new BigDecimal("5");
                    BigDecimal scoreBigDecimal = new BigDecimal(score);
                    boolean isg = DecimalUtil.isg(scoreBigDecimal, maxValueBigDecimal);
                    if (isg) {
                        mTvCommentScore.setText("5");
                    } else {
                        mTvCommentScore.setText(score);
                    }
                }
                if (reviewText != null) mTvCommentContent.setText(reviewText);
            } else {
                mLlUserComment.setVisibility(View.GONE);
                mTvLookAllComment.setVisibility(View.GONE);
                mTvCommentIsNothing.setVisibility(View.VISIBLE);
                mTvCommentNumber.setText("评价" + "(" + 0 + ")");
            }

            List<GoodsDetailResponse.ResultBean.DataBean.ProductInfoBean.AttributeHelpersBean> attributeHelpers = mProductInfo.getAttributeHelpers();
            // Four attribute names, origin, grade, storage and specification, each reveal and fill
            // their own row; other names are ignored, a repeated name overwrites its row, and
            // these rows are only ever made visible here.
            if (attributeHelpers != null) {
                for (int i = 0; attributeHelpers != null && i < attributeHelpers.size(); i++) {
                    GoodsDetailResponse.ResultBean.DataBean.ProductInfoBean.AttributeHelpersBean attributeHelpersBean = attributeHelpers.get(i);
                    if ("产地".equals(attributeHelpersBean.getAttributeName())) {
                        String valueStr = attributeHelpersBean.getValueStr();
                        mLlProductPlace.setVisibility(View.VISIBLE);
                        mTvProductPlace.setText(valueStr);
                    }
                    if ("级别".equals(attributeHelpersBean.getAttributeName())) {
                        String valueStr = attributeHelpersBean.getValueStr();
                        mLlProductLevel.setVisibility(View.VISIBLE);
                        mTvProductLevel.setText(valueStr);
                    }
                    if ("存储".equals(attributeHelpersBean.getAttributeName())) {
                        String valueStr = attributeHelpersBean.getValueStr();
                        mLlProductSave.setVisibility(View.VISIBLE);
                        mTvProductSave.setText(valueStr);
                    }
                    if ("规格".equals(attributeHelpersBean.getAttributeName())) {
                        String valueStr = attributeHelpersBean.getValueStr();
                        mLlProductSize.setVisibility(View.VISIBLE);
                        mTvProductSize.setText(valueStr);
                    }

                }
            }


            String detailUrl = mProductInfo.getDetailUrl();
            // Above API 21 mixed http and https content is allowed; JavaScript is on and network
            // images are not blocked for the description page.
            if (Build.VERSION.SDK_INT > 21)
                mGoodsDetailwebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

            mGoodsDetailwebView.getSettings().setBlockNetworkImage(false);
            mGoodsDetailwebView.getSettings().setJavaScriptEnabled(true);
            // A null detail URL leaves the WebView without a page.
            if (detailUrl != null) {
                mGoodsDetailwebView.loadUrl(detailUrl);
            }
            // The client intercepts only links with the app scheme, handing them to callNative and
            // stopping the WebView from loading them; every other URL takes the default path.
            // Older platforms call the string overload and newer ones the request overload, so
            // both test the scheme.
            mGoodsDetailwebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    Uri uri = Uri.parse(url);
                    if (uri.getScheme().contentEquals("app")) {
                        callNative(uri);
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);

                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    if (Build.VERSION.SDK_INT < 21) {
                        // Below API 21 the request overload defers to the default handling.
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                    Uri refuseUri = request.getUrl();
                    if (refuseUri.getScheme().contentEquals("app")) {
                        Log.i(TAG, "新方法 " + refuseUri);
                        //分发 URL
                        callNative(refuseUri);
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, request);
                }
            });
            // Second stock check with BigDecimal. If stock is below this product's cart quantity,
            // buy now is disabled and add-to-cart greyed, labelled sold out only when stock is
            // negative; otherwise both are enabled. Example: stock 5 with 7 in cart disables,
            // stock 5 with 3 enables. currentNumber must be numeric or BigDecimal throws.
            mStock = mProductInfo.getStock();
            if (mStock != null) {
                BigDecimal bigDecimalStockNum = new BigDecimal(mStock);
                BigDecimal currentNumberBigDecimal = new BigDecimal(currentNumber);
                boolean islt = DecimalUtil.islt(bigDecimalStockNum, currentNumberBigDecimal);
                if (islt) {
                    BigDecimal zeroNumBigDecimal = new BigDecimal("0");
                    boolean isLtZeroNumBigDecimal = DecimalUtil.islt(bigDecimalStockNum, zeroNumBigDecimal);
                    if (isLtZeroNumBigDecimal) {
                        mTvAddIntoShopCar.setText("已售罄");
                        mTvAddIntoShopCar.setBackgroundColor(ContextCompat.getColor(GoodsDetailTabScrollActivity.this, R.color.goods_detail_goods_is_nothing_add_bg_color));
                        Glide.with(this).load(R.mipmap.add_into_shop_car_dont_click_icon).into(mIvAddOneFlag);
                        mTvFastBuy.setClickable(false);
                        mTvFastBuy.setBackground(ContextCompat.getDrawable(GoodsDetailTabScrollActivity.this, R.mipmap.detail_btn_cant_buy_now));
                    } else {
                        mTvAddIntoShopCar.setText("加入购物车");
                        mTvAddIntoShopCar.setBackgroundColor(ContextCompat.getColor(GoodsDetailTabScrollActivity.this, R.color.goods_detail_goods_is_nothing_add_bg_color));
                        Glide.with(this).load(R.mipmap.add_into_shop_car_dont_click_icon).into(mIvAddOneFlag);
                        mTvFastBuy.setClickable(false);
                        mTvFastBuy.setBackground(ContextCompat.getDrawable(GoodsDetailTabScrollActivity.this, R.mipmap.detail_btn_cant_buy_now));
                    }
                } else {
                    mTvAddIntoShopCar.setText("加入购物车");
                    mTvAddIntoShopCar.setBackground(ContextCompat.getDrawable(GoodsDetailTabScrollActivity.this, R.mipmap.detail_addcarbackground_icon));
                    Glide.with(this).load(R.mipmap.detail_add_goods_icon).into(mIvAddOneFlag);
                    mTvFastBuy.setClickable(true);
                    mTvFastBuy.setBackground(ContextCompat.getDrawable(GoodsDetailTabScrollActivity.this, R.mipmap.detail_btn_buy_now));
                }
            }
        }

        if (skuInfo != null) {
            mSkuStr = skuInfo.getSku();
        }
        // A null like list keeps whatever the adapter showed before.
        if (mLikeGoodsList != null) {
            mLikeGoodsAdapter.setList(mLikeGoodsList);
            mLikeGoodsAdapter.notifyDataSetChanged();
        }

        // The activity strip is optional; any exception while filling it hides the strip instead
        // of failing the whole render.
        try {
            GoodsDetailResponse.ResultBean.DataBean.ActivitiesShowBean activitiesShow = data.getActivitiesShow();
            if (activitiesShow != null) {
                mRlActivityLayout.setVisibility(View.VISIBLE);
                String image = activitiesShow.getImage();
                if (image != null) Glide.with(this).load(image).into(mIvActivityBg);

                String msage = activitiesShow.getMsage();

                if (msage != null) {
                    if (!"".equals(msage)) {
                        mTvActivityContentText.setText(msage);
                    }
                }
                // The countdown row shows only when the server enables it, and counting starts
                // only for a positive timeleft in seconds.
                boolean isShow = activitiesShow.isCountdownDisplay();

                if (isShow) {
                    mLlCountDownLayout.setVisibility(View.VISIBLE);
                    int timeleft = activitiesShow.getTimeleft();
                    if (timeleft > 0) { //开始倒计时
                        int hours = 0;
                        int minutes = 0;
                        int seconds = 0;
                        int days = 0;
                        int oneMin = 60; // 一分钟
                        // Splits timeleft into days, hours, minutes and seconds. Example: 90061
                        // gives 1501 minutes and 1 second, then 25 hours and 1 minute, then 1 day
                        // and 1 hour. Days are peeled off only when hours exceed 24, so exactly 24
                        // hours stays as hours.
                        if (timeleft >= oneMin) {
                            minutes = timeleft / oneMin;
                            seconds = timeleft % oneMin;
                            if (minutes >= 60) {
                                hours = minutes / 60;
                                minutes = minutes % 60;
                                if (hours > 24) {
                                    days = hours / 24;
                                    hours = hours % 24;
                                }
                            }
                        } else {
                            seconds = timeleft;
                        }
                        Log.i(TAG, "初始格式化后——>" + days + "天" + hours + "小时" + minutes + "分钟" + seconds + "秒");
                        // Whole days go to the separate day label and are subtracted, so the
                        // countdown view only counts the remainder; continuing the example, 90061
                        // minus 86400 leaves 3661 for the countdown.
                        if (days > 0) {
                            mTvDayNumber.setVisibility(View.VISIBLE);
                            int daySeconds = days * 24 * 60 * 60;
                            Log.i(TAG, "天数的秒——>" + daySeconds);
                            timeleft = timeleft - daySeconds;
                            mTvDayNumber.setText(String.valueOf(days) + "天:");
                        } else {
                            mTvDayNumber.setVisibility(View.GONE);
                        }
                        // The remaining count is passed as a Long built from the string of
                        // timeleft; the rest of the chain only styles the hour, minute and second
                        // cells.
                        mCountDownView.setCountTime(new Long(String.valueOf(timeleft)))
                                .setHourTvBackgroundColorHex("#FF0000")//数字背景色
                                .setHourTvTextColorHex("#FFFFFF")//数字颜色
                                .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                                .setHourTvTextSize(10)
                                .setHourTvPadding(5, 5, 5, 5)
                                .setHourColonTvSize(18, 0)
                                .setHourColonTvTextColorHex("#FF0000")
                                .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                                .setHourColonTvTextSize(10)


                                .setMinuteTvBackgroundColorHex("#FF0000")
                                .setMinuteTvTextColorHex("#FFFFFF")
                                .setMinuteTvTextSize(10)
                                .setMinuteTvPadding(5, 5, 5, 5)
                                .setMinuteColonTvSize(18, 0)
                                .setMinuteColonTvTextColorHex("#ff0000")
                                .setMinuteColonTvTextSize(10)


                                .setSecondTvBackgroundColorHex("#FF0000")
                                .setSecondTvTextColorHex("#FFFFFF")
                                .setSecondTvTextSize(10)
                                .setSecondTvPadding(5, 5, 5, 5);
                        mCountDownView.startCountDown();
                    }
                } else {
                    mLlCountDownLayout.setVisibility(View.GONE);
                }
            } else {
                mRlActivityLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            mRlActivityLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the cart counts and button states from three strings. The add-to-cart label shows
     * only when this product's quantity is exactly 0, otherwise it turns invisible but keeps its
     * space. When stock equals the quantity as text, such as 5 and 5, the sold-out look appears; 5
     * and 5.0 count as different, and a null stock leaves the buttons as they were.
     */
    private void refreshTotalAndCurrentNumAndInitLayout(String currentNumber, String totalNumber, String stockNumber) {
        mTvThisGoodsNumber.setText(currentNumber);
        mTvShopCarNumber.setText(totalNumber);
        if ("0".equals(currentNumber)) {
            mTvAddIntoShopCar.setVisibility(View.VISIBLE);
        } else {
            mTvAddIntoShopCar.setVisibility(View.INVISIBLE);
        }
        if (stockNumber != null) {
            if (stockNumber.equals(currentNumber)) {
                //添加灰色的 footview(已售罄)和 灰色的 图片
                mTvAddIntoShopCar.setText("已售罄");
                mTvAddIntoShopCar.setBackgroundColor(ContextCompat.getColor(GoodsDetailTabScrollActivity.this, R.color.goods_detail_goods_is_nothing_add_bg_color));
                Glide.with(this).load(R.mipmap.add_into_shop_car_dont_click_icon).into(mIvAddOneFlag);
                mTvFastBuy.setClickable(false);
                mTvFastBuy.setBackground(ContextCompat.getDrawable(GoodsDetailTabScrollActivity.this, R.mipmap.detail_btn_cant_buy_now));
            } else {
                mTvAddIntoShopCar.setText("加入购物车");
                mTvAddIntoShopCar.setBackground(ContextCompat.getDrawable(GoodsDetailTabScrollActivity.this, R.mipmap.detail_addcarbackground_icon));
                Glide.with(this).load(R.mipmap.detail_add_goods_icon).into(mIvAddOneFlag);
                mTvFastBuy.setClickable(true);
                mTvFastBuy.setBackground(ContextCompat.getDrawable(GoodsDetailTabScrollActivity.this, R.mipmap.detail_btn_buy_now));
            }
        }
    }

    /**
     * Handles app-scheme URIs from the description page. Only the host
     * intoGoodsDetailFromGoodsDetailDescription is acted on: its productId query parameter, say
     * 123, opens a new detail page for product 123 and this page finishes. Any error while reading
     * the URI, including a missing host, is only logged.
     */
    private void callNative(Uri refuseUri) {

        try {
            if (refuseUri.getHost().contentEquals("intoGoodsDetailFromGoodsDetailDescription")) {
                String productId = refuseUri.getQueryParameter("productId");
                Log.i(TAG, "商品id: "+productId);
                GoodsDetailTabScrollActivity.this.finish();
                //打开该商品的详情
                Intent intent = new Intent(GoodsDetailTabScrollActivity.this, GoodsDetailTabScrollActivity.class);
                intent.putExtra("productId", productId);
                startActivity(intent);
            }
        } catch (Exception e) {
            Log.i(TAG, "app:的url解析出错");
        }
    }

    /**
     * setScrollPosition moves the indicator, and with true also the selected text, without
     * selecting the tab, so onTabSelected and its smoothScrollTo do not run while the user
     * scrolls.
     */
    private void setScrollPos(int scrollPos) {
        if (lastPos != scrollPos) {  //移动TabLayout到对应的标签
            mTabLayout.setScrollPosition(scrollPos, 0.0f, true);
        }
        lastPos = scrollPos;
    }

    /**
     * 获取屏幕高度
     */
    private int getScreenHeight() {
        // Height in pixels from the resources' display metrics.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return  dm.heightPixels;
    }


    /**
     * 获取状态栏高度
     * @param context
     * @return
     */
    public int getStatusBarHeight(Context context) {
        // Looks up the platform dimension status_bar_height; returns 0 when the resource id is not
        // found.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 加入购物车的动画
     * @param startView   开始位置的View(飞出去的view)
     * @param endView     终点位置
     * @param optionType  为1时不播放动画
     */
    public void startAnim(View startView, View endView, int optionType) {
        if (optionType == 1) {
            return;
        }
        // A new overlay view is made per call and added to the window's decor view so it draws
        // above the whole layout; start and end are both window coordinates from
        // getLocationInWindow.
        final NXHooldeView nxHooldeView = new NXHooldeView(this);
        int[] location = new int[2];
        startView.getLocationInWindow(location);
        nxHooldeView.setStartPosition(new Point(location[0], location[1]));
        ViewGroup decorView = (ViewGroup) this.getWindow().getDecorView();
        decorView.addView(nxHooldeView);
        int[] endLocation = new int[2];
        endView.getLocationInWindow(endLocation);
        nxHooldeView.setEndPosition(new Point(endLocation[0], endLocation[1]));
        nxHooldeView.startBeizerAnimation();

    }

    @Override
    protected void onDestroy() {
        // Unregistering first means the cart-count message posted next goes only to other
        // subscribers; all video players are released before the activity is torn down.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new MessageEvent("refresh_shopingCar_number"));
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves fullscreen video if one is showing; only otherwise does the page
        // close.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Video playback follows the page: paused here and resumed in onResume.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }


    /**
     * Sets the banner height from the screen width through DecimalUtil.average with factor 0.9101
     * and formart2. The result string goes through Integer.parseInt, so it must be a whole number.
     * New LinearLayout params are built from the current ones, with width MATCH_PARENT and the
     * computed height.
     */
    protected void setBannerViewHeightPxSizeScreen(Banner rv ) {

        int screenWidthPxSize = ScreenSizeUtils.getScreenWidth(this);
        Log.i(TAG, "screenWidthPxSize" + screenWidthPxSize);
        BigDecimal heightBigDecimal = DecimalUtil.average(new BigDecimal(String.valueOf(screenWidthPxSize)), "0.9101");
        BigDecimal heightScreenBigDecimal = DecimalUtil.formart2(heightBigDecimal);
        String heightPxSize = heightScreenBigDecimal.toString();
        Log.i(TAG, "heightPxSize" + heightPxSize);
        LinearLayout.LayoutParams oldLayoutParam = new LinearLayout.LayoutParams(rv.getLayoutParams());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) oldLayoutParam);
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = Integer.parseInt(heightPxSize);
        rv.setLayoutParams(layoutParams);
    }

    /**
     * Same sizing as the banner, with factor 7.5, for the activity strip.
     */
    protected void setActivityLayoutViewHeightPxSizeScreen(RelativeLayout rv) {

        int screenWidthPxSize = ScreenSizeUtils.getScreenWidth(this);
        Log.i(TAG, "screenWidthPxSize" + screenWidthPxSize);
        BigDecimal heightBigDecimal = DecimalUtil.average(new BigDecimal(String.valueOf(screenWidthPxSize)), "7.5");
        BigDecimal heightScreenBigDecimal = DecimalUtil.formart2(heightBigDecimal);
        String heightPxSize = heightScreenBigDecimal.toString();
        Log.i(TAG, "heightPxSize" + heightPxSize);
        LinearLayout.LayoutParams oldLayoutParam = new LinearLayout.LayoutParams(rv.getLayoutParams());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) oldLayoutParam);
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = Integer.parseInt(heightPxSize);
        rv.setLayoutParams(layoutParams);
    }
    /**
     * Variant chooser: clickType 1 adds the chosen variant to the cart, 2 buys it. It preselects
     * the variant whose product id matches the current product, keeping the previous index when
     * none matches, and starts the count at 1, or 0 when that variant has no stock. mCount and
     * mSelectGoodsColorClassPositionFlag are shared by the list, steppers and confirm button.
     */
    private void showFunctionDialog(final int clickType) {
            if (mData != null){
                if (( mData.getGroupProductList() != null) && (mData.getGroupProductList().size() > 0)){
                final List<GoodsDetailResponse.ResultBean.DataBean.GroupProductListBean> groupProductList = mData.getGroupProductList();
                for (int i = 0; (groupProductList != null) && (i < groupProductList.size()); i++) {
                    GoodsDetailResponse.ResultBean.DataBean.GroupProductListBean groupProductListBean = groupProductList.get(i) ;
                    if ( groupProductListBean.getProductId().equals(mData.getProductInfo().getProductId())){
                        mSelectGoodsColorClassPositionFlag = i;
                        break;
                    }

                }
                // A new dialog is built on every call; mAlertDialog holds the latest one for the
                // close and confirm actions.
                mAlertDialog = new AlertDialog.Builder(this, R.style.full_width_dialog).create();
                View view = View.inflate(this, R.layout.dialog_goods_detail_choose_other_goods_dialog, null);

                //关闭按钮
                ImageView mIvClose = view.findViewById(R.id.iv_close);
                mIvClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAlertDialog.dismiss();
                    }
                });

                ImageView ivGoodsMasterImg = view.findViewById(R.id.iv_goods_master_img);
                TextView mTvGoodsPrice = view.findViewById(R.id.tv_goods_price);
                TextView mTvGoodsStock = view.findViewById(R.id.tv_goods_stock);
                TextView mTvChoosedGoodsText = view.findViewById(R.id.tv_choosed_goods_text);
                RecyclerView mRvGoodsColorClass = view.findViewById(R.id.rv_goods_color_class);
                mTvThisGoodsColorClassNumber = view.findViewById(R.id.tv_this_goods_number);
                mRvGoodsColorClass.setLayoutManager(new LinearLayoutManager(this,
                        RecyclerView.VERTICAL, false));

                GoodsDetailGoodsChooseAdapter mGoodsDetailGoodsChooseAdapter = new GoodsDetailGoodsChooseAdapter(this, new ArrayList<>());
                mRvGoodsColorClass.setAdapter(mGoodsDetailGoodsChooseAdapter);
                //确定按钮
                Button mBtnConfirm = view.findViewById(R.id.button_confirm);
                mBtnConfirm.setOnClickListener(view1 -> {
                    if (MultiClickUtil.isFastClick()) {
                        // A count of 0, as with an out-of-stock variant, blocks confirmation.
                        if (mCount <= 0) {
                            ToastUtils.show("请选择正确的购买数量");
                        } else {
                            // Add mode sends the chosen variant's sku and count and closes the
                            // dialog; the add result then reopens the page on that variant's
                            // product id.
                            if (clickType == 1) {
                                 String sku = groupProductList.get(mSelectGoodsColorClassPositionFlag).getSku();
                                 String productId = groupProductList.get(mSelectGoodsColorClassPositionFlag).getProductId() ;
                                requestAddGoodsColorClassIntoShopingCar(sku, mCount + "",productId);
                                mAlertDialog.dismiss();
                            } else if (clickType == 2) {

                                // Buy mode mirrors the main buy button with the dialog's count;
                                // for an originate other than 0 or 1 nothing happens and the
                                // dialog stays open.
                                if ("1".equals(mData.getOriginate())) {
                                    String sku = groupProductList.get(mSelectGoodsColorClassPositionFlag).getSku();
                                    Intent intent = new Intent(this, ConfirmOrderActivity3.class);
                                    intent.putExtra("sku", sku);
                                    intent.putExtra("count", mCount+"");
                                    startActivity(intent);
                                    mAlertDialog.dismiss();
                                }else if ("0".equals(mData.getOriginate())) {
                                    //H5的计算商品
                                    String h5Url = mData.getH5Url();
                                    if (!TextUtils.isEmpty(h5Url)){
                                        Intent intent = new Intent(this, WebPageActivity.class);
                                        intent.putExtra("webTitle", "计算订单");
                                        intent.putExtra("webUrl", h5Url);
                                        intent.putExtra("ordertype", 3);
                                        startActivity(intent);
                                    }else {
                                        String sku = groupProductList.get(mSelectGoodsColorClassPositionFlag).getSku();
                                        Intent intent = new Intent(this, ConfirmOrderActivity3.class);
                                        intent.putExtra("sku", sku);
                                        intent.putExtra("count", mCount+"");
                                        startActivity(intent);
                                    }
                                    mAlertDialog.dismiss();
                                }
                            }
                        }
                    } else {
                        ToastUtils.show("亲,不要频繁点击哟~");
                    }
                });

                GoodsDetailGoodsChooseAdapter.OnItemClickListener onChoosedItemClickListener = new GoodsDetailGoodsChooseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Choosing another variant resets the count to 1, or 0 when it has no
                        // stock, and redraws the image, price, stock, chosen name and list
                        // highlight.
                        mSelectGoodsColorClassPositionFlag = position ;
                        if (groupProductList.get(mSelectGoodsColorClassPositionFlag).getStock() > 0) {
                            mCount = 1;
                            mTvThisGoodsColorClassNumber.setText(mCount + "");
                        } else {
                            mCount = 0;
                            mTvThisGoodsColorClassNumber.setText(mCount + "");
                        }

                        Glide.with(GoodsDetailTabScrollActivity.this)
                                .load(groupProductList.get(mSelectGoodsColorClassPositionFlag).getThumbnailUrl())
                                .dontAnimate()
                                .placeholder(R.mipmap.icon_menu_is_nothing)
                                .into(ivGoodsMasterImg);
                        mTvGoodsPrice.setText("¥"+groupProductList.get(mSelectGoodsColorClassPositionFlag).getLowestSalePrice());
                        mTvGoodsStock.setText("库存"+groupProductList.get(mSelectGoodsColorClassPositionFlag).getStock()+"件");
                        mTvChoosedGoodsText.setText("已选:"+groupProductList.get(mSelectGoodsColorClassPositionFlag).getProductName());
                        mGoodsDetailGoodsChooseAdapter.setList(groupProductList,mSelectGoodsColorClassPositionFlag);
                        mGoodsDetailGoodsChooseAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onItemLongClick(View view, int position) {


                    }
                };
                mGoodsDetailGoodsChooseAdapter.setOnItemClickSelectedListener(onChoosedItemClickListener);
                //弹出框 初始化数据
                Glide.with(this)
                        .load(groupProductList.get(mSelectGoodsColorClassPositionFlag).getThumbnailUrl())
                        .dontAnimate()
                        .placeholder(R.mipmap.icon_menu_is_nothing)
                        .into(ivGoodsMasterImg);
                // The initial fill uses the preselected index, the same redraw the item listener
                // performs.
                mTvGoodsPrice.setText("¥"+groupProductList.get(mSelectGoodsColorClassPositionFlag).getLowestSalePrice());
                mTvGoodsStock.setText("库存"+groupProductList.get(mSelectGoodsColorClassPositionFlag).getStock()+"件");
                mTvChoosedGoodsText.setText("已选:"+groupProductList.get(mSelectGoodsColorClassPositionFlag).getProductName());
                mGoodsDetailGoodsChooseAdapter.setList(groupProductList,mSelectGoodsColorClassPositionFlag);
                mGoodsDetailGoodsChooseAdapter.notifyDataSetChanged();

                if (groupProductList.get(mSelectGoodsColorClassPositionFlag).getStock() > 0) {
                    mCount = 1 ;
                    mTvThisGoodsColorClassNumber.setText(mCount + "");
                } else {
                    mCount = 0 ;
                    mTvThisGoodsColorClassNumber.setText(mCount + "");
                }
                //减
                LinearLayout mLlReduceOneScheduleGoods = view.findViewById(R.id.ll_reduce_one_this_goods);
                mLlReduceOneScheduleGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MultiClickUtil.isFastClick()) {
                            // The minus stepper stops at 1; from 0 it only shows a message, so an
                            // out-of-stock variant stays at 0.
                            if (mCount <= 0) {
                                ToastUtils.show("商品数量不能低于0");
                            } else if (mCount <= 1) {
                                ToastUtils.show("商品数量不能低于1");
                            } else {
                                mCount--;
                                mTvThisGoodsColorClassNumber.setText(mCount + "");

                            }
                        } else {
                            ToastUtils.show("请勿频繁点击");
                        }
                    }
                });

                //增
                LinearLayout mLlAddOneScheduleGoods = view.findViewById(R.id.ll_add_one_this_goods);
                mLlAddOneScheduleGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MultiClickUtil.isFastClick()) {
                            // The plus stepper allows counts up to the variant's stock. Example:
                            // stock 3 lets the count climb 1, 2, 3, then shows the shortage
                            // message.
                            int stockNumBigDecimal = groupProductList.get(mSelectGoodsColorClassPositionFlag).getStock() ;
                            if (stockNumBigDecimal > 0) {
                                if (mCount < stockNumBigDecimal) {
                                    mCount++;
                                    mTvThisGoodsColorClassNumber.setText(mCount + "");
                                } else {
                                    ToastUtils.show("库存数量不足");
                                }
                            } else {
                                ToastUtils.show("库存为0");
                            }

                        } else {
                            ToastUtils.show("请勿频繁点击");

                        }
                    }
                });



                mAlertDialog.setCanceledOnTouchOutside(true);// 点击屏幕外Dialog消失
                mAlertDialog.setCancelable(true);// 按返回键Dialog消失
                // AlertDialog builds its own content on first show, so the custom view is set
                // after show() to replace it; clearing FLAG_ALT_FOCUSABLE_IM lets views in the
                // dialog take the soft keyboard.
                mAlertDialog.show();
                Window window = mAlertDialog.getWindow();
                window.setContentView(view);
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                //当然窗口属性也可以在xml设置
                WindowManager.LayoutParams attributes = window.getAttributes();
                // The window is pinned to the bottom at full width and content height.
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(attributes);
            }
        }

    }

    /**
     * Shows a centred poster image dialog; its save action downloads the poster URL to a
     * timestamp-named png through Url2File, and close dismisses it.
     */
    void showFunctionDialog(String posterImg) {
        mAlertDialog = new AlertDialog.Builder(this, R.style.full_width_dialog).create();
        View view = View.inflate(this, R.layout.dialog_poster_show_dialog, null);

        //关闭按钮
        TextView mTvClose = view.findViewById(R.id.tv_close);
        mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });

        //保存按钮
        TextView mTvSave = view.findViewById(R.id.tv_save);
        mTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Url2File(posterImg, System.currentTimeMillis() + ".png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ImageView ivGoodsPoster = view.findViewById(R.id.iv_goods_poster);
        Glide.with(this).load(posterImg).placeholder(R.mipmap.icon_menu_is_nothing).dontAnimate().into(ivGoodsPoster);

        mAlertDialog.setCanceledOnTouchOutside(true);// 点击屏幕外Dialog消失
        mAlertDialog.setCancelable(true);// 按返回键Dialog消失
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setContentView(view);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //当然窗口属性也可以在xml设置
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }
    /**
     * Returns the target file path at once. The download and write run on a new thread, which
     * then has the media scanner index the file and shows the success toast. The file is named by
     * the caller and placed at the root of external storage.
     */
    public File Url2File(final String urlString, String imgName) throws Exception {
        // openConnection only prepares the request on the caller's thread; the network read
        // happens on the worker thread below. A malformed URL throws here to the caller.
        URL url = new URL(urlString);
        final HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("GET");
        conn.setConnectTimeout(5 * 1000);
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + imgName);
        final File finalFile = file;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream inStream = conn.getInputStream();// 通过输入流获取图片数据

                    byte[] data = readInputStream(inStream);// 获取图片二进制数据
                    // The whole image is held in memory before the write; on any error the stack
                    // trace is printed and no toast appears.
                    FileOutputStream outStream = new FileOutputStream(finalFile);
                    outStream.write(data);
                    outStream.close();
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(finalFile)));
                    // The toast goes through runOnUiThread because this code runs on the worker
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("保存相册成功");
                        }
                    });
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

        return file;

    }


    /*
     * 从输入流中获取字节数组
     */
    public static byte[] readInputStream(InputStream inStream) throws Exception {
        // Copies in 1024-byte chunks until read returns -1, closes the input stream and returns
        // everything read; an empty stream yields an empty array.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inStream.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        inStream.close();
        return bos.toByteArray();
    }

    /**
     * Quantity chosen in the variant dialog; set to 1 or 0 when a variant is selected, then kept
     * between 1 and the variant's stock by the steppers.
     */
    private int mCount = 0 ;
    /**
     * Index into the group product list of the variant shown in the dialog; it persists between
     * dialogs.
     */
    private int mSelectGoodsColorClassPositionFlag = 0; //默认第一个选中
}
