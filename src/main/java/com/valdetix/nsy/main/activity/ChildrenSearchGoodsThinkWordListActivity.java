/*
 * Shows search suggestions for the text typed into the search field and hands the chosen keyword
 * back to the calling activity. Each non-empty text change posts a JSON request to the search
 * endpoint. A successful reply replaces the adapter's list, and mSearchKeywordList stays the same
 * list the adapter shows, so item positions index into it. Tapping a suggestion or pressing the
 * keyboard's search key puts a SearchKeywordBean under "searchKeywordBean", sets RESULT_OK and
 * finishes. The back and cancel icons finish instead and post an EventBus MessageEvent.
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
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.SearchGoodsThinkWordAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.SearchKeywordRequest;
import com.valdetix.nsy.model.SearchKeywordResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.MyDecoration;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * 育儿搜索页面
 */
public class ChildrenSearchGoodsThinkWordListActivity extends BaseActivity {

    private static final String TAG = "ChildrenSearchGoodsThinkWordListActivity";
    private EditText mEtSearch;
    private ImageView mIvCancelSearchText;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRvGoodsThinkWord;
    private SearchGoodsThinkWordAdapter mAdapter;
    /**
     * The list last handed to the adapter, which item clicks index by position; it is null until
     * an emptied field or a successful first-page reply assigns it.
     */
    private List<SearchKeywordResponse.ResultBean.SearchKeywordBean> mSearchKeywordList;
    /**
     * One-based page of the latest request: searchGoodsThinkWord sets it to 1,
     * searchMoreGoodsThinkWord increments it and steps it back when that page fails.
     */
    private int mPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_goods_think_word_list);

        ImageView ivBack = findViewById(R.id.iv_back_icon);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The event is posted after finish(), so the listener learns that the user backed
                // out without choosing a keyword.
                EventBus.getDefault().post(new MessageEvent("colse_history_hide_goods_list"));
            }
        });
        mEtSearch = findViewById(R.id.et_search_activity_search);
        // Focuses the field and asks the window to keep the soft keyboard visible, so typing can
        // start at once.
        showSoftInputFromWindow(this, mEtSearch);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field installs a new empty list, so stale suggestions vanish and no
                // old position can be clicked; no request is sent for empty text.
                if (s.length() <= 0) {
                    mSearchKeywordList = new ArrayList<>();
                    mAdapter.setList(mSearchKeywordList);
                    mAdapter.notifyDataSetChanged();
                    ToastUtils.show("请输入搜索关键词");
                } else {
                    // Every keystroke with text sends a fresh page-1 request for the whole current
                    // string. Replies whose keyword no longer matches the current text are ignored.
                    mIvCancelSearchText.setVisibility(View.VISIBLE);
                    String searchText = s.toString();
                    searchGoodsThinkWord(searchText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //修改回车键功能
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN)) {
                    if (("").equals(mEtSearch.getText().toString().trim())) {
                        ToastUtils.show("请输入搜索关键词");
                        // Returning true consumes the action, so the screen stays open with the
                        // prompt shown.
                        return true;
                    } else {
                        // Wraps the typed text, trimmed, in the same bean type a suggestion
                        // carries, so the caller reads one extra type either way; for "  milk "
                        // the product name is "milk".
                        SearchKeywordResponse.ResultBean.SearchKeywordBean mSearchKeywordBean = new SearchKeywordResponse.ResultBean.SearchKeywordBean();
                        mSearchKeywordBean.setProductName(mEtSearch.getText().toString().trim());
                        Intent intent = new Intent();
                        intent.putExtra("searchKeywordBean", mSearchKeywordBean);
                        setResult(RESULT_OK, intent);
                        finish();
                        hideKeyboard();
                    }
                }
                // Also reached after a typed search has finished the activity; the action is then
                // reported as not consumed.
                return false;
            }
        });
        // Assigned after the text watcher is registered, which is fine because the watcher only
        // uses it once the user types.
        mIvCancelSearchText = findViewById(R.id.iv_cancel_search_text);
        mIvCancelSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                EventBus.getDefault().post(new MessageEvent("show_history_hide_goods_list"));
            }
        });
        mRefreshLayout = findViewById(R.id.refresh_goods_think_word);
        mRvGoodsThinkWord = findViewById(R.id.rv_goods_think_word);
        // Must run in onCreate because the watcher and item clicks use mAdapter, which initData
        // creates.
        initData();
    }

    /**
     * Sends the first page for mSearchText: the body is a Gson-serialised SearchKeywordRequest
     * with the fixed values 2 and "child_searchName", plus params (text, page as a string, page
     * size "30"), e.g. "milk" gives ("milk", "1", "30").
     */
    private void searchGoodsThinkWord(String mSearchText) {
        mPage = 1;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString()
                .url("https://shop.example/api/v1/Child/index.aspx");
        //创建一个Request
        SearchKeywordRequest searchKeywordRequest = new SearchKeywordRequest(2, "child_searchName", new SearchKeywordRequest.ParamsBean(mSearchText, "" + mPage, "30"));
        Gson gson = new Gson();
        String json = gson.toJson(searchKeywordRequest);
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast; the current list stays as it was.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            //使用fastjson解析response code msg result status data
                            SearchKeywordResponse responseBean = JSONObject.parseObject(response, SearchKeywordResponse.class);
                            SearchKeywordResponse.ResultBean result = responseBean.getResult();
                            String status = result.getStatus();
                            if ("success".equals(status)
                                    && mSearchText.trim().equals(mEtSearch.getText().toString().trim())) {
                                // The reply's own list becomes the shared list, so later pages are
                                // appended to it.
                                mSearchKeywordList = result.getData();
                                mAdapter.setList(mSearchKeywordList);
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "联想词搜索解析失败");
                        }
                    }
                });
    }

    /**
     * Requests the next page and appends it; unlike the first-page search it does not check the
     * reply against the current field text. Its precondition is a non-null mSearchKeywordList,
     * which needs an earlier successful first page or an emptied field.
     */
    private void searchMoreGoodsThinkWord(String mSearchText) {
        mPage++;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString()
                .url("https://shop.example/api/v1/Child/index.aspx");
        //创建一个Request
        SearchKeywordRequest searchKeywordRequest = new SearchKeywordRequest(2, "child_searchName", new SearchKeywordRequest.ParamsBean(mSearchText, "" + mPage, "30"));
        Gson gson = new Gson();
        String json = gson.toJson(searchKeywordRequest);
        postStringBuilder.content(json);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Undoes the increment so a retry asks for the same page again: after page
                        // 2 fails, mPage goes back to 1 and the next call asks for 2.
                        mPage--;
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                        //使用fastjson解析response code msg result status data
                        SearchKeywordResponse responseBean = JSONObject.parseObject(response, SearchKeywordResponse.class);
                        SearchKeywordResponse.ResultBean result = responseBean.getResult();
                        String status = result.getStatus();
                        if ("success".equals(status)) {
                            // Appends to the list object the adapter already holds, then sets and
                            // notifies so new rows appear below the earlier ones.
                            mSearchKeywordList.addAll(result.getData());
                            mAdapter.setList(mSearchKeywordList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // A status other than "success" also rolls the page back.
                            mPage--;
                        }
                        } catch (Exception e) {
                            Log.i(TAG, "联想词搜索解析失败");
                            mPage--;
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        //修改动画效果
        overridePendingTransition(R.anim.welcome_fade_in, R.anim.welcome_fade_out);
    }

    private void initData() {
        // The adapter is created before the refresh listeners, which can trigger searches that
        // update it.
        initLvAndAdapter();
        initRefreshLayout();
    }

    private void initLvAndAdapter() {
        mRvGoodsThinkWord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with its own empty list, which is separate from mSearchKeywordList
        // until the first setList call.
        mAdapter = new SearchGoodsThinkWordAdapter(this, new ArrayList<SearchKeywordResponse.ResultBean.SearchKeywordBean>());
        mRvGoodsThinkWord.addItemDecoration(new MyDecoration(this, 1, R.drawable.rv_divider));
        mRvGoodsThinkWord.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new SearchGoodsThinkWordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                hideKeyboard();
                // Valid only while mSearchKeywordList is the list last passed to setList, which
                // the first-page, next-page and clear paths all keep true.
                SearchKeywordResponse.ResultBean.SearchKeywordBean mSearchKeywordBean = mSearchKeywordList.get(position);
                Intent intent = new Intent();
                intent.putExtra("searchKeywordBean", mSearchKeywordBean);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        mAdapter.setOnItemNothingClickListener(new SearchGoodsThinkWordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                hideKeyboard();
                // Finishes without setResult, so the caller receives RESULT_CANCELED and no
                // keyword.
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
                if (!("").equals(mEtSearch.getText().toString().trim())) {
                    searchGoodsThinkWord(mEtSearch.getText().toString().trim());
                }
                //模拟刷新结束
                refreshlayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (!("").equals(mEtSearch.getText().toString().trim())) {

                }
                //模拟加载结束
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * @param activity
     * @param editText
     * @affect 打开软键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
