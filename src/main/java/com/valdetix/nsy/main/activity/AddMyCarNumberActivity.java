/*
 * Lets the user type a licence plate on a dedicated plate keyboard and registers it with the
 * service under the "addPlate" action. Tapping the plate text opens the keyboard, whose callbacks
 * write the typed plate into the text view while typing and on finish. Save re-reads that text and
 * rejects plates shorter than three characters; otherwise it posts the plate with the user's auth
 * key as JSON. On a "success" reply the screen toasts, posts "add_my_car_number_success" on
 * EventBus and closes. Any other status just shows the server's message.
 */
package com.valdetix.nsy.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.AddMyCarNumberRequest;
import com.valdetix.nsy.model.AddMyCarNumberResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.utils.ToastUtils;
import com.github.yoojia.keyboard.OnKeyActionListener;
import com.github.yoojia.keyboard.VehiclePlateKeyboard;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * 车牌号码添加界面
 */
public class AddMyCarNumberActivity extends BaseActivity {
    private static final String TAG = "AddMyCarNumberActivity";
    private TextView mTvCarNumber;
    private Button mBtSaveCarNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_my_car_number);
        ImageView imageView = findViewById(R.id.iv_back_icon);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvCarNumber = findViewById(R.id.tv_car_number);
        //车牌号码输入框的点击事件
        mTvCarNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new keyboard instance is built on every tap. The plate lives only in
                // mTvCarNumber, which both callbacks overwrite.
                VehiclePlateKeyboard vehiclePlateKeyboard = new VehiclePlateKeyboard(AddMyCarNumberActivity.this, new OnKeyActionListener() {
                    @Override
                    public void onFinish(String plateNumber) {
                        mTvCarNumber.setText(plateNumber);
                        // Three characters is the same minimum isEmpty enforces. Reaching it on
                        // finish turns the save button orange, but the button takes clicks
                        // whatever its look.
                        if (plateNumber!=null&&plateNumber.toString().length()>=3){
                            mBtSaveCarNumber.setBackground(getResources().getDrawable(R.drawable.gradient_orange_rectangle2, null));
                        }
                    }

                    @Override
                    public void onProcess(String plateNumber) {
                        // Copies every keystroke into the text view, so save uses whatever was
                        // typed even if the keyboard was never finished.
                        mTvCarNumber.setText(plateNumber);
                    }
                });
                //设置默认显示车牌号码
                vehiclePlateKeyboard.setDefaultPlateNumber("       ");

                vehiclePlateKeyboard.show(getWindow().getDecorView().getRootView());
            }
        });
        //保存车牌号
        mBtSaveCarNumber = findViewById(R.id.button_save_my_car_number);
        mBtSaveCarNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A too-short plate shows a toast here and nothing is sent.
                if (!isEmpty()) {
                    requestAddCarNumber();
                }
            }
        });

        initData();
    }

    /**
     * 添加车牌号码
     */
    private void requestAddCarNumber() {
        // Trimmed the same way as in isEmpty, so the value sent is the one that passed the check.
        String plateNumber = mTvCarNumber.getText().toString().trim();
        PostStringBuilder postStringBuilder = OkHttpUtils
                .postString()
                .url("https://www.appservice.example/api/v1/Intelligence/index.aspx");
        // 2 and "addPlate" are fixed request fields. The auth key comes from the current user, so
        // a logged-in user is required.
        AddMyCarNumberRequest addMyCarNumberRequest = new AddMyCarNumberRequest(
                2,
                "addPlate",
                new AddMyCarNumberRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        plateNumber
                )
        );
        String addCarRequestStr = new Gson().toJson(addMyCarNumberRequest);
        postStringBuilder.content(addCarRequestStr);
        postStringBuilder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure keeps the screen open with the typed plate.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // The raw body is logged before parsing, so it is visible even when
                            // parsing fails.
                            Log.i(TAG, response);
                            AddMyCarNumberResponse addMyCarNumberResponse = JSONObject.parseObject(response, AddMyCarNumberResponse.class);
                            AddMyCarNumberResponse.ResultBean addCarResultBean = addMyCarNumberResponse.getResult();
                            // Only "success" closes the screen; the event is posted before finish
                            // so subscribers hear of the new plate.
                            if ("success".equals(addCarResultBean.getStatus())) {
                                ToastUtils.show(addCarResultBean.getData().getMessage());
                                EventBus.getDefault().post(new MessageEvent("add_my_car_number_success"));
                                finish();
                            } else {
                                // For any other status the server's message is the only feedback,
                                // and the screen stays open for another try.
                                String errorMessage = addCarResultBean.getData().getMessage();
                                ToastUtils.show(errorMessage);
                            }

                        } catch (Exception e) {
                            // A body that cannot be parsed, or one missing result or data, ends
                            // here with only a log entry and no toast.
                            Log.i(TAG, "解析失败");
                        }

                    }

                });
    }

    /**
     * 判断输入框的信息填写的是否完整
     * @return 车牌号不足3位时返回true
     */
    private boolean isEmpty() {
        // Returns true, which blocks saving, when the trimmed plate has fewer than 3 characters.
        // For example, "AB" is rejected while "ABC" passes. This is a length test only, not a
        // plate format check.
        String plateNumber = mTvCarNumber.getText().toString().trim();
        Log.i(TAG,plateNumber);
        if (plateNumber==null||plateNumber.length()<3)
        {
            ToastUtils.show("请输入正确的车牌号");
            return true;
        }
        return false;
    }

    private void initData() {
    }

}
