/*
 * Shows one children's product, loaded by id from the launching Intent, as a scrolling page with
 * two tabs (goods, details), a picture banner, price, attribute and HTML description blocks, a
 * horizontal list of related goods, and cart and buy controls. onCreate wires views and listeners,
 * then initView fills the related-goods list and calls postDetailData. postDetailData posts a JSON
 * request whose successful reply goes through setData and refreshTotalAndCurrentNumAndInitLayout
 * to fill the page. The add and reduce buttons call requestAddGoodsIntoShopingCar, which refreshes
 * the counts and plays a flying-dot animation via startAnim. EventBus messages from other screens
 * either reload the data or close the page, and registration lasts from the end of onCreate to
 * onDestroy.
 */
package com.valdetix.nsy.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.valdetix.nsy.adapter.ChildrenGoodsDetailLikeGoodsAdapter;
import com.valdetix.nsy.main.banner2util.ImageAdapter;
import com.valdetix.nsy.main.banner2util.NumIndicator;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.AddGoodsIntoShopCarResponse;
import com.valdetix.nsy.model.ChildrenAddGoodsIntoShopCarBean;
import com.valdetix.nsy.model.ChildrenAddLikeGoodsIntoShopCarRequest;
import com.valdetix.nsy.model.ChildrenAddLikeGoodsIntoShopCarResponse;
import com.valdetix.nsy.model.ChildrenGoodsDetailResponse;
import com.valdetix.nsy.model.GoodsDetailRequest;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.MultiClickUtil;
import com.valdetix.nsy.utils.ScreenSizeUtils;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.CustomScrollView;
import com.valdetix.nsy.widget.NXHooldeView;
import com.github.cchao.MoneyView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tab selection and scroll position are kept in step both ways through the isScroll flag, and
 * mData, mStock and mCurrentNumbers carry server state between the network callbacks and the click
 * handlers.
 */
public class ChildrenGoodsDetailTabScrollActivity extends BaseActivity {
    private TabLayout mTabLayout;
    private CustomScrollView scrollView;
    private LinearLayout container;
    /**
     * Held in a field so that the anonymous listener can pass itself to
     * removeOnGlobalLayoutListener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    /**
     * True only while the user drives the scroll: a touch-down sets it, and selecting a tab clears
     * it so the scroll that a tab starts does not select tabs again in onScrollChanged.
     */
    private boolean isScroll;
    private String TAG = "ChildrenGoodsDetailTabScrollActivity";

    /**
     * Tab labels; index i of this array must match index i of anchorList, because both the tab
     * listener and the scroll callback index anchorList by tab position.
     */
    private String[] tabTxt = {"商品", "详情"};
    /**
     * Section views that the tabs jump to, in tab order: the goods block first, then the detail
     * block.
     */
    private List<View> anchorList = new ArrayList<>();
    private TextView mTvShopCarNumber;
    private TextView mTvThisGoodsNumber;
    private ImageView mIvAddOneFlag;
    private TextView mTvAddIntoShopCar;
    private Banner mBanner;
    private TextView mTvProductName;
    private TextView mTvProductDescription;
    private MoneyView mTvGoodsRealPrice;
    private TextView mTvMarketPrice;
    private TextView mTvSaledNumber;
    private RelativeLayout mRlCheapWay;
    private TextView mTvCheapDataText;
    private TextView mTvGoodsUtil;
    private RecyclerView mRvSimilarGoods;

    /**
     * Product id read from the "productId" Intent extra; every detail request sends it, and a
     * related-goods tap starts a new instance of this page with another id.
     */
    private String mProductId;

    private ChildrenGoodsDetailLikeGoodsAdapter mLikeGoodsAdapter;
    private List<ChildrenGoodsDetailResponse.ResultBean.DataBean.LikeListBean> mLikeGoodsList;
    /**
     * Last successful detail payload; the click handlers do nothing while it is still null, and
     * they read the SKU from it.
     */
    private ChildrenGoodsDetailResponse.ResultBean.DataBean mData;
    private ChildrenGoodsDetailResponse.ResultBean.DataBean.ProductInfoBean mProductInfo;
    private List<ChildrenGoodsDetailResponse.ResultBean.DataBean.ProductInfoBean.ProductImagesBean> mProductImages;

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
    /**
     * Stock string from the last detail load; the add buttons return early when it parses to a
     * negative number.
     */
    private String mStock;
    /**
     * Count of this SKU in the cart, updated only by the add/reduce reply and not by the detail
     * load, so it stays null until the user first adds or removes one here.
     */
    private String mCurrentNumbers;

