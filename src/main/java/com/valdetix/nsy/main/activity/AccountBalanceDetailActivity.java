/*
 * Loads one balance entry, selected by the journal number passed in the starting intent, and fills
 * five text views with its amount, type, time, order number and resulting balance. One request is
 * sent from onCreate, with no refresh after that. The amount is shown in the yellow color when the
 * entry's tradeType is 1 and in black otherwise.
 */
package com.valdetix.nsy.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.AccountBalanceDetailRequestBean;
import com.valdetix.nsy.model.AccountBalanceDetailResponse;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

public class AccountBalanceDetailActivity extends BaseActivity {

    /**
     * Set from the intent extra, or -1 when the extra is missing. The value is sent to the server
     * unchanged either way.
     */
    private int mJournalNumber;

    private TextView mTvMoneyAmount;//账户变动金额
    private TextView mTvDealType;//交易类型
    private TextView mTvDealTime;//交易时间
    private TextView mTvDealOrderNumber;//交易单号
    private TextView mTvDealBalance;//交易后余额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_balance_detail);

        // Read before init so the request built there carries the number.
        mJournalNumber = getIntent().getIntExtra("journalNumber", -1);

        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvMoneyAmount = findViewById(R.id.tv_money_amount);
        mTvDealType = findViewById(R.id.tv_deal_type);
        mTvDealTime = findViewById(R.id.tv_deal_time);
        mTvDealOrderNumber = findViewById(R.id.tv_deal_order_number);
        mTvDealBalance = findViewById(R.id.tv_deal_balance);

        init();
    }

    private void init() {
        // The only load for this screen, issued once per creation.
        refreshAccountBalanceDeailData();
    }

    /**
     * 刷新账户余额数据
     */
    private void refreshAccountBalanceDeailData() {

        PostStringBuilder post = OkHttpUtils.postString().url("https://api.shop.example/api/v1/shop/index.aspx");
        // The request carries the auth key and journal number under the pay_balanceDetail action.
        AccountBalanceDetailRequestBean paramsEntity = new AccountBalanceDetailRequestBean(2, "pay_balanceDetail",
                new AccountBalanceDetailRequestBean.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mJournalNumber));
        post.content(new Gson().toJson(paramsEntity));
        post.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(AccountBalanceDetailActivity.this, "请检查网络后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // A reply that doesn't parse or lacks the result or data object is caught below and
                // shows no message.
                try {
                AccountBalanceDetailResponse accountBalanceDeailResponse = JSONObject.parseObject(response, AccountBalanceDetailResponse.class);
                AccountBalanceDetailResponse.ResultBean result = accountBalanceDeailResponse.getResult();
                if ("success".equals(result.getStatus())) {
                    AccountBalanceDetailResponse.ResultBean.AccountBalanceDetailBean data = result.getData();
                    String change = data.getChange();//账户变动金额
                    String typeStr = data.getTypeStr();//交易类型
                    int tradeType = data.getTradeType();//交易类型(只有值为1时,账户变动金额显示为黄色)
                    String tradeDate = data.getTradeDate();//交易时间
                    String remark = data.getRemark();//交易单号
                    String balance = data.getBalance();//交易后余额

                    mTvMoneyAmount.setText(change);
                    // The color is chosen per reply. For example, tradeType 1 gives yellow, while
                    // 0 or 2 give black.
                    if (tradeType == 1) {
                        mTvMoneyAmount.setTextColor(ContextCompat.getColor(AccountBalanceDetailActivity.this, R.color.money_amount_yellow));
                    } else {
                        mTvMoneyAmount.setTextColor(ContextCompat.getColor(AccountBalanceDetailActivity.this, R.color.money_amount_black));
                    }
                    mTvDealType.setText(typeStr);
                    mTvDealTime.setText(tradeDate);
                    mTvDealOrderNumber.setText(remark);
                    mTvDealBalance.setText(balance);
                } else {
                    // A non-success status leaves the views with their layout text and only shows
                    // a toast.
                    Toast.makeText(AccountBalanceDetailActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                }
                } catch (Exception e) {
                    // Only the stack trace is printed. The user sees no message.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * These lifecycle overrides add nothing beyond the superclass calls.
     */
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
    protected void onDestroy() {
        super.onDestroy();
    }
}
