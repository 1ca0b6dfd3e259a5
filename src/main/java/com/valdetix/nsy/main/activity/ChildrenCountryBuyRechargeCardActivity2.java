/*
 * Runs a recharge screen for a membership card. On creation it posts a request for the screen's
 * data: the recharge options, an explanation text and a recharge-record link. It stores the reply
 * in mInitData, fills a three-column grid with the options, and shows the explanation. The user
 * types a card number and, for options of product type "3", a custom amount. Card numbers are
 * checked with the same server action in two ways. One check only locks the field or shows the
 * server's remark. The other, on success, builds an intent to the payment-confirm screen from the
 * option the adapter has selected. The activity is registered on EventBus while it is alive, and a
 * payment-success event reopens the recharge-record web page.
 */
package com.valdetix.nsy.main.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.ChildrenRechargeCardShowAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.CheckChildrenCardNumberIsTrueRequest;
import com.valdetix.nsy.model.CheckChildrenCardNumberIsTrueResponse;
import com.valdetix.nsy.model.ChildrenCountryBuyRechargeCardDataRequest;
import com.valdetix.nsy.model.ChildrenCountryBuyRechargeCardDataResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.RechargeHowMuchGiveAmountRequest;
import com.valdetix.nsy.model.RechargeHowMuchGiveAmountResponse;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.DialogUtils;
import com.valdetix.nsy.utils.MultiClickUtil;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.BankCardTextWatcher;
import com.valdetix.nsy.wxapi.ChildrenBuyRechargeConfirmPayActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//儿童馆 充值2 界面
public class ChildrenCountryBuyRechargeCardActivity2 extends BaseActivity {

