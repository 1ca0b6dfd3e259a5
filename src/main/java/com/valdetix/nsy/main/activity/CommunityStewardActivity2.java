/*
 * Shows the property-service home screen: a banner carousel, a two-column grid of service tiles,
 * and a chooser for the user's village. onCreate wires the views, then calls init, which sets up
 * the grid and posts one JSON request. Its response fills the banner, the tiles and the village
 * list, and selects the village flagged as default. The tile list, the village list and the
 * selected index are shared by the grid's span lookup, the click handlers and
 * requestSetDefaultProperty, so most actions need that response to have arrived and a village to
 * be chosen. Picking a village sends a second request that stores it as the user's default.
 */
package com.valdetix.nsy.main.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.SinglePicker;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.CommunityStewardSmartServiceAdapter;
import com.valdetix.nsy.main.banner2util.ImageAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.PropertyIndexDataRequest;
import com.valdetix.nsy.model.PropertyIndexDataResponse;
import com.valdetix.nsy.model.SetPropertyHomePageDefaultPropertyRequest;
import com.valdetix.nsy.model.SetPropertyHomePageDefaultPropertyResponse;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.DialogUtils;
import com.valdetix.nsy.utils.ScreenSizeUtils;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityStewardActivity2 extends BaseActivity {
    private static final String TAG = "CommunityStewardActivity2";
    /**
     * Set by the first back press and cleared 2000 ms later by a posted Runnable; onBackPressed
     * finishes only while it is true.
     */
    private boolean isExit = false;

    private Banner mBanner;
    private RecyclerView mRvSmartCommunitySteward;
    private CommunityStewardSmartServiceAdapter mCommunityStewardSmartServiceAdapter;
    private TextView mTvUseChoosePropertyName;
    /**
     * Replaced by a new dialog on each showFunctionDialog call; the dialog's buttons dismiss
     * whichever one is current.
     */
    private AlertDialog mAlertDialog;
    /**
     * Index into mVillageList of the chosen village; -1 means none chosen yet, and the
     * village-dependent click handlers check for it before reading the list.
     */
    private int mDefaultVillageSelectPosition = -1;
    /**
     * The same list object is handed to the adapter, so the span lookup and the item click handler
     * index it with the adapter's positions.
     */
    private List<PropertyIndexDataResponse.ResultBean.DataBean.TileBean> mTileList;
    /**
     * Stays null until an index response with status success has been parsed.
     */
    private List<PropertyIndexDataResponse.ResultBean.DataBean.VillageBean> mVillageList;
    /**
     * Views are wired before init runs, because the response handler writes into mBanner, the
     * adapter and the village label.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_steward2);
        findViewById(R.id.iv_close_this_function).setOnClickListener(v -> finish());
        mTvUseChoosePropertyName = (TextView) findViewById(R.id.tv_use_choose_property_name);
        mTvUseChoosePropertyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the index response arrives, or when it carries no villages, only a toast
                // is shown instead of the picker.
                if(mVillageList == null || mVillageList.size() == 0){
                    ToastUtils.show("没有楼栋单元数据");
                    return;
                }
                SinglePicker<PropertyIndexDataResponse.ResultBean.DataBean.VillageBean> picker = new SinglePicker<>(CommunityStewardActivity2.this, mVillageList);
                picker.setCanceledOnTouchOutside(false);
                picker.setTitleText("请选择小区");
                picker.setTitleTextSize(22);
                picker.setTextSize(20);
                picker.setLineSpaceMultiplier(2.0f);
                // The wheel always opens on the first village, not on the currently chosen one.
                picker.setSelectedIndex(0);
                picker.setCycleDisable(true);
                picker.setCanceledOnTouchOutside(true);
                picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<PropertyIndexDataResponse.ResultBean.DataBean.VillageBean>() {
                    @Override
                    public void onItemPicked(int index, PropertyIndexDataResponse.ResultBean.DataBean.VillageBean item) {
                        // The index is stored before requestSetDefaultProperty runs, because that
                        // method reads the village id through mDefaultVillageSelectPosition.
                        mDefaultVillageSelectPosition = index;
                        mTvUseChoosePropertyName.setText(mVillageList.get(index).getVillageName());
                        requestSetDefaultProperty();
                    }
                });
                picker.show();
            }
        });
        ImageView mIvSelectOtherFunction = (ImageView) findViewById(R.id.iv_select_other_function);
        mIvSelectOtherFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFunctionDialog();
            }
        });
        LinearLayout mLlCommunicationNotice = (LinearLayout) findViewById(R.id.ll_communication_notice);
        mLlCommunicationNotice.setOnClickListener(v -> {
            Intent mIntent = new Intent(CommunityStewardActivity2.this, CommunityNoticeActivity.class);
            // A chosen index and a non-null entry are both required before the village is put into
            // the intent as "villageBean"; otherwise a toast asks the user to pick a village and
            // nothing opens.
            if (mDefaultVillageSelectPosition == -1 ||  mVillageList.get(mDefaultVillageSelectPosition) == null){
                ToastUtils.show("请选择小区");
                return;
            }
            mIntent.putExtra("villageBean", mVillageList.get(mDefaultVillageSelectPosition));
            startActivity(mIntent);
        });
        LinearLayout mLlPropertyPay = (LinearLayout) findViewById(R.id.ll_property_pay);
        // Unlike the notice, work guide and customer service entries, fee payment opens without a
        // chosen village.
        mLlPropertyPay.setOnClickListener(v -> startActivity(new Intent(CommunityStewardActivity2.this,MyPropertyFeeRoomListActivity.class)));
        LinearLayout mLlWorkGuide = (LinearLayout) findViewById(R.id.ll_work_guide);
        mLlWorkGuide.setOnClickListener(v -> {
            Intent mIntent = new Intent(CommunityStewardActivity2.this,WorkGuideActivity.class);
            if (mDefaultVillageSelectPosition == -1 ||  mVillageList.get(mDefaultVillageSelectPosition) == null){
                ToastUtils.show("请选择小区");
                return;
            }
            mIntent.putExtra("villageBean", mVillageList.get(mDefaultVillageSelectPosition));
            startActivity(mIntent);
        });
        LinearLayout mLlConnactCustomerService = (LinearLayout) findViewById(R.id.ll_connact_customer_service);
        mLlConnactCustomerService.setOnClickListener(v -> {
            // The chosen village's getTel value becomes a tel: URI for ACTION_DIAL, which opens
            // the dialer with the number filled in but does not place the call, so no call
            // permission is involved.
            if(mVillageList == null || mDefaultVillageSelectPosition == -1){
                ToastUtils.show("请选择小区");
                return;
            }
            //打开拨号界面
            Intent phoneIntent = new Intent("android.intent.action.DIAL",
                    Uri.parse("tel:" + mVillageList.get(mDefaultVillageSelectPosition).getTel()));
            //启动
            startActivity(phoneIntent);
        });
        CircleImageView mCivAvatar = (CircleImageView) findViewById(R.id.civ_avatar);
        // Any exception while loading the avatar, for instance from reaching the current user, is
        // swallowed, and the image view keeps whatever the layout defines.
        try {
            Glide.with(CommunityStewardActivity2.this).load(MyApplication.getApplication().currentUser.getGravatar())
                    .dontAnimate().into(mCivAvatar);
        }catch (Exception e){

        }
        mRvSmartCommunitySteward = (RecyclerView) findViewById(R.id.rv_smart_community_steward);
        mBanner = findViewById(R.id.banner_community);
        // Registers the banner with this activity's lifecycle, so the banner library can react to
        // start, stop and destroy.
        mBanner.addBannerLifecycleObserver(this);
        // The banner's height is fixed from the screen width once, here, before the index request
        // fills it with images.
        setBannerViewHeightPxSizeScreen(mBanner);
        init();
        // Paired with unregister in onDestroy; without that pair EventBus would keep a reference
        // to the finished activity.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String message = event.getMessage();
    }

    private void init(){
        initRv();
        // initRv must come first, because the response handler calls setList on the adapter it
        // creates.
        refreshCommunityStewardData();
    }
    private void initRv(){
        //设置网格布局
        GridLayoutManager manager = new GridLayoutManager(this,2);
        // The grid has two spans per row: Horizontal tiles take one span and Vertical tiles take
        // both. For tiles [Vertical, Horizontal, Horizontal], the first fills row one and the
        // other two share row two. Any other layout value, or a call before mTileList is filled,
        // gives one span.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(mTileList != null && mTileList.size()>0){
                    if("Horizontal".equals(mTileList.get(position).getLayout())){
                        Log.i(TAG,"Horizontal水平"+position);
                        return 1;
                    }else if("Vertical".equals(mTileList.get(position).getLayout())){
                        //1是该item占一个位置（即一行两个，如果是2，一行一个）
                        Log.i(TAG,"Vertical垂直"+position);
                        return 2;
                    }else {
                        return 1;
                    }
                }
                return 1;
            }
        });
        mRvSmartCommunitySteward.setLayoutManager(manager);
        // Starts empty; refreshCommunityStewardData later supplies the tile list through setList
        // and notifyDataSetChanged.
        mCommunityStewardSmartServiceAdapter = new CommunityStewardSmartServiceAdapter(CommunityStewardActivity2.this, new ArrayList<>());
        mRvSmartCommunitySteward.setAdapter(mCommunityStewardSmartServiceAdapter);
        mCommunityStewardSmartServiceAdapter.setOnItemClickListener(new CommunityStewardSmartServiceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks are ignored until the tiles have been loaded.
                if(mTileList == null || mTileList.get(position) == null){
                    return;
                }
                PropertyIndexDataResponse.ResultBean.DataBean.TileBean mTileBean = mTileList.get(position);
                // Dispatches on operationType. Facility and praise need a chosen village and pass
                // it as "villageBean"; express opens its screen without one; url opens the web
                // page only for a non-empty navigateUrl; any other type does nothing.
                if("facility".equals(mTileBean.getOperationType())){
                    Intent mIntent = new Intent(CommunityStewardActivity2.this, PropertyPostFixListActivity.class);
                    if (mDefaultVillageSelectPosition == -1 ||  mVillageList.get(mDefaultVillageSelectPosition) == null){
                        ToastUtils.show("请选择小区");
                        return;
                    }
                    mIntent.putExtra("villageBean", mVillageList.get(mDefaultVillageSelectPosition));
                    startActivity(mIntent);
                }
                else if("praise".equals(mTileBean.getOperationType())){
                    Intent mIntent = new Intent(CommunityStewardActivity2.this, PraiseComplainListActivity.class);
                    if (mDefaultVillageSelectPosition == -1 ||  mVillageList.get(mDefaultVillageSelectPosition) == null){
                        ToastUtils.show("请选择小区");
                        return;
                    }
                    mIntent.putExtra("villageBean", mVillageList.get(mDefaultVillageSelectPosition));
                    startActivity(mIntent);
                }
                else if("express".equals(mTileBean.getOperationType())){
                    Intent mIntent = new Intent(CommunityStewardActivity2.this, PosterSaveAndGetActivity.class);
                    startActivity(mIntent);
                }
                else if("url".equals(mTileBean.getOperationType())){
                    String navigateUrl = mTileBean.getNavigateUrl();
                    if(!TextUtils.isEmpty(navigateUrl)){
                        Intent mIntent = new Intent(CommunityStewardActivity2.this, WebPageActivity.class);
                        mIntent.putExtra("webUrl",navigateUrl);
                        startActivity(mIntent);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }
    private void refreshCommunityStewardData(){
        // The body is JSON built by Gson, carrying 2, the method name property_indexData, and
        // params made of the current user's auth key and "1".
        PostStringBuilder mPostStringBuilder = OkHttpUtils.postString().url("https://www.property-portal.example/api/v1/property/index.aspx");
        PropertyIndexDataRequest mPropertyIndexDataRequest = new PropertyIndexDataRequest(2,
                "property_indexData", new PropertyIndexDataRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),"1"));
        mPostStringBuilder.content(new Gson().toJson(mPropertyIndexDataRequest));
        mPostStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network failures only show a retry toast; the banner, tiles and villages keep
                // their previous contents.
                ToastUtils.show("请联网后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try{
                    Log.i(TAG,response);
                    // The catch below turns any parse error, or a null result or data part, into a
                    // log line, so a bad response leaves the screen unchanged.
                    PropertyIndexDataResponse mPropertyIndexDataResponse = JSONObject.parseObject(response, PropertyIndexDataResponse.class);
                    PropertyIndexDataResponse.ResultBean mResultBean = mPropertyIndexDataResponse.getResult();
                    // Only status success updates the screen; any other status is dropped without
                    // a message.
                    if("success".equals(mResultBean.getStatus())){
                        List<PropertyIndexDataResponse.ResultBean.DataBean.BannerBean> bannerList = mResultBean.getData().getBanner();
                        List<String> mBannerArray = new ArrayList<>();
                        // The loop condition also covers a null banner list, which yields an empty
                        // carousel; entries with a null file URL are skipped.
                        for (int i = 0; bannerList!=null && i < bannerList.size(); i++) {
                            if(bannerList.get(i).getFileUrl() !=null){
                                mBannerArray.add(bannerList.get(i).getFileUrl());
                            }
                        }
                        ImageAdapter imageAdapter = new ImageAdapter(mBannerArray);
                        mBanner.setAdapter(imageAdapter)
                                .setIndicator(new CircleIndicator(CommunityStewardActivity2.this))
                                .setIndicatorGravity(1);
                        mBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                // Click positions are looked up in bannerList. A banner opens
                                // WebPageActivity, titled with its advertisement name, only when
                                // its type is url and its link is non-empty, is not "#" and does
                                // not contain "javascript".
                                if(bannerList!=null && bannerList.get(position)!= null){
                                    String mOperationType = bannerList.get(position).getOperationType();
                                    String navigateUrl = bannerList.get(position).getNavigateUrl();
                                    String advertisementName = bannerList.get(position).getAdvertisementName();
                                    if("url".equals(mOperationType) && (null!=navigateUrl)&&!"".equals(navigateUrl) && !"#".equals(navigateUrl)&&!navigateUrl.contains("javascript")){
                                        Intent mIntent = new Intent(CommunityStewardActivity2.this,WebPageActivity.class);
                                        mIntent.putExtra("webUrl", navigateUrl);
                                        mIntent.putExtra("webTitle", advertisementName);
                                        startActivity(mIntent);
                                    }
                                }
                            }
                        });
                        mBanner.start();
                        // mTileList is assigned before the adapter is told to refresh, so the span
                        // lookup reads the new list during the following layout pass.
                        mTileList = mResultBean.getData().getTile();
                        mCommunityStewardSmartServiceAdapter.setList(mTileList);
                        mCommunityStewardSmartServiceAdapter.notifyDataSetChanged();
                        mVillageList = mResultBean.getData().getVillageList();
                        if (mVillageList != null && mVillageList.size()>0){
                            // The first village whose defaultValue is "1" becomes the selection
                            // and its name is shown. When none is flagged, the index keeps its
                            // previous value, which starts at -1.
                            for (int i = 0; mVillageList!=null && i < mVillageList.size(); i++) {
                                if("1".equals(mVillageList.get(i).getDefaultValue())){
                                    mDefaultVillageSelectPosition = i;
                                    mTvUseChoosePropertyName.setText(mVillageList.get(i).getVillageName());
                                    break;
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    Log.i(TAG,"物业服务首页界面 数据解析失败");
                }
            }
        });
    }
    private void requestSetDefaultProperty(){
        // Called from the picker right after it stores the index, so the index points into the
        // current list here.
        if(mVillageList == null || mVillageList.get(mDefaultVillageSelectPosition) == null){
            return;
        }
        String villageId = mVillageList.get(mDefaultVillageSelectPosition).getVillageId();
        PostStringBuilder mPostStringBuilder = OkHttpUtils.postString().url("https://www.property-portal.example/api/v1/property/index.aspx");
        // Uses the same endpoint and framing as the index request, with method
        // property_setUserVillage and the picked village's id.
        SetPropertyHomePageDefaultPropertyRequest mSetPropertyHomePageDefaultPropertyRequest = new SetPropertyHomePageDefaultPropertyRequest(2,
                "property_setUserVillage",
                new SetPropertyHomePageDefaultPropertyRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), villageId));
        mPostStringBuilder.content(new Gson().toJson(mSetPropertyHomePageDefaultPropertyRequest));
        mPostStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请联网后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try{
                    SetPropertyHomePageDefaultPropertyResponse mSetPropertyHomePageDefaultPropertyResponse = JSONObject.parseObject(response, SetPropertyHomePageDefaultPropertyResponse.class);
                    SetPropertyHomePageDefaultPropertyResponse.ResultBean mResultBean = mSetPropertyHomePageDefaultPropertyResponse.getResult();
                    // The outcome is reported only by toast; the label was already changed by the
                    // picker whether the server accepts the choice or not.
                    if("success".equals(mResultBean.getStatus())){
                        ToastUtils.show("设置成功");
                    }else {
                        ToastUtils.show("设置失败");
                    }
                }catch (Exception e){
                    Log.i(TAG,"物业服务首页界面 设置首页默认小区 数据解析失败");
                }
            }
        });
    }
    private void showFunctionDialog() {
        // A new dialog with the full_width_dialog style is built on each call, with its content
        // inflated from the function-dialog layout.
        mAlertDialog = new AlertDialog.Builder(this, R.style.full_width_dialog).create();
        View view = View.inflate(this, R.layout.dialog_baby_function_dialog, null);
        ImageView mIvCloseDialog = (ImageView) view.findViewById(R.id.iv_close_dialog);
        mIvCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        TextView mTvChildCountry = (TextView) view.findViewById(R.id.tv_child_country);
        mTvChildCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                // Users who are not logged in go to LoginActivity and this screen stays. Logged-in
                // users leave this screen, open the target, and get the slide-in animation, which
                // overridePendingTransition applies only right after startActivity.
                if (!MyApplication.getApplication().isLogin()) {
                    Intent intent = new Intent(CommunityStewardActivity2.this, LoginActivity.class);
                    intent.putExtra("fromWhere", "fromOrdinaryPage");
                    startActivity(intent);
                } else {
                    finish();
                    Intent intent = new Intent(CommunityStewardActivity2.this, ChildrenCountryActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_bottom_in2, R.anim.no_change_anim);
                }
            }
        });
        TextView mTvSmartPark = (TextView) view.findViewById(R.id.tv_smart_park);
        mTvSmartPark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                if (!MyApplication.getApplication().isLogin()) {
                    Intent intent = new Intent(CommunityStewardActivity2.this, LoginActivity.class);
                    intent.putExtra("fromWhere", "fromOrdinaryPage");
                    startActivity(intent);
                } else {
                    finish();
                    Intent intent = new Intent(CommunityStewardActivity2.this, SmartParkActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_bottom_in2, R.anim.no_change_anim);
                }
            }
        });
        View mViewFifthLine = view.findViewById(R.id.view_fifth_line);
        // The fifth divider and the communication-service entry are hidden in this screen's copy
        // of the dialog.
        mViewFifthLine.setVisibility(View.GONE);
        TextView mTvCommunicationService = (TextView) view.findViewById(R.id.tv_communication_service);
        mTvCommunicationService.setVisibility(View.GONE);
        TextView mTvNsHouses = (TextView) view.findViewById(R.id.tv_ns_houses);
        // Unlike the two entries above, this one opens its screen without a login check.
        mTvNsHouses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                finish();
                Intent intent = new Intent(CommunityStewardActivity2.this, QualityNiceHouseActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_bottom_in2, R.anim.no_change_anim);
            }
        });

        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.setCancelable(true);
        // show() comes before the window is configured, because AlertDialog installs its own
        // content when first shown and would replace a view set earlier.
        mAlertDialog.show();

        Window window = mAlertDialog.getWindow();
        //设置内容
        window.setContentView(view);
        //清除该标志，使弹窗内可以唤起软键盘
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //设置Dialog从窗体底部弹出
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        //设置窗口宽度占满，高度为包裹内容
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗体
        window.setAttributes(attributes);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every start, including a return from another screen. This activity is not
        // finished, so it stays on the back stack under the login screen.
        if (!MyApplication.getApplication().isLogin()) {
            Intent loginIntent = new Intent(this, LoginActivity.class);
            loginIntent.putExtra("fromWhere", "CommunityStewardActivity2");
            startActivity(loginIntent);
        }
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
    public void onBackPressed() {
        // Any loading dialog is hidden first. A first press shows a toast and sets isExit; a
        // second press within 2000 ms finishes the activity. For example, presses at 0 ms and 1500
        // ms close the screen, while presses at 0 ms and 2500 ms only show the toast twice.
        DialogUtils.getInstance(this).hideLoadingDialog();
        if (isExit) {
            finish();
        } else {
            ToastUtils.show("再次点击关闭物业服务");
            isExit = true;
            // The no-argument Handler binds to the current thread's Looper, here the main thread,
            // so the reset runs on the UI thread.
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        }
    }
    protected void setBannerViewHeightPxSizeScreen(Banner banner) {
        // The height string comes from the screen width passed through DecimalUtil.average with
        // "2" and then formart2, and is parsed back into an int pixel height below.
        int screenWidthPxSize = ScreenSizeUtils.getScreenWidth(this);
        Log.i(TAG, "screenWidthPxSize" + screenWidthPxSize);
        String heightPxSize = DecimalUtil.formart2(DecimalUtil.average(new BigDecimal(String.valueOf(screenWidthPxSize)), "2")).toString();
        Log.i(TAG, "heightPxSize"+heightPxSize);
        // The banner's current params are copied through the MarginLayoutParams constructor so its
        // margins survive. The result is LinearLayout params, which fits a banner whose parent is
        // a LinearLayout.
        LinearLayout.LayoutParams myLinearLayoutParams1 = new LinearLayout.LayoutParams(banner.getLayoutParams());
        LinearLayout.LayoutParams myLinearLayoutParams2 = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) myLinearLayoutParams1);
        myLinearLayoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
        myLinearLayoutParams2.height = Integer.parseInt(heightPxSize);
        banner.setLayoutParams(myLinearLayoutParams2);
    }
}
