/*
 * A rental listing detail screen: onCreate wires every view and click handler, then init sets up
 * the recommendation list and calls refreshHouseDetailData, which posts a JSON request and fills
 * the banner, text fields, tags, recommendations and follow icon from the reply. Fields such as
 * mBannerList, mHousesName, mShareUrl, mAppUrl, mTelPhone and mIsFollow start null and are filled
 * only by a successful detail reply; the share, phone, web page and follow handlers read them and
 * do nothing until they are set. Following or unfollowing posts a second request and, on success,
 * reloads the detail so the icon and mIsFollow match the server again.
 */
package com.valdetix.nsy.main.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.RecommendHouseForYouInSellDetailAdapter;
import com.valdetix.nsy.main.banner2util.ImageAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.AttentSellAndRentRequest;
import com.valdetix.nsy.model.AttentSellAndRentResponse;
import com.valdetix.nsy.model.QualityNiceHouseSellAndRentBuildingDetailRequest;
import com.valdetix.nsy.model.QualityNiceHouseSellAndRentBuildingDetailResponse;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.DensityUtil;
import com.valdetix.nsy.utils.MultiClickUtil;
import com.valdetix.nsy.utils.ScreenSizeUtils;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.XCFlowLayout;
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
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Shows one listing picked by the "houseId" intent extra. Every network reply lands in a callback
 * that writes into the view fields created in onCreate, so those views must exist before any
 * request is sent.
 */
public class QualityNiceHouseBuildingDetailForRentActivity extends BaseActivity {

    private static final String TAG = "QualityNiceHouseBuildingDetailForRentActivity";

    private RelativeLayout mRlFirstTitle;
    private Banner mBanner;
    private TextView mTvNsBuildingName;
    private XCFlowLayout mFlowLayout;
    private TextView mTvPayMoneyWay;
    private TextView mTvRentMoneyNumber;
    private ImageView mIvCollect;
    private ImageView mIvShare;
    private TextView mTvRoomType;
    private TextView mTvBuildingArea;
    private TextView mTvFloorNumber;
    private TextView mTvRoomFace;
    private TextView mTvNsBuildingIntroduce;
    /**
     * Listing id from the intent. Each request method returns at once when it is null, so opening
     * the screen without "houseId" shows an empty page and sends nothing.
     */
    private String mHouseId;

    /**
     * Image URLs from the last successful detail reply. The banner adapter, the full-screen
     * preview and the share thumbnail all read this one list, and a refresh replaces it.
     */
    private List<String> mBannerList;
    private String mHousesName;
    private String mDetailedInformation;
    private String mShareUrl;
    private RecyclerView mRvRecommendForYou;
    private RecommendHouseForYouInSellDetailAdapter mRecommendHouseForYouAdapter;
    /**
     * Holds the same list that is handed to the adapter on each refresh, so an item click position
     * indexes the row the user tapped.
     */
    private List<QualityNiceHouseSellAndRentBuildingDetailResponse.ResultBean.DataBean.RecommendListBean> mRecommendList;
    /**
     * Follow state from the server as a string: "0" means not followed and "1" means followed. Any
     * other value, including null before the first load, makes the collect button do nothing and
     * leaves its icon unchanged.
     */
    private String mIsFollow;
    /**
     * Web page URL opened by the change-listing button; null or empty keeps that button inert.
     */
    private String mAppUrl;
    /**
     * Contact number from the reply's approve block; null or empty keeps the phone button inert.
     */
    private String mTelPhone;
    private NestedScrollView mScrollView;
    /**
     * Compact top bar shown once the listing name scrolls out of view; it is hidden while the name
     * is visible.
     */
    private LinearLayout mLlHiddenTitleLayou;
    private TextView mTvTitle;
    /**
     * Placeholder view whose height is set to the status bar height, so the compact bar sits below
     * the translucent status bar.
     */
    private TextView mTvStatusBar;

