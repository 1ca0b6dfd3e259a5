/*
 * Shows the full record of one praise or complaint entry chosen on the list screen. onCreate reads
 * the summary bean passed under "praiseComplainBean" and binds the views. init then sets up a
 * horizontal image strip and posts a detail request built from that bean's id and the current
 * user's auth key. On a "success" reply, the callback fills the type, description, contact, phone
 * and date fields. It also hands the image list both to the adapter and to mImageListInResponse,
 * which the tap handler uses to open a full-screen preview.
 */
package com.valdetix.nsy.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.PropertyFixAndPraiseComplainImgListAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.PraiseComplainDetailRequest;
import com.valdetix.nsy.model.PraiseComplainDetailResponse;
import com.valdetix.nsy.model.PraiseComplainListResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class PraiseComplainDetailActivity extends BaseActivity {
    private static final String TAG = "PraiseComplainDetailActivity";
    /**
     * Only this summary's id is read here, so the detail request depends on the caller putting it
     * in the intent.
     */
    private PraiseComplainListResponse.ResultBean.PraiseComplainBean mPraiseComplainBean;
    private TextView mTvPraiseComplainType;
    private TextView mTvContentDescription;
    private RecyclerView mRvImg;
    private TextView mTvUserName;
    private TextView mTvUserPhone;
    private TextView mTvCreateDate;
    private PropertyFixAndPraiseComplainImgListAdapter mAdapter;
    /**
     * Image list from the last successful detail reply. It stays null until then, which keeps
     * thumbnail taps from opening the preview.
     */
    private List<String> mImageListInResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_praise_complain_detail);

        // The cast has to match the type the list screen stores under this key as a Serializable
        // extra.
        mPraiseComplainBean = (PraiseComplainListResponse.ResultBean.PraiseComplainBean) getIntent().getSerializableExtra("praiseComplainBean");

        ((ImageView) findViewById(R.id.iv_back_icon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvPraiseComplainType = (TextView) findViewById(R.id.tv_praise_complain_type);
        mTvContentDescription = (TextView) findViewById(R.id.tv_content_description);
        mRvImg = (RecyclerView) findViewById(R.id.rv_img);
        mTvUserName = (TextView) findViewById(R.id.tv_user_name);
        mTvUserPhone = (TextView) findViewById(R.id.tv_user_phone);
        mTvCreateDate = (TextView) findViewById(R.id.tv_create_date);
        // init runs only after every view field is bound, because the response callback writes
        // straight into those fields.
        init();
    }

    private void init() {
        // The adapter is created before the request is sent, so the callback always has an adapter
        // to call setList on.
        initRvAndAdapter();
        requestPraiseComplainDetail();
    }

    public void initRvAndAdapter() {
        mRvImg.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Starts empty; the real image list arrives later in the request callback.
        List<String> strings = new ArrayList<>();
        mAdapter = new PropertyFixAndPraiseComplainImgListAdapter(this, strings);
        mRvImg.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new PropertyFixAndPraiseComplainImgListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Before the reply arrives, or when it carried no images, taps do nothing.
                // position indexes the same list the adapter was given, so tapping the third
                // thumbnail opens the preview at index 2.
                if (mImageListInResponse != null && mImageListInResponse.size() > 0) {
                    // The preview closes when dragged and shows no download button.
                    ImagePreview
                            .getInstance()
                            .setContext(PraiseComplainDetailActivity.this)
                            .setIndex(position)
                            .setImageList(mImageListInResponse)
                            .setEnableDragClose(true)
                            .setShowDownButton(false)
                            .start();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void requestPraiseComplainDetail() {
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.community-app.example/api/v1/property/index.aspx");
        // The leading 2 and the method name are sent as given, with params holding the auth key
        // and the entry's id. Gson turns the object into the JSON string used as the POST body.
        PraiseComplainDetailRequest request = new PraiseComplainDetailRequest(2,
                "property_complaintDetail",
                new PraiseComplainDetailRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                        mPraiseComplainBean.getPraiseCId()));
        builder.content(new Gson().toJson(request));
        builder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the screen shows a toast and the views keep their
                        // layout defaults.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // The reply is read with fastjson, while the request was written with
                            // Gson.
                            PraiseComplainDetailResponse.ResultBean result = JSONObject.parseObject(response,
                                    PraiseComplainDetailResponse.class).getResult();
                            // Any status other than "success" leaves the screen unchanged and
                            // shows no message.
                            if ("success".equals(result.getStatus())) {
                                PraiseComplainDetailResponse.ResultBean.PraiseComplainDetailBean data = result.getData();
                                String typeName = data.getTypeName();
                                mTvPraiseComplainType.setText(typeName);

                                String description = data.getDescription();
                                mTvContentDescription.setText(description);

                                // The list is stored before the adapter update, so the tap handler
                                // and the strip share one list.
                                mImageListInResponse = data.getImageList();

                                String contact = data.getContact();
                                mTvUserName.setText(contact);

                                String phone = data.getPhone();
                                mTvUserPhone.setText(phone);

                                String createdDate = data.getCreatedDate();
                                mTvCreateDate.setText(createdDate);


                                mAdapter.setList(mImageListInResponse);
                                // A full data-set notification is used because the whole list is
                                // replaced at once.
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or binding is only logged. If binding
                            // stops partway, the fields already set keep their values.
                            Log.i(TAG, "表扬投诉详情数据解析失败");
                        }
                    }
                });
    }
}
