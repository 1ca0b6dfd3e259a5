/*
 * Shows the children's section home screen: a banner carousel, a shop address, a menu list, a
 * horizontal list of recharge tickets and an optional pop-up ad, all filled from one JSON POST
 * sent while the activity is created. The network callback is the single place that fills the
 * shared fields (ad list, menu list, ticket list, content link and list link). The click handlers
 * read those fields later, so until a successful response arrives, most taps do nothing or show a
 * toast. A bottom dialog switches to other sections. An EventBus message or a second back press
 * within two seconds closes the screen.
 */
package com.valdetix.nsy.main.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valdetix.nsy.GlideTransform.GlideRoundTransform;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.BabyCountryTicketRechargeAdapter;
import com.valdetix.nsy.adapter.ChildrenHomeMenuAdapter;
import com.valdetix.nsy.main.banner2util.ImageAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.ChildrenIndexDataRequest;
import com.valdetix.nsy.model.ChildrenIndexDataResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.DensityUtil;
import com.valdetix.nsy.utils.DialogUtils;
import com.valdetix.nsy.utils.MultiClickUtil;
import com.valdetix.nsy.utils.ScreenSizeUtils;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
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
 * 宝贝国首页
 */
public class ChildrenCountryActivity extends BaseActivity {

    private static final String TAG = "ChildrenCountryActivity";
    private Banner mBanner;
    private TextView mTvAddress;
    private RecyclerView mRvMenuClasses;
    private ChildrenHomeMenuAdapter mHomeMenuAdapter;
    private RecyclerView mRvRechargeCard;
    /**
     * Holds the tickets from the last successful response and keeps the concrete ArrayList type so
     * it can go straight into an Intent extra; it stays null until the response is parsed.
     */
    private ArrayList<ChildrenIndexDataResponse.ResultBean.ChildrenIndexDataBean.TicketListBean> mTicketList;
    private BabyCountryTicketRechargeAdapter mBabyCountryTicketRechargeAdapter;
    /**
     * Content link from the response, passed on to the recharge purchase screen only when it is
     * not null.
     */
    private String mContentLink;
    /**
     * Menu entries in the same order as the menu adapter's rows, so a clicked row position indexes
     * this list directly.
     */
    private List<ChildrenIndexDataResponse.ResultBean.ChildrenIndexDataBean.MenuBean> mMenuList;
    /**
     * Goods list URL, assigned as the last step of a successful response; the "look more" button
     * and every "category" ad do nothing while it is null.
     */
    private String mListLink;
    private AlertDialog mAlertDialog;
    /**
     * Banner ads; the banner's image list is built from this list in the same order, so a banner
     * click position indexes it directly.
     */
    private List<ChildrenIndexDataResponse.ResultBean.ChildrenIndexDataBean.AdListBean> mAdList;
    /**
     * Page number sent in the index request; initBayCountryData resets it to 1 before every
     * request.
     */
    private int mPage;
    /**
     * Set by the first back press and cleared 2000 ms later; a second back press while it is true
     * closes the screen.
     */
    private boolean isExit = false;
    private String  mClassName;//品致零食点击专题分类栏目提示信息

