/*
 * Binds the current user to a property by walking three choices in order: a village from
 * ChooseVillageActivity, then a building unit, then a house number. Each choice's id is kept in a
 * field, and choosing a higher level clears the lower ones, so a new village or unit needs the
 * levels below chosen again. Unit and room lists come from the community steward service through
 * post, which adds the user's authKey and wraps the call as a method plus params. The ensure
 * button submits the room id; on success the activity posts bind_property_success on EventBus and
 * finishes.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.Constants;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.databinding.ActivityBindPropertyBinding;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.VillageListResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定房产：依次选择小区(ChooseVillageActivity)、楼栋单元、门牌号后提交绑定，
 * 成功后发送 bind_property_success 刷新我的房产列表
 */
public class BindPropertyActivity extends BaseActivity {
    private static final String TAG = "BindPropertyActivity";
    /**
     * Request code that pairs the village picker's result with its request in onActivityResult.
     */
    private static final int CHOOSE_VILLAGE_REQUEST = 1;

    private ActivityBindPropertyBinding mBinding;
    /**
     * The three ids stay null until chosen; each click handler checks the level above before
     * asking for a list.
     */
    private String mVillageId;
    private String mUnitId;
    private String mRoomId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityBindPropertyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.ivBackIcon.setOnClickListener(v -> finish());
        mBinding.rlVillageName.setOnClickListener(v ->
                startActivityForResult(new Intent(BindPropertyActivity.this, ChooseVillageActivity.class), CHOOSE_VILLAGE_REQUEST));
        mBinding.rlBuildingUnit.setOnClickListener(v -> {
            if (mVillageId == null) {
                ToastUtils.show("请先选择小区");
                return;
            }
            // The unit list is fetched by villageId and each item's unitId is kept; isUnit true
            // makes the choice also reset the room.
            requestChooseList(Constants.ACTION_BUILDING_UNIT_LIST, "villageId", mVillageId, "unitId", true);
        });
        mBinding.rlHouseNumber.setOnClickListener(v -> {
            if (mUnitId == null) {
                ToastUtils.show("请先选择楼栋单元");
                return;
            }
            // The room list is fetched by unitId and each item's roomId is kept.
            requestChooseList(Constants.ACTION_HOUSE_NUMBER_LIST, "unitId", mUnitId, "roomId", false);
        });
        mBinding.tvEnsure.setOnClickListener(v -> {
            if (mRoomId == null) {
                ToastUtils.show("请选择门牌号");
                return;
            }
            requestBindProperty();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker or returning no data leaves the current selection untouched.
        if (requestCode == CHOOSE_VILLAGE_REQUEST && resultCode == RESULT_OK && data != null) {
            VillageListResponse.ResultBean.VillageBean villageBean = (VillageListResponse.ResultBean.VillageBean) data.getSerializableExtra("villageBean");
            if (villageBean != null) {
                mVillageId = villageBean.getVillageId();
                mBinding.tvSelectedVillage.setText(villageBean.getVillageName());
                // A new village makes the old unit and room meaningless, so both ids and labels
                // are cleared.
                mUnitId = null;
                mRoomId = null;
                mBinding.tvBuildingUnit.setText("");
                mBinding.tvHouseNumber.setText("");
            }
        }
    }

    private void post(String method, JsonObject params, StringCallback callback) {
        // Requires a logged-in currentUser; the authKey is added to the caller's params before
        // they are wrapped.
        params.addProperty("authKey", MyApplication.getApplication().currentUser.getAuthKey());
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", 2);
        jsonObject.addProperty("method", method);
        jsonObject.add("params", params);
        OkHttpUtils.postString().url(Constants.COMMUNITY_STEWARD_BASE_URL)
                .content(new Gson().toJson(jsonObject))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(callback);
    }

    /**
     * 获取楼栋单元或门牌号列表（每项含 name 和 id），弹出选择
     */
    private void requestChooseList(String method, String paramName, String paramValue, final String idKey, final boolean isUnit) {
        JsonObject params = new JsonObject();
        params.addProperty(paramName, paramValue);
        post(method, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject result = JSONObject.parseObject(response).getJSONObject("result");
                    JSONArray list = result.getJSONArray("data");
                    // A failed status, a missing list and an empty list all give the same "no
                    // data" toast and no dialog.
                    if (!"success".equals(result.getString("status")) || list == null || list.size() == 0) {
                        ToastUtils.show("暂无数据");
                        return;
                    }
                    // names[i] and list item i share one index, so the dialog's which picks both
                    // label and id: with three items, tapping the last gives which 2, showing
                    // names[2] and storing item 2's idKey value.
                    String[] names = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        names[i] = list.getJSONObject(i).getString("name");
                    }
                    new AlertDialog.Builder(BindPropertyActivity.this)
                            .setItems(names, (dialog, which) -> {
                                String chosenId = list.getJSONObject(which).getString(idKey);
                                if (isUnit) {
                                    mUnitId = chosenId;
                                    mBinding.tvBuildingUnit.setText(names[which]);
                                    // Choosing a unit resets the room, since the old room came
                                    // from another unit's list.
                                    mRoomId = null;
                                    mBinding.tvHouseNumber.setText("");
                                } else {
                                    mRoomId = chosenId;
                                    mBinding.tvHouseNumber.setText(names[which]);
                                }
                            })
                            .show();
                } catch (Exception e) {
                    // Parse failures, such as a missing result object, are only logged.
                    Log.i(TAG, "列表数据解析失败");
                }
            }
        });
    }

    private void requestBindProperty() {
        JsonObject params = new JsonObject();
        params.addProperty("roomId", mRoomId);
        post(Constants.ACTION_BIND_PROPERTY, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject result = JSONObject.parseObject(response).getJSONObject("result");
                    // The message is shown before the status check, so the user sees the server's
                    // text on success and on failure.
                    JSONObject data = result.getJSONObject("data");
                    if (data != null && data.getString("message") != null) {
                        ToastUtils.show(data.getString("message"));
                    }
                    if ("success".equals(result.getString("status"))) {
                        // Only a success status notifies listeners and closes the screen; on
                        // failure the activity stays open for another try.
                        EventBus.getDefault().post(new MessageEvent("bind_property_success"));
                        finish();
                    }
                } catch (Exception e) {
                    // Logged only; the user sees no toast when the reply cannot be parsed.
                    Log.i(TAG, "绑定房产数据解析失败");
                }
            }
        });
    }
}
