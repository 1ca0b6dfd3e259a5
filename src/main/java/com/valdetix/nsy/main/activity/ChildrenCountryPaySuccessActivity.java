/*
 * Shown after a payment succeeds, with two ways out. The back link only closes this screen. The
 * ticket link closes it and opens ChildrenCountryMyTicketActivity, so pressing back from the
 * ticket list does not return here.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;

public class ChildrenCountryPaySuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children_country_pay_success);

        TextView mTvBackToChildrenActivity = findViewById(R.id.tv_back_to_children_activity);
        mTvBackToChildrenActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView mTvToCheckMyTicket = findViewById(R.id.tv_to_check_my_ticket);
        mTvToCheckMyTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(ChildrenCountryPaySuccessActivity.this, ChildrenCountryMyTicketActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if the ticket screen is already in the task, the
                // activities above it are closed and it comes to the front instead of a second
                // copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }
}
