/*
 * Lets the user look up cars by plate number before paying a fee. Tapping the search box opens the
 * suggestion page for a result; the plate it returns is written into the box and sent as a
 * getCarInfoList POST, and the parsed list replaces the adapter's rows. Tapping a row opens
 * SmartParkPayFeeActivity with that car, and pull-to-refresh repeats the search for the current
 * box text. The activity listens on EventBus from onCreate to onDestroy, so the suggestion page
 * can close it by posting "close_search_list_page".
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
import com.valdetix.nsy.model.PayCarMoneySearchCarListRequest;
import com.valdetix.nsy.model.PayCarMoneySearchCarListResponse;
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

public class PayCarMoneySearchCarsActivity extends BaseActivity {
    private static final String TAG = "PayCarMoneySearchCarsActivity";
    private EditText mEtSearchLayout;
    private SearchCarNumberAdapter mAdapter;
    private RecyclerView mRv;
    private SmartRefreshLayout mRefreshLayout;
    private LinearLayout mLlDontStartSearchHint;
    /**
     * Request code that ties onActivityResult to the suggestion page launched on focus; results
     * carrying any other code are ignored.
     */
    private int SEARCH_REQUEST = 3;

    /**
     * Latest server list. The network callback replaces it and the row click handler reads it by
     * adapter position. It is null until the first response arrives.
     */
    private List<PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean> mSearchCarsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_car_money_search_cars);
        TextView tvCancel = findViewById(R.id.tv_canel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mEtSearchLayout = findViewById(R.id.et_search_activity_search);
        mEtSearchLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Focus is dropped at once so the box never keeps it. A later touch then gains
                    // focus again and fires this listener once more, which makes the box an entry
                    // point to the suggestion page rather than a place to type.
                    mEtSearchLayout.clearFocus();
                    Intent intent = new Intent(PayCarMoneySearchCarsActivity.this, PayCarMoneySearchCarsThinkWordListActivity.class);
                    startActivityForResult(intent, SEARCH_REQUEST);
                    PayCarMoneySearchCarsActivity.this.overridePendingTransition(R.anim.welcome_fade_in, R.anim.welcome_fade_out);
                }
            }
        });
        mRefreshLayout = findViewById(R.id.refresh_goods);
        mRv = findViewById(R.id.rv_goods);
        mLlDontStartSearchHint = findViewById(R.id.ll_dont_start_search_hint);

        initData();
        // Paired with the unregister in onDestroy, which runs before super so no event is
        // delivered to a destroyed activity.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Posted by the suggestion page's cancel button, so cancelling there closes this page as
        // well.
        if ("close_search_list_page".equals(event.getMessage())) { // 关闭首页搜索页
            this.finish();
        }
    }

    private void initData() {
        initRvAndAdapter();
        initRefreshLayout();
    }

    private void initRvAndAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new SearchCarNumberAdapter(this, new ArrayList<>());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new SearchCarNumberAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The guard ignores clicks made before any search has returned. The position
                // indexes the same list that was last passed to setList.
                if (null != mSearchCarsList && mSearchCarsList.size() > 0) {
                    PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean payCarMoneySearchCarBean = mSearchCarsList.get(position);
                    Intent intent = new Intent(PayCarMoneySearchCarsActivity.this, SmartParkPayFeeActivity.class);
                    intent.putExtra("payCarMoneySearchCarBean", payCarMoneySearchCarBean);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Blank or whitespace-only text sends no request. The spinner is dismissed after
                // 1000 ms either way, whether or not the reply has arrived.
                if (!"".equals(mEtSearchLayout.getText().toString().trim())) {
                    reSearchGoods(mEtSearchLayout.getText().toString().trim());
                }
                refreshlayout.finishRefresh(1000);
            }
        });
        // Only pull-down refresh is used, because each search returns its whole list in one
        // response with no paging.
        mRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SEARCH_REQUEST) {
            if (resultCode == RESULT_OK) {
                if (null != data) {
                    // The suggestion page returns either a row picked from its list or a bean it
                    // built holding only the typed plate number, both under this same key.
                    PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean payCarMoneySearchCarBean = (PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean) data.getSerializableExtra("payCarMoneySearchCarBean");
                    if (null != payCarMoneySearchCarBean.getPlateNo()) {
                        mEtSearchLayout.setText(payCarMoneySearchCarBean.getPlateNo());
                    }
                    reSearchGoods(payCarMoneySearchCarBean.getPlateNo());
                    hideKeyboard();
                }
            }
        }
    }

    /**
     * 后台重新搜索车辆
     */
    private void reSearchGoods(String keyWord) {
        // The not-searched-yet hint is hidden as soon as a search starts, before any reply, so it
        // stays hidden even if the request fails.
        mLlDontStartSearchHint.setVisibility(View.GONE);
        PostStringBuilder builder = OkHttpUtils
                .postString()
                .url("https://api.parking.example/api/v1/Intelligence/index.aspx");
        PayCarMoneySearchCarListRequest payCarMoneySearchCarListRequest;
        // A logged-in user's auth key goes into the params; otherwise a blank key is sent with the
        // same keyword and method name.
        if (MyApplication.getApplication().isLogin()) {
            payCarMoneySearchCarListRequest = new PayCarMoneySearchCarListRequest(2, "getCarInfoList", new PayCarMoneySearchCarListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), keyWord));
        } else {
            payCarMoneySearchCarListRequest = new PayCarMoneySearchCarListRequest(2, "getCarInfoList", new PayCarMoneySearchCarListRequest.ParamsBean("", keyWord));
        }
        // Gson turns the request object into the JSON body, and the media type below declares that
        // body as JSON in UTF-8.
        builder.content(new Gson().toJson(payCarMoneySearchCarListRequest));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(final Call call, final Exception e, final int id) {
                        // A network failure only shows a toast, and the list on screen keeps its
                        // previous rows.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        try {
                            // The reply is parsed with fastjson even though the request was built
                            // with Gson. Any parse failure or missing result falls into the catch
                            // below and leaves the list unchanged.
                            PayCarMoneySearchCarListResponse payCarMoneySearchCarListResponse = com.alibaba.fastjson.JSONObject.parseObject(response, PayCarMoneySearchCarListResponse.class);
                            PayCarMoneySearchCarListResponse.ResultBean resultBean = payCarMoneySearchCarListResponse.getResult();
                            if ("success".equals(resultBean.getStatus())) {
                                mSearchCarsList = resultBean.getData();
                                mAdapter.setList(mSearchCarsList);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // A non-success status empties the list, so results from an
                                // earlier plate do not stay on screen under a new search.
                                mSearchCarsList = new ArrayList<>();
                                mAdapter.setList(mSearchCarsList);
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // The error is only logged; the user sees no message.
                            Log.i(TAG, "车辆列表解析出错");
                        }
                    }
                });
    }

}
