/*
 * Confirms a completed phone change by showing the new number passed in the "newPhone" extra.
 * Tapping the ensure view opens a dialog offering to log in with the new account. Accepting opens
 * LoginActivity and closes this screen; cancelling only dismisses the dialog.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;

public class ChangePhoneSuccessActivity extends BaseActivity {

    private String TAG = "ChangePhoneSuccessActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_success);
        Intent intent = getIntent();
        String newPhone = intent.getStringExtra("newPhone");
        TextView tvNowAccount = findViewById(R.id.tv_now_account);
        // If the extra is missing or empty, the label keeps its layout text.
        if (!TextUtils.isEmpty(newPhone)) {
            tvNowAccount.setText("当前账号：" + newPhone);
        }
        TextView tvEnsure = findViewById(R.id.tv_ensure);
        tvEnsure.setOnClickListener((v)->{
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("是否使用新账号登录?")
                    .setCancelable(true)
                    .setPositiveButton("立即登录", (dialog, which) -> {
                        Intent loginIntent = new Intent(ChangePhoneSuccessActivity.this, LoginActivity.class);
                        startActivity(loginIntent);
                        finish();
                    }).setNegativeButton("取消", (dialog, which) -> {

                    }).show();
        });
    }
}
