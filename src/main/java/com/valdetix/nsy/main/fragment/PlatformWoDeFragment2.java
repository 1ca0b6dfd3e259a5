/*
 * Builds the platform's personal-center screen: a header with avatar, name and member-code entry,
 * three icon grids filled from one user-data POST, a two-column product recommendation grid, and
 * an embedded X5 web view for an activity page. requestUserData parses the response into the
 * binding and into three list fields; each grid's click listener reads its list field by position,
 * and the order and menu grids pass the item to a shared tag dispatcher. EventBus messages and
 * each return to visibility re-run the user-data request, and showing the fragment also schedules
 * the recommendation request. Links with the app scheme inside the web view go to callNative,
 * which maps the URI host to a native screen or a mini-program launch. Long-pressing an image in
 * the page opens a bottom dialog that can save the picture or decode a QR code from it.
 */
package com.valdetix.nsy.main.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.shinichi.library.tool.utility.image.DownloadPictureUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.PlatformWodeOrderDataAdapter;
import com.valdetix.nsy.adapter.PlatformWodeSystemMenuAdapter;
import com.valdetix.nsy.adapter.PlatformWodeUserInfoAdapter;
import com.valdetix.nsy.adapter.ThinkYouLikeAdapter2;
import com.valdetix.nsy.databinding.FragmentPlatformWode2Binding;
import com.valdetix.nsy.main.activity.ActivityWebPageActivity;
import com.valdetix.nsy.main.activity.ChildrenCountryActivity;
import com.valdetix.nsy.main.activity.ChildrenGoodsDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.ClassesLinkShowActivity2;
import com.valdetix.nsy.main.activity.CommunityStewardActivity2;
import com.valdetix.nsy.main.activity.EmployeeActivity;
import com.valdetix.nsy.main.activity.EmployeeBenefitActivity;
import com.valdetix.nsy.main.activity.GoodsDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.GoodsRecordActivity;
import com.valdetix.nsy.main.activity.InviteBenefitDetailActivity2;
import com.valdetix.nsy.main.activity.LoginActivity;
import com.valdetix.nsy.main.activity.MainActivity;
import com.valdetix.nsy.main.activity.MyAddressActivity;
import com.valdetix.nsy.main.activity.MyBalanceActivity;
import com.valdetix.nsy.main.activity.MyCouponActivity;
import com.valdetix.nsy.main.activity.MyDataActivity;
import com.valdetix.nsy.main.activity.MyNsTicketActivity;
import com.valdetix.nsy.main.activity.MySettingActivity;
import com.valdetix.nsy.main.activity.NiceSportsActivity;
import com.valdetix.nsy.main.activity.OrderAndRefundActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseBuildingDetailActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseBuildingDetailForRentActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseBuildingDetailForSellActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseNsBuildingActivity;
import com.valdetix.nsy.main.activity.QualityRentAndSellHouseActivity;
import com.valdetix.nsy.main.activity.ShoperPayCarMoneySearchCarsActivity;
import com.valdetix.nsy.main.activity.ShoperResponseActivity;
import com.valdetix.nsy.main.activity.SmartParkActivity;
import com.valdetix.nsy.main.activity.SmartParkShoperStopCarTicketUseDetailActivity;
import com.valdetix.nsy.main.activity.VirtualGoodsDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.WantBuyHouseActivity;
import com.valdetix.nsy.main.activity.WantRentHouseActivity;
import com.valdetix.nsy.main.activity.WebPageActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.ShopUserDataRequestBean;
import com.valdetix.nsy.model.ShopUserDataResponse2;
import com.valdetix.nsy.model.ShoperSmartParkingVerifyUserQrCodeResponse;
import com.valdetix.nsy.model.ThinkYouLikeRequest;
import com.valdetix.nsy.model.ThinkYouLikeResponse;
import com.valdetix.nsy.model.XiaDanOrderBean;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.IX5WebViewBase;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.URLUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 平台 我的 fragment
 */
public class PlatformWoDeFragment2 extends Fragment {

