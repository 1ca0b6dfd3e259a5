/*
 * Shows the smart-parking home page. onCreate wires five entry tiles, a close button and a
 * function-menu button, sizes the ad banner from the screen width, and then posts one JSON request
 * for the page data. Every tile except car locating first checks MyApplication's login state and
 * sends logged-out users to LoginActivity with a fromWhere extra. The response callback fills the
 * banner, writes the last parking lot's remaining-space count into mTvParkPosition and shows a
 * popup ad; taps on banner and popup are routed by operationType to the same set of target pages.
 * Both dialogs are kept in fields so onDestroy can dismiss whichever is still showing, and the
 * back key must be pressed twice within two seconds to leave.
 */
package com.valdetix.nsy.main.activity;

import android.app.AlertDialog;
import android.app.Dialog;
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

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valdetix.nsy.GlideTransform.GlideRoundTransform;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.banner2util.ImageAdapter;
import com.valdetix.nsy.main.banner2util.NumIndicator;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.SmartParkHomeRequest;
import com.valdetix.nsy.model.SmartParkHomeResponse;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.DensityUtil;
import com.valdetix.nsy.utils.DialogUtils;
import com.valdetix.nsy.utils.MultiClickUtil;
import com.valdetix.nsy.utils.ScreenSizeUtils;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 智慧停车
 */
public class SmartParkActivity extends BaseActivity {

    /**
     * Receives the remaining-space count from the response callback; it is looked up in onCreate
     * before the request is sent, so the callback can always write into it.
     */
    private TextView mTvParkPosition;
    /**
     * Holds the last leftPlot value shown in mTvParkPosition; it is written only by the response
     * callback.
     */
    private String mLeftPlotNumber;
    /**
     * Function menu from showFunctionDialog; each call replaces it with a new dialog, so the field
     * refers to the latest one, which onDestroy dismisses if it is showing.
     */
    private AlertDialog mAlertDialog;
    /**
     * Popup ad dialog built on a successful load, kept so onDestroy can close it.
     */
    private Dialog mNotifyDialog;
    private Banner mBannerSmartPark;
    private static final String TAG = "SmartParkActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_park);

        // The close button finishes the page at once, without the double-press check that
        // onBackPressed applies.
        findViewById(R.id.iv_close_this_function).setOnClickListener((v) -> {
            //关闭当前页面
            finish();
        });
        //选择其他功能
        ImageView iv_select_other_function = (ImageView) findViewById(R.id.iv_select_other_function);
        iv_select_other_function.setOnClickListener((v) -> {
            //显示功能选择对话框
            showFunctionDialog();
        });

        // The banner is sized here, before any data arrives; its adapter and click listener are
        // attached only in the response callback.
        mBannerSmartPark = (Banner) findViewById(R.id.banner_smart_park);
        //添加Banner生命周期观察者
        mBannerSmartPark.addBannerLifecycleObserver(this);
        //按屏幕宽度等比例设置Banner高度
        setBannerViewHeightPxSizeScreen(mBannerSmartPark);

