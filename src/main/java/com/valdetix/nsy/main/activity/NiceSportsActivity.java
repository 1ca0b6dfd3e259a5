/*
 * Shows a sports home screen as one vertical RecyclerView whose adapter draws cell styles, banner
 * images, menu entries, an activity group and a class group, all taken from one JSON index
 * response. onCreate wires the back and share buttons, then init sets up the list and its click
 * handlers, then the refresh/load-more layout, then sends the first request. initData resets to
 * page 1 and replaces every cached section, while loadMoreCountryData moves to the next page and
 * only appends activity items. The cached fields are written by the network callbacks and read by
 * position in the click handlers. Sharing opens a share board once permissions are granted, and
 * its poster option shows a dialog that saves the image to external storage on a background
 * thread.
 */
package com.valdetix.nsy.main.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valdetix.nsy.GlideTransform.GlideRoundTransform;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.NiceSportsBigLayoutAdapter;
import com.valdetix.nsy.model.NiceSportsDataRequest;
import com.valdetix.nsy.model.NiceSportsDataResponse;
import com.valdetix.nsy.utils.DensityUtil;
import com.valdetix.nsy.utils.DialogUtils;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 体育首页
 */
public class NiceSportsActivity extends AppCompatActivity {


    /**
     * Log tag for the raw response text and for parse failures in both request callbacks.
     */
    private static final String TAG = "NiceSportsActivity";
    private RecyclerView mRvBigLayout;
    private NiceSportsBigLayoutAdapter mAdapter;
    /**
     * Page number sent with each request. initData resets it to 1, loadMoreCountryData increments
     * it before sending, and that method's onError decrements it so the next load-more asks for
     * the same page again.
     */
    private int mPage;
    /**
     * Set by the first back press and cleared by a runnable 2000 ms later. A back press finishes
     * the activity only while it is true.
     */
    private boolean isExit = false;
    /**
     * Held as a field so the close button's listener can dismiss it. Each showFunctionDialog call
     * replaces it with a new dialog.
     */
    private AlertDialog mAlertDialog;
    private ImageView mIvShare;
    /**
     * Written only by a successful initData response. When it is null the share icon is hidden and
     * a click on the icon does nothing.
     */
    private NiceSportsDataResponse.ResultBean.DataBean.ShareInfoBean mShareInfo;
    /**
     * Passed to both WeChat share actions. All four callbacks are empty, so the user gets no
     * feedback on success, failure or cancel.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Raw banner beans, kept beside the URL list given to the adapter. Both are built in the same
     * order, so a clicked position maps back to its navigate URL.
     */
    private List<NiceSportsDataResponse.ResultBean.DataBean.BannerListBean> mBannerList;
    /**
     * Replaced on every successful response, from the first page and from load-more alike.
     */
    private List<NiceSportsDataResponse.ResultBean.DataBean.MenuListBean> mMenuList;
    /**
     * Replaced by initData. Load-more appends to its activity list instead, so it grows page by
     * page.
     */
    private NiceSportsDataResponse.ResultBean.DataBean.ActivityGroupBean mActivityGroup;
    /**
     * Replaced by every successful response; the today-course click handler indexes its class list
     * by position.
     */
    private NiceSportsDataResponse.ResultBean.DataBean.ClassGroupBean mClassGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nice_sports);
        // On API 23 and above the app draws the status bar itself. Translucency is cleared because
        // setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set.
        // SYSTEM_UI_FLAG_VISIBLE is zero, so it also clears any light-status-bar flag and keeps
        // the icons light on the black bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.BLACK);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        ImageView mIvBackIcon = (ImageView) findViewById(R.id.iv_back_icon);
        mIvBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mIvShare = (ImageView) findViewById(R.id.iv_share);
        // Loaded without animation. Whether the icon is visible is decided later by initData,
        // depending on whether share info came back.
        Glide.with(this).load(R.mipmap.share_white).dontAnimate().into(mIvShare);
        mIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Description, share URL and title must all be present before permissions are
                // requested. The poster image is optional and is checked separately below.
                if (mShareInfo != null && mShareInfo.getDesc() != null && mShareInfo.getDesc() != null &&
                        mShareInfo.getShareUrl() != null && mShareInfo.getTitle() != null) {
                    // With several permissions, RxPermissions.request emits a single Boolean that
                    // is true only if every one was granted.
                    new RxPermissions(NiceSportsActivity.this).request(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    ).subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean) {
                                ShareAction action = new ShareAction(NiceSportsActivity.this);
                                // The poster button is added only when posterImg is non-empty.
                                // Otherwise the board has just the two WeChat buttons.
                                if (mShareInfo != null && mShareInfo.getPosterImg() != null &&
                                        !"".equals(mShareInfo.getPosterImg())) {
                                    // These buttons are custom, and the click callback tells them
                                    // apart only by this display label. The label strings here
                                    // must stay identical to the ones compared in onclick.
                                    action.addButton("微信好友", "", "invite_popup_icon_wechat",
                                            "invite_popup_icon_wechat")
                                            .addButton("微信朋友圈", "", "umeng_socialize_wxcircle",
                                                    "umeng_socialize_wxcircle")
                                            .addButton("生成海报", "", "share_icon_download",
                                                    "share_icon_download");
                                } else {
                                    action.addButton("微信好友", "", "invite_popup_icon_wechat",
                                            "invite_popup_icon_wechat")
                                            .addButton("微信朋友圈", "", "umeng_socialize_wxcircle",
                                                    "umeng_socialize_wxcircle");
                                }
                                action.setShareboardclickCallback(new ShareBoardlistener() {
                                    @Override
                                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                        // The share info is read again at click time because a
                                        // refresh can replace mShareInfo, or set it to null, while
                                        // the board is open.
                                        if (mShareInfo == null || mShareInfo.getShareUrl() == null) {
                                            return;
                                        }
                                        // Dispatches on the label given to addButton: the friends
                                        // label shares to WEIXIN, the moments label to
                                        // WEIXIN_CIRCLE, and the poster label opens the poster
                                        // dialog.
                                        if (snsPlatform.mShowWord.equals("微信好友")) {
                                            // Builds a web-link card from the share URL, title and
                                            // description, with the icon URL loaded as its
                                            // thumbnail.
                                            UMWeb web = new UMWeb(mShareInfo.getShareUrl());
                                            web.setTitle(mShareInfo.getTitle());
                                            web.setDescription(mShareInfo.getDesc());
                                            web.setThumb(new UMImage(NiceSportsActivity.this, mShareInfo.getIcon()));
                                            new ShareAction(NiceSportsActivity.this).withMedia(web)
                                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                                    .setCallback(shareListener).share();
                                        } else if (snsPlatform.mShowWord.equals("微信朋友圈")) {
                                            UMWeb web = new UMWeb(mShareInfo.getShareUrl());
                                            web.setTitle(mShareInfo.getTitle());
                                            web.setDescription(mShareInfo.getDesc());
                                            web.setThumb(new UMImage(NiceSportsActivity.this, mShareInfo.getIcon()));
                                            new ShareAction(NiceSportsActivity.this).withMedia(web)
                                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                                    .setCallback(shareListener).share();
                                        } else if (snsPlatform.mShowWord.equals("生成海报")) {
                                            // Reached only when the poster button exists, which
                                            // required a non-empty posterImg at the time the board
                                            // was created.
                                            showFunctionDialog(mShareInfo.getPosterImg());
                                        }
                                    }
                                }).open();
                            } else {
                                // Shown when any of the three permissions is denied; no share
                                // board opens.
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
            }
        });

        // Both views must be found before init, because its helpers dereference mRvBigLayout and
        // mRefreshLayout straight away.
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        mRvBigLayout = (RecyclerView) findViewById(R.id.rv_big_layout);
        init();
    }

    private void init() {
        // The order matters: the adapter must exist before initData's response callback calls
        // mAdapter.setList on it.
        initBigLayoutRvAndAdapter();
        initRefreshLayout();
        initData();
    }


    private void initBigLayoutRvAndAdapter() {
        mRvBigLayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off, and fixed size means adapter content changes do not
        // resize the RecyclerView itself.
        mRvBigLayout.setNestedScrollingEnabled(false);
        mRvBigLayout.setHasFixedSize(true);
        // The adapter starts with empty lists and empty group beans so it can bind before the
        // first response. setList replaces them later.
        mAdapter = new NiceSportsBigLayoutAdapter(this,
                new ArrayList<String>(),
                new ArrayList<String>(),
                new ArrayList<NiceSportsDataResponse.ResultBean.DataBean.MenuListBean>(),
                new NiceSportsDataResponse.ResultBean.DataBean.ActivityGroupBean(),
                new NiceSportsDataResponse.ResultBean.DataBean.ClassGroupBean());
        mRvBigLayout.setAdapter(mAdapter);
        mAdapter.setOnItemClickBannerListener(new NiceSportsBigLayoutAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mBannerList directly. This is valid because the adapter's
                // URL list was built from that list in the same order.
                if (mBannerList == null || mBannerList.get(position) == null) {
                    return;
                }
                NiceSportsDataResponse.ResultBean.DataBean.BannerListBean bannerListBean = mBannerList.get(position);
                // A null, empty or "#" URL counts as no link, and the click is ignored.
                if (bannerListBean.getNavigateUrl() != null && !"".equals(bannerListBean.getNavigateUrl()) &&
                        !"#".equals(bannerListBean.getNavigateUrl())) {
                    // The curved-display flag chooses ActivityWebPageActivity over
                    // WebPageActivity. Both receive the URL under the "webUrl" extra.
                    if (bannerListBean.isCurvedDisplay()) {
                        Intent intent = new Intent(NiceSportsActivity.this, ActivityWebPageActivity.class);
                        intent.putExtra("webUrl", bannerListBean.getNavigateUrl());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(NiceSportsActivity.this, WebPageActivity.class);
                        intent.putExtra("webUrl", bannerListBean.getNavigateUrl());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        mAdapter.setOnItemClickMenuListener(new NiceSportsBigLayoutAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same pattern as the banners, using the menu bean's link URL and always opening
                // WebPageActivity.
                if (mMenuList == null || mMenuList.get(position) == null) {
                    return;
                }
                NiceSportsDataResponse.ResultBean.DataBean.MenuListBean menuListBean = mMenuList.get(position);
                if (menuListBean.getLinkUrl() != null && !"".equals(menuListBean.getLinkUrl()) &&
                        !"#".equals(menuListBean.getLinkUrl())) {
                    Intent intent = new Intent(NiceSportsActivity.this, WebPageActivity.class);
                    intent.putExtra("webUrl", menuListBean.getLinkUrl());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        mAdapter.setOnItemClickHotActivityListener(new NiceSportsBigLayoutAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The activity list may have grown through load-more. The position indexes that
                // accumulated list, which is the same one handed to the adapter.
                if (mActivityGroup == null || mActivityGroup.getActivityGroupList() == null ||
                        mActivityGroup.getActivityGroupList().get(position) == null) {
                    return;
                }
                NiceSportsDataResponse.ResultBean.DataBean.ActivityGroupBean.ActivityGroupListBean activityGroupBean = mActivityGroup.getActivityGroupList().get(position);
                if (activityGroupBean.getLinkUrl() != null && !"".equals(activityGroupBean.getLinkUrl()) &&
                        !"#".equals(activityGroupBean.getLinkUrl())) {
                    Intent intent = new Intent(NiceSportsActivity.this, WebPageActivity.class);
                    intent.putExtra("webUrl", activityGroupBean.getLinkUrl());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        mAdapter.setOnItemClickTodayCourseListener(new NiceSportsBigLayoutAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same link rules as the other sections, applied to the class group list.
                if (mClassGroup == null || mClassGroup.getClassGroupList() == null ||
                        mClassGroup.getClassGroupList().get(position) == null) {
                    return;
                }
                NiceSportsDataResponse.ResultBean.DataBean.ClassGroupBean.ClassGroupListBean classGroupListBean = mClassGroup.getClassGroupList().get(position);
                if (classGroupListBean.getLinkUrl() != null && !"".equals(classGroupListBean.getLinkUrl()) &&
                        !"#".equals(classGroupListBean.getLinkUrl())) {
                    Intent intent = new Intent(NiceSportsActivity.this, WebPageActivity.class);
                    intent.putExtra("webUrl", classGroupListBean.getLinkUrl());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The refresh animation ends 1000 ms later whatever the outcome of the request.
                // initData then reloads from page 1.
                refreshlayout.finishRefresh(1000);
                initData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                // The load-more animation likewise ends after 1000 ms, independent of the
                // response.
                refreshlayout.finishLoadmore(1000);
                loadMoreCountryData();
            }
        });
    }


    private void initData() {
        // Pull-to-refresh goes through here too, so a refresh always starts again from the first
        // page.
        mPage = 1;
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.sports-portal.example/api/v1/sport/index.aspx");
        // Parameters are the current user's auth key, the page, and the constant 5.
        NiceSportsDataRequest.ParamsBean paramsBean = new NiceSportsDataRequest.ParamsBean(
                MyApplication.getApplication().currentUser.getAuthKey(), mPage, 5);
        NiceSportsDataRequest dataRequest = new NiceSportsDataRequest(
                2, "indexData", paramsBean);
        // Gson serialises the request, while fastjson parses the response below.
        String json = new Gson().toJson(dataRequest);
        builder.content(json);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only shows a toast; the cached data and the list stay as they
                // were.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // Any exception here, such as a null result or data object, is caught and only
                // logged, so the screen keeps its previous content.
                try {
                    Log.i(TAG, response);
                    NiceSportsDataResponse dataResponse = JSONObject.parseObject(response, NiceSportsDataResponse.class);
                    NiceSportsDataResponse.ResultBean result = dataResponse.getResult();
                    // Only a "success" status updates the cached fields and the adapter.
                    if ("success".equals(result.getStatus())) {
                        mShareInfo = result.getData().getShareInfo();
                        // The share icon is shown or hidden to match whether this response carried
                        // share info.
                        if (mShareInfo != null) {
                            mIvShare.setVisibility(View.VISIBLE);
                        } else {
                            mIvShare.setVisibility(View.GONE);
                        }
                        mBannerList = result.getData().getBannerList();
                        List<String> bannerList = new ArrayList<>();
                        // The null check sits in the loop condition, so a null banner list yields
                        // an empty URL list instead of an exception.
                        for (int i = 0; mBannerList != null && i < mBannerList.size(); i++) {
                            bannerList.add(mBannerList.get(i).getFileUrl());
                        }
                        List<String> cellStyleList = dataResponse.getResult().getData().getCellStyleList();
                        mMenuList = dataResponse.getResult().getData().getMenuList();
                        mClassGroup = dataResponse.getResult().getData().getClassGroup();
                        mActivityGroup = dataResponse.getResult().getData().getActivityGroup();
                        // The adapter receives all five sections at once, and notifyDataSetChanged
                        // redraws the whole list.
                        mAdapter.setList(cellStyleList, bannerList, mMenuList, mActivityGroup, mClassGroup);
                        mAdapter.notifyDataSetChanged();

                        // The popup needs a file URL, a navigate URL and an operation type. It
                        // appears on every successful initData, so each pull-to-refresh shows it
                        // again.
                        NiceSportsDataResponse.ResultBean.DataBean.PopupBean popupBean = dataResponse.getResult().getData().getPopup();
                        if (popupBean != null && popupBean.getFileUrl() != null && popupBean.getNavigateUrl() != null &&
                                popupBean.getOperationType() != null) {
                            String fileUrl = popupBean.getFileUrl();
                            String navigateUrl = popupBean.getNavigateUrl();
                            String operationType = popupBean.getOperationType();
                            String targetId = popupBean.getTargerId();
                            String advertisementName = popupBean.getAdvertisementName();
                            final NiceSportsActivity dia = NiceSportsActivity.this;
                            // A plain Dialog with a custom style and layout; the close icon and
                            // the image each get their own click listener.
                            Dialog dialog = new Dialog(NiceSportsActivity.this, R.style.notification_AlertDialog_style);
                            dialog.setContentView(R.layout.dialog_notifycation);
                            final ImageView iv = (ImageView) dialog.findViewById(R.id.iv_notifycation);
                            ImageView iv_close = (ImageView) dialog.findViewById(R.id.iv_close_dialog);
                            iv_close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            // The popup image loads with a placeholder, a result disk cache and
                            // high priority. Its corners are rounded by 4 dp, converted to pixels
                            // for the device density.
                            Glide.with(dia)
                                    .load(fileUrl)
                                    .placeholder(R.mipmap.icon_menu_is_nothing)
                                    .skipMemoryCache(false)
                                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                                    .priority(Priority.HIGH)
                                    .bitmapTransform(new GlideRoundTransform(dia, DensityUtil.dip2px(dia, 4.0F)))
                                    .into(iv);
                            dialog.setCanceledOnTouchOutside(true);
                            // Shifts the window 40 px vertically from its gravity position, with
                            // no horizontal shift.
                            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                            params.x = 0;
                            params.y = 40;
                            dialog.onWindowAttributesChanged(params);
                            // A tap dismisses the dialog first, then dispatches on operationType.
                            // An unmatched type only dismisses.
                            iv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // A product opens the goods detail screen, and only when a
                                    // target id is present.
                                    if ("product".equals(operationType)) {
                                        String targerId = popupBean.getTargerId();
                                        if (targerId != null) {
                                            Intent intent = new Intent(dia,
                                                    GoodsDetailTabScrollActivity.class);
                                            intent.putExtra("productId", targerId);
                                            startActivity(intent);
                                        }
                                    } else if ("url".equals(operationType)) {
                                        // A url type is followed only if the URL does not contain
                                        // "javascript" and is neither "#" nor empty.
                                        if (!navigateUrl.contains("javascript") && !"#".equals(navigateUrl) &&
                                                !"".equals(navigateUrl)) {
                                            Intent intent = new Intent(dia, WebPageActivity.class);
                                            intent.putExtra("webUrl", navigateUrl);
                                            intent.putExtra("webTitle", "优选·商城");
                                            startActivity(intent);
                                        }
                                    } else if ("coupon".equals(operationType)) {
                                        // Coupon, red-envelope, parking-voucher and nacoupons
                                        // targets open only for a logged-in user. Otherwise the
                                        // tap just closes the popup.
                                        if (MyApplication.getApplication().isLogin()) {
                                            Intent intent = new Intent(dia, MyCouponActivity.class);
                                            startActivity(intent);
                                        }
                                    } else if ("redenvelope".equals(operationType)) {
                                        if (MyApplication.getApplication().isLogin()) {
                                            Intent intent = new Intent(dia, MyBalanceActivity.class);
                                            startActivity(intent);
                                        }
                                    } else if ("activity".equals(operationType)) {
                                        // Unlike the url type, the activity type excludes only
                                        // "#", so an empty URL still opens the web page.
                                        if (!"#".equals(navigateUrl)) {
                                            Intent intent = new Intent(dia, WebPageActivity.class);
                                            intent.putExtra("webUrl", navigateUrl);
                                            intent.putExtra("webTitle", "优选·商城");
                                            startActivity(intent);
                                        }
                                    } else if ("category".equals(operationType)) {
                                        // Category passes the target id and advertisement name
                                        // without any null check.
                                        Intent intent = new Intent(dia, ClassesLinkShowActivity2.class);
                                        intent.putExtra("categoryId", targetId);
                                        intent.putExtra("advertisementName", advertisementName);
                                        startActivity(intent);
                                    } else if ("parkingvoucher".equals(operationType)) {
                                        if (MyApplication.getApplication().isLogin()) {
                                            Intent intent = new Intent(dia, MyCouponActivity.class);
                                            // Opens the same coupon screen as the coupon type,
                                            // with a flag extra that selects the parking-ticket
                                            // list.
                                            intent.putExtra("flag", "open_stop_car_ticket_list");
                                            startActivity(intent);
                                        }
                                    } else if ("nacoupons".equals(operationType)) {
                                        if (MyApplication.getApplication().isLogin()) {
                                            Intent intent = new Intent(dia, MyNsTicketActivity.class);
                                            startActivity(intent);
                                        }
                                    } else if ("virtual".equals(operationType)) {
                                        // A virtual product opens its own detail screen with the
                                        // target id as productId.
                                        Intent intent = new Intent(dia, VirtualGoodsDetailTabScrollActivity.class);
                                        intent.putExtra("productId", targetId);
                                        startActivity(intent);
                                    }
                                }
                            });
                            dialog.show();
                        }
                    }
                } catch (Exception e) {
                    // Parse and update failures are logged only; nothing is shown to the user.
                    Log.i(TAG, "NiceSportsActivity 首页数据解析失败");
                }
            }
        });
    }

    private void loadMoreCountryData() {
        // Incremented before sending so the request asks for the next page. Example: after
        // initData sets 1, the first load-more requests page 2.
        mPage++;
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.sports-portal.example/api/v1/sport/index.aspx");
        NiceSportsDataRequest.ParamsBean paramsBean = new NiceSportsDataRequest.ParamsBean(
                MyApplication.getApplication().currentUser.getAuthKey(), mPage, 5);
        NiceSportsDataRequest dataRequest = new NiceSportsDataRequest(
                2, "indexData", paramsBean);
        String json = new Gson().toJson(dataRequest);
        builder.content(json);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
                // Undoes the increment so the same page is requested again. A response that fails
                // parsing does not undo it.
                mPage--;
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG, response);
                    NiceSportsDataResponse dataResponse = JSONObject.parseObject(response, NiceSportsDataResponse.class);
                    NiceSportsDataResponse.ResultBean result = dataResponse.getResult();
                    if ("success".equals(result.getStatus())) {
                        // Banners, menu and class group are replaced by this page's values, as in
                        // initData. Share info and the popup are left untouched.
                        mBannerList = result.getData().getBannerList();
                        List<String> bannerList = new ArrayList<>();
                        for (int i = 0; mBannerList != null && i < mBannerList.size(); i++) {
                            bannerList.add(mBannerList.get(i).getFileUrl());
                        }
                        List<String> cellStyleList = dataResponse.getResult().getData().getCellStyleList();
                        mMenuList = dataResponse.getResult().getData().getMenuList();
                        mClassGroup = dataResponse.getResult().getData().getClassGroup();

                        NiceSportsDataResponse.ResultBean.DataBean.ActivityGroupBean activityGroup = dataResponse.getResult().getData().getActivityGroup();
                        // A page with no activity items leaves the accumulated list unchanged. When
                        // there is no list yet (the first load failed or had none), this page's
                        // group becomes it.
                        if (activityGroup != null && activityGroup.getActivityGroupList() != null &&
                                activityGroup.getActivityGroupList().size() > 0) {
                            if (mActivityGroup == null || mActivityGroup.getActivityGroupList() == null) {
                                mActivityGroup = activityGroup;
                            } else {
                                // Appends in place. Example: if page 1 gave 3 activity items and
                                // page 2 gives 2, the list holds 5, and click position 4 maps to
                                // page 2's second item.
                                mActivityGroup.getActivityGroupList().addAll(activityGroup.getActivityGroupList());
                            }
                        }

                        // The adapter gets the accumulated activity group together with the latest
                        // values of the other sections.
                        mAdapter.setList(cellStyleList, bannerList, mMenuList, mActivityGroup, mClassGroup);
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    Log.i(TAG, "NiceSportsActivity 首页数据解析失败");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Any loading dialog from DialogUtils is hidden on every back press, even one that does
        // not exit.
        DialogUtils.getInstance(this).hideLoadingDialog();
        // Example: a first press at 0 ms sets the flag and shows the toast. A second press at 1500
        // ms finishes the activity, but one at 2500 ms only shows the toast again.
        if (isExit) {
            finish();
        } else {
            ToastUtils.show("再次点击关闭运动中心");
            isExit = true;
            // The Handler is created on the main thread, so the reset runs there too.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        }
    }

    private void showFunctionDialog(final String posterImg) {
        // A new dialog is built on every call and replaces the field.
        mAlertDialog = new AlertDialog.Builder(this, R.style.full_width_dialog).create();
        View view = View.inflate(this, R.layout.dialog_poster_show_dialog, null);
        TextView tv_close = (TextView) view.findViewById(R.id.tv_close);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        TextView tv_save = (TextView) view.findViewById(R.id.tv_save);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The file name is the current time in milliseconds plus ".png". The download
                    // itself runs asynchronously inside Url2File.
                    Url2File(posterImg, System.currentTimeMillis() + ".png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        ImageView iv_goods_poster = (ImageView) view.findViewById(R.id.iv_goods_poster);
        // The poster is previewed with a placeholder and no animation.
        Glide.with(this).load(posterImg).placeholder(R.mipmap.icon_menu_is_nothing).dontAnimate().into(iv_goods_poster);
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.setCancelable(true);
        mAlertDialog.show();
        Window win = mAlertDialog.getWindow();
        // The custom view is set on the window after show(), replacing the content AlertDialog
        // installs at that point.
        win.setContentView(view);
        // Clearing this flag lets the dialog window take keyboard focus, which AlertDialog
        // otherwise withholds.
        win.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = win.getAttributes();
        // Centred, full width and as tall as its content.
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }


    /**
     * Opens a GET connection with a 5000 ms connect timeout and fixes the target file at the
     * external storage root. The download and the write happen on a new thread, which then has the
     * media scanner index the file and shows the success toast; the File is returned at once.
     */
    public File Url2File(String urlString, String imgName) throws Exception {
        // openConnection does not connect. The request is actually sent when getInputStream is
        // called on the background thread.
        URL url = new URL(urlString);
        final HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("GET");
        conn.setConnectTimeout(5000);
        //保存的图片文件
        final File imageFile = new File(Environment
                .getExternalStorageDirectory() + File.separator + imgName);

        // Network and file I/O run off the main thread, since Android rejects network access on
        // it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //得到输入流
                    InputStream inputStream = conn.getInputStream();
                    //获取字节数组
                    byte[] getData = readInputStream(inputStream);

                    //文件保存位置
                    FileOutputStream fos = new FileOutputStream(imageFile);
                    // The whole image is buffered in memory by readInputStream, then written in
                    // one call.
                    fos.write(getData);
                    fos.close();
                    // The broadcast asks the media scanner to index the new file so gallery apps
                    // can see it.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
                    // The toast is posted to the UI thread because this code runs on the worker
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("保存相册成功");
                        }
                    });
                } catch (FileNotFoundException e) {
                    // Download and write failures are only printed, so no toast appears and the
                    // user gets no message.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // Returned immediately, before the background thread finishes, so the file may not exist
        // yet when the caller gets it.
        return imageFile;
    }

    /**
     * Reads the stream to its end into a growing byte buffer, closes the stream, and returns all
     * the bytes read.
     */
    public static byte[] readInputStream(InputStream inStream) throws Exception {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        // Each read may return fewer than 1024 bytes, so only len bytes are copied. Example: a
        // 2500-byte stream might arrive as 1024, 1024 and 452.
        while ((len = inStream.read(buffer)) != -1) {
            bout.write(buffer, 0, len);
        }
        // The stream is closed here on normal completion, so callers must not read from it
        // afterwards.
        inStream.close();
        return bout.toByteArray();
    }
}