    /**
     * The click listeners are attached before any data exists, so each one checks the shared
     * fields at click time rather than when it is created. EventBus registration comes after
     * init() has started the request, and onDestroy undoes it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children_country);
        findViewById(R.id.iv_close_this_function).setOnClickListener(view -> finish());
        ImageView imageView = findViewById(R.id.iv_select_other_function);
        imageView.setOnClickListener(view -> showFunctionDialog());

        //轮播图控件
        mBanner = findViewById(R.id.banner);
        // Ties the banner's auto-loop to this activity's lifecycle. The same observer is added
        // again when the banner adapter is set in the response callback.
        mBanner.addBannerLifecycleObserver(this);//设置生命周期观察者
        //根据屏幕宽度计算Banner高度
        setBannerViewHeightPxSizeScreen(mBanner);//设置高度
        mTvAddress = findViewById(R.id.tv_baby_country_address);
        //中间菜单栏
        mRvMenuClasses = findViewById(R.id.rv_menu_classes);
        mRvRechargeCard = findViewById(R.id.rv_membership_card_recharge);
        TextView mTvGoToBuy = findViewById(R.id.tv_go_to_buy);
        mTvGoToBuy.setOnClickListener(view -> {
            // An empty or missing ticket list means there is nothing to buy, so a toast is shown
            // instead of opening the purchase screen.
            if (mTicketList != null && mTicketList.size() > 0) {
                // A guest is sent to login with a "fromWhere" marker so the login screen can tell
                // where the request came from; the purchase screen is not opened in that case.
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请登录后购买");
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("fromWhere", "fromBabyCountryActivity");
                    startActivity(intent);
                } else {
                    // Reads the selected row straight from the adapter's public field; the
                    // purchase screen gets both the full list and this index so it can show the
                    // same selection.
                    int selectedPosition = mBabyCountryTicketRechargeAdapter.selectedPosition;
                    Intent intent = new Intent(this, ChildrenCountryBuyRechargeCardActivity2.class);
                    intent.putExtra("mTicketList", mTicketList);
                    intent.putExtra("selectedPosition", selectedPosition);
                    if (mContentLink != null) {
                        intent.putExtra("mContentLink", mContentLink);
                    }
                    startActivity(intent);
                }
            } else {
                ToastUtils.show("请选择一个充值卡。");
            }
        });
        TextView mTvLookMore = findViewById(R.id.tv_look_more);
        mTvLookMore.setOnClickListener(view -> {
            // mListLink is only set once a response has succeeded, so before that this button
            // silently does nothing.
            if (mListLink != null) {
                Intent intent = new Intent(this, ChildrenGoodsListWebPageActivity.class);
                intent.putExtra("webUrl", mListLink);
                intent.putExtra("webTitle", "品致零食");
                startActivity(intent);
            }
        });
        init();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base class tears down, matching the register call at the end of
        // onCreate, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it may call finish(). Only the "close_children_shop_page"
     * message closes this screen; every other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if ("close_children_shop_page".equals(messageEvent.getMessage())) {
            finish();
        }
    }

    /**
     * Both adapters are created with empty lists before the request is sent, so the response
     * callback always has adapters to fill with setList.
     */
    private void init() {
        initMenuGridView();
        initMembershipCardRvAndAdapter();
        initBayCountryData();
    }

