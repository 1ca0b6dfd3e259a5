/*
 * Collects a parcel-deposit entry (village, recipient name, phone, parcel count) and submits it
 * with a pickup code issued by the server. On start, refreshData(0) loads the village list, the
 * express company and a pickup code; the refresh button calls refreshData(1), which replaces only
 * the pickup code. The save button checks the form and calls postSavePostData, which checks again
 * and posts the entry. The methods share mVillageList, mSelectVillageSelectPosition, mEId and
 * mParcelCode, which the network callbacks fill, so saving can only succeed after the first load
 * has.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cn.qqtheme.framework.picker.SinglePicker;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.PosterSavePostRefreshDataRequest;
import com.valdetix.nsy.model.PosterSavePostRefreshDataResponse;
import com.valdetix.nsy.model.PosterSavePostRequest;
import com.valdetix.nsy.model.PosterSavePostResponse;
import com.valdetix.nsy.utils.MultiClickUtil;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Both network calls post JSON to the same endpoint, differing in the action name, and parse the
 * reply with fastjson, acting only when the result status is "success".
 */
public class PosterSavePostActivity extends AppCompatActivity {

    private static final String TAG = "PosterSavePostActivity";

    private TextView mTvStatusBar;
    private TextView mTvPostCompany, mTvVillageName;
    private List<PosterSavePostRefreshDataResponse.ResultBean.DataBean.VillageListBean> mVillageList;
    /**
     * Both start at -1, meaning nothing chosen; mSelectVillageSelectPosition indexes mVillageList
     * and is set by the picker or by the first village the server marks chosen, and mEId comes
     * from the first express entry marked chosen.
     */
    private int mSelectVillageSelectPosition = -1, mEId = -1;
    private EditText mEtGetUserName;
    private EditText mEtContactPhone;
    private EditText mEtPostNumber;
    private TextView mTvGetPostCode;
    /**
     * Pickup code from the latest successful refresh; saving is refused while it is null or empty.
     */
    private String mParcelCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_save_post);

        mTvStatusBar = (TextView) findViewById(R.id.tv_status_bar);
        // From API 23 the status bar is made translucent and the placeholder view is sized to
        // cover it; below that the placeholder is hidden so it takes no space.
        if (Build.VERSION.SDK_INT >= 23) {
            setStatusBarHeight();
        } else {
            mTvStatusBar.setVisibility(View.GONE);
        }

        findViewById(R.id.iv_back_icon).setOnClickListener(v -> finish());

        mTvPostCompany = (TextView) findViewById(R.id.tv_post_company);
        mTvVillageName = (TextView) findViewById(R.id.tv_village_name);
        mTvVillageName.setOnClickListener(v -> {
            // The list exists only after refreshData(0) succeeds with villages, so a tap before
            // then only shows a toast.
            if (mVillageList == null || mVillageList.size() == 0) {
                ToastUtils.show("没有小区数据");
                return;
            }
            SinglePicker<PosterSavePostRefreshDataResponse.ResultBean.DataBean.VillageListBean> picker = new SinglePicker<>(this, mVillageList);
            picker.setCanceledOnTouchOutside(false);
            picker.setTitleText("请选择小区");
            picker.setTitleTextSize(20);
            picker.setTextSize(16);
            picker.setLineSpaceMultiplier(2);
            // The wheel always opens on the first village, not on the current selection.
            picker.setSelectedIndex(0);
            picker.setCycleDisable(true);
            // This later call overrides the false set above, so a touch outside does close the
            // picker.
            picker.setCanceledOnTouchOutside(true);
            picker.setOnItemPickListener((index, item) -> {
                mSelectVillageSelectPosition = index;
                mTvVillageName.setText(item.getVillageName());
            });
            picker.show();
        });
        mEtGetUserName = (EditText) findViewById(R.id.et_get_user_name);
        mEtContactPhone = (EditText) findViewById(R.id.et_contact_phone);
        mEtPostNumber = (EditText) findViewById(R.id.et_post_number);
        mTvGetPostCode = (TextView) findViewById(R.id.tv_get_post_code);
        findViewById(R.id.tv_refresh_code).setOnClickListener(v -> {
            // The refresh runs only when isFastClick returns true; otherwise a toast asks the user
            // not to tap repeatedly.
            if(MultiClickUtil.isFastClick()) {
                refreshData(1);
            }else {
                ToastUtils.show("请勿频繁点击");
            }
        });

        findViewById(R.id.tv_save_post_button).setOnClickListener(v -> {
            // Checks run in order and only the first missing item is reported; postSavePostData
            // repeats them and adds the company and village-id checks.
            if (mSelectVillageSelectPosition == -1) {
                ToastUtils.show("请选择小区");
            } else {
                if (TextUtils.isEmpty(mEtGetUserName.getText().toString())) {
                    ToastUtils.show("请填写收件人姓名");
                } else if (TextUtils.isEmpty(mEtContactPhone.getText().toString())) {
                    ToastUtils.show("请填写收件人联系方式");
                } else if (TextUtils.isEmpty(mEtPostNumber.getText().toString())) {
                    ToastUtils.show("请填写快递数量");
                } else if (TextUtils.isEmpty(mParcelCode)) {
                    ToastUtils.show("请刷新取件码");
                } else {
                    postSavePostData();
                }
            }
        });
        // Full load of villages, express company and the first pickup code; the refresh button
        // later passes 1 to fetch the code only.
        refreshData(0);
    }

    private void postSavePostData() {
        // mEId stays -1 when the first load failed or no express entry came back marked chosen.
        if (mEId == -1) {
            ToastUtils.show("未选择快递公司");
            return;
        }
        // A selection is only ever set from the current mVillageList, so this index lies within
        // it; a village id of -1 is treated as no village.
        int villageId = mVillageList.get(mSelectVillageSelectPosition).getVillageId();
        if (villageId == -1) {
            ToastUtils.show("请选择小区");
            return;
        }
        String getName = mEtGetUserName.getText().toString();
        if (TextUtils.isEmpty(getName)) {
            ToastUtils.show("请填写收件人姓名");
            return;
        }
        String contactPhone = mEtContactPhone.getText().toString();
        if (TextUtils.isEmpty(contactPhone)) {
            ToastUtils.show("请填写收件人联系方式");
            return;
        }
        String parcelNumber = mEtPostNumber.getText().toString();
        if (TextUtils.isEmpty(parcelNumber)) {
            ToastUtils.show("请填写快递数量");
            return;
        }
        if (TextUtils.isEmpty(mParcelCode)) {
            ToastUtils.show("请刷新取件码");
            return;
        }
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.property-service.example/api/v1/property/index.aspx");
        // The company id is sent as a string and the village id as an int; the request also
        // carries the current user's auth key, so currentUser must be set before saving.
        PosterSavePostRequest stringContent = new PosterSavePostRequest(2, "property_submitexpressinfo",
                new PosterSavePostRequest.ParamsBean(
                        new PosterSavePostRequest.ParamsBean.ParcelBean("" + mEId, villageId, mParcelCode, getName, contactPhone, parcelNumber), MyApplication.getApplication().currentUser.getAuthKey()));
        builder.content(new Gson().toJson(stringContent));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请联网后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG, response);
                    PosterSavePostResponse postResponse = JSONObject.parseObject(response, PosterSavePostResponse.class);
                    PosterSavePostResponse.ResultBean resultBean = postResponse.getResult();
                    // Any other status shows the server's data text if there is any; a null result
                    // or unparsable JSON ends in the catch and is only logged.
                    if ("success".equals(resultBean.getStatus())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(PosterSavePostActivity.this);
                        // Not cancelable, so the dialog closes only through one of its two
                        // buttons.
                        builder.setTitle("提示").setMessage("存档成功").setCancelable(false)
                                .setPositiveButton("前往提交", (dialog, which) -> {
                                    PosterSavePostActivity.this.finish();
                                    Intent intent = new Intent(PosterSavePostActivity.this, PosterSavePostActivity.class);
                                    startActivity(intent);
                                    Intent intent1 = new Intent(PosterSavePostActivity.this, PosterSaveListActivity.class);
                                    startActivity(intent1);
                                })
                                .setNegativeButton("继续添加", (dialog, which) -> {
                                    PosterSavePostActivity.this.finish();
                                    Intent intent = new Intent(PosterSavePostActivity.this, PosterSavePostActivity.class);
                                    startActivity(intent);
                                }).show();
                    } else {
                        String data = resultBean.getData();
                        if (!TextUtils.isEmpty(data)) {
                            ToastUtils.show(data);
                        }
                    }

                } catch (Exception e) {
                    Log.i(TAG, "保存快递信息 数据解析失败");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the status bar height by reflection on the platform's internal dimen class: the field
     * value is a resource id, which getDimensionPixelSize turns into pixels. Any failure is
     * printed and leaves the height 0, and then neither the window nor the placeholder is changed.
     */
    public void setStatusBarHeight() {
        int statusHeight = 0;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            String heightStr = clazz.getField("status_bar_height").get(object).toString();
            int height = Integer.parseInt(heightStr);
            statusHeight = getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (statusHeight != 0) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mTvStatusBar.getLayoutParams());
            params = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) params);
            params.height = statusHeight;
            params.gravity = Gravity.CENTER;
            mTvStatusBar.setLayoutParams(params);
        }
    }

    /**
     * 0 data 1取件码
     */
    private void refreshData(int init) {
        // With init 0 the reply also fills the village list and company; any other value only
        // updates the pickup code. Both modes send the same request, holding just the auth key.
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.property-service.example/api/v1/property/index.aspx");
        PosterSavePostRefreshDataRequest stringContent = new PosterSavePostRefreshDataRequest(2, "property_expressdeposit",
                new PosterSavePostRefreshDataRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        builder.content(new Gson().toJson(stringContent));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请联网后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG, response);
                    PosterSavePostRefreshDataResponse postResponse = JSONObject.parseObject(response, PosterSavePostRefreshDataResponse.class);
                    PosterSavePostRefreshDataResponse.ResultBean resultBean = postResponse.getResult();
                    if ("success".equals(resultBean.getStatus())) {
                        // The village list is replaced; if no village is marked chosen, the
                        // selection keeps its old value (-1 on first load) and the user must pick
                        // one.
                        if (init == 0) {
                            mVillageList = resultBean.getData().getVillageList();
                            if (mVillageList != null && mVillageList.size() > 0) {
                                for (int index = 0; mVillageList != null && index < mVillageList.size(); index++) {
                                    if (mVillageList.get(index).isChosen()) {
                                        mSelectVillageSelectPosition = index;
                                        mTvVillageName.setText(mVillageList.get(index).getVillageName());
                                        break;
                                    }
                                }
                            }
                            // Only the first express entry marked chosen is used; if none is, mEId
                            // stays -1 and saving is refused.
                            List<PosterSavePostRefreshDataResponse.ResultBean.DataBean.ListexpressBean> expressList = resultBean.getData().getListexpress();
                            for (int index = 0; expressList != null && index < expressList.size(); index++) {
                                if (expressList.get(index).isChosen()) {
                                    mEId = expressList.get(index).geteId();
                                    String name = expressList.get(index).getExpressName();
                                    mTvPostCompany.setText(name);
                                    break;
                                }
                            }
                        }
                        // Assigned in both modes even when empty: an empty code clears mParcelCode
                        // and blocks saving, while the text view keeps the previous code because
                        // it is updated only for a non-empty value.
                        mParcelCode = resultBean.getData().getParcelCode();
                        if (!TextUtils.isEmpty(mParcelCode)) {
                            mTvGetPostCode.setText(mParcelCode);
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG, "快递寄存首页 数据解析失败");
                }
            }
        });
    }
}
