/*
 * Lets the signed-in user view and edit their profile: avatar, user name, sex and birthday.
 * initData fetches the profile and fills the views and the mSexString and mBirthdayString fields,
 * the pickers also write those fields, and the save button sends them after a confirmation dialog.
 * Changing the avatar is a chain of steps: a gallery pick reaches onActivityResult, then uri2File,
 * compressImg, the upload in updateFile, updateAvatar with the returned path, and finally initData
 * reloads. A loading dialog is shown before the chain starts and is hidden again where a step
 * reports failure or the avatar update succeeds. Both the profile save and the avatar update write
 * to the application's current user, persist it, and post an EventBus message.
 */
package com.valdetix.nsy.main.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.SaveMyDataRequest;
import com.valdetix.nsy.model.SaveMyDataResponse;
import com.valdetix.nsy.model.ShopUserDataRequestBean;
import com.valdetix.nsy.model.ShopUserDataResponse;
import com.valdetix.nsy.model.UpdateAvatarUrlRequestBean;
import com.valdetix.nsy.model.UpdateAvatarUrlResponse;
import com.valdetix.nsy.model.UpdateImgFileResponse;
import com.valdetix.nsy.model.User;
import com.valdetix.nsy.utils.DialogUtils;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MyDataActivity extends BaseActivity {

    /**
     * 性别
     */
    String mSexString;
    /**
     * 生日
     */
    String mBirthdayString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_data);
        ImageView iv_back_icon = findViewById(R.id.iv_back_icon);
        iv_back_icon.setOnClickListener(v -> finish());

        mIvMyAvatar = findViewById(R.id.iv_my_avatar);
        // The avatar opens the gallery; the picked image comes back in onActivityResult.
        mIvMyAvatar.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CODE_CHOOSE_PIC));
        mTvUserPhone = findViewById(R.id.tv_my_phone);
        LinearLayout ll_choose_sex = findViewById(R.id.ll_choose_sex);
        // The chosen label is stored and sent exactly as shown, so the saved sex is one of these
        // two strings.
        ll_choose_sex.setOnClickListener(v -> {
            ArrayList<String> list = new ArrayList();
            list.add("男");
            list.add("女");
            SinglePicker<String> picker = new SinglePicker<String>(this, list);
            // Touching outside does not close this picker, so only its own buttons dismiss it.
            picker.setCanceledOnTouchOutside(false);
            picker.setTitleText("选择性别");
            picker.setTitleTextSize(22);
            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    mSexString = item;
                    mTvUserSex.setText(item);
                }
            });
            picker.setTextSize(20);
            picker.setLineSpaceMultiplier(2); //该参数定义行间距
            // Always opens on the first entry, whatever sex is currently shown.
            picker.setSelectedIndex(0);
            picker.setCycleDisable(true);
            picker.show();
        });

        mTvUserSex = findViewById(R.id.tv_user_sex);
        LinearLayout ll_user_birthday = findViewById(R.id.ll_user_birthday);
        // The date picker allows dates from 1900-01-01 to 2200-01-01. It always opens on
        // 2019-01-01, not on the stored birthday.
        ll_user_birthday.setOnClickListener(v -> {
            DatePicker picker = new DatePicker(MyDataActivity.this);
            picker.setCanceledOnTouchOutside(true);
            picker.setUseWeight(true);
            picker.setTopPadding(ConvertUtils.toPx(MyDataActivity.this, 10));
            picker.setRangeEnd(2200, 1, 1);
            picker.setRangeStart(1900, 1, 1);
            picker.setSelectedItem(2019, 1, 1);
            picker.setResetWhileWheel(false);
            picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    // Joins the three picker strings with dashes. For example, a year of 1990, a
                    // month of 05 and a day of 07 give 1990-05-07, and that string is later sent
                    // to the server.
                    mBirthdayString = year + "-" + month + "-" + day;
                    mTvBirthday.setText(year + "-" + month + "-" + day);
                }
            });
            // As a wheel turns, the title shows the date being chosen, built from the turned value
            // plus the other two current selections.
            picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                @Override
                public void onYearWheeled(int index, String year) {
                    picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                }

                @Override
                public void onMonthWheeled(int index, String month) {
                    picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
                }

                @Override
                public void onDayWheeled(int index, String day) {
                    picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                }
            });
            picker.show();
        });
        mTvBirthday = findViewById(R.id.tv_user_birthday);

        Button button_save = findViewById(R.id.button_save);
        // Saving only happens after the user confirms. Cancelling does nothing.
        button_save.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(MyDataActivity.this).setTitle("保存").setMessage("是否保存当前个人信息")
                    .setPositiveButton("确定", (dialog, which) -> {
                        // isEmpty returns true when a value is missing, so the request is sent
                        // only when both sex and birthday are present.
                        if (!isEmpty()) {
                            requestSaveData();
                        }
                    }).setNegativeButton("取消", (dialog, which) -> {

                    });
            builder.show();
        });


        initData();
    }

    /**
     * 进行点击判空
     */
    private boolean isEmpty() {
        // Sex is checked first, so when both values are missing only the sex prompt appears. A
        // value made only of whitespace counts as missing. Either value may come from a picker or
        // from the profile loaded by initData.
        if (mSexString == null || "".equals(mSexString.toString().trim())) {
            ToastUtils.show("请选择性别后保存");
            return true;
        }
        if (mBirthdayString == null || "".equals(mBirthdayString.toString().trim())) {
            ToastUtils.show("请选择生日后保存");
            return true;
        }

        return false;
    }

    /**
     * 请求保存数据
     */
    private void requestSaveData() {
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.shop-portal.example/api/v1/shop/index.aspx");
        // Builds the request from the constant 2, the method name, and a parameter bean holding
        // the current user's auth key, sex and birthday. currentUser must be set, meaning a user
        // is signed in, or this line throws.
        SaveMyDataRequest requestBean = new SaveMyDataRequest(2, "user_modifyUserInfo", new SaveMyDataRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),

                        mSexString,
                        mBirthdayString)

        );
        Gson gson = new Gson();
        String json = gson.toJson(requestBean);
        builder.content(json);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络");
            }

            @Override
            public void onResponse(String response, int id) {
                // The response is read without null checks, so a body lacking result or data
                // is caught and logged.
                try {
                SaveMyDataResponse parseObject = JSONObject.parseObject(response, SaveMyDataResponse.class);
                SaveMyDataResponse.ResultBean result = parseObject.getResult();
                SaveMyDataResponse.ResultBean.DataBean data = result.getData();
                // On success, the new values are copied into the current user and persisted, the
                // change is broadcast, and the profile is fetched again so the screen shows what
                // the server stored.
                if ("success".equals(result.getStatus())) {
                    Log.i(TAG, "修改成功");
                    // The server's message is shown whether the save succeeded or failed.
                    ToastUtils.show(data.getMessage());
                    MyApplication.getApplication().currentUser.setSex(mSexString);
                    MyApplication.getApplication().currentUser.setBirthDay(mBirthdayString);
                    MyApplication.getApplication().updateUser(MyApplication.getApplication().currentUser);
                    EventBus.getDefault().post(new MessageEvent("change_user_data_success"));
                    initData();
                } else {
                    Log.i(TAG, "修改失败");
                    ToastUtils.show(data.getMessage());
                }
                } catch (Exception e) {
                    Log.i(TAG, "修改资料解析失败。");
                }
            }
        });
    }

    private static final String TAG = "MyDataActivity";

    /**
     * Posts the auth key with the method name user_myuserinfo and fills the screen from the
     * result. A response that cannot be parsed is ignored and leaves the screen as it was.
     */
    private void initData() {
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.shop-portal.example/api/v1/shop/index.aspx");
        ShopUserDataRequestBean requestBean = new ShopUserDataRequestBean(2, "user_myuserinfo", new ShopUserDataRequestBean.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        Gson gson = new Gson();
        String json = gson.toJson(requestBean);
        builder.content(json);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    ShopUserDataResponse parseObject = JSONObject.parseObject(response, ShopUserDataResponse.class);
                    ShopUserDataResponse.ResultBean result = parseObject.getResult();
                    if ("success".equals(result.getStatus())) {
                        User data = result.getData();
                        String gravatar = data.getGravatar();
                        // The default avatar image is shown while loading and when the address
                        // cannot be loaded.
                        Glide.with(MyDataActivity.this).load(gravatar).placeholder(R.mipmap.my_image_defaultavatar).dontAnimate().into(mIvMyAvatar);
                        String userName = data.getUserName();
                        if (!TextUtils.isEmpty(userName)) {
                            mTvUserPhone.setText(userName);
                        }
                        String sex = data.getSex();
                        // Copying the server value into mSexString lets the user save without
                        // picking a sex again. The birthday below is handled the same way.
                        if (!TextUtils.isEmpty(sex)) {
                            mTvUserSex.setText(sex);
                            mSexString = sex;
                        }

                        String birthDay = data.getBirthDay();
                        if (!TextUtils.isEmpty(birthDay)) {
                            mTvBirthday.setText(birthDay);
                            mBirthdayString = birthDay;
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 压缩图片
     */
    private void compressImg(File originalImgFile) {

        // Compresses the picked image with Luban, leaving images of 200 KB or less as they are.
        // The output goes to the root of external storage. The filter skips compression for GIF
        // files and for empty paths.
        Luban.with(MyDataActivity.this)
                .load(originalImgFile)                             //传入要压缩的图片
                .ignoreBy(200)                                    //忽略不压缩图片的大小
                .setTargetDir(Environment.getExternalStorageDirectory().getPath())       //设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        //设置压缩规则，此处为剔除掉gif格式的图片
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调

                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        updateFile(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        DialogUtils.getInstance(MyDataActivity.this).hideLoadingDialog();
                        ToastUtils.show("压缩图片失败,请重新上传头像");
                    }
                }).launch();
    }

    /**
     * 更新文件
     */
    private void updateFile(File compressedImgFile) {
        // Sends the file as multipart form field "mFile". On a success status, the server's path
        // field is handed to updateAvatar and the dialog stays open; every other outcome shown
        // here ends the chain.
        if (compressedImgFile.exists()) {
            PostFormBuilder builder = OkHttpUtils.post()
                    .url("https://www.shop-portal.example/upload_handle/uploadnormalimg.ashx");
            builder.addFile("mFile", compressedImgFile.getName(), compressedImgFile);
            builder.build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.i(TAG, call.toString());
                    Log.i(TAG, e.toString());
                    ToastUtils.show("上传失败,请检查网络");
                    DialogUtils.getInstance(MyDataActivity.this).hideLoadingDialog();
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                    UpdateImgFileResponse parseObject = JSONObject.parseObject(response, UpdateImgFileResponse.class);
                    String status = parseObject.getStatus();
                    if ("success".equals(status)) {
                        UpdateImgFileResponse.DataBean data = parseObject.getData();
                        String path = data.getPath();
                        updateAvatar(path);
                    } else {
                        ToastUtils.show("头像上传失败,请重试");
                        DialogUtils.getInstance(MyDataActivity.this).hideLoadingDialog();
                    }
                    } catch (Exception e) {
                        Log.i(TAG, "上传头像图片解析失败。");
                    }
                }
            });
        } else {
            // This happens when the file at the path produced by uri2File does not exist. One way
            // is when uri2File fell back to the URI's own path and no file lies there.
            Toast.makeText(this, "文件不存在，请修改文件路径", Toast.LENGTH_SHORT).show();
            DialogUtils.getInstance(MyDataActivity.this).hideLoadingDialog();
        }
    }

    /**
     * 更新头像
     *
     * @param pathUrl 头像的网络地址
     */
    private void updateAvatar(String pathUrl) {
        // Sends the uploaded image path together with the auth key. On success, the returned
        // avatar address is stored on the current user and persisted, and an update event is
        // posted.
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.shop-portal.example/api/v1/shop/index.aspx");
        UpdateAvatarUrlRequestBean requestBean = new UpdateAvatarUrlRequestBean(2, "user_updategravatar", new UpdateAvatarUrlRequestBean.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), pathUrl));
        Gson gson = new Gson();
        String json = gson.toJson(requestBean);
        builder.content(json);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("更新头像失败,请检查网络");
                DialogUtils.getInstance(MyDataActivity.this).hideLoadingDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                UpdateAvatarUrlResponse parseObject = JSONObject.parseObject(response, UpdateAvatarUrlResponse.class);
                UpdateAvatarUrlResponse.ResultBean result = parseObject.getResult();
                if ("success".equals(result.getStatus())) {
                    UpdateAvatarUrlResponse.ResultBean.DataBean data = result.getData();
                    String gravatar = data.getGravatar();
                    MyApplication.getApplication().currentUser.setGravatar(gravatar);
                    MyApplication.getApplication().updateUser(MyApplication.getApplication().currentUser);
                    EventBus.getDefault().post(new MessageEvent("update_avatar_or_personal_data_success"));
                    ToastUtils.show("更新头像成功");
                    MyDataActivity mActivity = MyDataActivity.this;
                    // The response can arrive after the user has left the screen. In that case it
                    // returns before reloading and before touching the dialog.
                    if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
                        return;
                    }
                    initData();
                    DialogUtils.getInstance(MyDataActivity.this).hideLoadingDialog();
                } else {
                    ToastUtils.show("更新头像失败");
                    DialogUtils.getInstance(MyDataActivity.this).hideLoadingDialog();
                }
                } catch (Exception e) {
                    Log.i(TAG, "更新头像解析失败。");
                }
            }
        });
    }


    private TextView mTvUserPhone;
    private ImageView mIvMyAvatar;
    TextView mTvBirthday;
    TextView mTvUserSex;


    /**
     * Looks up the image's file path in the MediaStore DATA column. When the query returns no
     * cursor or no row, it falls back to the URI's own path.
     */
    private File uri2File(Uri uri) {
        String img_path;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
        if (cursor == null) img_path = uri.getPath();
        else if (cursor.moveToFirst()) img_path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
        else img_path = uri.getPath();
        return new File(img_path);
    }

    /**
     * The same code both starts the gallery pick and is checked for in onActivityResult.
     */
    private int REQUEST_CODE_CHOOSE_PIC = 3;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful pick that carries a URI. A cancelled pick changes nothing and
        // shows no dialog.
        if (requestCode == REQUEST_CODE_CHOOSE_PIC && resultCode == RESULT_OK && data != null && data.getData() != null) {
            DialogUtils.getInstance(this).showLoadingDialog("正在上传...");
            compressImg(uri2File(data.getData()));
        }
    }
}