    private void initMenuGridView() {
        // A vertical list whose nested scrolling is turned off, so the parent scroll view scrolls
        // the whole page instead of the list scrolling on its own.
        mRvMenuClasses.setLayoutManager(new LinearLayoutManager(this));
        mRvMenuClasses.setHasFixedSize(true);
        mRvMenuClasses.setNestedScrollingEnabled(false);
        mHomeMenuAdapter = new ChildrenHomeMenuAdapter(this, new ArrayList<>());
        mRvMenuClasses.setAdapter(mHomeMenuAdapter);
        mHomeMenuAdapter.setOnItemClickListener(new ChildrenHomeMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter can be non-empty only after mMenuList is set, and the same list is
                // handed to it, so the position is valid whenever this check passes.
                if (mMenuList != null && mMenuList.size() > 0) {
                    // The tag is trimmed before comparing, so a value such as " ticket " still
                    // matches. A tag outside the four known ones makes the click do nothing, and a
                    // null tag throws.
                    String tag = mMenuList.get(position).getTag().trim();
                    if ("ticket".equals(tag)) {
                        Intent menuIntent = new Intent(ChildrenCountryActivity.this, ChildrenCountryBuyDoorTicketListActivity.class);
                        startActivity(menuIntent);
                    } else if ("venue".equals(tag)) {
                        // A "venue" entry with a null or empty link is ignored rather than opening
                        // an empty web page.
                        String linkUrl = mMenuList.get(position).getLinkUrl();
                        if (linkUrl != null && !"".equals(linkUrl)) {
                            Intent intent = new Intent(ChildrenCountryActivity.this, WebPageActivity.class);
                            intent.putExtra("webUrl", linkUrl);
                            startActivity(intent);
                        }
                    } else if ("sol".equals(tag)) {
                        // The "sol" and "adopters" entries show per-user data, so a guest gets a
                        // toast and the login screen instead.
                        if (!MyApplication.getApplication().isLogin()) {
                            ToastUtils.show("请登录后查看");
                            Intent intent = new Intent(ChildrenCountryActivity.this, LoginActivity.class);
                            intent.putExtra("fromWhere", "fromBabyCountryActivity");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(ChildrenCountryActivity.this, ChildrenCountryMyTicketActivity.class);
                            startActivity(intent);
                        }
                    } else if ("adopters".equals(tag)) {
                        if (!MyApplication.getApplication().isLogin()) {
                            ToastUtils.show("请登录后查看");
                            Intent intent = new Intent(ChildrenCountryActivity.this, LoginActivity.class);
                            intent.putExtra("fromWhere", "fromBabyCountryActivity");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(ChildrenCountryActivity.this, ChildrenBuyedGoodsListActivity.class);
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void initMembershipCardRvAndAdapter() {
        // A horizontal, non-reversed list of recharge tickets; selection is tracked inside the
        // adapter through its selectedPosition field.
        mRvRechargeCard.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBabyCountryTicketRechargeAdapter = new BabyCountryTicketRechargeAdapter(this, new ArrayList<>());
        mRvRechargeCard.setAdapter(mBabyCountryTicketRechargeAdapter);
        // Both callbacks are empty, so a tap only changes the adapter's own selection and this
        // activity reads it later when "go to buy" is pressed.
        mBabyCountryTicketRechargeAdapter.setOnItemClickSelectedListener(new BabyCountryTicketRechargeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Sends the single index request and fills every section of the screen from its reply. Nothing
     * on screen changes on failure apart from a toast for a network error.
     */
    private void initBayCountryData() {
        mPage = 1;
        PostStringBuilder postFormBuilder = OkHttpUtils.postString().url("https://www.mall.example/api/v1/Child/index.aspx");
        // The request carries type 2, the method name "child_indexDataV2" and params of the user's
        // auth key, page mPage and page size 10; Gson turns it into the JSON body.
        ChildrenIndexDataRequest request = new ChildrenIndexDataRequest(2, "child_indexDataV2",
                new ChildrenIndexDataRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mPage, 10));

        String toJson = new Gson().toJson(request);
        postFormBuilder.content(toJson);

        // The body is posted as a UTF-8 JSON string, and the callback methods below run when the
        // call finishes.
        postFormBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only shows a toast; the fields keep their previous values, so
                // a screen that never loaded stays empty.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // All parsing and UI filling share one try block. If any step throws, for example
                // a null data or shop-info object, the remaining steps are skipped and only a log
                // line is written. Fields assigned after the failing step, mListLink included,
                // keep their old values.
                try {
                    ChildrenIndexDataResponse indexDataResponse = JSONObject.parseObject(response, ChildrenIndexDataResponse.class);
                    ChildrenIndexDataResponse.ResultBean result = indexDataResponse.getResult();
                    String status = result.getStatus();
                    // Any status other than "success" leaves the screen untouched, without a
                    // message.
                    if ("success".equals(status)) {
                        //加载轮播图
                        mAdList = result.getData().getAdList();
                        List<String> imageList = new ArrayList<>();
                        // The null check sits in the loop condition, so a missing ad list gives an
                        // empty image list. With three ads, indexes 0 to 2 become three banner
                        // URLs in the same order.
                        for (int i = 0; mAdList != null && mAdList.size() > i; i++) {
                            String fileUrl = mAdList.get(i).getFileUrl();
                            imageList.add(fileUrl);
                        }
                        ImageAdapter bannerImageAdapter = new ImageAdapter(imageList);
                        // The adapter is attached with a centred circle indicator and a 4000 ms
                        // auto-loop, so each slide stays for four seconds.
                        mBanner.setAdapter(bannerImageAdapter)
                                .addBannerLifecycleObserver(ChildrenCountryActivity.this)
                                .setIndicator(new CircleIndicator(ChildrenCountryActivity.this))
                                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)//设置指示器位置（居中）
                                .isAutoLoop(true)
                                .setLoopTime(4000);

                        // The banner click handler is replaced on every successful load and
                        // indexes mAdList, which was replaced in the same pass, so positions and
                        // ads stay matched.
                        mBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                if (mAdList != null && mAdList.size() > 0) {
                                    // The ad action runs only when MultiClickUtil.isFastClick()
                                    // returns true; otherwise the "don't click repeatedly" toast
                                    // is shown and nothing opens.
                                    if (MultiClickUtil.isFastClick()) {
                                        // All four values are read up front. Each branch below
                                        // uses only what it needs, and an unknown operation type
                                        // does nothing.
                                        String operationType = mAdList.get(position).getOperationType();
                                        String targerId = mAdList.get(position).getTargerId();
                                        String navigateUrl = mAdList.get(position).getNavigateUrl();
                                        String advertisementName = mAdList.get(position).getAdvertisementName();
                                        // A product ad opens the goods detail screen with its
                                        // target id, and is skipped when the id is null.
                                        if ("product".equals(operationType)) {
                                            if (targerId != null) {
                                                //是商品
                                                Intent intent = new Intent(ChildrenCountryActivity.this, ChildrenGoodsDetailTabScrollActivity.class);
                                                intent.putExtra("productId", targerId);
                                                startActivity(intent);
                                            }
                                        } else if ("url".equals(operationType) || "activity".equals(operationType)) {
                                            //链接和活动都用网页打开
                                            if (navigateUrl != null && !"#".equals(navigateUrl) && !navigateUrl.contains("javascript") && !"".equals(navigateUrl)) {
                                                Intent intent = new Intent(ChildrenCountryActivity.this, WebPageActivity.class);
                                                intent.putExtra("webUrl", navigateUrl);
                                                intent.putExtra("webTitle", advertisementName);
                                                startActivity(intent);
                                            }
                                        } else if ("coupon".equals(operationType)) {
                                            //是优惠券
                                            if (MyApplication.getApplication().isLogin()) {
                                                Intent intent = new Intent(ChildrenCountryActivity.this, MyCouponActivity.class);
                                                startActivity(intent);
                                            }
                                        } else if ("redenvelope".equals(operationType)) {
                                            //是红包
                                            if (MyApplication.getApplication().isLogin()) {
                                                Intent intent = new Intent(ChildrenCountryActivity.this, MyBalanceActivity.class);
                                                startActivity(intent);
                                            }

                                        } else if ("category".equals(operationType)) {
                                            //是分类
                                            if (mListLink != null) {
                                                Intent intent = new Intent(ChildrenCountryActivity.this, ChildrenGoodsListWebPageActivity.class);
                                                intent.putExtra("webUrl", mListLink);//最新添加的链接地址
                                                if(mClassName!=null){
                                                    intent.putExtra("webTitle", mClassName);
                                                }else{
                                                    intent.putExtra("webTitle", "品致零食");
                                                }

                                                startActivity(intent);
                                            }
                                        } else if ("parkingvoucher".equals(operationType)) {
                                            //停车券
                                            if (MyApplication.getApplication().isLogin()) {
                                                Intent intent = new Intent(ChildrenCountryActivity.this, MyCouponActivity.class);
                                                intent.putExtra("flag", "open_stop_car_ticket_list");
                                                startActivity(intent);
                                            }
                                        } else if ("rechargecard".equals(operationType)) {
                                            //是充值卡
                                            if (MyApplication.getApplication().isLogin()) {
                                                try {
                                                    // A target id of "0" opens the card purchase screen
                                                    // with no extras.
                                                    if (targerId != null && "0".equals(targerId)) {
                                                        Intent intent = new Intent(ChildrenCountryActivity.this, ChildrenCountryBuyRechargeCardActivity2.class);
                                                        startActivity(intent);
                                                    } else if (targerId != null && Integer.parseInt(targerId) > 0) {
                                                        Intent intent = new Intent(ChildrenCountryActivity.this, ChildrenCountryDoorTicketDetailTabScrollActivity.class);
                                                        intent.putExtra("TickID", targerId);
                                                        startActivity(intent);
                                                    }
                                                } catch (Exception e) {
                                                    Log.i(TAG, "rechargecard 判断报错");
                                                }
                                            }
                                        }
                                    } else {
                                        ToastUtils.show("请不要频繁点击~");
                                    }
                                }

                            }
                        });
                        //开启轮播
                        mBanner.start();
                        //加载品致零食信息
                        String address = result.getData().getShopInfo().getAddress();
                        // Only a non-null address is trimmed and shown; a null address keeps the
                        // text set in the layout.
                        if (address != null) {
                            mTvAddress.setText(address.trim());
                        }
                        //加载中间菜单
                        mMenuList = result.getData().getMenuList();
                        // The adapter gets the same list reference stored in mMenuList, which
                        // keeps click positions and rows aligned.
                        mHomeMenuAdapter.setList(mMenuList);
                        mHomeMenuAdapter.notifyDataSetChanged();

                        //加载票。
                        mTicketList = (ArrayList<ChildrenIndexDataResponse.ResultBean.ChildrenIndexDataBean.TicketListBean>) result.getData().getTicketList();
                        TextView mTvGoToBuy = findViewById(R.id.tv_go_to_buy);
                        // The buy button is shown only when at least one ticket exists, so a tap
                        // on it normally passes its own non-empty check.
                        if (mTicketList != null && mTicketList.size() > 0) {
                            mTvGoToBuy.setVisibility(View.VISIBLE);
                        } else {
                            mTvGoToBuy.setVisibility(View.GONE);
                        }
                        // size() >= 0 is true for any list, so this branch runs whenever the list
                        // is non-null, including an empty list that clears the adapter.
                        if (mTicketList != null && mTicketList.size() >= 0) {
                            mBabyCountryTicketRechargeAdapter.setList(mTicketList);
                            mBabyCountryTicketRechargeAdapter.notifyDataSetChanged();
                        }
                        //只获取内容链接地址
                        mContentLink = result.getData().getContentLink();
                        //加载广告图片
                        ChildrenIndexDataResponse.ResultBean.ChildrenIndexDataBean.AdvertisementBean advertisement = result.getData().getAdvertisement();//获取广告信息
                        // The pop-up ad appears only when the advertisement and its file URL,
                        // navigate URL and operation type are all non-null. It is built fresh, so
                        // it shows again on every successful load.
                        if (advertisement != null && advertisement.getFileUrl() != null && advertisement.getNavigateUrl() != null && advertisement.getOperationType() != null) {
                            String fileUrl = advertisement.getFileUrl();
                            String navigateUrl = advertisement.getNavigateUrl();
                            String operationType = advertisement.getOperationType();
                            String targetId = advertisement.getTargetId();
                            advertisement.getAdvertisementName();
                            Context context = ChildrenCountryActivity.this;
                            // A plain Dialog with a custom style and layout: an ad image plus a
                            // close icon, with touches outside also closing it.
                            final Dialog dia = new Dialog(context, R.style.notification_AlertDialog_style);
                            dia.setContentView(R.layout.dialog_notifycation);
                            ImageView mIvNotifycation = dia.findViewById(R.id.iv_notifycation);
                            ImageView mIvCloseNotifycation = dia.findViewById(R.id.iv_close_dialog);
                            mIvCloseNotifycation.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dia.dismiss();
                                }
                            });
                            //显示圆角广告图片
                            Glide.with(ChildrenCountryActivity.this).load(fileUrl).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESULT)
                                    .priority(Priority.HIGH).bitmapTransform(new GlideRoundTransform(ChildrenCountryActivity.this, DensityUtil.dip2px(ChildrenCountryActivity.this, 4))).into(mIvNotifycation);
                            //点击屏幕其它地方关闭。
                            dia.setCanceledOnTouchOutside(true);
                            Window window = dia.getWindow();
                            WindowManager.LayoutParams lp = window.getAttributes();
                            // Offsets the dialog window 40 pixels on the y axis while keeping x at
                            // 0, and pushes the changed attributes to the window.
                            lp.x = 0;
                            lp.y = 40;
                            dia.onWindowAttributesChanged(lp);
                            mIvNotifycation.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Tapping the image always closes the dialog first, then
                                    // follows the ad's operation type much like the banner
                                    // handler. Differences: there is no fast-click guard and the
                                    // title is fixed.
                                    dia.dismiss();
                                    if ("product".equals(operationType)) {
                                        if (targetId != null) {
                                            //是商品
                                            Intent intent = new Intent(ChildrenCountryActivity.this, ChildrenGoodsDetailTabScrollActivity.class);
                                            intent.putExtra("productId", targetId);
                                            startActivity(intent);
                                        }
                                    } else if ("url".equals(operationType)) {
                                        // Placeholder links ("javascript", "#" or empty)
                                        // deliberately open nothing; navigateUrl cannot be null
                                        // here because of the check before the dialog was built.
                                        if (navigateUrl.contains("javascript") || "#".equals(navigateUrl) || "".equals(navigateUrl)) {

                                        } else {
                                            //非活动
                                            Intent intent = new Intent(ChildrenCountryActivity.this, WebPageActivity.class);
                                            intent.putExtra("webUrl", navigateUrl);
                                            intent.putExtra("webTitle", "纳思·品致");
                                            startActivity(intent);
                                        }
                                    } else if ("coupon".equals(operationType)) {
                                        //是优惠券
                                        if (MyApplication.getApplication().isLogin()) {
                                            Intent intent = new Intent(ChildrenCountryActivity.this, MyCouponActivity.class);
                                            startActivity(intent);
                                        }
                                    } else if ("redenvelope".equals(operationType)) {
                                        //是红包
                                        if (MyApplication.getApplication().isLogin()) {
                                            Intent intent = new Intent(ChildrenCountryActivity.this, MyBalanceActivity.class);
                                            startActivity(intent);
                                        }
                                    } else if ("activity".equals(operationType)) {
                                        //活动
                                        if (!"#".equals(navigateUrl)) {
                                            Intent intent = new Intent(ChildrenCountryActivity.this, ActivityWebPageActivity.class);
                                            intent.putExtra("webUrl", navigateUrl);
                                            intent.putExtra("webTitle", "纳思·品致");
                                            startActivity(intent);
                                        }
                                    } else if ("category".equals(operationType)) {
                                        //是分类
                                        if (mListLink != null) {
                                            Intent intent = new Intent(ChildrenCountryActivity.this, ChildrenGoodsListWebPageActivity.class);
                                            intent.putExtra("webUrl", mListLink);//最新添加的链接
                                            if(mClassName!=null){
                                                intent.putExtra("webTitle", mClassName);//显示几级分类的标题
                                            }else{
                                                intent.putExtra("webTitle", "品致零食");
                                            }
                                            startActivity(intent);
                                        }
                                    } else if ("parkingvoucher".equals(operationType)) {
                                        //停车券
                                        if (MyApplication.getApplication().isLogin()) {
                                            Intent intent = new Intent(ChildrenCountryActivity.this, MyCouponActivity.class);
                                            intent.putExtra("flag", "open_stop_car_ticket_list");
                                            startActivity(intent);
                                        }
                                    } else if ("rechargecard".equals(operationType)) {
                                        //是充值卡
                                        if (MyApplication.getApplication().isLogin()) {
                                            try {
                                                // Same rule as the banner: "0" opens card purchase,
                                                // a positive id opens the ticket detail and a
                                                // non-numeric id is caught and logged.
                                                if (targetId != null && "0".equals(targetId)) {
                                                    Intent intent = new Intent(ChildrenCountryActivity.this, ChildrenCountryBuyRechargeCardActivity2.class);
                                                    startActivity(intent);
                                                } else if (targetId != null && Integer.parseInt(targetId) > 0) {
                                                    Intent intent = new Intent(ChildrenCountryActivity.this, ChildrenCountryDoorTicketDetailTabScrollActivity.class);
                                                    intent.putExtra("TickID", targetId);
                                                    startActivity(intent);
                                                }
                                            } catch (Exception e) {
                                                Log.i(TAG, "rechargecard 判断报错");
                                            }
                                        }
                                    }
                                }
                            });
                            dia.show();
                        }

                        //加载品致零食列表链接
                        mListLink = result.getData().getListLink();//最新添加的链接地址
                    }
                } catch (Exception e) {
                    // Parse or UI errors are only logged, so the user sees a partly filled screen
                    // with no message.
                    Log.i(TAG, "儿童馆首页数据解析 失败");
                }
            }
        });
    }


    /**
     * 根据屏幕宽度计算Banner高度
     *
     * @param mBanner 轮播图控件
     */
    protected void setBannerViewHeightPxSizeScreen(Banner mBanner) {
        //按设计图宽高比（1125*555）计算高度
        int screenWidthPxSize = ScreenSizeUtils.getScreenWidth(this);
        Log.i(TAG, "screenWidthPxSize" + screenWidthPxSize);
        // The width is passed with the string "2.027" to DecimalUtil.average and then formatted by
        // formart2. 2.027 is about 1125 / 555, the ratio from the design size above, so a 1080 px
        // wide screen gives a height of about 533 px.
        String heightPxSize = DecimalUtil.formart2(DecimalUtil.average(new BigDecimal(String.valueOf(screenWidthPxSize)), "2.027")).toString();
        Log.i(TAG, "heightPxSize" + heightPxSize);
        LinearLayout.LayoutParams linearParams =
                new LinearLayout.LayoutParams(mBanner.getLayoutParams());
        // Copies the banner's current margins into fresh LinearLayout params so only the width and
        // height change; the parent is therefore expected to be a LinearLayout.
        LinearLayout.LayoutParams linearParams_ = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) linearParams);
        linearParams_.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // parseInt expects the formatted string to contain a whole number of pixels.
        linearParams_.height = Integer.parseInt(heightPxSize);
        mBanner.setLayoutParams(linearParams_);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /*显示功能切换对话框*/
    private void showFunctionDialog() {
        //创建dialog
        mAlertDialog = new AlertDialog.Builder(this, R.style.full_width_dialog).create();
        // Inflates the switcher layout every time the dialog opens, so each call builds new views
        // and new listeners, and mAlertDialog always points to the latest dialog.
        View mView = View.inflate(this, R.layout.dialog_baby_function_dialog, null);
        ImageView mIvCloseDialog = mView.findViewById(R.id.iv_close_dialog);

        mIvCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        View mViewSecondLine = mView.findViewById(R.id.view_second_line);
        // The children-section entry and its divider are hidden because the user is already in
        // that section.
        mViewSecondLine.setVisibility(View.GONE);
        TextView mTvChildCountry = mView.findViewById(R.id.tv_child_country);
        mTvChildCountry.setVisibility(View.GONE);

        TextView tv_smart_park = mView.findViewById(R.id.tv_smart_park);
        // Switching to the smart-park section needs a login. A guest is sent to login with a
        // different "fromWhere" marker, and this screen stays open.
        tv_smart_park.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                //判断是否登录了
                if (!MyApplication.getApplication().isLogin()) {
                    Intent intent = new Intent(ChildrenCountryActivity.this, LoginActivity.class);
                    intent.putExtra("fromWhere", "fromOrdinaryPage");
                    startActivity(intent);
                } else {
                    // finish() is called before starting the next section, so this screen leaves
                    // the back stack. The transition call right after startActivity replaces the
                    // default animation with a slide up from the bottom.
                    finish();
                    Intent intent = new Intent(ChildrenCountryActivity.this, SmartParkActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_bottom_in2, R.anim.no_change_anim);
                }
            }
        });
        TextView tv_communication_service = mView.findViewById(R.id.tv_communication_service);
        tv_communication_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                //判断是否登录了
                if (!MyApplication.getApplication().isLogin()) {
                    Intent intent = new Intent(ChildrenCountryActivity.this, LoginActivity.class);
                    intent.putExtra("fromWhere", "fromOrdinaryPage");
                    startActivity(intent);
                } else {
                    finish();
                    Intent mIntent = new Intent(ChildrenCountryActivity.this, CommunityStewardActivity2.class);
                    startActivity(mIntent);
                    overridePendingTransition(R.anim.push_bottom_in2, R.anim.no_change_anim);
                }
            }
        });

        TextView mTvNsHouse = mView.findViewById(R.id.tv_ns_houses);
        // The houses section needs no login, so it always closes this screen and opens that
        // section with the same bottom slide-in animation.
        mTvNsHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                //先关闭当前的页面再去打开新的页面。
                finish();
                Intent mIntent = new Intent(ChildrenCountryActivity.this, QualityNiceHouseActivity.class);
                startActivity(mIntent);
                overridePendingTransition(R.anim.push_bottom_in2, R.anim.no_change_anim);
            }
        });
        // Touches outside the dialog and the back key both dismiss it.
        mAlertDialog.setCanceledOnTouchOutside(true);//点击其它地方是否消失
        mAlertDialog.setCancelable(true);
        // The dialog is shown before its window content is set, so the custom view replaces the
        // layout AlertDialog installs when it is first shown.
        mAlertDialog.show();
        //获取window属性，将dialog显示到底部（下面三个属性都设置在window对象上）
        Window window = mAlertDialog.getWindow();
        window.setContentView(mView);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets views inside the dialog window get the soft
        // keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window is pinned to the bottom, full screen width, with its height set by the
        // content, so it works as a bottom sheet.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    //点击返回按钮
    @Override
    public void onBackPressed() {
        // Any loading dialog is hidden first, so the first back press also clears a visible
        // spinner.
        DialogUtils.getInstance(this).hideLoadingDialog();
        // Back press handling: a first press only sets isExit and shows a toast, and a second
        // press within 2000 ms closes the screen. For example, presses 1.5 s apart close it, but
        // presses 3 s apart show the toast twice.
        if (isExit) {
            finish();
        } else {
            ToastUtils.show("再次点击关闭宝贝王国");
            isExit = true;
            // The Handler uses the main looper, so isExit is reset on the UI thread; each first
            // press posts its own reset after two seconds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        }
    }

}
