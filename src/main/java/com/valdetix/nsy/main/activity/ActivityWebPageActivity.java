/*
 * Hosts an X5 WebView for H5 pages whose address and fallback title arrive as the "webUrl" and
 * "webTitle" intent extras, and links those pages to native screens. After each page finishes
 * loading, the activity calls the page's backShare() and hideBackBtn() scripts, which decide
 * whether the share icon and the back arrow appear. Links with the app scheme are caught in the
 * WebViewClient and handed to callNative, which uses the URI host to pick a native screen, share
 * board, dialer, payment screen or WeChat mini program. EventBus messages reload webUrl with the
 * user's authKey after login, and after payment they close the page or call a page script.
 * Long-pressing an image opens a bottom sheet to save it or to scan it for a QR code, and
 * scrolling fades the header from transparent to white.
 */
package com.valdetix.nsy.main.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebStorage;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.tool.utility.image.DownloadPictureUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ActivityWebPageBackShareResponse;
import com.valdetix.nsy.model.BackButtonHiddenResponse;
import com.valdetix.nsy.model.ClearCacheRequest;
import com.valdetix.nsy.model.ClearCacheResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.ShoperSmartParkingVerifyUserQrCodeResponse;
import com.valdetix.nsy.model.UpdateShareStateRequest;
import com.valdetix.nsy.model.UpdateShareStateResponse;
import com.valdetix.nsy.model.XiaDanOrderBean;
import com.valdetix.nsy.utils.SensorManagerHelper;
import com.valdetix.nsy.utils.StringUtils;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.ScrollWebView;
import com.valdetix.nsy.wxapi.WXPayEntryActivity;
import com.valdetix.nsy.wxapi.WXPayEntryActivity2;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.IX5WebViewBase;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.URLUtil;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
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
import java.net.URI;
import java.net.URL;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityWebPageActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate and set to null in onDestroy, so listeners and bridge callbacks that
     * run late check it for null first. closeActivity destroys the view but leaves this field set.
     */
    private ScrollWebView webView;
    private ImageView mImgBack;
    private TextView mTvCloseButton;
    private TextView mTvStatusBar;
    private RelativeLayout mRlWebpageHeader;
    private TextView mTvTitle;
    private ImageView mIvShare;
    /**
     * Fallback header text, used only when the page reports a null or empty title.
     */
    private String webTitle;
    private SensorManagerHelper mSensorHelper;
    /**
     * Parsed from the backShare() result each time a page finishes. A null or unparsable result
     * hides the share icon but leaves the previous value here, and the share icon handler reads
     * whatever is stored.
     */
    private ActivityWebPageBackShareResponse mActivityWebPageBackShareResponse;
    /**
     * Shared by the long-press sheet and the poster dialog. Their dismiss listeners read this
     * field when clicked, so they close whichever dialog was created most recently.
     */
    private AlertDialog mAlertDialog;
    private static final String TAG = "ActivityWebPageActivity";
    /**
     * Created with the activity on the main thread, so runnables posted to it run on the UI
     * thread; callNative uses it for the delayed order-list hand-off.
     */
    final Handler mHandler = new Handler();
    /**
     * Replaced in onCreate by the intent extra, which can be null. The login event handlers may
     * append an authKey query parameter, and every later reload uses the changed value.
     */
    private String webUrl = "";
    /**
     * Written by the shareToWechat bridge and read by requestShareGetOneTime after a successful
     * share; it stays set for later shares started from the header icon.
     */
    private String mActivityid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_webpage);

        // Either extra can be missing. A missing webUrl leaves the view blank because
        // refreshLoginData skips null or empty addresses.
        webUrl = getIntent().getStringExtra("webUrl");
        webTitle = getIntent().getStringExtra("webTitle");

        mImgBack = (ImageView) findViewById(R.id.webpage_back);
        Glide.with(ActivityWebPageActivity.this)
                .load(R.mipmap.contents_icon_arrow_black)
                .dontAnimate()
                .into(mImgBack);
        // Goes back through the WebView history first and closes the screen only when no history
        // is left. If the view has already been destroyed, a tap does nothing.
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (webView != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        closeActivity();
                    }
                }
            }
        });

        mTvCloseButton = (TextView) findViewById(R.id.tv_close_button);
        mTvCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });

        mIvShare = (ImageView) findViewById(R.id.iv_share);
        Glide.with(ActivityWebPageActivity.this)
                .load(R.mipmap.share_black)
                .dontAnimate()
                .into(mIvShare);
        // Acts only when the last backShare() result holds all four of description, image, link
        // and title. A partly filled result makes the icon do nothing even though it may be
        // visible.
        mIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivityWebPageBackShareResponse != null) {
                    if (mActivityWebPageBackShareResponse.getDesc() != null && mActivityWebPageBackShareResponse.getImgUrl() != null
                            && mActivityWebPageBackShareResponse.getLink() != null && mActivityWebPageBackShareResponse.getTitle() != null) {

                        RxPermissions rxPermissions = new RxPermissions(ActivityWebPageActivity.this);
                        // RxPermissions emits a single Boolean for the combined request: true only
                        // when all three permissions are granted. Any denial shows the denied
                        // toast instead of the share board.
                        rxPermissions
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_PHONE_STATE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (aBoolean) {
                                            // The board lists only WeChat chat and Moments. The
                                            // two branches build the same trimmed link card and
                                            // differ only in the platform they pass, and a
                                            // successful share reaches shareListener, which
                                            // reports it to the server.
                                            ShareAction shareAction = new ShareAction(ActivityWebPageActivity.this)
                                                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                                    .setShareboardclickCallback(new ShareBoardlistener() {
                                                        @Override
                                                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                                            if (share_media == SHARE_MEDIA.WEIXIN) {

                                                                UMWeb umWeb = new UMWeb(mActivityWebPageBackShareResponse.getLink().trim());
                                                                umWeb.setTitle(mActivityWebPageBackShareResponse.getTitle().trim());
                                                                umWeb.setDescription(mActivityWebPageBackShareResponse.getDesc().trim());
                                                                umWeb.setThumb(new UMImage(ActivityWebPageActivity.this, mActivityWebPageBackShareResponse.getImgUrl().trim()));
                                                                new ShareAction(ActivityWebPageActivity.this).withMedia(umWeb).setPlatform(share_media).setCallback(shareListener).share();

                                                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {

                                                                UMWeb umWeb = new UMWeb(mActivityWebPageBackShareResponse.getLink().trim());
                                                                umWeb.setTitle(mActivityWebPageBackShareResponse.getTitle().trim());
                                                                umWeb.setDescription(mActivityWebPageBackShareResponse.getDesc().trim());
                                                                umWeb.setThumb(new UMImage(ActivityWebPageActivity.this, mActivityWebPageBackShareResponse.getImgUrl().trim()));
                                                                new ShareAction(ActivityWebPageActivity.this).withMedia(umWeb).setPlatform(share_media).setCallback(shareListener).share();
                                                            }
                                                        }
                                                    });
                                            // Only shows the board; nothing is shared until the
                                            // user picks one of the listed platforms.
                                            shareAction.open();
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
                }
            }
        });

        mTvStatusBar = (TextView) findViewById(R.id.tv_status_bar);
        mRlWebpageHeader = (RelativeLayout) findViewById(R.id.webpage_header);
        mTvTitle = (TextView) findViewById(R.id.webpage_title);

        // On API 23 and up, reads the status bar height from the framework's internal dimension
        // resource by reflection. If any step throws, the height stays 0 and the status bar and
        // header keep their layout defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int statusBarHeight = 0;
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object object = clazz.newInstance();
                int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                statusBarHeight = getResources().getDimensionPixelSize(height);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (statusBarHeight != 0) {
                // A translucent status bar lets the page draw under it, so the placeholder view is
                // made visible and sized to the status bar height to push the header below it.
                ActivityWebPageActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                mTvStatusBar.setVisibility(View.VISIBLE);
                // Rebuilds the params through the MarginLayoutParams constructor so they can be
                // set as LinearLayout params; this assumes the placeholder sits inside a
                // LinearLayout.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mTvStatusBar.getLayoutParams());
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) layoutParams);
                layoutParams1.height = statusBarHeight;
                layoutParams1.gravity = Gravity.CENTER;
                mTvStatusBar.setLayoutParams(layoutParams1);
            }
        }

        webView = findViewById(R.id.webpage_webview);

        // Must run after the WebView is found, because setListener installs the WebViewClient and
        // long-press handler on it.
        setListener();

        webView.setWebChromeClient(new WebChromeClient() {
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles longer than 15 characters are cut. For example, a 20-character title
                // shows characters 0 to 14. If the title is empty and webTitle is null, the header
                // keeps its previous text.
                if (title != null && !"".equals(title)) {
                    if (title.length() > 15) {
                        mTvTitle.setText(title.substring(0, 15));
                    } else {
                        mTvTitle.setText(title);
                    }
                } else {
                    if (webTitle != null) {
                        mTvTitle.setText(webTitle);
                    }
                }
            }
        });

        WebSettings webSettings = webView.getSettings();
        // JavaScript must stay on, because the share data, the back-button flag and the payment
        // and shake callbacks all go through evaluateJavascript.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        // With no caching, each loadUrl goes to the network; refreshLoginData sets the same mode
        // again before a forced clear.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // y is the new vertical scroll offset. When it grows, the header turns white with opacity
        // from getAlphaFloat(y), for example 0.5 at y = 100, and the status icons turn dark. When
        // it shrinks, the title hides and both bars go transparent, whatever the offset.
        webView.setScrollViewListener(new ScrollWebView.ScrollViewListener() {
            @Override
            public void onScrollChanged(WebView scrollWebView, int x, int y, int oldX, int oldY) {
                Log.i(TAG, "t:" + y + " oldt:" + oldY);
                if (y > oldY) {
                    Log.i(TAG, "Scroll DOWN");

//                  深色icons
                    ActivityWebPageActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    mTvTitle.setVisibility(View.VISIBLE);
                    mRlWebpageHeader.setBackgroundColor(ContextCompat.getColor(ActivityWebPageActivity.this, R.color.white));
                    mRlWebpageHeader.setAlpha(getAlphaFloat(y));
                    mTvStatusBar.setBackgroundColor(ContextCompat.getColor(ActivityWebPageActivity.this, R.color.white));
                    mTvStatusBar.setAlpha(getAlphaFloat(y));
                }
                if (y < oldY) {
                    Log.i(TAG, "Scroll UP");
//                  浅色icons
                    mTvTitle.setVisibility(View.INVISIBLE);
                    // Setting 0 clears every system UI flag, including the light-status-bar flag
                    // set on the way down, so the icons return to light.
                    ActivityWebPageActivity.this.getWindow().getDecorView().setSystemUiVisibility(0);
                    mRlWebpageHeader.setBackgroundColor(ContextCompat.getColor(ActivityWebPageActivity.this, R.color.transparent));
                    mTvStatusBar.setBackgroundColor(ContextCompat.getColor(ActivityWebPageActivity.this, R.color.transparent));
                }
            }
        });

        // The first load happens before EventBus registration, so login or payment messages posted
        // before this point do not reach this screen.
        refreshLoginData(webUrl);
        EventBus.getDefault().register(this);
    }

    /**
     * 刷新登陆数据
     * 拼通url
     */
    private void refreshLoginData(String webUrl) {
        // Loads the given address as it is, without changing it. Callers append the authKey before
        // calling, and a null or empty address loads nothing.
        Log.i(TAG, "打开的页面:" + webUrl);
        if (webUrl != null && !"".equals(webUrl)) {
            // MyApplication.needClearCache is a global flag that is only read here. While it stays
            // true, every load first clears the WebView cache and web storage and then reports the
            // clear to the server.
            if (MyApplication.needClearCache) {
                Log.i(TAG, "清除了缓存");
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                // Failures while clearing are swallowed so the page still loads.
                try {
                    webView.clearCache(true);
                    WebStorage.getInstance().deleteAllData();
                } catch (Exception e) {

                }
                webView.loadUrl(webUrl);
                // Runs after loadUrl has been issued. The report is asynchronous and does not wait
                // for the page.
                requestRefreshCache();
            } else {
                Log.i(TAG, "没有清除缓存");
                webView.loadUrl(webUrl);
            }

        }
    }

    /**
     * 清除后台缓存告知接口
     */
    private void requestRefreshCache() {
        // Reports a completed cache clear to the shop API as a JSON POST with the
        // "sys_clearCacheStatus" method. A logged-in user is identified by authKey. Otherwise the
        // fixed digit prefix shown is joined to MyApplication.clientId, and with no client id the
        // method returns without sending anything.
        PostStringBuilder mPostStringBuilder = OkHttpUtils.postString().url("https://shop-api.example/api/v1/shop/index.aspx");
        ClearCacheRequest mRequest = null;
        if (MyApplication.getApplication().isLogin()) {
            mRequest = new ClearCacheRequest(
                    2,
                    "sys_clearCacheStatus",
                    new ClearCacheRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), "")
            );
        } else {
            if (MyApplication.clientId != null && !"".equals(MyApplication.clientId)) {
                Log.i(TAG, "有clientid");
                mRequest = new ClearCacheRequest(
                        2,
                        "sys_clearCacheStatus",
                        new ClearCacheRequest.ParamsBean("", "178954521589" + MyApplication.clientId)
                );
            } else {
                Log.i(TAG, "没有clientid");
                return;
            }
        }
        // Gson writes the request body and fastjson parses the reply. The reply's status is read,
        // but neither it nor a network error changes the page.
        mPostStringBuilder.content(new Gson().toJson(mRequest));
        mPostStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG, response);
                    ClearCacheResponse mClearCacheResponse = JSONObject.parseObject(response, ClearCacheResponse.class);
                    if ("success".equals(mClearCacheResponse.getResult().getStatus())) {

                    }
                } catch (Exception e) {
                    Log.i(TAG, "清除缓存完成告知后台接口 数据解析失败");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Destroys the view and clears the field so WebView callbacks that arrive after teardown
        // find null and skip their work.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        // Pairs with the register call at the end of onCreate. Without it, EventBus would keep a
        // reference to the destroyed activity and keep delivering to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 接收通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Runs on the main thread. The first message and the two login messages form one group of
        // checks, and the two payment messages form a separate group, so one event can match at
        // most one login branch and one payment branch.
        String message = event.getMessage();
        if ("refresh_activity_webpage_activity_login_after".equals(message)) {
            Log.i(TAG, "登陆成功 重新把登录的用户key 拼进url");
            // Reloads the stored address unchanged; unlike the two branches below, this one does
            // not add the authKey.
            refreshLoginData(webUrl);
        }
        if ("wx_bind_and_login_success".equals(message)) {
            Log.i(TAG, "微信登陆成功 重新把登录的用户key 拼进url");
            if (!TextUtils.isEmpty(webUrl)) {
                // Adds the key only when the address has none yet, the user is logged in, and
                // StringUtils.isOwnWebPage accepts the address. Because webUrl keeps the key, a
                // later login event does not add it twice. For example, "page.html?a=1" becomes
                // "page.html?a=1&authKey=K" and "page.html" becomes "page.html?authKey=K".
                if (!webUrl.contains("authKey") && MyApplication.getApplication().isLogin()
                        && StringUtils.isOwnWebPage(webUrl)) {
                    if (webUrl.contains("?")) {
                        webUrl = webUrl + "&authKey=" + MyApplication.getApplication().currentUser.getAuthKey();
                    } else {
                        webUrl = webUrl + "?authKey=" + MyApplication.getApplication().currentUser.getAuthKey();
                    }
                }
                // Reloads even when nothing was appended, so the page sees the new login state.
                refreshLoginData(webUrl);
            }
        } else if ("login_success".equals(message)) {
            if (!TextUtils.isEmpty(webUrl)) {
                if (!webUrl.contains("authKey") && MyApplication.getApplication().isLogin()
                        && StringUtils.isOwnWebPage(webUrl)) {
                    if (webUrl.contains("?")) {
                        webUrl = webUrl + "&authKey=" + MyApplication.getApplication().currentUser.getAuthKey();
                    } else {
                        webUrl = webUrl + "?authKey=" + MyApplication.getApplication().currentUser.getAuthKey();
                    }
                }
                refreshLoginData(webUrl);
            }
        }
        // Sent when a payment started from the shopping cart is left unpaid; this screen closes
        // along with the payment screen.
        if ("no_pay_close_pay_activity_from_shopcar".equals(message)) {
            finish();
            Log.i(TAG, "本界面 也需要关闭");
        } else if ("pay_success".equals(message)) {
            // After a successful payment, the page's OpenAppAddress() script is called. Its return
            // value is only logged.
            webView.evaluateJavascript("javascript:OpenAppAddress()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    Log.i(TAG, "吊完支付成功后,得到的结果：" + value);
                }
            });
        }
    }

    private void setListener() {
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            // Runs after every page finishes loading, including pages reached by in-page links, so
            // the share icon and back arrow follow the page currently shown.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                //从web页面获取分享数据
                webView.evaluateJavascript("javascript:backShare()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Log.i(TAG, "得到的结果：" + value);
                        // evaluateJavascript delivers the script result as JSON text. The page
                        // having no share data shows up as an empty string or the text null, and
                        // both hide the icon.
                        if (value != null && !"".equals(value) && !"null".equals(value)) {
                            try {
                                // The icon is shown before parsing and hidden again if fastjson
                                // throws, so it stays visible only for a result that parsed.
                                mIvShare.setVisibility(View.VISIBLE);
                                mActivityWebPageBackShareResponse = JSONObject.parseObject(value, ActivityWebPageBackShareResponse.class);
                            } catch (Exception e) {
                                mIvShare.setVisibility(View.GONE);
                                Log.i(TAG, "分享数据 解析失败");
                            }
                        } else {
                            mIvShare.setVisibility(View.GONE);
                        }
                    }
                });

                //请求返回按钮是否显示
                webView.evaluateJavascript("javascript:hideBackBtn()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Log.i(TAG, "得到的结果：" + value);
                        // A result that is empty, null or unparsable leaves the back arrow as it
                        // was. INVISIBLE hides the arrow but keeps its space, so the header layout
                        // does not shift.
                        if (value != null && !"".equals(value) && !"null".equals(value)) {
                            try {
                                BackButtonHiddenResponse mBackButtonHiddenResponse = JSONObject.parseObject(value, BackButtonHiddenResponse.class);
                                if (mBackButtonHiddenResponse.isHide()) {
                                    mImgBack.setVisibility(View.INVISIBLE);
                                } else {
                                    mImgBack.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                Log.i(TAG, "返回按钮是否展示 解析失败");
                            }
                        }
                    }
                });
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Uses the history as it stands before the requested page is added. For example,
                // starting on page A, a tap to B sees no back history and hides the close button,
                // and a later tap from B to C shows it.
                if (webView != null) {
                    if (webView.canGoBack()) {
                        mTvCloseButton.setVisibility(View.VISIBLE);
                    } else {
                        mTvCloseButton.setVisibility(View.GONE);
                    }
                }

                // App-scheme links are never loaded: they go to callNative, and returning true
                // stops the WebView. Addresses that begin with "baidu" are also dropped without
                // loading.
                Uri uri = Uri.parse(url);
                if (uri.getScheme().contentEquals("app")) {
                    callNative(uri);
                    return true;
                } else if (url.startsWith("baidu")) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Before Lollipop this overload defers to the default. Otherwise it handles only
                // the app scheme; it neither updates the close button nor drops "baidu" addresses
                // as the string overload does.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                Uri uri = request.getUrl();
                if (uri.getScheme().contentEquals("app")) {
                    Log.i(TAG, "新方法 " + uri);
                    callNative(uri);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        //设置长按事件
        webView.setOnLongClickListener(v -> {
            // Reads what was under the finger at the time of the long press.
            IX5WebViewBase.HitTestResult result = webView.getX5HitTestResult();
            if (result == null) {
                return false;
            }
            int type = result.getType();
            // 5: 图片, 8: 带链接的图片
            if (type != 5 && type != 8) {
                // Any other hit type returns false, so the WebView's own long-press handling goes
                // ahead.
                return false;
            }
            String imgUrl = result.getExtra();
            Log.i(TAG, "img url:" + imgUrl);
            // Only a non-empty, valid URL opens the sheet, but any image hit still returns true,
            // so the default long-press menu never appears over an image.
            if (!TextUtils.isEmpty(imgUrl) && URLUtil.isValidUrl(imgUrl)) {
                //validUrl
                showLongClickDialog(imgUrl);
            }
            return true;
        });

    }

    /**
     * 长按图片展示弹窗
     */
    private void showLongClickDialog(String imgUrl) {
        // Builds a new full-width sheet on each long press and stores it in the shared dialog
        // field. It offers cancel, save through DownloadPictureUtil, and a QR option whose
        // visibility is decided by the decode below.
        mAlertDialog = new AlertDialog.Builder(this, R.style.full_width_dialog).create();
        View mView = View.inflate(ActivityWebPageActivity.this, R.layout.dialog_webview_longclick_function_dialog, null);

        mView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        mView.findViewById(R.id.tv_save_to_phone).setOnClickListener(v -> {
            DownloadPictureUtil.downloadPicture(this, imgUrl);
            mAlertDialog.dismiss();
        });

        TextView tvIdentificationCode = mView.findViewById(R.id.tv_identification_code);
        // Glide loads the image asynchronously, so the QR option's visibility can change after the
        // sheet is already shown.
        Glide.with(this).load(imgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                try {
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    // Copies the bitmap into one int per pixel, row by row. For example, a 300 by
                    // 200 image fills 60000 entries, and ZXing reads brightness from them.
                    int[] pixels = new int[width * height];
                    resource.getPixels(pixels, 0, width, 0, 0, width, height);
                    QRCodeReader reader = new QRCodeReader();
                    com.google.zxing.Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
                    String decoded = result.getText();
                    if (!TextUtils.isEmpty(decoded)) {
                        //检测到二维码
                        tvIdentificationCode.setVisibility(View.VISIBLE);
                    } else {
                        tvIdentificationCode.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "二维码图片解析报错");
                    tvIdentificationCode.setVisibility(View.GONE);
                }
            }
        });

        // Decodes again on tap rather than keeping the earlier text. Only a decoded valid URL is
        // loaded, in this same WebView. The sheet closes on both a valid and an invalid result,
        // but stays open if decoding throws.
        tvIdentificationCode.setOnClickListener(v -> {
            Glide.with(this).load(imgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    try {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        int[] pixels = new int[width * height];
                        resource.getPixels(pixels, 0, width, 0, 0, width, height);
                        QRCodeReader reader = new QRCodeReader();
                        com.google.zxing.Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
                        String decoded = result.getText();
                        Log.e(TAG, "decoded: " + decoded);
                        if (!TextUtils.isEmpty(decoded) && URLUtil.isValidUrl(decoded)) {
                            //检测到二维码
                            Log.i(TAG, "链接合法");
                            webView.loadUrl(decoded);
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
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.setCancelable(true);
        // Showing first lets the AlertDialog build its own content; setContentView afterwards
        // replaces that content with the inflated layout.
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setContentView(mView);
        // AlertDialog sets this flag when its default content has no text fields; clearing it lets
        // any input view in the custom layout bring up the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchors the sheet to the bottom edge at full screen width and only as tall as its
        // content.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Holds the most recent order handed to a payment screen; it is written only by the two
     * payment branches of callNative.
     */
    private XiaDanOrderBean mXiaDanOrderBean;

    /**
     * 接收 app:// 的url
     */
    private void callNative(Uri uri) {
        // The URI host picks the action and the query parameters carry its arguments. Any
        // exception, such as a missing host or a non-numeric order id, is caught at the end and
        // only logged, so a bad link just does nothing.
        try {
            String type = uri.getHost();
            if (type.contentEquals("openMyNsTicketListPage")) {
                //我的券
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent myNsTicket = new Intent(this, MyNsTicketActivity.class);
                startActivity(myNsTicket);
            } else if (type.contentEquals("intoMyCashCoupon")) {
                //我的代金券
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                //判断状态
                if (MyApplication.myCouponListUrl != null && !"".equals(MyApplication.myCouponListUrl)) {
                    Intent intent = new Intent(this, WebPageActivity.class);
                    intent.putExtra("webUrl", MyApplication.myCouponListUrl);
                    intent.putExtra("webTitle", "示例·商城");
                    startActivity(intent);
                } else {
                    Intent myCoupon = new Intent(this, MyCouponActivity.class);
                    startActivity(myCoupon);
                }
            } else if (type.contentEquals("intoActivityGoodsDetail")) {
                //进入商品详情页面
                String productId = uri.getQueryParameter("productId");
                Log.i(TAG, "商品id: " + productId);
                Intent goodsDetail = new Intent(this, GoodsDetailTabScrollActivity.class);
                goodsDetail.putExtra("productId", productId);
                goodsDetail.putExtra("fromWhere", "platformHome");
                startActivity(goodsDetail);
            } else if (type.contentEquals("gotoShopingCard")) {
                //进入购物车
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(this, ShopCartActivity.class);
                startActivity(intent);
            } else if (type.contentEquals("gotoShopMainPage")) {
                //返回商城首页
                Intent i = new Intent(this, MainActivity.class);
                // CLEAR_TOP removes any activities stacked above an existing MainActivity in the
                // task and brings it to the front.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            } else if (type.contentEquals("shareToWechat")) {
                //跳转微信分享
                String title = uri.getQueryParameter("title");
                String desc = uri.getQueryParameter("desc");
                String link = uri.getQueryParameter("link");
                String imgUrl = uri.getQueryParameter("imgUrl");
                String posterImg = uri.getQueryParameter("posterImg");
                mActivityid = uri.getQueryParameter("activityid");
                Log.i(TAG, "imgUrl" + imgUrl);
                Log.i(TAG, "posterImg:" + posterImg);
                if (title == null || desc == null || link == null || imgUrl == null) {
                    return;
                }
                RxPermissions rxPermissions = new RxPermissions(ActivityWebPageActivity.this);
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    ShareAction mShareAction = new ShareAction(ActivityWebPageActivity.this);

                                    if (posterImg != null && !"".equals(posterImg)) {
                                        mShareAction
                                                .addButton("微信好友", "", "invite_popup_icon_wechat", "invite_popup_icon_wechat")
                                                .addButton("微信朋友圈", "", "umeng_socialize_wxcircle", "umeng_socialize_wxcircle")
                                                .addButton("生成海报", "", "share_icon_download", "share_icon_download");
                                    } else {
                                        mShareAction
                                                .addButton("微信好友", "", "invite_popup_icon_wechat", "invite_popup_icon_wechat")
                                                .addButton("微信朋友圈", "", "umeng_socialize_wxcircle", "umeng_socialize_wxcircle");
                                    }

                                    // Buttons are told apart by their label text in mShowWord, so
                                    // the labels passed to addButton must exactly match the
                                    // strings compared below.
                                    mShareAction.setShareboardclickCallback(new ShareBoardlistener() {
                                        @Override
                                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                            if (link == null || link == null) {
                                                return;
                                            }
                                            if (snsPlatform.mShowWord.equals("微信好友")) {

                                                UMWeb umWeb = new UMWeb(link);
                                                umWeb.setTitle(title);
                                                umWeb.setDescription(desc);
                                                umWeb.setThumb(new UMImage(ActivityWebPageActivity.this, imgUrl));

                                                new ShareAction(ActivityWebPageActivity.this).withMedia(umWeb).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();

                                            } else if (snsPlatform.mShowWord.equals("微信朋友圈")) {

                                                UMWeb umWeb = new UMWeb(link);
                                                umWeb.setTitle(title);
                                                umWeb.setDescription(desc);
                                                umWeb.setThumb(new UMImage(ActivityWebPageActivity.this, imgUrl));
                                                new ShareAction(ActivityWebPageActivity.this).withMedia(umWeb).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();

                                            } else if (snsPlatform.mShowWord.equals("生成海报")) {
                                                // The poster button appears only when posterImg was
                                                // non-empty, so this call always receives a
                                                // non-empty address.
                                                showFunctionDialog(posterImg);
                                            }

                                        }
                                    });
                                    mShareAction.open();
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
            } else if (type.contentEquals("callPhone")) {
                //打电话
                String phoneNumber = uri.getQueryParameter("phoneNumber");
                if (phoneNumber != null) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user places
                    // the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phoneNumber);
                    intent.setData(data);
                    startActivity(intent);
                }
            } else if (type.contentEquals("intoNiceHouseDetail")) {
                //好房楼盘房屋详情
                String houseId = uri.getQueryParameter("houseId");
                String houseType = uri.getQueryParameter("houseType");
                String isEdit = uri.getQueryParameter("isEdit");
                // houseType "1" opens the rent detail, "2" the sale detail and "3" the building
                // detail, and any other value does nothing. isEdit is forwarded only for rent and
                // sale, and only when it is non-empty.
                if (houseId != null && houseType != null) {
                    if ("1".equals(houseType)) {
                        //单独租房
                        Intent mIntent = new Intent(this, QualityNiceHouseBuildingDetailForRentActivity.class);
                        mIntent.putExtra("houseId", houseId);
                        if (isEdit != null && !"".equals(isEdit)) {
                            mIntent.putExtra("isEdit", isEdit);
                        }
                        startActivity(mIntent);
                    } else if ("2".equals(houseType)) {
                        //单独售房
                        Intent mIntent = new Intent(this, QualityNiceHouseBuildingDetailForSellActivity.class);
                        mIntent.putExtra("houseId", houseId);
                        if (isEdit != null && !"".equals(isEdit)) {
                            mIntent.putExtra("isEdit", isEdit);
                        }
                        startActivity(mIntent);
                    } else if ("3".equals(houseType)) {
                        //楼盘
                        Intent mIntent = new Intent(this, QualityNiceHouseBuildingDetailActivity.class);
                        mIntent.putExtra("houseId", houseId);
                        startActivity(mIntent);
                    }
                }
            } else if (type.contentEquals("closeThisPage")) {
                //关闭当前界面
                finish();
            } else if (type.contentEquals("startListenShake")) {
                // Both branches install the same listener and differ only in whether the helper
                // already exists. On a shake, the listener stops the helper first and then calls
                // the page's listenToShake() script.
                if (mSensorHelper != null) {
                    mSensorHelper.setOnShakeListener(new SensorManagerHelper.OnShakeListener() {
                        @Override
                        public void onShake() {
                            if (mSensorHelper != null) {
                                mSensorHelper.stop();
                            }
                            if (webView != null) {
                                webView.evaluateJavascript("javascript:listenToShake()", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                        Log.i(TAG, "得到的结果：" + value);
                                    }
                                });
                            }
                        }
                    });
                } else {
                    mSensorHelper = new SensorManagerHelper(this);
                    mSensorHelper.setOnShakeListener(new SensorManagerHelper.OnShakeListener() {
                        @Override
                        public void onShake() {
                            if (mSensorHelper != null) {
                                mSensorHelper.stop();
                            }
                            if (webView != null) {
                                webView.evaluateJavascript("javascript:listenToShake()", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                        Log.i(TAG, "得到的结果：" + value);
                                    }
                                });
                            }
                        }
                    });
                }
            } else if (type.contentEquals("virtualGoodsDetail")) {
                //电子产品详情
                //进入商品详情页面
                String productId = uri.getQueryParameter("productId");
                if (productId != null) {
                    Intent goodsDetail = new Intent(this, VirtualGoodsDetailTabScrollActivity.class);
                    goodsDetail.putExtra("productId", productId);
                    startActivity(goodsDetail);
                }
            } else if (type.contentEquals("openWebViewUrlPage")) {
                //打开H5页面
                String scheme = uri.toString();

                // replaceAll takes a regular expression, so the question mark is escaped. The
                // "html&" replacement below changes every occurrence, not only the first.
                String deScheme = scheme.replaceAll("app://openWebViewUrlPage\\?webUrl=", "");

                if (deScheme.contains("html&")) {
                    deScheme = deScheme.replaceAll("html&", "html?");
                    Log.i(TAG, "uriNew:" + deScheme);
                }

                Uri uriNew = Uri.parse(deScheme);
                String curvedDisplay = uriNew.getQueryParameter("curvedDisplay");
                Log.i(TAG, "curvedDisplay:" + curvedDisplay);
                // curvedDisplay "1" opens another instance of this activity. Any other value, or
                // no value, opens WebPageActivity with the same address.
                if (deScheme != null && curvedDisplay != null) {
                    if ("1".equals(curvedDisplay)) {
                        Intent mIntent = new Intent(this, ActivityWebPageActivity.class);
                        mIntent.putExtra("webUrl", deScheme);
                        startActivity(mIntent);
                    } else if ("2".equals(curvedDisplay)) {
                        Intent intent = new Intent(this, WebPageActivity.class);
                        intent.putExtra("webUrl", deScheme);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, WebPageActivity.class);
                        intent.putExtra("webUrl", deScheme);
                        startActivity(intent);
                    }
                } else if (deScheme != null) {
                    Intent intent = new Intent(this, WebPageActivity.class);
                    intent.putExtra("webUrl", deScheme);
                    startActivity(intent);
                }
            } else if (type.contentEquals("myNsBalance")) {
                //我的余额
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                //进入我的余额页面
                Intent intent = new Intent(this, MyBalanceActivity.class);
                startActivity(intent);
            } else if (type.contentEquals("niceShopCategory")) {
                //nice商城品类
                String categoryId = uri.getQueryParameter("categoryId");
                String advertisementName = uri.getQueryParameter("advertisementName");
                if (categoryId != null && advertisementName != null) {
                    Intent mIntent = new Intent(this, ClassesLinkShowActivity2.class);
                    mIntent.putExtra("categoryId", categoryId);
                    mIntent.putExtra("advertisementName", advertisementName);
                    startActivity(mIntent);
                }
            } else if (type.contentEquals("intoInviteNewUserGetCashTicket")) {
                //跳转到邀请有礼页面
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent myCoupon = new Intent(this, InviteBenefitDetailActivity2.class);
                startActivity(myCoupon);
            } else if (type.contentEquals("intoStaffBenefitsListPage")) {
                //跳转到员工福利列表
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent myCoupon = new Intent(this, EmployeeBenefitActivity.class);
                startActivity(myCoupon);
            } else if (type.contentEquals("niceShopMallChoosePayWays")) {
                //跳转到支付方式选择 订单id 订单编号 需要支付的实际金额 payablePrice
                String orderId0 = uri.getQueryParameter("orderId");
                String orderCode = uri.getQueryParameter("orderCode");
                String payablePrice = uri.getQueryParameter("amount");
                if (orderId0 != null && orderCode != null && payablePrice != null) {
                    mXiaDanOrderBean = new XiaDanOrderBean(Integer.parseInt(orderId0), orderCode, payablePrice);
                    Intent intent = new Intent(this, WXPayEntryActivity.class);
                    intent.putExtra("orderbean", mXiaDanOrderBean);
                    startActivity(intent);
                    // Slides the payment screen up from the bottom and gives this screen no exit
                    // animation.
                    overridePendingTransition(R.anim.push_bottom_in, 0);
                }
            } else if (type.contentEquals("useOrdercodeNiceShopMallChoosePayWays")) {
                //跳转到支付方式选择 订单编号 需要支付的实际金额 payablePrice
                String orderId0 = uri.getQueryParameter("orderCode");
                String payablePrice = uri.getQueryParameter("amount");
                if (orderId0 != null && payablePrice != null) {
                    // This variant has only an order code, so the numeric id is 0 and the second
                    // payment screen is used.
                    mXiaDanOrderBean = new XiaDanOrderBean(0, orderId0, payablePrice);
                    Intent intent = new Intent(this, WXPayEntryActivity2.class);
                    intent.putExtra("orderbean", mXiaDanOrderBean);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_bottom_in, 0);
                }
            } else if (type.contentEquals("intoNiceHouseRentList")) {
                //跳转到租房养房列表页面
                startActivity(new Intent(this, WantRentHouseActivity.class));
            } else if (type.contentEquals("intoNiceHouseSaleList")) {
                //跳转到买房卖房列表页面
                startActivity(new Intent(this, WantBuyHouseActivity.class));
            } else if (type.contentEquals("intoNiceHouseBuildingList")) {
                //跳转到楼盘列表
                startActivity(new Intent(this, QualityNiceHouseNsBuildingActivity.class));
            } else if (type.contentEquals("showShopOrderListPage")) {
                //返回商城首页并展示订单列表
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent i = new Intent(this, MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);

                Runnable mRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Posted 300 ms after MainActivity is asked to start. The event is sticky,
                        // so a subscriber that registers after the post still receives it. This
                        // screen finishes in the same step.
                        EventBus.getDefault().postSticky(new MessageEvent("show_order_list_activity"));
                        finish();
                    }
                };
                mHandler.postDelayed(mRunnable, 300);
            } else if (type.contentEquals("openNiceSportsHomePage")) {
                //打开运动首页
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(this, NiceSportsActivity.class);
                startActivity(intent);
            } else if (type.contentEquals("openMiniProgram")) {
                ///跳转小程序
                String newDecode = uri.getQueryParameter("needDeEncode");
                String mAppId = uri.getQueryParameter("appId");
                String mSuffix = uri.getQueryParameter("path");
                // The page names which parameter needs decoding by repeating its value in
                // needDeEncode. java.net.URI.getPath returns the decoded path, so a path given as
                // %2Fpages%2Findex becomes /pages/index.
                if (newDecode != null && mAppId.equals(newDecode)) {
                    String myscheme = mAppId;
                    // 请求第一次解码，然后得到url
                    URI myURI = new URI(myscheme);
                    mAppId = myURI.getPath();
                }

                if (newDecode != null && mSuffix.equals(newDecode)) {
                    String myscheme = mSuffix;
                    // 请求第一次解码，然后得到url
                    URI myURI = new URI(myscheme);
                    mSuffix = myURI.getPath();
                }

                // Uses the WeChat app id string shown. If WeChat is not installed, only a toast
                // appears; otherwise a release-type mini program request is sent after the user
                // confirms in a dialog.
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
                if (!api.isWXAppInstalled()) {
                    ToastUtils.show("未安装微信");
                } else {
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = mAppId; // 小程序id
                    req.path = mSuffix;
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2

                    new androidx.appcompat.app.AlertDialog.Builder(ActivityWebPageActivity.this)
                            .setTitle("跳转提示")
                            .setMessage("此操作将离开示例商城并打开「微信」，是否前往？")
                            .setPositiveButton("确定", (dialog, which) -> {
                                api.sendReq(req);
                            })
                            .setNegativeButton("取消", (dialog, which) -> {
                            })
                            .show();
                }
            } else if (type.contentEquals("openChildrenHomePage")) {
                //优品国度
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(this, ChildrenCountryActivity.class);
                startActivity(intent);
            } else if (type.contentEquals("openPropertyServiceHomePage")) {
                //打开物业管家
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(this, CommunityStewardActivity2.class);
                startActivity(intent);
            } else if (type.contentEquals("openSmartParkHomePage")) {
                //打开智慧停车
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(this, SmartParkActivity.class);
                startActivity(intent);
            } else if (type.contentEquals("openNiceGoodHomePage")) {
                //跳转到好房首页
                Log.i(TAG, "打开示例好房首页");
                Intent intent = new Intent(this, QualityNiceHouseActivity.class);
                startActivity(intent);
            } else if (type.contentEquals("openLoginPage")) {
                //打开登陆页面
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("fromWhere", "fromWebpage");
                startActivity(intent);
            } else if (type.contentEquals("intoGoodsDetail")) {
                //进入商品详情页面
                String productId = uri.getQueryParameter("productId");
                Log.i(TAG, "商品id: " + productId);
                Intent goodsDetail = new Intent(this, ChildrenGoodsDetailTabScrollActivity.class);
                goodsDetail.putExtra("productId", productId);
                startActivity(goodsDetail);
            } else if (type.contentEquals("openSearchCarsChargePage")) {
                //打开车辆收费页面
                String targetAuthKey = uri.getQueryParameter("targetAuthKey");
                String plateNo = uri.getQueryParameter("plateNo");
                // With a target authKey, the parking screen receives a bean holding that key and
                // the plate number, or an empty plate. Without one, it opens with no extras.
                if (targetAuthKey != null && !"".equals(targetAuthKey)) {
                    if (plateNo != null && !"".equals(plateNo)) {
                        //一并带过去
                        ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean mShoperSmartParkingVerifyUserQrCodeBean =
                                new ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean(targetAuthKey, plateNo);

                        Intent intent = new Intent(this, ShoperPayCarMoneySearchCarsActivity.class);
                        intent.putExtra("shoperSmartParkingVerifyUserQrCodeBean", mShoperSmartParkingVerifyUserQrCodeBean);
                        startActivity(intent);
                    } else {
                        //带过去查询一次
                        ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean mShoperSmartParkingVerifyUserQrCodeBean =
                                new ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean(targetAuthKey, "");

                        Intent intent = new Intent(this, ShoperPayCarMoneySearchCarsActivity.class);
                        intent.putExtra("shoperSmartParkingVerifyUserQrCodeBean", mShoperSmartParkingVerifyUserQrCodeBean);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(this, ShoperPayCarMoneySearchCarsActivity.class);
                    startActivity(intent);
                }

            } else if (type.contentEquals("openShoperFeedbackPage")) {
                //打开商家留言page
                if (!MyApplication.getApplication().isLogin()) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("fromWhere", "fromPlatformActivity");
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent(this, ShoperResponseActivity.class);
                startActivity(intent);
            } else if (type.contentEquals("openNiceGoodHouseRentAndSellHomePage")) {
                //打开租房买房page
                Intent intent = new Intent(this, QualityRentAndSellHouseActivity.class);
                startActivity(intent);
            } else if (type.contentEquals("intoEmployeePage")) {
                //跳转到员工页面
                Intent intent = new Intent(this, EmployeeActivity.class);
                startActivity(intent);
            } else if (type.contentEquals("previewPicture")) {
                //查看图片
                IX5WebViewBase.HitTestResult result = webView.getX5HitTestResult();
                int type1 = result.getType();
                // 5: 图片, 8: 带链接的图片
                if (type1 == 5 || type1 == 8) {
                    String imgUrl = result.getExtra();
                    Log.i(TAG, "img url:" + imgUrl);
                    Log.i(TAG, "图片地址:" + imgUrl);
                    if (!TextUtils.isEmpty(imgUrl)) {
                        // Opens a full-screen preview with a download button and drag-to-close
                        // turned off.
                        ImagePreview.getInstance()
                                .setContext(this)
                                .setImage(imgUrl)
                                .setEnableDragClose(false)
                                .setShowDownButton(true)
                                .start();
                    }
                }
            } else if (type.contentEquals("closeThisWebViewPage")) {
                //关闭这个界面
                finish();
            }
        } catch (Exception e) {
            Log.i(TAG, "app:的url解析出错");
        }
    }

    private void requestShareGetOneTime() {
        // Called from shareListener after any successful share, including shares from the header
        // icon, which reuse the last activity id set by shareToWechat or an empty string.
        if (mActivityid == null) {
            mActivityid = "";
        }
        PostStringBuilder mPostStringBuilder = OkHttpUtils.postString().url("https://shop-api.example/api/v1/shop/index.aspx");
        // Sends the current user's authKey with the activity id under the
        // "midAutumn_updatesharstate" method.
        UpdateShareStateRequest mRequest = new UpdateShareStateRequest(2,
                "midAutumn_updatesharstate",
                new UpdateShareStateRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mActivityid)
        );
        mPostStringBuilder.content(new Gson().toJson(mRequest));
        mPostStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i("ActivityWebPageActivity", response);
                    UpdateShareStateResponse.ResultBean mResultBean = JSONObject.parseObject(response, UpdateShareStateResponse.class).getResult();
                    // On success the server's message is toasted and the stored address reloads so
                    // the page reflects the new share state. On failure only the message is shown.
                    if ("success".equals(mResultBean.getStatus())) {
                        if (mResultBean.getData() != null) {
                            ToastUtils.show(mResultBean.getData());
                        }
                        refreshLoginData(webUrl);
                    } else {
                        if (mResultBean.getData() != null) {
                            ToastUtils.show(mResultBean.getData());
                        }
                    }
                } catch (Exception e) {
                    Log.i("ActivityWebPageActivity", "邀请福利详情数据解析失败");
                }
            }
        });
    }

    /**
     * Passed to every share started on this screen. Only a successful result triggers the report
     * to the server; start, failure and cancel do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        /**
         * @des 分享成功的回调
         */

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            requestShareGetOneTime();
        }

        /**
         * @des 分享失败的回调
         */

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        /**
         * @des 分享取消的回调
         */

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history. With no history left, closeActivity finishes the
        // screen and the key is then also passed to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void closeActivity() {
        // Removes the view from its parent before destroying it. The field is not cleared, so
        // onDestroy destroys the same view again.
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
        }
        finish();
    }

    /**
     * 展示一个功能Dialog包含取消保存
     */
    private void showFunctionDialog(String posterImg) {
        // Shows the poster centered at full width with close and save actions, reusing the shared
        // dialog field. Saving does not close the dialog.
        mAlertDialog = new AlertDialog.Builder(this, R.style.full_width_dialog).create();
        View mView = View.inflate(ActivityWebPageActivity.this, R.layout.dialog_poster_show_dialog, null);
        mView.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        mView.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The file name is the current time in milliseconds with a .png ending, so
                    // each save writes a new file.
                    Url2File(posterImg, System.currentTimeMillis() + ".png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        ImageView mImgGoodsPoster = mView.findViewById(R.id.iv_goods_poster);
        // Shows the placeholder image until Glide finishes loading the poster.
        Glide.with(this)
                .load(posterImg)
                .placeholder(R.mipmap.icon_menu_is_nothing)
                .dontAnimate()
                .into(mImgGoodsPoster);
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.setCancelable(true);
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setContentView(mView);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public File Url2File(final String urlString, String fileName) throws Exception {
        // Only sets up the connection on the calling thread; the network request happens when the
        // worker thread calls getInputStream. The connect timeout is 5 seconds.
        URL url = new URL(urlString);
        final HttpURLConnection conn = (HttpURLConnection) url
                .openConnection();
        conn.setRequestMethod("GET");
        conn.setConnectTimeout(5000);
        // The file is written to the root of external storage under the given name.
        final File file = new File(Environment
                .getExternalStorageDirectory() + File.separator + fileName);

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The whole response body is read into memory and then written to the file in
                    // one call.
                    byte[] getData = readInputStream(conn.getInputStream());
                    FileOutputStream fos = new FileOutputStream(file);
                    fos.write(getData);
                    if (fos != null) {
                        fos.close();
                    }
                    // The media scanner broadcast makes the new image appear in gallery apps. The
                    // toast is posted to the UI thread because this code runs on the worker
                    // thread.
                    Uri localUri = Uri.fromFile(file);
                    Intent localIntent = new Intent(
                            android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
                    sendBroadcast(localIntent);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("保存相册成功");
                        }
                    });
                } catch (FileNotFoundException e) {
                    // Download and write failures are only printed, so the user sees no toast and
                    // the file may be missing or empty.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();


        // Returned at once, before the worker thread has written anything, so callers cannot rely
        // on the file existing yet.
        return file;
    }

    public static byte[] readInputStream(InputStream inputStream)
            throws Exception {
        // Reads in chunks of up to 1024 bytes until read returns -1. For example, a 2500-byte body
        // could arrive as 1024, 1024 and 452 bytes. The input stream is closed here, so callers
        // must not reuse it.
        byte[] buffer = new byte[1024];
        int len = 0;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while ((len = inputStream.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        byte[] data = bos.toByteArray();
        inputStream.close();
        return data;
    }

    /**
     * 得到当前透明度.
     */
    public float getAlphaFloat(int dis) {
        // Fades linearly over the first 200 pixels: 0 gives 0, 50 gives 0.25, 100 gives 0.5, and
        // 200 or more stays at 1.
        if (dis == 0) {
            return 0f;
        } else if (dis < 200) {
            // 当滚动的距离小于200的时候, 计算当前的透明度.
            return (float) (dis * (1.0 / 200));
        } else {
            return 1f;
        }
    }
}
