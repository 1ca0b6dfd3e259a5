/*
 * Shows one supplier's shop details. onCreate binds the header, contact and progress views, wires
 * a back button and a QR-code row, then posts a JSON request for the shop whose id came in the
 * launching Intent. The response fills the views and stores a link in mURL, which the QR row's
 * click handler reads later, so that row does nothing until a successful response has arrived. A
 * network failure shows a toast, while unparseable or incomplete data is only logged.
 */
package com.valdetix.nsy.main.pzsh;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.activity.WebPageActivity;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.recruitment_supplierdetailedRequest;
import com.valdetix.nsy.model.recruitment_supplierdetailedResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

import okhttp3.Call;
import okhttp3.MediaType;

public class PZSHShopDetialActivity extends BaseActivity {
    private ImageView mImageView;
    private TextView mShopName;
    private TextView mshopAddress;
    private TextView mcontact;
    private TextView mPhone;
    private TextView mProgress;
    private ZzHorizontalProgressBar pb;
    private LinearLayout mShopQR;
    /**
     * Link to the shop's QR page; it stays null until a success response sets it, and the QR click
     * handler checks for that null.
     */
    private String mURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pzshshop_detial);
        mImageView = findViewById(R.id.iv_goods_my_img);
        mShopName = findViewById(R.id.ls_shop_name);
        mshopAddress = findViewById(R.id.ls_shop_address);
        mcontact = findViewById(R.id.ls_contact);
        mPhone = findViewById(R.id.ls_phone);
        mProgress = findViewById(R.id.ls_progress);
        pb = findViewById(R.id.ls_pb);
        mShopQR = findViewById(R.id.ls_shop_qr);

        findViewById(R.id.ls_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mShopQR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before the request succeeds, or after it fails, are ignored rather
                // than opening an empty page.
                if(mURL != null){
                    Intent intent = new Intent(PZSHShopDetialActivity.this, WebPageActivity.class);
                    intent.putExtra("webUrl", mURL);
                    intent.putExtra("webTitle", "店铺二维码");
                    startActivity(intent);
                }
            }
        });
        // Runs after every view field is bound, because the response callback writes into those
        // fields.
        requestHomeData();
    }

    private void requestHomeData() {
        Intent intent = getIntent();
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shopmall.example/api/v1/shop/index.aspx");
        // Request id 2 and the method name go with params built from the logged-in user's auth
        // key, the shopsId extra (0 when the Intent lacks it) and a fixed 0. currentUser is
        // dereferenced here, so a user must be set before this screen opens.
        recruitment_supplierdetailedRequest bindClientID = new recruitment_supplierdetailedRequest(2,
                "recruitment_supplierdetailed",
                new recruitment_supplierdetailedRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        intent.getIntExtra("shopsId",0),
                        0));

        Gson gson = new Gson();
        // Gson turns the request object into the JSON string sent as the POST body.
        String json = gson.toJson(bindClientID);

        postStringBuilder.content(json).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A missing result, data or supplierInfo object throws a
                        // NullPointerException here or in the lines below. The catch turns it into
                        // a log line, and the views stay as laid out.
                        try {
                            recruitment_supplierdetailedResponse.ResultBean bindClientIDResponse2 = JSONObject.parseObject(response, recruitment_supplierdetailedResponse.class).getResult();
                            // Any status other than the exact string success leaves the screen as
                            // laid out and mURL null.
                            if ("success".equals(bindClientIDResponse2.getStatus())) {
                                // Glide is skipped when there is no logo, so the image view keeps
                                // whatever the layout gives it.
                                if(bindClientIDResponse2.getData().getSupplierInfo().getLOGO() != null){
                                    Glide.with(PZSHShopDetialActivity.this).load(bindClientIDResponse2.getData().getSupplierInfo().getLOGO()).dontAnimate().into(mImageView);
                                }
                                mShopName.setText(bindClientIDResponse2.getData().getSupplierInfo().getSupplierName());
                                mshopAddress.setText(bindClientIDResponse2.getData().getSupplierInfo().getAddress());
                                mcontact.setText(bindClientIDResponse2.getData().getSupplierInfo().getContact());
                                mPhone.setText(bindClientIDResponse2.getData().getSupplierInfo().getCellPhone());
                                // The same fever value drives both the bar and the label. For
                                // example, 75 sets the bar's progress to 75 and shows 75%.
                                pb.setProgress(bindClientIDResponse2.getData().getSupplierInfo().getFeverValue());
                                mProgress.setText(String.valueOf(bindClientIDResponse2.getData().getSupplierInfo().getFeverValue() +  "%"));
                                // Set last, so the QR row becomes active only after every field
                                // above was filled without an exception.
                                mURL = bindClientIDResponse2.getData().getSupplierInfo().getMiniurl();
                            }
                        } catch (Exception e) {
                            //服务器返回的数据格式不对时
                            Log.i("TAG", "数据解析出错");
                        }
                    }
                });
    }
}
