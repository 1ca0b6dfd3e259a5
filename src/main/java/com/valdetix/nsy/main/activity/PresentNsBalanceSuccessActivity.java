/*
 * Shows the result of a completed transfer, using the data bean passed by the transfer screen
 * under "presentNsBalanceBean". It fills the amount, recipient phone and remaining balance, and
 * each is set only when the bean and that field are non-null. Amounts are converted to BigDecimal
 * and passed through DecimalUtil.formart before display. The finish link simply closes the screen.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.PresentNsBalanceResponse;
import com.valdetix.nsy.utils.DecimalUtil;

import java.math.BigDecimal;

/**
 * 转赠成功界面
 */

public class PresentNsBalanceSuccessActivity extends BaseActivity {

    private static final String TAG = "PresentNsBalanceSuccessActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present_ns_balance_success);
        Intent intent = getIntent();
        // This is null if the extra is missing, and the null checks below then leave every label
        // at its layout default.
        PresentNsBalanceResponse.ResultBean.PresentNsBalanceBean presentNsBalanceBean =
                (PresentNsBalanceResponse.ResultBean.PresentNsBalanceBean)
                        intent.getSerializableExtra("presentNsBalanceBean");

        TextView tvFinished = (TextView) findViewById(R.id.tv_finish);
        tvFinished.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView tvPresentMoney = (TextView) findViewById(R.id.tv_present_money);
        TextView tvObjectPhone = (TextView) findViewById(R.id.tv_object_phone);
        TextView tvNsBalanceRemain = (TextView) findViewById(R.id.tv_ns_balance_remain);
        if (presentNsBalanceBean != null && presentNsBalanceBean.getMoney() != null) {
            // The money value goes through new BigDecimal, so a non-numeric value throws a
            // NumberFormatException here.
            tvPresentMoney.setText(DecimalUtil.formart(new BigDecimal(presentNsBalanceBean.getMoney())).toString());
        }
        if (presentNsBalanceBean != null && presentNsBalanceBean.getPhone() != null) {
            tvObjectPhone.setText(presentNsBalanceBean.getPhone());
        }

        if (presentNsBalanceBean != null && presentNsBalanceBean.getCurrBalance() != null) {
            tvNsBalanceRemain.setText(DecimalUtil.formart(new BigDecimal(presentNsBalanceBean.getCurrBalance())).toString());
        }
    }
}
