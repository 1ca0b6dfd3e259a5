/*
 * Serves the plate-number suggestion page that the search page opens for a result. The input box
 * takes focus and shows the keyboard on open, and each non-empty change to its text posts the same
 * getCarInfoList request. A successful reply for the still-current text replaces the suggestion
 * list. The page ends in one of three ways: picking a suggestion or pressing the search key
 * returns a bean under "payCarMoneySearchCarBean" with RESULT_OK; tapping the adapter's nothing
 * row just finishes; Cancel finishes and posts an EventBus message that also closes the search
 * page.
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
import com.valdetix.nsy.model.PayCarMoneySearchCarListRequest;
import com.valdetix.nsy.model.PayCarMoneySearchCarListResponse;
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

public class PayCarMoneySearchCarsThinkWordListActivity extends BaseActivity {
    private static final String TAG = "PayCarMoneySearchCarsThinkWordListActivity";
    private EditText mEtSearch;
    private RecyclerView mRvCarNumberThinkWord;
    /**
     * Suggestions currently shown. The text watcher resets it on empty input, the network callback
     * replaces it on success, and the item click handler reads it by position. It is null until
     * one of those runs.
     */
    private List<PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean> mSearchKeywordList;
    private SmartRefreshLayout mRefreshLayout;
    private ImageView mIvCancelSearchText;
    private SearchCarNumberThinkWordAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_money_search_cars_think_word_list);
        TextView tvCancel = findViewById(R.id.tv_canel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No setResult is called here, so the caller receives RESULT_CANCELED and its
                // onActivityResult does nothing.
                finish();
                hideKeyboard();
                //向首页搜索页发送消息，关闭搜索页
                EventBus.getDefault().post(new MessageEvent("close_search_list_page"));
            }
        });
        mEtSearch = findViewById(R.id.et_search_activity_search);
        // Focus and an always-visible keyboard are forced so typing can start without a tap.
        showSoftInputFromWindow(this, mEtSearch);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Emptying the box, including through the clear icon, resets the list and shows a
                // toast. The clear icon is only ever made visible here, on the first non-empty
                // text, and is not hidden again.
                if (charSequence.length() <= 0) {
                    mSearchKeywordList = new ArrayList<>();
                    mAdapter.setList(mSearchKeywordList);
                    mAdapter.notifyDataSetChanged();
                    ToastUtils.show("请输入搜索关键词");
                } else {
                    mIvCancelSearchText.setVisibility(View.VISIBLE);
                    // Every keystroke sends its own request. Replies whose keyword no longer matches
                    // the current text are ignored.
                    searchCarsThinkWord(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //按下搜索键 返回
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN)) {
                    if ("".equals(mEtSearch.getText().toString().trim())) {
                        ToastUtils.show("请输入搜索关键词");
                        // Returning true consumes the action, so the page stays open with its
                        // empty input and keyboard.
                        return true;
                    }
                    // A bean carrying only the trimmed plate number is returned, so the search
                    // page can send it the same way it sends a picked suggestion.
                    PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean payCarMoneySearchCarBean = new PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean();
                    payCarMoneySearchCarBean.setPlateNo(mEtSearch.getText().toString().trim());
                    Intent intent = new Intent();
                    intent.putExtra("payCarMoneySearchCarBean", payCarMoneySearchCarBean);
                    setResult(RESULT_OK, intent);
                    finish();
                    hideKeyboard();
                }
                // Other actions, and a completed submit, return false and leave the editor's
                // default handling in place.
                return false;
            }
        });
        mIvCancelSearchText = findViewById(R.id.iv_cancel_search_text);
        mIvCancelSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires onTextChanged with length 0, which clears the list and
                // shows the prompt toast.
                mEtSearch.setText("");
            }
        });
        mRefreshLayout = findViewById(R.id.refresh_car_number_think_word);
        mRvCarNumberThinkWord = findViewById(R.id.rv_car_number_think_word);

        initData();
    }

    /**
     * 后台搜索车牌联想词
     */
    private void searchCarsThinkWord(String keyWord) {
        // Builds the same request as the search page: a logged-in user's auth key goes into the
        // params, otherwise a blank key is used.
        PostStringBuilder builder = OkHttpUtils
                .postString()
                .url("https://api.parking.example/api/v1/Intelligence/index.aspx");
        PayCarMoneySearchCarListRequest payCarMoneySearchCarListRequest;
        if (MyApplication.getApplication().isLogin()) {
            payCarMoneySearchCarListRequest = new PayCarMoneySearchCarListRequest(2, "getCarInfoList", new PayCarMoneySearchCarListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), keyWord));
        } else {
            payCarMoneySearchCarListRequest = new PayCarMoneySearchCarListRequest(2, "getCarInfoList", new PayCarMoneySearchCarListRequest.ParamsBean("", keyWord));
        }
        builder.content(new Gson().toJson(payCarMoneySearchCarListRequest));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(final Call call, final Exception e, final int id) {
                        // This runs for each failed keystroke request, so fast typing without a
                        // network can stack several toasts.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        try {
                            PayCarMoneySearchCarListResponse payCarMoneySearchCarListResponse = com.alibaba.fastjson.JSONObject.parseObject(response, PayCarMoneySearchCarListResponse.class);
                            PayCarMoneySearchCarListResponse.ResultBean resultBean = payCarMoneySearchCarListResponse.getResult();
                            // A non-success status or an outdated reply leaves the current
                            // suggestions as they are rather than clearing them. Both sides are
                            // trimmed, so a reply for "AB " still matches box text "AB".
                            if ("success".equals(resultBean.getStatus())
                                    && keyWord.trim().equals(mEtSearch.getText().toString().trim())) {
                                mSearchKeywordList = resultBean.getData();
                                mAdapter.setList(mSearchKeywordList);
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "联想词解析出错");
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Applies the same fade pair the search page uses when it opens this page, so leaving
        // looks like entering.
        this.overridePendingTransition(R.anim.welcome_fade_in, R.anim.welcome_fade_out);
    }

    private void initData() {
        initRvAndAdapter();
        initRefreshLayout();
    }

    private void initRvAndAdapter() {
        mRvCarNumberThinkWord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new SearchCarNumberThinkWordAdapter(this, new ArrayList<>());
        mRvCarNumberThinkWord.addItemDecoration(new MyDecoration(this, 1, R.drawable.rv_divider));
        mRvCarNumberThinkWord.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new SearchCarNumberThinkWordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                hideKeyboard();
                // The position indexes the list last passed to setList, which is the object held
                // in mSearchKeywordList.
                PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean payCarMoneySearchCarBean = mSearchKeywordList.get(position);
                Intent intent = new Intent();
                intent.putExtra("payCarMoneySearchCarBean", payCarMoneySearchCarBean);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // The adapter's separate nothing-row listener closes the page without a result, so the
        // search page's onActivityResult sees no RESULT_OK and runs no search.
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
                // Reruns the lookup for the trimmed box text only when it is non-blank. The
                // spinner closes after 1000 ms regardless of the reply.
                if (!"".equals(mEtSearch.getText().toString().trim())) {
                    searchCarsThinkWord(mEtSearch.getText().toString().trim());
                }
                refreshlayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Makes the field focusable in touch mode, requests focus, and sets the window's soft input
     * mode to always visible so the keyboard appears with the window. It is static so any activity
     * can pass its own window and field.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

}
