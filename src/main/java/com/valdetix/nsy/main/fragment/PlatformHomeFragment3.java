/*
 * Hosts the platform home page: a search box, a scan button that needs login, a five-column menu
 * grid added in code just before the home web view, and that web view showing an H5 page chosen by
 * the server. requestData posts the home-data request with the current auth key on creation, from
 * the retry button and on login or logout events. A successful reply goes to showData, which binds
 * the data, builds the banner URL list, refills the menu and loads the H5 page when its URL has
 * changed. A menu tap goes through openMenu, which routes by the menu's tag and sends logged-out
 * users to login for the tags that need an account. Taps on links inside the page open a separate
 * web page screen.
 */
package com.valdetix.nsy.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.Constants;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.PlatformHomeMenuAdapter;
import com.valdetix.nsy.databinding.FragmentPlatformHome3Binding;
import com.valdetix.nsy.main.activity.ChildrenCountryActivity;
import com.valdetix.nsy.main.activity.ClassesLinkShowActivity2;
import com.valdetix.nsy.main.activity.CommunityStewardActivity2;
import com.valdetix.nsy.main.activity.DiningHallHomeActivity;
import com.valdetix.nsy.main.activity.GoodsDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.LoginActivity;
import com.valdetix.nsy.main.activity.MainActivity;
import com.valdetix.nsy.main.activity.MyBalanceActivity;
import com.valdetix.nsy.main.activity.MyCouponActivity;
import com.valdetix.nsy.main.activity.MyNsTicketActivity;
import com.valdetix.nsy.main.activity.MyPropertyFeeRoomListActivity;
import com.valdetix.nsy.main.activity.NiceSportsActivity;
import com.valdetix.nsy.main.activity.PlatformSearchGoodsActivity;
import com.valdetix.nsy.main.activity.QualityNiceHouseActivity;
import com.valdetix.nsy.main.activity.ScanActivity3;
import com.valdetix.nsy.main.activity.SmartParkActivity;
import com.valdetix.nsy.main.activity.WebPageActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.PlatformHomeResponse3;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 平台首页：搜索、扫一扫、菜单和首页H5内容
 */
public class PlatformHomeFragment3 extends Fragment {
    private static final String TAG = "PlatformHomeFragment3";