    /**
     * Reads the product id, binds every view, attaches the tab, scroll and button listeners, and
     * then calls initView, which starts the detail request. EventBus is registered last, so no
     * refresh message is handled before the views are bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children_goods_detail_tab_scroll);
        Intent intent = getIntent();
        mProductId = intent.getStringExtra("productId");
        RelativeLayout rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTabLayout = findViewById(R.id.tablayout_goods_detail);
        scrollView = findViewById(R.id.scrollView_goods_detail);
        container = findViewById(R.id.ll_container_goods_detail);
        LinearLayout mLlGoodsView = findViewById(R.id.ll_goods_view);
        LinearLayout mLLDetailView = findViewById(R.id.ll_detail_view);
        anchorList.add(mLlGoodsView);
        anchorList.add(mLLDetailView);
        //动态添加tab
        for (int i = 0; tabTxt != null && i < tabTxt.length; i++)
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTxt[i]));

        // Removes itself on the first completed layout pass, so it runs at most once.
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                container.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        };
        container.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        // Selecting or reselecting a tab clears isScroll and smooth-scrolls to the top of the
        // matching anchor, for example tab 1 scrolls to the detail block's top offset.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                isScroll = false;
                int i = tab.getPosition();
                int top = anchorList.get(i).getTop();
                scrollView.smoothScrollTo(0, top);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                isScroll = false;
                scrollView.smoothScrollTo(0, anchorList.get(tab.getPosition()).getTop());
            }
        });


        // Returns false so the touch still reaches the scroll view; a touch-down only marks the
        // coming scroll as user-driven.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isScroll = true;
                }
                return false;
            }
        });
        // On a user-driven scroll, walks the anchors from last to first and selects the first tab
        // whose top minus 10 px lies above the new y. With tops 0 and 1200, y = 1195 gives tab 1
        // because 1195 > 1190, while y = 500 fails for 1200 and gives tab 0.
        scrollView.setCallbacks(new CustomScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int xstart, int ystart, int xend, int yend) {
                if (isScroll) {
                    for (int i = tabTxt.length - 1; tabTxt != null && i >= 0; i--) {
                        int top = anchorList.get(i).getTop();
                        if (ystart > top - 10) {
                            setScrollPos(i);
                            break;
                        }
                    }
                }
            }
        });

        mBanner = findViewById(R.id.banner_master_img);
        // Registering the activity as a lifecycle observer lets the banner follow the activity's
        // lifecycle during its auto-loop.
        mBanner.addBannerLifecycleObserver(this);//添加生命周期观察者
        // Sizes the banner from the screen width before any image is set.
        setBannerViewHeightPxSizeScreen(mBanner);
        mTvProductName = findViewById(R.id.tv_product_name);
        mTvProductDescription = findViewById(R.id.tv_product_description);
        mTvGoodsRealPrice = findViewById(R.id.money_view_goods_real_price);
        mTvMarketPrice = findViewById(R.id.tv_market_price);
        // Draws the market price with a line through it, so it reads as the old price next to the
        // sale price.
        mTvMarketPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        mTvSaledNumber = findViewById(R.id.tv_saled_number);
        mRlCheapWay = findViewById(R.id.rl_cheap_way);
        mTvCheapDataText = findViewById(R.id.tv_cheap_data_text);
        mTvGoodsUtil = findViewById(R.id.tv_goods_util);
        mRvSimilarGoods = findViewById(R.id.rv_similar_goods);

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
        ImageView ivReduceFlag = findViewById(R.id.iv_reduce_flag);
        mTvAddIntoShopCar = findViewById(R.id.tv_add_shop_car);
        // Adds one unit of the current SKU. A user who is not logged in is sent to LoginActivity.
        // With no loaded data nothing happens, and a negative stock returns early. The request
        // goes out only when MultiClickUtil.isFastClick() returns true; otherwise a toast asks the
        // user not to tap so often. Option type 0 makes startAnim fly a dot from the plus icon to
        // the cart badge.
        mTvAddIntoShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MyApplication.getApplication().isLogin()) {
                    if (mData != null) {
                        if (mStock != null && DecimalUtil.islt(new BigDecimal(mStock), new BigDecimal("0"))) {
                            return;
                        }
                        String skuNumber = mData.getSkuInfo().getSku();
                        if (MultiClickUtil.isFastClick()) {
                            requestAddGoodsIntoShopingCar(skuNumber,"1", mIvAddOneFlag, mTvShopCarNumber, 0);
                        } else {
                            ToastUtils.show("亲,不要频繁点击哟~");
                        }
                    }
                } else {
                    Intent intLogin = new Intent(ChildrenGoodsDetailTabScrollActivity.this, LoginActivity.class);
                    startActivity(intLogin);
                }
            }
        });

        LinearLayout llAddThisGoods = findViewById(R.id.ll_add_this_goods_from_shop_car);
        // Same flow as the add-to-cart button: one unit with option type 0, which is kept as a
        // separate listener on the plus control.
        llAddThisGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApplication.getApplication().isLogin()) {
                    if (mData != null) {
                        if (mStock != null && DecimalUtil.islt(new BigDecimal(mStock), new BigDecimal("0"))) {
                            return;
                        }
                        String skuNumber = mData.getSkuInfo().getSku();
                        if (MultiClickUtil.isFastClick()) {
                            requestAddGoodsIntoShopingCar(skuNumber, "1", mIvAddOneFlag, mTvShopCarNumber, 0);
                        } else {
                            ToastUtils.show("亲,不要频繁点击哟~");
                        }
                    }
                } else {
                    Intent intLogin = new Intent(ChildrenGoodsDetailTabScrollActivity.this, LoginActivity.class);
                    startActivity(intLogin);
                }
            }
        });
        LinearLayout llReudceThisGoods = findViewById(R.id.ll_reduce_this_goods_from_shop_car);
        // Sends a count of "-1" for the SKU. No stock check is made here, and option type 1 makes
        // startAnim return at once, so removing plays no animation.
        llReudceThisGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApplication.getApplication().isLogin()) {
                    if (mData != null) {
                        String skuNumber = mData.getSkuInfo().getSku();
                        if (MultiClickUtil.isFastClick()) {
                            requestAddGoodsIntoShopingCar(skuNumber, "-1", ivReduceFlag, mTvShopCarNumber, 1);
                        } else {
                            ToastUtils.show("亲,不要频繁点击哟~");
                        }

                    }
                } else {
                    Intent intLogin = new Intent(ChildrenGoodsDetailTabScrollActivity.this, LoginActivity.class);
                    startActivity(intLogin);
                }
            }
        });

        RelativeLayout rlShopCar = findViewById(R.id.rl_shop_car);
        // Opens the cart page when logged in; otherwise it opens login with a "fromWhere" extra
        // that tells the login screen which page sent the user.
        rlShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApplication.getApplication().isLogin()) {
                    Intent intLogin = new Intent(ChildrenGoodsDetailTabScrollActivity.this, LoginActivity.class);
                    intLogin.putExtra("fromWhere", "fromBabyCountryActivity");
                    startActivity(intLogin);
                } else {
                    Intent intent = new Intent(ChildrenGoodsDetailTabScrollActivity.this, ChildrenShopBagActivity.class);
                    startActivity(intent);
                }
            }
        });

        mTvFastBuy = findViewById(R.id.tv_fast_buy);
        // Starts the quick-order screen with the SKU and a "count" extra. A null SKU returns. The
        // count is "1" when mCurrentNumbers is null, mCurrentNumbers itself when DecimalUtil.isg
        // reports it greater than 1, and "1" otherwise: "3" passes "3", while "0" or "1" passes
        // "1".
        mTvFastBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApplication.getApplication().isLogin()) {
                    if (mData != null) {
                        String skuNumber = mData.getSkuInfo().getSku();
                        if (skuNumber == null) {
                            return;
                        }
                        Intent intent = new Intent(ChildrenGoodsDetailTabScrollActivity.this, FastBuyChildrenConfirmOrderActivity.class);
                        intent.putExtra("sku", skuNumber);
                        if (mCurrentNumbers ==null){
                            intent.putExtra("count", "1");
                            startActivity(intent);

                        }else if (DecimalUtil.isg(new BigDecimal(mCurrentNumbers), new BigDecimal("1"))) {
                            Log.i(TAG,"传了"+mCurrentNumbers);
                            intent.putExtra("count", mCurrentNumbers);
                            startActivity(intent);
                        } else {
                            Log.i(TAG,"传了1");
                            intent.putExtra("count", "1");
                            startActivity(intent);

                        }
                    }
                } else {
                    Intent intLogin = new Intent(ChildrenGoodsDetailTabScrollActivity.this, LoginActivity.class);
                    startActivity(intLogin);
                }
            }
        });

        initView();
        EventBus.getDefault().register(this);
    }

    /**
     * Unregisters from EventBus before the base class tears down, pairing the register call at the
     * end of onCreate.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it may reload views or finish. An order submit or a cart
     * change elsewhere reloads the detail, so the counts and stock stay current. A payment success
     * or the close message finishes this page. The checks are separate ifs, but the strings
     * differ, so at most one branch matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        String eventBusMessage = messageEvent.getMessage();
        if ("submit_order_success".equals(eventBusMessage)) {
            //提交订单后刷新本页
            postDetailData();
        } if ("add_or_reduce_success".equals(eventBusMessage)) {
            //购物车增减商品后刷新购物车数量和此商品数量
            postDetailData();
        } if ("pay_success".equals(eventBusMessage)) {
            //支付成功接受finish自己
            finish();
        } if ("close_children_shop_page".equals(eventBusMessage)){
            finish();
        }
    }


    // 滑动时同步选中的tab
    private int lastPos = 0;

    /**
     * Moves the tab indicator only when the computed index differs from lastPos, the last index
     * applied, so repeated scroll callbacks inside one section do not reselect the same tab.
     */
    private void setScrollPos(int pos) {

        if (lastPos != pos) {
            mTabLayout.setScrollPosition(pos, 0, true);
        }
        lastPos = pos;
    }