    /**
     * Finds every view and attaches its handlers before init() runs, because init starts the first
     * detail request and its reply writes into these views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_nice_house_building_detail_for_rent);

        mRlFirstTitle = findViewById(R.id.rl_first_title_layout);
        mLlHiddenTitleLayou = findViewById(R.id.ll_hidden_title_layout);
        mTvStatusBar = findViewById(R.id.tv_status_bar);

        //Android 6.0及以上：读取状态栏高度并设置透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Stays 0 when the reflective lookup fails; the translucent status bar setup below is
            // then skipped and the layout keeps its default top position.
            int statusBarHeight = 0;
            try {
                // Reads the platform's private status_bar_height resource id by reflection, then
                // turns it into a pixel size. Any failure along the way is caught and only
                // printed.
                Class dimenClass = Class.forName("com.android.internal.R$dimen");
                Object dimenObject = dimenClass.newInstance();
                Field field = dimenClass.getField("status_bar_height");
                int temp = Integer.parseInt(field.get(dimenObject).toString());
                statusBarHeight = getResources().getDimensionPixelSize(temp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (statusBarHeight != 0) {
                // 透明状态栏
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // The cast requires the first title bar to sit inside a RelativeLayout. Its top
                // margin becomes the status bar height, so with a 63 px status bar the title
                // starts 63 px down instead of under the system icons.
                RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) mRlFirstTitle.getLayoutParams();
                relativeLayoutParams.setMargins(0, statusBarHeight, 0, 0);
                mRlFirstTitle.setLayoutParams(relativeLayoutParams);

                // The first copy takes over the placeholder's width and height, and the margin
                // copy keeps its margins. Only the height is then replaced with the status bar
                // height.
                LinearLayout.LayoutParams parentParamsZDLX = new LinearLayout.LayoutParams(mTvStatusBar.getLayoutParams());
                LinearLayout.LayoutParams parentParamsZDLP = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) parentParamsZDLX);
                parentParamsZDLP.height = statusBarHeight;
                parentParamsZDLP.gravity = Gravity.CENTER;
                mTvStatusBar.setLayoutParams(parentParamsZDLP);
            }
        }

        //传入的数据
        Intent intent2 = getIntent();
        // "houseId" picks the listing. Any non-null "isEdit" value, even an empty string, switches
        // the bottom bar further down.
        mHouseId = intent2.getStringExtra("houseId");
        String isEdit = intent2.getStringExtra("isEdit");

        //后退按钮
        findViewById(R.id.iv_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //后退按钮2
        ImageView ivBackIcon2 =  findViewById(R.id.iv_back_icon2);
        ivBackIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvTitle = findViewById(R.id.tv_title);

        //ScrollView滚动监听
        mScrollView = findViewById(R.id.scroll_layout);
        // Swaps between the full header and the compact bar depending on whether the listing name
        // can be seen. The callback reads mTvNsBuildingName, which is assigned further down; it
        // works because scroll events only arrive after onCreate returns and layout has run.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Rect rect = new Rect();
                //获取scrollview的位置
                mScrollView.getHitRect(rect);
                //判断组件显示在scrollview中子view是否可见
                if (mTvNsBuildingName.getLocalVisibleRect(rect)) {
                    Log.e(TAG, "楼盘名称可见");
                    mLlHiddenTitleLayou.setVisibility(View.GONE);
                    mTvStatusBar.setVisibility(View.GONE);  //状态栏
                } else {
                    Log.e(TAG, "楼盘名称不可见");
                    mLlHiddenTitleLayou.setVisibility(View.VISIBLE);
                    //Android 6.0及以上才显示状态栏占位
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        mTvStatusBar.setVisibility(View.VISIBLE);  //状态栏
                    }
                }
            }
        });

        //轮播图控件
        mBanner = findViewById(R.id.banner);
        // Ties the banner to this activity's lifecycle so the library can pause and resume it
        // along with the screen.
        mBanner.addBannerLifecycleObserver(this);//添加生命周期观察者
        //按屏幕宽度设置轮播图高度
        setBannerViewHeightPxSizeScreen(mBanner);

        //楼盘名称
        mTvNsBuildingName = findViewById(R.id.tv_ns_building_name);

        //标签
        mFlowLayout = findViewById(R.id.flowlayout);

        //付款方式
        mTvPayMoneyWay = findViewById(R.id.tv_pay_money_way);

        //租金数字
        mTvRentMoneyNumber = findViewById(R.id.tv_rent_money_number);

        //收藏
        mIvCollect = findViewById(R.id.iv_collect);
        // Logged-out users are sent to the login screen. Logged-in users get a follow or unfollow
        // request depending on mIsFollow, but only when MultiClickUtil.isFastClick() returns true;
        // a false result shows the repeated-click toast instead.
        mIvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApplication.getApplication().isLogin()) {
                    if (MultiClickUtil.isFastClick()) {
                        // Nothing happens while mIsFollow is null or any value other than "0" or
                        // "1", for example before the detail has loaded.
                        if ("0".equals( mIsFollow)) {
                            requestAttentHouse();
                        } else if ("1".equals(mIsFollow)) {
                            requestUnattentHouse();
                        }
                    } else {
                        ToastUtils.show("亲,不要频繁点击哟~");
                    }
                }else{
                    ToastUtils.show("请先登录");
                    Intent intent = new Intent(QualityNiceHouseBuildingDetailForRentActivity.this,LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        //分享
        mIvShare = findViewById(R.id.iv_share);
        mIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share board opens only after the storage and phone-state permissions are
                // requested; a false result, meaning a permission was refused, shows the denied
                // message instead.
                RxPermissions rxPermissions = new RxPermissions(QualityNiceHouseBuildingDetailForRentActivity.this);
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean b) {
                        if (b) {
                            ShareAction shareAction = new ShareAction(QualityNiceHouseBuildingDetailForRentActivity.this);
                            // Only the two WeChat targets appear on the board, and each has its
                            // own branch below.
                            shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
                            shareAction.setShareboardclickCallback(new ShareBoardlistener() {
                                @Override
                                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                                    // All four values come from a successful detail reply. Until
                                    // one arrives, tapping a platform on the board does nothing at
                                    // all.
                                    if (mBannerList != null && mHousesName != null && mDetailedInformation != null && mShareUrl != null) {

                                        if (share_media == SHARE_MEDIA.WEIXIN) {    //微信列表
                                            UMWeb umWeb = new UMWeb(mShareUrl);
                                            umWeb.setTitle(mHousesName);
                                            umWeb.setDescription(mDetailedInformation);
                                            // The first banner image, if any, is used as the
                                            // share thumbnail.
                                            if (!mBannerList.isEmpty()) {
                                                UMImage imagelocal = new UMImage(QualityNiceHouseBuildingDetailForRentActivity.this, mBannerList.get(0));
                                                umWeb.setThumb(imagelocal);
                                            }

                                            // Sends the built web card through a fresh ShareAction
                                            // for the chosen platform; shareListener reports
                                            // start, success and failure with toasts.
                                            new ShareAction(QualityNiceHouseBuildingDetailForRentActivity.this)
                                                    .withMedia(umWeb)
                                                    .setPlatform(share_media)
                                                    .setCallback(shareListener)
                                                    .share();

                                        } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {       //微信朋友圈列表
                                            UMWeb umWeb = new UMWeb(mShareUrl);
                                            umWeb.setTitle(mHousesName);   //title就是打开网页的标题
                                            umWeb.setDescription(mDetailedInformation);  //description就是打开网页要显示的文字
                                            // Same card as the chat branch: the title is the
                                            // listing name, the description is the listing text
                                            // and the thumbnail is the first banner image when
                                            // there is one.
                                            if (!mBannerList.isEmpty()) {
                                                UMImage imagelocal = new UMImage(QualityNiceHouseBuildingDetailForRentActivity.this, mBannerList.get(0));
                                                umWeb.setThumb(imagelocal);
                                            }

                                            new ShareAction(QualityNiceHouseBuildingDetailForRentActivity.this)
                                                    .withMedia(umWeb)
                                                    .setPlatform(share_media)
                                                    .setCallback(shareListener)
                                                    .share();
                                        }
                                    }
                                }
                            }).open();//打开
                        } else {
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

        //租房类型
        mTvRoomType = findViewById(R.id.tv_room_type);

        //建筑面积
        mTvBuildingArea = findViewById(R.id.tv_building_area);

        //所在楼层
        mTvFloorNumber = findViewById(R.id.tv_floor_number);

        //房屋朝向
        mTvRoomFace = findViewById(R.id.tv_room_face);

        //楼盘简介
        mTvNsBuildingIntroduce = findViewById(R.id.tv_ns_building_introduce);

        //为你推荐RecyclerView
        mRvRecommendForYou = findViewById(R.id.rv_recommend_for_you);

        //底部布局
        LinearLayout llNormalBottomLayout = findViewById(R.id.ll_normal_bottom_layout);
        // Two alternative bottom bars. The normal one shows unless "isEdit" was passed, in which
        // case the special one with the change-listing button replaces it.
        LinearLayout llSpecailBottomLayout = findViewById(R.id.ll_specail_bottom_layout);

        //更换房源信息
        TextView tvChangeHouseResourceData =  findViewById(R.id.tv_change_house_resource_data);
        tvChangeHouseResourceData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mAppUrl is set only by a successful detail reply, so before that a tap does
                // nothing. The web page is opened with an empty title.
                if (mAppUrl != null && !"".equals(mAppUrl)) {
                    Intent webPageIntent = new Intent(QualityNiceHouseBuildingDetailForRentActivity.this, RentHouseWebPageActivity.class);
                    webPageIntent.putExtra("webUrl", mAppUrl);
                    webPageIntent.putExtra("webTitle","");
                    startActivity(webPageIntent);
                }
            }
        });

        // Only the presence of the extra matters; its value is never read.
        if (isEdit != null) {
            llNormalBottomLayout.setVisibility(View.GONE);
            llSpecailBottomLayout.setVisibility(View.VISIBLE);
        }

        //电话咨询
        TextView tvPhoneAsk = findViewById(R.id.tv_phone_ask);
        tvPhoneAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTelPhone != null && !"".equals(mTelPhone)) {
                    // ACTION_DIAL opens the dialer with the number already entered, and the user
                    // still has to place the call, so no call permission is requested.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + mTelPhone);
                    intent.setData(data);
                    startActivity(intent);
                }
            }
        });

        // Runs last, so every view and handler above exists before the first request's reply can
        // arrive.
        init();
    }

    //执行取消关注静态租房源方法
    private void requestUnattentHouse() {
        // Posts an "unfollowInfo" request for mHouseId. A logged-in user's auth key goes in the
        // params, otherwise an empty string; the collect handler only calls this while logged in.
        if (mHouseId == null) {
            return;
        }
        PostStringBuilder stringBuilder = OkHttpUtils.postString().url("https://www.house-app.example/api/v1/house/index.aspx");
        AttentSellAndRentRequest request;
        if (MyApplication.getApplication().isLogin()) {
            AttentSellAndRentRequest.ParamsBean paramsBean = new AttentSellAndRentRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mHouseId);
            request = new AttentSellAndRentRequest(2, "unfollowInfo", paramsBean);
        } else {
            AttentSellAndRentRequest.ParamsBean paramsBean2 = new AttentSellAndRentRequest.ParamsBean("", mHouseId);
            request = new AttentSellAndRentRequest(2, "unfollowInfo", paramsBean2);
        }
        Gson gson = new Gson();
        // Gson serialises the request body, while fastjson parses the reply below, so both
        // libraries have to agree on the model field names.
        String jsonStrings = gson.toJson(request);

        stringBuilder.content(jsonStrings);
        stringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // A missing result or data block throws here and ends up in the catch, which only
                // logs; the user then sees no message.
                try {
                    AttentSellAndRentResponse attentSellAndRentResponse = JSONObject.parseObject(response, AttentSellAndRentResponse.class);
                    AttentSellAndRentResponse.ResultBean resultBean = attentSellAndRentResponse.getResult();
                    String status = resultBean.getStatus();
                    if ("success".equals(status)) {
                        String message = resultBean.getData().getMessage();
                        if (message != null) {
                            ToastUtils.show(message);
                        }
                        //重新加载房源详情
                        refreshHouseDetailData();
                    } else {
                        // On failure the server's message is shown, when there is one, and nothing
                        // is reloaded, so the icon keeps its old state.
                        String message = resultBean.getData().getMessage();
                        if (message != null) {
                            ToastUtils.show(message);
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG, "楼盘详情 关注解析失败");
                }

            }
        });
    }

    //执行关注静态租房源方法
    private void requestAttentHouse() {
        // Same flow as requestUnattentHouse except that the action name is "followInfo"; after a
        // successful reply the detail is reloaded and the icon becomes the followed one.
        if (mHouseId == null) {
            return;
        }
        PostStringBuilder stringBuilder = OkHttpUtils.postString().url("https://www.house-app.example/api/v1/house/index.aspx");
        AttentSellAndRentRequest request;
        if (MyApplication.getApplication().isLogin()) {
            AttentSellAndRentRequest.ParamsBean paramsBean = new AttentSellAndRentRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mHouseId);
            // Positional arguments: 2, then the action name, then the params holding the auth key
            // and the listing id; the detail request uses the same layout.
            request = new AttentSellAndRentRequest(2, "followInfo", paramsBean);
        } else {
            AttentSellAndRentRequest.ParamsBean paramsBean2 = new AttentSellAndRentRequest.ParamsBean("", mHouseId);
            request = new AttentSellAndRentRequest(2, "followInfo", paramsBean2);
        }
        Gson gson = new Gson();
        String jsonStrings = gson.toJson(request);

        stringBuilder.content(jsonStrings);
        stringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    AttentSellAndRentResponse attentSellAndRentResponse = JSONObject.parseObject(response, AttentSellAndRentResponse.class);
                    AttentSellAndRentResponse.ResultBean resultBean = attentSellAndRentResponse.getResult();
                    String status = resultBean.getStatus();
                    if ("success".equals(status)) {
                        String message = resultBean.getData().getMessage();
                        if (message != null) {
                            ToastUtils.show(message);
                        }
                        //重新加载房源详情
                        refreshHouseDetailData();
                    } else {
                        String message = resultBean.getData().getMessage();
                        if (message != null) {
                            ToastUtils.show(message);
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG, "楼盘详情 关注解析失败");
                }

            }
        });
    }

    //初始化RecyclerView
    private void init() {
        // The adapter starts with an empty list and is filled later by refreshHouseDetailData.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvRecommendForYou.setLayoutManager(layoutManager);

        // With nested scrolling off, the list scrolls as part of the outer NestedScrollView
        // instead of on its own.
        mRvRecommendForYou.setNestedScrollingEnabled(false);    //禁止RecyclerView的嵌套滑动
        List<QualityNiceHouseSellAndRentBuildingDetailResponse.ResultBean.DataBean.RecommendListBean> recommendHouseList = new ArrayList<>();
        mRecommendHouseForYouAdapter = new RecommendHouseForYouInSellDetailAdapter(this, recommendHouseList);
        mRvRecommendForYou.setAdapter(mRecommendHouseForYouAdapter);

        //子条目点击事件监听
        mRecommendHouseForYouAdapter.setOnItemClickListener(new RecommendHouseForYouInSellDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mRecommendList, which is the same list last passed to the
                // adapter, so a click always maps to the row that was shown.
                QualityNiceHouseSellAndRentBuildingDetailResponse.ResultBean.DataBean.RecommendListBean recommendListBean = mRecommendList.get(position);
                if (recommendListBean != null) {
                    String infoType = recommendListBean.getInfoType();
                    String infoId = recommendListBean.getInfoId();
                    Log.i(TAG, "infoType: " + infoType + " targetId: " + infoId);
                    if (recommendListBean != null) {
                        if (infoType != null && infoId != null) {
                            // Type "1" opens this rent screen again, "2" the sell detail and "3"
                            // the general detail, each with the item's id as "houseId". finish()
                            // runs first so the new screen replaces this one instead of stacking
                            // on top of it. Any other type, or a null type or id, is ignored.
                            if ("1".equals(infoType)) {
                                finish();
                                //传值
                                Intent qualityNiceHouseHomeIntent = new Intent(QualityNiceHouseBuildingDetailForRentActivity.this, QualityNiceHouseBuildingDetailForRentActivity.class);
                                qualityNiceHouseHomeIntent.putExtra("houseId", infoId);
                                startActivity(qualityNiceHouseHomeIntent);
                            } else if ("2".equals(infoType)) {
                                finish();
                                //传值
                                Intent qualityNiceHouseHomeIntent = new Intent(QualityNiceHouseBuildingDetailForRentActivity.this, QualityNiceHouseBuildingDetailForSellActivity.class);
                                qualityNiceHouseHomeIntent.putExtra("houseId", infoId);
                                startActivity(qualityNiceHouseHomeIntent);
                            } else if ("3".equals(infoType)) {
                                finish();
                                //传值
                                Intent qualityNiceHouseHomeIntent = new Intent(QualityNiceHouseBuildingDetailForRentActivity.this, QualityNiceHouseBuildingDetailActivity.class);
                                qualityNiceHouseHomeIntent.putExtra("houseId", infoId);
                                startActivity(qualityNiceHouseHomeIntent);
                            }
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        //加载房源详情数据
        refreshHouseDetailData();
    }

    //刷新房源详情数据
    private void refreshHouseDetailData() {
        // Posts an "infoDetail" request and, on a "success" status, fills the whole screen. It is
        // called once from init and again after each successful follow or unfollow, so every step
        // below must be safe to repeat.
        if (mHouseId == null) {
            return;
        }
        PostStringBuilder stringBuilder = OkHttpUtils.postString().url("https://www.house-app.example/api/v1/house/index.aspx");
        QualityNiceHouseSellAndRentBuildingDetailRequest request;
        // When logged in, the auth key goes into the request, so the reply's follow state belongs
        // to that user; otherwise an empty key is sent.
        if(MyApplication.getApplication().isLogin()) {
            QualityNiceHouseSellAndRentBuildingDetailRequest.ParamsBean paramsBean = new QualityNiceHouseSellAndRentBuildingDetailRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mHouseId);
            request = new QualityNiceHouseSellAndRentBuildingDetailRequest(2, "infoDetail", paramsBean);
        }else{
            QualityNiceHouseSellAndRentBuildingDetailRequest.ParamsBean paramsBean2 = new QualityNiceHouseSellAndRentBuildingDetailRequest.ParamsBean("", mHouseId);
            request = new QualityNiceHouseSellAndRentBuildingDetailRequest(2, "infoDetail", paramsBean2);
        }
        Gson gson = new Gson();
        String jsonStrings = gson.toJson(request);

        stringBuilder.content(jsonStrings);
        stringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    QualityNiceHouseSellAndRentBuildingDetailResponse qualityNiceHouseSellBuildingDetailResponse = JSONObject.parseObject(response, QualityNiceHouseSellAndRentBuildingDetailResponse.class);
                    QualityNiceHouseSellAndRentBuildingDetailResponse.ResultBean resultBean = qualityNiceHouseSellBuildingDetailResponse.getResult();
                    String status = resultBean.getStatus();
                    // Any other status leaves the screen exactly as it was, with no message shown.
                    if ("success".equals(status)) {
                        mBannerList = resultBean.getData().getImgList();
                        // A new adapter is built on each load; the indicator gravity value 1 is
                        // passed straight to the banner library.
                        ImageAdapter imageAdapter = new ImageAdapter(mBannerList);
                        mBanner.setAdapter(imageAdapter).setIndicator(new CircleIndicator(QualityNiceHouseBuildingDetailForRentActivity.this)).setIndicatorGravity(1);
                        mBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                // The preview opens at the tapped position over the current
                                // mBannerList, which the next refresh may replace.
                                ImagePreview
                                        .getInstance() //获取图片加载实例
                                        .setContext(QualityNiceHouseBuildingDetailForRentActivity.this) //上下文
                                        .setIndex(position) //当前点击的图片索引位置
                                        .setImageList(mBannerList) //图片url集合
                                        .setEnableDragClose(true) //启用上拉/下拉关闭
                                        .start(); //开启浏览界面
                            }
                        });

                        mBanner.start();
                        QualityNiceHouseSellAndRentBuildingDetailResponse.ResultBean.DataBean dataBean = resultBean.getData();

                        //楼盘名称
                        mHousesName = dataBean.getTitle();
                        mTvNsBuildingName.setText(mHousesName);
                        // The same name goes into the compact top bar, so it still shows once the
                        // full header has scrolled away.
                        mTvTitle.setText(mHousesName);

                        //付款方式
                        String rentalMode = dataBean.getRentalMode();
                        mTvPayMoneyWay.setText(rentalMode);

                        //租房价格
                        String price = dataBean.getPrice();
                        mTvRentMoneyNumber.setText(price);

                        //租房厅室
                        String hall = dataBean.getHall();
                        mTvRoomType.setText(hall);

                        //建筑面积
                        String area = dataBean.getArea();
                        mTvBuildingArea.setText(area);

                        //所在楼层
                        String floor = dataBean.getFloor();
                        mTvFloorNumber.setText(floor);

                        //朝向
                        String face = dataBean.getFace();
                        mTvRoomFace.setText(face);

                        //详细简介
                        mDetailedInformation = dataBean.getContent();
                        // The description text is kept in a field because the share cards use it
                        // too.
                        mTvNsBuildingIntroduce.setText(mDetailedInformation);

                        //标签
                        List<QualityNiceHouseSellAndRentBuildingDetailResponse.ResultBean.DataBean.TagListBean> tagList = dataBean.getTagList();
                        // An empty or missing tag list hides the flow layout, and its old labels
                        // stay in it, hidden.
                        if (tagList != null && tagList.size() > 0) {
                            initFlowLayout(mFlowLayout, tagList);
                            mFlowLayout.setVisibility(View.VISIBLE);
                        } else {
                            mFlowLayout.setVisibility(View.GONE);
                        }

                        mRecommendList = resultBean.getData().getRecommendList();
                        // The adapter gets the new list and is fully redrawn; mRecommendList and
                        // the adapter's list stay in step for the click handler.
                        mRecommendHouseForYouAdapter.setList(mRecommendList);
                        mRecommendHouseForYouAdapter.notifyDataSetChanged();

                        //联系人
                        QualityNiceHouseSellAndRentBuildingDetailResponse.ResultBean.DataBean.ApproveBean approve = resultBean.getData().getApprove();
                        // Null or empty keeps the phone button inert.
                        mTelPhone = approve.getPhone();

                        //关注
                        mIsFollow = resultBean.getData().getIsFollow();
                        // Picks the collect icon from the server's follow state; for any value
                        // other than "0" or "1" the icon keeps whatever it showed before.
                        if("0".equals(mIsFollow)) { //未关注房源
                            Glide.with(QualityNiceHouseBuildingDetailForRentActivity.this).load(R.mipmap.general_icon_collect).dontAnimate().into(mIvCollect);
                        }else if("1".equals(mIsFollow)) {   //已关注房源
                            Glide.with(QualityNiceHouseBuildingDetailForRentActivity.this).load(R.mipmap.contents_icon_collect_complete).dontAnimate().into(mIvCollect);
                        }

                        //聊天
                        resultBean.getData().getImInfo();

                        // Both URLs are kept only in fields and are used later by the share board
                        // and the change-listing button.
                        mShareUrl = resultBean.getData().getShareUrl();
                        mAppUrl = resultBean.getData().getAppUrl();
                    }
                } catch (Exception e) {
                    Log.i(TAG, "二手房 房源详情页解析失败");
                }

            }
        });
    }

    //FlowLayout初始化标签
    private void initFlowLayout(final XCFlowLayout flGoodsLabels, List<QualityNiceHouseSellAndRentBuildingDetailResponse.ResultBean.DataBean.TagListBean> labelList) {

        // One params object is shared by every label; its margins of 10, 5, 20 and 5 are raw
        // pixels, not density-independent pixels.
        ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(DensityUtil.dip2px(QualityNiceHouseBuildingDetailForRentActivity.this, -2), DensityUtil.dip2px(this, -2));
        mlp.leftMargin = 10;
        mlp.rightMargin = 5;
        mlp.topMargin = 20;
        mlp.bottomMargin = 5;
        if (labelList.size() > 0) {
            // Clears the labels from any earlier load, so a reload after a follow does not add the
            // tags a second time.
            flGoodsLabels.removeAllViews();
            for (int i = 0; labelList != null && i < labelList.size(); i++) {
                TextView mTextView = new TextView(this);
                mTextView.setText(labelList.get(i).getTagName());
                mTextView.setTextSize(10);
                // colorType "1" gives green, "2" yellow, "3" red and "0" blue, each with its own
                // text colour; any other value, null included, gets blue with a fifth text colour.
                if ("1".equals(labelList.get(i).getColorType())) {
                    mTextView.setTextColor(ContextCompat.getColor(QualityNiceHouseBuildingDetailForRentActivity.this, R.color.tv_label_text_color1));
                    mTextView.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.textview_bg_style_green));
                } else if ("2".equals(labelList.get(i).getColorType())) {
                    mTextView.setTextColor(ContextCompat.getColor(QualityNiceHouseBuildingDetailForRentActivity.this, R.color.tv_label_text_color2));
                    mTextView.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.textview_bg_style_yellow));
                } else if ("3".equals(labelList.get(i).getColorType())) {
                    mTextView.setTextColor(ContextCompat.getColor(QualityNiceHouseBuildingDetailForRentActivity.this, R.color.tv_label_text_color3));
                    mTextView.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.textview_bg_style_red));
                } else if ("0".equals(labelList.get(i).getColorType())) {
                    mTextView.setTextColor(ContextCompat.getColor(QualityNiceHouseBuildingDetailForRentActivity.this, R.color.tv_label_text_color4));
                    mTextView.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.textview_bg_style_blue));
                } else {
                    mTextView.setTextColor(ContextCompat.getColor(QualityNiceHouseBuildingDetailForRentActivity.this, R.color.tv_label_text_color5));
                    mTextView.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.textview_bg_style_blue));
                }



                flGoodsLabels.addView(mTextView, mlp);
            }
        } else {
            flGoodsLabels.removeAllViews();
        }
    }

    /**
     * Created when the activity object is built, so it already exists when either share branch
     * passes it to setCallback. Start, success and failure each show a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            ToastUtils.show("发起分享");
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show("分享成功");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show("分享失败,请重试");

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    //banner设置宽度和高度值
    protected void setBannerViewHeightPxSizeScreen(Banner banner) {
        // Sizes the banner to the screen width: full width, and a height equal to the width
        // divided by 1.47, so a 1080 px wide screen gives about 734 px.
        int screenWidth = ScreenSizeUtils.getScreenWidth(QualityNiceHouseBuildingDetailForRentActivity.this);
        Log.i(TAG, "screenWidthPxSize" + screenWidth);
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(screenWidth));
        //高度 = 屏幕宽度 / 1.47
        BigDecimal quotientBigDecimal = DecimalUtil.average(bigDecimal, "1.47");
        // Integer.parseInt below needs this string to be a whole number with no decimal point;
        // anything else throws and onCreate fails.
        String heightPxSize = DecimalUtil.formart2(quotientBigDecimal).toString();
        Log.i(TAG, "heightPxSize" + heightPxSize);

        // The first copy takes over the banner's current size and the second its margins; only the
        // width and height are then set, to full width and the computed height.
        LinearLayout.LayoutParams parentParamsAYDD = new LinearLayout.LayoutParams(banner.getLayoutParams());
        LinearLayout.LayoutParams parentParamsAYDP = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) parentParamsAYDD);
        parentParamsAYDP.width = ViewGroup.LayoutParams.MATCH_PARENT;//MATCH_PARENT
        parentParamsAYDP.height = Integer.parseInt(heightPxSize);
        banner.setLayoutParams(parentParamsAYDP);
    }
}
