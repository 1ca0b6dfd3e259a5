/*
 * Shows toast messages through the application context, so callers need no Context of their own.
 * show picks the duration from the text length, showToastOne reuses one stored Toast, and
 * showToastInSeconds cancels its toast after a delay.
 */
package com.valdetix.nsy.utils;

import android.widget.Toast;

import com.valdetix.nsy.MyApplication;

import java.util.Timer;
import java.util.TimerTask;

public class ToastUtils {
	private static final String TAG = ToastUtils.class.getSimpleName();
	private ToastUtils() {
	}
	private static Toast toast;

	public static void show(CharSequence text) {
		if (text != null) {
			// Texts under 10 characters are short: "Saved" (5) uses LENGTH_SHORT, "Network error"
			// (13) uses LENGTH_LONG.
			if (text.length() < 10) {
				Toast.makeText(MyApplication.getApplication(), text, Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(MyApplication.getApplication(), text, Toast.LENGTH_LONG).show();
			}
		}
	}

	public static void show(int resId) {
		show(MyApplication.getApplication().getString(resId));
	}

	/**
	 * 显示单个toast
	 *
	 * @param content 内容
	 */
	public static void showToastOne(String content) {
		// One Toast is reused, so a new call replaces the shown text; "" + content turns null into
		// "null".
		if (toast == null) {
			toast = Toast.makeText(MyApplication.getApplication(), "" + content, Toast.LENGTH_SHORT);
		} else {
			toast.setText("" + content);
		}
		toast.show();
	}

	/**
	 * 显示toast，指定时间后消失
	 *
	 * @param millions 消失时间
	 * @param msg      内容
	 */
	public static void showToastInSeconds(long millions, String msg) {
		final Toast toast = Toast.makeText(MyApplication.getApplication(), msg, Toast.LENGTH_SHORT);
		toast.show();
		Timer timer = new Timer();
		// The task runs on the Timer's own thread once millions milliseconds have passed.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				toast.cancel();
			}
		}, millions);
	}

	/**
	 * 消除toast
	 */
	public static void cancelToast() {
		// Cancels only the toast kept by showToastOne.
		if (null != toast) {
			toast.cancel();
		}
	}
}
