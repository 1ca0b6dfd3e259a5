/*
 * Shows a parked car's current bill to a merchant and lets the merchant apply a parking-time
 * discount to it. onCreate reads a QR-verification bean and a car bean from the intent, sizes the
 * car image and calls init, which runs refreshFeeData. That method posts a
 * "business_getusercarinfo" request and fills the views through setData. The discount button asks
 * for confirmation, then requestShoperUseStopCarTime posts "business_preferentialparking" with the
 * same plate, target auth key and park id. Whatever status that reply carries, the bill is
 * reloaded so the views follow the server. Both requests need a login and a car bean, or they
 * return without sending.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.PayCarMoneySearchCarListResponse;
import com.valdetix.nsy.model.ShoperGetPreBillRequest;
import com.valdetix.nsy.model.ShoperGetPreBillResponse;
import com.valdetix.nsy.model.ShoperSmartParkingVerifyUserQrCodeResponse;
import com.valdetix.nsy.model.ShoperUseStopCarTimeRequest;
import com.valdetix.nsy.model.ShoperUseStopCarTimeResponse;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.DensityUtil;
import com.valdetix.nsy.utils.DialogUtils;
import com.valdetix.nsy.utils.ScreenSizeUtils;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;

import okhttp3.Call;
import okhttp3.MediaType;

public class ShoperSmartParkPayFeeActivity extends BaseActivity {

    private static final String TAG = "ShoperSmartParkPayFeeActivity";

    private ImageView mIvCarImg;
    private TextView mTvCarNumber;
    private TextView mTvIntoTime;
    private TextView mTvStopCarTime;
    private TextView mTvStopCarFee;
    private TextView mTvCanUseDiscountsTime;
    /**
     * Supplies the target auth key sent with both requests; onCreate guarantees it is never null.
     */
    private ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean
            mShoperSmartParkingVerifyUserQrCodeBean;
    /**
     * Supplies plate number and park id; unlike the QR bean it can stay null, so both request
     * methods check it before use.
     */
    private PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean mPayCarMoneySearchCarBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoper_smart_park_pay_fee);
        Intent intent = getIntent();
        mShoperSmartParkingVerifyUserQrCodeBean = (ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean)
                intent.getSerializableExtra("shoperSmartParkingVerifyUserQrCodeBean");
        // Without the extra, a bean built from two empty strings stands in, so getTargetAuthKey
        // can be called later without a null check.
        if (mShoperSmartParkingVerifyUserQrCodeBean == null) {
            mShoperSmartParkingVerifyUserQrCodeBean = new ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean("", "");
        }
        mPayCarMoneySearchCarBean = (PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean) intent.getSerializableExtra("payCarMoneySearchCarBean");
        TextView tvClose = (TextView) findViewById(R.id.tv_close);
        tvClose.setOnClickListener(view -> finish());

        mIvCarImg = (ImageView) findViewById(R.id.iv_car_img);
        // The image height is fixed once here from the screen width, before any data arrives, so
        // the loaded picture does not resize the layout.
        setImgHeightSize(mIvCarImg, 10, 10);
        mTvCarNumber = (TextView) findViewById(R.id.tv_car_number);
        mTvIntoTime = (TextView) findViewById(R.id.tv_into_time);
        mTvStopCarTime = (TextView) findViewById(R.id.tv_stop_car_time);
        mTvStopCarFee = (TextView) findViewById(R.id.tv_stop_car_fee);
        mTvCanUseDiscountsTime = (TextView) findViewById(R.id.tv_can_use_discounts_time);

        Button buttonGoToUseFree = (Button) findViewById(R.id.button_go_to_use_free);
        // The discount request is sent only from the dialog's positive button; cancelling just
        // closes the dialog.
        buttonGoToUseFree.setOnClickListener(view -> {
            // 去使用优惠 弹出提示框
            new AlertDialog.Builder(ShoperSmartParkPayFeeActivity.this).setTitle("提示")
                    .setMessage("是否对该车辆抵扣停车时长?")
                    .setPositiveButton("确定", (dialog, which) -> {
                        // 使用
                        requestShoperUseStopCarTime();
                    })
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                    .show();

        });
        init();
    }

    /**
     * init runs at the end of onCreate, after every view is found, because the refresh it starts
     * ends in setData, which writes to those views.
     */
    public void init() {
        // 刷新费用信息
        refreshFeeData();
    }

    @Override
    protected void onDestroy() {
        // DialogUtils.handler is a static field shared through DialogUtils; it is cleared when
        // this activity is destroyed.
        if (null != DialogUtils.handler) {
            DialogUtils.handler = null;
        }
        super.onDestroy();
    }

    /**
     * Unlike refreshFeeData this shows no loading dialog; the user sees only the result dialog, or
     * a toast on a network error.
     */
    private void requestShoperUseStopCarTime() {
        // Returns early when logged out or without a car bean, as refreshFeeData() does.
        if (!MyApplication.getApplication().isLogin() || mPayCarMoneySearchCarBean == null) {
            return;
        }
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-service.example/api/v1/Intelligence/index.aspx");
        // The parameters are the same four values refreshFeeData sends; only the action name
        // differs.
        ShoperUseStopCarTimeRequest shoperUseStopCarTimeRequest = new ShoperUseStopCarTimeRequest(
                2, "business_preferentialparking",
                new ShoperUseStopCarTimeRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                        mPayCarMoneySearchCarBean.getPlateNo(), mShoperSmartParkingVerifyUserQrCodeBean.getTargetAuthKey(),
                        mPayCarMoneySearchCarBean.getParkUuid()));
        postStringBuilder.content(new Gson().toJson(shoperUseStopCarTimeRequest))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            ShoperUseStopCarTimeResponse shoperUseStopCarTimeResponse = JSONObject.parseObject(response,
                                    ShoperUseStopCarTimeResponse.class);
                            ShoperUseStopCarTimeResponse.ResultBean resultBean = shoperUseStopCarTimeResponse.getResult();
                            // On success the bill is reloaded first, then the server's message is
                            // shown in a dialog that can only be closed with its button.
                            if ("success".equals(resultBean.getStatus())) {
                                // 提示使用成功
                                ShoperUseStopCarTimeResponse.ResultBean.DataBean dataBean = resultBean.getData();

                                // 刷新数据
                                refreshFeeData();

                                // 提示结果弹框
                                new AlertDialog.Builder(ShoperSmartParkPayFeeActivity.this)
                                        .setTitle("提示")
                                        .setMessage(dataBean.getMessage())
                                        .setCancelable(false)
                                        .setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
                                        .show();
                            } else {
                                // The bill is reloaded on a failed status too, so the shown fee
                                // and discount state match the server either way.
                                refreshFeeData();
                                String msg = resultBean.getData().getMessage();
                                // A dialog appears only when the failure carries a message; a null
                                // data bean instead throws and goes to the catch.
                                if (msg != null) {
                                    new AlertDialog.Builder(ShoperSmartParkPayFeeActivity.this)
                                            .setTitle("提示")
                                            .setMessage(msg)
                                            .setCancelable(false)
                                            .setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
                                            .show();
                                }
                            }
                        } catch (Exception e) {
                            // A parse error here is only logged; no dialog or toast tells the user
                            // the discount outcome.
                            Log.i(TAG, "优惠停车时间请求解析失败.");
                        }
                    }
                });
    }

    /**
     * Reloads the bill and hands it to setData. A non-success status or null data leaves the
     * current view values unchanged.
     */
    private void refreshFeeData() {
        // The loading dialog is shown before the login and bean checks. Every path below hides it
        // again.
        DialogUtils.getInstance(this).showLoadingDialog("正在加载...");
        if (!MyApplication.getApplication().isLogin()) {
            DialogUtils.getInstance(this).hideLoadingDialog();
            return;
        }
        if (mPayCarMoneySearchCarBean == null) {
            DialogUtils.getInstance(this).hideLoadingDialog();
            return;
        }

        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-service.example/api/v1/Intelligence/index.aspx");
        ShoperGetPreBillRequest shoperGetPreBillRequest = new ShoperGetPreBillRequest(2,
                "business_getusercarinfo",
                new ShoperGetPreBillRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                        mPayCarMoneySearchCarBean.getPlateNo(), mShoperSmartParkingVerifyUserQrCodeBean.getTargetAuthKey(),
                        mPayCarMoneySearchCarBean.getParkUuid()));
        postStringBuilder.content(new Gson().toJson(shoperGetPreBillRequest))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DialogUtils.getInstance(ShoperSmartParkPayFeeActivity.this).hideLoadingDialog();
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The loading dialog is hidden before parsing, so a malformed reply still
                        // closes it.
                        DialogUtils.getInstance(ShoperSmartParkPayFeeActivity.this).hideLoadingDialog();
                        Log.i(TAG, response);
                        try {
                            ShoperGetPreBillResponse shoperGetPreBillResponse = JSONObject.parseObject(response,
                                    ShoperGetPreBillResponse.class);
                            ShoperGetPreBillResponse.ResultBean resultBean = shoperGetPreBillResponse.getResult();
                            // A non-success status is ignored without any message.
                            if ("success".equals(resultBean.getStatus())) {
                                if (resultBean.getData() != null) {
                                    setData(resultBean.getData());
                                }
                            }

                        } catch (Exception e) {
                            DialogUtils.getInstance(ShoperSmartParkPayFeeActivity.this).hideLoadingDialog();
                            Log.i(TAG, "商家 智慧停车免费用 刷新数据解析失败。");
                        }
                    }
                });
    }

    /**
     * Writes every bill field into its view. The cost gets a yen sign in front, e.g. a cost of
     * 12.5 shows as "¥12.5". The discount-time text gets its highlight colour and becomes
     * clickable only when isIsPrivilege is true; otherwise it gets the normal fee colour and is
     * not clickable.
     */
    private void setData(ShoperGetPreBillResponse.ResultBean.DataBean dataBean) {
        // dontAnimate makes Glide show the image without its fade-in transition.
        Glide.with(this).load(dataBean.getPlotPicUrl()).dontAnimate().into(mIvCarImg);
        mTvCarNumber.setText(dataBean.getPlateNO());
        mTvIntoTime.setText(dataBean.getEnterTime());
        mTvStopCarTime.setText(dataBean.getParkingTimeStr());
        mTvStopCarFee.setText("¥" + dataBean.getCost());
        mTvCanUseDiscountsTime.setText(dataBean.getPrivilegeTimeStr());
        if (dataBean.isIsPrivilege()) {
            mTvCanUseDiscountsTime.setTextColor(ContextCompat.getColor(this, R.color.text_classes_link_sort_left));
            mTvCanUseDiscountsTime.setClickable(true);
        } else {
            mTvCanUseDiscountsTime.setTextColor(ContextCompat.getColor(this, R.color.pay_stop_car_fee_text_color));
            mTvCanUseDiscountsTime.setClickable(false);
        }
    }

    /**
     * Sets the view's height from the screen width minus the two margins. Each margin argument
     * goes through DensityUtil.dip2px before being subtracted. For example, a 1080 px screen with
     * both margins converting to 30 px leaves 1020 px; if average divides by 1.77777, that gives
     * about 573.75.
     */
    protected void setImgHeightSize(ImageView imageView, int leftMarginSize, int rightMarginSize) {
        int screenWidthPxSize = ScreenSizeUtils.getScreenWidth(this);
        Log.i(TAG, "screenWidthPxSize" + screenWidthPxSize);

        BigDecimal screenWidth = new BigDecimal(screenWidthPxSize);
        BigDecimal margin = new BigDecimal(DensityUtil.dip2px(this, leftMarginSize));
        BigDecimal margin2 = new BigDecimal(DensityUtil.dip2px(this, rightMarginSize));
        screenWidth = DecimalUtil.sub(screenWidth, margin);
        screenWidth = DecimalUtil.sub(screenWidth, margin2);
        // 按 16:9 的比例计算图片高度
        screenWidth = DecimalUtil.average(new BigDecimal(String.valueOf(screenWidth)), "1.77777");
        // Integer.parseInt below accepts only a plain integer string, so the value produced by
        // formart2 must carry no fractional part or decimal point, or parseInt throws
        // NumberFormatException.
        String heightPxSize = DecimalUtil.formart2(screenWidth).toString();
        Log.i(TAG, "heightPxSize" + heightPxSize);
        // The existing params are copied into LinearLayout params. Width is then forced to
        // MATCH_PARENT and height set to the computed pixel value, replacing whatever the layout
        // file declared.
        ViewGroup.LayoutParams vgp = imageView.getLayoutParams();
        LinearLayout.LayoutParams vg = new LinearLayout.LayoutParams(vgp);
        ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) vg;
        LinearLayout.LayoutParams mLp = new LinearLayout.LayoutParams(mp);
        mLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mLp.height = Integer.parseInt(heightPxSize);
        imageView.setLayoutParams(mLp);
    }
}
