/*
 * Builds the product-category screen: a search button, a banner carousel, a two-column category
 * grid and an optional advertisement popup, all driven by one JSON POST sent when the view is
 * created. onCreateView finds and sizes the views, then initView creates an empty grid adapter
 * before the request goes out, so the asynchronous response can fill it. A successful response
 * supplies the category list, the banner list and an optional advertisement, and each is rendered
 * in that order. Taps on grid items, banner slides and the popup image open other activities,
 * chosen from the item's category id or its operation type string.
 */
package com.valdetix.nsy.main.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.GoodsBigClassesGridViewAdapter2;
import com.valdetix.nsy.main.activity.ActivityWebPageActivity;
import com.valdetix.nsy.main.activity.ClassesLinkShowActivity2;
import com.valdetix.nsy.main.activity.EmployeeBenefitActivity;
import com.valdetix.nsy.main.activity.EmployeeBenefitDetailActivity;
import com.valdetix.nsy.main.activity.GoodsDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.MyBalanceActivity;
import com.valdetix.nsy.main.activity.MyCouponActivity;
import com.valdetix.nsy.main.activity.MyNsTicketActivity;
import com.valdetix.nsy.main.activity.SearchGoodsActivity;
import com.valdetix.nsy.main.activity.WebPageActivity;
import com.valdetix.nsy.main.banner2util.ImageAdapter;
import com.valdetix.nsy.model.GoodsBigClassesDataRequest;
import com.valdetix.nsy.model.GoodsBigClassesDataResponse2;
import com.valdetix.nsy.utils.DecimalUtil;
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

public class ClassesFragment extends Fragment {
    private static final String  TAG = "ClassesFragment";
    /**
     * Spacer view above the content; its height is set to the status bar height so content drawn
     * under a translucent status bar is not covered.
     */
    private TextView   mTvStatusBar;
    private RecyclerView mRvClasses;
    /**
     * Null until the first successful response. The adapter receives this same list, so a grid
     * click position can be used directly as an index into it.
     */
    private List<GoodsBigClassesDataResponse2.ResultBean.DataBean.CategoryListBean> mBigGoodsClassesList;

    /**
     * Created with an empty list in initGridView, which must run before requestClassesData because
     * the response handler calls setList on it.
     */
    private GoodsBigClassesGridViewAdapter2 mGoodsBigClassesGridViewAdapter2;

    /**
     * Replaced on every successful response; the banner click listener reads slides from it by
     * position, so it must stay in the same order as the image URL list given to the banner.
     */
    private List<GoodsBigClassesDataResponse2.ResultBean.DataBean.BannerListBean> mBannerList;
    private Banner mBanner;
    /**
     * Inflates the layout and wires the views. The banner is sized from the screen width before
     * any data arrives. mRvClasses must be assigned before initView, because initView sets up the
     * grid on it and then starts the network request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classes, container, false);
        mTvStatusBar = view.findViewById(R.id.tv_fragment_classes_status_bar);
        ImageView iv_goods_search = view.findViewById(R.id.iv_goods_search);
        // Any tap on the search icon opens the search screen; nothing is passed along.
        iv_goods_search.setOnClickListener((clickedView) ->{
                startActivity(new Intent(getActivity(), SearchGoodsActivity.class));
        });
        mBanner = view.findViewById(R.id.banner);
        // Registers this fragment as the banner's lifecycle owner, so the banner library can
        // follow the fragment's lifecycle without calls from this class.
        mBanner.addBannerLifecycleObserver(this);
        //动态设置宽和高
        setBannerViewHeightPxSizeScreen(mBanner);


        mRvClasses = view.findViewById(R.id.rv_classes);
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Prepares the grid, starts the asynchronous data request, then sizes or hides the status bar
     * spacer. The request returns at once, so the spacer is set before any response arrives.
     */
    public void initView() {
        initGridView();
        requestClassesData();

        // From API 23 the spacer is sized to the real status bar height. Below that it is removed
        // from layout entirely, and the window is not made translucent.
        if (Build.VERSION.SDK_INT >= 23) {
            setStatusBarHeight();
        } else {
            mTvStatusBar.setVisibility(View.GONE);
        }
    }

