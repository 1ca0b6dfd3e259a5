/*
 * Hosts the quality-housing home screen: onCreate wires a close button and a menu button, then
 * initData puts the home fragment into main_container, reusing one the FragmentManager restored if
 * there is one. The menu button opens a bottom-anchored dialog whose three entries either send a
 * logged-out user to LoginActivity or finish this activity and open another feature. The dialog's
 * own entry for this screen is hidden. Back presses need a second press within 2000 ms to close
 * the screen.
 */
package com.valdetix.nsy.main.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.main.fragment.QualityNiceHouseHomeFragment;
import com.valdetix.nsy.utils.DialogUtils;
import com.valdetix.nsy.utils.ToastUtils;

/**
 * 品致好房
 *
 */

public class QualityNiceHouseActivity extends BaseActivity {
    private static final String TAG = "QualityNiceHouseActivity";

    LinearLayout mMainContainer;
    /**
     * Public reference to the home fragment; showFragment hides whatever it points to before
     * showing its argument, so it must refer to the fragment actually added to the container.
     */
    public QualityNiceHouseHomeFragment mQualityNiceHouseHomeFragment;//品致好房首页

    /**
     * Replaced by a new dialog on every showFunctionDialog call; the listeners inside dismiss
     * whichever dialog the field holds when they are clicked.
     */
    private AlertDialog mAlertDialog;//选择功能对话框