    /**
     * Log tag shared by every Log call here, including those inside the anonymous network and
     * Glide callbacks.
     */
    private static final String TAG = "PlatformWoDeFragment2";
    /**
     * Created once in onCreateView; every later method and callback reaches its views through this
     * binding, so none of them may run before onCreateView has inflated the layout.
     */
    private FragmentPlatformWode2Binding mBinding;
    /**
     * Set only on a successful user-data response while logged in, and assigned even when the
     * server sends null; the member-code click opens nothing while it is null or empty.
     */
    private String mMemberInfoUrl;
    private ThinkYouLikeAdapter2 mThinkYouLikeAdapter;
    /**
     * Page index for the recommendation list: requestThinkYouLikeData resets it to 1, and
     * loadMoreThinkYouLikeData raises it before sending and lowers it again on a network error or
     * a non-success status. Example: after a reset it is 1, a load-more sends page 2, and if that
     * call fails it goes back to 1.
     */
    private int mPage;
    /**
     * Replaced by the first-page response and appended to by load-more; the item click reads from
     * it by adapter position, so it has to be the same list that was last given to the adapter.
     */
    private List<ThinkYouLikeResponse.ResultBean.ThinkYouLikeBean> mThinkYouLikeList;
    private PlatformWodeUserInfoAdapter mPlatformWodeUserInfoAdapter;
    /**
     * The same list object is handed to the user-info adapter, so a click position indexes this
     * field and the adapter's rows in step; it stays null until the first successful response.
     */
    private List<ShopUserDataResponse2.ResultBean.DataBean.UserInfoBean.ExtendInfoBean.ListDataBean> mUserInfoListData;
    private PlatformWodeOrderDataAdapter mPlatformWodeOrderDataAdapter;
    /**
     * Order shortcuts and system menu share the ListDataBeanX item type, which is why both grids
     * route clicks through orderSystemShopMenuClickHandle.
     */
    private List<ShopUserDataResponse2.ResultBean.DataBean.OrderInfoBean.ListDataBeanX> mOrderDataList;
    private PlatformWodeSystemMenuAdapter mPlatformWodeSystemMenuAdapter;
    private List<ShopUserDataResponse2.ResultBean.DataBean.OrderInfoBean.ListDataBeanX> mSystemMenuList;
    /**
     * Holds the most recently built long-press dialog; the cancel, save and decode handlers
     * dismiss through this field, so a newer dialog replaces the reference the older one's
     * handlers use.
     */
    private AlertDialog mAlertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_platform_wode2, container, false);
        View rootView = mBinding.getRoot();
        // Registration here pairs with the unregister call in onDestroy; onMessageEvent receives
        // messages only between those two points.
        EventBus.getDefault().register(this);
        //头像
        mBinding.civAvatar.setOnClickListener(view -> {
            if (!MyApplication.getApplication().isLogin()) {
                Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                loginIntent.putExtra("fromWhere", "fromPlatformActivity");
                startActivity(loginIntent);
            } else {
                startActivity(new Intent(getActivity(), MyDataActivity.class));
            }
        });
        //用户名手机号
        mBinding.tvUserNamePhone.setOnClickListener(view -> {
            if (!MyApplication.getApplication().isLogin()) {
                Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                loginIntent.putExtra("fromWhere", "fromPlatformActivity");
                startActivity(loginIntent);
            }
        });
        //我的会员码
        mBinding.llMyMemberCode.setOnClickListener(view -> {
            // Needs both a login and a member-code URL from the last user-data response; when
            // logged in but the URL is missing, the tap is silently ignored.
            if (MyApplication.getApplication().isLogin()) {
                if (!TextUtils.isEmpty(mMemberInfoUrl)) {
                    Intent intent = new Intent(getActivity(), WebPageActivity.class);
                    intent.putExtra("webUrl", mMemberInfoUrl);
                    intent.putExtra("webTitle", "会员码");
                    startActivity(intent);
                }
            } else {
                Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                loginIntent.putExtra("fromWhere", "fromPlatformActivity");
                startActivity(loginIntent);
            }
        });
        //===================================================================================
        //userInfo line
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        mBinding.rvUserInfoLine.setLayoutManager(gridLayoutManager);
        mPlatformWodeUserInfoAdapter = new PlatformWodeUserInfoAdapter(getActivity(), new ArrayList<>());
        // Recognizes only the balance, url and nacoupons tags and ignores any other tag; it does
        // not use the shared dispatcher that the order and menu grids use.
        mPlatformWodeUserInfoAdapter.setOnItemClickListener(new PlatformWodeUserInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!MyApplication.getApplication().isLogin()) {
                    Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                    loginIntent.putExtra("fromWhere", "fromPlatformActivity");
                    startActivity(loginIntent);
                } else {
                    if (mUserInfoListData != null) {
                        // Position indexes the field that was passed to the adapter's setList, so
                        // both refer to the same row.
                        ShopUserDataResponse2.ResultBean.DataBean.UserInfoBean.ExtendInfoBean.ListDataBean listDataBean = mUserInfoListData.get(position);
                        if (listDataBean != null) {
                            if (listDataBean.getTag() != null) {
                                String tag = listDataBean.getTag();
                                String linkUrl = listDataBean.getLinkUrl();
                                if ("balance".equals(tag)) { //余额
                                    Intent intent = new Intent(getActivity(), MyBalanceActivity.class);
                                    startActivity(intent);
                                } else if ("url".equals(tag)) { //跳转正常链接
                                    // A link counts only when it is non-null, non-empty and not
                                    // "#"; "#" acts as a placeholder meaning no target.
                                    if (linkUrl != null && !"".equals(linkUrl) && !"#".equals(linkUrl)) {
                                        Intent intent = new Intent(getActivity(), WebPageActivity.class);
                                        intent.putExtra("webUrl", linkUrl);
                                        intent.putExtra("webTitle", "纳思·品致");
                                        startActivity(intent);
                                    }
                                } else if ("nacoupons".equals(tag)) { //我的纳思券
                                    Intent intent = new Intent(getActivity(), MyNsTicketActivity.class);
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // Opens the order list with no targetId extra and without a login check, unlike the grid
        // items.
        mBinding.rlAllOrder.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), OrderAndRefundActivity.class);
            startActivity(intent);
        }); //全部订单

        //order line
        GridLayoutManager gridLayoutManager170 = new GridLayoutManager(getActivity(), 5);
        mBinding.rvOrderData.setLayoutManager(gridLayoutManager170);
        mPlatformWodeOrderDataAdapter = new PlatformWodeOrderDataAdapter(getActivity(), new ArrayList<>());
        mPlatformWodeOrderDataAdapter.setOnItemClickListener(new PlatformWodeOrderDataAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!MyApplication.getApplication().isLogin()) {
                    Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                    loginIntent.putExtra("fromWhere", "fromPlatformActivity");
                    startActivity(loginIntent);
                } else {
                    if (mOrderDataList != null) {
                        ShopUserDataResponse2.ResultBean.DataBean.OrderInfoBean.ListDataBeanX listDataBeanX = mOrderDataList.get(position);
                        if (listDataBeanX != null) {
                            // Login has already been checked here, so the shared dispatcher does
                            // not check it again.
                            orderSystemShopMenuClickHandle(listDataBeanX);
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        //system menu
        GridLayoutManager gridLayoutManager27 = new GridLayoutManager(getActivity(), 4);
        // Four columns for the system menu; its items go through the same tag dispatcher as the
        // order row.
        mBinding.rvSystemMenu.setLayoutManager(gridLayoutManager27);
        mPlatformWodeSystemMenuAdapter = new PlatformWodeSystemMenuAdapter(getActivity(), new ArrayList<>());
        mPlatformWodeSystemMenuAdapter.setOnItemClickListener(new PlatformWodeSystemMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!MyApplication.getApplication().isLogin()) {
                    Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                    loginIntent.putExtra("fromWhere", "fromPlatformActivity");
                    startActivity(loginIntent);
                } else {
                    if (mSystemMenuList != null) {
                        ShopUserDataResponse2.ResultBean.DataBean.OrderInfoBean.ListDataBeanX listDataBeanX = mSystemMenuList.get(position);
                        if (listDataBeanX != null) {
                            orderSystemShopMenuClickHandle(listDataBeanX);
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // Think You Like
        mBinding.rvThinkYouLike.setNestedScrollingEnabled(false);
        mBinding.rvThinkYouLike.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mThinkYouLikeAdapter = new ThinkYouLikeAdapter2(getActivity(), new ArrayList<>());
        mBinding.rvThinkYouLike.setAdapter(mThinkYouLikeAdapter);
        mThinkYouLikeAdapter.setOnItemClickListener(new ThinkYouLikeAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the product from the field list and passes only its productId to the goods
                // detail screen; an empty or null list makes the tap do nothing.
                if (mThinkYouLikeList != null && mThinkYouLikeList.size() > 0) {
                    ThinkYouLikeResponse.ResultBean.ThinkYouLikeBean bean = mThinkYouLikeList.get(position);
                    Intent intent = new Intent(getActivity(), GoodsDetailTabScrollActivity.class);
                    intent.putExtra("productId", bean.getProductId());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });


        //底部展示平台活动的webview
        mBinding.webviewPlatformWode.getSettings().setJavaScriptEnabled(true);
        mBinding.webviewPlatformWode.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.webviewPlatformWode.getSettings().setAllowFileAccess(true);
        mBinding.webviewPlatformWode.getSettings().setCacheMode(2); //不使用缓存
        mBinding.webviewPlatformWode.getSettings().setDomStorageEnabled(true);//允许可以使用localStorage
        //开启 database storage API 功能
        mBinding.webviewPlatformWode.getSettings().setDatabaseEnabled(true);
        mBinding.webviewPlatformWode.getSettings().setBlockNetworkImage(false); //解决图片不显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBinding.webviewPlatformWode.getSettings().setMixedContentMode(0);  //解决https协议图片不显示
        }
        mBinding.webviewPlatformWode.getSettings().setUseWideViewPort(true); //解决非h5页面手机屏幕自适应问题
        mBinding.webviewPlatformWode.getSettings().setBuiltInZoomControls(true); //缩放比例
        mBinding.webviewPlatformWode.getSettings().setLoadWithOverviewMode(true); //缩放比例
        mBinding.webviewPlatformWode.setWebChromeClient(new WebChromeClient());
        // The custom client intercepts app-scheme links and hides this view when the main frame
        // fails to load.
        mBinding.webviewPlatformWode.setWebViewClient(new MyWebViewClient());
        ///===============长按webview中的图片进行二维码识别=======================================================================
        mBinding.webviewPlatformWode.setOnLongClickListener(view -> {
            IX5WebViewBase.HitTestResult hitTestResult = mBinding.webviewPlatformWode.getX5HitTestResult();
            if (hitTestResult == null) {
                return false;
            }
            int type = hitTestResult.getType();
            switch (type) {
                case WebView.HitTestResult.IMAGE_TYPE:
                case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                    String imgUrl = hitTestResult.getExtra();
                    Log.i(TAG, "img url:" + imgUrl);
                    // The dialog opens only for a non-empty URL that URLUtil accepts.
                    if (!TextUtils.isEmpty(imgUrl) && URLUtil.isValidUrl(imgUrl)) {
                        //识别图片二维码 并显示dialog选项框 进行一系列操作
                        showLongClickDialog(imgUrl);
                    }
                    return true;
                default:
                    break;
            }
            return false;
        });
        // Runs after all the view wiring so the window flags are applied to the activity that
        // hosts this fragment.
        initView();
        return rootView;
    }

    //对于 我的页面 里的模块的不同类型 进行不同跳转 处理
    private void orderSystemShopMenuClickHandle(ShopUserDataResponse2.ResultBean.DataBean.OrderInfoBean.ListDataBeanX listDataBeanX) {
        // All four fields are read up front; each branch uses only the ones it needs.
        String tag = listDataBeanX.getTag();
        String targetId = listDataBeanX.getTargetId();
        String linkUrl = listDataBeanX.getLinkUrl();
        String webAppUrl = listDataBeanX.getWebAppUrl();

        if ("balance".equals(tag)) { //余额
            Intent intent = new Intent(getActivity(), MyBalanceActivity.class);
            startActivity(intent);
        } else if ("nacoupons".equals(tag)) { //我的纳思券
            Intent intent = new Intent(getActivity(), MyNsTicketActivity.class);
            startActivity(intent);
        } else if ("settings".equals(tag)) { //设置
            Intent intent = new Intent(getActivity(), MySettingActivity.class);
            startActivity(intent);
        } else if ("order".equals(tag)) { //订单 订单id
            // The order screen receives targetId, which is not sent by the all-orders header.
            if (targetId != null && !"".equals(targetId)) {
                Intent intent = new Intent(getActivity(), OrderAndRefundActivity.class);
                intent.putExtra("targetId", targetId);
                startActivity(intent);
            }
        } else if ("address".equals(tag)) { //地址
            Intent intent = new Intent(getActivity(), MyAddressActivity.class);
            startActivity(intent);
        } else if ("url".equals(tag)) { //跳转正常链接
            if (linkUrl != null && !"".equals(linkUrl) && !"#".equals(linkUrl)) {
                Intent intent = new Intent(getActivity(), WebPageActivity.class);
                intent.putExtra("webUrl", linkUrl);
                intent.putExtra("webTitle", "纳思·品致");
                startActivity(intent);
            }
        } else if ("webapp".equals(tag)) { //跳转微信小程序
            // For a webapp item, targetId becomes the mini program's userName and webAppUrl its
            // page path, and both must be non-empty. If the messaging app is missing, the user
            // sees a toast; otherwise a confirmation dialog appears, and only its positive button
            // sends the launch request.
            if (targetId != null && !"".equals(targetId)) {
                if (webAppUrl != null && !"".equals(webAppUrl)) {
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true); //应用签名绑定开发者ID
                    if (!wxapi.isWXAppInstalled()) {
                        ToastUtils.show("未安装微信");
                    } else {
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = targetId;
                        req.path = webAppUrl;
                        // Requests the release build of the mini program.
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;

                        // The user must confirm before leaving the app; the negative button only
                        // closes the dialog.
                        new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                                .setTitle("跳转提示")
                                .setMessage("此操作将离开纳思品致并打开「微信」，是否前往？")
                                .setPositiveButton("确定", (di, i) -> {
                                    wxapi.sendReq(req);
                                })
                                .setNegativeButton("取消", (di, i) -> {

                                })
                                .show();
                    }
                }
            }
        } else if ("share".equals(tag)) { //邀请好友赚
            Intent intent = new Intent(getActivity(), InviteBenefitDetailActivity2.class);
            startActivity(intent);
        } else if ("register".equals(tag)) { //商品记录
            Intent intent = new Intent(getActivity(), GoodsRecordActivity.class);
            startActivity(intent);
        } else if ("duration".equals(tag)) { //停车券使用时长
            // For a duration item, targetId is sent to the parking-ticket detail screen under the
            // extra name shopCouponId.
            if (targetId != null && !"".equals(targetId)) {
                Intent intent = new Intent(getActivity(), SmartParkShoperStopCarTicketUseDetailActivity.class);
                intent.putExtra("shopCouponId", targetId);
                startActivity(intent);
            }
        } else if ("feedback".equals(tag)) { //意见反馈
            Intent intent = new Intent(getActivity(), ShoperResponseActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown, matching the registration in onCreateView;
        // without it the bus would keep delivering to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //接收首页event通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        String eventTag = messageEvent.getMessage();
        if ("login_success".equals(eventTag)) {
            requestUserData();
            Log.i(TAG, "登陆成功 刷新wodeFragment");
        }
        if ("update_avatar_or_personal_data_success".equals(eventTag)) {
            requestUserData();
            Log.i(TAG, "我的设置中更新数据成功 刷新wodeFragment");
        }
        if ("update_personal_data_success".equals(eventTag)) {
            requestUserData();
        }
        if ("my_balance_init_success".equals(eventTag)) {
            requestUserData();
        }
        if ("request_user_data".equals(eventTag)) {
            requestUserData();
        }
        if ("logout_success".equals(eventTag)) {
            requestUserData();
        }
        if ("account_failed_logout_success".equals(eventTag)) {
            requestUserData();
        }
        if ("change_user_data_success".equals(eventTag)) {
            requestUserData();
        }
        if ("change_phone_success".equals(eventTag)) {
            requestUserData();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            Log.i(TAG, "PlatformWoDeFragment不可见了");
        } else {
            Log.i(TAG, "PlatformWoDeFragment可见了");
            //每次从平台主页面切换到platformWodeFragment界面都请求一遍data
            requestUserData();
            // The Handler is bound to the calling thread's looper, here the main thread, so the
            // delayed request starts on the UI thread 2000 ms later.
            new Handler().postDelayed(() -> {
                requestThinkYouLikeData();
            }, 2000);//延迟x毫秒
        }
        super.onHiddenChanged(hidden);
    }

    public void initView() {
        // The translucent status-bar flag is added only on API 23 and above; it changes the window
        // of the host activity, not just this fragment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    //======================我的模块内容 请求数据=================================================================
    private void requestUserData() {
        String appVersionName = getAppVersionName(getActivity());
        // getAppVersionName returns null if the package lookup fails, so the value is replaced
        // with an empty string and the request always carries the field.
        if (TextUtils.isEmpty(appVersionName)) {
            appVersionName = "";
        }
        PostStringBuilder stringBuilder = OkHttpUtils.postString()
                .url("https://api.example/api/v1/shop/index.aspx");
        ShopUserDataRequestBean shopUserDataRequestBean;
        //已登录
        if (MyApplication.getApplication().isLogin()) {
            shopUserDataRequestBean = new ShopUserDataRequestBean(
                    2,
                    "user_myuserinfoV2",
                    new ShopUserDataRequestBean.ParamsBean(
                            MyApplication.getApplication().currentUser.getAuthKey(),
                            appVersionName,
                            "Android")
            );
        } else {//未登录
            shopUserDataRequestBean = new ShopUserDataRequestBean(
                    2,
                    "user_myuserinfoV2",
                    new ShopUserDataRequestBean.ParamsBean(
                            "",
                            appVersionName,
                            "Android")
            );
        }
        // Gson builds the request JSON, while fastjson parses the response below into
        // ShopUserDataResponse2.
        String gsonString = new Gson().toJson(shopUserDataRequestBean);
        stringBuilder.content(gsonString);
        RequestCall requestCall = stringBuilder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build();
        requestCall.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG, "myuserinfo: " + response);
                    // The whole parse sits in one try block: a null anywhere in the chain, such as
                    // getData, getUserInfo or getExtendInfo, throws and is only logged, and any
                    // later steps in the block are skipped.
                    ShopUserDataResponse2 shopUserDataResponse2 = JSONObject.parseObject(response, ShopUserDataResponse2.class);
                    ShopUserDataResponse2.ResultBean result = shopUserDataResponse2.getResult();
                    if ("success".equals(result.getStatus())) {
                        Log.i(TAG, "result: " + result);
                        // Hands the data object to the layout binding, which fills the header
                        // views declared in the layout.
                        mBinding.setData(result.getData());
                        String h5Url = result.getData().getH5Url();
                        // Uses the same rule as item links: a non-empty, non-"#" URL shows the web
                        // view and loads it; anything else hides the view.
                        if (h5Url != null && !"".equals(h5Url) && !"#".equals(h5Url)) {
                            mBinding.webviewPlatformWode.setVisibility(View.VISIBLE);
                            mBinding.webviewPlatformWode.loadUrl(h5Url);
                        } else {
                            mBinding.webviewPlatformWode.setVisibility(View.GONE);
                        }
                        //=========================================================================
                        mUserInfoListData = result.getData().getUserInfo().getExtendInfo().getListData();
                        if (mUserInfoListData != null) {
                            mPlatformWodeUserInfoAdapter.setList(mUserInfoListData);
                            // The adapter is attached on every success, so the row first appears
                            // after the first successful response.
                            mBinding.rvUserInfoLine.setAdapter(mPlatformWodeUserInfoAdapter);
                        }
                        //=========================================================================
                        mOrderDataList = result.getData().getOrderInfo().getListData();
                        if (mOrderDataList != null) {
                            mPlatformWodeOrderDataAdapter.setList(mOrderDataList);
                            mBinding.rvOrderData.setAdapter(mPlatformWodeOrderDataAdapter);
                        }
                        //=========================================================================
                        mSystemMenuList = result.getData().getSystemMenu().getListData();
                        if (mSystemMenuList != null) {
                            mPlatformWodeSystemMenuAdapter.setList(mSystemMenuList);
                            mBinding.rvSystemMenu.setAdapter(mPlatformWodeSystemMenuAdapter);
                        }

                        // When logged in, every user-info item tagged balance with non-empty
                        // information writes that text into the current user's balance; if several
                        // match, the last one wins.
                        if (MyApplication.getApplication().isLogin()) { //偏好设置更新数据
                            if (mUserInfoListData != null) {
                                for (int i = 0; i < mUserInfoListData.size(); i++) {
                                    String tag = mUserInfoListData.get(i).getTag();
                                    String information = mUserInfoListData.get(i).getInformation();
                                    if (tag != null && "balance".equals(tag)) {
                                        if (information != null && !"".equals(information)) {
                                            //余额更新 保存数据
                                            MyApplication.getApplication().currentUser.setBalance("" + information);
                                        }
                                    }
                                }
                            }
                        }

                        if (MyApplication.getApplication().isLogin()) {
                            // qrcurl and appSharUrl overwrite the stored values only when
                            // non-empty, while mMemberInfoUrl takes whatever the server sent.
                            // updateUser then saves the changed current user.
                            String qrcurl = result.getData().getUserInfo().getQrcurl();
                            if (qrcurl != null && !"".equals(qrcurl)) {
                                MyApplication.getApplication().currentUser.setQrcurl("" + qrcurl);
                            }
                            String appSharUrl = result.getData().getUserInfo().getAppSharUrl();
                            if (appSharUrl != null && !"".equals(appSharUrl)) {
                                MyApplication.getApplication().currentUser.setAppSharUrl("" + appSharUrl);
                            }
                            mMemberInfoUrl = result.getData().getUserInfo().getMemberInfoUrl();

                            MyApplication.getApplication().updateUser(MyApplication.getApplication().currentUser);
                        }
                    } else if ("denied".equals(result.getStatus())) {
                        Log.i(TAG, "走了okhttp拦截器, TOEKN过期了");
                        EventBus.getDefault().postSticky(new MessageEvent("request_token"));
                    }
                } catch (Exception e) {
                    Log.i(TAG, "平台个人中心 获取个人信息 报bug");
                }
            }
        });
    }

    //猜你喜欢
    private void requestThinkYouLikeData() {
        mBinding.tvThinkYouLikeRemain.setVisibility(View.VISIBLE);
        mPage = 1;
        PostStringBuilder stringBuilder = OkHttpUtils.postString()
                .url("https://api.example/api/v1/shop/index.aspx");
        ThinkYouLikeRequest thinkYouLikeRequest;
        if (MyApplication.getApplication().isLogin()) {
            thinkYouLikeRequest = new ThinkYouLikeRequest(
                    2,
                    "home_likeList",
                    new ThinkYouLikeRequest.ParamsBean(
                            MyApplication.getApplication().currentUser.getAuthKey(),
                            mPage,
                            10)
            );
        } else {
            thinkYouLikeRequest = new ThinkYouLikeRequest(
                    2,
                    "home_likeList",
                    new ThinkYouLikeRequest.ParamsBean(
                            "",
                            mPage,
                            10)
            );
        }
        String gsonString = new Gson().toJson(thinkYouLikeRequest);
        stringBuilder.content(gsonString);
        RequestCall requestCall = stringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build();
        requestCall.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    ThinkYouLikeResponse thinkYouLikeResponse = JSONObject.parseObject(response, ThinkYouLikeResponse.class);
                    ThinkYouLikeResponse.ResultBean result = thinkYouLikeResponse.getResult();
                    if ("success".equals(result.getStatus())) {
                        // Field and adapter get the same list object, which the item click indexes
                        // later.
                        mThinkYouLikeList = result.getData();
                        if (mThinkYouLikeList != null && mThinkYouLikeList.size() > 0) {
                            mThinkYouLikeAdapter.setList(mThinkYouLikeList);
                            mThinkYouLikeAdapter.notifyDataSetChanged();
                            mBinding.tvThinkYouLikeRemain.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.tvThinkYouLikeRemain.setVisibility(View.GONE);
                        }
                    } else {
                        mThinkYouLikeList = new ArrayList<>();
                        mThinkYouLikeAdapter.setList(mThinkYouLikeList);
                        mThinkYouLikeAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    Log.i(TAG, "猜你喜欢报错");
                }
            }
        });
    }

    /**
     * Raises mPage before building the request so the body asks for the next page; the
     * network-error and non-success paths lower it again so the same page can be retried.
     */
    private void loadMoreThinkYouLikeData() {
        mPage++;
        PostStringBuilder stringBuilder = OkHttpUtils.postString()
                .url("https://api.example/api/v1/shop/index.aspx");
        ThinkYouLikeRequest thinkYouLikeRequest;
        if (MyApplication.getApplication().isLogin()) {
            thinkYouLikeRequest = new ThinkYouLikeRequest(
                    2,
                    "home_likeList",
                    new ThinkYouLikeRequest.ParamsBean(
                            MyApplication.getApplication().currentUser.getAuthKey(),
                            mPage,
                            10)
            );
        } else {
            thinkYouLikeRequest = new ThinkYouLikeRequest(
                    2,
                    "home_likeList",
                    new ThinkYouLikeRequest.ParamsBean(
                            "",
                            mPage,
                            10)
            );
        }
        String gsonString = new Gson().toJson(thinkYouLikeRequest);
        stringBuilder.content(gsonString);
        RequestCall requestCall = stringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build();
        requestCall.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
                mPage--;
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    ThinkYouLikeResponse thinkYouLikeResponse = JSONObject.parseObject(response, ThinkYouLikeResponse.class);
                    ThinkYouLikeResponse.ResultBean result = thinkYouLikeResponse.getResult();
                    if ("success".equals(result.getStatus())) {
                        List<ThinkYouLikeResponse.ResultBean.ThinkYouLikeBean> data = result.getData();
                        // Appends to the list set by requestThinkYouLikeData and passes the grown
                        // list back to the adapter, so the field and the adapter rows stay aligned
                        // for clicks.
                        mThinkYouLikeList.addAll(data);
                        mThinkYouLikeAdapter.setList(mThinkYouLikeList);
                        mThinkYouLikeAdapter.notifyDataSetChanged();
                    } else {
                        mPage--;
                    }

                } catch (Exception e) {
                    Log.i(TAG, "加载更多猜你喜欢报错");
                }
            }
        });
    }

    //跳转 调用Native方法
    private void callNative(Uri uri) {
        try {
            String host = uri.getHost();
            Log.i(TAG, "host:" + host);
            if (host.contentEquals("openMyNsTicketListPage")) {
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(getActivity(), MyNsTicketActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("intoMyCashCoupon")) { //跳转到现金卡券列表页
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                // Prefers the coupon web page held in the application-wide static URL, and falls
                // back to the native coupon list when that URL is null or empty.
                if (MyApplication.myCouponListUrl != null && !"".equals(MyApplication.myCouponListUrl)) {
                    Intent intent = new Intent(getActivity(), WebPageActivity.class);
                    intent.putExtra("webUrl", MyApplication.myCouponListUrl);
                    intent.putExtra("webTitle", "纳思·品致");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), MyCouponActivity.class);
                    startActivity(intent);
                }
            } else if (host.contentEquals("intoActivityGoodsDetail")) { //跳转到商品详情页
                String productId = uri.getQueryParameter("productId");
                Log.i(TAG, "商品id: " + productId);
                Intent intent = new Intent(getActivity(), GoodsDetailTabScrollActivity.class);
                intent.putExtra("productId", productId);
                intent.putExtra("fromWhere", "platformHome");
                startActivity(intent);
            } else if (host.contentEquals("gotoShopingCard")) { //跳转到购物车
                // CLEAR_TOP brings an existing MainActivity forward and drops the activities above
                // it. The sticky show_shopingCar_fragment event posted afterwards reaches
                // MainActivity even if it subscribes after this call.
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("fromWhere", "platformHome");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                EventBus.getDefault().postSticky(new MessageEvent("show_shopingCar_fragment"));
            } else if (host.contentEquals("gotoShopMainPage")) { //跳转到商城首页
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if (host.contentEquals("callPhone")) { //打电话
                String phoneNumber = uri.getQueryParameter("phoneNumber");
                if (phoneNumber != null) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL only fills in the dialer with the number and places no call, so
                    // no call permission is involved.
                    intent.setData(Uri.parse("tel:" + phoneNumber));
                    startActivity(intent);
                }
            } else if (host.contentEquals("intoNiceHouseDetail")) { //跳转物业详情
                String houseId = uri.getQueryParameter("houseId");
                String houseType = uri.getQueryParameter("houseType");
                String isEdit = uri.getQueryParameter("isEdit");
                if (houseId != null && houseType != null) {
                    // houseId and houseType must both be present. isEdit is forwarded only to the
                    // rent and sell screens and only when non-empty; any houseType other than 1, 2
                    // or 3 opens nothing.
                    if ("1".equals(houseType)) { //1、出租
                        Intent intent = new Intent(getActivity(), QualityNiceHouseBuildingDetailForRentActivity.class);
                        intent.putExtra("houseId", houseId);
                        if (isEdit != null && !"".equals(isEdit)) {
                            intent.putExtra("isEdit", isEdit);
                        }
                        startActivity(intent);
                    } else if ("2".equals(houseType)) { //2、出售
                        Intent intent = new Intent(getActivity(), QualityNiceHouseBuildingDetailForSellActivity.class);
                        intent.putExtra("houseId", houseId);
                        if (isEdit != null && !"".equals(isEdit)) {
                            intent.putExtra("isEdit", isEdit);
                        }
                        startActivity(intent);
                    } else if ("3".equals(houseType)) { //3、纳思楼盘
                        Intent intent = new Intent(getActivity(), QualityNiceHouseBuildingDetailActivity.class);
                        intent.putExtra("houseId", houseId);
                        startActivity(intent);
                    }
                }
            } else if (host.contentEquals("closeThisPage")) { //关闭当前页面
                // Finishes the whole host activity, not just this fragment.
                getActivity().finish();
            } else if (host.contentEquals("virtualGoodsDetail")) { //跳转到虚拟商品页面 产品id
                String productId = uri.getQueryParameter("productId");
                if (productId != null) {
                    Intent intent = new Intent(getActivity(), VirtualGoodsDetailTabScrollActivity.class);
                    intent.putExtra("productId", productId);
                    startActivity(intent);
                }
            } else if (host.contentEquals("openWebViewUrlPage")) { //打开webview的链接界面
                //参数 curvedDisplay：1 用ActivityWebPageActivity打开，其他用WebPageActivity打开
                String uriString = uri.toString();
                String uriNew = uriString.replaceAll("app://openWebViewUrlPage\\?webUrl=", "");
                if (uriNew.contains("html&")) {
                    uriNew = uriNew.replaceAll("html&", "html?");
                    Log.i(TAG, "uriNew:" + uriNew);
                }
                Uri uriNew2 = Uri.parse(uriNew);
                String curvedDisplay = uriNew2.getQueryParameter("curvedDisplay");
                Log.i(TAG, "curvedDisplay:" + curvedDisplay);

                // replaceAll never returns null, so the else branch runs only when curvedDisplay
                // is absent. In effect "1" opens ActivityWebPageActivity and every other case
                // opens WebPageActivity, with no title extra.
                if (uriNew != null && curvedDisplay != null) {
                    if ("1".equals(curvedDisplay)) {
                        Intent intent = new Intent(getActivity(), ActivityWebPageActivity.class);
                        intent.putExtra("webUrl", uriNew);
                        startActivity(intent);
                    } else if ("2".equals(curvedDisplay)) {
                        Intent intent = new Intent(getActivity(), WebPageActivity.class);
                        intent.putExtra("webUrl", uriNew);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), WebPageActivity.class);
                        intent.putExtra("webUrl", uriNew);
                        startActivity(intent);
                    }
                } else if (uriNew != null) {
                    Intent intent = new Intent(getActivity(), WebPageActivity.class);
                    intent.putExtra("webUrl", uriNew);
                    startActivity(intent);
                }
            } else if (host.contentEquals("niceShopCategory")) { //跳转品致 categoryId
                // Both categoryId and advertisementName must be present before the category screen
                // opens.
                String categoryId = uri.getQueryParameter("categoryId");
                String advertisementName = uri.getQueryParameter("advertisementName");
                if (categoryId != null && advertisementName != null) {
                    Intent intent = new Intent(getActivity(), ClassesLinkShowActivity2.class);
                    intent.putExtra("categoryId", categoryId);
                    intent.putExtra("advertisementName", advertisementName);
                    startActivity(intent);
                }
            } else if (host.contentEquals("intoInviteNewUserGetCashTicket")) { //跳转邀请有奖
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(getActivity(), InviteBenefitDetailActivity2.class);
                startActivity(intent);
            } else if (host.contentEquals("intoStaffBenefitsListPage")) { //跳转员工福利
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(getActivity(), EmployeeBenefitActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("niceShopMallChoosePayWays")) { //跳转到选择支付方式界面 配套的参数还有 订单id，订单编号，支付金额
                // All three parameters must be present. orderId goes through Integer.parseInt, so
                // a non-numeric value throws, is caught by the outer handler, and no payment
                // screen opens.
                String orderId = uri.getQueryParameter("orderId");
                String orderCode = uri.getQueryParameter("orderCode");
                String amount = uri.getQueryParameter("amount");
                if (orderId != null && orderCode != null && amount != null) {
                    XiaDanOrderBean bean = new XiaDanOrderBean(Integer.parseInt(orderId),
                            orderCode,
                            amount);
                    Intent intent = new Intent(getActivity(), WXPayEntryActivity.class);
                    intent.putExtra("orderbean", bean);
                    startActivity(intent);
                    // Must follow startActivity so the slide-up animation applies to this
                    // transition.
                    getActivity().overridePendingTransition(R.anim.push_bottom_in, 0);
                }
            } else if (host.contentEquals("intoNiceHouseRentList")) { //跳转仅限纳思人合租列表页
                Intent intent = new Intent(getActivity(), WantRentHouseActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("intoNiceHouseSaleList")) {
                Intent intent = new Intent(getActivity(), WantBuyHouseActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("intoNiceHouseBuildingList")) {
                Intent intent = new Intent(getActivity(), QualityNiceHouseNsBuildingActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("openNiceSportsHomePage")) { //跳转纳思体育首页
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(getActivity(), NiceSportsActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("openMiniProgram")) {
                // When needDeEncode equals appId or path, that value is replaced by the path of a
                // java.net.URI built from it. getPath decodes percent escapes and drops any query
                // or fragment, so "pages%2Findex" becomes "pages/index" and "a?b" becomes "a". A
                // null appId or path in this case throws and is caught by the outer handler.
                String needDeEncode = uri.getQueryParameter("needDeEncode");
                String appId = uri.getQueryParameter("appId");
                String path = uri.getQueryParameter("path");
                //如果需要动态解码appId
                if (needDeEncode != null && appId.equals(needDeEncode)) {
                    URI tempUri = new URI(appId);
                    appId = tempUri.getPath(); //实际appid
                }
                //如果需要动态解码path
                if (needDeEncode != null && path.equals(needDeEncode)) {
                    URI tempUri2 = new URI(path);
                    path = tempUri2.getPath(); //实际path路径
                }

                // Performs the same install check and confirmation dialog as the webapp tag in
                // orderSystemShopMenuClickHandle.
                IWXAPI wxapi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true); //应用签名绑定开发者ID
                if (!wxapi.isWXAppInstalled()) {
                    ToastUtils.show("未安装微信");
                } else {
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = appId; // 填小程序原始id
                    req.path = path;    //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

                    new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                            .setTitle("跳转提示")
                            .setMessage("此操作将离开纳思品致并打开「微信」，是否前往？")
                            .setPositiveButton("确定", (di, i) -> {
                                wxapi.sendReq(req);
                            })
                            .setNegativeButton("取消", (di, i) -> {

                            })
                            .show();
                }
            } else if (host.contentEquals("openChildrenHomePage")) { //跳转儿童首页
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(getActivity(), ChildrenCountryActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("openPropertyServiceHomePage")) { //跳转物业首页
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(getActivity(), CommunityStewardActivity2.class);
                startActivity(intent);
            } else if (host.contentEquals("openSmartParkHomePage")) { //跳转智慧停车首页
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(getActivity(), SmartParkActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("openNiceGoodHomePage")) {//跳转 品致 无论是否登录都可以访问
                Log.i(TAG, "打开品致好房首页");
                Intent intent = new Intent(getActivity(), QualityNiceHouseActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("openLoginPage")) { //跳转登录页
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("fromWhere", "fromPlatformActivity");
                startActivity(intent);
            } else if (host.contentEquals("intoGoodsDetail")) { //跳转到儿童商品详情页
                String productId = uri.getQueryParameter("productId");
                Log.i(TAG, "商品id: " + productId);
                Intent intent = new Intent(getActivity(), ChildrenGoodsDetailTabScrollActivity.class);
                intent.putExtra("productId", productId);
                startActivity(intent);
            } else if (host.contentEquals("openSearchCarsChargePage")) {
                // A non-empty targetAuthKey is packed with the plate number, or an empty string
                // when no plate is given, into the bean the search screen reads. Without the key,
                // the screen opens with no extra.
                String targetAuthKey = uri.getQueryParameter("targetAuthKey");
                String plateNo = uri.getQueryParameter("plateNo");
                if (targetAuthKey != null && !"".equals(targetAuthKey)) {
                    if (plateNo != null && !"".equals(plateNo)) {
                        ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean shoperSmartParkingVerifyUserQrCodeBean = new ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean(targetAuthKey, plateNo);
                        Intent intent = new Intent(getActivity(), ShoperPayCarMoneySearchCarsActivity.class);
                        intent.putExtra("shoperSmartParkingVerifyUserQrCodeBean", shoperSmartParkingVerifyUserQrCodeBean);
                        startActivity(intent);
                    } else {
                        ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean shoperSmartParkingVerifyUserQrCodeBean = new ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean(targetAuthKey, "");
                        Intent intent = new Intent(getActivity(), ShoperPayCarMoneySearchCarsActivity.class);
                        intent.putExtra("shoperSmartParkingVerifyUserQrCodeBean", shoperSmartParkingVerifyUserQrCodeBean);
                        startActivity(intent);
                    }
                } else { //跳转车辆页 不传参
                    Intent intent = new Intent(getActivity(), ShoperPayCarMoneySearchCarsActivity.class);
                    startActivity(intent);
                }
            } else if (host.contentEquals("openShoperFeedbackPage")) { //意见反馈
                if (!MyApplication.getApplication().isLogin()) {
                    Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                    loginIntent.putExtra("fromWhere", "fromPlatformActivity");
                    startActivity(loginIntent);
                } else {
                    Intent intent = new Intent(getActivity(), ShoperResponseActivity.class);
                    startActivity(intent);
                }
            } else if (host.contentEquals("openNiceGoodHouseRentAndSellHomePage")) { //出租出售收藏页面
                Intent intent = new Intent(getActivity(), QualityRentAndSellHouseActivity.class);
                startActivity(intent);
            } else if (host.contentEquals("intoEmployeePage")) {
                Intent intent = new Intent(getActivity(), EmployeeActivity.class);
                startActivity(intent);
            }
        } catch (Exception e) {
            Log.i(TAG, "app:的url解析出错");
        }
    }

    //=====================================识别图片中的二维码===图片长按对话框===start===================================================================
    /**
     * webview长按 弹出对话框 者处理图片的长按进行网络图片二维码的 保存相册和识别图片二维码
     */
    private void showLongClickDialog(String imgUrl) {
        // Builds a full-width bottom dialog for one image URL. Glide loads the bitmap right away
        // to decide whether the identify option stays visible; tapping that option loads and
        // decodes again, then opens the decoded text in WebPageActivity. The custom view is
        // installed on the window only after show, replacing the default alert layout.
        mAlertDialog = new AlertDialog.Builder(getActivity(), R.style.full_width_dialog).create();
        // 这个地方就用到了我们自己的style
        View mViewDialog = View.inflate(getActivity(), R.layout.dialog_webview_longclick_function_dialog, null);

        TextView tv_cancel = mViewDialog.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });

        TextView tv_save_to_phone = mViewDialog.findViewById(R.id.tv_save_to_phone);
        tv_save_to_phone.setOnClickListener(view -> {
            // The download is started and the dialog closes without waiting for it to finish.
            DownloadPictureUtil.downloadPicture(getActivity(), imgUrl);
            mAlertDialog.dismiss();
        });

        TextView tv_identification_code = mViewDialog.findViewById(R.id.tv_identification_code);
        Glide.with(getActivity())
                .load(imgUrl)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        try {
                            int width = resource.getWidth();
                            int height = resource.getHeight();

                            // Copies the bitmap into a width×height array of ARGB ints; a 400×300
                            // image gives 120000 entries. RGBLuminanceSource turns them into
                            // brightness values and HybridBinarizer into black and white for the
                            // QR reader.
                            int[] pixels = new int[width * height];
                            resource.getPixels(pixels, 0, width, 0, 0, width, height);
                            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
                            BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));

                            QRCodeReader reader = new QRCodeReader();
                            // decode throws when no QR code is found, and the catch then hides the
                            // identify option.
                            Result result = reader.decode(bitmap1);
                            String decoded = result.getText();
                            // Only the presence of decoded text is checked here; whether it is a
                            // valid URL is checked when the option is tapped.
                            if (!TextUtils.isEmpty(decoded)) { //识别到二维码
                                tv_identification_code.setVisibility(View.VISIBLE);
                            } else { //未识别到二维码
                                tv_identification_code.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "二维码图片解析报错");
                            tv_identification_code.setVisibility(View.GONE);
                        }
                    }
                });

        tv_identification_code.setOnClickListener(view -> {
            Glide.with(getActivity())
                    .load(imgUrl)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            try {
                                int width = resource.getWidth();
                                int height = resource.getHeight();

                                int[] pixels = new int[width * height];
                                resource.getPixels(pixels, 0, width, 0, 0, width, height);
                                RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
                                BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));

                                QRCodeReader reader = new QRCodeReader();
                                Result result = reader.decode(bitmap1);
                                String decoded = result.getText();
                                Log.e(TAG, "decoded: " + decoded);
                                // Only decoded text that URLUtil accepts as a URL opens a page.
                                // After a successful decode the dialog closes either way; if
                                // decoding throws, the dialog stays open.
                                if (!TextUtils.isEmpty(decoded) && URLUtil.isValidUrl(decoded)) {
                                    Log.i(TAG, "链接合法");
                                    Intent intent = new Intent(getActivity(), WebPageActivity.class);
                                    intent.putExtra("webUrl", decoded);
                                    intent.putExtra("webTitle", "纳思·品致");
                                    startActivity(intent);
                                } else {
                                    Log.i(TAG, "链接非法");
                                }
                                mAlertDialog.dismiss();
                            } catch (Exception e) {
                                Log.e(TAG, "二维码图片解析报错");
                            }
                        }
                    });
        });
        // Both an outside touch and the back key close the dialog.
        mAlertDialog.setCanceledOnTouchOutside(true);//外部是否可以取消
        mAlertDialog.setCancelable(true);//外部设置完成取消
        mAlertDialog.show();

        Window window = mAlertDialog.getWindow();

        // Replaces the default alert layout; this has to follow show(), because the window's
        // content is set up when the dialog is first shown.
        window.setContentView(mViewDialog);
        // Clearing this flag lets the dialog window interact with the input method.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = window.getAttributes();
        // The attributes are applied after show, anchoring the window to the bottom edge at full
        // screen width and the height of its content.
        params.gravity = Gravity.BOTTOM;      //设置窗口底部显示
        //设置弹窗的宽高：
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
    //=====================================识别图片中的二维码===图片长按对话框===end===================================================================

    //======================自定义webviewClient=================================================================
    private class MyWebViewClient extends WebViewClient {
        //在网页上的所有加载都经过这个方法,这个函数我们可以做很多操作
        //对网页中超链接按钮的响应。当按下某个连接时WebViewClient会调用这个方法，
        //并传递参数：按下的url。该方法需要返回一个boolean表示是否要响应该操作。
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i(TAG, "老url: " + url);
            Uri uri = Uri.parse(url);
            // 如果url的协议 = app 那么拦截 url,拦截 url 内容跳转出去
            if (uri.getScheme().contentEquals("app")) {
                callNative(uri);
                return true;
            }

            // Returning true tells the web view the URL was handled, so such links load nothing.
            if (url.startsWith("baidu")) { //拦截 不加载
                return true;
            } else { //在当前应用内打开
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            //------------------------------当版本号大于21时，复写该方法-------

            if (Build.VERSION.SDK_INT < 21) {
                return super.shouldOverrideUrlLoading(view, request);
            }
            // 步骤1：定义Url
            Uri uri = request.getUrl();
            Log.i(TAG, "新url: " + uri);
            // 步骤2：检查 url的协议
            // 如果url的协议 = 预先约定的 js 协议
            // 就解析往下解析参数
            if (uri.getScheme().contentEquals("app")) {
                // 步骤3：
                Log.i(TAG, "新方法 " + uri);
                // 拦截 url,拦截 url 内容跳转出去
                callNative(uri);
                return true;
            }

            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s1, String s2) {
            super.onReceivedError(webView, i, s1, s2);
            // The older error callback hides the view only below API 23; from 23 on, the
            // request-based overload decides.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            mBinding.webviewPlatformWode.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            // Only a main-frame failure hides the web view, so a failed image or script leaves the
            // page visible.
            if (webResourceRequest.isForMainFrame()) {
                mBinding.webviewPlatformWode.setVisibility(View.GONE);
            }
        }

        /**
         * Pass-through override with no extra behaviour.
         */
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }
    }

    //获取应用程序的版本名称
    public static String getAppVersionName(Context context) {
        String versionName = null;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo;
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }
}
