/*
 * Shows the detail screen of one building listing. onCreate binds the views, sizes the status-bar
 * spacer and the banner, and wires the click and scroll handlers. It then calls init, which sets
 * up the recommendation list and calls refreshHouseDetailData. That method posts a JSON request
 * keyed by the houseId intent extra. The response fills the banner, the info text views, the tag
 * flow layout, the two collapsible text sections and the recommendation adapter. It also stores
 * the introduction, express text, phone number and recommendation list in fields that the click
 * handlers read later, so those handlers have no effect until a successful response arrives.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.RecommendHouseForYouInBuildingDetailAdapter;
import com.valdetix.nsy.main.banner2util.ImageAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.QualityNiceHouseBuildingDetailRequest;
import com.valdetix.nsy.model.QualityNiceHouseBuildingDetailResponse;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.DensityUtil;
import com.valdetix.nsy.utils.ScreenSizeUtils;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.XCFlowLayout;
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

/**
 * Keeps no state across recreation: every field is either a view looked up in onCreate or a value
 * copied from the latest server response.
 */
public class QualityNiceHouseBuildingDetailActivity extends BaseActivity {

    private final static String TAG = "QualityNiceHouseBuildingDetailActivity";
    /**
     * Its scroll listener decides whether the building name has scrolled away and swaps in the
     * compact title bar.
     */
    private NestedScrollView mScrollView;
    /**
     * Compact title bar that is shown only while the building name is off screen.
     */
    private LinearLayout mLlHiddenTitleLayou;
    /**
     * Title bar that gets a top margin equal to the status bar height when the status bar is made
     * translucent.
     */
    private RelativeLayout mRlFirstTitle;
    private TextView mTvTitle;
    private Banner mBanner;

    //Logo标签
    private XCFlowLayout mFlowLayout;

    /**
     * Spacer view whose height is set to the status bar height, so the compact title bar sits
     * below the translucent status bar.
     */
    private TextView mTvStatusBar;
    private TextView mTvNsBuildingName;
    //均价
    private TextView mTvAveragePrice;
    //楼盘面积
    private TextView mTvBuildingArea;
    //楼盘类型
    private TextView mTvBuildingType;
    //户型
    private TextView mTvRoomType;
    //楼盘结构
    private TextView mTvStructure;
    //开盘时间
    private TextView mTvOpenTime;
    //楼盘地址
    private TextView mTvAddress;

    //楼盘情况
    private TextView mTvDetailData;

    //楼盘介绍
    private LinearLayout mLlIntroduceFirstLine;
    /**
     * Collapsed single-line view of the introduction; tapping it toggles between this and the full
     * text view.
     */
    private TextView mTvIntroduceFirstLine;
    /**
     * Full introduction text, shown only while expanded and holding the same string as the
     * collapsed line.
     */
    private TextView mTvIntroduceMutiLine;

    //快递信息
    private LinearLayout mLlFastFirstLine;
    /**
     * Collapsed single-line view of the express text, toggled the same way as the introduction.
     */
    private TextView mTvFastFirstLine;
    /**
     * Full express text, shown only while expanded.
     */
    private TextView mTvFastMutiLine;

    private RecyclerView mRvRecommendForYou;
    // 荐房
    private RecommendHouseForYouInBuildingDetailAdapter mRecommendHouseForYouAdapter;
    /**
     * Latest recommendation list from the response, indexed by adapter position in the item click
     * handler; null until the first successful response.
     */
    private List<QualityNiceHouseBuildingDetailResponse.ResultBean.DataBean.RecommendHouseBean> mExpandedList;


    /**
     * Introduction text from the response; while null or empty the tap-to-expand handler does
     * nothing.
     */
    private String mIntroduction;
    /**
     * Express text from the response, guarding its expand handler the same way as the
     * introduction.
     */
    private String mExpressInfo;
    /**
     * Phone number from the response; the dial button does nothing while it is null or empty.
     */
    private String mTelPhone;

