/*
 * Shows the parking fee for one vehicle passed in through the intent, lets the user choose whether
 * to apply a parking coupon, and creates a payment bill. refreshFeeData posts a getPreBill
 * request, and setData fills the views from the reply and records in mIsUseDiscountsFlag whether
 * the server applied the coupon. The coupon dialog changes that flag and asks for the fee again;
 * requestCreateBill turns the flag into a boolean in a createBill request, then either opens the
 * payment screen with the returned order or reloads the fee and shows the server's message. A
 * pay-success EventBus message also reloads the fee and shows a confirmation; registration happens
 * in onCreate and unregistration in onDestroy.
 */
package com.valdetix.nsy.main.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.CreateStopCarBillRequest;
import com.valdetix.nsy.model.CreateStopCarBillResponse;
import com.valdetix.nsy.model.GetPreBillRequest;
import com.valdetix.nsy.model.GetPreBillResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.PayCarMoneySearchCarListResponse;
import com.valdetix.nsy.model.XiaDanOrderBean;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.DensityUtil;
import com.valdetix.nsy.utils.DialogUtils;
import com.valdetix.nsy.utils.ScreenSizeUtils;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.wxapi.SmartParkingWXPayEntryActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 智能停车-车辆支付
 */

public class SmartParkPayFeeActivity extends BaseActivity {
    private static final String TAG = "SmartParkPayFeeActivity";
    /**
     * Coupon choice dialog, built anew on each showCanUseDiscountDialog call and kept in a field
     * so the click handlers inside its view can dismiss it.
     */
    private AlertDialog mAlertDialog;

    private ImageView mIvCarImg;
    private TextView mTvCarNumber;
    private TextView mTvIntoTime;
    private TextView mTvStopCarTime;
    private TextView mTvStopCarFee;
    private TextView mTvCanUseDiscounts;
    private TextView mTvDiscountsPrice;
    private TextView mTvNeedPayFee;
    private TextView mTvPayRemark;

    /**
     * Vehicle record from the intent; it supplies the plate number and park id for both requests,
     * and both requests return early while it is null.
     */
    private PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean mPayCarMoneySearchCarBean;