    private FragmentPlatformHome3Binding mBinding;
    private RecyclerView mRvMenu;
    private PlatformHomeMenuAdapter mMenuAdapter;
    private List<PlatformHomeResponse3.ResultBean.DataBean.MenuListBean.ListMenuBean> mMenuList;
    private String mHotKeyword;
    private String mH5Url;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_platform_home3, container, false);
        initView();
        // Guarded because onCreateView can run again for the same fragment instance while the
        // registration, undone only in onDestroy, is still in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        requestData();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        String message = messageEvent.getMessage();
        // A login state change changes the auth key sent with the request, so the home data is
        // fetched again for the new account or for a guest.
        if ("login_success".equals(message) || "logout_success".equals(message)
                || "account_failed_logout_success".equals(message)) {
            requestData();
        }
    }

    private void initView() {
        mBinding.tvSearch.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), PlatformSearchGoodsActivity.class);
            // mHotKeyword is null until the first successful load, so the search screen can
            // receive no keyword.
            intent.putExtra("hotKeyword", mHotKeyword);
            startActivity(intent);
        });
        mBinding.ivScanButton.setOnClickListener(v -> {
            // Scanning needs an account; a guest goes to login and the scan screen is not opened.
            if (!MyApplication.getApplication().isLogin()) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                return;
            }
            startActivity(new Intent(getActivity(), ScanActivity3.class));
        });
        // Retry after a failed load; the same request runs again with the current login state.
        mBinding.buttonRefresh.setOnClickListener(v -> requestData());

        // 菜单列表放在首页H5内容之上
        mRvMenu = new RecyclerView(getActivity());
        // Built in code rather than in the layout; it stays hidden until showData receives a
        // non-empty menu.
        mRvMenu.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mMenuAdapter = new PlatformHomeMenuAdapter(getActivity(), new ArrayList<>());
        mRvMenu.setAdapter(mMenuAdapter);
        mRvMenu.setVisibility(View.GONE);
        // Inserting at the web view's current index moves the web view one place down, so the grid
        // sits directly before it in the same parent. When the web view has no parent, the grid is
        // not attached at all.
        ViewGroup webParent = (ViewGroup) mBinding.webviewPlatformHome.getParent();
        if (webParent != null) {
            webParent.addView(mRvMenu, webParent.indexOfChild(mBinding.webviewPlatformHome),
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mMenuAdapter.setOnItemClickListener(new PlatformHomeMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int p) {
                // The bounds and null checks cover taps that arrive after a reload has shortened
                // or cleared mMenuList.
                if (mMenuList != null && p < mMenuList.size() && mMenuList.get(p) != null) {
                    openMenu(mMenuList.get(p));
                }
            }

            @Override
            public void onItemLongClick(View v, int p) {

            }
        });

        WebView webView = mBinding.webviewPlatformHome;
        // JavaScript and DOM storage are enabled for the H5 home page; wide viewport with overview
        // mode fits the page to the screen width.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 首页内的链接在新的网页界面打开
                if (url != null && !url.equals(mH5Url) && url.startsWith("http")) {
                    Intent intent = new Intent(getActivity(), WebPageActivity.class);
                    intent.putExtra("webUrl", url);
                    intent.putExtra("webTitle", "纳思·品致");
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 获取平台首页数据
     */
    private void requestData() {
        JsonObject jsonObject = new JsonObject();
        JsonObject params = new JsonObject();
        // Guests send an empty authKey and still receive home data.
        if (MyApplication.getApplication().isLogin()) {
            params.addProperty("authKey", MyApplication.getApplication().currentUser.getAuthKey());
        } else {
            params.addProperty("authKey", "");
        }
        jsonObject.addProperty("id", 2);
        jsonObject.addProperty("method", Constants.ACTION_PLATFORM_HOME_DATA_V6);
        jsonObject.add("params", params);
        OkHttpUtils.postString().url(Constants.SHOP_BASE_URL)
                .content(new Gson().toJson(jsonObject))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The network-error panel shown here is hidden again only by a later
                        // successful load.
                        mBinding.llNetIsBreak.setVisibility(View.VISIBLE);
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            PlatformHomeResponse3.ResultBean result = JSONObject.parseObject(response, PlatformHomeResponse3.class).getResult();
                            // A reply whose status is not success, or that has no data, leaves the
                            // screen unchanged; a missing result throws and ends in the catch,
                            // which only logs.
                            if ("success".equals(result.getStatus()) && result.getData() != null) {
                                mBinding.llNetIsBreak.setVisibility(View.GONE);
                                showData(result.getData());
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "平台首页数据解析失败");
                        }
                    }
                });
    }

    private void showData(PlatformHomeResponse3.ResultBean.DataBean data) {
        // The layout is data-bound, so setting the data and the banner list updates those views;
        // mHotKeyword is kept for the search tap.
        mBinding.setData(data);
        mHotKeyword = data.getHotKeyword();

        List<String> bannerImageList = new ArrayList<>();
        if (data.getBannerList() != null && data.getBannerList().getListBanner() != null) {
            // Each banner adds its file URL in order; a missing banner list gives an empty list
            // rather than null.
            for (PlatformHomeResponse3.ResultBean.DataBean.BannerListBean.ListBannerBean bannerBean : data.getBannerList().getListBanner()) {
                bannerImageList.add(bannerBean.getFileUrl());
            }
        }
        mBinding.setBannerImageList(bannerImageList);

        if (data.getMenuList() != null) {
            // mMenuList is both the adapter's list and the one item taps index into, so both stay
            // in step.
            mMenuList = data.getMenuList().getListMenu();
        } else {
            mMenuList = null;
        }
        mMenuAdapter.setList(mMenuList);
        mMenuAdapter.notifyDataSetChanged();
        // Hidden when the menu is null or empty, so no blank grid is left above the page.
        mRvMenu.setVisibility(mMenuList != null && mMenuList.size() > 0 ? View.VISIBLE : View.GONE);

        String h5Url = data.getH5Url();
        // The page reloads only when the URL changes. A login-triggered refresh that returns the
        // same URL keeps the current page, while a new URL replaces it and becomes the URL that
        // link taps are compared against.
        if (!TextUtils.isEmpty(h5Url) && !h5Url.equals(mH5Url)) {
            mH5Url = h5Url;
            mBinding.webviewPlatformHome.loadUrl(h5Url);
        }
    }

    /**
     * 菜单按类型跳转到对应模块
     */
    private void openMenu(PlatformHomeResponse3.ResultBean.DataBean.MenuListBean.ListMenuBean menu) {
        // Tags are trimmed and compared case-sensitively; for example "Child" matches but "child"
        // does not. A null tag becomes empty, and an empty or unknown tag sends a guest to login
        // and does nothing for a signed-in user.
        String tag = menu.getTag() == null ? "" : menu.getTag().trim();
        String linkUrl = menu.getLinkUrl();
        String targetId = menu.getTargetId();
        boolean isLogin = MyApplication.getApplication().isLogin();
        if ("url".equals(tag)) {
            // An empty link or the placeholder "#" opens nothing.
            if (!TextUtils.isEmpty(linkUrl) && !"#".equals(linkUrl)) {
                Intent intent = new Intent(getActivity(), WebPageActivity.class);
                intent.putExtra("webUrl", linkUrl);
                intent.putExtra("webTitle", menu.getMenuName());
                startActivity(intent);
            }
        } else if ("webapp".equals(tag)) {
            // A mini-program jump needs both the target id, used as the mini program's user name,
            // and the page path in weChatUrl; if either is missing the tap is ignored.
            if (TextUtils.isEmpty(targetId) || TextUtils.isEmpty(menu.getWeChatUrl())) {
                return;
            }
            IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", true);
            // Without WeChat installed the user only gets a toast and no request is built.
            if (!api.isWXAppInstalled()) {
                ToastUtils.show("未安装微信");
                return;
            }
            // The request is sent only after the user confirms the dialog; cancelling sends
            // nothing.
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = targetId;
            req.path = menu.getWeChatUrl();
            // miniprogramType 默认为 0，即正式版
            new AlertDialog.Builder(getActivity())
                    .setTitle("跳转提示")
                    .setMessage("此操作将离开纳思品致并打开「微信」，是否前往？")
                    .setPositiveButton("确定", (dialog, which) -> api.sendReq(req))
                    .setNegativeButton("取消", (dialog, which) -> { })
                    .show();
        } else if ("shop".equals(tag)) {
            // The tags from "shop" through "rentandsale" open their screens without checking
            // login.
            startActivity(new Intent(getActivity(), MainActivity.class));
        } else if ("product".equals(tag)) {
            Intent intent = new Intent(getActivity(), GoodsDetailTabScrollActivity.class);
            intent.putExtra("productId", targetId);
            startActivity(intent);
        } else if ("category".equals(tag)) {
            Intent intent = new Intent(getActivity(), ClassesLinkShowActivity2.class);
            intent.putExtra("categoryId", targetId);
            startActivity(intent);
        } else if ("rentandsale".equals(tag)) {
            startActivity(new Intent(getActivity(), QualityNiceHouseActivity.class));
        } else if (!isLogin) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("fromWhere", "fromPlatformActivity");
            startActivity(intent);
        } else if ("sport".equals(tag)) {
            startActivity(new Intent(getActivity(), NiceSportsActivity.class));
        } else if ("Child".equals(tag)) {
            startActivity(new Intent(getActivity(), ChildrenCountryActivity.class));
        } else if ("repast".equals(tag)) {
            startActivity(new Intent(getActivity(), DiningHallHomeActivity.class));
        } else if ("Stop".equals(tag)) {
            startActivity(new Intent(getActivity(), SmartParkActivity.class));
        } else if ("Property".equals(tag)) {
            startActivity(new Intent(getActivity(), CommunityStewardActivity2.class));
        } else if ("coupon".equals(tag) || "parkingvoucher".equals(tag)) {
            startActivity(new Intent(getActivity(), MyCouponActivity.class));
        } else if ("redenvelope".equals(tag) || "balance".equals(tag)) {
            startActivity(new Intent(getActivity(), MyBalanceActivity.class));
        } else if ("nacoupons".equals(tag)) {
            startActivity(new Intent(getActivity(), MyNsTicketActivity.class));
        } else if ("my_property".equals(tag)) {
            startActivity(new Intent(getActivity(), MyPropertyFeeRoomListActivity.class));
        }
    }
}
