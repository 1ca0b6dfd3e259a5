/*
 * Lets the user apply for an after-sale refund on one order item, passed in as the
 * "orderItemsBean" extra. The screen shows the item, a reason picked from a fixed list, a quantity
 * adjusted with plus and minus buttons between 1 and the purchased count, and an optional
 * free-text note. Submitting checks that a reason has been picked and then posts the application.
 * On success it closes and broadcasts two MessageEvent strings through the default EventBus. The
 * click handlers share the fields mRefundReason and mSumbitNumberText, which requestRefundOrder
 * reads at submit time.
 */
package com.valdetix.nsy.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.SinglePicker;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.OneGoodsRefundOrderRequest;
import com.valdetix.nsy.model.OneGoodsRefundOrderResponse;
import com.valdetix.nsy.model.OrderDetailResponse;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.ScreenSizeUtils;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class WriteSaleAfterActivity extends BaseActivity {

    private static final String TAG = "WriteSaleAfterActivity";
    /**
     * These are the only reasons offered. The picker's returned index is looked up in this list,
     * so its order sets what each index means.
     */
    private List<String> mRefundTypeList = new ArrayList<String>(){{add("商品质量问题");add("商品与描述不符");add("商品发错");add("商品发漏");add("保质期过短");add("个人原因");}};
    /**
     * Stays empty until a reason is picked, and isEmpty blocks submission while it is blank.
     */
    private String mRefundReason = "";
    private TextView mTvChooseRefundReason;

    private OrderDetailResponse.ResultBean.OrderDetailBean.OrderItemsBean mOrderItemsBean;
    private ImageView mIvGoodsImg;
    private TextView mTvGoodsName;
    private TextView mTvGoodsRealPayPrice;
    private TextView mTvGoodsQuantity;
    private ImageView mIvAddNumber;
    private ImageView mIvReduceNumber;
    private TextView mTvSubmitNumber;


    /**
     * Quantity to refund. It starts at 1 and is kept within 1 and the item's purchased quantity
     * only by the minus and plus handlers.
     */
    private int mSumbitNumberText = 1;
    private EditText mEtUserQuestionAndRequirment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_sale_after);

        // init() and the plus handler read this without null checks, so the caller must supply
        // this extra.
        mOrderItemsBean = (OrderDetailResponse.ResultBean.OrderDetailBean.OrderItemsBean) getIntent().getSerializableExtra("orderItemsBean");

        ImageView ivBack = findViewById(R.id.iv_back_icon);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WriteSaleAfterActivity.this.finish();
            }
        });

        mIvGoodsImg = (ImageView) findViewById(R.id.iv_goods_main_img);
        mTvGoodsName = (TextView) findViewById(R.id.tv_goods_name);
        mTvGoodsRealPayPrice = (TextView) findViewById(R.id.tv_goods_real_pay_price);
        mTvGoodsQuantity = (TextView) findViewById(R.id.tv_goods_quantity);

        LinearLayout llChooseRefundReason = (LinearLayout) findViewById(R.id.ll_choose_refund_reason);
        llChooseRefundReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker height is derived from the screen height through DecimalUtil. The
                // formatted result must be a plain integer string, or Integer.parseInt throws.
                if (mRefundTypeList != null) {
                    // 获取屏幕的高度
                    int screenHeight = ScreenSizeUtils.getScreenHeight(WriteSaleAfterActivity.this);
                    BigDecimal shitu = new BigDecimal(screenHeight);
                    BigDecimal heightIsHas = DecimalUtil.average(shitu,"2");
                    int targetHeight = Integer.parseInt(DecimalUtil.formart2(heightIsHas).toString());

                    SinglePicker<String> picker = new SinglePicker<String>(WriteSaleAfterActivity.this, mRefundTypeList);
                    picker.setAnimationStyle(R.style.AnimBottom);
                    picker.setCanceledOnTouchOutside(true);
                    picker.setTitleText("请选择退货原因");
                    picker.setTitleTextSize(20);
                    picker.setTextSize(17);
                    picker.setHeight(targetHeight);
                    picker.setLineSpaceMultiplier(3);
                    // The wheel starts on the first reason, but mRefundReason is set only when the
                    // user confirms a pick.
                    picker.setSelectedIndex(0);
                    picker.setCycleDisable(true);
                    picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                        @Override
                        public void onItemPicked(int i, String s) {
                            Log.i(TAG, "选择了" + mRefundTypeList.get(i));

                            mRefundReason = mRefundTypeList.get(i);
                            mTvChooseRefundReason.setText(mRefundTypeList.get(i));
                        }
                    });
                    picker.show();
                }
            }
        });
        // Assigned after the reason listener is created, which works because the listener reads
        // the field only when clicked, after onCreate has finished.
        mTvChooseRefundReason = (TextView) findViewById(R.id.tv_choose_refund_reason);

        mIvReduceNumber = (ImageView) findViewById(R.id.iv_reduce_number);
        mIvReduceNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Example: at 1, pressing minus only shows the toast and the count stays 1.
                if (mSumbitNumberText <= 1) {
                    ToastUtils.show("退款数量不能小于1");
                } else {
                    mSumbitNumberText--;
                    mTvSubmitNumber.setText("" + mSumbitNumberText);
                }

            }
        });
        //产品数量限制 产品数量
        mIvAddNumber = (ImageView) findViewById(R.id.iv_add_number);
        mIvAddNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The purchased quantity is a string parsed on each click. If 3 were bought,
                // pressing plus at 3 shows the toast; a non-numeric value would make parseInt
                // throw.
                if (mSumbitNumberText >= Integer.parseInt(mOrderItemsBean.getQuantity())) {
                    ToastUtils.show("退款数量不能大于购买数");
                } else {
                    mSumbitNumberText++;
                    mTvSubmitNumber.setText("" + mSumbitNumberText);
                }
            }
        });
        // Assigned after the plus and minus handlers are created, which is fine because they touch
        // it only on click.
        mTvSubmitNumber = (TextView) findViewById(R.id.tv_submit_number);
        mTvSubmitNumber.setText("" + mSumbitNumberText);

        mEtUserQuestionAndRequirment = (EditText) findViewById(R.id.et_user_question_and_requirement);

        //提交退款申请按钮
        TextView tvConfirmSubmit = (TextView) findViewById(R.id.tv_confirm_submit);
        tvConfirmSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 判断是否为空
                if (isEmpty()) {
                    return;
                }

                requestRefundOrder();
            }
        });

        init();
    }

    private boolean isEmpty() {

        // Picked reasons are never blank, so only the initial empty string stops submission here.
        if ("".equals(mRefundReason.trim().toString())) {
            ToastUtils.show("请选择退款原因");
            return true;
        }

        return false;
    }

    private void init() {
        Glide.with(this)
                .load(mOrderItemsBean.getThumbnailUrl())
                .dontAnimate()
                .placeholder(R.mipmap.ic_default)
                .into(mIvGoodsImg);
        mTvGoodsName.setText(mOrderItemsBean.getProductName());

        String goodsRealPayPrice = mOrderItemsBean.getAdjustedPrice();
        String goodsQuantity = mOrderItemsBean.getQuantity();
        // Both strings go into BigDecimal constructors, so a null or non-numeric price or quantity
        // throws here while the screen is being created.
        BigDecimal mulecimal = DecimalUtil.mul(new BigDecimal(goodsRealPayPrice), new BigDecimal(goodsQuantity));
        String goodsRealPayPrices = mulecimal.toString();
        mTvGoodsRealPayPrice.setText("实际付款金额：¥" + goodsRealPayPrices);
        mTvGoodsQuantity.setText("x" + goodsQuantity);
    }

    // 提交退款申请
    private void requestRefundOrder() {
        // Trimmed free text that may be empty; it is sent as the last request parameter.
        String userQuestionAndRequirment = mEtUserQuestionAndRequirment.getText().toString().trim();

        PostStringBuilder postStringBuilder = OkHttpUtils
                .postString()
                .url("https://www.service-host.example/api/v1/shop/index.aspx");
        // The request carries the auth key, the chosen quantity as a string, the item id, the
        // reason, the literal "1" and the note, so currentUser must be set.
        OneGoodsRefundOrderRequest oneGoodsRefundOrderRequest = new OneGoodsRefundOrderRequest(2,
                "order_refundapply",
                new OneGoodsRefundOrderRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                        String.valueOf(mSumbitNumberText),
                        mOrderItemsBean.getItemId(),
                        mRefundReason,
                        "1",
                        userQuestionAndRequirment));
        String oneGoodsRefundOrderRequestJson = new Gson().toJson(oneGoodsRefundOrderRequest);

        postStringBuilder
                .content(oneGoodsRefundOrderRequestJson)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network error keeps the screen open with all inputs intact, so the
                        // user can submit again.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            OneGoodsRefundOrderResponse.ResultBean resultBean = JSONObject.parseObject(response,OneGoodsRefundOrderResponse.class).getResult();
                            if ("success".equals(resultBean.getStatus())) {
                                // Reads the message from the response data; if data is missing,
                                // the resulting exception goes to the catch below.
                                ToastUtils.show(resultBean.getData().getMessage());

                                // The screen closes first, then the two MessageEvent strings are
                                // posted to whatever subscribers are registered on the default
                                // EventBus.
                                WriteSaleAfterActivity.this.finish();
                                EventBus.getDefault().post(new MessageEvent("submit_sale_after_let_detail_comment_button_gone"));
                                EventBus.getDefault().post(new MessageEvent("refresh_order_list"));

                            } else {
                                ToastUtils.show(resultBean.getData().getMessage());
                            }
                        } catch (Exception e) {
                            // Only a fixed log line is written: the exception is not printed and
                            // the user sees no toast.
                            Log.i(TAG, "售后申请接口 请求报错");
                        }
                    }
                });
    }
}
