/*
 * Shows one children's park ticket product. onCreate wires the views and buttons, then
 * postDetailData posts the ticket ID, plus the user's auth key when logged in, as JSON. On a
 * "success" status the product is stored in mData, and setData fills the image banner, the price
 * texts and an HTML detail WebView. mData stays null until that response arrives, and the share,
 * dial and buy handlers each check it first, so they do nothing before loading finishes. A two-tab
 * TabLayout is kept in step with a scroll view holding two anchor sections: tapping a tab scrolls
 * to its section, and user scrolling moves the tab indicator, with the isScroll flag keeping the
 * two directions apart.
 */
package com.valdetix.nsy.main.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.banner2util.ImageAdapter;
import com.valdetix.nsy.main.banner2util.NumIndicator;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.ChildrenCountryBuyDoorTicketGoodsDetailRequest;
import com.valdetix.nsy.model.ChildrenCountryBuyDoorTicketGoodsDetailResponse;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.MultiClickUtil;
import com.valdetix.nsy.utils.ScreenSizeUtils;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.CustomScrollView;
import com.github.cchao.MoneyView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.youth.banner.Banner;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class ChildrenCountryDoorTicketDetailTabScrollActivity extends BaseActivity {
    private TabLayout mTabLayout;
    private CustomScrollView scrollView;
    private LinearLayout container;
    /**
     * True once the user touches the scroll view and false after a tab is tapped. onScrollChanged
     * only syncs the tab indicator while it is true, so a scroll started by a tab tap does not
     * drag the indicator through other tabs on its way.
     */
    private boolean isScroll;
    private RelativeLayout mRlFastBuyTicket;
    private Banner mBanner;
    /**
     * Image entries from the last loaded product; setData reads their thumbnail URLs into the
     * banner.
     */
    private List<ChildrenCountryBuyDoorTicketGoodsDetailResponse.ResultBean.GoodsDetailBean.ProductImagesBean> mProductImages;
    private TextView mTvProductName;
    private TextView mTvProductDescription;
    private MoneyView mTvGoodsRealPrice;
    private TextView mTvMarketPrice;
    private TextView mTvSaledNumber;
    private TextView mTvCheapActivityText;
    private WebView mGoodsDetailwebView;
    /**
     * Read from the launching intent's "TickID" extra; it is sent in the detail request and
     * forwarded to the confirm-pay screen.
     */
    private String TickID;
    /**
     * Loaded product detail, null until a successful response; every click handler that uses it
     * checks for null first.
     */
    private ChildrenCountryBuyDoorTicketGoodsDetailResponse.ResultBean.GoodsDetailBean mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children_country_door_ticket_detail_tab_scroll);
        //票的ID
        TickID = getIntent().getStringExtra("TickID");
        //返回
        ((RelativeLayout) findViewById(R.id.rl_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //分享
        ((ImageView) findViewById(R.id.iv_share_this_children_ticket)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing asks for storage and phone-state permissions first; RxPermissions'
                // request emits a single true only when all three are granted, otherwise the
                // denied toast below is shown.
                RxPermissions rxPermission = new RxPermissions(ChildrenCountryDoorTicketDetailTabScrollActivity.this);
                rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            // 申请权限成功
                            new ShareAction(ChildrenCountryDoorTicketDetailTabScrollActivity.this)
                                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .setShareboardclickCallback(new ShareBoardlistener() {
                                        @Override
                                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                            // Taps on the share board are ignored until the
                                            // product has loaded, since the share URL, title and
                                            // thumbnail all come from mData.
                                            if (mData != null) {
                                                // The share goes ahead only when
                                                // MultiClickUtil.isFastClick returns true; otherwise
                                                // a toast asks the user not to tap repeatedly.
                                                if (MultiClickUtil.isFastClick()) {
                                                    // Both WeChat branches build the same web card from
                                                    // mData's share URL, product name and thumbnail,
                                                    // with a fixed description, and differ only in the
                                                    // platform passed to setPlatform.
                                                    if (share_media == SHARE_MEDIA.WEIXIN) {
                                                        UMWeb web = new UMWeb(mData.getShareURL());
                                                        web.setTitle(mData.getProductName());//标题
                                                        web.setDescription("体验小世界 成就大梦想");//描述
                                                        UMImage image = new UMImage(ChildrenCountryDoorTicketDetailTabScrollActivity.this, mData.getThumbnailUrl());//网络图片
                                                        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩，适合普通很大的图
                                                        image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩，适合长图的分享
                                                        web.setThumb(image);  //缩略图
                                                        // This second ShareAction performs the share for the
                                                        // chosen platform; the outer one only opens the
                                                        // board. shareListener reports the outcome with
                                                        // toasts.
                                                        new ShareAction(ChildrenCountryDoorTicketDetailTabScrollActivity.this)
                                                                .withMedia(web)
                                                                .setPlatform(share_media)
                                                                .setCallback(shareListener)
                                                                .share();
                                                    } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                                        UMWeb web = new UMWeb(mData.getShareURL());
                                                        web.setTitle(mData.getProductName());//标题
                                                        web.setDescription("体验小世界 成就大梦想");//描述
                                                        UMImage image = new UMImage(ChildrenCountryDoorTicketDetailTabScrollActivity.this, mData.getThumbnailUrl());//网络图片
                                                        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩，适合普通很大的图
                                                        image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩，适合长图的分享
                                                        web.setThumb(image);  //缩略图
                                                        new ShareAction(ChildrenCountryDoorTicketDetailTabScrollActivity.this)
                                                                .withMedia(web)
                                                                .setPlatform(share_media)
                                                                .setCallback(shareListener)
                                                                .share();
                                                    }
                                                } else {
                                                    ToastUtils.show("亲,不要频繁点击哟~");
                                                }


                                            }
                                        }
                                    })
                                    .open();

                        } else {
                            // 申请权限失败
                            ToastUtils.show(R.string.permission_request_denied);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

            }
        });
        mTabLayout = findViewById(R.id.tablayout_children_ticket_detail);
        scrollView = (CustomScrollView) findViewById(R.id.scrollView_children_ticket_detail);
        container = (LinearLayout) findViewById(R.id.ll_container_children_ticket_detail);
        LinearLayout ll_goods_view = (LinearLayout) findViewById(R.id.ll_goods_view);
        LinearLayout ll_detail_view = (LinearLayout) findViewById(R.id.ll_detail_view);


        // anchorList order must match the tab order: index 0 is the goods section and index 1 the
        // detail section, and both tab handlers and the scroll callback index it by tab position.
        anchorList.add(ll_goods_view);
        anchorList.add(ll_detail_view);


        // One tab is added per title in tabTxt, which holds two here.
        for (int i = 0; tabTxt != null && i < tabTxt.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTxt[i]));
        }
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                int height = getScreenHeight() - getStatusBarHeight(ChildrenCountryDoorTicketDetailTabScrollActivity.this) - mTabLayout.getHeight();

                View lastView = anchorList.get(anchorList.size() - 1);
                // The listener unregisters itself on its first layout pass, so its body runs only
                // once.
                container.getViewTreeObserver().removeOnGlobalLayoutListener(listener);


            }
        };
        container.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clearing isScroll before the smooth scroll keeps the scroll callback from moving
                // the indicator while this programmatic scroll runs.
                isScroll = false;
                int position = tab.getPosition();
                View view = anchorList.get(position);
                // getTop is the section's offset within its parent layout, used directly as the
                // scroll target.
                int top = view.getTop();
                scrollView.smoothScrollTo(0, top);


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the already selected tab scrolls back to its section the same way, for
                // example after the user has scrolled partly away from it.
                isScroll = false;
                scrollView.smoothScrollTo(0, anchorList.get(tab.getPosition()).getTop());
            }
        });
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A finger touching down marks the following scrolls as user-driven. Returning
                // false leaves the event to the scroll view's own handling, so scrolling still
                // works.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isScroll = true;
                }
                return false;
            }
        });
        scrollView.setCallbacks(new CustomScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (isScroll) {
                    // Walks the sections from last to first and picks the first whose top, less 10
                    // px, is above the scroll offset t. With tops 0 and 800, t = 900 picks tab 1
                    // since 900 > 790. t = 500 fails that test and picks tab 0 since 500 > -10,
                    // and the -10 also makes t = 0 select the first tab.
                    for (int i = tabTxt.length - 1; tabTxt != null && i >= 0; i--) {
                        if (t > (anchorList.get(i).getTop() - 10)) {
                            setScrollPos(i);
                            return;
                        }
                    }
                }
            }
        });
        mBanner = findViewById(R.id.banner_master_img);
        //添加生命周期观察者
        mBanner.addBannerLifecycleObserver(this);
        // The banner is sized from the screen width before any images arrive.
        setBannerViewHeightPxSizeScreen(mBanner);
        mTvProductName = findViewById(R.id.tv_product_name);
        mTvProductDescription = findViewById(R.id.tv_product_description);
        mTvGoodsRealPrice = findViewById(R.id.money_view_goods_real_price);
        mTvMarketPrice = findViewById(R.id.tv_market_price);
        // The market price is drawn struck through, next to the real price.
        mTvMarketPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mTvSaledNumber = findViewById(R.id.tv_saled_number);
        mTvCheapActivityText = findViewById(R.id.tv_cheap_activity_text);

        mGoodsDetailwebView = findViewById(R.id.webview_goods_detail);
        //拨打电话
        ((RelativeLayout) findViewById(R.id.rl_customer_service_car)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData != null) {
                    // ACTION_DIAL opens the dialer with the service number filled in rather than
                    // placing the call itself.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + mData.getTelPhone());
                    intent.setData(data);
                    startActivity(intent);
                }
            }
        });
        mRlFastBuyTicket = findViewById(R.id.rl_fast_buy_ticket);
        mRlFastBuyTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests are sent to LoginActivity. Logged-in users reach the confirm-pay screen
                // only once mData has loaded.
                if (MyApplication.getApplication().isLogin()) {
                    if (mData != null) {
                        if (MultiClickUtil.isFastClick()) {
                            Intent intent = new Intent(ChildrenCountryDoorTicketDetailTabScrollActivity.this, ChildrenCountryBuyDoorTicketConfirmPayActivity.class);
                            // The whole product bean goes along as the "data" extra, together with
                            // the ticket ID.
                            intent.putExtra("data", mData);
                            intent.putExtra("TickID", TickID);
                            startActivity(intent);
                            // The new screen slides in from the bottom, with no exit animation for
                            // this one.
                            overridePendingTransition(R.anim.push_bottom_in, 0);
                        } else {
                            ToastUtils.show("亲,不要频繁点击哟~");
                        }
                    }

                } else {
                    Intent intent = new Intent(ChildrenCountryDoorTicketDetailTabScrollActivity.this, LoginActivity.class);
                    startActivity(intent);
                }

            }
        });
        initView();
    }

    private void initView() {

        postDetailData();

    }

    /**
     * Builds the detail request with the same version and method name for everyone. The ParamsBean
     * carries the ticket ID and the current user's auth key, or an empty key for guests.
     */
    private void postDetailData() {
        //初始化数据
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.ticketpark.example/api/v1/Child/index.aspx");
        ChildrenCountryBuyDoorTicketGoodsDetailRequest.ParamsBean ParamsBean;
        ChildrenCountryBuyDoorTicketGoodsDetailRequest childrenCountryBuyDoorTicketGoodsDetailRequest;
        if (MyApplication.getApplication().isLogin()) {
            ParamsBean = new ChildrenCountryBuyDoorTicketGoodsDetailRequest.ParamsBean(TickID, MyApplication.getApplication().currentUser.getAuthKey());
            childrenCountryBuyDoorTicketGoodsDetailRequest = new ChildrenCountryBuyDoorTicketGoodsDetailRequest(2, "child_gettitecksinfo_v1", ParamsBean);
        } else {
            ParamsBean = new ChildrenCountryBuyDoorTicketGoodsDetailRequest.ParamsBean(TickID, "");
            childrenCountryBuyDoorTicketGoodsDetailRequest = new ChildrenCountryBuyDoorTicketGoodsDetailRequest(2, "child_gettitecksinfo_v1", ParamsBean);
        }
        // Gson serializes the request bean into the JSON body, while the response is parsed with
        // fastjson.
        String objectToJson = new Gson().toJson(childrenCountryBuyDoorTicketGoodsDetailRequest);

        postStringBuilder.content(objectToJson)//
                .mediaType(MediaType.parse("application/json; charset=utf-8"))//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast and leaves the page unfilled.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            //请求成功
                            ChildrenCountryBuyDoorTicketGoodsDetailResponse childrenCountryBuyDoorTicketGoodsDetailResponse = JSONObject.parseObject(response, ChildrenCountryBuyDoorTicketGoodsDetailResponse.class);
                            // A null result, or any throw while parsing or filling the views in
                            // setData, lands in the catch below, which closes the screen.
                            ChildrenCountryBuyDoorTicketGoodsDetailResponse.ResultBean resultBean = childrenCountryBuyDoorTicketGoodsDetailResponse.getResult();
                            // Only a "success" status fills the page; any other status leaves
                            // mData and the views as they were.
                            if ("success".equals(resultBean.getStatus())) {
                                mData = resultBean.getData();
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
     * Fills the page from one product bean. A null field leaves its view as laid out. An empty
     * activity text hides its view, while a null one leaves the view visible and unchanged.
     */
    private void setData(ChildrenCountryBuyDoorTicketGoodsDetailResponse.ResultBean.GoodsDetailBean data) {
        if (data != null) {
            mProductImages = data.getProductImages();
            List<String> imageUrls = new ArrayList<>();

            // The banner shows each product image's thumbnail URL in list order; a null image list
            // gives an empty banner.
            for (int i = 0; mProductImages != null && i < mProductImages.size(); i++) {
                imageUrls.add(mProductImages.get(i).getThumbnailUrl());

            }
            ImageAdapter imageAdapter = new ImageAdapter(imageUrls);
            mBanner.setAdapter(imageAdapter).
                    setIndicator(new NumIndicator(this))
                    .setIndicatorGravity(2);
            mBanner.start();
            //设置商品基本信息
            String productName = data.getProductName();
            String activeInfo = data.getActiveInfo();
            String price = data.getPrice();
            String costPrice = data.getCostPrice();
            String sales = data.getSales();
            String shopDetial = data.getShopDetial();
            if (productName != null) {
                mTvProductName.setText(productName);
            }
            if (shopDetial != null) {
                mTvProductDescription.setText(shopDetial);
            }
            if (price != null) {
                mTvGoodsRealPrice.setMoneyText(price);
            }
            if (costPrice != null) {
                mTvMarketPrice.setText("¥" + costPrice);
            }
            if (sales != null) {
                mTvSaledNumber.setText("已售" + sales + "件");
            }
            if (activeInfo != null) {
                if (!"".equals(activeInfo)) {
                    mTvCheapActivityText.setText(activeInfo);
                } else {
                    mTvCheapActivityText.setVisibility(View.GONE);
                }
            }
            //设置商品详情
            String detailedIntroduction = data.getDetailedIntroduction();

            if (detailedIntroduction != null) {
                // Adding width="100%" to every img tag makes the detail images fit the WebView
                // width, e.g. <img src="a.png"> becomes <img width="100%" src="a.png">.
                String s = detailedIntroduction.replace("<img", "<img width=\"100%\"");
                mGoodsDetailwebView.getSettings().setJavaScriptEnabled(true);
                // The HTML is loaded as UTF-8 text with a null base URL, after JavaScript has been
                // enabled for it.
                mGoodsDetailwebView.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
            }
        }
    }

    private String TAG = "ChildrenCountryDoorTicketDetailTabScrollActivity";
    /**
     * Tab titles. Their count must not exceed anchorList's size, since the scroll callback uses
     * each title index as an index into anchorList.
     */
    private String[] tabTxt = {"商品", "详情"};
    private List<View> anchorList = new ArrayList<>();

    /**
     * Section index last sent to the tab indicator; it starts at the first tab.
     */
    private int lastPos = 0;
    /**
     * Kept in a field so the layout callback can unregister itself.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;

    /**
     * Moves the tab indicator only when the section changes, since scroll events arrive many times
     * for the same section. TabLayout.setScrollPosition moves the indicator without selecting the
     * tab, so onTabSelected does not fire and start another smooth scroll.
     */
    private void setScrollPos(int newPos) {
        if (lastPos != newPos) {  // 防止多次调用
            mTabLayout.setScrollPosition(newPos, 0, true);
        }
        lastPos = newPos;
    }

    private int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Looks up the platform's status_bar_height dimension by name; if no such resource is found
     * the height stays 0.
     */
    public int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //分享监听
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
     * Sets the banner to full width with a height derived from the screen width, so its
     * proportions stay the same across screen sizes.
     */
    protected void setBannerViewHeightPxSizeScreen(Banner banner) {

        //获取屏幕宽度px值

        int screenWidthPxSize = ScreenSizeUtils.getScreenWidth(this);
        // The height is computed by DecimalUtil from this pixel width and the constant 0.9101,
        // then formatted to text.
        Log.i(TAG, "screenWidthPxSize" + screenWidthPxSize);
        //按屏幕宽度的固定比例计算高度
        String heightPxSize = DecimalUtil.formart2(DecimalUtil.average(new BigDecimal(String.valueOf(screenWidthPxSize)), "0.9101"))
                .toString();
        Log.i(TAG, "heightPxSize" + heightPxSize);
        // The banner's current params are copied into LinearLayout params, keeping its margins,
        // before width and height are overridden.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(banner.getLayoutParams());
        LinearLayout.LayoutParams tempParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) linearParams);
        tempParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Integer.parseInt needs the formatted height to be a plain whole number; any other text
        // throws NumberFormatException.
        tempParams.height = Integer.parseInt(heightPxSize);
        banner.setLayoutParams(tempParams);
    }


}