    /**
     * 获取屏幕的高度
     */
    private int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取状态栏的高度
     */
    public int getStatusBarHeight(Context context) {
        // Looks up the system dimension "status_bar_height" by name; getIdentifier returns 0 when
        // it is absent, and the method then returns 0.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * The list must have its adapter before postDetailData, because setData pushes the related
     * goods into that adapter.
     */
    private void initView() {
        initSimilarGoodsRv();
        postDetailData();
    }

    /**
     * Horizontal list that starts empty and is filled by setData. Tapping an item finishes this
     * page and opens a fresh instance for that product, and the item's add control adds one unit
     * of that item's SKU through requestAddLikeGoodsIntoShopingCar, with the same tap throttle as
     * the main buttons.
     */
    private void initSimilarGoodsRv() {
        mRvSimilarGoods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mLikeGoodsAdapter = new ChildrenGoodsDetailLikeGoodsAdapter(this, new ArrayList<>());
        mRvSimilarGoods.setAdapter(mLikeGoodsAdapter);
        mLikeGoodsAdapter.setOnItemClickIntoDetailListener(new ChildrenGoodsDetailLikeGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mLikeGoodsList != null) {
                    finish();
                    String productId = mLikeGoodsList.get(position).getProductId();
                    Intent intent = new Intent(ChildrenGoodsDetailTabScrollActivity.this, ChildrenGoodsDetailTabScrollActivity.class);
                    intent.putExtra("productId", productId);
                    startActivity(intent);
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        mLikeGoodsAdapter.setOnItemClickAddOneListener(new ChildrenGoodsDetailLikeGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mLikeGoodsList != null) {
                    if (MultiClickUtil.isFastClick()) {
                        String sku = mLikeGoodsList.get(position).getSku();
                        requestAddLikeGoodsIntoShopingCar(sku, view);
                    } else {
                        ToastUtils.show("亲,不要频繁点击哟~");
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Adds one unit of a related item's SKU, checking login itself because the list handler does
     * not. On success it flies a dot from the tapped item view to the cart badge and shows the new
     * cart total. It does not touch mCurrentNumbers or the plus/minus count, since that SKU is not
     * the one shown on this page. A reply that cannot be parsed is only logged.
     */
    private void requestAddLikeGoodsIntoShopingCar(String sku, View goodsView) {
        if (!MyApplication.getApplication().isLogin()) {
            Intent intLogin = new Intent(ChildrenGoodsDetailTabScrollActivity.this, LoginActivity.class);
            startActivity(intLogin);
            return;
        }
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://www.shop-service.example/api/v1/Child/index.aspx");
        // Request with action "child_shoppingcart_add", carrying the SKU, a fixed count of "1" and
        // the current user's auth key.
        ChildrenAddGoodsIntoShopCarBean addGoodsIntoShopCarBean =
                new ChildrenAddGoodsIntoShopCarBean(2, "child_shoppingcart_add", new ChildrenAddGoodsIntoShopCarBean.ParamsBean(sku, "1",
                        MyApplication.getApplication().currentUser.getAuthKey()));
        Gson gson = new Gson();
        String jsonParamsLoginRequest = gson.toJson(addGoodsIntoShopCarBean);
        postStringBuilder.content(jsonParamsLoginRequest);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                ChildrenAddLikeGoodsIntoShopCarResponse addLikeGoodsIntoShopCarResponse = JSONObject.parseObject(response, ChildrenAddLikeGoodsIntoShopCarResponse.class);
                ChildrenAddLikeGoodsIntoShopCarResponse.ResultBean result = addLikeGoodsIntoShopCarResponse.getResult();
                String statusResult = result.getStatus();
                if ("success".equals(statusResult)) {
                    startAnim(goodsView, mTvShopCarNumber, 0);
                    String totalGoodsCounts = result.getData().getTotalNumbers();
                    mTvShopCarNumber.setText(totalGoodsCounts);
                } else {
                    String message = result.getData().getMessage();
                    ToastUtils.show(message);
                }
                }catch (Exception e){
                    Log.i(TAG,"猜你喜欢加入购物车解析失败");
                }
            }
        });
    }

    /**
     * Posts a cart change of count units for skuNumber, with "1" to add and "-1" to remove, using
     * the current user's auth key, so callers must check login first. On success it stores the
     * returned current count in mCurrentNumbers, refreshes the count badges and button state with
     * the returned stock, and then runs startAnim with the given option type. Other statuses show
     * the server message, and a parse failure is only logged.
     */
    private void requestAddGoodsIntoShopingCar(String skuNumber, String count, View goodsView, View endPosition, int optionType) {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://www.shop-service.example/api/v1/Child/index.aspx");
        ChildrenAddLikeGoodsIntoShopCarRequest likeGoodsIntoShopCarRequest = new ChildrenAddLikeGoodsIntoShopCarRequest(2
                , "child_shoppingcart_add", new ChildrenAddLikeGoodsIntoShopCarRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                skuNumber, count, ""));
        Gson gson = new Gson();
        String jsonParamsLoginRequest = gson.toJson(likeGoodsIntoShopCarRequest);
        postStringBuilder.content(jsonParamsLoginRequest);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                AddGoodsIntoShopCarResponse addGoodsIntoShopCarResponse = JSONObject.parseObject(response, AddGoodsIntoShopCarResponse.class);
                AddGoodsIntoShopCarResponse.ResultBean result = addGoodsIntoShopCarResponse.getResult();
                String statusResult = result.getStatus();
                if ("success".equals(statusResult)) {
                    String totalNumbers = result.getData().getTotalNumbers();
                    mCurrentNumbers = result.getData().getCurrentNumbers();
                    String stock = result.getData().getStock();
                    refreshTotalAndCurrentNumAndInitLayout(mCurrentNumbers,totalNumbers,stock);
                    startAnim(goodsView, endPosition, optionType);
                } else {
                    String message = result.getData().getMessage();
                    ToastUtils.show(message);
                }
                }catch (Exception e){
                    Log.i(TAG,"加入购物车解析失败");
                }
            }
        });
    }

    /**
     * Requests the product detail with action "child_productdetail1". A logged-out user sends an
     * empty auth key, so the request still returns the product without cart counts tied to a user.
     * Success stores mData and fills the page through setData. A non-success status leaves the
     * page as it is, while any exception while parsing or binding finishes the activity.
     */
    private void postDetailData() {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://www.shop-service.example/api/v1/Child/index.aspx");
        GoodsDetailRequest goodsDetailRequest;
        GoodsDetailRequest.ParamsBean paramsBean;
        if (MyApplication.getApplication().isLogin()) {
            paramsBean = new GoodsDetailRequest.ParamsBean(mProductId, MyApplication.getApplication().currentUser.getAuthKey());
            goodsDetailRequest = new GoodsDetailRequest(2, "child_productdetail1", paramsBean);
        } else {
            paramsBean = new GoodsDetailRequest.ParamsBean(mProductId, "");
            goodsDetailRequest = new GoodsDetailRequest(2, "child_productdetail1", paramsBean);
        }
        Gson gson = new Gson();
        String jsonParamsAutoLoginRequest = gson.toJson(goodsDetailRequest);
        postStringBuilder.content(jsonParamsAutoLoginRequest);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    ChildrenGoodsDetailResponse childrenGoodsDetailResponse = JSONObject.parseObject(response, ChildrenGoodsDetailResponse.class);
                    ChildrenGoodsDetailResponse.ResultBean result = childrenGoodsDetailResponse.getResult();
                    String status = result.getStatus();
                    if ("success".equals(status)) {
                        ChildrenGoodsDetailResponse.ResultBean.DataBean data = result.getData();
                        mData = data;
                        if (mData != null) {
                            setData(data);
                        }
                    }
                }catch (Exception e){
                    Log.i(TAG,"goods解析失败");
                    finish();
                }

            }
        });
    }

    /**
     * Fills the page from a detail payload. The count badges and button state are set first by
     * refreshTotalAndCurrentNumAndInitLayout; the stock block further down can then override the
     * button text, background and quick-buy state, so that block wins when both apply. Related
     * goods are pushed to the adapter at the end, even when the product info is null.
     */
    private void setData(ChildrenGoodsDetailResponse.ResultBean.DataBean data) {
        mProductInfo = data.getProductInfo();
        data.getSkuInfo();
        String thisGoodsNumbersInCar = data.getCurrentNumber();
        String totalNumber = data.getTotalNumber();
        String stock = data.getProductInfo().getStock();
        mLikeGoodsList = data.getLikeList();
        String activityContent = data.getActivityContent();
        refreshTotalAndCurrentNumAndInitLayout(thisGoodsNumbersInCar,totalNumber,stock);
        if (mProductInfo != null) {
            mProductImages = mProductInfo.getProductImages();
            // Gathers one image URL per product image, in order; a null image list gives an empty
            // banner.
            List<String> urlList = new ArrayList<>();
            for (int i = 0; mProductImages != null && i < mProductImages.size(); i++) {
                urlList.add(mProductImages.get(i).getImageUrl());
            }
            ImageAdapter imageAdapter = new ImageAdapter(urlList);
            // Number indicator on the right, auto-loop on, and a 4000 ms delay between pages.
            mBanner.setAdapter(imageAdapter)
                    .setIndicator(new NumIndicator(this))
                    .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                    .isAutoLoop(true)
                    .setLoopTime(4000L)
                    .start();

            String productName = mProductInfo.getProductName();
            String remark = mProductInfo.getRemark();
            String lowestSalePrice = mProductInfo.getLowestSalePrice();
            String marketPrice = mProductInfo.getMarketPrice();
            String saleCounts = mProductInfo.getSaleCounts();

            if (productName != null) {
                mTvProductName.setText(productName);
            }
            // A null remark leaves the description view unchanged, while an empty one hides it.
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
            // The promotion row appears only for non-empty activity text and is hidden otherwise.
            if (activityContent != null && !"".equals(activityContent)) {
                mRlCheapWay.setVisibility(View.VISIBLE);
                mTvCheapDataText.setText(activityContent);
            } else {
                mRlCheapWay.setVisibility(View.GONE);
            }
            // The unit line shows "无" ("none") when the server sends no default attribute.
            String defaultAttribute = mProductInfo.getDefaultAttribute();
            if (defaultAttribute != null) {
                mTvGoodsUtil.setText(defaultAttribute);
            } else {
                mTvGoodsUtil.setText("无");
            }
            // Matches each attribute by its Chinese name (origin, grade, storage, specification)
            // and shows the matching row with its value. Rows are only made visible here and never
            // hidden, and a repeated name overwrites the earlier value.
            List<ChildrenGoodsDetailResponse.ResultBean.DataBean.ProductInfoBean.AttributeHelpersBean> attributeHelpers = mProductInfo.getAttributeHelpers();
            if (attributeHelpers != null) {
                for (int i = 0; attributeHelpers != null && i < attributeHelpers.size(); i++) {
                    ChildrenGoodsDetailResponse.ResultBean.DataBean.ProductInfoBean.AttributeHelpersBean helpersBean = attributeHelpers.get(i);
                    if ("产地".equals(helpersBean.getAttributeName())) {
                        String proudctPlace = helpersBean.getValueStr();
                        mLlProductPlace.setVisibility(View.VISIBLE);
                        mTvProductPlace.setText(proudctPlace);
                    }
                    if ("级别".equals(helpersBean.getAttributeName())) {
                        String level = helpersBean.getValueStr();
                        mLlProductLevel.setVisibility(View.VISIBLE);
                        mTvProductLevel.setText(level);
                    }
                    if ("存储".equals(helpersBean.getAttributeName())) {
                        String save = helpersBean.getValueStr();
                        mLlProductSave.setVisibility(View.VISIBLE);
                        mTvProductSave.setText(save);
                    }
                    if ("规格".equals(helpersBean.getAttributeName())) {
                        String size = helpersBean.getValueStr();
                        mLlProductSize.setVisibility(View.VISIBLE);
                        mTvProductSize.setText(size);
                    }

                }
            }
            // Adds a 100% width attribute to every <img> tag so that description images fit the
            // screen width. JavaScript is enabled, and the HTML loads with a null base URL, so
            // relative links in it have no base to resolve against.
            String dDescription = mProductInfo.getdDescription();
            if (dDescription != null) {
                final String mimeType = "text/html; charset=UTF-8";
                // Webview添加图片自适应屏幕
                String mHtmlData = dDescription.replace("<img", "<img width=\"100%\"");
                WebSettings webSettings = mGoodsDetailwebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                // The HTML is passed as plain UTF-8 text rather than URL-encoded data.
                mGoodsDetailwebView.loadDataWithBaseURL(null, mHtmlData, mimeType, "UTF-8", null);
            }
            // Both the stock and the current cart count are parsed as BigDecimal; a null or
            // non-numeric count throws, and postDetailData's catch then finishes the page. When
            // stock is below the cart count, the add button gets the disabled colour and icon and
            // quick buy becomes unclickable; a negative stock also changes the text to "sold out".
            // Otherwise the normal button look returns and quick buy is clickable again, for
            // example stock "10" with count "2".
            mStock = mProductInfo.getStock();
            if (mStock != null) {
                if (DecimalUtil.islt(new BigDecimal(mStock), new BigDecimal(thisGoodsNumbersInCar))) {
                    if (DecimalUtil.islt(new BigDecimal(mStock), new BigDecimal("0"))) {
                        mTvAddIntoShopCar.setText("已售罄");
                        mTvAddIntoShopCar.setBackgroundColor(ContextCompat.getColor(this, R.color.goods_detail_goods_is_nothing_add_bg_color));
                        Glide.with(this).load(R.mipmap.add_into_shop_car_dont_click_icon).into(mIvAddOneFlag);
                        mTvFastBuy.setClickable(false);
                        mTvFastBuy.setBackground(ContextCompat.getDrawable(this, R.mipmap.detail_btn_cant_buy_now));
                    } else {
                        mTvAddIntoShopCar.setText("加入购物车");
                        mTvAddIntoShopCar.setBackgroundColor(ContextCompat.getColor(this, R.color.goods_detail_goods_is_nothing_add_bg_color));
                        Glide.with(this).load(R.mipmap.add_into_shop_car_dont_click_icon).into(mIvAddOneFlag);
                        mTvFastBuy.setClickable(false);
                        mTvFastBuy.setBackground(ContextCompat.getDrawable(this, R.mipmap.detail_btn_cant_buy_now));
                    }

                } else {
                    mTvAddIntoShopCar.setText("加入购物车");
                    mTvAddIntoShopCar.setBackground(ContextCompat.getDrawable(this, R.mipmap.detail_addcarbackground_icon));
                    Glide.with(this).load(R.mipmap.detail_add_goods_icon).into(mIvAddOneFlag);
                    mTvFastBuy.setClickable(true);
                    mTvFastBuy.setBackground(ContextCompat.getDrawable(this, R.mipmap.detail_btn_buy_now));
                }
            }

        }
        if (mLikeGoodsList != null) {
            mLikeGoodsAdapter.setList(mLikeGoodsList);
            mLikeGoodsAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Shows the per-item and total counts. The add-to-cart button is visible only when the item
     * count is exactly the string "0"; otherwise it is INVISIBLE, so it still takes up its space.
     * When stock equals the count as a string, for example "3" and "3", the button gets the
     * sold-out text, colour and icon; any other non-null stock restores the normal look. The
     * comparison is by text, so "3" and "3.0" count as different.
     */
    private void refreshTotalAndCurrentNumAndInitLayout(String thisGoodsNumbersInCar,String totalNumber,String stock) {
        mTvThisGoodsNumber.setText(thisGoodsNumbersInCar);
        mTvShopCarNumber.setText(totalNumber);
        if ("0".equals(thisGoodsNumbersInCar)) {
            mTvAddIntoShopCar.setVisibility(View.VISIBLE);
        } else {
            mTvAddIntoShopCar.setVisibility(View.INVISIBLE);
        }
        if (stock != null) {
            if (stock.equals(thisGoodsNumbersInCar)) {
                mTvAddIntoShopCar.setText("已售罄");
                mTvAddIntoShopCar.setBackgroundColor(ContextCompat.getColor(this, R.color.goods_detail_goods_is_nothing_add_bg_color));
                Glide.with(this).load(R.mipmap.add_into_shop_car_dont_click_icon).into(mIvAddOneFlag);
            } else {
                mTvAddIntoShopCar.setText("加入购物车");
                mTvAddIntoShopCar.setBackground(ContextCompat.getDrawable(this, R.mipmap.detail_addcarbackground_icon));
                Glide.with(this).load(R.mipmap.detail_add_goods_icon).into(mIvAddOneFlag);
            }

        }
    }

    /**
     * Option type 1 (removal) returns without animating. Otherwise a new NXHooldeView is added to
     * the window's decor view, so it can be drawn above every other view. Its start and end points
     * are the window coordinates of startView and endPosition, and both are set before
     * startBeizerAnimation is called.
     */
    public void startAnim(View startView, View endPosition, int optionType) {
        if (optionType == 1) {
            return;
        }
        NXHooldeView mDot = new NXHooldeView(this);
        int[] startPositionLocation = new int[2];
        startView.getLocationInWindow(startPositionLocation);
        Point startP = new Point(startPositionLocation[0], startPositionLocation[1]);
        mDot.setStartPosition(startP);
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        rootView.addView(mDot);

        int[] endPositionLocation = new int[2];
        endPosition.getLocationInWindow(endPositionLocation);
        Point endP = new Point(endPositionLocation[0], endPositionLocation[1]);
        mDot.setEndPosition(endP);
        mDot.startBeizerAnimation();
    }

    /**
     * Sets the banner to full width, with a height derived from the screen width and the fixed
     * factor "0.9101" through DecimalUtil. The formatted string from DecimalUtil.formart2 goes
     * through Integer.parseInt, so it must be an integer string, or this throws during onCreate.
     */
    protected void setBannerViewHeightPxSizeScreen(Banner banner){
        int screenWidthPxSize=ScreenSizeUtils.getScreenWidth(this);
        Log.i(TAG,"screenWidthPxSize"+screenWidthPxSize);
        String heightPxSize= DecimalUtil.formart2(DecimalUtil.average(new BigDecimal(String.valueOf(screenWidthPxSize)),"0.9101")).toString();
        Log.i(TAG,"heightPxSize"+heightPxSize);
        // The existing params are copied into LinearLayout params, so any margins they already
        // hold are kept before only the width and height are replaced.
        ViewGroup.MarginLayoutParams layoutParams=new LinearLayout.LayoutParams(banner.getLayoutParams());
        ViewGroup.MarginLayoutParams marginLayoutParams=new LinearLayout.LayoutParams(layoutParams);
        marginLayoutParams.width= ViewGroup.LayoutParams.MATCH_PARENT;
        marginLayoutParams.height=Integer.parseInt(heightPxSize);
        banner.setLayoutParams(marginLayoutParams);
    }
    
    /**
     * Share callbacks show a toast when a share starts, succeeds or fails; a cancelled share shows
     * nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            ToastUtils.show("发起分享");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show("分享失败,请重试");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
}
