/*
 * Home screen with two entries: one opens PosterGetPostListActivity, the other opens
 * WebPageActivity with a record page URL fetched from the server. onCreate sets up the status bar
 * spacer and the buttons, then calls requestRecordUrl. requestRecordUrl posts a JSON request and,
 * on success, stores the returned URL in mUrl. The record button reads mUrl at tap time, so it
 * does nothing until that response has arrived.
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

/**
 * 代取
 */
public class PosterGetHomeActivity extends AppCompatActivity {

    private static final String TAG = "PosterGetHomeActivity";

    private TextView mTvStatusBar;

    /**
     * Record page URL. It is null until requestRecordUrl succeeds and is unchanged if the request
     * or parsing fails.
     */
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_get_home);

        //获取statusBar
        mTvStatusBar = findViewById(R.id.tv_status_bar);

        //高版本动态设置statusBar
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below Android M the spacer is hidden and no window flag is set.
            mTvStatusBar.setVisibility(View.GONE);
        } else {
            setStatusBarHeight();
        }

        //返回
        ImageView ivBack = (ImageView) findViewById(R.id.iv_back_icon);
        ivBack.setOnClickListener(v->{
            finish();
        });

        //查看我帮他人代取的快件
        TextView tvUserGetPost = (TextView) findViewById(R.id.tv_user_get_post);
        tvUserGetPost.setOnClickListener(v->{
            Intent intent = new Intent(PosterGetHomeActivity.this, PosterGetPostListActivity.class);
            startActivity(intent);
        });

        //代取记录
        TextView tvGetRecord = (TextView) findViewById(R.id.tv_get_record);
        tvGetRecord.setOnClickListener(v->{
            // Taps before the URL arrives, or after a reply with an empty URL, are ignored.
            if (!TextUtils.isEmpty(mUrl)) {
                Intent intent = new Intent(PosterGetHomeActivity.this, WebPageActivity.class);
                // The URL is handed to WebPageActivity under the "webUrl" key.
                intent.putExtra("webUrl", mUrl);
                startActivity(intent);
            }
        });

        requestRecordUrl();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 沉浸式状态栏
     */
    public void setStatusBarHeight() {
        // Stays 0 if the reflective lookup of the platform's status_bar_height dimen fails, and
        // then nothing below is changed.
        int statusHeight = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusHeight = getResources().getDimensionPixelSize(x);//状态栏高度
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (statusHeight != 0) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mTvStatusBar.getLayoutParams());
            // Copying through the MarginLayoutParams constructor keeps the spacer's margins while
            // height and gravity are replaced.
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) params);
            params2.height = statusHeight;
            params2.gravity = Gravity.CENTER;
            mTvStatusBar.setLayoutParams(params2);
        }
    }

    /**
     * 获取存件/取件记录url
     */
    private void requestRecordUrl() {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://www.service.example/api/v1/property/index.aspx");
        // Sends the current user's auth key with the fixed second parameter "1".
        PostSaveAndGetRecordUrlRequest postSaveAndGetRecordUrlRequest = new PostSaveAndGetRecordUrlRequest(2, "property_homeindex", new PostSaveAndGetRecordUrlRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),"1"));
        postStringBuilder.content(new Gson().toJson(postSaveAndGetRecordUrlRequest));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请联网后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // The raw reply is logged before it is parsed.
                    Log.i(TAG, response);
                    PostSaveAndGetRecordUrlResponse postSaveAndGetRecordUrlResponse = JSONObject.parseObject(response, PostSaveAndGetRecordUrlResponse.class);
                    PostSaveAndGetRecordUrlResponse.ResultBean result = postSaveAndGetRecordUrlResponse.getResult();
                    String status = result.getStatus();
                    // Only a "success" status with a data object updates mUrl. Other statuses are
                    // ignored without any message.
                    if ("success".equals(status)) {
                        PostSaveAndGetRecordUrlResponse.ResultBean.DataBean data = result.getData();
                        if (data != null) {
                            mUrl = data.getUrl();

                        }
                    }
                } catch (Exception e) {
                    // Parse failures, including a missing result object, are only logged and leave
                    // mUrl as it was.
                    Log.i(TAG, "获取 存件/取件记录url 数据解析失败");
                }
            }
        });
    }

}
