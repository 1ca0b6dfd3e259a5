/*
 * Runs the property repair request screen. It reads the village from the launching intent and lets
 * the user pick an area tab (position 0 or 1). On each tab change, and once from init, it posts a
 * JSON request that returns the repair types, the unit and room tree, the order days and the
 * service time slots. The response fields feed a type grid, a day/time picker and a unit/room
 * picker. Submit checks the form with isEmpty, posts property_repairAdd built from those picks,
 * and on success posts an EventBus message and finishes.
 */
package com.valdetix.nsy.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DoublePicker;
import cn.qqtheme.framework.picker.LinkagePicker;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.PropertyPostFixTypeAdapter;
import com.valdetix.nsy.adapter.UploadImgListAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.PropertyIndexDataResponse;
import com.valdetix.nsy.model.PropertyPostFixRequest2;
import com.valdetix.nsy.model.PropertyPostFixResponse2;
import com.valdetix.nsy.model.PropertyPostFixTypeAndUnitResponse;
import com.valdetix.nsy.model.PropertyPostFixTypeRequest;
import com.valdetix.nsy.utils.DialogUtils;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.MyPickerDataProvider;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * 物业报修
 */
public class PropertyPostFixActivity extends BaseActivity {
    /**
     * Log tag used by the parse and submit failure messages below.
     */
    private String TAG = "PropertyPostFixActivity";

    /**
     * Village passed in through the "villageBean" extra. Its id is sent in both requests, and a
     * null value makes isEmpty block submission.
     */
    private PropertyIndexDataResponse.ResultBean.DataBean.VillageBean mVillageBean;

    private TabLayout mTabLayout;
    private TextView mTvChooseOrderComeTime, mTvChooseUnitAndRoom;
    private EditText mEtYourName, mEtYourPhone, mEtPropertyFixContent;
    /**
     * Row holding the visit time picker. It is shown only while the first tab (position 0) is
     * selected.
     */
    private RelativeLayout mRlChooseOrderComeTime;

    private RecyclerView mRvPostFixType;
    private PropertyPostFixTypeAdapter mPropertyPostFixTypeAdapter;

    private UploadImgListAdapter mAdapter;
    private ArrayList<File> mImgFiles;
    private String mPathUrls;

    private int REQUEST_CODE_CHOOSE_PIC = 3;
    /**
     * Tab position, either 0 or 1. It is sent as the string "0" or "1" in both requests and
     * decides whether a visit time is required and sent.
     */
    private int mPropertyFixAreaPosition = 0; //公共区域还是个人报修
    /**
     * Index into mTypeList of the chosen repair type. It is reset to 0 on every successful list
     * response, so the first type counts as chosen until the user taps another.
     */
    private int mPostFixTypeSelectFlag = 0;
    //左侧日期列选中下标
    private int mFirstTimeSelectFlag = -1;
    //右侧时段列选中下标
    private int mSecondTimeSelectFlag = -1;

