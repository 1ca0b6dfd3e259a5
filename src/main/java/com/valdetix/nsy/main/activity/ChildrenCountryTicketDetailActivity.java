/*
 * Shows one ticket or recharge-card order from the server and lets the user ask for a refund.
 * onCreate reads VerID and orderId from the launching intent and binds the views, then initData
 * posts a JSON detail request. Its callback fills those views, stores the usage-instructions link
 * and greys out orders already used. The refund button asks for confirmation before requestRefund
 * posts a refund request. On success, requestRefund closes this screen, opens the refund-success
 * screen and posts an EventBus event so the ticket list reloads. Both requests send the current
 * user's auth key from MyApplication.
 */
package com.valdetix.nsy.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.ChildrenCountryTicketDetailResponse;
import com.valdetix.nsy.model.ChildrenCountryTicketDetailResquest;
import com.valdetix.nsy.model.ChildrenTicketOrChargeCardRefundRequest;
import com.valdetix.nsy.model.ChildrenTicketOrChargeCardRefundResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class ChildrenCountryTicketDetailActivity extends BaseActivity {

    /**
     * Keys the detail request; when it is null no request is sent and the screen stays empty.
     */
    private String mVerID;
    private TextView mTvTicketDetailTitle;
    private TextView mTvTicketName;
    private TextView mTvSaleTime;
    private TextView mTvPayTotalAmount;
    private TextView mTvSecurityCode;
    private ImageView mIvTicketDetailCode;
    private TextView mTvTicketUsedTime;
    private ImageView mIvHasUsedIcon;
    private TextView mTvSubmitRefund;
    /**
     * Sent with the refund request; confirming a refund does nothing while this is null.
     */
    private String mOrderId;

    /**
     * Stays null until a successful detail response sets it, and it may also be set to null by
     * that response.
     */
    private String mUserExplainLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children_country_ticket_detail);

        Intent intent = getIntent();
        // Either extra may be missing; each null is handled where the value is used, not here.
        mVerID = intent.getStringExtra("VerID");
        mOrderId = intent.getStringExtra("orderId");

        ImageView mIvBackIcon = findViewById(R.id.iv_back_icon);
        mIvBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvTicketDetailTitle = findViewById(R.id.tv_ticket_detail_title);
        TextView mTvTicketUseExplain = findViewById(R.id.tv_ticket_use_explain);
        mTvTicketUseExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap made before the detail response arrives is ignored rather than opening an
                // empty page.
                if (mUserExplainLink != null) {
                    Intent intent = new Intent(ChildrenCountryTicketDetailActivity.this, WebPageActivity.class);
                    intent.putExtra("webUrl", mUserExplainLink);
                    intent.putExtra("webTitle", "使用说明");
                    startActivity(intent);
                }
            }
        });
        mTvTicketName = findViewById(R.id.tv_ticket_name);
        mTvSaleTime = findViewById(R.id.tv_sale_time);
        mTvPayTotalAmount = findViewById(R.id.tv_pay_total_amount);
        mTvSecurityCode = findViewById(R.id.tv_security_code);
        mIvTicketDetailCode = findViewById(R.id.iv_ticket_detail_code);
        mTvTicketUsedTime = findViewById(R.id.tv_ticket_used_time);
        mIvHasUsedIcon = findViewById(R.id.iv_has_used_icon);

        mTvSubmitRefund = findViewById(R.id.tv_submit_refund);
        mTvSubmitRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the positive button leads to a request. The negative button's listener is
                // empty, and the dialog closes on its own when either button is pressed.
                new AlertDialog.Builder(ChildrenCountryTicketDetailActivity.this)
                        .setTitle("退款")//设置对话框标题
                        .setMessage("是否发起退款?")//设置显示的内容
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定按钮
                            @Override
                            public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                                if (mOrderId != null) {
                                    requestRefund(mOrderId);
                                }
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加取消按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();//在按键响应事件中显示此对话框
            }
        });
       // Runs after every view is bound, because the response callback writes straight into those
       // fields.
       initData();
    }

    /**
     * The parameter hides the field of the same name; callers pass the field. The request object
     * holds type 2, the refund action name and the auth key plus order id. Gson serialises it, and
     * it goes to the same endpoint as the detail request.
     */
    private void requestRefund(String mOrderId) {
        PostStringBuilder post = OkHttpUtils.postString().url("https://www.app-host.example/api/v1/Child/index.aspx");
        ChildrenTicketOrChargeCardRefundRequest request = new ChildrenTicketOrChargeCardRefundRequest(2, "child_returnorder_v1", new ChildrenTicketOrChargeCardRefundRequest.ParamsBean(
                MyApplication.getApplication().currentUser.getAuthKey(), mOrderId
        ));
        post.content(new Gson().toJson(request));
        post.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Transport failures only show a toast. Nothing is retried and the screen stays as
                // it was.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // An unparsable body or a missing result is caught below. Only status "success"
                // counts as a refund; any other status shows the server's message and leaves the
                // screen open.
                try {
                ChildrenTicketOrChargeCardRefundResponse mRefundResponse = JSONObject.parseObject(response, ChildrenTicketOrChargeCardRefundResponse.class);
                ChildrenTicketOrChargeCardRefundResponse.ResultBean result = mRefundResponse.getResult();
                if ("success".equals(result.getStatus())) {
                    ToastUtils.show(result.getData().getMsg());

                    //  退款成功，跳转到退款成功页面
                    finish();
                    Intent intent = new Intent(ChildrenCountryTicketDetailActivity.this, ChildrenCountryRefundSuccessActivity.class);
                    startActivity(intent);

                    //  通知儿童国门票列表刷新页面 Activity/Fragment
                    EventBus.getDefault().post(new MessageEvent("refresh_children_country_ticket_list"));
                } else {
                    ToastUtils.show(result.getData().getMsg());
                }
                } catch (Exception e) {
                    // Parse errors and null result or data objects end here silently, without a
                    // message to the user.
                    e.printStackTrace();
                }
            }
        });
    }

    private void initData() {
        requestTicketDetailData();
    }

    private void requestTicketDetailData() {
        // With no VerID there is nothing to ask for, so the user is told to reopen the page
        // instead.
        if (mVerID == null) {
            ToastUtils.show("请重新打开此页面,刷新数据");
            return;
        }
        PostStringBuilder post = OkHttpUtils.postString().url("https://www.app-host.example/api/v1/Child/index.aspx");
        // The action name differs from the refund call, and the second parameter is VerID rather
        // than the order id.
        ChildrenCountryTicketDetailResquest resquest = new ChildrenCountryTicketDetailResquest(2, "child_getmytitceckInfo_v1",
                new ChildrenCountryTicketDetailResquest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mVerID));
        post.content(new Gson().toJson(resquest));
        post.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                ChildrenCountryTicketDetailResponse mDetailResponse = JSONObject.parseObject(response, ChildrenCountryTicketDetailResponse.class);
                ChildrenCountryTicketDetailResponse.ResultBean result = mDetailResponse.getResult();
                if ("success".equals(result.getStatus())) {
                    // The ticket fields sit two levels down, in result.data.data.
                    ChildrenCountryTicketDetailResponse.ResultBean.DataBean.ChildrenCountryTicketDetailBean data = result.getData().getData();
                    String orderType = data.getOrderType();
                    String productName = data.getProductName();
                    String createTime = data.getCreateTime();
                    String paymentAmount = data.getPaymentAmount();
                    String orderCode = data.getOrderCode();
                    String destructionCodeImage = data.getDestructionCodeImage();
                    String statrs = data.getStatrs();
                    String destructionTime = data.getDestructionTime();

                    mUserExplainLink = data.getContentLink();

                    // orderType "1" gets the ticket title, and "2" or "3" gets the recharge-card
                    // title. Any other value keeps the title from the layout.
                    if ("1".equals(orderType)) {
                        mTvTicketDetailTitle.setText("门票详情");
                    } else if ("2".equals(orderType) || "3".equals(orderType)) {
                        mTvTicketDetailTitle.setText("充值卡详情");
                    }

                    mTvTicketName.setText(productName);
                    mTvSaleTime.setText("购买时间：" + createTime);
                    mTvPayTotalAmount.setText("¥" + paymentAmount);
                    mTvSecurityCode.setText("验证码 " + orderCode);

                    // statrs "1" hides the used marker and used time. "2" shows them, hides the
                    // refund button, greys the security code and dims the images. Any other value
                    // leaves the layout defaults, including a visible refund button.
                    if ("1".equals(statrs)) {
                        mIvHasUsedIcon.setVisibility(View.GONE);
                        mTvTicketUsedTime.setVisibility(View.GONE);
                    } else if ("2".equals(statrs)) {
                        mIvHasUsedIcon.setVisibility(View.VISIBLE);
                        mTvTicketUsedTime.setVisibility(View.VISIBLE);
                        mTvTicketUsedTime.setText("使用时间：" + destructionTime);

                        //  已使用 -  不能申请退款
                        mTvSubmitRefund.setVisibility(View.GONE);

                        mTvSecurityCode.setTextColor(ContextCompat.getColor(ChildrenCountryTicketDetailActivity.this, R.color.children_country_ticket_detail_text));
                        mTvSecurityCode.setBackgroundColor(ContextCompat.getColor(ChildrenCountryTicketDetailActivity.this, R.color.search_layout_background));

                        // Image alpha runs from 0 to 255, so 80 leaves the code about 31% opaque
                        // and the used icon at 100 about 39%.
                        mIvTicketDetailCode.setImageAlpha(80);
                        mIvHasUsedIcon.setImageAlpha(100);
                    }

                    // The code image is loaded last, after the status styling. The placeholder
                    // shows until Glide delivers the image, and dontAnimate skips Glide's
                    // transition animation.
                    Glide.with(ChildrenCountryTicketDetailActivity.this).load(destructionCodeImage).dontAnimate().placeholder(R.mipmap.icon_menu_is_nothing).into(mIvTicketDetailCode);
                }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置透明度
     */
    public static AlphaAnimation setAnimation(float alphaValue) {
        // Start and end alpha are equal, so nothing visibly fades. The 10 ms duration with
        // fillAfter just pins the view at alphaValue, for example 0.3f keeps it at 30% opacity
        // after the animation runs.
        AlphaAnimation alphaAnimation = new AlphaAnimation(alphaValue, alphaValue);
        alphaAnimation.setDuration(10);
        //当动画结束后保持结束时的状态
        alphaAnimation.setFillAfter(true);
        return alphaAnimation;
    }

}
