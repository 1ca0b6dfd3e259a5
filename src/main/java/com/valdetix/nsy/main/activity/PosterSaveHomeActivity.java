/*
 * Entry screen whose three text entries and back icon either open other screens or close this one.
 * The third entry opens a web page at a URL fetched from the server. onCreate sizes the status-bar
 * placeholder, wires the click listeners and then sends one JSON POST. That request's callback
 * stores the returned URL in mUrl, which is the only state shared between the network path and the
 * UI path.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.PostSaveAndGetRecordUrlRequest;
import com.valdetix.nsy.model.PostSaveAndGetRecordUrlResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Field;

import okhttp3.Call;
import okhttp3.MediaType;

public class PosterSaveHomeActivity extends AppCompatActivity {
    private static final String TAG = "PosterSaveHomeActivity";
    private TextView mTvStatusBar;
    /**
     * Null until a "success" response with a non-null data object arrives; written only from the
     * callback in requestRecordUrl.
     */
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_save_home);
        mTvStatusBar = findViewById(R.id.tv_status_bar);
        // On API 23 and later the placeholder is sized to the real status bar; earlier versions
        // hide it, so the layout starts directly below the system bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarHeight();
        } else {
            mTvStatusBar.setVisibility(View.GONE);
        }

        ImageView ivBackIcon = findViewById(R.id.iv_back_icon);
        ivBackIcon.setOnClickListener(view -> finish());

        TextView tvSaveAndGet = findViewById(R.id.tv_save_and_get);
        tvSaveAndGet.setOnClickListener(view -> startActivity(new Intent(PosterSaveHomeActivity.this, PosterSavePostActivity.class)));

        TextView tvSaveRecord = findViewById(R.id.tv_save_record);
        tvSaveRecord.setOnClickListener(view -> startActivity(new Intent(PosterSaveHomeActivity.this, PosterSaveListActivity.class)));

        TextView tvSavePostRecord = findViewById(R.id.tv_save_post_record);
        tvSavePostRecord.setOnClickListener(view -> {
            // Until the callback has stored a non-empty URL, this tap does nothing; a failed
            // request leaves the entry inert for the life of this activity.
            if (!TextUtils.isEmpty(mUrl)) {
                Intent intent = new Intent(PosterSaveHomeActivity.this, WebPageActivity.class);
                intent.putExtra("webUrl", mUrl);
                startActivity(intent);
            }
        });

        // Runs after the listeners are attached; the response arrives later, so mUrl is still null
        // when onCreate returns.
        requestRecordUrl();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Reads the system status bar height via the internal dimen resource and sizes the placeholder view to it
    public void setStatusBarHeight() {
        int statusBarHeight = 0;
        try {
            Class c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The field holds an int resource id; reflection returns it boxed, so it is converted
            // through its string form before the pixel size is looked up.
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A height of zero means the lookup threw, so the window flag is not added and the
        // placeholder keeps the height from its layout file.
        if (statusBarHeight != 0) {
            // With a translucent status bar the content draws underneath it, which is why the
            // placeholder must be exactly the bar's height to push the content down.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            LinearLayout.LayoutParams statusBarLayoutParams = new LinearLayout.LayoutParams(mTvStatusBar.getLayoutParams());
            // The cast selects the MarginLayoutParams constructor so width and margins are copied
            // before height and gravity are overridden.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) statusBarLayoutParams);
            layoutParams.height = statusBarHeight;
            layoutParams.gravity = Gravity.CENTER;
            mTvStatusBar.setLayoutParams(layoutParams);
        }
    }

    private void requestRecordUrl() {
        PostStringBuilder builder = OkHttpUtils.postString().url("https://api.property-service.example/api/v1/property/index.aspx");
        // The body carries the number 2, an action name, and params of the current user's auth key
        // and "0", serialized by Gson into a JSON string.
        PostSaveAndGetRecordUrlRequest request =
                new PostSaveAndGetRecordUrlRequest(2, "property_homeindex", new PostSaveAndGetRecordUrlRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), "0"));
        builder.content(new Gson().toJson(request));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast; mUrl is left as it was.
                        ToastUtils.show("请联网后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.i(TAG, response);
                            // A null result or missing fields throw NullPointerException inside
                            // this try, which is caught below and only logged.
                            PostSaveAndGetRecordUrlResponse responseModel = JSONObject.parseObject(response, PostSaveAndGetRecordUrlResponse.class);
                            PostSaveAndGetRecordUrlResponse.ResultBean resultBean = responseModel.getResult();
                            // Any status other than "success" is ignored without feedback, so the
                            // record entry stays inactive.
                            if ("success".equals(resultBean.getStatus())) {
                                PostSaveAndGetRecordUrlResponse.ResultBean.DataBean dataBean = resultBean.getData();
                                if (dataBean != null) {
                                    mUrl = dataBean.getUrl();
                                }
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "获取 存件/取件记录url 数据解析失败");
                        }
                    }
                });
    }
}
