/*
 * Shows a housing project's details as two lists: onCreate reads the "id" extra, binds the title,
 * two subtitles and two RecyclerViews, then calls refreshHouseDetailData. That method posts a JSON
 * request with action buildinghome_gethousedetailV2 and, on a "success" status, stores the phone
 * number, sets the trimmed title and maps the first two listInfo groups to the first and second
 * list. Each group gets its subtitle and a QualityNiceHouseBuildingDataAdapter over its inner
 * list. The contact button dials mTelSign once a response has set it.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.QualityNiceHouseBuildingDataAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.QualityNiceHouseBuildingDetailDataRequest;
import com.valdetix.nsy.model.QualityNiceHouseBuildingDetailDataResponse2;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 品质好房详细信息
 *
 */
public class QualityNiceHouseBuildingDetailDataActivity2 extends BaseActivity {
    /**
     * Log output shares its tag string with QualityNiceHouseBuildingDetailDataActivity, so both
     * screens appear under the same tag.
     */
    private static final String TAG = "QualityNiceHouseBuildingDetailDataActivity";

    /**
     * Project id from the "id" extra; null stops refreshHouseDetailData before any request.
     */
    private String mId;
    /**
     * Filled only from a successful response; until then the contact button does nothing.
     */
    private String mTelSign;

    private TextView mTvTitle;
    private TextView mTvSubTitle1;
    private TextView mTvSubTitle2;
    private RecyclerView mRvData1;
    private RecyclerView mRvData2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_nice_house_building_detail_data2);
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        ImageView mIvBackIcon = (ImageView) findViewById(R.id.iv_back_icon);
        mIvBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QualityNiceHouseBuildingDetailDataActivity2.this.finish();
            }
        });
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvSubTitle1 = (TextView) findViewById(R.id.tv_sub_title1);
        mTvSubTitle2 = (TextView) findViewById(R.id.tv_sub_title2);
        // rv_building_data receives group 0 of listInfo and rv_sale_data group 1.
        mRvData1 = (RecyclerView) findViewById(R.id.rv_building_data);
        mRvData2 = findViewById(R.id.rv_sale_data);
        TextView tvPhoneContact = (TextView) findViewById(R.id.tv_phone_contact);
        tvPhoneContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty number makes the click do nothing rather than open the dialer
                // with a bare "tel:" URI.
                if (mTelSign == null || "".equals(mTelSign)) return;
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mTelSign);
                intent.setData(data);
                startActivity(intent);
            }
        });
        // Called after all views are bound because the callback writes to them directly.
        refreshHouseDetailData();
    }

    /**
     * 获取楼盘详细数据
     */
    private void refreshHouseDetailData() {
        if (mId == null) return;
        PostStringBuilder builder = OkHttpUtils.postString().url("https://api.house-service.example/api/v1/house/index.aspx");
        QualityNiceHouseBuildingDetailDataRequest detailDataRequest;
        if (MyApplication.getApplication().isLogin()) {
            // Same request shape as the first detail screen; only the action name differs, and a
            // logged-out user sends an empty auth key.
            detailDataRequest = new QualityNiceHouseBuildingDetailDataRequest(2, "buildinghome_gethousedetailV2", new QualityNiceHouseBuildingDetailDataRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mId));
        } else {
            detailDataRequest = new QualityNiceHouseBuildingDetailDataRequest(2, "buildinghome_gethousedetailV2", new QualityNiceHouseBuildingDetailDataRequest.ParamsBean("", mId));
        }
        builder.content(new Gson().toJson(detailDataRequest));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Logs the whole raw response at info level before parsing.
                    Log.i(TAG, response);
                    // A null result or data object throws a NullPointerException inside the try,
                    // so nothing is shown and only the failure line is logged.
                    QualityNiceHouseBuildingDetailDataResponse2 qualityNiceHouseBuildingDetailDataResponse = JSONObject.parseObject(response, QualityNiceHouseBuildingDetailDataResponse2.class);
                    QualityNiceHouseBuildingDetailDataResponse2.ResultBean resultBean = qualityNiceHouseBuildingDetailDataResponse.getResult();
                    if ("success".equals(resultBean.getStatus())) {
                        mTelSign = resultBean.getData().getTelSign();
                        String title = resultBean.getData().getTitle();
                        // Title and subtitles are trimmed before display; a null value leaves the
                        // layout's text in place.
                        if (title != null) mTvTitle.setText(title.trim());
                        //前两组数据分别显示在两个列表中
                        List<QualityNiceHouseBuildingDetailDataResponse2.ResultBean.DataBean.ListInfoBeanA> allDatas = resultBean.getData().getListInfo();
                        // Groups are handled by position: size 1 fills only the first list, size 2
                        // or more fills both, and groups after index 1 are never shown; a null or
                        // empty listInfo leaves both lists empty.
                        if (allDatas != null && allDatas.size() >= 1) {
                            QualityNiceHouseBuildingDetailDataResponse2.ResultBean.DataBean.ListInfoBeanA tempData1 = allDatas.get(0);
                            String subTitle1 = tempData1.getSubtitle();
                            if (subTitle1 != null) mTvSubTitle1.setText(subTitle1.trim());
                            // If a group has no inner list, its subtitle is still set but the
                            // RecyclerView gets no layout manager or adapter and stays empty.
                            if (tempData1 != null && tempData1.getListInfo() != null) {
                                mRvData1.setLayoutManager(new LinearLayoutManager(QualityNiceHouseBuildingDetailDataActivity2.this, RecyclerView.VERTICAL, false));
                                // setHasFixedSize tells the RecyclerView that adapter changes do
                                // not change its own size, and disabling nested scrolling keeps
                                // the list from dispatching nested scrolls of its own.
                                mRvData1.setHasFixedSize(true);
                                mRvData1.setNestedScrollingEnabled(false);
                                QualityNiceHouseBuildingDataAdapter qualityNiceBuildingDataAdapter = new QualityNiceHouseBuildingDataAdapter(QualityNiceHouseBuildingDetailDataActivity2.this, tempData1.getListInfo());
                                mRvData1.setAdapter(qualityNiceBuildingDataAdapter);
                            }
                        }
                        if (allDatas != null && allDatas.size() >= 2) {
                            QualityNiceHouseBuildingDetailDataResponse2.ResultBean.DataBean.ListInfoBeanA tempData2 = allDatas.get(1);
                            String subTitle2 = tempData2.getSubtitle();
                            if (subTitle2 != null) mTvSubTitle2.setText(subTitle2.trim());
                            // Same rules as the first group, applied to index 1 and the second
                            // RecyclerView.
                            if (tempData2 != null && tempData2.getListInfo() != null) {
                                mRvData2.setLayoutManager(new LinearLayoutManager(QualityNiceHouseBuildingDetailDataActivity2.this, RecyclerView.VERTICAL, false));
                                mRvData2.setHasFixedSize(true);
                                mRvData2.setNestedScrollingEnabled(false);
                                QualityNiceHouseBuildingDataAdapter qualityNiceBuildingDataAdapter = new QualityNiceHouseBuildingDataAdapter(QualityNiceHouseBuildingDetailDataActivity2.this, tempData2.getListInfo());
                                mRvData2.setAdapter(qualityNiceBuildingDataAdapter);
                            }
                        }

                    }
                } catch (Exception e) {
                    // Both malformed JSON and missing objects end here with only a log line and no
                    // message to the user.
                    Log.i(TAG, "品致好房 楼盘详细数据 解析失败");

                }
            }
        });

    }
}