        //我的车辆
        LinearLayout ll_my_cars = (LinearLayout) findViewById(R.id.ll_my_cars);
        // Logged-in users open their car list; otherwise a toast is shown and LoginActivity opens
        // with fromWhere "fromSmartParkActivity", the same pattern the booking, record and payment
        // tiles follow.
        ll_my_cars.setOnClickListener((v) -> {
            //判断是否登录
            if (MyApplication.getApplication().isLogin()) {
                Intent intent = new Intent(SmartParkActivity.this, SmartParkMyCarsActivity.class);
                startActivity(intent);
            } else {
                ToastUtils.show("请登录后查看我的车辆");
                //没有登录 跳转登录界面
                Intent intent = new Intent(SmartParkActivity.this, LoginActivity.class);
                intent.putExtra("fromWhere", "fromSmartParkActivity");
                startActivity(intent);
            }
        });
        //预约停车
        LinearLayout ll_order_stop_park = (LinearLayout) findViewById(R.id.ll_order_stop_park);
        ll_order_stop_park.setOnClickListener((v) -> {
            //跳转预约停车提交订单页面
            if (MyApplication.getApplication().isLogin()) {
                Intent intent = new Intent(SmartParkActivity.this, OrderParkActivity.class);
                startActivity(intent);
            } else {
                ToastUtils.show("请登录后预约");
                //没有登录 跳转登录界面
                Intent intent = new Intent(SmartParkActivity.this, LoginActivity.class);
                intent.putExtra("fromWhere", "fromSmartParkActivity");
                startActivity(intent);
            }
        });
        //停车记录
        LinearLayout ll_order_record = (LinearLayout) findViewById(R.id.ll_order_record);
        ll_order_record.setOnClickListener((v) -> {
            //判断是否登录
            if (MyApplication.getApplication().isLogin()) {
                Intent intent = new Intent(SmartParkActivity.this, SmartParkOrderRecordListActivity.class);
                startActivity(intent);
            } else {
                ToastUtils.show("请登录后查看");
                //没有登录 跳转登录界面
                Intent intent = new Intent(SmartParkActivity.this, LoginActivity.class);
                intent.putExtra("fromWhere", "fromSmartParkActivity");
                startActivity(intent);
            }
        });
        //定位找车  入场后查找停车位置
        LinearLayout ll_location_find_car = (LinearLayout) findViewById(R.id.ll_location_find_car);
        // This tile has no login check; it opens the web page activity with a fixed page address
        // and the title passed as webTitle.
        ll_location_find_car.setOnClickListener((v) -> {
            Intent intent = new Intent(SmartParkActivity.this, LocationFindCarWebPageActivity.class);
            //定位找车网页链接
            intent.putExtra("webUrl", "http://parking.example/pms/views/map/app_find_car.html");
            intent.putExtra("webTitle", "定位找车");
            startActivity(intent);
        });
        //支付车费 缴费停车查询订单记录
        LinearLayout ll_pay_money = (LinearLayout) findViewById(R.id.ll_pay_money);
        // Payment opens a search page for orders by plate number and is gated by login like the
        // other tiles.
        ll_pay_money.setOnClickListener((v) -> {
            if (MyApplication.getApplication().isLogin()) {
                //跳转地址 通过车牌号查询订单记录
                Intent intent = new Intent(SmartParkActivity.this, PayCarMoneySearchCarsActivity.class);
                startActivity(intent);
            } else {
                ToastUtils.show("请登录后查看");
                //没有登录 跳转登录界面
                Intent intent = new Intent(SmartParkActivity.this, LoginActivity.class);
                intent.putExtra("fromWhere", "fromSmartParkActivity");
                startActivity(intent);
            }
        });

        mTvParkPosition = (TextView) findViewById(R.id.tv_remains_park_position);