    /**
     * True only during the 2000 ms window after a first back press; onBackPressed finishes when it
     * is already true.
     */
    private boolean isExit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_nice_houser);

        //关闭当前界面
        View ivCloseThisFunction = findViewById(R.id.iv_close_this_function);
        ivCloseThisFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QualityNiceHouseActivity.this.finish();
            }
        });
        //弹出选择功能对话框
        ImageView ivSelectOtherFunction = (ImageView) findViewById(R.id.iv_select_other_function);
        ivSelectOtherFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFunctionDialog();
            }
        });
        // initData runs after setContentView because the fragment transactions need main_container
        // to exist.
        mMainContainer = findViewById(R.id.main_container);
        initData();
    }

    /**
     * 初始化数据：默认显示品质好房首页的fragment
     */
    private void initData() {
        // After recreation the FragmentManager re-attaches fragments it saved, so looking one up
        // here keeps a second home fragment from being stacked in the same container.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.main_container);
        if (restored instanceof QualityNiceHouseHomeFragment) {
            mQualityNiceHouseHomeFragment = (QualityNiceHouseHomeFragment) restored;
        }
        // Reached with null on a fresh start, or when the container holds some other fragment
        // type; only then is a fragment added.
        if (mQualityNiceHouseHomeFragment == null) {
            // addFragment creates and stores its own instance, so the object built here is
            // replaced before it is ever added.
            mQualityNiceHouseHomeFragment = new QualityNiceHouseHomeFragment();
            addFragment();
            showFragment(mQualityNiceHouseHomeFragment);
        } else {
            showFragment(mQualityNiceHouseHomeFragment);
        }
    }

    /**
     * 添加首页fragment
     */
    public void addFragment() {
        // Overwrites the field, so later hide calls in showFragment target this added instance.
        mQualityNiceHouseHomeFragment = new QualityNiceHouseHomeFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.main_container, mQualityNiceHouseHomeFragment);
        // commitAllowingStateLoss does not throw if the activity state has already been saved; the
        // transaction can be lost in that case instead.
        transaction.commitAllowingStateLoss();
        // The caller in initData shows the same fragment again; a repeated show leaves it visible.
        showFragment(mQualityNiceHouseHomeFragment);
    }

    /**
     * 隐藏首页fragment，再显示指定的fragment
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // When the argument is the home fragment itself, the transaction hides and then shows it,
        // and because operations run in order it ends up visible.
        if (mQualityNiceHouseHomeFragment != null) {
            transaction.hide(mQualityNiceHouseHomeFragment);
        }
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 弹出功能菜单
     */
    private void showFunctionDialog() {
        // The full_width_dialog style, together with the MATCH_PARENT width set below, lets the
        // menu span the screen.
        mAlertDialog = new AlertDialog.Builder(this, R.style.full_width_dialog).create();
        View view = View.inflate(this, R.layout.dialog_baby_function_dialog, null);
        //关闭弹框
        ImageView ivCloseDialog = (ImageView) view.findViewById(R.id.iv_close_dialog);
        ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialog.dismiss();
            }
        });
        //跳转到儿童国
        TextView tvChildCountry = (TextView) view.findViewById(R.id.tv_child_country);
        tvChildCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialog.dismiss();
                //判断是否有登录，如果有登录跳转，如果尚未登录，跳转到登录页面
                if (!MyApplication.getApplication().isLogin()) {
                    Intent intent = new Intent(QualityNiceHouseActivity.this, LoginActivity.class);
                    intent.putExtra("fromWhere", "fromOrdinaryPage");
                    startActivity(intent);
                } else {
                    // finish is called before startActivity, so going back from the target screen
                    // does not land here.
                    QualityNiceHouseActivity.this.finish();
                    Intent intent = new Intent(QualityNiceHouseActivity.this, ChildrenCountryActivity.class);
                    startActivity(intent);
                    // overridePendingTransition is called right after startActivity so the target
                    // slides in from the bottom while this screen does not animate.
                    overridePendingTransition(R.anim.push_bottom_in2, R.anim.no_change_anim);
                }
            }
        });
        //跳转到智能家园
        TextView tvSmartPark = (TextView) view.findViewById(R.id.tv_smart_park);
        tvSmartPark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialog.dismiss();
                //判断是否有登录，如果有登录跳转，如果尚未登录，跳转到登录页面
                if (!MyApplication.getApplication().isLogin()) {
                    Intent intent = new Intent(QualityNiceHouseActivity.this, LoginActivity.class);
                    intent.putExtra("fromWhere", "fromOrdinaryPage");
                    startActivity(intent);
                } else {
                    QualityNiceHouseActivity.this.finish();
                    Intent intent = new Intent(QualityNiceHouseActivity.this, SmartParkActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_bottom_in2, R.anim.no_change_anim);
                }
            }
        });
        //跳转到社区管家
        TextView tvCommunicationService = (TextView) view.findViewById(R.id.tv_communication_service);
        tvCommunicationService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialog.dismiss();
                //判断是否有登录，如果有登录跳转，如果尚未登录，跳转到登录页面
                if (!MyApplication.getApplication().isLogin()) {
                    Intent intent = new Intent(QualityNiceHouseActivity.this, LoginActivity.class);
                    intent.putExtra("fromWhere", "fromOrdinaryPage");
                    startActivity(intent);
                } else {
                    QualityNiceHouseActivity.this.finish();
                    Intent intent = new Intent(QualityNiceHouseActivity.this, CommunityStewardActivity2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_bottom_in2, R.anim.no_change_anim);
                }
            }
        });
        //隐藏品致好房入口
        view.findViewById(R.id.view_six_line).setVisibility(View.GONE);
        TextView tvNsHouses = (TextView) view.findViewById(R.id.tv_ns_houses);
        tvNsHouses.setVisibility(View.GONE);
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.setCancelable(true);
        // show must come first: AlertDialog builds its default content when it is first shown, and
        // the setContentView call after it replaces that content with the inflated menu.
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setContentView(view);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Bottom gravity with full width and wrapped height makes the menu a sheet along the
        // bottom edge.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * 监听返回键
     */
    @Override
    public void onBackPressed() {
        // Any loading dialog from DialogUtils is hidden first, whether this press closes the
        // screen or not.
        DialogUtils.getInstance(this).hideLoadingDialog();
        if (isExit) {
            finish();
        } else {
            ToastUtils.show("再次点击关闭品致好房");
            isExit = true;
            // Example: a press at 0 ms shows the toast and sets isExit; a press at 1500 ms
            // finishes; if none comes, the flag resets at 2000 ms and the next press only shows
            // the toast again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);

        }
    }
}