    /**
     * 0 未确定，1 使用代金券，2 不使用代金券
     */
    private int mIsUseDiscountsFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_park_pay_fee);

        // Null when the extra is missing; the screen then stays empty because refreshFeeData and
        // requestCreateBill both stop on a null record.
        mPayCarMoneySearchCarBean = (PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean) getIntent().getSerializableExtra("payCarMoneySearchCarBean");
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIvCarImg = findViewById(R.id.iv_car_img);
        // Gives the car image a 480:270 height based on the screen width minus 10dp on each side;
        // see setImgHeightSize.
        setImgHeightSize(mIvCarImg,10,10);
        mTvCarNumber = findViewById(R.id.tv_car_number);
        mTvIntoTime = findViewById(R.id.tv_into_time);
        mTvStopCarTime = findViewById(R.id.tv_stop_car_time);
        mTvStopCarFee = findViewById(R.id.tv_stop_car_fee);
        mTvCanUseDiscounts = findViewById(R.id.tv_can_use_discounts);
        mTvCanUseDiscounts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是选择优惠券还是 取消优惠券
                showCanUseDiscountDialog();
            }
        });
        mTvDiscountsPrice = findViewById(R.id.tv_discounts_price);
        mTvNeedPayFee = findViewById(R.id.tv_need_pay_fee);
        mTvPayRemark = findViewById(R.id.tv_pay_remark);

        findViewById(R.id.button_go_to_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //支付流程，接口，生成支付订单
                new androidx.appcompat.app.AlertDialog.Builder(SmartParkPayFeeActivity.this)
                        .setTitle("创建")
                        .setMessage("是否创建缴费订单?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the positive button sends the createBill request; the
                                // negative button just closes the dialog.
                                requestCreateBill();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();

            }
        });

        // The first load asks for the price with the coupon applied (argument 1); the server's
        // reply then decides the flag in setData.
        init();
        // Paired with unregister in onDestroy so that a destroyed activity no longer receives
        // pay-success events.
        EventBus.getDefault().register(this);
    }

    public void init() {
        //刷新数据
        refreshFeeData(1);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so it can reload the fee and show a dialog directly; any
     * message other than smart_parking_pay_success is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("smart_parking_pay_success".equals(event.getMessage())) {
            //刷新界面
            refreshFeeData(1);
            Log.i(TAG, "支付停车位成功,刷新界面");
            // Not cancelable, so only the OK button closes the confirmation.
            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle("支付成功")
                    .setMessage("您本次的停车费用已支付成功，\n期待再次光临！")
                    .setCancelable(false)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    private void requestCreateBill() {
        // 创建缴费单：根据是否选择代金券（1 使用、2 不使用）请求接口生成缴费订单，
        // 需要支付时拉起微信支付，否则直接刷新页面
        if (!MyApplication.getApplication().isLogin() || mPayCarMoneySearchCarBean == null) {
            // Without a login or a vehicle record, nothing is sent and the user gets no feedback.
            return;
        }

        CreateStopCarBillRequest mCreateStopCarBillRequest;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.parking-api.example/api/v1/Intelligence/index.aspx");
        // Flag 0 (not yet known) is handled like 2, so the bill is created without the coupon;
        // only flag 1 sends true as the last ParamsBean argument.
        if (mIsUseDiscountsFlag == 0 || mIsUseDiscountsFlag == 2) {
            mCreateStopCarBillRequest = new CreateStopCarBillRequest(2, "createBill", new CreateStopCarBillRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                    mPayCarMoneySearchCarBean.getPlateNo(), mPayCarMoneySearchCarBean.getParkUuid(), false));
        } else if (mIsUseDiscountsFlag == 1) {
            //使用代金券
            mCreateStopCarBillRequest = new CreateStopCarBillRequest(2, "createBill", new CreateStopCarBillRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                    mPayCarMoneySearchCarBean.getPlateNo(), mPayCarMoneySearchCarBean.getParkUuid(), true));
        } else
            mCreateStopCarBillRequest = null;
        // The body is the Gson JSON of the request, posted as UTF-8 JSON to the same endpoint
        // refreshFeeData uses.
        postStringBuilder.content(new Gson().toJson(mCreateStopCarBillRequest)).
                mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG, response);
                    // Parsed with fastjson; a parse error or a null result or data throws inside
                    // this try and ends in the catch below.
                    CreateStopCarBillResponse.ResultBean resultBean = (JSONObject.parseObject(response, CreateStopCarBillResponse.class)).getResult();
                    if ("success".equals(resultBean.getStatus())) {
                        CreateStopCarBillResponse.ResultBean.DataBean data = resultBean.getData();
                        // Data status 0 means payment is still due: the bill id, order code and
                        // amount go into an order bean, which is passed to the payment screen
                        // under the extra key orderbean.
                        if ("0".equals(data.getStatus())) {
                            XiaDanOrderBean XiaDanOrderBean = new XiaDanOrderBean();
                            XiaDanOrderBean.setOrderId(data.getBillId());
                            XiaDanOrderBean.setOrderCode(data.getOrderCode());
                            XiaDanOrderBean.setAmount(data.getAmount());
                            //调用 微信支付!
                            Intent intent = new Intent(SmartParkPayFeeActivity.this, SmartParkingWXPayEntryActivity.class);
                            intent.putExtra("orderbean", XiaDanOrderBean);
                            startActivity(intent);
                            // The payment screen slides up from the bottom; the exit animation is
                            // 0, so this screen does not animate away.
                            overridePendingTransition(R.anim.push_bottom_in, 0);
                        } else if ("1".equals(data.getStatus())) {
                            //直接刷新页面
                            refreshFeeData(1);
                            // Under data status 1 the fee has already been reloaded just above,
                            // and the server's message appears in a non-cancelable dialog; any
                            // other data status does nothing.
                            String message = data.getMessage();
                            Log.i(TAG, "支付停车位成功,刷新界面");
                            androidx.appcompat.app.AlertDialog.Builder builder;
                            builder = new androidx.appcompat.app.AlertDialog.Builder(SmartParkPayFeeActivity.this);
                            builder.setTitle("提示");
                            builder.setMessage(message);
                            builder.setCancelable(false)
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                        }
                    } else {
                        //刷新页面
                        refreshFeeData(1);
                        // A non-success result also reloads the fee, and a dialog appears only
                        // when the server sent a message.
                        String message = resultBean.getData().getMessage();
                        if (message != null) {
                            androidx.appcompat.app.AlertDialog.Builder builder;
                            builder = new androidx.appcompat.app.AlertDialog.Builder(SmartParkPayFeeActivity.this);
                            builder.setTitle("提示");
                            builder.setMessage(message);
                            builder.setCancelable(false)
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                        }
                    }

                } catch (Exception e) {
                    // Network parse failures and missing fields end here with only this log line,
                    // so the user sees nothing.
                    Log.i(TAG, "创建 缴费单请求解析失败.");
                }
            }
        });
    }


    private void refreshFeeData(int isUseDiscounts) {
        // The loading dialog is hidden on every exit: both early returns, onError and onResponse.
        DialogUtils.getInstance(this).showLoadingDialog("正在加载...");
        //根据 车场id 和车牌号 从而获取 停车订单 并且计算 停车金额信息等，用于界面展示，需要登录才可以继续请求 同时需要车牌号和 车场id
        /*
        1、判断是否 登录
        2、判断具备车场id和车牌号
        3、根据是否使用代金券（1 使用、2 不使用）调用获取车辆信息和金额信息的接口，并进行界面展示
         */
        if (!MyApplication.getApplication().isLogin()) {
            DialogUtils.getInstance(this).hideLoadingDialog();
            return;
        }
        if (mPayCarMoneySearchCarBean == null) {
            DialogUtils.getInstance(this).hideLoadingDialog();
            return;
        }
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.parking-api.example/api/v1/Intelligence/index.aspx");
        GetPreBillRequest mGetPreBillRequest = null;
        // Argument 1 asks for the price with the coupon applied (true) and 2 without it (false).
        // For example, tapping the "use" row in the coupon dialog calls refreshFeeData(1), and the
        // reply's deduction state then sets the flag in setData.
        if (isUseDiscounts == 1) {
            mGetPreBillRequest = new GetPreBillRequest(2, "getPreBill", new GetPreBillRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mPayCarMoneySearchCarBean.getPlateNo(),
                    mPayCarMoneySearchCarBean.getParkUuid(), true));
        } else if (isUseDiscounts == 2) {
            mGetPreBillRequest = new GetPreBillRequest(2, "getPreBill", new GetPreBillRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mPayCarMoneySearchCarBean.getPlateNo(),
                    mPayCarMoneySearchCarBean.getParkUuid(), false));
        }

        // Sent to the same endpoint and in the same JSON form as the createBill request.
        postStringBuilder.content(new Gson().toJson(mGetPreBillRequest)).
                mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DialogUtils.getInstance(SmartParkPayFeeActivity.this).hideLoadingDialog();
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // Hidden before parsing, so a failure below cannot leave the loading dialog on
                // screen.
                DialogUtils.getInstance(SmartParkPayFeeActivity.this).hideLoadingDialog();
                Log.i(TAG, "" + response);
                try {
                    GetPreBillResponse.ResultBean resultBean = (JSONObject.parseObject(response, GetPreBillResponse.class)).getResult();
                    // The views change only for a success status with non-null data; otherwise the
                    // values shown before stay on screen.
                    if ("success".equals(resultBean.getStatus())) {
                        if (resultBean.getData() != null) {
                            setData(resultBean.getData());
                        }
                    }
                } catch (Exception e) {
                    DialogUtils.getInstance(SmartParkPayFeeActivity.this).hideLoadingDialog();
                    Log.i(TAG, "解析失败。");
                }
            }
        });


    }

    /**
     * Copies the server's display strings straight into the views and derives the coupon flag.
     * When a coupon exists, isDeduction true sets flag 1 and false sets flag 2. Without a coupon
     * the coupon row is greyed out and made unclickable, and the flag keeps its earlier value.
     */
    private void setData(GetPreBillResponse.ResultBean.DataBean data) {
        //参数设置界面
        Glide.with(this)
                .load(data.getVehiclePicUrl())
                .dontAnimate()
                .placeholder(R.mipmap.icon_menu_is_nothing)
                .into(mIvCarImg);
        mTvCarNumber.setText(data.getPlateNo());
        mTvIntoTime.setText(data.getEnterTime());
        mTvStopCarTime.setText(data.getParkingTime());
        mTvStopCarFee.setText(data.getTotalAmount());
        mTvPayRemark.setText(data.getRemark());
        //是否有可用的停车券
        if (data.getHasCoupon()) {
            mTvCanUseDiscounts.setText("免费停车券");
            mTvCanUseDiscounts.setTextColor(ContextCompat.getColor(this, R.color.text_classes_link_sort_left));
            // The row is clickable only when a coupon exists, so the choice dialog can open only
            // in that case.
            mTvCanUseDiscounts.setClickable(true);
            if (data.getIsDeduction()) {
                mIsUseDiscountsFlag = 1;
            } else {
                mIsUseDiscountsFlag = 2;
            }
        } else {
            mTvCanUseDiscounts.setText("无");
            mTvCanUseDiscounts.setTextColor(ContextCompat.getColor(this, R.color.pay_stop_car_fee_text_color));
            mTvCanUseDiscounts.setClickable(false);
        }
        // The deduction and payable amounts come from the server as they are; no fee is calculated
        // on the device.
        mTvDiscountsPrice.setText(data.getDeduction());
        mTvNeedPayFee.setText(data.getAmount());
    }

    /**
     * Computes the image height in pixels for a 480:270 ratio: the screen width minus both margins
     * (converted from dp to px) is divided by 1.77777 through DecimalUtil, formatted, and parsed
     * as an int. Integer.parseInt throws on a string that keeps a decimal part. Example: a 1080 px
     * screen with 30 px margins gives 1020 / 1.77777, about 573.75.
     */
    protected void setImgHeightSize(ImageView giv, int marginLeft, int marginRight) {
        int size = ScreenSizeUtils.getScreenWidth(this);
        Log.i(TAG, "screenWidthPxSize" + size);
        int disunit = DensityUtil.dip2px(this, marginLeft);
        int disunit2 = DensityUtil.dip2px(this, marginRight);
        /*
        width / height = 480 ：270
        高度 = (屏幕宽度 - 左右边距) * 270 / 480
         */
        BigDecimal bdh = DecimalUtil.average(new BigDecimal(String.valueOf(DecimalUtil.sub(DecimalUtil.sub(new BigDecimal(size),
                new BigDecimal(disunit)), new BigDecimal(disunit2)))), "1.77777");
        //最终高度
        String heightPxSize = DecimalUtil.formart2(bdh).toString();
        Log.i(TAG, "heightPxSize" + heightPxSize);

        // The params are rebuilt as LinearLayout params, which assumes the image's parent is a
        // LinearLayout; the width fills the parent and the height is the computed pixel value.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(giv.getLayoutParams());
        LinearLayout.LayoutParams layoutPrams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) layoutParams);
        layoutPrams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutPrams.height = Integer.parseInt(heightPxSize);
        giv.setLayoutParams(layoutPrams);
    }


    /**
     * Builds a new full-width dialog anchored at the bottom on each call, pre-selects the row that
     * matches mIsUseDiscountsFlag, and reloads the fee only when the tapped row was not already
     * selected.
     */
    private void showCanUseDiscountDialog() {
        mAlertDialog = new AlertDialog.Builder(this, R.style.full_width_dialog).create();

        View view = View.inflate(this, R.layout.dialog_pay_stop_car_fee_can_use_discount_dialog, null);
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        TextView tvUseDiscounts = view.findViewById(R.id.tv_use_discounts);
        TextView tvDontUseDiscounts = view.findViewById(R.id.tv_dont_use_discounts);

        RelativeLayout rl_use_discounts = view.findViewById(R.id.rl_use_discounts);
        rl_use_discounts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set even when this row is already selected, but the dismiss and
                // reload happen only on a real change. For example, with flag 2, tapping "use"
                // selects it, closes the dialog and calls refreshFeeData(1).
                mIsUseDiscountsFlag = 1;
                if (!tvUseDiscounts.isSelected()) {
                    tvUseDiscounts.setSelected(true);
                    tvDontUseDiscounts.setSelected(false);
                    mAlertDialog.dismiss();
                    refreshFeeData(1);
                }
            }
        });
        RelativeLayout rl_dont_use_discounts = view.findViewById(R.id.rl_dont_use_discounts);
        rl_dont_use_discounts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the "use" row: flag 2, and on a change a reload without the coupon.
                mIsUseDiscountsFlag = 2;
                if (!tvDontUseDiscounts.isSelected()) {
                    tvDontUseDiscounts.setSelected(true);
                    tvUseDiscounts.setSelected(false);
                    mAlertDialog.dismiss();
                    refreshFeeData(2);
                }
            }
        });

        // With flag 0 both rows start unselected, so a tap on either one counts as a change.
        if (mIsUseDiscountsFlag == 1) {
            tvUseDiscounts.setSelected(true);
            tvDontUseDiscounts.setSelected(false);
        } else if (mIsUseDiscountsFlag == 2) {
            tvDontUseDiscounts.setSelected(true);
            tvUseDiscounts.setSelected(false);
        } else {
            tvDontUseDiscounts.setSelected(false);
            tvUseDiscounts.setSelected(false);
        }


        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.setCancelable(true);
        // The custom view is set on the window after show(), replacing the content that the alert
        // installs when it is shown.
        mAlertDialog.show();

        Window window = mAlertDialog.getWindow();
        window.setContentView(view);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets views in the dialog work with the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;//设置到下面
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度铺满
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度自适应
        // Applies the bottom gravity, full width and wrap-content height to the dialog window that
        // is already showing.
        window.setAttributes(lp);
    }
}