        // The data load runs once per creation; onResume does not reload it, so the counts only
        // refresh when the page is created again.
        init();

    }

    /**
     * Only forwards to initHomeData.
     */
    private void init() {
        //请求数据
        initHomeData();
    }

    /**
     * Posts the home-data request and binds the reply. The body is a Gson-serialized
     * SmartParkHomeRequest built from 2 and "indexData", whose params carry the current user's
     * auth key when logged in and an empty string otherwise. Results arrive in the StringCallback
     * below. A network failure only shows a retry toast, so the banner stays without pages and the
     * count keeps its layout text.
     */
    private void initHomeData() {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://api.example/api/v1/Intelligence/index.aspx");
        SmartParkHomeRequest bean = null;
        if (MyApplication.getApplication().isLogin()) {
            bean = new SmartParkHomeRequest(2, "indexData", new SmartParkHomeRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        } else {
            bean = new SmartParkHomeRequest(2, "indexData", new SmartParkHomeRequest.ParamsBean(""));
        }
        postStringBuilder.content(new Gson().toJson(bean));
        // The body is sent with a JSON media type in UTF-8; build() turns the builder into a
        // RequestCall, which execute runs with the callback.
        RequestCall requestCall = postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build();
        requestCall.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Any transport failure ends here with a toast; the request is not retried.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // A reply that comes after the user closed the page shows nothing on it.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                // Parsing and binding share one try block: a null result or data object, or any
                // exception while binding, is caught below and only logged, leaving the page as it
                // was before the reply.
                try {
                // fastjson maps the reply onto SmartParkHomeResponse; the status must equal
                // "success" exactly, otherwise nothing is bound and no popup appears.
                SmartParkHomeResponse smartParkHomeResponse = JSONObject.parseObject(response, SmartParkHomeResponse.class);
                SmartParkHomeResponse.ResultBean resultBean = smartParkHomeResponse.getResult();
                if ("success".equals(resultBean.getStatus())) {
                    List<SmartParkHomeResponse.ResultBean.DataBean.AdListBean> adList = resultBean.getData().getAdList();
                    List<String> listImgUrl = new ArrayList<>();
                    // A null adList gives an empty URL list and a banner with no pages. URLs are
                    // copied in order, so banner position i matches adList index i, which the
                    // click handler below relies on.
                    for (int i = 0; adList != null && i < adList.size(); i++) {
                        listImgUrl.add(adList.get(i).getFileUrl());
                    }
                    //初始化banner
                    ImageAdapter imageAdapter = new ImageAdapter(listImgUrl);
                    mBannerSmartPark.setAdapter(imageAdapter)
                            .setIndicator(new NumIndicator(SmartParkActivity.this))
                            .setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
                    // The handler indexes adList with the banner position and does nothing when
                    // adList is null.
                    mBannerSmartPark.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            if (adList != null) {
                                // The tap is acted on only when MultiClickUtil.isFastClick()
                                // returns true; otherwise a toast asks the user not to click
                                // repeatedly.
                                if (MultiClickUtil.isFastClick()) {
                                    String navigateUrl = adList.get(position).getNavigateUrl();
                                    String operationType = adList.get(position).getOperationType();
                                    String targerId = adList.get(position).getTargerId();
                                    // categoryId is the same value as targerId and is used only by
                                    // the "category" branch.
                                    String categoryId = targerId;
                                    final String advertisementName = adList.get(position).getAdvertisementName();
                                    // Routes by operationType; a type not listed here does
                                    // nothing. For coupon, redenvelope and parkingvoucher a
                                    // logged-out tap is ignored with no login prompt.
                                    if ("product".equals(operationType)) {
                                        //跳转商品详情
                                        Intent intent = new Intent(SmartParkActivity.this, GoodsDetailTabScrollActivity.class);
                                        // A null targerId leaves out the productId extra, but the
                                        // detail page still opens.
                                        if (targerId != null) {
                                            intent.putExtra("productId", targerId);
                                        }
                                        startActivity(intent);
                                    } else if ("url".equals(operationType) || "activity".equals(operationType)) {
                                        // Missing and placeholder links ("#" or anything containing
                                        // "javascript") are not opened. Every other value goes to
                                        // the web page.
                                        if (navigateUrl != null && !"#".equals(navigateUrl) && !navigateUrl.contains("javascript")) {
                                            Intent intent = new Intent(SmartParkActivity.this, ActivityWebPageActivity.class);
                                            intent.putExtra("webUrl", navigateUrl);
                                            intent.putExtra("webTitle", advertisementName);
                                            startActivity(intent);
                                        }
                                    } else if ("coupon".equals(operationType)) {
                                        //跳转我的优惠券
                                        if (MyApplication.getApplication().isLogin()) {
                                            Intent intent = new Intent(SmartParkActivity.this, MyCouponActivity.class);
                                            startActivity(intent);
                                        }
                                    } else if ("redenvelope".equals(operationType)) {
                                        //跳转我的钱包
                                        if (MyApplication.getApplication().isLogin()) {
                                            Intent intent = new Intent(SmartParkActivity.this, MyBalanceActivity.class);
                                            startActivity(intent);
                                        }
                                    } else if ("category".equals(operationType)) {
                                        //分类跳转
                                        Intent intent = new Intent(SmartParkActivity.this, ClassesLinkShowActivity2.class);
                                        intent.putExtra("categoryId", categoryId);
                                        intent.putExtra("advertisementName", advertisementName);
                                        startActivity(intent);
                                    } else if ("parkingvoucher".equals(operationType)) {
                                        if (MyApplication.getApplication().isLogin()) {
                                            Intent intent = new Intent(SmartParkActivity.this, MyCouponActivity.class);
                                            intent.putExtra("flag", "open_stop_car_ticket_list");
                                            startActivity(intent);
                                        }
                                    }
                                } else {
                                    ToastUtils.show("请不要频繁点击~");
                                }
                            }
                        }
                    });
                    // Playback starts only after the adapter, indicator and click listener are in
                    // place.
                    mBannerSmartPark.start();

                    //还剩余车位显示 的车位数量
                    List<SmartParkHomeResponse.ResultBean.DataBean.ParkListBean> parkList = resultBean.getData().getParkList();
                    // Only the last lot in parkList is shown: with three lots, the leftPlot of
                    // index 2 becomes the text. A null or empty list leaves the text unchanged.
                    if (parkList != null && !parkList.isEmpty()) {
                        SmartParkHomeResponse.ResultBean.DataBean.ParkListBean parkListBean = parkList.get(parkList.size() - 1);
                        // A null last element is skipped, so the text stays as it was.
                        if (parkListBean != null) {
                            mLeftPlotNumber = parkListBean.getLeftPlot();
                            mTvParkPosition.setText(mLeftPlotNumber);
                        }
                    }

                    //弹出广告对话框
                    SmartParkHomeResponse.ResultBean.DataBean.AdvertisementBean advertisement = resultBean.getData().getAdvertisement();
                    // The popup is built only when the reply carries an advertisement object.
                    if (advertisement != null) {
                        String navigateUrl = advertisement.getNavigateUrl();
                        String imgPicUrl = advertisement.getFileUrl();
                        final String operationType = advertisement.getOperationType();
                        final String advertisementName = advertisement.getAdvertisementName();
                        // The popup is built and shown on every successful load, so it appears
                        // each time this activity is created. mNotifyDialog keeps it for onDestroy.
                        final Dialog dia = new Dialog(SmartParkActivity.this, R.style.notification_AlertDialog_style);
                        mNotifyDialog = dia;
                        dia.setContentView(R.layout.dialog_notifycation);
                        ImageView iv_notifycation = (ImageView) dia.findViewById(R.id.iv_notifycation);
                        ImageView iv_close_dialog = (ImageView) dia.findViewById(R.id.iv_close_dialog);
                        iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dia.dismiss();
                            }
                        });
                        // Glide keeps the memory cache, caches the transformed result on disk and
                        // loads at high priority; corners are rounded by 5 dp, converted to pixels
                        // with DensityUtil.
                        DrawableRequestBuilder<String> priority = Glide.with(SmartParkActivity.this)
                                .load(imgPicUrl).skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                                .priority(Priority.HIGH);
                        priority.bitmapTransform(new GlideRoundTransform(SmartParkActivity.this, DensityUtil.dip2px(SmartParkActivity.this, 5))).into(iv_notifycation);

                        // Touching outside the popup closes it. lp is the window's own attribute
                        // object, so setting x to 0 and y to 40 on it and passing it to
                        // onWindowAttributesChanged sets the dialog's offset.
                        dia.setCanceledOnTouchOutside(true);
                        Window window = dia.getWindow();
                        WindowManager.LayoutParams lp = window.getAttributes();
                        lp.x = 0;
                        lp.y = 40;//设置Dialog纵向偏移
                        //将属性设置给窗体
                        dia.onWindowAttributesChanged(lp);
                        // The popup closes before routing. Its rules differ from the banner's:
                        // product needs a non-null targetId, url also excludes the empty string
                        // and opens WebPageActivity with a fixed title, and activity only excludes
                        // an exact "#".
                        iv_notifycation.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dia.dismiss();
                                if ("product".equals(operationType)) {
                                    //跳转商品详情
                                    String targetId = advertisement.getTargetId();
                                    if (targetId != null) {
                                        Intent intent = new Intent(SmartParkActivity.this, GoodsDetailTabScrollActivity.class);
                                        intent.putExtra("productId", targetId);
                                        startActivity(intent);
                                    }

                                } else if ("url".equals(operationType)) {
                                    if (navigateUrl != null && !navigateUrl.contains("javascript") && !"#".equals(navigateUrl) && !"".equals(navigateUrl)) {
                                        //跳转到介绍网页
                                        Intent intent = new Intent(SmartParkActivity.this, WebPageActivity.class);
                                        intent.putExtra("webUrl", navigateUrl);
                                        intent.putExtra("webTitle", "悦享·精选");
                                        startActivity(intent);
                                    }
                                } else if ("coupon".equals(operationType)) {
                                    //跳转我的优惠券
                                    if (MyApplication.getApplication().isLogin()) {
                                        Intent intent = new Intent(SmartParkActivity.this, MyCouponActivity.class);
                                        startActivity(intent);
                                    }
                                } else if ("redenvelope".equals(operationType)) {
                                    //跳转我的钱包
                                    if (MyApplication.getApplication().isLogin()) {
                                        Intent intent = new Intent(SmartParkActivity.this, MyBalanceActivity.class);
                                        startActivity(intent);
                                    }
                                } else if ("activity".equals(operationType)) {
                                    if (!"#".equals(navigateUrl)) {
                                        //跳转到活动网页界面
                                        Intent intent = new Intent(SmartParkActivity.this, ActivityWebPageActivity.class);
                                        intent.putExtra("webUrl", navigateUrl);
                                        intent.putExtra("webTitle", "悦享·精选");
                                        startActivity(intent);
                                    }
                                } else if ("category".equals(operationType)) {
                                    //判断分类跳转
                                    String targetId = advertisement.getTargetId();
                                    Intent intent = new Intent(SmartParkActivity.this, ClassesLinkShowActivity2.class);
                                    intent.putExtra("categoryId", targetId);
                                    intent.putExtra("advertisementName", advertisementName);
                                    SmartParkActivity.this.startActivity(intent);
                                } else if ("parkingvoucher".equals(operationType)) {
                                    if (MyApplication.getApplication().isLogin()) {
                                        Intent intent = new Intent(SmartParkActivity.this, MyCouponActivity.class);
                                        intent.putExtra("flag", "open_stop_car_ticket_list");
                                        startActivity(intent);
                                    }
                                }

                            }
                        });
                        // Shown after all listeners are set; every successful load shows one new
                        // popup.
                        dia.show();
                    }
                }
                } catch (Exception e) {
                    // A parse or bind failure is only logged, with no message to the user.
                    Log.i(TAG, "智慧停车首页数据解析失败。");
                }
            }
        });
    }

    /**
     * These lifecycle overrides only call the base class and add no behavior.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Popups still open when the page goes are closed with it, so their windows don't leak.
        if (mNotifyDialog != null && mNotifyDialog.isShowing()) {
            mNotifyDialog.dismiss();
        }
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Builds and shows a bottom menu that switches to another section. Each call creates a new
     * AlertDialog and stores it in mAlertDialog. Every entry dismisses the menu first. The
     * parent-child and community entries need login: logged out, they open LoginActivity with
     * fromWhere "fromOrdinaryPage" and leave this page open. Logged in, they finish this page and
     * open the target with the push_bottom_in2 and no_change_anim transitions.
     */
    private void showFunctionDialog() {
        //生成Dialog对象
        mAlertDialog = new AlertDialog.Builder(SmartParkActivity.this, R.style.full_width_dialog).create();
        //生成Dialog展示图View
        View dialogView = View.inflate(SmartParkActivity.this, R.layout.dialog_baby_function_dialog, null);
        ImageView ivCloseDialog = (ImageView) dialogView.findViewById(R.id.iv_close_dialog);
        ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        //切换至亲子
        TextView tvChildCountry = (TextView) dialogView.findViewById(R.id.tv_child_country);
        tvChildCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                //未登录跳转登录页面
                if (!MyApplication.getApplication().isLogin()) {
                    Intent intent = new Intent(SmartParkActivity.this, LoginActivity.class);
                    intent.putExtra("fromWhere", "fromOrdinaryPage");
                    startActivity(intent);
                } else {
                    //关闭当前页面
                    finish();
                    Intent intent = new Intent(SmartParkActivity.this, ChildrenCountryActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_bottom_in2, R.anim.no_change_anim);
                }
            }
        });
        // The divider and the tv_smart_park entry are hidden, so the menu offers only the
        // remaining entries.
        dialogView.findViewById(R.id.view_third_line).setVisibility(View.GONE);
        TextView tvSmartPark = (TextView) dialogView.findViewById(R.id.tv_smart_park);
        tvSmartPark.setVisibility(View.GONE);
        //社区管家
        TextView tvCommunityHousekeeper = (TextView) dialogView.findViewById(R.id.tv_communication_service);
        tvCommunityHousekeeper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                if (!MyApplication.getApplication().isLogin()) {
                    Intent intent = new Intent(SmartParkActivity.this, LoginActivity.class);
                    intent.putExtra("fromWhere", "fromOrdinaryPage");
                    startActivity(intent);
                } else {
                    //关闭当前页面
                    finish();
                    Intent intent = new Intent(SmartParkActivity.this, CommunityStewardActivity2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_bottom_in2, R.anim.no_change_anim);
                }
            }
        });
        //好院
        TextView tvNsHouse = (TextView) dialogView.findViewById(R.id.tv_ns_houses);
        // Unlike the two entries above, this one skips the login check and always finishes this
        // page before opening QualityNiceHouseActivity.
        tvNsHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                //跳转到好院页面
                //关闭当前页面
                finish();
                Intent intent = new Intent(SmartParkActivity.this, QualityNiceHouseActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_bottom_in2, R.anim.no_change_anim);
            }
        });
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.setCancelable(true);
        // The dialog is shown before its window content is replaced, so the AlertDialog builds its
        // own layout first and dialogView then takes over the whole window.
        mAlertDialog.show();
        /**
         * 关键在下面的两行,使用window.setContentView,替换整个对话框窗口的布局
         */
        Window window = mAlertDialog.getWindow();
        window.setContentView(dialogView);
        //清除FLAG_ALT_FOCUSABLE_IM标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // The window is anchored at the bottom, spans the full width and is as tall as its
        // content; the full_width_dialog style was applied when the dialog was created.
        WindowManager.LayoutParams params = window.getAttributes();
        //设置屏幕底部
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        //将属性设置给窗口
        window.setAttributes(params);
    }

    /**
     * Sets the banner height from the screen width. The width in pixels and the constant 2.31428
     * go through DecimalUtil.average, and the result is formatted by DecimalUtil.formart2 and
     * parsed with Integer.parseInt. That parse needs the formatted text to hold only an integer.
     * The parsed value becomes the height in pixels, and the width matches the parent.
     */
    protected void setBannerViewHeightPxSizeScreen(Banner mBannerHomeShow) {
        //1. 动态获取屏幕宽度,设置宽度为屏幕的宽度,高度等比例变化
        int screenWidthPxSize = ScreenSizeUtils.getScreenWidth(SmartParkActivity.this);
        Log.i(TAG, "screenWidthPxSize" + screenWidthPxSize);
        //2. 按图片宽高比算出高度
        BigDecimal media_picture_bili = new BigDecimal("2.31428");
        BigDecimal screenWidthPxSizeDecimal = new BigDecimal(String.valueOf(screenWidthPxSize));
        BigDecimal topHeight = DecimalUtil.average(screenWidthPxSizeDecimal, media_picture_bili.toString());
        String heightPxSize = DecimalUtil.formart2(topHeight).toString();
        Log.i(TAG, "heightPxSize" + heightPxSize);
        //获取控件布局参数
        ViewGroup.LayoutParams layoutParams = mBannerHomeShow.getLayoutParams();
        // A LinearLayout.LayoutParams is made from the view's current params; width and height are
        // then overwritten before it replaces them.
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(layoutParams);
        linearLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        linearLayoutParams.height = Integer.parseInt(heightPxSize);
        mBannerHomeShow.setLayoutParams(linearLayoutParams);
    }

    /**
     * True only during the two seconds after a first back press; the delayed Runnable sets it
     * false again.
     */
    private boolean isExit = false;

    @Override
    public void onBackPressed() {
        // Any loading dialog from DialogUtils is hidden on every back press, before the exit
        // check.
        DialogUtils.getInstance(SmartParkActivity.this).hideLoadingDialog();
        // Example: a press at 0 ms shows the toast and sets isExit. A second press at 1500 ms
        // finishes the page. A press at 2500 ms comes after the reset and counts as a first press
        // again.
        if (isExit) {
            finish();
        } else {
            ToastUtils.show("再次点击关闭智慧停车");
            isExit = true;
            // onBackPressed runs on the main thread, so this Handler posts the reset back to that
            // thread after 2000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        }
    }
}
