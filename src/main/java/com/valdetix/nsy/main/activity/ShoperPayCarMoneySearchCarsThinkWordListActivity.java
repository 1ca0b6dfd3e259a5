/*
 * Suggests cars as the user types a plate and returns the choice to the screen that started it.
 * Each text change posts the same search request as the results screen, and the reply is shown
 * only if it still matches the field. Choosing a row, or pressing search with typed text, sets a
 * RESULT_OK intent carrying a plate bean and then finishes. The cancel button instead posts a
 * close message on EventBus so the results screen finishes as well, and the adapter's blank-result
 * row just finishes without a result. The keyboard is raised on entry and hidden when cancel, the
 * search action or a row closes the screen.
 */
package com.valdetix.nsy.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.SearchCarNumberThinkWordAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.PayCarMoneySearchCarListResponse;
import com.valdetix.nsy.model.ShoperPayCarMoneySearchCarListRequest;
import com.valdetix.nsy.model.ShoperSmartParkingVerifyUserQrCodeResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.MyDecoration;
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

public class ShoperPayCarMoneySearchCarsThinkWordListActivity extends BaseActivity {
    private static final String TAG = "ShoperPayCarMoneySearchCarsThinkWordListActivity";
    private EditText mEtSearch;
    private ImageView mIvCancelSearchText;
    private RecyclerView mRvCarNumberThinkWord;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * List whose rows the adapter shows; item clicks index into it. It is replaced whole on each
     * matching reply and when the text is cleared.
     */
    private List<PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean> mSearchKeywordList;
    private SearchCarNumberThinkWordAdapter mAdapter;
    /**
     * Context from the starting screen; it supplies the target auth key for each suggestion
     * request, with an empty bean used when the extra is missing.
     */
    private ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean mShoperSmartParkingVerifyUserQrCodeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_money_search_cars_think_word_list);
        mShoperSmartParkingVerifyUserQrCodeBean = (ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean) getIntent().getSerializableExtra("shoperSmartParkingVerifyUserQrCodeBean");
        if (mShoperSmartParkingVerifyUserQrCodeBean == null) {
            mShoperSmartParkingVerifyUserQrCodeBean = new ShoperSmartParkingVerifyUserQrCodeResponse.ResultBean.ShoperSmartParkingVerifyUserQrCodeBean("", "");
        }
        //返回
        TextView tv_canel = findViewById(R.id.tv_canel);

        // Cancel closes this screen and, through the close message, the results screen beneath it,
        // so the user leaves the whole search flow.
        tv_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                hideKeyboard();
                EventBus.getDefault().post(new MessageEvent("close_search_list_page"));
            }
        });
        mEtSearch = findViewById(R.id.et_search_activity_search);
        // Raises the keyboard on entry so typing can start at once.
        showSoftInputFromWindow(this, mEtSearch);
        // The watcher uses mAdapter and mIvCancelSearchText, which are assigned later in onCreate.
        // Text must not change before initData runs, or those fields are still null.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text, including after the clear icon sets "", empties the list and shows a
                // prompt toast without sending a request.
                if (s.length() <= 0) {
                    //还原到最初的数据
                    mSearchKeywordList = new ArrayList<PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean>();
                    mAdapter.setList(mSearchKeywordList);
                    mAdapter.notifyDataSetChanged();
                    ToastUtils.show("请输入搜索关键词");
                    return;
                } else {
                    mIvCancelSearchText.setVisibility(View.VISIBLE);
                }
                // A request goes out for every keystroke. Replies whose keyword no longer matches
                // the current text are ignored.
                searchCarsThinkWord(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Soft keyboards can send a null event with any action, so the key code is read
                // only when there is an event. Enter from a hardware key is caught by
                // KEYCODE_UNKNOWN.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN)) {
                    //点击搜索的时候隐藏软键盘
                    if ("".equals(mEtSearch.getText().toString().trim())) {
                        ToastUtils.show("请输入搜索关键词");
                        return true;
                    } else {
                        // The trimmed text becomes a bean with only the plate set and is returned
                        // like a picked suggestion, so the results screen searches for it in
                        // onActivityResult.
                        PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean bean = new PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean();
                        bean.setPlateNo(mEtSearch.getText().toString().trim());
                        Intent intent = new Intent();
                        intent.putExtra("payCarMoneySearchCarBean", bean);
                        setResult(RESULT_OK, intent);
                        finish();
                        hideKeyboard();
                    }
                }
                return false;
            }
        });
        mIvCancelSearchText = (ImageView) findViewById(R.id.iv_cancel_search_text);
        mIvCancelSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text runs the watcher's empty branch, which resets the list.
                mEtSearch.setText("");
            }
        });
        mRefreshLayout = findViewById(R.id.refresh_car_number_think_word);
        mRvCarNumberThinkWord = findViewById(R.id.rv_car_number_think_word);
        initData();
    }

    //联想词搜索
    private void searchCarsThinkWord(String keyword) {
        PostStringBuilder postStringBuilder = OkHttpUtils
                .postString()
                .url("https://www.parking-api.example/api/v1/Intelligence/index.aspx");
        // Same request shape as the results screen's search. The keyword arrives untrimmed from
        // the watcher and trimmed from refresh.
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
                        // Every failing request shows this toast, so fast typing on a dead network
                        // can show several.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            PayCarMoneySearchCarListResponse payCarMoneySearchCarListResponse = JSONObject.parseObject(response, PayCarMoneySearchCarListResponse.class);
                            PayCarMoneySearchCarListResponse.ResultBean resultBean = payCarMoneySearchCarListResponse.getResult();
                            // Example: typing "AB" sends requests for "A" and "AB"; if the "A"
                            // reply lands last, "A" differs from the field text "AB" and that
                            // reply is dropped. Both sides are trimmed, so "AB " matches "AB". A
                            // non-success status leaves the list untouched.
                            if ("success".equals(resultBean.getStatus())
                                    && keyword.trim().equals(mEtSearch.getText().toString().trim())) {
                                mSearchKeywordList = resultBean.getData();
                                //更新recyclerview列表
                                mAdapter.setList(mSearchKeywordList);
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // Parse failures, including a missing result object, are only logged.
                            Log.i(TAG, "联想词解析出错");
                        }

                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Applies the fade pair on each pause, so closing this screen fades the same way it was
        // opened.
        overridePendingTransition(R.anim.welcome_fade_in, R.anim.welcome_fade_out);
    }

    private void initData() {
        initRvAndAdapter();
        initRefreshLayout();
    }

    private void initRvAndAdapter() {
        mRvCarNumberThinkWord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new SearchCarNumberThinkWordAdapter(this, new ArrayList<PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean>());
        // Rows are separated with the divider drawable.
        mRvCarNumberThinkWord.addItemDecoration(new MyDecoration(this, 1, R.drawable.rv_divider));
        mRvCarNumberThinkWord.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new SearchCarNumberThinkWordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
//                搜索时隐藏软键盘
                hideKeyboard();
                // The clicked suggestion bean is returned as the result; the results screen reads
                // its plate and searches again.
                PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean data = mSearchKeywordList.get(position);
                Intent intent = new Intent();
                intent.putExtra("payCarMoneySearchCarBean", data);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        // The adapter's blank-result row closes the screen without setResult, so the caller gets
        // no RESULT_OK and starts no search.
        mAdapter.setOnItemNothingClickListener(new SearchCarNumberThinkWordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                hideKeyboard();
                finish();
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
                // Refresh asks again for suggestions on the trimmed text. finishRefresh(1000)
                // stops the spinner after 1000 ms whether or not a reply has come.
                if (!"".equals(mEtSearch.getText().toString().trim())) {
                    searchCarsThinkWord(mEtSearch.getText().toString().trim());
                }
                refreshlayout.finishRefresh(1000);
            }
        });

        // Load-more is disabled; suggestions arrive in a single reply.
        mRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //触摸控件弹出输入框
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Makes the field focusable in both modes before requesting focus, then sets the window to
        // keep the keyboard visible, so the keyboard appears without a touch.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