    /**
     * Log tag used by every Log.i call in this screen.
     */
    private static final String TAG = "ChildrenCountryBuyRechargeCardActivity2";
    /**
     * Reply data from the initial request. It is set only in requestInitData's success branch, so
     * it stays null if that request fails or returns another status. The record-link handlers
     * check it for null; the item click, the give-amount lookup and checkout read it directly.
     */
    private ChildrenCountryBuyRechargeCardDataResponse.ResultBean.DataBean mInitData;
    private RecyclerView mRvMembershipCardRecharge;
    /**
     * Holds the recharge options. Its selectedPosition field is used as the index into mInitData's
     * ticket list wherever the chosen option is needed.
     */
    private ChildrenRechargeCardShowAdapter mChildrenRechargeCardShowAdapter;
    /**
     * Placeholder view sized to the status bar height by setStatusBarHeight, or hidden below API
     * 23.
     */
    private TextView mTvStatusBar;
    /**
     * Link for entering another card number. It is visible only while the card number field has
     * text.
     */
    private TextView mTvBindOtherCard;
    private EditText mEtMemberCardNumber;
    /**
     * Pay button. Its background switches between a gray and an orange drawable, but its click
     * handler never reads the background.
     */
    private TextView mTvFastCharge;
    private EditText mEtCustomPrice;
    /**
     * Shows the bonus message that the give-amount request returns for a custom amount. It is
     * cleared on every edit of the amount and on any failure.
     */
    private TextView mTvRechargeGiveAmount;
    private TextView mTvRechargeExplainTitle;
    private TextView mTvRechargeDescription;
    /**
     * Custom amount input area, shown only when an option of product type "3" is tapped.
     */
    private LinearLayout mLlCustomChargeLayout;
    /**
     * The next three fields are copied from the selected option during checkout, just before the
     * payment intent is built.
     */
    private String mProductType;
    private String mTicketPrice;
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before any findViewById call below, or those calls return
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children_country_buy_recharge_card2);
        mTvStatusBar = findViewById(R.id.tv_status_bar);
        View rl_back = findViewById(R.id.rl_back);
        // Back button just closes this screen.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //充值记录
        TextView tv_charge_record = (TextView) findViewById(R.id.tv_charge_record);
        // Opens the recharge records as a web page, using the link from the initial reply.
        tv_charge_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the initial reply arrives, or if it has no link, the tap does nothing.
                if (mInitData == null || mInitData.getRechargeRecordLink() == null) {
                    return;
                }
                //打开充值记录作为一个web界面
                Intent intent = new Intent(ChildrenCountryBuyRechargeCardActivity2.this, WebPageActivity.class);
                // The extras "webUrl" and "webTitle" are the keys passed to WebPageActivity.
                intent.putExtra("webUrl", mInitData.getRechargeRecordLink());
                intent.putExtra("webTitle", "充值记录");
                startActivity(intent);
            }
        });
        //会员卡充值列表
        mRvMembershipCardRecharge = (RecyclerView) findViewById(R.id.rv_membership_card_recharge);

        //会员卡号
        mEtMemberCardNumber = (EditText) findViewById(R.id.et_member_card_number);
        //卡号银行卡格式输入
        BankCardTextWatcher.bind(mEtMemberCardNumber);
        // Second watcher on the card field, after the BankCardTextWatcher binding. It only toggles
        // the other-card link.
        mEtMemberCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i(TAG, "onTextChanged:");
                // Empty text hides the link with INVISIBLE rather than GONE, so the row keeps its
                // space.
                if (s.length() <= 0) {
                    mTvBindOtherCard.setVisibility(View.INVISIBLE);
                } else {
                    mTvBindOtherCard.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // On keyboard submit, runs the plain card check and closes the keyboard.
        mEtMemberCardNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Treats either the IME done action or a key event whose code is KEYCODE_UNKNOWN
                // as a submit.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN)) {
                    // Blank or whitespace-only input shows a toast and returns true, which
                    // consumes the action, so nothing is sent.
                    if ("".equals(mEtMemberCardNumber.getText().toString().trim())) {
                        ToastUtils.show("请输入您的会员卡号");
                        return true;
                    }
                    //发送请求，检查卡号是否正确
                    Log.i(TAG, "点击了确认按钮");
                    // Removes every space before sending. For example, "1234 5678" is sent as
                    // "12345678".
                    String s = mEtMemberCardNumber.getText().toString().replaceAll(" ", "");
                    // This check never leads to payment. It only locks the field on a legal card
                    // or shows the server's remark.
                    requestCarNumberIsTrue(s);
                    //隐藏键盘
                    hideKeyboard();
                }
                // Returns false even after handling a submit, so the editor's default handling of
                // the action still runs.
                return false;
            }
        });
        //更换其他卡
        mTvBindOtherCard = (TextView) findViewById(R.id.tv_bind_other_card);
        // Asks for confirmation, then clears the card field and brings up the keyboard so a new
        // number can be typed.
        mTvBindOtherCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog alertDialog = new AlertDialog.Builder(ChildrenCountryBuyRechargeCardActivity2.this)
                        .setTitle("提示")
                        .setMessage("是否重新输入会员卡号?")
                        .setCancelable(true)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Clearing the text fires the card watcher, which hides this link
                                // again.
                                mEtMemberCardNumber.setText("");
                                // Makes the field focusable again after a successful card check
                                // set it non-focusable; showSoftInputFromWindow repeats this and
                                // also sets touch-mode focusability.
                                mEtMemberCardNumber.setFocusable(true);
                                showSoftInputFromWindow(ChildrenCountryBuyRechargeCardActivity2.this, mEtMemberCardNumber);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
        //自定义金额输入框
        mEtCustomPrice = (EditText) findViewById(R.id.et_custom_price);
        // Every edit of the custom amount clears the old bonus and either grays the pay button or
        // asks the server for the new bonus.
        mEtCustomPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i(TAG, "自定义金额 onTextChanged:" + s.toString());
                //隐藏充值赠送金额
                mTvRechargeGiveAmount.setText("");
                //检查金额是否可以输入,如果不为空
                if (s.length() <= 0) {
                    //充值赠送金额不显示 立即充值按钮置灰
                    mTvFastCharge.setBackground(ContextCompat.getDrawable(ChildrenCountryBuyRechargeCardActivity2.this, R.drawable.gray_right_rectangle2));
                } else {
                    //请求检查能获取的充值赠送金额，成功后立即充值按钮亮起
                    requestChargeGiveAmout(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i(TAG, "自定义金额 afterTextChanged:" + s.toString());
            }
        });
        // On keyboard submit, only checks that the amount is not blank and closes the keyboard; no
        // request is sent here.
        mEtCustomPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN)) {
                    // Blank input shows a toast and consumes the action.
                    if ("".equals(mEtCustomPrice.getText().toString().trim())) {
                        ToastUtils.show("请输入自定义金额");
                        return true;
                    }
                    //隐藏键盘
                    hideKeyboard();
                }
                return false;
            }
        });

        //充值赠送金额显示
        mTvRechargeGiveAmount = (TextView) findViewById(R.id.tv_recharge_give_amount);
        //立即充值
        mTvFastCharge = (TextView) findViewById(R.id.tv_fast_charge);
        // Starts checkout: the full card check, which opens payment on success.
        mTvFastCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When MultiClickUtil.isFastClick returns false, a toast is shown and nothing is
                // sent.
                if (!MultiClickUtil.isFastClick()) {
                    ToastUtils.show("亲,不要频繁点击哟~");
                    return;
                }
                String s1 = mEtMemberCardNumber.getText().toString();
                // Spaces are stripped the same way as on keyboard submit before the length test.
                s1 = s1.replaceAll(" ", "");
                if (s1 != null && s1.length() > 0) {
                    // Checkout goes through the second card check, which also reads the selected
                    // option and the custom amount.
                    requestCarNumberIsTrue2(s1);
                } else {
                    ToastUtils.show("请正确填写会员卡号");
                }

            }
        });

        //充值说明标题
        mTvRechargeExplainTitle = (TextView) findViewById(R.id.tv_recharge_explain);
        //充值说明实体
        mTvRechargeDescription = (TextView) findViewById(R.id.tv_recharge_description);
        //自定义金额输入框布局
        mLlCustomChargeLayout = (LinearLayout) findViewById(R.id.ll_custom_charge_layout);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        // Called last, so every view field is assigned before initData and its callbacks use them.
        initData();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);//解除注册
        super.onDestroy();
    }

    /**
     * 处理支付成功事件，打开充值记录列表
     *
     * @param event 收到的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The message string alone decides what happens.
        String message = event.getMessage();
        // Two message values count as payment success. Any other message is ignored.
        if ("baby_country_recharge_pay_success".equals(message) || "pay_success".equals(message)) {
            // 同样需要数据，再次打开充值记录列表
            if (mInitData != null && mInitData.getRechargeRecordLink() != null) {
                //打开充值记录作为一个web界面
                Intent intent = new Intent(ChildrenCountryBuyRechargeCardActivity2.this, WebPageActivity.class);
                intent.putExtra("webUrl", mInitData.getRechargeRecordLink());
                intent.putExtra("webTitle", "充值记录");
                startActivity(intent);
            }
            // Logged even when no page was opened.
            Log.i(TAG, "打开充值记录列表");
        }
    }

    /**
     * Asks the server what bonus applies to a custom amount for the selected option. On a success
     * status it shows the returned message and turns the pay button orange. Any other status
     * clears the message and grays the button. A network error or a parse failure clears the
     * message and leaves the button as it was.
     */
    private void requestChargeGiveAmout(String rechargeamount) {
        //先确定充值操作是什么
        int selected_position = mChildrenRechargeCardShowAdapter.selectedPosition;
        List<ChildrenCountryBuyRechargeCardDataResponse.ResultBean.DataBean.TicketListBean> ticket_list = mInitData.getTicketList();
        // With no option list, no request is sent and the screen is left unchanged.
        if (ticket_list == null) return;
        // Only the option's id and the raw amount text are sent. The amount is not checked as a
        // number here.
        String type_id = ticket_list.get(selected_position).getId();
        // All four requests in this screen post JSON to the same URL. The second constructor
        // argument names the server action.
        PostStringBuilder param = OkHttpUtils.postString().url("https://www.api-host.example/api/v1/Child/index.aspx");
        RechargeHowMuchGiveAmountRequest request =
                new RechargeHowMuchGiveAmountRequest(
                        2,
                        "child_givenamount",
                        new RechargeHowMuchGiveAmountRequest.ParamsBean(
                                type_id,//充值卡id
                                rechargeamount));//充值金额
        // The request is serialized with Gson, and replies are parsed with fastjson's JSONObject.
        Gson gson = new Gson();
        String s = gson.toJson(request);
        param.content(s);
        // The JSON media type is set so the body is sent as UTF-8 JSON.
        param.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure shows a toast and clears any old bonus text.
                        ToastUtils.show("请检查网络后重试");
                        mTvRechargeGiveAmount.setText("");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.i(TAG, response);
                            RechargeHowMuchGiveAmountResponse obj = JSONObject.parseObject(response,
                                    RechargeHowMuchGiveAmountResponse.class);
                            RechargeHowMuchGiveAmountResponse.ResultBean result = obj.getResult();
                            // Only the literal status "success" counts. Any other value, including
                            // null, takes the else branch.
                            if ("success".equals(result.getStatus())) {
                                //真正的数据已经获取到
                                String message = result.getData().getMessage();
                                //把充值 赠送 金额 填入到 tv_recharge_give_amount
                                mTvRechargeGiveAmount.setText(message);
                                // Orange marks the button as ready for this amount.
                                mTvFastCharge.setBackground(ContextCompat.getDrawable(ChildrenCountryBuyRechargeCardActivity2.this, R.drawable.orange_right_rectangle2));
                            } else {
                                mTvRechargeGiveAmount.setText("");
                                mTvFastCharge.setBackground(ContextCompat.getDrawable(ChildrenCountryBuyRechargeCardActivity2.this, R.drawable.gray_right_rectangle2));
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "儿童馆 充值2界面 检查卡号是否正常接口 解析错误");
                            // A reply that cannot be parsed, or that has missing parts, lands here
                            // and clears the bonus text.
                            mTvRechargeGiveAmount.setText("");
                        }
                    }
                });
    }

    //检查会员卡号是否正确
    private void requestCarNumberIsTrue(String trim) {
        // Plain card check with action "child_cardnocheck", sending the current user's auth key
        // and the card number. It shows no loading dialog, and a non-success status is ignored
        // silently.
        PostStringBuilder param = OkHttpUtils.postString().url("https://www.api-host.example/api/v1/Child/index.aspx");
        CheckChildrenCardNumberIsTrueRequest request =
                new CheckChildrenCardNumberIsTrueRequest(
                        2,
                        "child_cardnocheck",
                        new CheckChildrenCardNumberIsTrueRequest.ParamsBean(
                                MyApplication.getApplication().currentUser.getAuthKey(),//用户秘钥
                                trim//卡号
                        ));
        Gson gson = new Gson();
        String s = gson.toJson(request);
        param.content(s);
        param.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network error only shows a toast; the field stays editable.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.i(TAG, response);
                            CheckChildrenCardNumberIsTrueResponse obj = JSONObject.parseObject(response,
                                    CheckChildrenCardNumberIsTrueResponse.class);
                            CheckChildrenCardNumberIsTrueResponse.ResultBean result = obj.getResult();
                            // Any status other than "success" ends here with no message.
                            if (!"success".equals(result.getStatus())) {
                                return;
                            }
                            //真正的数据已经获取到
                            if (result.getData().isLegal()) {
                                //卡号正确，禁止输入卡号
                                mEtMemberCardNumber.setFocusable(false);
                            } else {//卡号有问题
                                // For an illegal card the server's remark is shown as a toast, and
                                // the field stays editable.
                                ToastUtils.show(result.getData().getRemark());
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "儿童馆 充值2界面 检查卡号是否正常接口 解析错误");
                        }
                    }
                });
    }

    //检查会员卡号是否正确，正确则进入支付确认
    private void requestCarNumberIsTrue2(String trim) {
        // The loading dialog is shown before the request. It is hidden in onError, at the start of
        // onResponse, and again in the catch block.
        DialogUtils.getInstance(ChildrenCountryBuyRechargeCardActivity2.this).showLoadingDialog("正在加载...");
        PostStringBuilder param = OkHttpUtils.postString().url("https://www.api-host.example/api/v1/Child/index.aspx");
        // Builds the same request as requestCarNumberIsTrue. Only the handling of the reply
        // differs.
        CheckChildrenCardNumberIsTrueRequest request =
                new CheckChildrenCardNumberIsTrueRequest(
                        2,
                        "child_cardnocheck",
                        new CheckChildrenCardNumberIsTrueRequest.ParamsBean(
                                MyApplication.getApplication().currentUser.getAuthKey(),//用户秘钥
                                trim//卡号
                        ));
        Gson gson = new Gson();
        String s = gson.toJson(request);
        param.content(s);
        param.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                        DialogUtils.getInstance(ChildrenCountryBuyRechargeCardActivity2.this).hideLoadingDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Hidden before parsing, so every return path below leaves the dialog
                        // closed.
                        DialogUtils.getInstance(ChildrenCountryBuyRechargeCardActivity2.this).hideLoadingDialog();
                        try {
                            Log.i(TAG, response);
                            CheckChildrenCardNumberIsTrueResponse obj = JSONObject.parseObject(response,
                                    CheckChildrenCardNumberIsTrueResponse.class);
                            CheckChildrenCardNumberIsTrueResponse.ResultBean result = obj.getResult();
                            // A non-success status returns without any message.
                            if (!"success".equals(result.getStatus())) {
                                return;
                            }
                            //真正的数据已经获取到(卡号是否正确)
                            boolean isLegal = result.getData().isLegal();
                            //第三方服务器是否在线
                            boolean isServerOnLine = result.getData().isServerOnLine();
                            //服务器返回第三方的消息(要认真看这个)
                            String serverMessage = result.getData().getServerMessage();
                            // Three outcomes follow. Server online with a legal card goes to
                            // checkout. Server online with an illegal card shows the remark.
                            // Server offline shows serverMessage in a dialog, and "continue" there
                            // runs the same checkout without looking at the legal flag.
                            if (isServerOnLine) {
                                if (isLegal) {
                                    //卡号正确，禁止输入卡号
                                    mEtMemberCardNumber.setFocusable(false);
                                    //先找出选中的充值项
                                    List<ChildrenCountryBuyRechargeCardDataResponse.ResultBean.DataBean.TicketListBean> ticketList = mInitData.getTicketList();
                                    // No option list means nothing can be paid for, so a toast is
                                    // shown instead.
                                    if (ticketList == null) {
                                        ToastUtils.show("未选择充值金额");
                                        return;
                                    }
                                    // The option comes from the adapter's selected index, not from
                                    // anything in this reply.
                                    ChildrenCountryBuyRechargeCardDataResponse.ResultBean.DataBean.TicketListBean ticketListBean1 = ticketList.get(mChildrenRechargeCardShowAdapter.selectedPosition);
                                    if (ticketListBean1 == null) {
                                        ToastUtils.show("未选择充值金额");
                                        return;
                                    }
                                    mProductType = ticketListBean1.getProductType();//类型
                                    mId = ticketListBean1.getId();//id
                                    mTicketPrice = ticketListBean1.getPrice();//面值
                                    // The price text is parsed into a BigDecimal and reformatted
                                    // by DecimalUtil.formart2. A price that is not numeric throws,
                                    // and the catch block below only logs it.
                                    mTicketPrice = DecimalUtil.formart2(new BigDecimal(mTicketPrice)).toString();
                                    Intent intent = new Intent(ChildrenCountryBuyRechargeCardActivity2.this, ChildrenBuyRechargeConfirmPayActivity.class);
                                    // The card number is passed with spaces already removed.
                                    intent.putExtra("card_number", trim);
                                    String s = "";
                                    // Product type "3" is the custom-amount option. It is the same
                                    // test the item click uses to show the custom area.
                                    if ("3".equals(mProductType)) {
                                        //自定义金额
                                        String etCustomPriceContent = mEtCustomPrice.getText().toString();
                                        // An empty or non-numeric amount makes this constructor
                                        // throw before the check below runs. The catch block then
                                        // logs it, and no toast is shown.
                                        BigDecimal customInputAmount = new BigDecimal(etCustomPriceContent);
                                        // The amount is accepted only when isg returns true for it
                                        // against zero. For example, "0" fails the check and shows
                                        // the toast below.
                                        boolean isg = DecimalUtil.isg(customInputAmount, new BigDecimal("0"));
                                        if (etCustomPriceContent != null && etCustomPriceContent.length() > 0 && isg) {
                                            s = etCustomPriceContent;
                                            // For a custom amount, the typed text itself is sent
                                            // as the price and the recharge type is "3".
                                            intent.putExtra("price_number", s);//价格
                                            intent.putExtra("recharge_type", "3");//充值类型
                                        } else {
                                            ToastUtils.show("请正确填写充值金额");
                                            return;
                                        }
                                    } else {
                                        // For a fixed option, the formatted option price is sent
                                        // and the recharge type is "2".
                                        s = mTicketPrice;
                                        intent.putExtra("price_number", s);//价格
                                        intent.putExtra("recharge_type", "2");//充值类型
                                    }
                                    // The option id goes out as "card_id" in both cases.
                                    intent.putExtra("card_id", mId);//卡券id
                                    startActivity(intent);
                                    //卡的动画
                                    overridePendingTransition(R.anim.push_bottom_in, 0);
                                } else {//卡号有问题
                                    ToastUtils.show(result.getData().getRemark());
                                }
                            } else {
                                //第三方服务器已经不在线,提示弹窗，点击继续 则进入支付选择
                                AlertDialog alertDialog = new AlertDialog.Builder(ChildrenCountryBuyRechargeCardActivity2.this)
                                        .setTitle("提示")
                                        .setMessage(serverMessage)
                                        .setCancelable(true)
                                        .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                //禁止输入卡号
                                                mEtMemberCardNumber.setFocusable(false);
                                                //先找出选中的充值项
                                                List<ChildrenCountryBuyRechargeCardDataResponse.ResultBean.DataBean.TicketListBean> ticketList = mInitData.getTicketList();
                                                if (ticketList == null) {
                                                    ToastUtils.show("未选择充值金额");
                                                    return;
                                                }
                                                ChildrenCountryBuyRechargeCardDataResponse.ResultBean.DataBean.TicketListBean ticketListBean1 = ticketList.get(mChildrenRechargeCardShowAdapter.selectedPosition);
                                                if (ticketListBean1 == null) {
                                                    ToastUtils.show("未选择充值金额");
                                                    return;
                                                }
                                                mProductType = ticketListBean1.getProductType();//类型
                                                mId = ticketListBean1.getId();//id
                                                mTicketPrice = ticketListBean1.getPrice();//面值
                                                // Same formatting as the online branch; a price that
                                                // is not numeric throws here too.
                                                mTicketPrice = DecimalUtil.formart2(new BigDecimal(mTicketPrice)).toString();
                                                Intent intent = new Intent(ChildrenCountryBuyRechargeCardActivity2.this, ChildrenBuyRechargeConfirmPayActivity.class);
                                                intent.putExtra("card_number", trim);
                                                String s = "";
                                                if ("3".equals(mProductType)) {
                                                    //自定义金额
                                                    String etCustomPriceContent = mEtCustomPrice.getText().toString();
                                                    // Runs inside the dialog's click handler, which is
                                                    // outside the try block around the reply parsing.
                                                    BigDecimal customInputAmount = new BigDecimal(etCustomPriceContent);
                                                    boolean isg = DecimalUtil.isg(customInputAmount, new BigDecimal("0"));
                                                    if (etCustomPriceContent != null && etCustomPriceContent.length() > 0 && isg) {
                                                        s = etCustomPriceContent;
                                                        intent.putExtra("price_number", s);//价格
                                                        intent.putExtra("recharge_type", "3");//充值类型
                                                    } else {
                                                        ToastUtils.show("请正确填写充值金额");
                                                        return;
                                                    }
                                                } else {
                                                    s = mTicketPrice;
                                                    intent.putExtra("price_number", s);//价格
                                                    intent.putExtra("recharge_type", "2");//充值类型
                                                }
                                                // From here the steps match the online branch
                                                // exactly: same extras, same target and same
                                                // animation.
                                                intent.putExtra("card_id", mId);//卡券id
                                                startActivity(intent);
                                                //卡的动画
                                                overridePendingTransition(R.anim.push_bottom_in, 0);
                                            }
                                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            // "Cancel" does nothing extra; the dialog closes
                                            // itself when the button is pressed.
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        }).show();
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "儿童馆 充值2界面 检查卡号是否正常接口的第二个接口 解析错误");
                            // Hides the loading dialog again on a parse error; it was already
                            // hidden at the start of onResponse.
                            DialogUtils.getInstance(ChildrenCountryBuyRechargeCardActivity2.this).hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Fits the status bar area, builds the empty grid, then requests the screen data.
     */
    private void initData() {
        // Below API 23 the status-bar placeholder is removed instead of sized.
        if (Build.VERSION.SDK_INT >= 23) {//6.0及以上
            //状态栏 高度适配
            setStatusBarHeight();
        } else {
            //隐藏状态栏占位
            mTvStatusBar.setVisibility(View.GONE);
        }

        // The adapter must exist before requestInitData's reply arrives, because setData and every
        // click handler use it.
        initMembershipCardRvAndAdapter();
        //根据协议返回数据，预填充页面
        requestInitData();
    }

    private void initMembershipCardRvAndAdapter() {
        // Shows the recharge options three per row.
        mRvMembershipCardRecharge.setLayoutManager(new GridLayoutManager(this, 3));
        //充值卡列表
        mChildrenRechargeCardShowAdapter = new ChildrenRechargeCardShowAdapter(this, new ArrayList<>());
        mRvMembershipCardRecharge.setAdapter(mChildrenRechargeCardShowAdapter);
        mChildrenRechargeCardShowAdapter.setOnItemClickSelectedListener(new ChildrenRechargeCardShowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads mInitData without a null check, so this handler expects the initial data
                // to be loaded.
                List<ChildrenCountryBuyRechargeCardDataResponse.ResultBean.DataBean.TicketListBean> tl = mInitData.getTicketList();
                if (tl == null || tl.get(position) == null) {
                    return;
                }
                String productType = tl.get(position).getProductType();
                // Tapping a type "3" option only shows the amount area. Payment then waits for the
                // pay button.
                if ("3".equals(productType)) {//自定义 模式
                    //显示自定义金额布局
                    mLlCustomChargeLayout.setVisibility(View.VISIBLE);
                } else {
                    //隐藏自定义金额布局
                    mLlCustomChargeLayout.setVisibility(View.INVISIBLE);
                    String s1 = mEtMemberCardNumber.getText().toString();
                    s1 = s1.replaceAll(" ", "");
                    if (s1 != null && s1.length() > 0) {
                        // This uses the same check-then-pay path as the pay button.
                        requestCarNumberIsTrue2(s1);
                    } else {
                        ToastUtils.show("请正确填写会员卡号");
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    /**
     * Loads the screen data with action "child_membercharge" and the user's auth key. A success
     * status stores the data and fills the page; a failure only hides the loading dialog.
     */
    private void requestInitData() {
        DialogUtils.getInstance(ChildrenCountryBuyRechargeCardActivity2.this).showLoadingDialog("正在加载...");
        PostStringBuilder param = OkHttpUtils.postString().url("https://www.api-host.example/api/v1/Child/index.aspx");
        ChildrenCountryBuyRechargeCardDataRequest request =
                new ChildrenCountryBuyRechargeCardDataRequest(
                        2,
                        "child_membercharge",
                        new ChildrenCountryBuyRechargeCardDataRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        Gson gson = new Gson();
        String s = gson.toJson(request);
        param.content(s);
        param.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network error hides the loading dialog and leaves mInitData null.
                        DialogUtils.getInstance(ChildrenCountryBuyRechargeCardActivity2.this).hideLoadingDialog();
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DialogUtils.getInstance(ChildrenCountryBuyRechargeCardActivity2.this).hideLoadingDialog();
                        try {
                            ChildrenCountryBuyRechargeCardDataResponse obj = JSONObject.parseObject(response,
                                    ChildrenCountryBuyRechargeCardDataResponse.class);
                            ChildrenCountryBuyRechargeCardDataResponse.ResultBean result = obj.getResult();
                            String status = result.getStatus();
                            if ("success".equals(status)) {
                                ChildrenCountryBuyRechargeCardDataResponse.ResultBean.DataBean data = result.getData();
                                // Stored before setData runs, so the record link and the ticket
                                // list stay usable even if setData returns early.
                                mInitData = data;
                                setData(data);
                            }
                        } catch (Exception e) {
                            //解析错误
                            Log.i(TAG, "儿童馆 充值2界面 初始化接口 解析错误");
                        }
                    }
                });
    }

    //拿到充值信息后设置充值界面
    private void setData(ChildrenCountryBuyRechargeCardDataResponse.ResultBean.DataBean data) {
        //充值 描述
        if (data.getCreditNote() == null || data.getCreditNote() == null) {
            // Without a credit note, the method returns before the ticket list is given to the
            // adapter, so the grid stays empty.
            return;
        }
        String title = data.getCreditNote().getTitle();
        mTvRechargeExplainTitle.setText(title);
        String description = data.getCreditNote().getDescription();
        mTvRechargeDescription.setText(description);

        List<ChildrenCountryBuyRechargeCardDataResponse.ResultBean.DataBean.TicketListBean> ticket_list =
                data.getTicketList(); //充值 列表
        // A null list leaves the adapter's empty list in place.
        if (data.getTicketList() != null) {
            mChildrenRechargeCardShowAdapter.setList(ticket_list);
            // setList does not redraw by itself here; notifyDataSetChanged makes the grid show the
            // new options.
            mChildrenRechargeCardShowAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置状态栏 高度适配
     */
    public void setStatusBarHeight() {
        //通过反射获取系统状态栏高度
        int statusBarHeight = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            // An instance is created only so it can be passed to field.get.
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The field's value is a resource id, taken from its string form and then turned into
            // pixels.
            int x = Integer.parseInt(field.get(o).toString());
            statusBarHeight = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A height of 0 means the lookup failed, so the window and the placeholder are left
        // untouched.
        if (statusBarHeight != 0) {
            //----构建好状态栏后，布局就出现重复状态栏，需做如下设置
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // Copies the placeholder's current params. The cast picks the margin-copying
            // constructor, so margins are kept while the height is replaced.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mTvStatusBar.getLayoutParams());
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) layoutParams);
            layoutParams1.height = statusBarHeight;
            layoutParams1.gravity = Gravity.CENTER;     //控制TextView内容位置
            mTvStatusBar.setLayoutParams(layoutParams1);
            View decorView = getWindow().getDecorView();
            // SYSTEM_UI_FLAG_VISIBLE clears all system UI flags on the decor view.
            int option = View.SYSTEM_UI_FLAG_VISIBLE;
            decorView.setSystemUiVisibility(option);
        }
    }

    /**
     * 获得焦点显示键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Makes the field focusable in both normal and touch mode, so requestFocus can succeed
        // after an earlier setFocusable(false).
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Asks the window to keep the soft keyboard visible whenever it gets focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
