/*
 * Confirmation screen shown after a goods registration succeeds. The back control simply finishes
 * this screen. The "back to main page" text opens PlatformMainActivity with CLEAR_TOP and then
 * posts a MessageEvent, so that an EventBus subscriber can switch to the platform home fragment.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品登记成功反馈界面
 */
public class GoodsRecordSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_record_success);
        RelativeLayout rlBack = findViewById(R.id.rl_back);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvBackToMainPage = findViewById(R.id.tv_back_to_main_page);
        tvBackToMainPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent   intent=new Intent(GoodsRecordSuccessActivity.this, PlatformMainActivity.class);
                // CLEAR_TOP removes the activities above an existing PlatformMainActivity in the
                // task, including this one, instead of stacking a new copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // The event reaches any EventBus subscriber registered for MessageEvent. It is
                // posted right after startActivity, so the main screen must already be subscribed
                // to receive it.
                EventBus.getDefault().post(new MessageEvent("show_platform_home_fragment"));
            }
        });
    }
}
