/*
 * Shows a launch advertisement, either an image or a web page, then opens PlatformMainActivity
 * after a countdown. The ad data, its content type and the countdown length arrive as Intent
 * extras. Type 1 loads the image with Glide and starts the countdown at once. Any other type loads
 * the page in the Tencent WebView and starts the countdown only when the page reports full
 * progress. One Handler and Runnable drive the countdown. The skip tap, the end of the countdown
 * and onDestroy each clear the Handler's queue, so a pending tick cannot open the main screen
 * again.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.AdvertisementResponse;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.InputStream;

public class AdvertisementActivity extends AppCompatActivity {
    private static final String TAG = "AdvertisementActivity";
    private ImageView mIvLauncherImg;
    private Handler mHandler;
    private TextView mTvCountDown;
    private Runnable mRunnable;
    /**
     * Seconds left; the Runnable lowers it by one on each tick.
     */
    private int mTimeFlag;
    private WebView mWebViewAdvertise;
    /**
     * 1 selects the image ad; any other value, including the -1 default, takes the web page path.
     */
    private int mContentType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertisement);
        mIvLauncherImg = findViewById(R.id.iv_launcher_img);
        //广告页面加载
        mWebViewAdvertise = findViewById(R.id.webview_advertisement_page);
        //接收闪屏信息
        AdvertisementResponse.ResultBean.AdvertiseBean advertiseBean = (AdvertisementResponse.ResultBean.AdvertiseBean) getIntent().getSerializableExtra("advertiseList");
        //内容类型
        mContentType = getIntent().getIntExtra("contentType", -1);
        // The countdown starts from the "impressions" extra, or 5 when it is absent.
        mTimeFlag = getIntent().getIntExtra("impressions", 5);
        // advertiseBean must be present; its file URL is either the image or the page to load.
        String fileUrl = advertiseBean.getFileUrl();
        mTvCountDown = findViewById(R.id.tv_count_down);
        //点击跳过按钮
        mTvCountDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip goes straight to the main screen. Clearing the queue stops a pending tick
                // from starting the main screen a second time.
                Intent intent = new Intent(AdvertisementActivity.this, PlatformMainActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_start, R.anim.activity_end);
                if (mHandler != null) {
                    mHandler.removeCallbacksAndMessages(null);
                }
                finish();
            }
        });
        if (mContentType==1){
            // Image ads show the countdown/skip view at once; web ads keep it hidden until the
            // page has loaded.
            mTvCountDown.setVisibility(View.VISIBLE);
            //图片广告
            Glide.with(this).load(fileUrl).dontAnimate().into(mIvLauncherImg);
        }else {
            //网页广告
            //加载设置
           dealWebview(fileUrl);
        }
        // init runs after dealWebview. Page callbacks arrive on the main thread after onCreate
        // returns, so mHandler and mRunnable exist by then.
        init();
    }

 private void dealWebview(String url) {

        // Scripts and DOM storage are on so the ad page can run. Zoom is off, and wide viewport
        // with overview mode fits the page to the screen width.
        mWebViewAdvertise.getSettings().setJavaScriptEnabled(true);
        mWebViewAdvertise.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebViewAdvertise.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebViewAdvertise.getSettings().setDatabaseEnabled(true);
        mWebViewAdvertise.getSettings().setDomStorageEnabled(true);
        //缩放操作
        mWebViewAdvertise.getSettings().setSupportZoom(false);//支持缩放，默认为true。是下面那个的前提。
        mWebViewAdvertise.getSettings().setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        mWebViewAdvertise.getSettings().setUseWideViewPort(true); //使用宽视口
        mWebViewAdvertise.getSettings().setLoadWithOverviewMode(true); //自适应屏幕
        mWebViewAdvertise.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                //带标记的资源从本地assets加载
                if (url.contains("[tag]")) {
                    // URLs containing the literal "[tag]" marker are served from the app's assets.
                    // The regex strips the leading http part up to the marker's closing bracket,
                    // and the rest is opened as an asset path.
                    String localPath = url.replaceFirst("^http.*[tag]\\]", "");
                    try {
                        InputStream inputStream = getApplicationContext().getAssets().open(localPath);
                        Log.d(TAG, "shouldInterceptRequest: localPath " + localPath);
                        // Any path not ending in "css" is labelled JavaScript, so assets served
                        // this way are expected to be scripts or stylesheets.
                        String contentType = "text/javascript";
                        if (localPath.endsWith("css")) {
                            contentType = "text/css";
                        }

                        return new WebResourceResponse(contentType, "UTF-8", inputStream);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // When the asset cannot be opened, null lets the WebView load the original
                        // URL from the network.
                        return null;
                    }
                }

                // Untagged requests are left to the normal network load.
                return null;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.i(TAG, "onPageFinished");
                // Only progress of exactly 100 counts as loaded; the first tick is then posted
                // with no delay.
                if (mWebViewAdvertise.getProgress() == 100) {
                    //加载完成后  更换成跳过按钮
                    mIvLauncherImg.setVisibility(View.GONE);
                    mTvCountDown.setVisibility(View.VISIBLE);
                    mHandler.postDelayed(mRunnable, 0);
                }

            }

        });
        //加载地址
        mWebViewAdvertise.loadUrl(url);
    }

    private void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 on, clears the system UI flags and makes the status bar translucent so
            // the ad can draw under it.
            getWindow().getDecorView().setSystemUiVisibility(0);
            //状态栏透明
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() {
                //跳转到应用主界面
                if (mTimeFlag == 0) {
                    Intent intent = new Intent(AdvertisementActivity.this, PlatformMainActivity.class);
                    startActivity(intent);
                    if (mHandler!=null){
                        mHandler.removeCallbacksAndMessages(null);
                    }
                    //设置切换动画
                    overridePendingTransition(R.anim.activity_start, R.anim.activity_end);
                    finish();

                } else {
                    mTvCountDown.setText(mTimeFlag + "秒");
                    mTimeFlag--;
                    //延迟1000毫秒
                    mHandler.postDelayed(this, 1000);
                }
            }
        };
        //图片广告直接开始倒计时，网页广告在加载完成后开始
        if (mContentType==1){
            // Web ads wait for onPageFinished to post this first tick.
            mHandler.postDelayed(mRunnable, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending ticks so the countdown does not start PlatformMainActivity after this
        // screen is gone.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }


}
