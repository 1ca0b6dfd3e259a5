/*
 * Looks up cars by plate text and opens the parking-fee payment screen for the one picked.
 * onCreate reads an optional context bean from the intent, using an empty bean when the extra is
 * absent, and initRvAndAdapter may start a search at once. Focusing the search field hands input
 * to the suggestion activity, whose chosen plate comes back through onActivityResult and goes to
 * reSearch. reSearch posts a JSON request and puts the reply list into both mSearchCarsList and
 * the adapter, so item clicks read the same list the rows show. An EventBus message lets the
 * suggestion screen close this screen too.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.SearchCarNumberAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.PayCarMoneySearchCarListResponse;
import com.valdetix.nsy.model.ShoperPayCarMoneySearchCarListRequest;
import com.valdetix.nsy.model.ShoperSmartParkingVerifyUserQrCodeResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoperPayCarMoneySearchCarsActivity extends BaseActivity {
    private static final String TAG = "ShoperPayCarMoneySearchCarsActivity";
    private EditText mEtSearchLayout;
    /**
     * Request code passed to startActivityForResult and checked in onActivityResult, so only a
     * reply from the suggestion screen (code 3) triggers a search there.
     */
    private int SEARCH_REQUEST = 3;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRv;
    /**
     * List last handed to the adapter; it stays null until the first reply arrives, which is why
     * item clicks check it before indexing.
     */
    private List<PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean> mSearchCarsList;
    private SearchCarNumberAdapter mAdapter;
    /**
     * Context from the intent extra; reSearch reads its target auth key for each request, and
     * onCreate puts an empty bean here when the extra is missing so those getter calls have an
     * object.
     */
    private ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean mShoperSmartParkingVerifyUserQrCodeBean;
    /**
     * Hint shown before any search; it is hidden when a plate is searched at start-up or when the
     * search field takes focus.
     */
    private LinearLayout mLlDontStartSearchHint;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_car_money_search_cars);
        mShoperSmartParkingVerifyUserQrCodeBean = (ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean) getIntent().getSerializableExtra("shoperSmartParkingVerifyUserQrCodeBean");
        if (mShoperSmartParkingVerifyUserQrCodeBean == null) {
            mShoperSmartParkingVerifyUserQrCodeBean = new ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean("", "");
        }
        //返回
        TextView tv_canel = findViewById(R.id.tv_canel);

        tv_canel.setOnClickListener(v -> finish());
        mEtSearchLayout = findViewById(R.id.et_search_activity_search);
        // The field never keeps focus: gaining it opens the suggestion screen and clearFocus drops
        // it again, so the next tap causes a new focus change and reopens that screen. Without
        // clearFocus a second tap would not fire this listener.
        mEtSearchLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mLlDontStartSearchHint.setVisibility(View.GONE);
                    mEtSearchLayout.clearFocus();
                    Intent intent = new Intent(ShoperPayCarMoneySearchCarsActivity.this, ShoperPayCarMoneySearchCarsThinkWordListActivity.class);
                    intent.putExtra("shoperSmartParkingVerifyUserQrCodeBean", mShoperSmartParkingVerifyUserQrCodeBean);
                    startActivityForResult(intent, SEARCH_REQUEST);
                    // Replaces the default window transition with the fade pair.
                    overridePendingTransition(R.anim.welcome_fade_in, R.anim.welcome_fade_out);
                }
            }
        });
        mRefreshLayout = findViewById(R.id.refresh_goods);
        mRv = findViewById(R.id.rv_goods);
        mLlDontStartSearchHint = findViewById(R.id.ll_dont_start_search_hint);
        // initData may start a request, so the views it uses are looked up first.
        initData();
        // Registers for the close message posted by the suggestion screen's cancel button;
        // onDestroy unregisters it so the bus drops its reference to this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread; the suggestion screen posts this message when the user
     * cancels, so both screens close together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if ("close_search_list_page".equals(messageEvent.getMessage())) {
            finish();
        }
    }

    private void initData() {
        initRvAndAdapter();
        initRefreshLayout();
    }

    private void initRvAndAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with its own empty list, while mSearchCarsList stays null until
        // reSearch replaces the adapter's list.
        mAdapter = new SearchCarNumberAdapter(this, new ArrayList<PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean>());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new SearchCarNumberAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks before any reply, or on an empty result, are ignored; otherwise the row
                // position indexes mSearchCarsList, which reSearch keeps as the adapter's list.
                if (mSearchCarsList != null && mSearchCarsList.size() > 0) {
                    PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean payCarMoneySearchCarBean = mSearchCarsList.get(position);
                    Intent intent = new Intent(ShoperPayCarMoneySearchCarsActivity.this, ShoperSmartParkPayFeeActivity.class);
                    // The chosen car and, when present, the context bean go to the fee screen as
                    // serializable extras.
                    intent.putExtra("payCarMoneySearchCarBean", payCarMoneySearchCarBean);
                    if (mShoperSmartParkingVerifyUserQrCodeBean != null) {
                        intent.putExtra("shoperSmartParkingVerifyUserQrCodeBean", mShoperSmartParkingVerifyUserQrCodeBean);
                    }
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // Start-up search: if the plate and target key are both non-null and the plate is
        // non-empty, the plate is searched and the hint hidden. If the plate is exactly an empty
        // string and the key is non-null, an empty keyword is searched and the hint stays visible.
        // A null plate or a null key starts no request.
        if (mShoperSmartParkingVerifyUserQrCodeBean != null && (mShoperSmartParkingVerifyUserQrCodeBean.getPlateNo() != null && mShoperSmartParkingVerifyUserQrCodeBean.getTargetAuthKey() != null) && !"".equals(mShoperSmartParkingVerifyUserQrCodeBean.getPlateNo())) {
            reSearch(mShoperSmartParkingVerifyUserQrCodeBean.getPlateNo());
            mLlDontStartSearchHint.setVisibility(View.GONE);
        } else if (mShoperSmartParkingVerifyUserQrCodeBean != null && (mShoperSmartParkingVerifyUserQrCodeBean.getTargetAuthKey() != null) && "".equals(mShoperSmartParkingVerifyUserQrCodeBean.getPlateNo())) {
            reSearch("");
        }
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh repeats the search only for non-blank text. finishRefresh(1000)
                // ends the spinner after 1000 ms either way, not when the reply arrives.
                if (!"".equals(mEtSearchLayout.getText().toString().trim())) {
                    reSearch(mEtSearchLayout.getText().toString().trim());
                }
                refreshlayout.finishRefresh(1000);
            }
        });

        // Only pull-down refresh is enabled; there is no paging, and each reply replaces the whole
        // list.
        mRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to SEARCH_REQUEST that carries data is handled. The suggestion
        // screen sets this when a suggestion or a typed plate is chosen, and its other exits leave
        // the result unset.
        if (requestCode == SEARCH_REQUEST && resultCode == RESULT_OK && data != null) {
            PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean bean = (PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean) data.getSerializableExtra("payCarMoneySearchCarBean");
            // The plate is copied into the field only when present, but reSearch runs either way;
            // on success the reply handler sets the field again from the keyword.
            if (bean.getPlateNo() != null) {
                mEtSearchLayout.setText(bean.getPlateNo());
            }
            reSearch(bean.getPlateNo());
            hideKeyboard();
        }
    }

    //根据关键词搜索车辆
    private void reSearch(final String keyword) {
        // Without a login it returns before building any request, leaving the list and the field
        // unchanged.
        if (!MyApplication.getApplication().isLogin()) {
            return;
        }
        PostStringBuilder postStringBuilder = OkHttpUtils
                .postString()
                .url("https://www.parking-api.example/api/v1/Intelligence/index.aspx");
        // Request body: type 2, the method name, and params built from the logged-in user's auth
        // key, the keyword, the context bean's target auth key and an empty string. Gson
        // serializes it, and it is posted as UTF-8 JSON.
        ShoperPayCarMoneySearchCarListRequest shoperPayCarMoneySearchCarListRequest = new ShoperPayCarMoneySearchCarListRequest(2, "business_getusercarlistforparing",
                new ShoperPayCarMoneySearchCarListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                        keyword, mShoperSmartParkingVerifyUserQrCodeBean.getTargetAuthKey(), ""));
        Gson gson = new Gson();
        String json = gson.toJson(shoperPayCarMoneySearchCarListRequest);
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast; the current list stays on screen.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, response);
                        try {
                            // The reply is parsed with fastjson. A malformed body or a missing
                            // result object throws inside the try and is only logged, leaving the
                            // list as it was.
                            PayCarMoneySearchCarListResponse payCarMoneySearchCarListResponse = JSONObject.parseObject(response, PayCarMoneySearchCarListResponse.class);
                            PayCarMoneySearchCarListResponse.ResultBean resultBean = payCarMoneySearchCarListResponse.getResult();
                            if ("success".equals(resultBean.getStatus())) {
                                // Success writes the searched keyword back into the field, so a
                                // later pull-to-refresh repeats this exact search.
                                mEtSearchLayout.setText(keyword);
                                // The same list object goes to the field and to the adapter, so a
                                // clicked row's position indexes the list that row was built from.
                                mSearchCarsList = resultBean.getData();
                                //更新recyclerview列表
                                mAdapter.setList(mSearchCarsList);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // Any non-success status empties the list instead of keeping the
                                // previous rows.
                                mSearchCarsList = new ArrayList<PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean>();
                                mAdapter.setList(mSearchCarsList);
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "车辆列表解析出错");
                        }

                    }
                });
    }
}
