/*
 * Shows the detail page of one second-hand listing, identified by the "houseId" extra. onCreate
 * looks up the views, shifts the title bar below a translucent status bar, and wires the back,
 * collect, share, link and dial clicks. It then calls init, which sets up the recommendation list
 * and sends the first infoDetail request. The asynchronous reply fills the text views, banner, tag
 * flow layout and recommendation adapter, and stores the follow flag, phone, share URL and app URL
 * in fields that the click handlers read later, so those actions take effect only after a
 * successful reply. Follow and unfollow post to the same endpoint and, on success, call
 * refreshHouseDetailData again so the collect icon matches the server's new state.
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
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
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

/**
 * description：优享楼盘的楼盘详情二手房
 */
public class QualityNiceHouseBuildingDetailForSellActivity extends BaseActivity {
    private static final String TAG = "QualityNiceHouseBuildingDetailForSellActivity";
    private Banner mBanner;
    private NestedScrollView mScrollView;
    private TextView mTvNsBuildingName;//优享拿钥匙房源名称
    private TextView mTvTitle;//收藏转发之上title文字样式
    private XCFlowLayout mFlowLayout;//标签栏,优享拿钥匙文字下的标签栏
    private TextView mTvSellPrice;//售价
    private TextView mTvRoomType;//房型
    private TextView mTvBuildingArea;//面积
    private TextView mTvSinglePrice;//单价
    private TextView mTvAgentPrice;//经纪人佣金
    private TextView mTvBuildingFloorNumber;//楼层
    private TextView mTvHouseDirect;//朝向
    private TextView mTvBuildingType;//楼栋
    private TextView mTvElectricElevator;//电梯
    private TextView mTvHouseType;//房屋类型
    private TextView mTvDecoration;//装修
    private TextView mTvYear;//年代
    private TextView mTvPropertyRight;//房屋产权
    private TextView mTvAddress;//地址
    private ImageView mIvCollect;//收藏
    private ImageView mIvShare;//分享
    private TextView mTvNsBuildingIntroduce;//楼盘简介
    private RecyclerView mRvRecommendForYou;//为你推荐
    private LinearLayout mLlHiddenTitleLayou;
    private RelativeLayout mRlFirstTitle;
    private TextView mTvStatusBar;//状态栏占位
    /**
     * Null until a successful detail reply sets it. The banner adapter, the full-screen preview
     * and the share thumbnail all read this same list.
     */
    private List<String> mBannerList;//banner轮播图的url
    /**
     * Set from the reply's content field and also shown as the introduction text. The share board
     * uses it as the card description and needs it to be non-null.
     */
    private String mDetailedInformation;//详细信息，分享所用
    private String mHousesName;//房源名称，分享所用
    /**
     * Read once from the "houseId" extra. Every request method returns at once when it is null, so
     * a page opened without the extra keeps its empty views and sends nothing.
     */
    private String mHouseId;//房源id,请求服务端基本信息所用
    /**
     * Follow flag from the reply. "0" makes the collect click send a follow request and "1" an
     * unfollow request. Any other value, or null before the first reply, makes the click do
     * nothing and leaves the icon as it is.
     */
    private String mIsFollow;
    /**
     * Phone from the reply's approve part. It stays null when that part is missing, and the dial
     * button then does nothing.
     */
    private String mTelPhone;
    private String mShareUrl;//h5分享链接
    private String mAppUrl;//APP跳转url
    /**
     * init creates the adapter with an empty list. Each successful reply hands the same list
     * object to the adapter and to mRecommendList, so item positions from the adapter index this
     * field directly.
     */
    private RecommendHouseForYouInSellDetailAdapter mRecommendHouseForYouAdapter;
    private List<QualityNiceHouseSellAndRentBuildingDetailResponse.ResultBean.DataBean.RecommendListBean> mRecommendList;
    /**
     * 友盟分享回调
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_nice_house_building_detail_for_sell);
        //透明状态栏，标题栏下移状态栏高度
        mRlFirstTitle = findViewById(R.id.rl_first_title_layout);
        mLlHiddenTitleLayou = findViewById(R.id.ll_hidden_title_layout);
        mTvStatusBar = findViewById(R.id.tv_status_bar);
        // The status bar is made translucent only on API 23 and above. There the first title
        // layout is pushed down by the status bar height so it does not sit underneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int heightPxStatusBar = 0;
            try {
                // The internal dimension class is read by reflection: its status_bar_height field
                // holds a resource id, which getDimensionPixelSize turns into pixels. Any failure
                // along the way is printed and leaves the height at 0.
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object object = clazz.newInstance();
                int id = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                heightPxStatusBar = getResources().getDimensionPixelSize(id);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With a height of 0 nothing here runs, so the window keeps its normal status bar and
            // no margin is added.
            if (0 != heightPxStatusBar) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // The top margin equals the status bar height. For example, a 72 px status bar
                // moves the first title layout 72 px down, which is exactly the area the
                // translucent bar now covers.
                RelativeLayout.LayoutParams layoutParamsLayout = (RelativeLayout.LayoutParams) mRlFirstTitle.getLayoutParams();
                layoutParamsLayout.setMargins(0, heightPxStatusBar, 0, 0);
                mRlFirstTitle.setLayoutParams(layoutParamsLayout);

                // The placeholder in the hidden title layout gets the same height, so that layout
                // also clears the status bar when it appears. The old params are copied into fresh
                // LinearLayout params before the height is set, which assumes the placeholder's
                // parent is a LinearLayout.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mTvStatusBar.getLayoutParams());
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) layoutParams);
                linearParams.height = heightPxStatusBar;
                linearParams.gravity = Gravity.CENTER;
                mTvStatusBar.setLayoutParams(linearParams);
            }
        }
        Intent intent = getIntent();
        // May be null; see mHouseId.
        mHouseId = intent.getStringExtra("houseId");
        // Only checked for presence below: any non-null value, even an empty string, swaps the
        // bottom bars.
        String isEdit = intent.getStringExtra("isEdit");
        //返回键
        ImageView ivBackIcon = findViewById(R.id.iv_back_icon);
        // Each title bar has its own back button, and both only close the page.
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //第二楼层的返回键
        ImageView ivBackIcon2 = findViewById(R.id.iv_back_icon2);
        ivBackIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //title文字样式
        mTvTitle = findViewById(R.id.tv_title);
        //scrollView控制条目显示或隐藏
        mScrollView = findViewById(R.id.scroll_layout);
        // The listener reads mTvNsBuildingName, which is looked up further down in onCreate. This
        // works because scroll callbacks can only fire after onCreate has returned.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int x, int y, int oldX, int oldY) {
                Rect scrollBounds = new Rect();
                mScrollView.getHitRect(scrollBounds);
                //楼盘名称可见时隐藏顶部标题栏，不可见时显示
                if (mTvNsBuildingName.getLocalVisibleRect(scrollBounds)) {
                    Log.e(TAG, "楼盘名称可见");
                    mLlHiddenTitleLayou.setVisibility(View.GONE);
                    mTvStatusBar.setVisibility(View.GONE);
                } else {
                    Log.e(TAG, "楼盘名称不可见");
                    mLlHiddenTitleLayou.setVisibility(View.VISIBLE);
                    // The placeholder is shown only under the same API 23 check that onCreate uses
                    // when sizing it. Below that version it stays hidden along with the
                    // translucent-bar handling.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        mTvStatusBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        //banner
        mBanner = findViewById(R.id.banner);
        //绑定banner生命周期
        mBanner.addBannerLifecycleObserver(this);
        //设置banner大小
        setBannerViewHeightPxSizeScreen(mBanner);
        //房源名称
        mTvNsBuildingName = findViewById(R.id.tv_ns_building_name);
        //标签栏
        mFlowLayout = findViewById(R.id.flowlayout);
        mIvCollect = findViewById(R.id.iv_collect);
        // A logged-out user gets a toast and the login page. For a logged-in user, a true result
        // from MultiClickUtil.isFastClick lets the request through and false shows the
        // too-frequent toast. Which request goes out depends on mIsFollow, and a successful reply
        // reloads the detail, which updates both mIsFollow and the icon.
        mIvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断有没有登陆
                if (MyApplication.getApplication().isLogin()) {
                    if (MultiClickUtil.isFastClick()) {
                        //如果已登陆，就执行关注或者取消关注的接口
                        if ("0".equals(mIsFollow)) {
                            //未关注，则执行关注请求
                            requestAttentHouse();
                        } else if ("1".equals(mIsFollow)) {
                            //已关注，则执行取消关注请求
                            requestUnattentHouse();
                        }
                    } else {
                        ToastUtils.show("亲,不要频繁点击哟~");
                    }
                } else {
                    ToastUtils.show("请先登录");
                    Intent intentLogin = new Intent(QualityNiceHouseBuildingDetailForSellActivity.this, LoginActivity.class);
                    QualityNiceHouseBuildingDetailForSellActivity.this.startActivity(intentLogin);
                }
            }
        });
        mIvShare = findViewById(R.id.iv_share);
        mIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // request asks for all three permissions together and emits a single Boolean. That
                // value is true only when every one of them is granted; otherwise a toast is shown
                // and no share board opens.
                new RxPermissions(QualityNiceHouseBuildingDetailForSellActivity.this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE)//申请多个权限
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // empty
                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    //友盟分享面板
                                    new ShareAction(QualityNiceHouseBuildingDetailForSellActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                                            .setShareboardclickCallback(new ShareBoardlistener() {
                                                @Override
                                                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                                    // All four values are set by a successful detail
                                                    // reply. Before one arrives, or if the reply lacked
                                                    // any of them, tapping a platform on the board does
                                                    // nothing.
                                                    if (mBannerList != null && mHousesName != null && mDetailedInformation != null && mShareUrl != null) {
                                                        // Both branches build the same web card (link,
                                                        // title, description and optional thumbnail) and
                                                        // pass the same share_media to setPlatform. They
                                                        // differ only in which platform the user picked on
                                                        // the board.
                                                        if (share_media == SHARE_MEDIA.WEIXIN) {
                                                            UMWeb web = new UMWeb(mShareUrl);//链接
                                                            web.setTitle(mHousesName);//标题
                                                            web.setDescription(mDetailedInformation);//描述
                                                            // The first banner image, if any, is used as the thumbnail.
                                                            if (!mBannerList.isEmpty()) {
                                                                web.setThumb(new UMImage(QualityNiceHouseBuildingDetailForSellActivity.this, mBannerList.get(0)));  //缩略图
                                                            }
                                                            new ShareAction(QualityNiceHouseBuildingDetailForSellActivity.this).withMedia(web)
                                                                    .setPlatform(share_media)
                                                                    .setCallback(shareListener)
                                                                    .share();
                                                        } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                                            UMWeb web = new UMWeb(mShareUrl);//链接
                                                            web.setTitle(mHousesName);//标题
                                                            web.setDescription(mDetailedInformation);//描述
                                                            if (!mBannerList.isEmpty()) {
                                                                web.setThumb(new UMImage(QualityNiceHouseBuildingDetailForSellActivity.this, mBannerList.get(0)));  //缩略图
                                                            }
                                                            new ShareAction(QualityNiceHouseBuildingDetailForSellActivity.this).withMedia(web)
                                                                    .setPlatform(share_media)//传入平台
                                                                    .setCallback(shareListener)//回调监听器
                                                                    .share();
                                                        }
                                                    }
                                                }
                                            }).open();
                                } else {
                                    ToastUtils.show(R.string.permission_request_denied);
                                }
                            }

                            // Errors from the permission request are ignored, so the user sees
                            // neither the board nor a toast.
                            @Override
                            public void onError(Throwable e) {
                                // empty
                            }

                            @Override
                            public void onComplete() {
                                // empty
                            }
                        });
            }
        });
        //售价
        mTvSellPrice = findViewById(R.id.tv_sell_price);
        //房型
        mTvRoomType = findViewById(R.id.tv_room_type);
        //面积
        mTvBuildingArea = findViewById(R.id.tv_building_area);
        //单价
        mTvSinglePrice = findViewById(R.id.tv_single_price);
        //经纪人佣金
        mTvAgentPrice = findViewById(R.id.tv_agent_price);
        //楼层
        mTvBuildingFloorNumber = findViewById(R.id.tv_building_floor_number);
        //朝向
        mTvHouseDirect = findViewById(R.id.tv_house_direct);
        //楼栋
        mTvBuildingType = findViewById(R.id.tv_building_type);
        //电梯
        mTvElectricElevator = findViewById(R.id.tv_electric_elevator);
        //房屋类型
        mTvHouseType = findViewById(R.id.tv_house_type);
        //装修
        mTvDecoration = findViewById(R.id.tv_decoration);
        //年代
        mTvYear = findViewById(R.id.tv_year);
        //房屋产权
        mTvPropertyRight = findViewById(R.id.tv_house_property_right);
        //地址
        mTvAddress = findViewById(R.id.tv_address);
        //楼盘简介
        mTvNsBuildingIntroduce = findViewById(R.id.tv_ns_building_introduce);
        //为你推荐
        mRvRecommendForYou = findViewById(R.id.rv_recommend_for_you);

        // The normal bottom bar shows by default. The special one replaces it only when the isEdit
        // extra is present.
        LinearLayout llNormalBottomLayout = findViewById(R.id.ll_normal_bottom_layout);
        LinearLayout llSpecailBottomLayout = findViewById(R.id.ll_specail_bottom_layout);
        //更换房源链接
        TextView tvChangeHouseResourceData = findViewById(R.id.tv_change_house_resource_data);
        tvChangeHouseResourceData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens mAppUrl in the in-app web page with an empty title. It does nothing while
                // the URL is null or empty, as it is before the first successful reply.
                if (mAppUrl != null && !"".equals(mAppUrl)) {
                    Intent intentWebPage = new Intent(QualityNiceHouseBuildingDetailForSellActivity.this, RentHouseWebPageActivity.class);
                    intentWebPage.putExtra("webUrl", mAppUrl);
                    intentWebPage.putExtra("webTitle", "");
                    startActivity(intentWebPage);
                }
            }
        });
        if (isEdit != null) {
            llNormalBottomLayout.setVisibility(View.GONE);
            llSpecailBottomLayout.setVisibility(View.VISIBLE);
        }
        //拨打电话
        TextView mTvPhoneAsk = findViewById(R.id.tv_phone_ask);
        mTvPhoneAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in, so the user still
                // places the call. Without a phone from the reply, the tap does nothing.
                if (mTelPhone != null && !"".equals(mTelPhone)) {
                    //拨打电话
                    Intent intentPhone = new Intent(Intent.ACTION_DIAL);
                    intentPhone.setData(Uri.parse("tel:" + mTelPhone));
                    startActivity(intentPhone);
                }
            }
        });
        // init must come last, because it uses mRvRecommendForYou and starts the first detail
        // request, whose reply writes into every view found above.
        init();
    }

    private void init() {
        //为你推荐
        mRvRecommendForYou.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so the list moves with the outer NestedScrollView instead
        // of scrolling on its own.
        mRvRecommendForYou.setNestedScrollingEnabled(false);
        // The adapter starts with an empty list, so no row can be clicked until a reply supplies
        // real items through setList.
        mRecommendHouseForYouAdapter = new RecommendHouseForYouInSellDetailAdapter(this, new ArrayList<QualityNiceHouseSellAndRentBuildingDetailResponse.ResultBean.DataBean.RecommendListBean>());
        mRvRecommendForYou.setAdapter(mRecommendHouseForYouAdapter);
        mRecommendHouseForYouAdapter.setOnItemClickListener(new RecommendHouseForYouInSellDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A row can only be clicked after setList has given the adapter mRecommendList.
                // That list is the very object indexed here, so the position always points at the
                // clicked item.
                QualityNiceHouseSellAndRentBuildingDetailResponse.ResultBean.DataBean.RecommendListBean recommendListBean = mRecommendList.get(position);
                if (recommendListBean != null) {
                    String infoType = recommendListBean.getInfoType();//infoType:1租房, 2二手房, 3楼盘
                    String targetId = recommendListBean.getInfoId();
                    Log.i(TAG, "infoType: " + infoType + " targetId: " + targetId);
                    if (recommendListBean != null && infoType != null && targetId != null) {
                        // Each known type closes this page before opening the target, so following
                        // recommendations replaces the detail page instead of stacking copies. A
                        // "2" reopens this same activity with the new id. Any other type, or a
                        // missing id, does nothing.
                        if ("1".equals(infoType)) {
                            //租房   ----> 租房楼盘详情
                            finish();
                            Intent intentRentHouse = new Intent(QualityNiceHouseBuildingDetailForSellActivity.this, QualityNiceHouseBuildingDetailForRentActivity.class);
                            intentRentHouse.putExtra("houseId", targetId);
                            startActivity(intentRentHouse);
                        } else if ("2".equals(infoType)) {
                            //二手房 ----> 二手房楼盘详情
                            finish();
                            Intent intentSellHouse = new Intent(QualityNiceHouseBuildingDetailForSellActivity.this, QualityNiceHouseBuildingDetailForSellActivity.class);
                            intentSellHouse.putExtra("houseId", targetId);
                            startActivity(intentSellHouse);
                        } else if ("3".equals(infoType)) {
                            //楼盘    ----> 优享拿钥匙楼盘详情
                            finish();
                            Intent intentSellHouse = new Intent(QualityNiceHouseBuildingDetailForSellActivity.this, QualityNiceHouseBuildingDetailActivity.class);
                            intentSellHouse.putExtra("houseId", targetId);
                            startActivity(intentSellHouse);
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // First load of the detail. Later loads come only from successful follow and unfollow
        // replies.
        refreshHouseDetailData();
    }

    /**
     * 取消关注的网络请求
     */
    private void requestUnattentHouse() {
        // Nothing is sent without an id.
        if (mHouseId == null) {
            return;
        }
        // The detail, follow and unfollow requests all post to this endpoint. They differ only in
        // the request class and the method name in the JSON body, here "unfollowInfo".
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.house-portal.example/api/v1/house/index.aspx");
        AttentSellAndRentRequest mRequest;
        // The user's auth key is sent only while logged in; otherwise the key is an empty string.
        // The collect click reaches this method only while logged in.
        if (MyApplication.getApplication().isLogin()) {
            mRequest = new AttentSellAndRentRequest(2,
                    "unfollowInfo",
                    new AttentSellAndRentRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                            mHouseId));
        } else {
            mRequest = new AttentSellAndRentRequest(2,
                    "unfollowInfo",
                    new AttentSellAndRentRequest.ParamsBean("", mHouseId));
        }
        // Gson serialises the request object, and the body is posted as UTF-8 JSON. The outcome
        // arrives later in the StringCallback, not in this method.
        String json = new Gson().toJson(mRequest);
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure shows a toast and leaves mIsFollow and the icon unchanged.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // A body that fails to parse, or a reply with no result or data part, throws
                // inside this block and is only logged. The user then sees no toast and the icon
                // stays as it was.
                try {
                    AttentSellAndRentResponse jsonObjectAttent = JSONObject.parseObject(response, AttentSellAndRentResponse.class);
                    AttentSellAndRentResponse.ResultBean attentResultBean = jsonObjectAttent.getResult();

                    // Both outcomes show the server's message when there is one. Only success
                    // reloads the detail, so the icon and mIsFollow change only when the server
                    // agrees.
                    if ("success".equals(attentResultBean.getStatus())) {
                        String toastMsg = attentResultBean.getData().getMessage();
                        if (toastMsg != null) {
                            ToastUtils.show(toastMsg);
                        }
                        refreshHouseDetailData();
                    } else {
                        String toastMsg = attentResultBean.getData().getMessage();
                        if (toastMsg != null) {
                            ToastUtils.show(toastMsg);
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG, "楼盘详情 关注解析失败");
                }
            }
        });
    }

    /**
     * 关注的网络请求
     */
    private void requestAttentHouse() {
        // Same steps as requestUnattentHouse, but with the method name "followInfo": an empty key
        // when logged out, a toast on every outcome that carries a message, and a detail reload
        // only on success.
        if (mHouseId == null) {
            return;
        }
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.house-portal.example/api/v1/house/index.aspx");
        AttentSellAndRentRequest mRequest;
        if (MyApplication.getApplication().isLogin()) {
            mRequest = new AttentSellAndRentRequest(2,
                    "followInfo",
                    new AttentSellAndRentRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                            mHouseId));
        } else {
            mRequest = new AttentSellAndRentRequest(2,
                    "followInfo",
                    new AttentSellAndRentRequest.ParamsBean("", mHouseId));
        }
        String json = new Gson().toJson(mRequest);
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "关注的response: " + response);
                try {
                    AttentSellAndRentResponse jsonObjectAttent = JSONObject.parseObject(response, AttentSellAndRentResponse.class);
                    AttentSellAndRentResponse.ResultBean attentResultBean = jsonObjectAttent.getResult();
                    if ("success".equals(attentResultBean.getStatus())) {
                        String toastMsg = attentResultBean.getData().getMessage();
                        if (toastMsg != null) {
                            ToastUtils.show(toastMsg);
                        }
                        refreshHouseDetailData();
                    } else {
                        String toastMsg = attentResultBean.getData().getMessage();
                        if (toastMsg != null) {
                            ToastUtils.show(toastMsg);
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG, "楼盘详情 关注解析失败");
                }
            }
        });
    }

    /**
     * 刷新二手房房源详情
     */
    private void refreshHouseDetailData() {
        // Without an id no request is made and the page keeps its empty views.
        if (mHouseId == null) {
            return;
        }
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.house-portal.example/api/v1/house/index.aspx");
        QualityNiceHouseSellAndRentBuildingDetailRequest mRequest;
        // The auth key goes into the body only while logged in; an anonymous request sends an
        // empty key.
        if (MyApplication.getApplication().isLogin()) {
            mRequest = new QualityNiceHouseSellAndRentBuildingDetailRequest(2,
                    "infoDetail",
                    new QualityNiceHouseSellAndRentBuildingDetailRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                            mHouseId));
        } else {
            mRequest = new QualityNiceHouseSellAndRentBuildingDetailRequest(2,
                    "infoDetail",
                    new QualityNiceHouseSellAndRentBuildingDetailRequest.ParamsBean("", mHouseId));
        }
        String json = new Gson().toJson(mRequest);
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure only a toast is shown. Views and fields keep whatever an earlier
                // reply set, so a failed reload after following leaves the old icon in place.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "楼盘详情的response: " + response);
                // As in the follow handlers, a body that cannot be parsed, a null result or data
                // part, or a reply that comes after the page is destroyed (Glide refuses the load)
                // throws inside this block and is only logged.
                try {
                QualityNiceHouseSellAndRentBuildingDetailResponse jsonObject = JSONObject.parseObject(response, QualityNiceHouseSellAndRentBuildingDetailResponse.class);
                QualityNiceHouseSellAndRentBuildingDetailResponse.ResultBean resultBean = jsonObject.getResult();
                // Any status other than "success" leaves every view and field untouched. On
                // success this block also sets mShareUrl and mAppUrl at its end, for the share
                // board and the change-data link.
                if ("success".equals(resultBean.getStatus())) {
                    //banner
                    mBannerList = resultBean.getData().getImgList();
                    ImageAdapter adapter = new ImageAdapter(mBannerList);
                    // setAdapter returns the banner, so the indicator calls chain onto it. Every
                    // successful reply, including the ones after follow or unfollow, gives the
                    // banner a new adapter over the new list.
                    mBanner.setAdapter(adapter)
                            .setIndicator(new CircleIndicator(QualityNiceHouseBuildingDetailForSellActivity.this))
                            .setIndicatorGravity(IndicatorConfig.Direction.CENTER);

                    mBanner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // Tapping an image opens the same URL list that the banner shows,
                            // starting at the tapped image, and the preview can be closed by
                            // dragging.
                            ImagePreview.getInstance()
                                    // 上下文
                                    .setContext(QualityNiceHouseBuildingDetailForSellActivity.this)
                                    // 从第几张图片开始
                                    .setIndex(position)
                                    // 图片列表
                                    .setImageList(mBannerList)
                                    // 启用上拉/下拉关闭
                                    .setEnableDragClose(true)
                                    // 开启预览界面
                                    .start();
                        }
                    });
                    // Starts the carousel only after the adapter and click listener are in place.
                    mBanner.start();
                    //售价
                    String price = resultBean.getData().getPrice();
                    mTvSellPrice.setText(price);
                    //房型
                    String room = resultBean.getData().getHall();
                    mTvRoomType.setText(room);
                    //面积
                    String area = resultBean.getData().getArea();
                    mTvBuildingArea.setText(area);
                    //单价
                    String perPrice = resultBean.getData().getPerPrice();
                    mTvSinglePrice.setText(perPrice);
                    //经纪人佣金
                    String commission = resultBean.getData().getCommission();
                    mTvAgentPrice.setText(commission);
                    //楼层
                    String line = resultBean.getData().getFloor();
                    mTvBuildingFloorNumber.setText(line);
                    //朝向
                    String direction = resultBean.getData().getFace();
                    mTvHouseDirect.setText(direction);
                    //楼栋
                    String building = resultBean.getData().getFloorType();
                    mTvBuildingType.setText(building);
                    //电梯
                    String elevator = resultBean.getData().getIsLift();
                    mTvElectricElevator.setText(elevator);
                    //房屋类型
                    String houseType = resultBean.getData().getHouseType();
                    mTvHouseType.setText(houseType);
                    //装修
                    String renovation = resultBean.getData().getDecoration();
                    mTvDecoration.setText(renovation);
                    //年代
                    String years = resultBean.getData().getPeriod();
                    mTvYear.setText(years);
                    //产权
                    String yearPower = resultBean.getData().getPropertyYears();
                    // Only the property years get a suffix: the year unit is appended to the raw
                    // value.
                    mTvPropertyRight.setText(yearPower + "年");
                    //地址
                    String address = resultBean.getData().getAddress();
                    mTvAddress.setText(address);
                    //房源名称
                    mHousesName = resultBean.getData().getTitle();
                    mTvNsBuildingName.setText(mHousesName);
                    mTvTitle.setText(mHousesName);
                    //标签栏
                    List<QualityNiceHouseSellAndRentBuildingDetailResponse.ResultBean.DataBean.TagListBean> tagListBeanList = resultBean.getData().getTagList();
                    // The flow layout is rebuilt and shown only when tags exist; with a null or
                    // empty tag list it is hidden.
                    if (tagListBeanList != null && tagListBeanList.size() > 0) {
                        initFlowLayout(mFlowLayout, tagListBeanList);
                        mFlowLayout.setVisibility(View.VISIBLE);
                    } else {
                        mFlowLayout.setVisibility(View.GONE);
                    }
                    //为你推荐
                    mRecommendList = resultBean.getData().getRecommendList();
                    // The adapter and mRecommendList share one list object, so click positions
                    // line up. notifyDataSetChanged then redraws every row.
                    mRecommendHouseForYouAdapter.setList(mRecommendList);
                    mRecommendHouseForYouAdapter.notifyDataSetChanged();
                    //房屋描述
                    mDetailedInformation = resultBean.getData().getContent();
                    mTvNsBuildingIntroduce.setText(mDetailedInformation);
                    //联系人
                    QualityNiceHouseSellAndRentBuildingDetailResponse.ResultBean.DataBean.ApproveBean approveBean = resultBean.getData().getApprove();
                    // Without an approve part, mTelPhone keeps its previous value, which is null
                    // on the first load.
                    if (approveBean != null) {
                        mTelPhone = approveBean.getPhone();
                    }
                    //判断有没有关注
                    mIsFollow = resultBean.getData().getIsFollow();
                    // Only "0" and "1" change the icon. Glide is tied to this activity, and
                    // dontAnimate swaps the image without a crossfade, so the icon changes at once
                    // after a follow reload.
                    if ("0".equals(mIsFollow)) {
                        Glide.with(QualityNiceHouseBuildingDetailForSellActivity.this)
                                .load(R.mipmap.general_icon_collect)
                                .dontAnimate()
                                .into(mIvCollect);
                    } else if ("1".equals(mIsFollow)) {
                        Glide.with(QualityNiceHouseBuildingDetailForSellActivity.this)
                                .load(R.mipmap.contents_icon_collect_complete)
                                .dontAnimate()
                                .into(mIvCollect);
                    }
                    //聊天im
                    resultBean.getData().getImInfo();
                    //分享url
                    mShareUrl = resultBean.getData().getShareUrl();
                    //APP跳转url
                    mAppUrl = resultBean.getData().getAppUrl();
                }
                } catch (Exception e) {
                    Log.i(TAG, "二手房 房源详情页解析失败");
                }
            }
        });
    }

    /**
     * 初始化房源标签
     *
     * @param flFlxibleLayout 流式布局的控件
     * @param labelList       标签列表
     */
    private void initFlowLayout(XCFlowLayout flFlxibleLayout, List<QualityNiceHouseSellAndRentBuildingDetailResponse.ResultBean.DataBean.TagListBean> labelList) {
        // One MarginLayoutParams object is passed to addView for every label. The margins 10, 5,
        // 20 and 5 are plain pixel values.
        ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(DensityUtil.dip2px(this, ViewGroup.LayoutParams.WRAP_CONTENT), DensityUtil.dip2px(this, ViewGroup.LayoutParams.WRAP_CONTENT));
        mlp.leftMargin = 10;
        mlp.rightMargin = 5;
        mlp.topMargin = 20;
        mlp.bottomMargin = 5;
        // The only caller passes a non-empty list. Old labels are removed first, so a reload
        // replaces the tags instead of adding a second set.
        if (labelList.size() > 0) {
            flFlxibleLayout.removeAllViews();
            for (int i = 0; labelList != null && i < labelList.size(); i++) {
                TextView label = new TextView(this);
                label.setText(labelList.get(i).getTagName());
                // setTextSize with one argument uses sp, so the labels scale with the user's font
                // setting.
                label.setTextSize(10);
                // Types "1", "2", "3" and "0" each get their own text color and background
                // drawable. Any other value, null included, gets text color 5 on the same
                // background as "0".
                if ("1".equals(labelList.get(i).getColorType())) {
                    label.setTextColor(ContextCompat.getColor(this, R.color.tv_label_text_color1));
                    label.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_bg_style_green));
                } else if ("2".equals(labelList.get(i).getColorType())) {
                    label.setTextColor(ContextCompat.getColor(this, R.color.tv_label_text_color2));
                    label.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_bg_style_yellow));
                } else if ("3".equals(labelList.get(i).getColorType())) {
                    label.setTextColor(ContextCompat.getColor(this, R.color.tv_label_text_color3));
                    label.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_bg_style_red));
                } else if ("0".equals(labelList.get(i).getColorType())) {
                    label.setTextColor(ContextCompat.getColor(this, R.color.tv_label_text_color4));
                    label.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_bg_style_blue));
                } else {
                    label.setTextColor(ContextCompat.getColor(this, R.color.tv_label_text_color5));
                    label.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_bg_style_blue));
                }
                flFlxibleLayout.addView(label, mlp);
            }
        } else {
            flFlxibleLayout.removeAllViews();
        }
    }

    /**
     * 设置banner高度
     */
    protected void setBannerViewHeightPxSizeScreen(Banner banner) {
        //取得屏幕的宽度
        int screenWidthPxSize = ScreenSizeUtils.getScreenWidth(this);
        Log.i(TAG, "screenWidthPxSize" + screenWidthPxSize);
        //初始化配置banner的高度
        BigDecimal b = DecimalUtil.average(new BigDecimal(String.valueOf(screenWidthPxSize)), "1.47");
        String heightPxSize = DecimalUtil.formart2(b).toString();
        Log.i(TAG, "heightPxSize" + heightPxSize);
        // The current params are copied into LinearLayout params, which assumes the banner's
        // parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(banner.getLayoutParams());

        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) layoutParams);
        // Width always fills the parent, and only the height comes from the screen width. onCreate
        // sets it before any image loads, so the banner never changes size when data arrives.
        linearParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        linearParams.height = Integer.parseInt(heightPxSize);
        banner.setLayoutParams(linearParams);
    }
}
