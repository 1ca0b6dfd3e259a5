/*
 * Shows one housing project's details: onCreate reads the "id" extra, binds the text views and
 * calls refreshHouseDetailData. That method posts a JSON request with action
 * buildinghome_gethousedetail and, when the result status is "success", copies the phone number
 * into mTelSign and fills the title plus the projects and market fields into their TextViews. The
 * contact button uses mTelSign to open the dialer, so it has no effect until a successful response
 * arrives. Network errors show a toast; parse failures are only logged.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.QualityNiceHouseBuildingDetailDataRequest;
import com.valdetix.nsy.model.QualityNiceHouseBuildingDetailDataResponse;
import com.valdetix.nsy.model.QualityNiceHouseBuildingDetailResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 品质好房详细信息
 *
 */
public class QualityNiceHouseBuildingDetailDataActivity extends BaseActivity {
    private static final String TAG = "QualityNiceHouseBuildingDetailDataActivity";

    /**
     * Project id from the "id" extra; when it is null no request is sent and the screen keeps its
     * layout defaults.
     */
    private String mId;
    /**
     * Set only by a successful response; the dial button checks it on each click, so the order of
     * load and click does not matter.
     */
    private String mTelSign;

    private TextView mTvTitle;
    private TextView mTvHouseFeature;
    private TextView mTvStandardAveragePrice;
    private TextView mTvStandardToltalPrice;
    private TextView mTvPropertyType;
    private TextView mTvPropertyYear;
    private TextView mTvHouseDeveloper;
    private TextView mTvSaleStatus;
    private TextView mTvSaleAddress;
    private TextView mTvLastOpenSale;
    private TextView mTvLastCheckOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_nice_house_building_detail_data);
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        QualityNiceHouseBuildingDetailResponse.ResultBean.DataBean.ImInfoBean serializableExtra = (QualityNiceHouseBuildingDetailResponse.ResultBean.DataBean.ImInfoBean) intent.getSerializableExtra("imInfo");
        ImageView mIvBackIcon = (ImageView) findViewById(R.id.iv_back_icon);
        mIvBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QualityNiceHouseBuildingDetailDataActivity.this.finish();
            }
        });
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        TextView tvPhoneContact = (TextView) findViewById(R.id.tv_phone_contact);
        tvPhoneContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty number makes the click do nothing rather than open the dialer
                // with a bare "tel:" URI.
                if (mTelSign == null || "".equals(mTelSign)) return;
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mTelSign);
                intent.setData(data);
                startActivity(intent);
            }
        });
        mTvHouseFeature = findViewById(R.id.tv_house_feature);
        mTvStandardAveragePrice = findViewById(R.id.tv_standard_average_price);
        mTvStandardToltalPrice = findViewById(R.id.tv_standard_total_price);
        mTvPropertyType = findViewById(R.id.tv_property_type);
        mTvPropertyYear = findViewById(R.id.tv_property_year);
        mTvHouseDeveloper = findViewById(R.id.tv_house_developer);
        mTvSaleStatus = findViewById(R.id.tv_sale_status);
        mTvSaleAddress = findViewById(R.id.tv_sale_address);
        mTvLastOpenSale = findViewById(R.id.tv_last_open_sale);
        mTvLastCheckOut = findViewById(R.id.tv_last_check_out);
        // Runs last so every TextView the callback writes to has already been looked up.
        refreshHouseDetailData();
    }

    /**
     * 获取楼盘详细数据
     */
    private void refreshHouseDetailData() {
        if (mId == null) return;
        PostStringBuilder builder = OkHttpUtils.postString().url("https://api.house-service.example/api/v1/house/index.aspx");
        QualityNiceHouseBuildingDetailDataRequest detailDataRequest;
        // A logged-out user sends an empty string in place of the auth key; the project id is sent
        // either way.
        if (MyApplication.getApplication().isLogin()) {
            // The 2 and the action name are passed unchanged into the request object; the V2
            // screen sends the same 2 with a different action name.
            detailDataRequest = new QualityNiceHouseBuildingDetailDataRequest(2, "buildinghome_gethousedetail", new QualityNiceHouseBuildingDetailDataRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mId));
        } else {
            detailDataRequest = new QualityNiceHouseBuildingDetailDataRequest(2, "buildinghome_gethousedetail", new QualityNiceHouseBuildingDetailDataRequest.ParamsBean("", mId));
        }
        // Gson turns the request object into the JSON string that becomes the POST body, sent with
        // the JSON media type below.
        builder.content(new Gson().toJson(detailDataRequest));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Parsed with fastjson although the request was built with Gson; a null
                    // result, data, projects or market object throws a NullPointerException that
                    // the catch below absorbs.
                    QualityNiceHouseBuildingDetailDataResponse qualityNiceHouseBuildingDetailDataResponse = JSONObject.parseObject(response, QualityNiceHouseBuildingDetailDataResponse.class);
                    QualityNiceHouseBuildingDetailDataResponse.ResultBean resultBean = qualityNiceHouseBuildingDetailDataResponse.getResult();
                    // Any status other than "success", null included, leaves every view unchanged
                    // without a message.
                    if ("success".equals(resultBean.getStatus())) {
                        // Stored before the views are filled, so the dial button works even if a
                        // later field access throws.
                        mTelSign = resultBean.getData().getTelSign();
                        String title = resultBean.getData().getTitle();
                        mTvTitle.setText(title);
                        QualityNiceHouseBuildingDetailDataResponse.ResultBean.DataBean.ProjectsBean projects = resultBean.getData().getProjects();
                        String specialty = projects.getSpecialty();// 楼盘特色
                        mTvHouseFeature.setText(specialty);
                        String averagePrice = projects.getAveragePrice();// 标准价（平均）
                        mTvStandardAveragePrice.setText(averagePrice);
                        String totalPrice = projects.getTotalPrice();// 标准价(总价)
                        mTvStandardToltalPrice.setText(totalPrice);
                        String tenement = projects.getTenement();// 物业类型
                        mTvPropertyType.setText(tenement);
                        String equities = projects.getEquities();// 产权年限
                        mTvPropertyYear.setText(equities);
                        String developer = projects.getDeveloper();// 开发商
                        mTvHouseDeveloper.setText(developer);
                        // The market fields are read only after all project fields are set; if
                        // market is null the project views stay filled and only these four keep
                        // their defaults.
                        QualityNiceHouseBuildingDetailDataResponse.ResultBean.DataBean.MarketBean market = resultBean.getData().getMarket();
                        String selling = market.getSelling();// 置业状态
                        mTvSaleStatus.setText(selling);
                        String address = market.getAddress();// 售楼部地址
                        mTvSaleAddress.setText(address);
                        String openTime = market.getOpenTime();// 开盘时间
                        mTvLastOpenSale.setText(openTime);
                        String checkOut = market.getCheckOut();// 交房时间
                        mTvLastCheckOut.setText(checkOut);

                    }
                } catch (Exception e) {
                    // Malformed JSON and missing nested objects both end here with a log line and
                    // no user feedback.
                    Log.i(TAG, "品致好房 楼盘详细数据 解析失败");

                }
            }
        });

    }
}
