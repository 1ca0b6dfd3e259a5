/*
 * Shows one coupon that can be bought with points and lets a logged-in user exchange points for
 * it. onCreate reads the rule id from the launching Intent, wires the back, exit and confirm
 * controls, and then fetches the coupon detail. The confirm button opens a dialog, and its
 * positive button posts the exchange request. Both requests send a Gson-built JSON body carrying
 * the stored rule id to the same shop endpoint and parse the reply with fastjson. Exiting, or a
 * successful exchange, posts "close_points_shopping_mall_page" on the default EventBus before
 * finishing; a successful exchange then also opens a coupon list page.
 */
package com.valdetix.nsy.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.CanExchangeCouponByPointsDetailRequest;
import com.valdetix.nsy.model.CanExchangeCouponByPointsDetailResponse;
import com.valdetix.nsy.model.ExchangeCouponByPointResponse;
import com.valdetix.nsy.model.ExchangeCouponByPointsRequest;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class ExchangeCouponActivity extends BaseActivity {

    /**
     * Rule id taken from the "ruleId" extra and sent by both requests; it is null when the extra
     * is absent and is sent as it is.
     */
    private String mRuleId;
    private TextView mTvCouponPrice;
    private TextView mTvCouponNameAndUseRanger;
    private TextView mTvUseTimeLimit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_coupon);
        Intent intent = getIntent();
        // Read before init() runs so that the detail request already has the id.
        mRuleId = intent.getStringExtra("ruleId");
        ImageView iv_back_icon = findViewById(R.id.iv_back_icon);
        iv_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvExitPointsExchangeCoupon = findViewById(R.id.tv_exit_exchange_coupon);
        tvExitPointsExchangeCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted before finish() so that subscribers to this message can react; the back
                // icon finishes only this page and posts nothing.
                EventBus.getDefault().post(new MessageEvent("close_points_shopping_mall_page"));
                finish();
            }
        });
        mTvCouponPrice = findViewById(R.id.tv_coupon_price);
        mTvCouponNameAndUseRanger = findViewById(R.id.tv_coupon_name_and_use_ranger);
        mTvUseTimeLimit = findViewById(R.id.tv_use_time_limit);
        Button button_confirm_exchange = findViewById(R.id.button_confirm_exchange);
        button_confirm_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(ExchangeCouponActivity.this).setTitle("兑换优惠券")//设置对话框标题
                        .setMessage("是否使用积分兑换该优惠券?")//设置显示的内容
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                requestExchangeCoupon();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // Cancelling only dismisses the dialog; no request is sent.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
            }
        });
        // Runs after the three TextView fields are bound, because the detail callback writes into
        // them.
        init();
    }

    private void init() {
        requestCouponDetail();
    }

    /**
     * Returns after a toast, without sending a request, when the user is not logged in. Otherwise
     * it posts "shop_couponDetail" with the rule id wrapped in a ParamsBean.
     */
    private void requestCouponDetail() {
        if (!MyApplication.getApplication().isLogin()) {
            ToastUtils.show("请登录");
            return;
        }
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.app-host.example/api/v1/shop/index.aspx");
        CanExchangeCouponByPointsDetailRequest detailRequest = new CanExchangeCouponByPointsDetailRequest(2, "shop_couponDetail",
                new CanExchangeCouponByPointsDetailRequest.ParamsBean(mRuleId));
        String detailJson = new Gson().toJson(detailRequest);
        builder.content(detailJson);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // A parse error or a null result or data object throws here and is only printed. A
                // status other than "success" also leaves the views at their layout text.
                try {
                CanExchangeCouponByPointsDetailResponse detailResponse = JSONObject.parseObject(response, CanExchangeCouponByPointsDetailResponse.class);
                CanExchangeCouponByPointsDetailResponse.ResultBean result = detailResponse.getResult();
                String status = result.getStatus();
                if ("success".equals(status)) {
                    CanExchangeCouponByPointsDetailResponse.ResultBean.CanExchangeCouponByPointsDetailBean data = result.getData();
                    String couponPrice = data.getCouponPrice();
                    String name = data.getName();
                    String tagName = data.getTagName();
                    String endDate = data.getEndDate();
                    mTvCouponPrice.setText(couponPrice);
                    // Joins name and tag with a dash, so a name "Shoes" and a tag "All" show
                    // "Shoes-All"; an end date X is shown with the expiry suffix as "X后过期".
                    mTvCouponNameAndUseRanger.setText(name + "-" + tagName);
                    mTvUseTimeLimit.setText(endDate + "后过期");
                }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reached only from the dialog's positive button. The login check runs before currentUser's
     * auth key is read, and that key is sent with the rule id under "shop_exchangeCoupon".
     */
    private void requestExchangeCoupon() {
        if (!MyApplication.getApplication().isLogin()) {
            ToastUtils.show("请登录");
            return;
        }
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.app-host.example/api/v1/shop/index.aspx");
        ExchangeCouponByPointsRequest couponRequest = new ExchangeCouponByPointsRequest(2, "shop_exchangeCoupon",
                new ExchangeCouponByPointsRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mRuleId));
        String couponJson = new Gson().toJson(couponRequest);
        builder.content(couponJson);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                ExchangeCouponByPointResponse exchangeCouponByPointResponse = JSONObject.parseObject(response, ExchangeCouponByPointResponse.class);
                ExchangeCouponByPointResponse.ResultBean result = exchangeCouponByPointResponse.getResult();
                String status = result.getStatus();
                if ("success".equals(status)) {
                    //兑换成功，关闭积分商城页面
                    EventBus.getDefault().post(new MessageEvent("close_points_shopping_mall_page"));
                    // finish() only asks for the activity to close and does not return, so the
                    // navigation and the toast below still run after it.
                    finish();
                    //兑换成功,后续操作
                    String myCouponListUrl = MyApplication.myCouponListUrl;
                    // A non-empty myCouponListUrl opens WebPageActivity with that URL as "webUrl";
                    // a null or empty value falls back to the native MyCouponActivity.
                    if (myCouponListUrl != null && !"".equals(myCouponListUrl)) {
                        Intent intent = new Intent(ExchangeCouponActivity.this, WebPageActivity.class);
                        intent.putExtra("webUrl", myCouponListUrl);
                        intent.putExtra("webTitle", "品牌·商城");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(ExchangeCouponActivity.this, MyCouponActivity.class);
                        startActivity(intent);
                    }
                    // The server message is shown on success and failure alike; a reply without
                    // data is caught below.
                    ToastUtils.show(result.getData().getMessage());
                } else {
                    //兑换失败，提示操作
                    ToastUtils.show(result.getData().getMessage());
                }
                } catch (Exception e) {
                    // Covers parse failures and a reply without result or data; the user sees no
                    // message, and on success the page may already be finishing.
                    e.printStackTrace();
                }
            }
        });
    }

}