    /**
     * Both lists stay null until the first successful response, so the time picker row does
     * nothing before then.
     */
    private List<String> mOrderDayList, mServiceTimeList;
    /**
     * Units, each carrying its own room list. Together they form the two levels of the unit and
     * room picker.
     */
    private List<PropertyPostFixTypeAndUnitResponse.ResultBean.DataBean.UnitListBean> mUnitAndRoomList;
    /**
     * Village name from the response. When it is non-null it is prefixed to the picked unit and
     * room label.
     */
    private String mVillageName;
    /**
     * Last unit picked in the linkage picker. Only its name is used, for the label.
     */
    private PropertyPostFixTypeAndUnitResponse.ResultBean.DataBean.UnitListBean mUnitListBean;
    /**
     * Last room picked. Its room id goes into the submit request, and while it is null isEmpty
     * reports that no unit or room is chosen.
     */
    private PropertyPostFixTypeAndUnitResponse.ResultBean.DataBean.UnitListBean.RoomListBean mRoomListBean;
    /**
     * Repair types from the response. It is set to null when the server returns none, which
     * isEmpty treats as no type chosen.
     */
    private List<PropertyPostFixTypeAndUnitResponse.ResultBean.DataBean.TypeListBean> mTypeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_post_fix);

        // The Serializable extra is cast directly to the village bean; the result is null when the
        // extra is absent.
        mVillageBean = (PropertyIndexDataResponse.ResultBean.DataBean.VillageBean)
                getIntent().getSerializableExtra("villageBean");

        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tabs are added in this order, so position 0 is the private residence tab and position 1
        // is the public area tab. The first tab is selected by TabLayout as it is added, before
        // the listener exists, so init makes the first request instead.
        mTabLayout = findViewById(R.id.tablayout_post_fix_area);
        mTabLayout.addTab(mTabLayout.newTab().setText("私人住宅"));
        mTabLayout.addTab(mTabLayout.newTab().setText("公共区域"));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stored before the request below, because requestPostFixTypeAndUnitList reads
                // this field to build its parameters.
                mPropertyFixAreaPosition = tab.getPosition();
                if (tab.getPosition() == 0) {
                    mRlChooseOrderComeTime.setVisibility(View.VISIBLE);
                } else {
                    mRlChooseOrderComeTime.setVisibility(View.GONE);
                }
                // The area is a request parameter, so all lists are reloaded for the new tab. The
                // picked time indices and room are not cleared by a tab switch.
                requestPostFixTypeAndUnitList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mRvPostFixType = findViewById(R.id.rv_post_fix_type);
        mRlChooseOrderComeTime = findViewById(R.id.rl_choose_order_come_time);
        mRlChooseOrderComeTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to pick until a response has filled both lists.
                if (mOrderDayList == null || mServiceTimeList == null) {
                    return;
                }
                // Left column lists order days and right column lists time slots. The picker opens
                // at index 0, 0 each time rather than at the previous pick.
                DoublePicker picker = new DoublePicker(PropertyPostFixActivity.this, mOrderDayList, mServiceTimeList);
                picker.setDividerVisible(false);
                picker.setCycleDisable(false);
                picker.setSelectedIndex(0 , 0);
                picker.setFirstLabel("" , null);
                picker.setSecondLabel("" , "");
                picker.setBackgroundColor(ContextCompat.getColor(PropertyPostFixActivity.this , R.color.white_color));
                picker.setTextColor(ContextCompat.getColor(PropertyPostFixActivity.this , R.color.black_color),
                        ContextCompat.getColor(PropertyPostFixActivity.this , R.color.gray_color));
                picker.setCancelTextColor(ContextCompat.getColor(PropertyPostFixActivity.this , R.color.gray_color));
                picker.setSubmitTextColor(ContextCompat.getColor(PropertyPostFixActivity.this , R.color.black_color));
                picker.setTextSize(17);
                picker.setCancelTextSize(15);
                picker.setSubmitTextSize(15);
                picker.setTitleTextSize(14);
                picker.setTitleText("请选择上门时间");
                picker.setTopPadding(12);
                picker.setContentPadding(15, 30);
                picker.setOnPickListener(new DoublePicker.OnPickListener() {
                    @Override
                    public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {
                        // Only the indices are kept. submitPropertyFix rebuilds the same text from
                        // them, so picking day index 1 and slot index 0 yields orderDay[1] + " " +
                        // serviceTime[0] both here and in the request.
                        mFirstTimeSelectFlag = selectedFirstIndex;
                        mSecondTimeSelectFlag = selectedSecondIndex;
                        mTvChooseOrderComeTime.setText(
                                mOrderDayList.get(selectedFirstIndex) +" "+ mServiceTimeList.get(selectedSecondIndex));
                    }
                });
                picker.show();
            }
        });

        mTvChooseOrderComeTime = findViewById(R.id.tv_choose_order_come_time);

        RelativeLayout rlChooseUnitAndRoom = findViewById(R.id.rl_choose_unit_and_room);
        rlChooseUnitAndRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to pick until the unit list has arrived.
                if (mUnitAndRoomList == null) {
                    return;
                }

                // Two-level data source: the first column is the units, and the second is the room
                // list of whichever unit is selected in the first.
                MyPickerDataProvider data = new MyPickerDataProvider() {
                    @Override
                    public List<PropertyPostFixTypeAndUnitResponse.ResultBean.DataBean.UnitListBean> initFirstData() {
                        return mUnitAndRoomList;
                    }

                    @Override
                    public List<PropertyPostFixTypeAndUnitResponse.ResultBean.DataBean.UnitListBean.RoomListBean> linkageSecondData(
                            int firstIndex) {
                        return mUnitAndRoomList.get(firstIndex).getRoomList();
                    }

                    @Override
                    public List linkageThirdData(int firstIndex, int secondIndex) {
                        // An empty third level is returned because isOnlyTwo reports only two
                        // columns.
                        return new ArrayList();
                    }

                    @Override
                    public boolean isOnlyTwo() {
                        return true;
                    }
                };

                LinkagePicker picker = new LinkagePicker(PropertyPostFixActivity.this, data);
                picker.setCycleDisable(true);
                picker.setUseWeight(true);
                picker.setLabel("" , "");
                picker.setSelectedIndex(0, 0);
                picker.setContentPadding(15, 30);
                picker.setTextSize(17);
                picker.setCancelTextSize(15);
                picker.setSubmitTextSize(15);
                picker.setTitleTextSize(14);
                picker.setTitleText("请选择楼栋户号");
                picker.setTopPadding(12);
                picker.setDividerVisible(false);
                picker.setBackgroundColor(ContextCompat.getColor(PropertyPostFixActivity.this , R.color.white_color));
                picker.setTextColor(ContextCompat.getColor(PropertyPostFixActivity.this , R.color.black_color),
                        ContextCompat.getColor(PropertyPostFixActivity.this , R.color.gray_color));
                picker.setCancelTextColor(ContextCompat.getColor(PropertyPostFixActivity.this , R.color.gray_color));
                picker.setSubmitTextColor(ContextCompat.getColor(PropertyPostFixActivity.this , R.color.black_color));
                picker.setOnPickListener(new LinkagePicker.OnPickListener() {
                    @Override
                    public void onPicked(Object first, Object second, Object third) {
                        // The picker hands back the list elements it was given, so these casts
                        // match the provider's lists.
                        mUnitListBean = (PropertyPostFixTypeAndUnitResponse.ResultBean.DataBean.UnitListBean) first;
                        mRoomListBean =
                                (PropertyPostFixTypeAndUnitResponse.ResultBean.DataBean.UnitListBean.RoomListBean) second;
                        if (mVillageName != null) {
                            mTvChooseUnitAndRoom.setText(
                                    mVillageName + " " + mUnitListBean.getName() + " " + mRoomListBean.getName());
                        } else {
                            mTvChooseUnitAndRoom.setText(mUnitListBean.getName() + " " + mRoomListBean.getName());
                        }
                    }
                });
                picker.show();
            }
        });
        mTvChooseUnitAndRoom = findViewById(R.id.tv_choose_unit_and_room);

        mEtYourName = findViewById(R.id.et_your_name);
        mEtYourPhone = findViewById(R.id.et_your_phone);
        mEtPropertyFixContent = findViewById(R.id.et_property_fix_content);

        Button btnSubmit = findViewById(R.id.button_submit_property_fix);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmpty returns true when a check fails and has already shown its own toast, so
                // submission only goes ahead when every check passes.
                if (!isEmpty()) {
                    // An empty string is passed as the picture list, so no images are sent with
                    // the request.
                    submitPropertyFix("");
                }
            }
        });

        // Called last, after every view has been found, because the adapter setup and the request
        // callback both use those views.
        init();
    }

    public void init() {
        // The adapter must exist before the request starts, because the response handler calls
        // setList on it.
        initPostFixTypeRvAndAdapter();
        requestPostFixTypeAndUnitList();
    }

    /**
     * 物业报修 获取物业服务报修类型列表
     */
    private void requestPostFixTypeAndUnitList() {
        PostStringBuilder builder = OkHttpUtils.postString();
        builder.url("https://www.property-service.example/api/v1/property/index.aspx");

        // Builds the request with a value of 2 and the method name "property_repairtype". Its
        // params are the tab position as a string, the village id, and the current user's auth
        // key.
        PropertyPostFixTypeRequest request = new PropertyPostFixTypeRequest(
                2, "property_repairtype",
                new PropertyPostFixTypeRequest.ParamsBean(
                        "" + mPropertyFixAreaPosition,
                        mVillageBean.getVillageId(),
                        MyApplication.getApplication().currentUser.getAuthKey()));
        // The request is serialized with Gson, while the response below is parsed with fastjson.
        Gson gson = new Gson();
        String json = gson.toJson(request);
        builder.content(json);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast; fields from any earlier response
                        // keep their values.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                        PropertyPostFixTypeAndUnitResponse result =
                                JSONObject.parseObject(response, PropertyPostFixTypeAndUnitResponse.class);
                        PropertyPostFixTypeAndUnitResponse.ResultBean authResult = result.getResult();

                        // Only a "success" status updates the fields; any other status leaves
                        // earlier values in place.
                        if ("success".equals(authResult.getStatus())) {
                            mVillageName = authResult.getData().getVillageName();
                            mTypeList = authResult.getData().getTypeList();
                            // The adapter receives the list before the empty check, so an empty
                            // result shows an empty grid while mTypeList becomes null.
                            mPropertyPostFixTypeAdapter.setList(mTypeList);
                            mPropertyPostFixTypeAdapter.notifyDataSetChanged();

                            if (mTypeList.size() <= 0) {
                                mTypeList = null;
                            }
                            // A fresh list invalidates any earlier tap, so the selection goes back
                            // to the first type.
                            mPostFixTypeSelectFlag = 0;

                            // These replace the picker data for the current tab. They can be null
                            // if the response omits them, which the picker guards handle.
                            mOrderDayList = authResult.getData().getOrderDayList();
                            mServiceTimeList = authResult.getData().getServiceTimeList();
                            mUnitAndRoomList = authResult.getData().getUnitList();
                        } else {
                            ToastUtils.show("无数据");
                        }
                        } catch (Exception e) {
                            // Any exception while parsing, such as malformed JSON or a missing
                            // result or data object, is only logged.
                            Log.i(TAG , "报修类型接口解析失败");
                        }
                    }
                });
    }

    private void initPostFixTypeRvAndAdapter() {
        // Four repair types per row.
        mRvPostFixType.setLayoutManager(new GridLayoutManager(PropertyPostFixActivity.this , 4));
        mRvPostFixType.setNestedScrollingEnabled(false);
        mRvPostFixType.setHasFixedSize(true);

        mPropertyPostFixTypeAdapter = new PropertyPostFixTypeAdapter(PropertyPostFixActivity.this , new ArrayList<>());
        mRvPostFixType.setAdapter(mPropertyPostFixTypeAdapter);

        mPropertyPostFixTypeAdapter.setOnItemClickSelectedListener(new PropertyPostFixTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the position is stored. submitPropertyFix later uses it to index mTypeList.
                mPostFixTypeSelectFlag = position;
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * 物业报修 提交接口
     * @param pics 图片地址
     */
    private void submitPropertyFix(String pics) {
        try {
            // The whole request build sits in the outer try, so a failed lookup here or below (for
            // example a null list or an index of -1) is logged and nothing is sent.
            String mPostFixType = mTypeList.get(mPostFixTypeSelectFlag).getTypeId();
            String mOrderTime = "";
            // The visit time is only built for the first tab; the second tab keeps the empty
            // string.
            if (mPropertyFixAreaPosition == 0) {
                mOrderTime = mOrderDayList.get(mFirstTimeSelectFlag) +" "+ mServiceTimeList.get(mSecondTimeSelectFlag);
            }
            String mVillageId = mVillageBean.getVillageId();
            // isEmpty has already ensured a room was picked, so this id comes from the linkage
            // picker selection.
            String mRoomId = mRoomListBean.getRoomId();

            String yourName = mEtYourName.getText().toString().trim();
            String yourPhone = mEtYourPhone.getText().toString().trim();
            String yourPostFix = mEtPropertyFixContent.getText().toString().trim();

            PostStringBuilder builder = OkHttpUtils.postString();
            builder.url("https://www.property-service.example/api/v1/property/index.aspx");

            PropertyPostFixRequest2 request;
            // The two branches build the same request and differ only in the order time argument,
            // which the second tab sends as an empty string.
            if (mPropertyFixAreaPosition == 0) {
                PropertyPostFixRequest2.ParamsBean paramsBean = new PropertyPostFixRequest2.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        "" + mPropertyFixAreaPosition ,
                        mPostFixType , yourPostFix, pics, mOrderTime,
                        yourName, yourPhone, mVillageId, mRoomId);
                request = new PropertyPostFixRequest2(
                        2, "property_repairAdd", paramsBean);
            } else {
                PropertyPostFixRequest2.ParamsBean paramsBean = new PropertyPostFixRequest2.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        "" + mPropertyFixAreaPosition ,
                        mPostFixType , yourPostFix, pics, "",
                        yourName, yourPhone, mVillageId, mRoomId);
                request = new PropertyPostFixRequest2(
                        2, "property_repairAdd", paramsBean);
            }

            // Serialized and posted the same way as the list request, to the same endpoint with
            // the method "property_repairAdd".
            Gson gson = new Gson();
            String json = gson.toJson(request);
            builder.content(json);
            builder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // On a network error the loading dialog is hidden and the screen stays
                            // open, so the user can submit again.
                            ToastUtils.show("物业报修失败,请检查网络");
                            DialogUtils.getInstance(PropertyPostFixActivity.this).hideLoadingDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                            PropertyPostFixResponse2 result =
                                    JSONObject.parseObject(response, PropertyPostFixResponse2.class);
                            PropertyPostFixResponse2.ResultBean authResult = result.getResult();

                            if ("success".equals(authResult.getStatus())) {
                                DialogUtils.getInstance(PropertyPostFixActivity.this).hideLoadingDialog();

                                // Shows the message text returned by the server.
                                ToastUtils.show(authResult.getData().getMessage());
                                // Announces the successful submission on the default EventBus, for
                                // any subscriber listening for "add_property_fix_success".
                                EventBus.getDefault().post(
                                        new MessageEvent("add_property_fix_success"));
                                // The screen closes only after a successful status.
                                finish();
                            } else {
                                // On a non-success status the server's message is shown and the
                                // form stays filled in for another attempt.
                                ToastUtils.show(authResult.getData().getMessage());
                                DialogUtils.getInstance(PropertyPostFixActivity.this).hideLoadingDialog();
                            }
                            } catch (Exception e) {
                                // A response that cannot be parsed is only logged; the screen
                                // stays open.
                                Log.i(TAG , "提交物业报修接口解析失败");
                            }
                        }
                    });
        } catch (Exception e) {
            Log.i(TAG , "提交物业报修接口报错");
        }
    }

    /**
     * Runs its checks in a fixed order: visit time (first tab only), repair type, village and
     * room, name, phone, then content. The first failing check shows its toast and returns true;
     * false means the form can be submitted.
     */
    private boolean isEmpty() {
        if (mPropertyFixAreaPosition == 0) {
            // The value -1 means the time picker has not been confirmed yet, because both indices
            // start at -1.
            if (mFirstTimeSelectFlag == -1 || mSecondTimeSelectFlag == -1) {
                ToastUtils.show("请选择预约上门时间");
                return true;
            }
        }
        // Only the presence of a type list is checked. The default index 0 counts as a chosen
        // type.
        if (mTypeList == null) {
            ToastUtils.show("请选择报修类型");
            return true;
        }
        if (mVillageBean == null || mRoomListBean == null) {
            ToastUtils.show("请选择楼栋户号");
            return true;
        }
        // Text is trimmed first, so a name made only of spaces counts as empty. The same applies
        // to the phone and content checks.
        if ("".equals(mEtYourName.getText().toString().trim())) {
            ToastUtils.show("请填写您的姓名");
            return true;
        }
        if ("".equals(mEtYourPhone.getText().toString().trim())) {
            ToastUtils.show("请填写您的电话");
            return true;
        }
        if ("".equals(mEtPropertyFixContent.getText().toString().trim())) {
            ToastUtils.show("请填写报修内容");
            return true;
        }
        return false;
    }
}
