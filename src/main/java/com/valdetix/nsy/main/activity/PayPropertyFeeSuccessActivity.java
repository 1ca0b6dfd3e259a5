/*
 * Payment-success screen shown after a property fee is paid. onCreate reads the bound property and
 * the order id from the intent and fills a description line. It wires the back and close buttons
 * and a button that opens PayPropertyFeeLookDetailActivity for the order, then asks the shop
 * endpoint whether to show an invitation share button. The reply fills mShare, mAppShareUrl and
 * mBtnimageUrl, and the share button's click handler reads these later. When the button is shown,
 * the same values are also stored on the application's current user and saved through updateUser.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.GetUserBinderPropertyResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.PayPropertyFeeSuccessBackRequest;
import com.valdetix.nsy.model.PayPropertyFeeSuccessBackResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class PayPropertyFeeSuccessActivity extends BaseActivity {

    private final static String TAG = "PayPropertyFeeSuccessActivity";

    /**
     * Serializable "propertyBean" extra; it may be null and is used only for the description line.
     */
    private GetUserBinderPropertyResponse.ResultBean.UserBinderPropertyBean mPropertyBean;
    private String mOrderId;
    private ImageView mIvShare;
    /**
     * Stays null until the share request succeeds, and until then a tap on the share image does
     * nothing.
     */
    private String mAppShareUrl;

    private String mShare;
    private String mBtnimageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_property_fee_success);

        Intent intent = getIntent();
        mPropertyBean = (GetUserBinderPropertyResponse.ResultBean.UserBinderPropertyBean) intent.getSerializableExtra("propertyBean");
        mOrderId = intent.getStringExtra("orderId");

        ImageView iv_back_icon = (ImageView) findViewById(R.id.iv_back_icon);
        iv_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView tv_pay_description = (TextView) findViewById(R.id.tv_pay_description);
        // The text is set only when the bean, its name and its real name are all present;
        // otherwise the layout's own text stays.
        if (mPropertyBean != null && mPropertyBean.getName() != null && mPropertyBean.getRealName() != null) {
            tv_pay_description.setText(mPropertyBean.getName() + " 业主:" + mPropertyBean.getRealName());
        }

        TextView tv_close_this_activity = (TextView) findViewById(R.id.tv_close_this_activity);
        tv_close_this_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView tv_to_check_pay_success_page = (TextView) findViewById(R.id.tv_to_check_pay_success_page);
        tv_to_check_pay_success_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no order id this button does nothing, because the detail page needs the id
                // to load anything.
                if (mOrderId != null) {
                    Intent intent = new Intent(PayPropertyFeeSuccessActivity.this, PayPropertyFeeLookDetailActivity.class);
                    intent.putExtra("orderId", mOrderId);
                    startActivity(intent);
                    // Posted on the default bus after the detail page is started, to every
                    // MessageEvent subscriber; this activity does not register itself.
                    EventBus.getDefault().post(new MessageEvent("close_pay_property_fee_detail_page"));
                }
            }
        });


        mIvShare = (ImageView) findViewById(R.id.iv_share_red_bag);
        mIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty URL or "#" is treated the same as no URL, so no web page opens.
                if (mAppShareUrl != null && !"".equals(mAppShareUrl) && !"#".equals(mAppShareUrl)) {
                    Intent intent = new Intent(PayPropertyFeeSuccessActivity.this, WebPageActivity.class);
                    intent.putExtra("webUrl",mAppShareUrl);
                    intent.putExtra("webTitle", "邀请有礼");
                    startActivity(intent);
                }
            }
        });


        // 检测是否是显示红包按钮
        requestIsShowRedBag();


    }


    /**
     * Posts the "invitation_events" request with the current user's auth key and, on success,
     * decides whether the share image is shown.
     */
    private void requestIsShowRedBag() {

        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.property-app.example/api/v1/shop/index.aspx");
        PayPropertyFeeSuccessBackRequest mRedBagRequest = new PayPropertyFeeSuccessBackRequest(
                2,
                "invitation_events",
                new PayPropertyFeeSuccessBackRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey()
                )
        );
        builder.content(new Gson().toJson(mRedBagRequest));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {

                    PayPropertyFeeSuccessBackResponse mRedBagResponse = JSONObject.parseObject(response, PayPropertyFeeSuccessBackResponse.class);
                    PayPropertyFeeSuccessBackResponse.ResultBean mResultBean = mRedBagResponse.getResult();
                    String state = mResultBean.getStatus();

                    if ("success".equals(state)) {

                        mShare = mResultBean.getData().getShare();
                        mAppShareUrl = mResultBean.getData().getAppShareUrl();
                        mBtnimageUrl = mResultBean.getData().getBtnimageUrl();

                        // The button shows only when share equals "1" and an image URL is present;
                        // for example, share "0" with an image URL still hides it.
                        if (mShare != null && "1".equals(mShare) && mBtnimageUrl != null) {
                            mIvShare.setVisibility(View.VISIBLE);
                            // Glide loads the button image into the share view without a fade
                            // animation.
                            Glide.with(PayPropertyFeeSuccessActivity.this).load(mBtnimageUrl).dontAnimate().into(mIvShare);
                            // The user is updated only in this branch, so a reply that hides the
                            // button does not clear values saved earlier.
                            MyApplication.getApplication().currentUser.setShare(mShare);
                            MyApplication.getApplication().currentUser.setAppSharUrl(mAppShareUrl);
                            MyApplication.getApplication().currentUser.setBtnimageUrl(mBtnimageUrl);
                            MyApplication.getApplication().updateUser(MyApplication.getApplication().currentUser);
                        } else {
                            mIvShare.setVisibility(View.GONE);
                        }

                    } else {
                        // On a non-success status the server's own message is shown; if data is
                        // missing, the exception is caught below.
                        String hintMsg = mResultBean.getData().getMessage();
                        ToastUtils.show(hintMsg);
                    }
                } catch (Exception e) {
                    // Any parse failure or missing field is only logged, and the share image keeps
                    // its layout visibility.
                    Log.i(TAG, "物业费缴费成功 回调 解析失败");
                }
            }
        });
    }
}
