/*
 * Keeps one shared instance that shows and hides a single progress dialog and builds warning-style
 * confirmation dialogs. getInstance must run before the other methods: it creates the instance,
 * replaces the stored Context whenever a non-null one is passed, and creates the Handler on the
 * first call. Dialogs use whichever Context was stored last.
 */
package com.valdetix.nsy.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;

import com.cazaea.sweetalert.SweetAlertDialog;

public class DialogUtils {

    private static DialogUtils dialogUtils;
    public static Handler handler;
    private static Context mContext;
    private SweetAlertDialog loadingDialog;

    private DialogUtils() {
    }

    public static DialogUtils getInstance(Context con) {
        if (con != null) {
            mContext = con;
        }
        if (dialogUtils == null) {
            dialogUtils = new DialogUtils();
        }

        if (handler == null) {
            // new Handler() binds to the calling thread's Looper, so the first getInstance call
            // must come from a thread that has one.
            handler = new Handler();
        }
        return dialogUtils;
    }


    /**
     * 显示正在加载
     */
    public void showLoadingDialog(String content) {
        // Returns early while a loading dialog is up, so a second call does not change the shown
        // title.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE);
        loadingDialog.getProgressHelper().setBarColor(Color.parseColor("#38adff"));
        loadingDialog.setTitleText(content);
        loadingDialog.setCanceledOnTouchOutside(true);//可以点击空白处返回
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog.show();
    }

    /**
     * 关闭正在加载
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
    /**
     * 延迟关闭正在加载
     */
    public void hideLoadingDialog2() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // Dismissal waits 500 ms; the null check inside covers hideLoadingDialog having
            // already cleared the field.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                }
            }, 500);
        }
    }


    /**
     * 二次确认取值框
     */
    public SweetAlertDialog showConfirmDialog(String content, String sureContent, String cancelContent) {
        // A new dialog is built on each call and not stored, so the hide methods do not touch it;
        // the caller gets it back to act on.
        SweetAlertDialog builder = new SweetAlertDialog(mContext
                , SweetAlertDialog.WARNING_TYPE).setContentText(content).setCancelText(cancelContent)
                .setConfirmText(sureContent).showCancelButton(true);
        builder.show();
        return builder;
    }

}
