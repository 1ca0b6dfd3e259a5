package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.databinding.ActivityWebpageBinding;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.XiaDanOrderBean;
import com.valdetix.nsy.utils.StringUtils;
import com.valdetix.nsy.wxapi.WXPayEntryActivity;
import com.valdetix.nsy.wxapi.WXPayEntryActivity2;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通用网页页面
 * extras: webUrl 网页地址, webTitle 标题, titleColor/titleBackColor 标题栏颜色,
 * ordertype 订单类型(3 为购物车/立即购买的计算订单页面, 传给支付页面)
 */
public class WebPageActivity extends AppCompatActivity {
    private static final String TAG = "WebPageActivity";

    private ActivityWebpageBinding mBinding;
    private String mWebUrl;
    private String mWebTitle;
    /**
     * Holds -1 when no "ordertype" extra is given. Only the value 3 lets a payment message close
     * this page, and the value is passed unchanged to the payment screens that callNative opens.
     */
    private int mOrderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWebpageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        Intent intent = getIntent();
        mWebUrl = intent.getStringExtra("webUrl");
        mWebTitle = intent.getStringExtra("webTitle");
        mOrderType = intent.getIntExtra("ordertype", -1);
        String titleColor = intent.getStringExtra("titleColor");
        String titleBackColor = intent.getStringExtra("titleBackColor");

        // An empty webTitle still clears the title text here, and onReceivedTitle then replaces it
        // with the page's own title because the field is empty.
        if (mWebTitle != null) {
            mBinding.webpageTitle.setText(mWebTitle);
        }
        // Both colours share one try, so an unparseable titleColor such as "zzz" throws before the
        // background colour is tried. In that case the background keeps its layout colour.
        try {
            if (!TextUtils.isEmpty(titleColor)) {
                mBinding.webpageTitle.setTextColor(Color.parseColor(titleColor));
            }
            if (!TextUtils.isEmpty(titleBackColor)) {
                mBinding.webpageHeader.setBackgroundColor(Color.parseColor(titleBackColor));
            }
        } catch (IllegalArgumentException e) {
            Log.i(TAG, "标题栏颜色格式错误");
        }

        // The back arrow goes one step back in the page history while there is one, and closes the
        // screen only on the first page.
        mBinding.webpageBack.setOnClickListener(v -> {
            if (mBinding.webpageWebview.canGoBack()) {
                mBinding.webpageWebview.goBack();
            } else {
                finish();
            }
        });
        // The close button finishes at once, whatever history the WebView holds.
        mBinding.tvCloseButton.setOnClickListener(v -> finish());

