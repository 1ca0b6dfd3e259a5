/*
 * First step of changing the bound phone number. On creation, refreshData requests
 * "user_myuserinfo" to show the current number, and the activity registers with EventBus. The
 * send-code link posts "user_sendsmschangenumber" and starts a 60-second countdown on itself.
 * Submit posts the entered code as "user_sendsmscheckednumber" and opens ChangePhoneSecondActivity
 * on success. This screen stays open underneath and finishes itself when a "change_phone_success"
 * MessageEvent arrives. A separate link, after a login check and a confirmation dialog, opens a
 * WeChat mini program.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.CheckChangePhoneNumMsgCodeRequest;
import com.valdetix.nsy.model.CheckChangePhoneNumMsgCodeResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.ShopUserDataRequestBean;
import com.valdetix.nsy.model.ShopUserDataResponse;
import com.valdetix.nsy.utils.CountDownTimerUtils3;
import com.valdetix.nsy.utils.MultiClickUtil;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangePhoneFirstActivity extends BaseActivity {

	private TextView mTvOldPhone;
	private EditText mEtMsgCode;
	private TextView mTvPostVerityMsg;
	private String TAG = "ChangePhoneFirstActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_phone_first);

		ImageView ivBackIcon = findViewById(R.id.iv_back_icon);
		ivBackIcon.setOnClickListener(v -> finish());

		mTvOldPhone = findViewById(R.id.tvOldPhone);

		//这里点击的时候,提示后让客户跳转到微信小程序
		TextView tv_phone_is_not_used = findViewById(R.id.tv_phone_is_not_used);
		tv_phone_is_not_used.setOnClickListener(v -> {
			// When isFastClick returns false, the else branch shows the too-frequent-click toast
			// and nothing else happens.
			if (MultiClickUtil.isFastClick()) {
				// A logged-out user gets a toast and the handler returns before anything uses
				// currentUser.
				if (!MyApplication.getApplication().isLogin()) {
					ToastUtils.show("请先登录APP");
					return;
				}


				if (MyApplication.getApplication().isLogin()) {

					// 通过WXAPIFactory工厂，获取IWXAPI的实例
					IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

					WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
					req.userName = "YOUR_MINIPROGRAM_USERNAME"; //拉起的小程序的username
					// The current user's authKey is added to the mini program path as a query
					// parameter.
					req.path = "pages/chat/chatshare?authKey=" + MyApplication.getApplication().currentUser.getAuthKey();//拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。

					req.miniprogramType = 0;// 0 为正式版，可选打开 开发版，体验版和正式版

					// The request goes to WeChat only if the user presses confirm; cancel just
					// closes the dialog.
					new AlertDialog.Builder(this)
							.setTitle("跳转提示")
							.setMessage("此操作将离开示例商城并打开「微信」，是否前往？")
							.setPositiveButton("确定", (dialog, which) -> api.sendReq(req))
							.setNegativeButton("取消", (dialog, which) -> {
							})
							.show();
				}

			} else {
				ToastUtils.show("亲,不要频繁点击哟~");
			}
		});

		mTvPostVerityMsg = findViewById(R.id.tv_post_verity_msg);
		// The code request is asynchronous, so the countdown starts right away whatever the server
		// answers. Each click makes a new timer of 60000 ms with 1000 ms ticks, which is 60
		// one-second steps on this same TextView.
		mTvPostVerityMsg.setOnClickListener(v -> {
			postVerityMsg();
			// 创建CountDownTimer对象
			CountDownTimerUtils3 mCountDownTimerUtils = new CountDownTimerUtils3(mTvPostVerityMsg,
					60000, 1000);
			mCountDownTimerUtils.start();
		});

		mEtMsgCode = findViewById(R.id.etMsgCode);

		//提交短信验证码,验证成功后进入第二步
		TextView tv_submit = findViewById(R.id.tv_submit);
		tv_submit.setOnClickListener(v -> {
			// Hands off to postChangePhoneNumFirst, which checks the code locally before any
			// request.
			postChangePhoneNumFirst();
		});

		//获取用户信息
		refreshData();

		// Paired with the unregister in onDestroy, so events stop reaching this activity once it
		// is destroyed.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(MessageEvent event) {
		// Closes step one after the phone change succeeds, so going back does not return to it.
		if ("change_phone_success".equals(event.getMessage())) {
			Log.i(TAG, "修改手机号成功,关闭当前界面");
			finish();
		}
	}

	private void postChangePhoneNumFirst() {
		// The code is not trimmed, so " 123 " is sent as typed; only an empty string is rejected
		// locally.
		String msgCode = mEtMsgCode.getText().toString();

		if (TextUtils.isEmpty(msgCode)) {
			ToastUtils.show("请输入短信验证码");
			return;
		}

		PostStringBuilder post = OkHttpUtils.postString().url("https://www.shop.example/api/v1/shop/index.aspx");

		// Version 2 and the method name, with the auth key and the entered code as params.
		CheckChangePhoneNumMsgCodeRequest request = new CheckChangePhoneNumMsgCodeRequest(2,
				"user_sendsmscheckednumber",
				new CheckChangePhoneNumMsgCodeRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
						msgCode));

		post.content(new Gson().toJson(request));
		post.mediaType(MediaType.parse("application/json; charset=utf-8")).build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						ToastUtils.show("请检查网络后重试");
					}

					@Override
					public void onResponse(String response, int id) {
						try {
							Log.i(TAG, response);
							CheckChangePhoneNumMsgCodeResponse cpr = JSONObject.parseObject(response, CheckChangePhoneNumMsgCodeResponse.class);
							CheckChangePhoneNumMsgCodeResponse.ResultBean resultBean = cpr.getResult();
							String status = resultBean.getStatus();
							// On success the second step is started, but this screen is not
							// finished here; it waits for the change_phone_success event.
							if ("success".equals(status)) {
								Intent intent = new Intent(ChangePhoneFirstActivity.this, ChangePhoneSecondActivity.class);
								startActivity(intent);
							} else {
								// The server's message is toasted only when it is non-empty. A
								// reply without data throws into the empty catch and shows
								// nothing.
								String message = resultBean.getData().getMessage();
								if (!TextUtils.isEmpty(message)) {
									ToastUtils.show(message);
								}
							}
						} catch (Exception e) {
						}
					}
				});
	}

	/**
	 * Asks the server to send a code for the change. Both branches toast the server's message when
	 * it is non-empty, so the user sees either the confirmation or the error text.
	 */
	private void postVerityMsg() {

		PostStringBuilder post = OkHttpUtils.postString().url("https://www.shop.example/api/v1/shop/index.aspx");

		ShopUserDataRequestBean request = new ShopUserDataRequestBean(2,
				"user_sendsmschangenumber",
				new ShopUserDataRequestBean.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));

		post.content(new Gson().toJson(request));
		post.mediaType(MediaType.parse("application/json; charset=utf-8")).build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						ToastUtils.show("请检查网络后重试");
					}

					@Override
					public void onResponse(String response, int id) {
						try {
							Log.i(TAG, response);
							ShopUserDataResponse sdr = JSONObject.parseObject(response, ShopUserDataResponse.class);
							ShopUserDataResponse.ResultBean resultBean = sdr.getResult();
							String status = resultBean.getStatus();
							if ("success".equals(status)) {
								String message = resultBean.getData().getMessage();
								if (!TextUtils.isEmpty(message)) {
									ToastUtils.show(message);
								}
							} else {
								String message = resultBean.getData().getMessage();
								if (!TextUtils.isEmpty(message)) {
									ToastUtils.show(message);
								}
							}
						} catch (Exception e) {
						}
					}
				});
	}

	/**
	 * Fetches the user's info and shows the userName field as the current phone number. On a
	 * non-success status, an empty value or a parse error, the TextView keeps its existing text.
	 */
	private void refreshData() {
		PostStringBuilder post = OkHttpUtils.postString().url("https://www.shop.example/api/v1/shop/index.aspx");

		ShopUserDataRequestBean request = new ShopUserDataRequestBean(2,
				"user_myuserinfo",
				new ShopUserDataRequestBean.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));

		post.content(new Gson().toJson(request));
		post.mediaType(MediaType.parse("application/json; charset=utf-8")).build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						ToastUtils.show("请检查网络后重试");
					}

					@Override
					public void onResponse(String response, int id) {
						try {
							Log.i(TAG, response);
							ShopUserDataResponse sdr = JSONObject.parseObject(response, ShopUserDataResponse.class);
							ShopUserDataResponse.ResultBean resultBean = sdr.getResult();
							String status = resultBean.getStatus();
							if ("success".equals(status)) {
								String phoneNum = resultBean.getData().getUserName();
								if (!TextUtils.isEmpty(phoneNum)) {
									mTvOldPhone.setText(phoneNum);
								}
							}
						} catch (Exception e) {
						}
					}
				});
	}


}
