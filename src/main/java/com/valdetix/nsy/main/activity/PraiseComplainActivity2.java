/*
 * Lets a resident file a complaint or praise for the village passed in the "villageBean" extra.
 * The tab position (0 complaint, 1 praise) is kept in mPraiseOrComplainPosition; the first load
 * and each tab change fetch the type list into a four-column grid, and a tap on a type stores its
 * index. The submit button checks the form with isEmpty, then submitPropertyFix sends the chosen
 * type, village id, tab value, text and contact details; on success it posts an EventBus event and
 * closes.
 */
package com.valdetix.nsy.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.PraiseComplainTypeAdapter;
import com.valdetix.nsy.adapter.UploadImgListAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.PraiseComplainRequest2;
import com.valdetix.nsy.model.PraiseComplainResponse2;
import com.valdetix.nsy.model.PraiseComplainTypeRequest;
import com.valdetix.nsy.model.PraiseComplainTypeResponse;
import com.valdetix.nsy.model.PropertyIndexDataResponse;
import com.valdetix.nsy.utils.DialogUtils;
import com.valdetix.nsy.utils.ToastUtils;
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

public class PraiseComplainActivity2 extends BaseActivity {
    private String TAG = "PraiseComplainActivity2";
    private TabLayout mTabLayout;
    private int REQUEST_CODE_CHOOSE_PIC = 3;
    private ArrayList<File> mImgFiles;
    private String mPathUrls;
    private int mPraiseOrComplainPosition = 0;  //0 投诉 1表扬
    private PraiseComplainTypeAdapter mPraiseComplainAdapter;
    private RecyclerView mRvPraiseComplainType;
    private List<PraiseComplainTypeResponse.ResultBean.PraiseComplainTypeBean> mTypeList;
    private EditText mEtYourName;
    private EditText mEtYourPhone;
    /**
     * Index into mTypeList of the chosen type; reset to 0 after every successful type load, so the
     * first type is sent unless another is tapped.
     */
    private int mPraiseComplainTypeSelectFlag = 0;
    private PropertyIndexDataResponse.ResultBean.DataBean.VillageBean mVillageBean;
    private EditText mEtPraiseComplainContent;
    private UploadImgListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_praise_complain2);
        // Null when the extra is absent; submitPropertyFix then throws before any request is built
        // and only logs.
        mVillageBean = (PropertyIndexDataResponse.ResultBean.DataBean.VillageBean) getIntent().getSerializableExtra("villageBean");
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //tab table layout
        mTabLayout = (TabLayout) findViewById(R.id.tablayout_praise_or_complain);
        mTabLayout.addTab(mTabLayout.newTab().setText("投诉"));
        mTabLayout.addTab(mTabLayout.newTab().setText("表扬"));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The stored position is sent later as the praise/complaint value; the type
                // request below does not include it.
                mPraiseOrComplainPosition = tab.getPosition();
                requestPraiseComplainTypeList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mRvPraiseComplainType = (RecyclerView) findViewById(R.id.rv_praise_complain_type);

        mEtYourName = (EditText) findViewById(R.id.et_your_name);
        mEtYourPhone = (EditText) findViewById(R.id.et_your_phone);

        mEtPraiseComplainContent = (EditText) findViewById(R.id.et_praise_complain_content);

        //btn submit praise and complain
        Button button = (Button) findViewById(R.id.button_submit_praise_complain);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmpty returns true, after showing a toast, when something is missing, so only
                // a complete form is submitted; an empty string goes as the result argument.
                if (!isEmpty()) {
                    submitPropertyFix("");
                }
            }
        });

        //init data
        init();
    }

    /**
     * The adapter must exist before the first request, because the response calls setList on it.
     */
    public void init() {
        initPraiseComplainTypeRvAndAdapter();
        requestPraiseComplainTypeList();
    }

    private void requestPraiseComplainTypeList() {
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.property-service.example/api/v1/property/index.aspx");
        PraiseComplainTypeRequest stringContent = new PraiseComplainTypeRequest(2, "property_conplaintType",
                new PraiseComplainTypeRequest.ParamsBean());

        builder.content(new Gson().toJson(stringContent));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, response);
                try {
                    PraiseComplainTypeResponse complainTypeResponse = JSONObject.parseObject(response, PraiseComplainTypeResponse.class);
                    PraiseComplainTypeResponse.ResultBean resultBean = complainTypeResponse.getResult();
                    if ("success".equals(resultBean.getStatus())) {
                        // An empty list is still shown but then set to null so isEmpty blocks
                        // submission; null data also leaves mTypeList null, since size() throws
                        // into the catch, so submission is blocked either way.
                        mTypeList = resultBean.getData();
                        mPraiseComplainAdapter.setList(mTypeList);
                        mPraiseComplainAdapter.notifyDataSetChanged();
                        if (mTypeList.size() <= 0) {
                            mTypeList = null;
                        }
                        mPraiseComplainTypeSelectFlag = 0;
                    }
                } catch (Exception e) {
                    Log.i(TAG, "requestPraiseComplainTypeList解析报错");
                }
            }
        });
    }

    private void initPraiseComplainTypeRvAndAdapter() {
        // Four types per row; the grid does not take part in nested scrolling.
        mRvPraiseComplainType.setLayoutManager(new GridLayoutManager(PraiseComplainActivity2.this, 4));
        mRvPraiseComplainType.setNestedScrollingEnabled(false);
        mRvPraiseComplainType.setHasFixedSize(true);
        // Starts empty; the type request fills it through setList.
        mPraiseComplainAdapter = new PraiseComplainTypeAdapter(PraiseComplainActivity2.this, new ArrayList<>());
        mRvPraiseComplainType.setAdapter(mPraiseComplainAdapter);
        mPraiseComplainAdapter.setOnItemClickSelectedListener(new PraiseComplainTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the index is kept; it is applied to mTypeList at submit time, so it relies
                // on the adapter showing that same list.
                mPraiseComplainTypeSelectFlag = position;
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * All request fields are read inside the try, so a null mVillageBean or an out-of-range type
     * index is logged and no request is sent. The result argument is passed through unchanged into
     * the params, and the tab position goes as the string "0" or "1".
     */
    private void submitPropertyFix(String result) {
        try {
            String praiseComplainType = mTypeList.get(mPraiseComplainTypeSelectFlag).getTypeId();
            String houseId = mVillageBean.getVillageId();
            String yourName = mEtYourName.getText().toString().trim();
            String yourPhone = mEtYourPhone.getText().toString().trim();
            String praiseAndComplaintContent = mEtPraiseComplainContent.getText().toString().trim();
            PostStringBuilder builder = OkHttpUtils.postString().url("https://www.property-service.example/api/v1/property/index.aspx");
            PraiseComplainRequest2 stringContent =
                    new PraiseComplainRequest2(2, "property_praiseComplaintsAdd",
                            new PraiseComplainRequest2.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                                    houseId, "" + mPraiseOrComplainPosition, praiseAndComplaintContent, result,
                                    yourName, yourPhone, praiseComplainType));
            builder.content(new Gson().toJson(stringContent));
            builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.show("表扬投诉失败,请检查网络");
                    // The loading dialog is hidden on every outcome: network error, either status
                    // and parse failure.
                    DialogUtils.getInstance(PraiseComplainActivity2.this).hideLoadingDialog();
                }

                @Override
                public void onResponse(String response, int id) {
                    // This runs outside the outer try. A malformed response or a null result here
                    // is caught and logged, and the loading dialog is hidden.
                    try {
                        PraiseComplainResponse2 praiseComplainResponse = JSONObject.parseObject(response, PraiseComplainResponse2.class);
                        PraiseComplainResponse2.ResultBean resultBean = praiseComplainResponse.getResult();
                        // On success other screens are told through the
                        // "add_praise_complain_success" event before this one closes; on failure
                        // the server message is shown and the form stays open for another try.
                        if ("success".equals(resultBean.getStatus())) {
                            DialogUtils.getInstance(PraiseComplainActivity2.this).hideLoadingDialog();
                            ToastUtils.show(resultBean.getData().getMessage());
                            EventBus.getDefault().post(new MessageEvent("add_praise_complain_success"));
                            finish();
                        } else {
                            ToastUtils.show(resultBean.getData().getMessage());
                            DialogUtils.getInstance(PraiseComplainActivity2.this).hideLoadingDialog();
                        }
                    } catch (Exception e) {
                        Log.i(TAG, "submitPropertyFix解析报错");
                        DialogUtils.getInstance(PraiseComplainActivity2.this).hideLoadingDialog();
                    }
                }
            });
        } catch (Exception e) {
            Log.i(TAG, "提交投诉表扬接口报错");
        }
    }

    /**
     * Returns true, after a toast for the first missing item, when the type list is null or the
     * name, phone or content is blank after trimming, so a field of only spaces counts as blank.
     * The village and the selected index are not checked here.
     */
    private boolean isEmpty() {
        if (mTypeList == null) {
            ToastUtils.show("请选择投诉或者表扬的类型");
            return true;
        }
        if ("".equals(mEtYourName.getText().toString().trim())) {
            ToastUtils.show("请填写您的姓名");
            return true;
        }
        if ("".equals(mEtYourPhone.getText().toString().trim())) {
            ToastUtils.show("请填写您的电话");
            return true;
        }
        if ("".equals(mEtPraiseComplainContent.getText().toString().trim())) {
            ToastUtils.show("请填写表扬或者投诉的内容");
            return true;
        }
        return false;
    }
}