        WebView webView = mBinding.webpageWebview;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's title is used only when no webTitle extra was given. It is cut to 15
                // characters, so a 20-character title shows its first 15.
                if (TextUtils.isEmpty(mWebTitle) && title != null) {
                    mBinding.webpageTitle.setText(title.length() > 15 ? title.substring(0, 15) : title);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Runs on each link the page follows, before the new URL loads. The close button
                // is shown only once there is a page to go back to.
                mBinding.tvCloseButton.setVisibility(view.canGoBack() ? View.VISIBLE : View.GONE);
                Uri uri = Uri.parse(url);
                if ("app".equals(uri.getScheme())) {
                    callNative(uri);
                    return true;
                }
                if (url.startsWith("tel:")) {
                    // ACTION_DIAL opens the dialer with the number filled in and places no call.
                    startActivity(new Intent(Intent.ACTION_DIAL, uri));
                    return true;
                }
                // Returning false lets the WebView load every other URL itself.
                return false;
            }
        });

        // With no URL the WebView stays blank, but the page still registers for messages.
        if (!TextUtils.isEmpty(mWebUrl)) {
            webView.loadUrl(mWebUrl);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before the WebView is destroyed stops a late message from reloading a
        // destroyed view.
        EventBus.getDefault().unregister(this);
        mBinding.webpageWebview.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (mBinding.webpageWebview.canGoBack()) {
            mBinding.webpageWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        String message = messageEvent.getMessage();
        if ("login_success".equals(message) || "refresh_activity_webpage_activity_login_after".equals(message)) {
            // 登录成功后把用户key拼进url重新加载(只给本应用自己的网页)
            if (!TextUtils.isEmpty(mWebUrl) && !mWebUrl.contains("authKey") && MyApplication.getApplication().isLogin()
                    && StringUtils.isOwnWebPage(mWebUrl)) {
                mWebUrl = mWebUrl + (mWebUrl.contains("?") ? "&" : "?") + "authKey="
                        + MyApplication.getApplication().currentUser.getAuthKey();
                mBinding.webpageWebview.loadUrl(mWebUrl);
            }
        } else if ("no_pay_close_pay_activity_from_shopcar".equals(message) || "pay_success".equals(message)) {
            // 计算订单页面在支付完成或放弃支付后关闭
            if (mOrderType == 3) {
                // Any other order type ignores both payment messages, so ordinary pages stay open.
                finish();
            }
        }
    }

    /**
     * 网页通过 app://xxx 调用原生页面
     */
    private void callNative(Uri uri) {
        String host = uri.getHost();
        if (host == null) {
            return;
        }
        if (host.contentEquals("closeThisPage")) {
            finish();
        } else if (host.contentEquals("openLoginPage")) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("fromWhere", "fromWebpage");
            startActivity(intent);
        } else if (host.contentEquals("intoGoodsDetail")) {
            String productId = uri.getQueryParameter("productId");
            // Without productId nothing opens, and the link is still consumed.
            if (productId != null) {
                Intent intent = new Intent(this, GoodsDetailTabScrollActivity.class);
                intent.putExtra("productId", productId);
                startActivity(intent);
            }
        } else if (host.contentEquals("gotoShopMainPage")) {
            startActivity(new Intent(this, MainActivity.class));
        } else if (host.contentEquals("niceShopMallChoosePayWays")) {
            String orderId = uri.getQueryParameter("orderId");
            String orderCode = uri.getQueryParameter("orderCode");
            String amount = uri.getQueryParameter("amount");
            // All three parameters are needed; orderId is parsed to an int, so "42" gives 42.
            if (orderId != null && orderCode != null && amount != null) {
                Intent intent = new Intent(this, WXPayEntryActivity.class);
                intent.putExtra("orderbean", new XiaDanOrderBean(Integer.parseInt(orderId), orderCode, amount));
                // Passing the order type on lets the payment screen's result messages come back
                // here with the same type.
                intent.putExtra("ordertype", mOrderType);
                startActivity(intent);
                // The payment screen slides in from the bottom; 0 gives this page no exit
                // animation.
                overridePendingTransition(R.anim.push_bottom_in, 0);
            }
        } else if (host.contentEquals("useOrdercodeNiceShopMallChoosePayWays")) {
            String orderCode = uri.getQueryParameter("orderCode");
            String amount = uri.getQueryParameter("amount");
            if (orderCode != null && amount != null) {
                Intent intent = new Intent(this, WXPayEntryActivity2.class);
                // This path has no order id, so it passes 0 and identifies the order by its code
                // alone.
                intent.putExtra("orderbean", new XiaDanOrderBean(0, orderCode, amount));
                intent.putExtra("ordertype", mOrderType);
                startActivity(intent);
                overridePendingTransition(R.anim.push_bottom_in, 0);
            }
        } else if (host.contentEquals("openWebViewUrlPage")) {
            String webUrl = uri.getQueryParameter("webUrl");
            if (!TextUtils.isEmpty(webUrl)) {
                // Opens a new instance of this same screen with only webUrl. Its title therefore
                // comes from the page, and its order type is -1.
                Intent intent = new Intent(this, WebPageActivity.class);
                intent.putExtra("webUrl", webUrl);
                startActivity(intent);
            }
        } else {
            // Unknown hosts are only logged; shouldOverrideUrlLoading still returns true, so the
            // link does not load.
            Log.i(TAG, "未处理的网页调用: " + host);
        }
    }
}
