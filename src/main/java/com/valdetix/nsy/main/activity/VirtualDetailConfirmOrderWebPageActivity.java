/*
 * Hosts a web page passed in through intent extras, adding the logged-in user's auth key to the
 * URL, and bridges that page to native screens. Links using the app: scheme are intercepted by the
 * WebViewClient, and callNative routes each one by its host to a native activity, the dialer or
 * payment. When a "pay_success" EventBus message arrives, a page function is run and mIsFinish
 * becomes 2, so the back key closes the screen instead of walking history. Permission and activity
 * results are forwarded to the location chrome client's listener, and file-chooser results go to
 * mUploadMessage. EventBus registration in onCreate is paired with unregistering in onDestroy.
 */
package com.valdetix.nsy.main.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.XiaDanOrderBean;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.ProgressWebView;
import com.valdetix.nsy.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VirtualDetailConfirmOrderWebPageActivity extends BaseActivity {

    private ImageView imgBack;
    private ProgressWebView webView;
    private TextView mTvTitle;
    private String webUrl;
    private String webTitle;
    private ProgressDialog mDialog;
    private String TAG = "VirtualDetailConfirmOrderWebPageActivity";
    private XiaDanOrderBean mXiaDanOrderBean;
    private LocationWebChromeClient mLocationWebChromeClient;
    /**
     * Only onMessageEvent writes this field, and nothing sets it back to 1 while the activity
     * lives.
     */
    private int mIsFinish = 1;  //点击返回的时候，如果加载的当前页是执行完支付功能的页面则mIsFinish改为2，用来关闭当前页面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_detail_confirm_order_webpage);
        // The field keeps the URL exactly as passed in. refreshLoginData appends the auth key to
        // its own parameter copy, so onKeyDown builds homeUrl from this value without the key.
        webUrl = getIntent().getStringExtra("webUrl");
        webTitle = getIntent().getStringExtra("webTitle");
        imgBack = (ImageView) findViewById(R.id.webpage_back);
        mTvTitle = (TextView) findViewById(R.id.webpage_title);
        webView = (ProgressWebView) findViewById(R.id.webpage_webview);
        // Runs before the first load, because it installs the WebViewClient that intercepts app:
        // links and shows or hides the loading dialog.
        setListener();
        mTvTitle.setText(webTitle);

        // JavaScript is needed because the page triggers app: navigation, and onMessageEvent calls
        // a page function through evaluateJavascript.
        webView.getSettings().setJavaScriptEnabled(true);
        // 增加了允许js代码调用window.open的处理。
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);      //支持通过JS打开新窗口
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);             //不使用缓存
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        // 禁止使用同一个webview打开多个网页
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);


        // On title changes, a non-empty page title wins; otherwise the title from the intent is
        // shown again.
        mLocationWebChromeClient = new LocationWebChromeClient(this) {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.i(TAG, "走了onReceivedTitle方法 : "+title);
                if(title != null && !"".equals(title)){
                    mTvTitle.setText(title);
                }else if(webTitle != null){
                    mTvTitle.setText(webTitle);
                }
            }
        };
        webView.setWebChromeClient(mLocationWebChromeClient);
        // Loads only after the clients are installed, so the first page start already shows the
        // dialog and its links are intercepted.
        refreshLoginData(webUrl);

        //注册订阅
        EventBus.getDefault().register(this);
    }

    /**
     * 接收Eventbus发来的内容
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {

        // ThreadMode.MAIN delivers this on the UI thread, which WebView calls require. Messages
        // other than "pay_success" are ignored.
        if ("pay_success".equals(messageEvent.getMessage())) {
            //支付成功的回调。
            webView.evaluateJavascript("javascript:OpenAppAddress()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    //无论返回什么，点击返回键的时候都关闭当前页面
                    mIsFinish = 2;
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        //反注册EventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so a permission request started by the location chrome client can finish its
        // own flow.
        if(mLocationWebChromeClient != null && mLocationWebChromeClient.getLocationWebChromeClientListener() != null){
            mLocationWebChromeClient.getLocationWebChromeClientListener().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void refreshLoginData(String webUrl){

        if(MyApplication.getApplication().isLogin()){
            // For example, "page?id=3" becomes "page?id=3&authKey=K", and "page" becomes
            // "page?authKey=K". A logged-out user gets the URL unchanged.
            if(webUrl.contains("?")){
                webUrl = webUrl + "&authKey=" + MyApplication.getApplication().currentUser.getAuthKey();
            }else{
                webUrl = webUrl + "?authKey=" + MyApplication.getApplication().currentUser.getAuthKey();
            }
        }
        Log.i(TAG, "refreshLoginData走了");
        webView.loadUrl(webUrl);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setListener(){
        // Cancelable, so the back key can dismiss it. It is shown on every page start and
        // dismissed on every page finish.
        mDialog=new ProgressDialog(this);
        mDialog.setMessage("加载中");
        mDialog.setCancelable(true);
        imgBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                closeActivity();
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mDialog.dismiss();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.i(TAG, "onPageStarted走了");
                mDialog.show();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // On this older callback, app: links go to callNative and are consumed. URLs with
                // the prefix checked below are consumed without loading, and anything else loads
                // normally.
                Uri uri = Uri.parse(url);
                if (uri.getScheme().contentEquals("app")) {
                    callNative(uri);
                    return true;
                }
                if (url.startsWith("baidu")) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Below API 21 the request is left to the default handling. From 21 on, only the
                // app: scheme is intercepted; the prefix check of the other overload is not
                // repeated here.
                if(Build.VERSION.SDK_INT < 21){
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

        webView.setWebChromeClient(new MyChromeClient());
    }

    /**
     * 处理网页中 app: 协议的链接，按 host 打开对应的原生页面
     */
    private void callNative(Uri uri) {

        try {
            // The host picks the action, and query parameters carry its arguments; a host matching
            // no branch does nothing. Any exception, such as a null host or a non-numeric orderId,
            // is caught below and only logged.
            String host = uri.getHost();
            if (host.contentEquals("openMyNsTicketListPage")) { //点击立即使用，进入到我的票券界面

                // The ticket list requires login; otherwise a toast is shown and the page stays.
                if(!MyApplication.getApplication().isLogin()){
                    ToastUtils.show("请先登录");
                    return;
                }
                Intent intent = new Intent(this, MyNsTicketActivity.class);
                startActivity(intent);

            } else if (host.contentEquals("intoMyCashCoupon")) { //点击查看我的代金券，进入到我的代金券页面

                // When the application has a coupon list URL, it is opened in WebPageActivity;
                // otherwise the native coupon screen opens.
                if(MyApplication.myCouponListUrl != null && !"".equals(MyApplication.myCouponListUrl)){
                    Intent intent = new Intent(VirtualDetailConfirmOrderWebPageActivity.this, WebPageActivity.class);
                    intent.putExtra("webUrl", MyApplication.myCouponListUrl);
                    intent.putExtra("webTitle", "纳思·品致");
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(VirtualDetailConfirmOrderWebPageActivity.this, MyCouponActivity.class);
                    startActivity(intent);
                }

            } else if(host.contentEquals("intoActivityGoodsDetail")){ //进入到活动中某个商品的详情
                String productId = uri.getQueryParameter("productId");
                Log.i(TAG, "商品id: "+productId);
                Intent intent = new Intent(this, GoodsDetailTabScrollActivity.class);
                intent.putExtra("productId", productId);
                intent.putExtra("fromWhere", "platformHome");
                startActivity(intent);

            }else if(host.contentEquals("gotoShopingCard")){ //进入到购物车页面
                // CLEAR_TOP brings back an existing MainActivity, and the sticky post lets the
                // cart fragment receive the switch even if it subscribes later. This page then
                // finishes.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("fromWhere", "platformHome");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                //发送到购物车Fragment跳到购物车页面
                EventBus.getDefault().postSticky(new MessageEvent("show_shopingCar_fragment"));

                finish();
            }else if(host.contentEquals("gotoShopMainPage")){ //进入到商城主界面
                Intent intent = new Intent(this, MainActivity.class);

                /*
                 * FLAG_ACTIVITY_CLEAR_TOP 如果在任务栈中已经有一个相同的 Activity 实例,则在它前面的所有活动将会被关闭,而
                 * 它自己显示在顶部.
                 */
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }else if(host.contentEquals("callPhone")){ //拨打联系电话
                String phoneNumber = uri.getQueryParameter("phoneNumber");
                // A missing phoneNumber is ignored. ACTION_DIAL only fills in the dialer and
                // places no call.
                if(phoneNumber != null){
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phoneNumber);
                    intent.setData(data);
                    startActivity(intent);
                }
            } else if(host.contentEquals("intoNiceHouseDetail")){ //进入到房屋详情页面
                String houseId = uri.getQueryParameter("houseId");
                String houseType = uri.getQueryParameter("houseType");
                String isEdit = uri.getQueryParameter("isEdit");
                // Both houseId and houseType are required. Type 3 opens the general detail screen
                // without passing isEdit, and any other type opens nothing.
                if(houseId == null || houseType == null){
                    return;
                }

                //1为出租房；2为出售房
                if("1".equals(houseType)){
                    Intent intent = new Intent(this, QualityNiceHouseBuildingDetailForRentActivity.class);
                    intent.putExtra("houseId", houseId);
                    if(isEdit != null && !"".equals(isEdit)){
                        intent.putExtra("isEdit", isEdit);
                    }
                    startActivity(intent);

                }else if("2".equals(houseType)){

                    Intent intent = new Intent(this, QualityNiceHouseBuildingDetailForSellActivity.class);
                    intent.putExtra("houseId", houseId);
                    if(isEdit != null && !"".equals(isEdit)){
                        intent.putExtra("isEdit", isEdit);
                    }
                    startActivity(intent);

                }else if("3".equals(houseType)){

                    Intent intent = new Intent(this, QualityNiceHouseBuildingDetailActivity.class);
                    intent.putExtra("houseId", houseId);
                    startActivity(intent);

                }
            } else if(host.contentEquals("closeThisPage")){
                finish();
            } else if(host.contentEquals("niceShopMallChoosePayWays")){ //前往支付
                String orderId = uri.getQueryParameter("orderId");
                String orderCode = uri.getQueryParameter("orderCode");
                String amount = uri.getQueryParameter("amount");
                // All three parameters are required, and orderId must parse as an int. For
                // example, "1024" works, while "abc" throws NumberFormatException, which the catch
                // below logs. The built bean is kept in mXiaDanOrderBean and passed to the payment
                // activity, which slides up from the bottom.
                if(orderId == null || orderCode == null || amount == null){
                    return;
                }

                mXiaDanOrderBean = new XiaDanOrderBean(Integer.parseInt(orderId), orderCode, amount);
                Intent intent = new Intent(this, WXPayEntryActivity.class);
                intent.putExtra("orderbean", mXiaDanOrderBean);
                startActivity(intent);
                overridePendingTransition(R.anim.push_bottom_in,0);
            }

        } catch (Exception e) {
            Log.i(TAG, "app:的url解析出错");
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // For a file-chooser result, a canceled pick or a missing intent delivers null, so the
        // page's pending file input still completes. The callback is then cleared, so a second
        // result is ignored. Other request codes go to the location listener, for the return from
        // location settings.
        if (requestCode==FILECHOOSER_RESULTCODE)
        {
            if (null == mUploadMessage) return;
            Uri result = intent == null || resultCode != RESULT_OK ? null
                    : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;

        }else{
            if(mLocationWebChromeClient != null && mLocationWebChromeClient.getLocationWebChromeClientListener() != null){
                if(mLocationWebChromeClient.getLocationWebChromeClientListener().onReturnFromLocationSetting(requestCode)){

                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For example, a webUrl of "base" gives "base/html/index.html", built from the field
        // without the auth key.
        String homeUrl = webUrl + "/html/index.html";
        Log.i("webViewUrl:", String.valueOf(webView.getUrl()));
        // The back key walks history only when there is history, the page is not homeUrl and
        // mIsFinish is not 2. Otherwise closeActivity runs, and the key is still passed to the
        // superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            //如果既不是当前的home首页，又不是支付成功之后的页面，则直接返回前一页
            if (!homeUrl.equals(webView.getUrl()) && mIsFinish != 2) {
                webView.goBack();
                return true;
            }
        }
        if (keyCode == KeyEvent.KEYCODE_BACK){
            closeActivity();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Detaches the WebView from its parent before destroying it, then finishes; webView must not
     * be used after this call.
     */
    private void closeActivity(){
        if(webView != null){

            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();

        }
        finish();
    }

    /**
     * alert弹出
     */
    class MyChromeClient extends WebChromeClient{
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Shows the message in a non-cancelable dialog with one OK button. result.confirm() is
            // called at once, so the page's alert returns without waiting for the dialog to be
            // dismissed.
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setTitle("提示").setMessage(message).setPositiveButton("确定", null);
            b.setCancelable(false);
            b.setIcon(R.mipmap.ns_app_logo);
            b.create().show();
            result.confirm();
            return true;
        }

        //For Android 4.1
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)
        {
            // Each openFileChooser variant stores the callback and opens a chooser under
            // FILECHOOSER_RESULTCODE. This variant limits the pick to images, while the other two
            // allow any type.
            mUploadMessage = uploadMsg;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult( Intent.createChooser( intent, "完成操作需要使用" ), FILECHOOSER_RESULTCODE );
        }

        // For Android 3.0+
        public void openFileChooser( ValueCallback<Uri> uploadMsg, String acceptType )
        {
            mUploadMessage = uploadMsg;
            Intent intent = new Intent( Intent.ACTION_GET_CONTENT );
            intent.addCategory( Intent.CATEGORY_OPENABLE );
            intent.setType( "*/*" );
            startActivityForResult(
                    Intent.createChooser( intent, "File Chooser" ),
                    FILECHOOSER_RESULTCODE );
        }

        // For Android 3.0-
        public void openFileChooser( ValueCallback<Uri> uploadMsg )
        {
            mUploadMessage = uploadMsg;
            Intent intent = new Intent( Intent.ACTION_GET_CONTENT );
            intent.addCategory( Intent.CATEGORY_OPENABLE );
            intent.setType( "*/*" );
            startActivityForResult(
                    Intent.createChooser( intent, "file Browser" ),
                    FILECHOOSER_RESULTCODE );

        }
    }

    /**
     * Holds the pending upload callback between openFileChooser and onActivityResult; null means
     * no pick is pending.
     */
    public ValueCallback<Uri> mUploadMessage;
    public static final int FILECHOOSER_RESULTCODE=1;
}
