/*
 * Shows the current user's balance and starts a recharge. init() posts a user-info request and at
 * once clears the amount field and the six preset selections; the reply fills the balance and rule
 * text, saves the balance on the application's current user and posts an EventBus message. The
 * preset price views and the amount field are kept in step both ways: a click writes the amount,
 * and the text watcher selects the preset whose amount was typed. The recharge button checks the
 * field with isEmpty(), then requestBalancePay() asks the server for an order and hands it to
 * WXPayEntryActivity. Payment or transfer success messages re-run init().
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.BalanceRechargeResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.RechargeBalanceRequest;
import com.valdetix.nsy.model.ShopUserDataRequestBean;
import com.valdetix.nsy.model.ShopUserDataResponse;
import com.valdetix.nsy.model.User;
import com.valdetix.nsy.model.XiaDanOrderBean;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.wxapi.WXPayEntryActivity;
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

public class MyBalanceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Log tag used when an EventBus message triggers a reload.
     */
    private String TAG = "MyBalanceActivity";
    private TextView mTvNowBalanceNumber; //显示当前余额。
    private TextView mTvNsBalanceRule; //显示说明。
    private EditText mEtRechargeBalance; //输入框
    /**
     * Six preset amount views; every code path that changes them leaves one or none selected.
     */
    private TextView mTvPrice100;
    private TextView mTvPrice200;
    private TextView mTvPrice500;
    private TextView mTvPrice1000;
    private TextView mTvPrice2000;
    private TextView mTvPrice5000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_balance);

        // 返回键:
        View rlBack = findViewById(R.id.rl_back);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyBalanceActivity.this.finish();
            }
        });


        // 余额使用详情跳转:
        TextView tvBalanceUseDetails = findViewById(R.id.tv_balance_use_details);
        tvBalanceUseDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyBalanceActivity.this, AccountBalanceActivity.class);
                MyBalanceActivity.this.startActivity(intent);
            }
        });

        // 显示当前余额:
        mTvNowBalanceNumber = findViewById(R.id.tv_now_balance_number);

        // 输入金额时,同步价格的选中状态:
        mEtRechargeBalance = findViewById(R.id.et_recharge_balance);
        // The watcher reads the six price fields, which are only assigned further down in
        // onCreate; this works because the field is not written before those assignments, and its
        // first write is the empty text set by init(), which matches no preset.
        mEtRechargeBalance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Compares the trimmed text with each preset, so " 200 " selects the 200 view;
                // text that matches none, such as "150" or "100.00", leaves whatever was selected
                // before untouched.
                if (editable.toString().trim().equals("100")) {
                    mTvPrice100.setSelected(true);
                    mTvPrice200.setSelected(false);
                    mTvPrice500.setSelected(false);
                    mTvPrice1000.setSelected(false);
                    mTvPrice2000.setSelected(false);
                    mTvPrice5000.setSelected(false);
                } else if (editable.toString().trim().equals("200")) {
                    mTvPrice100.setSelected(false);
                    mTvPrice200.setSelected(true);
                    mTvPrice500.setSelected(false);
                    mTvPrice1000.setSelected(false);
                    mTvPrice2000.setSelected(false);
                    mTvPrice5000.setSelected(false);
                } else if (editable.toString().trim().equals("500")) {
                    mTvPrice100.setSelected(false);
                    mTvPrice200.setSelected(false);
                    mTvPrice500.setSelected(true);
                    mTvPrice1000.setSelected(false);
                    mTvPrice2000.setSelected(false);
                    mTvPrice5000.setSelected(false);
                } else if (editable.toString().trim().equals("1000")) {
                    mTvPrice100.setSelected(false);
                    mTvPrice200.setSelected(false);
                    mTvPrice500.setSelected(false);
                    mTvPrice1000.setSelected(true);
                    mTvPrice2000.setSelected(false);
                    mTvPrice5000.setSelected(false);
                } else if (editable.toString().trim().equals("2000")) {
                    mTvPrice100.setSelected(false);
                    mTvPrice200.setSelected(false);
                    mTvPrice500.setSelected(false);
                    mTvPrice1000.setSelected(false);
                    mTvPrice2000.setSelected(true);
                    mTvPrice5000.setSelected(false);
                } else if (editable.toString().trim().equals("5000")) {
                    mTvPrice100.setSelected(false);
                    mTvPrice200.setSelected(false);
                    mTvPrice500.setSelected(false);
                    mTvPrice1000.setSelected(false);
                    mTvPrice2000.setSelected(false);
                    mTvPrice5000.setSelected(true);
                }

            }
        });

        // Each preset routes to the activity's own onClick(View), which switches on the view id.
        mTvPrice100 = findViewById(R.id.tv_price_100); // 点击此处时，充值数量为100；
        mTvPrice100.setOnClickListener(this);
        mTvPrice200 = findViewById(R.id.tv_price_200); // 点击此处时，充值数量为200；
        mTvPrice200.setOnClickListener(this);
        mTvPrice500 = findViewById(R.id.tv_price_500); // 点击此处时，充值数量为500；
        mTvPrice500.setOnClickListener(this);
        mTvPrice1000 = findViewById(R.id.tv_price_1000); // 点击此处时，充值数量为1000；
        mTvPrice1000.setOnClickListener(this);
        mTvPrice2000 = findViewById(R.id.tv_price_2000); // 点击此处时，充值数量为2000；
        mTvPrice2000.setOnClickListener(this);
        mTvPrice5000 = findViewById(R.id.tv_price_5000); // 点击此处时，充值数量为5000；
        mTvPrice5000.setOnClickListener(this);




        // 点击充值：
        TextView tvNowRecharge = findViewById(R.id.tv_now_recharge);
        tvNowRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 此处要进行大小判断,不小于0.01的情况下,才能点击付款.
                boolean empty = isEmpty();
                // isEmpty() shows its own toast when it rejects, so a rejected click does nothing
                // more; an accepted amount is sent as the trimmed text, e.g. "50.5", not as a
                // parsed number.
                if (!empty) {
                    requestBalancePay(mEtRechargeBalance.getText().toString().trim());
                }
            }
        });


        // Opens WebPageActivity, passing the page address and title through the webUrl and
        // webTitle extras.
        TextView tvUseExplain = findViewById(R.id.tv_use_explain);  // 充值使用说明
        tvUseExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyBalanceActivity.this, WebPageActivity.class);
                intent.putExtra("webUrl", "https://www.shop.example/m/article/details?id=176");
                intent.putExtra("webTitle", "服务协议");
                MyBalanceActivity.this.startActivity(intent);
            }
        });


        mTvNsBalanceRule = findViewById(R.id.tv_ns_balance_rule);

        // init() must run only after every view field is bound, since initView() touches all of
        // them; registration comes after it, so no event reaches init() before the fields exist.
        init();
        // 注册EventBus:
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        // 销毁时,反注册:
        EventBus.getDefault().unregister(this);
        // Pairs with the register call at the end of onCreate, so the bus stops delivering to this
        // activity once it is destroyed.
        super.onDestroy();
    }


    /**
     * Delivered on the main thread, which lets init() touch views. The two checks are independent;
     * either message reloads the balance and also clears any amount the user had typed, because
     * init() calls initView().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        String message = messageEvent.getMessage();
        if ("pay_success".equals(message)) {
            // 支付成功的情况下,重新加载数据.
            init();
            Log.i(TAG, "支付成功,刷新数据");
        }
        if ("present_ns_balance_success".equals(message)) {
            // 转赠成功的情况下,重新加载数据.
            init();
            Log.i(TAG, "转赠成功,刷新余额。");
        }
    }


    /**
     * 判断是否为空，是否小于0.01元
     *
     * @return
     */
    private boolean isEmpty() {
        // Returns true when the click must be blocked, each rejecting branch showing its toast
        // first; blank or whitespace-only text is caught here before any parsing.
        if ("".equals(mEtRechargeBalance.getText().toString().trim())) {
            ToastUtils.show("请填写充值金额");
            return true;
        }

        /**
         * 判断用户输入的金额是否至少0.01元
         */
        BigDecimal aDouble = new BigDecimal("0.01");
        String s = mEtRechargeBalance.getText().toString().trim();
        // new BigDecimal throws NumberFormatException on text it cannot parse, such as "." or
        // "1..2". Such text is rejected with a toast.
        // Values below 0.01, such as 0 or 0.001, are rejected with a toast.
        BigDecimal amount;
        try {
            amount = new BigDecimal(s);
        } catch (NumberFormatException e) {
            ToastUtils.show("请输入至少0.01元的充值金额");
            return true;
        }
        // The bound is built from the string "0.01", so no binary floating-point rounding enters
        // the comparison; the decision itself is made by DecimalUtil.isl.
        if (DecimalUtil.isl(amount, aDouble)) {
            ToastUtils.show("请输入至少0.01元的充值金额");
            return true;
        }

        // Reached only when the text parsed and passed the check, e.g. "100".
        return false;
    }


    /**
     * initUserData() only starts an asynchronous request, so initView() clears the field and
     * presets before the reply arrives; neither step depends on the other's result.
     */
    private void init() {
        initUserData();
        initView();
    }

    // 加载时,重置页面状态:
    private void initView() {
        // Setting empty text also fires the watcher, which matches no preset, so the explicit
        // clears below are what remove the selection.
        mEtRechargeBalance.setText("");
        mTvPrice100.setSelected(false);
        mTvPrice200.setSelected(false);
        mTvPrice500.setSelected(false);
        mTvPrice1000.setSelected(false);
        mTvPrice2000.setSelected(false);
        mTvPrice5000.setSelected(false);
    }


    // 加载数据
    private void initUserData() {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop.example/api/v1/shop/index.aspx");

        // Request type 2 with action user_myuserinfo carries only the auth key; currentUser must
        // be non-null here, since getAuthKey() is called on it.
        ShopUserDataRequestBean shopUserDataRequestBean = new ShopUserDataRequestBean(2, "user_myuserinfo", new ShopUserDataRequestBean.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        String json = new Gson().toJson(shopUserDataRequestBean);
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // A parse failure or a missing result object throws and is swallowed
                            // by the catch below, leaving the old balance on screen without a
                            // message.
                            ShopUserDataResponse shopUserDataResponse = JSONObject.parseObject(response, ShopUserDataResponse.class);
                            ShopUserDataResponse.ResultBean result = shopUserDataResponse.getResult();
                            if ("success".equals(result.getStatus())) {
                                User data = result.getData();
                                // A success without data or without a balance ends here silently;
                                // the screen keeps what it showed.
                                if (data == null || data.getBalance() == null) {
                                    return;
                                }
                                mTvNowBalanceNumber.setText(data.getBalance());
                                mTvNsBalanceRule.setText(data.getRemark());
                                // The fresh balance is written onto the shared current user and
                                // that object is passed to updateUser(), so the application-wide
                                // user carries the new value.
                                MyApplication.getApplication().currentUser.setBalance(data.getBalance());
                                // This activity also receives the message posted next, but
                                // onMessageEvent ignores it, so it does not start another reload.
                                MyApplication.getApplication().updateUser(MyApplication.getApplication().currentUser);
                                // 结束后，发布消息，刷新页面。
                                EventBus.getDefault().post(new MessageEvent("my_balance_init_success"));

                            } else {
                                // Any status other than success gives a generic no-data toast and
                                // leaves the screen as it was.
                                ToastUtils.show("无数据");
                            }
                        } catch (Exception error) {
                            return;
                        }
                    }
                });
    }

    private void requestBalancePay(String rechargePrice) {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop.example/api/v1/shop/index.aspx");
        // Action pay_recharge carries the amount text and the auth key; the order details come
        // back from the server in the reply.
        RechargeBalanceRequest rechargeBalanceRequest = new RechargeBalanceRequest(2, "pay_recharge", new RechargeBalanceRequest.ParamsBean(rechargePrice, MyApplication.getApplication().currentUser.getAuthKey()));
        String json = new Gson().toJson(rechargeBalanceRequest);
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            BalanceRechargeResponse balanceRechargeResponse = JSONObject.parseObject(response, BalanceRechargeResponse.class);
                            BalanceRechargeResponse.ResultBean result = balanceRechargeResponse.getResult();
                            if ("success".equals(result.getStatus())) {

                                // The order bean from the reply travels as the orderbean extra,
                                // with ordertype set to 1.
                                XiaDanOrderBean orderbean = result.getData();
                                Intent intent = new Intent(MyBalanceActivity.this, WXPayEntryActivity.class);
                                intent.putExtra("orderbean", orderbean);  // 传递数据
                                intent.putExtra("ordertype", 1);
                                MyBalanceActivity.this.startActivity(intent);
                                // Opens the payment screen with the push_bottom_in animation; 0
                                // gives this screen's exit no animation.
                                MyBalanceActivity.this.overridePendingTransition(R.anim.push_bottom_in, 0);

                            } else {
                                // On failure the raw status string from the server is shown as the
                                // toast.
                                ToastUtils.show(result.getStatus());
                            }
                        } catch (Exception error) {
                            // Parse errors and a missing result end here with no message.
                            return;
                        }
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        // Each case selects its own view, clears the other five and writes the amount; setText
        // also fires the text watcher, which reaches the same selection, e.g. clicking 500 leaves
        // only tv_price_500 selected and the field showing "500".
        switch (view.getId()) {
            case R.id.tv_price_100:
                // 点击此处时，充值数量为100；
                mTvPrice100.setSelected(true);
                mTvPrice200.setSelected(false);
                mTvPrice500.setSelected(false);
                mTvPrice1000.setSelected(false);
                mTvPrice2000.setSelected(false);
                mTvPrice5000.setSelected(false);
                mEtRechargeBalance.setText("100");
                break;
            case R.id.tv_price_200:
                // 点击此处时，充值数量为200；
                mTvPrice100.setSelected(false);
                mTvPrice200.setSelected(true);
                mTvPrice500.setSelected(false);
                mTvPrice1000.setSelected(false);
                mTvPrice2000.setSelected(false);
                mTvPrice5000.setSelected(false);
                mEtRechargeBalance.setText("200");
                break;
            case R.id.tv_price_500:
                // 点击此处时，充值数量为500；
                mTvPrice100.setSelected(false);
                mTvPrice200.setSelected(false);
                mTvPrice500.setSelected(true);
                mTvPrice1000.setSelected(false);
                mTvPrice2000.setSelected(false);
                mTvPrice5000.setSelected(false);
                mEtRechargeBalance.setText("500");
                break;
            case R.id.tv_price_1000:
                // 点击此处时，充值数量为1000；
                mTvPrice100.setSelected(false);
                mTvPrice200.setSelected(false);
                mTvPrice500.setSelected(false);
                mTvPrice1000.setSelected(true);
                mTvPrice2000.setSelected(false);
                mTvPrice5000.setSelected(false);
                mEtRechargeBalance.setText("1000");
                break;
            case R.id.tv_price_2000:
                // 点击此处时，充值数量为2000；
                mTvPrice100.setSelected(false);
                mTvPrice200.setSelected(false);
                mTvPrice500.setSelected(false);
                mTvPrice1000.setSelected(false);
                mTvPrice2000.setSelected(true);
                mTvPrice5000.setSelected(false);
                mEtRechargeBalance.setText("2000");
                break;
            case R.id.tv_price_5000:
                // 点击此处时，充值数量为5000；
                mTvPrice100.setSelected(false);
                mTvPrice200.setSelected(false);
                mTvPrice500.setSelected(false);
                mTvPrice1000.setSelected(false);
                mTvPrice2000.setSelected(false);
                mTvPrice5000.setSelected(true);
                mEtRechargeBalance.setText("5000");
                break;
            // Clicks from any other view id fall through with nothing done.
            default:
        }
    }
}
