/*
 * Shows the confirmation screen after a parking reservation. It fills two labels from the
 * "dataBean" extra and offers two exits: close this screen, or close it and open the order record
 * list. If the extra is absent, both labels keep the text the layout gives them.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.OrderParkingResponse;

public class OrderParkSuccessActivity extends BaseActivity {
    private TextView mTvOrderRequestTime;
    private TextView mTvParkValidTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_park_success);
        Intent intent = getIntent();
        // The extra must be the serializable DataBean stored under "dataBean". A missing extra
        // gives null, which the two guarded setText calls below skip.
        OrderParkingResponse.ResultBean.DataBean dataBean = (OrderParkingResponse.ResultBean.DataBean) intent.getSerializableExtra("dataBean");

        TextView tv_back_to_smart_park_activity = findViewById(R.id.tv_back_to_smart_park_activity);
        tv_back_to_smart_park_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView tv_to_check_my_order = findViewById(R.id.tv_to_check_my_order);
        tv_to_check_my_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(OrderParkSuccessActivity.this, SmartParkOrderRecordListActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if the record list is already in the task, the
                // activities above it are removed and that instance comes to the front instead of
                // a new copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        mTvOrderRequestTime = findViewById(R.id.tv_order_request_time);
        if(null != dataBean) {
            mTvOrderRequestTime.setText("预约时间：" + dataBean.getStartTime());
        }

        mTvParkValidTime = findViewById(R.id.tv_park_valid_time);
        if(null != dataBean) {
            // The minute count in the hold message comes straight from getAlidityPeriod, with no
            // formatting or unit conversion.
            mTvParkValidTime.setText("车位将为您保留" + dataBean.getAlidityPeriod() + "分钟，请尽快进场");
        }
    }
}