    /**
     * Taken from the houseId extra; when null no request is sent and the detail-data row does not
     * navigate.
     */
    private String mHouseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must exist before the status-bar sizing below, so the layout is inflated first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_nice_house_building_detail);

        mRlFirstTitle = findViewById(R.id.rl_first_title_layout);
        mLlHiddenTitleLayou = findViewById(R.id.ll_hidden_title_layout);

        mTvStatusBar = findViewById(R.id.tv_status_bar);

        // On API 23 and above the status bar height is read from the platform's internal dimension
        // resource through reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // android 6 0 使用
            int statusHeight = 0;
            // Any failure in the reflective lookup is caught and leaves statusHeight at 0, which
            // skips the translucent status bar setup entirely.
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object object = clazz.newInstance();
                int height = Integer.parseInt(clazz.getField("status_bar_height")
                        .get(object).toString());
                statusHeight = getResources().getDimensionPixelSize(height);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The status bar is only made translucent when a real height is known, because the
            // title bar and spacer must be pushed down by exactly that amount.
            if (statusHeight != 0) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                // The cast requires the title bar's parent to be a RelativeLayout; the top margin
                // keeps the title below the status bar area.
                RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) mRlFirstTitle.getLayoutParams();
                parms.setMargins(0, statusHeight, 0, 0);
                mRlFirstTitle.setLayoutParams(parms);

                // Rebuilds the spacer's params as LinearLayout params carrying the old size, then
                // overrides the height with the status bar height and centers the spacer.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mTvStatusBar.getLayoutParams());
                layoutParams = new LinearLayout.LayoutParams((RelativeLayout.MarginLayoutParams) layoutParams);
                layoutParams.height = statusHeight;
                layoutParams.gravity = Gravity.CENTER;

                mTvStatusBar.setLayoutParams(layoutParams);
            }
        }

        mHouseId = getIntent().getStringExtra("houseId");

        findViewById(R.id.iv_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.iv_back_icon2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvTitle = (TextView) findViewById(R.id.tv_title);

        mScrollView = (NestedScrollView) findViewById(R.id.scroll_layout);

        // The listener refers to fields such as mTvNsBuildingName that are assigned further down
        // in onCreate; this works because scroll callbacks only fire after onCreate has finished.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Rect scrollBounds = new Rect();
                mScrollView.getHitRect(scrollBounds);
                // getLocalVisibleRect returns true while any part of the building name lies inside
                // the scroll view's bounds, so the compact title appears only once the name is
                // fully scrolled out.
                if (mTvNsBuildingName.getLocalVisibleRect(scrollBounds)) {
                    Log.e(TAG, "楼盘名称可见");
                    mLlHiddenTitleLayou.setVisibility(View.GONE);
                    mTvStatusBar.setVisibility(View.GONE);
                } else {
                    Log.e(TAG, "楼盘名称不可见");
                    mLlHiddenTitleLayou.setVisibility(View.VISIBLE);
                    // The spacer is shown only on API 23 and above, matching the versions on which
                    // the status bar may have been made translucent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // android 6 0 使用
                        mTvStatusBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        mBanner = (Banner) findViewById(R.id.banner);
        // Registers the banner with this activity's lifecycle so the banner can react to lifecycle
        // events.
        mBanner.addBannerLifecycleObserver(QualityNiceHouseBuildingDetailActivity.this);

        //设置广告位的高度
        setBannerViewHeightPxSizeScreen(mBanner);

        mTvNsBuildingName = findViewById(R.id.tv_ns_building_name);

        mFlowLayout = (XCFlowLayout) findViewById(R.id.flowlayout);
        mTvAveragePrice = findViewById(R.id.tv_average_price);
        mTvBuildingArea = findViewById(R.id.tv_building_area);
        mTvBuildingType = findViewById(R.id.tv_building_type);
        mTvRoomType = findViewById(R.id.tv_room_type);
        mTvStructure = findViewById(R.id.tv_structure);
        mTvOpenTime = findViewById(R.id.tv_open_time);
        mTvAddress = findViewById(R.id.tv_address);

        LinearLayout mLlDetailData = findViewById(R.id.ll_detail_data);
        // Opens the detail-data screen for the same building, passing the id under the extra key
        // "id" rather than "houseId".
        mLlDetailData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mHouseId) {
                    Intent intent = new Intent(QualityNiceHouseBuildingDetailActivity.this, QualityNiceHouseBuildingDetailDataActivity2.class);
                    intent.putExtra("id", mHouseId);
                    startActivity(intent);
                }

            }
        });

        mTvDetailData = findViewById(R.id.tv_detail_data);

        mLlIntroduceFirstLine = findViewById(R.id.ll_house_introduce_first_line);
        mTvIntroduceFirstLine = findViewById(R.id.tv_house_introduce_first_line);
        // The handler uses mTvIntroduceMutiLine, which is assigned just after this listener is
        // set; it only runs on a later tap, so the field is set by then.
        mTvIntroduceFirstLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mIntroduction && !"".equals(mIntroduction)) {
                    // Expanding clears the one-line text, switches the right icon and shows the
                    // full text. Collapsing restores the text and the original icon and hides the
                    // full view.
                    if (mTvIntroduceMutiLine.getVisibility() == View.GONE) {
                        mTvIntroduceFirstLine.setText("");
                        Drawable drawableBottom = getResources().getDrawable(R.mipmap.general_icon_entre2);
                        // Compound drawables need explicit bounds when set with
                        // setCompoundDrawables, so each icon gets bounds sized to its minimum
                        // width and height.
                        drawableBottom.setBounds(0, 0, drawableBottom.getMinimumWidth(), drawableBottom.getMinimumHeight());
                        mTvIntroduceFirstLine.setCompoundDrawables(null, null, drawableBottom, null);
                        mTvIntroduceMutiLine.setVisibility(View.VISIBLE);
                    } else {
                        Drawable drawableBottom = getResources().getDrawable(R.mipmap.general_icon_entre);
                        drawableBottom.setBounds(0, 0, drawableBottom.getMinimumWidth(), drawableBottom.getMinimumHeight());
                        mTvIntroduceFirstLine.setCompoundDrawables(null, null, drawableBottom, null);
                        mTvIntroduceFirstLine.setText(mIntroduction);
                        mTvIntroduceMutiLine.setVisibility(View.GONE);
                    }
                }
            }
        });
        mTvIntroduceMutiLine = findViewById(R.id.tv_ns_building_introduce);

        mLlFastFirstLine = findViewById(R.id.ll_house_fast_first_line);
        mTvFastFirstLine = findViewById(R.id.tv_house_fast_first_line);
        // Same expand and collapse behaviour as the introduction, applied to the express text.
        mTvFastFirstLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mExpressInfo && !"".equals(mExpressInfo)) {
                    if (mTvFastMutiLine.getVisibility() == View.GONE) {
                        mTvFastFirstLine.setText("");
                        Drawable drawableBottom = getResources().getDrawable(R.mipmap.general_icon_entre2);
                        drawableBottom.setBounds(0, 0, drawableBottom.getMinimumWidth(), drawableBottom.getMinimumHeight());
                        mTvFastFirstLine.setCompoundDrawables(null, null, drawableBottom, null);
                        mTvFastMutiLine.setVisibility(View.VISIBLE);
                    } else {
                        Drawable drawableBottom = getResources().getDrawable(R.mipmap.general_icon_entre);
                        drawableBottom.setBounds(0, 0, drawableBottom.getMinimumWidth(), drawableBottom.getMinimumHeight());
                        mTvFastFirstLine.setCompoundDrawables(null, null, drawableBottom, null);
                        mTvFastFirstLine.setText(mExpressInfo);
                        mTvFastMutiLine.setVisibility(View.GONE);
                    }
                }
            }
        });
        mTvFastMutiLine = findViewById(R.id.tv_ns_building_fast);

        mRvRecommendForYou = findViewById(R.id.rv_recommend_for_you);

        TextView mTvPhoneAsk = (TextView) findViewById(R.id.tv_phone_ask);
        // Opens the dialer prefilled with the stored number through ACTION_DIAL, which does not
        // place the call itself.
        mTvPhoneAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mTelPhone && !"".equals(mTelPhone)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri uri = Uri.parse("tel:" + mTelPhone);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        });

        init();
    }

    /**
     * Sets up the recommendation list with an empty adapter, so the list is visible before data
     * arrives, and then starts the detail request.
     */
    private void init() {
        mRvRecommendForYou.setLayoutManager(new LinearLayoutManager(QualityNiceHouseBuildingDetailActivity.this, LinearLayoutManager.VERTICAL, false));
        // With nested scrolling off, the outer scroll view handles all scrolling and the list
        // scrolls along with the page.
        mRvRecommendForYou.setNestedScrollingEnabled(false); // 禁用嵌套滑动
        mRecommendHouseForYouAdapter = new RecommendHouseForYouInBuildingDetailAdapter(QualityNiceHouseBuildingDetailActivity.this, new ArrayList<>());
        mRvRecommendForYou.setAdapter(mRecommendHouseForYouAdapter);

        mRecommendHouseForYouAdapter.setOnItemClickListener(new RecommendHouseForYouInBuildingDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions come from the adapter, which was last given mExpandedList, so the
                // index matches that list.
                QualityNiceHouseBuildingDetailResponse.ResultBean.DataBean.RecommendHouseBean infoBean = mExpandedList.get(position);
                if (null != infoBean) {
                    String infoType = infoBean.getInfoType();
                    String targetId = infoBean.getTargetId();
                    Log.i(TAG, "infoType: " + infoType + " targetId: " + targetId);

                    if (null != infoBean && null != infoType && null != targetId) {
                        // Picks the target screen from the item's type: type 1 opens the rent
                        // detail, type 2 the sell detail, and type 3 opens another instance of
                        // this screen. Any other type is ignored.
                        if ("1".equals(infoType)) {//租房

                            // This screen is finished before the new one starts, so pressing back
                            // from the target does not return here.
                            QualityNiceHouseBuildingDetailActivity.this.finish();
                            Intent mIntent = new Intent(QualityNiceHouseBuildingDetailActivity.this, QualityNiceHouseBuildingDetailForRentActivity.class);
                            mIntent.putExtra("houseId", targetId);
                            startActivity(mIntent);

                        } else if ("2".equals(infoType)) {//卖房

                            QualityNiceHouseBuildingDetailActivity.this.finish();
                            Intent mIntent = new Intent(QualityNiceHouseBuildingDetailActivity.this, QualityNiceHouseBuildingDetailForSellActivity.class);
                            mIntent.putExtra("houseId", targetId);
                            startActivity(mIntent);

                        } else if ("3".equals(infoType)) {//新楼盘

                            QualityNiceHouseBuildingDetailActivity.this.finish();
                            Intent mIntent = new Intent(QualityNiceHouseBuildingDetailActivity.this, QualityNiceHouseBuildingDetailActivity.class);
                            mIntent.putExtra("houseId", targetId);
                            startActivity(mIntent);

                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // Runs last, after the adapter exists, because the response handler pushes its list into
        // mRecommendHouseForYouAdapter.
        refreshHouseDetailData();
    }


    /**
     * 刷新好房详情数据
     */
    private void refreshHouseDetailData() {

        // Without a house id there is nothing to look up, so the screen keeps its empty layout.
        if (null == mHouseId) {

            return;
        }

        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.house-portal.example/api/v1/house/index.aspx");

        QualityNiceHouseBuildingDetailRequest qualityNiceHouseBuildingDetailRequest;
        // Logged-in users send their auth key with the request; guests send an empty key with the
        // same action name and house id.
        if (MyApplication.getApplication().isLogin()) {

            qualityNiceHouseBuildingDetailRequest = new QualityNiceHouseBuildingDetailRequest(2, "buildinghome_gethouseInfo",
                    new QualityNiceHouseBuildingDetailRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mHouseId));
        } else {

            qualityNiceHouseBuildingDetailRequest = new QualityNiceHouseBuildingDetailRequest(2, "buildinghome_gethouseInfo",
                    new QualityNiceHouseBuildingDetailRequest.ParamsBean("", mHouseId));
        }


        // The request is serialized with Gson and sent as a JSON string body, while the response
        // below is parsed with fastjson.
        String s = new Gson().toJson(qualityNiceHouseBuildingDetailRequest);
        postStringBuilder.content(s);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                // Transport failures only show a toast; the views keep whatever they showed
                // before.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {

                // Any exception while parsing or filling views, such as a missing result or data
                // object, is caught here and reported with a generic toast, so later sections may
                // stay unfilled.
                try {
                    QualityNiceHouseBuildingDetailResponse qualityNiceHouseRentDetailResponseOrder = JSONObject.parseObject(response, QualityNiceHouseBuildingDetailResponse.class);
                    QualityNiceHouseBuildingDetailResponse.ResultBean resultBean = qualityNiceHouseRentDetailResponseOrder.getResult();
                    // Only a "success" status fills the screen; any other status shows an error
                    // toast and changes nothing.
                    if ("success".equals(resultBean.getStatus())) {//状态

                        //----------------------------------广告位----------------------------------
                        List bannerList = resultBean.getData().getBannerList();
                        // The same raw list feeds both the banner adapter and the full-screen
                        // preview, so a banner position maps directly to a preview index.
                        ImageAdapter adapter = new ImageAdapter(bannerList);
                        // The banner auto-loops through its images every 4000 ms with a centered
                        // circle indicator.
                        mBanner.setAdapter(adapter)
                                .setIndicator(new CircleIndicator(QualityNiceHouseBuildingDetailActivity.this))
                                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                                .isAutoLoop(true)
                                .setLoopTime(4000);

                        mBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {

                                // Tapping a banner image opens a swipeable preview starting at
                                // that image, which can be closed by dragging.
                                ImagePreview.getInstance()
                                        .setContext(QualityNiceHouseBuildingDetailActivity.this)
                                        .setIndex(position)
                                        .setImageList(bannerList)
                                        .setEnableDragClose(true)
                                        .start();
                            }

                        });
                        mBanner.start();
                        //----------------------------------楼盘数据----------------------------------
                        QualityNiceHouseBuildingDetailResponse.ResultBean.DataBean.BuildingInformationBean buildingInformationBean = resultBean.getData().getBuildingInformation();
                        /**
                         * 楼盘名称
                         */
                        String housesName = buildingInformationBean.getHousesName();
                        mTvNsBuildingName.setText(housesName);
                        // The name goes to both the in-page heading and the compact title bar, so
                        // the title matches whichever one is visible.
                        mTvTitle.setText(housesName);

                        /**
                         * 价格
                         */
                        String averagePrice = buildingInformationBean.getAveragePrice();
                        mTvAveragePrice.setText(averagePrice);

                        /**
                         * 面积
                         */
                        String acreage = buildingInformationBean.getAcreage();
                        String unitacreage = buildingInformationBean.getUnitacreage();
                        // Area and its unit are joined without a separator.
                        mTvBuildingArea.setText(acreage + unitacreage);

                        /**
                         * 楼栋类型
                         */
                        String apartment = buildingInformationBean.getApartment();
                        mTvBuildingType.setText(apartment);

                        /**
                         * 户型
                         */
                        String doorModel = buildingInformationBean.getDoorModel();
                        mTvRoomType.setText(doorModel);

                        /**
                         * 楼盘结构
                         */
                        String structure = buildingInformationBean.getStructure();
                        mTvStructure.setText(structure);

                        /**
                         * 开盘时间
                         */
                        String openTime = buildingInformationBean.getOpenTime();
                        mTvOpenTime.setText(openTime);

                        /**
                         * 联系地址
                         */
                        String address = buildingInformationBean.getAddress();
                        mTvAddress.setText(address);

                        /**
                         * 详细情况
                         */
                        String intro = buildingInformationBean.getIntro();
                        // The short detail text shown in the row that opens the detail-data
                        // screen.
                        mTvDetailData.setText(intro);

                        /**
                         * 联系电话
                         */
                        mTelPhone = buildingInformationBean.getTelPhone();

                        List<QualityNiceHouseBuildingDetailResponse.ResultBean.DataBean.BuildingInformationBean.TagListBean> tagList = buildingInformationBean.getTagList();
                        // The tag flow layout is shown only when at least one tag exists and is
                        // hidden otherwise.
                        if (null != tagList && tagList.size() > 0) {
                            initFlowLayout(mFlowLayout, tagList);
                            mFlowLayout.setVisibility(View.VISIBLE);
                        } else {
                            mFlowLayout.setVisibility(View.GONE);
                        }

                        /**
                         * 楼盘介绍
                         */
                        mIntroduction = buildingInformationBean.getIntroduction();

                        // The section is revealed only for non-empty text; otherwise its
                        // visibility is left as it was. Both the collapsed and full views get the
                        // same string.
                        if (null != mIntroduction && !"".equals(mIntroduction)) {
                            mLlIntroduceFirstLine.setVisibility(View.VISIBLE);
                            mTvIntroduceFirstLine.setText(mIntroduction);
                            mTvIntroduceMutiLine.setText(mIntroduction);
                        }

                        /**
                         * 快递信息
                         */

                        mExpressInfo = buildingInformationBean.getExpressInformation();

                        // Same rule as the introduction: shown only for non-empty text, with both
                        // views holding the same string.
                        if (null != mExpressInfo && !"".equals(mExpressInfo)) {

                            mLlFastFirstLine.setVisibility(View.VISIBLE);

                            mTvFastFirstLine.setText(mExpressInfo);
                            mTvFastMutiLine.setText(mExpressInfo);
                        }

                        /**
                         * 荐房
                         */
                        QualityNiceHouseBuildingDetailResponse.ResultBean.DataBean dataBean = resultBean.getData();
                        // Saved in the field before being handed to the adapter, so item clicks
                        // look up the same list the adapter shows.
                        mExpandedList = dataBean.getExpandedList();
                        mRecommendHouseForYouAdapter.setList(mExpandedList);
                        mRecommendHouseForYouAdapter.notifyDataSetChanged();

                    } else {
                        ToastUtils.show("发生异常，请稍后重试");
                    }
                } catch (Exception e) {

                    ToastUtils.show("网络异常，请稍后重试");
                }

            }
        });
    }

    /**
     * 渲染楼盘FlowLayout标签
     *
     * @param flGoodsLabels
     */
    private void initFlowLayout(XCFlowLayout flGoodsLabels, List<QualityNiceHouseBuildingDetailResponse.ResultBean.DataBean.BuildingInformationBean.TagListBean> labelList) {

        // Rebuilds the tags from scratch: existing views are removed first, so repeated responses
        // do not stack duplicate tags.
        XCFlowLayout xcFlowLayout = flGoodsLabels;

        ViewGroup.MarginLayoutParams layoutParams =
                new ViewGroup.MarginLayoutParams(DensityUtil.dip2px(QualityNiceHouseBuildingDetailActivity.this, ViewGroup.MarginLayoutParams.WRAP_CONTENT),
                        DensityUtil.dip2px(QualityNiceHouseBuildingDetailActivity.this, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        // Margins are raw pixel values, not dp, so the spacing between tags varies with screen
        // density.
        layoutParams.leftMargin = 10;
        layoutParams.rightMargin = 5;
        layoutParams.topMargin = 20;
        layoutParams.bottomMargin = 5;

        if (labelList.size() > 0) {

            xcFlowLayout.removeAllViews();

            // Every tag gets its own TextView, but all of them share one layout params instance.
            for (int i = 0; labelList != null && i < labelList.size(); i++) {
                TextView textView = new TextView(QualityNiceHouseBuildingDetailActivity.this);
                textView.setText(labelList.get(i).getTagName());

                // setTextSize with a single float argument uses sp units, so each tag's text is 10
                // sp.
                textView.setTextSize(10);
                textView.setTextColor(ContextCompat.getColor(QualityNiceHouseBuildingDetailActivity.this, R.color.tv_label_text_color5));
                textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_bg_style_blue));

                xcFlowLayout.addView(textView, layoutParams);
            }
        } else {
            // An empty list just clears the layout.
            xcFlowLayout.removeAllViews();
        }
    }

    /**
     * 根据手机的屏幕的宽、高,适配返回根据广告位适配过的高度
     */
    protected void setBannerViewHeightPxSizeScreen(Banner banner) {

        //获取整个屏幕的宽度
        int screenWidthPxSize = ScreenSizeUtils.getScreenWidth(this);
        // Logs the measured width under this class's tag.
        Log.i("QualityNiceHouseBuildingDetailActivity", "screenWidthPxSize" + screenWidthPxSize);

        //按屏幕宽度计算广告位的高度
        BigDecimal screenWidthPxDecimal = new BigDecimal(String.valueOf(screenWidthPxSize));
        // The banner height is derived from the screen width and this ratio string through
        // DecimalUtil.average, and the result is then passed through formart2.
        String averageStr = "1.47";
        BigDecimal averageResultDecimal = DecimalUtil.average(screenWidthPxDecimal, averageStr);
        BigDecimal averageResultDecimal2 = DecimalUtil.formart2(averageResultDecimal);
        String heightPxSize = averageResultDecimal2.toString();
        Log.i("QualityNiceHouseBuildingDetailActivity", "heightPxSize" + heightPxSize);

        // Keeps the banner's existing params only as a starting point; width is forced to match
        // the parent and height to the computed pixel value.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(banner.getLayoutParams());
        layoutParams = new LinearLayout.LayoutParams((RelativeLayout.MarginLayoutParams) layoutParams);
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // The formatted decimal's text is parsed as a whole-number pixel height.
        layoutParams.height = Integer.parseInt(heightPxSize);

        banner.setLayoutParams(layoutParams);

    }

}