    /**
     * 动态设置状态栏高度
     */
    public void setStatusBarHeight() {
        // Zero is the "unknown" marker; it stays zero if any reflective step below throws.
        int statusBarHeightSize = 0;
        //1.获取状态栏高度
        try {
            // Reads the resource id of the platform's internal status_bar_height dimension through
            // reflection, because that id is not in the public R class. The field value is a
            // resource id, not a size.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            String heightStr = clazz.getField("status_bar_height").get(object).toString();
            int height = Integer.parseInt(heightStr);
            // Resolves the id to a pixel size for the current display density.
            statusBarHeightSize = getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            // Any failure (class or field missing, access denied, bad number) is only printed; the
            // size stays 0 and the spacer keeps its layout height.
            e.printStackTrace();
        }

        //避免根本获取不到高度的时候，去设置无效状态栏高度
        if (statusBarHeightSize != 0) {
            //2.动态设置状态栏高度
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Copies the spacer's current params into LinearLayout params. The cast to
            // MarginLayoutParams selects the copy constructor that keeps margins as well as width
            // and height, so only height and gravity change.
            LinearLayout.LayoutParams lyp = new LinearLayout.LayoutParams(mTvStatusBar.getLayoutParams());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) lyp);
            layoutParams.height = statusBarHeightSize;
            layoutParams.gravity = Gravity.CENTER;  //居中即可【注意】
            mTvStatusBar.setLayoutParams(layoutParams);
        }
    }


    /**
     * Posts one JSON request for category and banner data and handles the reply in a
     * StringCallback. The body always uses version 2, the method name and the id "174"; only the
     * auth key differs with login state. Nothing is retried: a network error only shows a toast,
     * and a parse failure only logs.
     */
    private void requestClassesData() {
        //发送请求
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/shop/index.aspx");
        GoodsBigClassesDataRequest request;
        // A logged-in user's auth key goes into the params; otherwise the same request is sent
        // with an empty key.
        if (MyApplication.getApplication().isLogin()) {
            request = new GoodsBigClassesDataRequest(2,
                    "product_categorylistupgrade_V2",
                    new GoodsBigClassesDataRequest.ParamsBean("174",
                            MyApplication.getApplication().currentUser.getAuthKey()));
        } else {
            request = new GoodsBigClassesDataRequest(2,
                    "product_categorylistupgrade_V2",
                    new GoodsBigClassesDataRequest.ParamsBean("174",
                            ""));
        }
        // Gson turns the request object into the JSON string sent as the body with the JSON media
        // type below.
        String json = new Gson().toJson(request);
        postStringBuilder.content(json);

        postStringBuilder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The toast asks the user to check the network and retry; the grid and
                        // banner are left as they are.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Parsing uses fastjson. Any exception in this block, such as malformed
                        // JSON, a null result or null data, ends in the catch below, so later
                        // parts are skipped without a message to the user.
                        try {
                            GoodsBigClassesDataResponse2 goodsClassesDataResponse = JSONObject.parseObject(response, GoodsBigClassesDataResponse2.class);
                            GoodsBigClassesDataResponse2.ResultBean result = goodsClassesDataResponse.getResult();
                            String resultStatus = result.getStatus();

                            // Only the literal status "success" updates the screen; any other
                            // status leaves everything unchanged and shows no message.
                            if ("success".equals(resultStatus)) {
                                mBigGoodsClassesList = result.getData().getCategoryList();
                                // The adapter gets the same list reference stored in the field,
                                // then a full refresh redraws the grid.
                                mGoodsBigClassesGridViewAdapter2.setList(mBigGoodsClassesList);
                                mGoodsBigClassesGridViewAdapter2.notifyDataSetChanged();


                                //设置轮播图
                                List<GoodsBigClassesDataResponse2.ResultBean.DataBean.BannerListBean> bannerList = result.getData().getBannerList();
                                mBannerList = bannerList;
                                // A null or empty banner list hides the banner with INVISIBLE, so
                                // it keeps its computed height in the layout and the grid does not
                                // shift up.
                                if (mBannerList == null || !(mBannerList.size() > 0)) {
                                    mBanner.setVisibility(View.INVISIBLE);
                                } else {
                                    mBanner.setVisibility(View.VISIBLE);
                                    List<String> imageUrls = new ArrayList<>();
                                    // URLs are collected in list order, so slide position i shows
                                    // mBannerList.get(i) and the click handler can look up the
                                    // same index.
                                    for (int i = 0; mBannerList != null && i < mBannerList.size(); i++) {
                                        imageUrls.add(mBannerList.get(i).getFileUrl());
                                    }
                                    ImageAdapter imageAdapter = new ImageAdapter(imageUrls);
                                    // The adapter, circle indicator and centered indicator gravity
                                    // are set before start() below begins playback.
                                    mBanner.setAdapter(imageAdapter)
                                            .setIndicator(new CircleIndicator(getActivity()))
                                            .setIndicatorGravity(IndicatorConfig.Direction.CENTER);
                                    mBanner.setOnBannerListener(new OnBannerListener() {
                                        @Override
                                        public void OnBannerClick(Object data, int position) {
                                            // The list is reassigned on each response and can be
                                            // null, so the click does nothing in that case.
                                            if (mBannerList == null) {
                                                return;
                                            }

                                            // Navigation happens only when
                                            // MultiClickUtil.isFastClick() returns true; otherwise
                                            // a toast asks the user not to tap so often. Each
                                            // operation type opens a different screen, and an
                                            // unrecognised type does nothing.
                                            if (MultiClickUtil.isFastClick()) {
                                                String bannerNavigateUrl = mBannerList.get(position).getNavigateUrl();
                                                String bannerOperationType = mBannerList.get(position).getOperationType();
                                                String targetId = mBannerList.get(position).getTargetId();
                                                String bannerAdvertisementName = mBannerList.get(position).getAdvertisementName();
                                                String titleColor = mBannerList.get(position).getTitleColor();
                                                String titleBackColor = mBannerList.get(position).getTitleBackColor();
                                                //跳转：商品、URL/活动、优惠券、储值卡、分类、停车券、nacoupons
                                                if ("product".equals(bannerOperationType)) {
                                                    //跳转到商品详情
                                                    Intent intentGoodsDetail = new Intent(getActivity(), GoodsDetailTabScrollActivity.class);
                                                    // A product banner always opens the detail screen;
                                                    // the productId extra is added only when the target
                                                    // id is non-null.
                                                    if (targetId != null) {
                                                        intentGoodsDetail.putExtra("productId", targetId);
                                                    }
                                                    startActivity(intentGoodsDetail);
                                                } else if (("url".equals(bannerOperationType)) ||
                                                        ("activity".equals(bannerOperationType))) {
                                                    // For "url" and "activity" types, the web page opens
                                                    // only when the URL is non-null, is not "#", and
                                                    // does not contain "javascript". The banner's own
                                                    // title colours are passed to the web screen.
                                                    if (bannerNavigateUrl != null && !"#".equals(bannerNavigateUrl) && !(bannerNavigateUrl.contains("javascript"))) {
                                                        //跳转H5界面
                                                        Intent intent = new Intent(getActivity(), ActivityWebPageActivity.class);
                                                        intent.putExtra("webUrl", bannerNavigateUrl);
                                                        intent.putExtra("webTitle", bannerAdvertisementName);
                                                        intent.putExtra("titleColor", titleColor);
                                                        intent.putExtra("titleBackColor", titleBackColor);
                                                        startActivity(intent);
                                                    }
                                                } else if ("coupon".equals(bannerOperationType)) { //优惠券
                                                    // Coupon, stored-value, parking voucher and
                                                    // nacoupons targets are user-specific: when logged
                                                    // out, the tap does nothing and shows no message.
                                                    if (MyApplication.getApplication().isLogin()) {
                                                        Intent intentprize = new Intent(getActivity(), MyCouponActivity.class);
                                                        startActivity(intentprize);
                                                    }
                                                } else if ("redenvelope".equals(bannerOperationType)) { //储值卡
                                                    if (MyApplication.getApplication().isLogin()) {
                                                        Intent intent_balance = new Intent(getActivity(), MyBalanceActivity.class);
                                                        startActivity(intent_balance);
                                                    }
                                                } else if ("category".equals(bannerOperationType)) { //分类
                                                    // Category banners pass the target id as the
                                                    // category id and the advertisement name as the
                                                    // title, with no null check on either.
                                                    Intent intent = new Intent(getActivity(), ClassesLinkShowActivity2.class);
                                                    intent.putExtra("categoryId", targetId);
                                                    intent.putExtra("advertisementName", bannerAdvertisementName);
                                                    startActivity(intent);
                                                } else if ("parkingvoucher".equals(bannerOperationType)) { //停车券
                                                    if (MyApplication.getApplication().isLogin()) {
                                                        Intent ticket = new Intent(getActivity(), MyCouponActivity.class);
                                                        // Same coupon screen as the "coupon" type; this flag
                                                        // extra selects the parking ticket list.
                                                        ticket.putExtra("flag", "open_stop_car_ticket_list");
                                                        startActivity(ticket);
                                                    }
                                                } else if ("nacoupons".equals(bannerOperationType)) { //nacoupons
                                                    if (MyApplication.getApplication().isLogin()) {
                                                        Intent mynsticket = new Intent(getActivity(), MyNsTicketActivity.class);
                                                        startActivity(mynsticket);
                                                    }
                                                }
                                            } else {
                                                ToastUtils.show("请不要频繁点击~");
                                            }
                                        }
                                    });
                                    // Starts playback only after the adapter and click listener
                                    // are in place.
                                    mBanner.start();
                                }

                                //有广告时弹窗
                                GoodsBigClassesDataResponse2.ResultBean.DataBean.AdvertisementBean advertisementBean = result.getData().getAdvertisement();
                                // Returning here leaves onResponse after the grid and banner are
                                // already updated; a null advertisement simply means no popup.
                                if (advertisementBean == null) {
                                    return;
                                }
                                final String navigateUrl = advertisementBean.getNavigateUrl();
                                final String fileUrl = advertisementBean.getFileUrl();
                                final String operationType = advertisementBean.getOperationType();
                                final String advertisementName = advertisementBean.getAdvertisementName();
                                // A new dialog is built and shown on each successful response that
                                // carries an advertisement. Its close icon and taps outside both
                                // dismiss it.
                                final Dialog dia = new Dialog(getActivity(), R.style.notification_AlertDialog_style);
                                dia.setContentView(R.layout.dialog_notifycation);//自定义弹窗布局
                                ImageView iv_notifycation = dia.findViewById(R.id.iv_notifycation);
                                ImageView iv_close_dialog = dia.findViewById(R.id.iv_close_dialog);
                                iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dia.dismiss();
                                    }
                                });
                                // Glide loads the advertisement image with a placeholder shown
                                // until it arrives; dontAnimate avoids a fade when the image
                                // replaces the placeholder.
                                Glide.with(getActivity())
                                        .load(fileUrl)
                                        .placeholder(R.mipmap.icon_menu_is_nothing)
                                        .dontAnimate()
                                        .into(iv_notifycation);

                                //设置弹窗可取消
                                dia.setCanceledOnTouchOutside(true);
                                WindowManager.LayoutParams params = dia.getWindow().getAttributes();
                                // The window offset is changed on the attributes object and then
                                // applied through onWindowAttributesChanged, so it takes effect
                                // before show().
                                params.x = 0; //设置x坐标
                                params.y = 40; //设置y坐标
                                dia.onWindowAttributesChanged(params);

                                iv_notifycation.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The popup is dismissed before navigating, so it is not
                                        // still showing when the user returns from the opened
                                        // screen.
                                        dia.dismiss();
                                        //第一种跳转：商品
                                        //第二种跳转：URL
                                        //第三种跳转：优惠券
                                        //第四种跳转：储值卡
                                        //第五种跳转：活动
                                        //第六种跳转：分类
                                        //第七种跳转：停车券
                                        //第八种跳转：福利
                                        //第九种跳转：nacoupons
                                        if ("product".equals(operationType)) {
                                            // Unlike the banner, a product advertisement opens
                                            // nothing when its target id is null.
                                            String targetId = advertisementBean.getTargetId();
                                            if (targetId != null) {
                                                Intent intentGoodsDetail = new Intent(getActivity(), GoodsDetailTabScrollActivity.class);
                                                intentGoodsDetail.putExtra("productId", targetId);
                                                startActivity(intentGoodsDetail);
                                            }
                                        } else if ("url".equals(operationType)) {
                                            // A "url" advertisement opens WebPageActivity with a
                                            // fixed title, and also rejects an empty URL. The
                                            // banner's "url" type instead opens
                                            // ActivityWebPageActivity with its own title.
                                            if (navigateUrl != null && !navigateUrl.contains("javascript") &&
                                                    !"#".equals(navigateUrl) &&
                                                    !"".equals(navigateUrl)) {
                                                //跳转H5
                                                Intent intent = new Intent(getActivity(), WebPageActivity.class);
                                                intent.putExtra("webUrl", navigateUrl);
                                                intent.putExtra("webTitle", "优选·商城");
                                                startActivity(intent);
                                            }
                                        } else if ("coupon".equals(operationType)) {//优惠券
                                            if (MyApplication.getApplication().isLogin()) {
                                                Intent intentprize = new Intent(getActivity(), MyCouponActivity.class);
                                                startActivity(intentprize);
                                            }
                                        } else if ("redenvelope".equals(operationType)) { //储值卡
                                            if (MyApplication.getApplication().isLogin()) {
                                                Intent intent_balance = new Intent(getActivity(), MyBalanceActivity.class);
                                                startActivity(intent_balance);
                                            }
                                        } else if ("activity".equals(operationType)) { //活动
                                            // An "activity" advertisement excludes only the "#"
                                            // URL and uses the same fixed title as the "url" case.
                                            if (!"#".equals(navigateUrl)) {
                                                //跳转H5
                                                Intent intent = new Intent(getActivity(), ActivityWebPageActivity.class);
                                                intent.putExtra("webUrl", navigateUrl);
                                                intent.putExtra("webTitle", "优选·商城");
                                                startActivity(intent);
                                            }
                                        } else if ("category".equals(operationType)) { //分类
                                            String targetId = advertisementBean.getTargetId();
                                            Intent intent = new Intent(getActivity(), ClassesLinkShowActivity2.class);
                                            intent.putExtra("categoryId", targetId);
                                            intent.putExtra("advertisementName", advertisementName);
                                            startActivity(intent);
                                        } else if ("parkingvoucher".equals(operationType)) { //停车券
                                            if (MyApplication.getApplication().isLogin()) {
                                                Intent ticket = new Intent(getActivity(), MyCouponActivity.class);
                                                ticket.putExtra("flag", "open_stop_car_ticket_list");
                                                startActivity(ticket);
                                            }

                                        } else if ("welfare".equals(operationType)) { //福利
                                            if (MyApplication.getApplication().isLogin()) {
                                                String targetId = advertisementBean.getTargetId();
                                                // The welfare id "-1" opens the benefit list; any
                                                // other non-null id opens that benefit's detail
                                                // screen; a null id opens nothing. All of this
                                                // requires login.
                                                if (targetId != null && "-1".equals(targetId)) {
                                                    Intent intent = new Intent(getActivity(), EmployeeBenefitActivity.class);
                                                    startActivity(intent);
                                                } else {
                                                    if (targetId != null) {
                                                        Intent intent = new Intent(getActivity(), EmployeeBenefitDetailActivity.class);
                                                        intent.putExtra("welfareId", targetId);
                                                        startActivity(intent);
                                                    }
                                                }
                                            }
                                        } else if ("nacoupons".equals(operationType)) { //nacoupons
                                            if (MyApplication.getApplication().isLogin()) {
                                                Intent mynsticket = new Intent(getActivity(), MyNsTicketActivity.class);
                                                startActivity(mynsticket);
                                            }
                                        }
                                    }
                                });
                                dia.show();
                            }
                        } catch (Exception e) {
                            // Logs a fixed message that the response failed to parse; the
                            // exception itself is not logged.
                            Log.i("ClassesFragment", "ClassesFragment 接口解析报错");
                        }
                    }
                });

    }

    /**
     * 初始化商品一级分类列表
     */
    private void initGridView() {

        // Starts with an empty list so the grid can be attached before data exists; the response
        // later swaps in the real list through setList.
        mGoodsBigClassesGridViewAdapter2 = new GoodsBigClassesGridViewAdapter2(getActivity(), new ArrayList<>());
        // The grid has two columns, so positions 0 and 1 form the first row, 2 and 3 the second,
        // and so on.
        mRvClasses.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        // Two decorations with the same drawable, one vertical and one horizontal, draw separator
        // lines between rows and between columns of the grid.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.rv_gridlayout_divider));
        mRvClasses.addItemDecoration(dividerItemDecoration);

        DividerItemDecoration dividerItemDecoration2 = new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration2.setDrawable(getResources().getDrawable(R.drawable.rv_gridlayout_divider));
        mRvClasses.addItemDecoration(dividerItemDecoration2);

        mRvClasses.setAdapter(mGoodsBigClassesGridViewAdapter2);

        mGoodsBigClassesGridViewAdapter2.setOnItemClickListener(new GoodsBigClassesGridViewAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Before the first successful response the list is null and taps are ignored. An
                // item with a null category id is ignored too.
                if (mBigGoodsClassesList != null) {
                    String categoryId = mBigGoodsClassesList.get(position).getCategoryId();
                    String name = mBigGoodsClassesList.get(position).getName();
                    if (categoryId != null) {
                        Intent intent = new Intent(getActivity(), ClassesLinkShowActivity2.class);
                        intent.putExtra("categoryId", categoryId);
                        // Concatenating with "" turns a null name into the text "null" instead of
                        // passing a null extra.
                        intent.putExtra("advertisementName", name + "");
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * 动态设置BunnerView的高度
     * @param banner
     */
    protected void setBannerViewHeightPxSizeScreen(Banner banner) {
        // Sets the banner to full width, with a height derived from the screen width so the banner
        // keeps a fixed width-to-height ratio on every device. The width in pixels is wrapped in a
        // BigDecimal and combined with the divisor "3.47" through DecimalUtil.
        int screenWidthPxSize = ScreenSizeUtils.getScreenWidth(getActivity());
        Log.i("ClassesFragment", "screenWidthPxSize" + screenWidthPxSize);
        // 除法
        BigDecimal b1 = new BigDecimal(String.valueOf(screenWidthPxSize));
        // b2除数
        String b2 = "3.47";
        // If the helpers divide as the comments above describe, a 1080 px wide screen gives about
        // 311 px of height. The helpers' result is turned into a string here so it can be parsed
        // as a whole number below.
        String heightPxSize = DecimalUtil.formart2(DecimalUtil.average(b1, b2)).toString();
        Log.i("ClassesFragment", "heightPxSize" + heightPxSize);

        // Copies the banner's existing params, margins included, through the MarginLayoutParams
        // copy constructor, so only width and height are replaced.
        LinearLayout.LayoutParams lyp = new LinearLayout.LayoutParams(banner.getLayoutParams());
        LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) lyp);

        //设置宽度和高度
        linearLayout.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Integer.parseInt accepts only a whole number, so the string produced above must not
        // contain a decimal part.
        linearLayout.height = Integer.parseInt(heightPxSize);

        // Applied once from onCreateView, before any banner data arrives, so the size does not
        // depend on whether banners are ever shown.
        banner.setLayoutParams(linearLayout);

    }
}
