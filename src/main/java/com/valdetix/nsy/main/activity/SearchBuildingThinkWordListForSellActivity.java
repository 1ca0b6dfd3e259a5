/*
 * Shows building-name suggestions for the sell search and returns the chosen name to the calling
 * screen as an activity result. The text watcher posts one query per text change, with "2" as the
 * second query parameter. Only replies whose keyword still equals the box's text replace
 * mThinkDataList and the adapter list. A suggestion tap returns the server's item, the keyboard
 * action returns a new item holding only the typed text, and the back and clear icons close the
 * screen while posting distinct MessageEvents. Views are found in onCreate before initData
 * attaches the adapter and refresh listeners, which read them.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.SearchBuildingThinkWordAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.SearchBuildingThinkRequest;
import com.valdetix.nsy.model.SearchBuildingThinkResponse;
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
 * 搜索楼盘联想词列表（出售）
 */
public class SearchBuildingThinkWordListForSellActivity extends BaseActivity {
    /**
     * Read only by the log call in the reply parser.
     */
    private static final String TAG = "SearchBuildingThinkWordListForRentActivity";

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRvThinkWord;
    private SearchBuildingThinkWordAdapter mAdapter;
    /**
     * The list shown by the adapter and read by item taps. It stays null until the watcher empties
     * the box or a matching reply replaces it.
     */
    private List<SearchBuildingThinkResponse.ResultBean.DataBean> mThinkDataList;
    private EditText mEtSearch;
    private ImageView mIvCancelSearchText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_goods_think_word_list);
        ImageView ivBackIcon = findViewById(R.id.iv_back_icon);
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The event is still posted after finish(), which only schedules the close. No
                // result is set, so the caller sees RESULT_CANCELED.
                EventBus.getDefault().post(new MessageEvent("colse_history_hide_goods_list"));
            }
        });
        //监听搜索框中内容变化
        mEtSearch = findViewById(R.id.et_search_activity_search);
        //打开软键盘
        showSoftInputFromWindow(this, mEtSearch);
        // Relies on mAdapter and mIvCancelSearchText, both set later in onCreate; text changes
        // only arrive after that.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            //文本变化前的内容
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            //文本变化后的内容
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box replaces the list with a new empty one and prompts for a keyword.
                // The clear icon stays visible if shown earlier.
                if (s.length() <= 0) {
                    mThinkDataList = new ArrayList<>();
                    mAdapter.setList(mThinkDataList);
                    mAdapter.notifyDataSetChanged();
                    ToastUtils.show("请输入搜索关键词");
                } else {
                    // Any non-empty text shows the clear icon and fires one request per change, so
                    // each typed character sends a request. Replies whose keyword no longer matches
                    // the current text are ignored.
                    mIvCancelSearchText.setVisibility(View.VISIBLE);
                    //查询联想词
                    searchGoodsThinkWord(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //搜索框输入结束后点击键盘搜索按钮
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts editor action code 3 or a key event with KEYCODE_UNKNOWN. Other actions
                // return false untouched.
                if (actionId == 3 || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN)) {
                    // Whitespace-only input is rejected because the text is trimmed before the
                    // comparison.
                    if (!("".equals(mEtSearch.getText().toString().trim()))) {
                        //返回数据结果到主页面
                        SearchBuildingThinkResponse.ResultBean.DataBean searchKeywordBean = new SearchBuildingThinkResponse.ResultBean.DataBean();
                        searchKeywordBean.setTargetName(mEtSearch.getText().toString().trim());
                        Intent intent = new Intent();
                        intent.putExtra("searchKeywordBean", searchKeywordBean);
                        // Called before finish() so the caller's result is RESULT_OK with the bean
                        // under searchKeywordBean.
                        setResult(RESULT_OK, intent);
                        finish();
                        //隐藏键盘
                        hideKeyboard();
                    } else {
                        ToastUtils.show("请输入搜索关键词");
                        // An empty submit is reported as handled by returning true.
                        return true;
                    }
                }
                return false;
            }
        });
        // Set after the watcher is attached, which is fine because the watcher reads it only on
        // later input.
        mIvCancelSearchText = findViewById(R.id.iv_cancel_search_text);
        mIvCancelSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Uses a different event name from the back icon, so a subscriber can react
                // differently to each exit.
                EventBus.getDefault().post(new MessageEvent("show_history_hide_goods_list"));
            }
        });
        mRefreshLayout = findViewById(R.id.refresh_goods_think_word);
        mRvThinkWord = findViewById(R.id.rv_goods_think_word);
        // Must come after both views are looked up, since initData configures them.
        initData();
    }
    //联想词搜索
    private void searchGoodsThinkWord(String goodsName) {
        //查询联想词
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.house-app.example/api/v1/house/index.aspx");
        // Same request as the rent-and-sell screen except the second params value is "2" instead
        // of "4".
        String searchJsonString = new Gson().toJson(new SearchBuildingThinkRequest(2, "buildinghome_searchName", new SearchBuildingThinkRequest.ParamsBean(goodsName, "2")));
        postStringBuilder.content(searchJsonString);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request only shows a toast, and earlier suggestions remain.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Parse errors, including a missing result, are caught below and only logged.
                    SearchBuildingThinkResponse searchBuildingThinkResponse = JSONObject.parseObject(response, SearchBuildingThinkResponse.class);
                    SearchBuildingThinkResponse.ResultBean resultBean = searchBuildingThinkResponse.getResult();
                    String status = resultBean.getStatus();
                    // The keyword and the box text are both trimmed before comparing, so trailing
                    // spaces typed after a query do not discard its reply.
                    if ("success".equals(status)
                            && goodsName.trim().equals(mEtSearch.getText().toString().trim())) {
                        //更新数据
                        mThinkDataList = resultBean.getData();
                        mAdapter.setList(mThinkDataList);
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    Log.i(TAG, "联想词搜索解析失败");
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sets the fade transition on every pause, not just when the screen finishes.
        overridePendingTransition(R.anim.welcome_fade_in, R.anim.welcome_fade_out);
    }


    //初始化数据
    private void initData() {
        // The adapter is created first because a refresh can call searchGoodsThinkWord, which
        // updates it.
        initLvAndAdapter();
        initRefreshLayout();
    }

    //初始化列表控件和适配器
    private void initLvAndAdapter() {
        //布局管理器
        mRvThinkWord.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        //适配器
        mAdapter = new SearchBuildingThinkWordAdapter(this, new ArrayList<>());
        mRvThinkWord.addItemDecoration(new MyDecoration(this, RecyclerView.VERTICAL, R.drawable.rv_divider));
        mRvThinkWord.setAdapter(mAdapter);
        // A tap hides the keyboard and returns the suggestion at that position in mThinkDataList.
        mAdapter.setOnItemClickListener(new SearchBuildingThinkWordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //隐藏键盘
                hideKeyboard();
                //返回数据结果到主页面
                SearchBuildingThinkResponse.ResultBean.DataBean searchKeywordBean = mThinkDataList.get(position);
                Intent intent = new Intent();
                intent.putExtra("searchKeywordBean", searchKeywordBean);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // The "nothing" click hides the keyboard and finishes without a result or event.
        mAdapter.setOnItemNothingClickListener(new SearchBuildingThinkWordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //隐藏键盘
                hideKeyboard();
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void initRefreshLayout() {
        // A refresh repeats the query only for non-empty trimmed text. The indicator always closes
        // after 1000 ms, independent of the reply.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (!("".equals(mEtSearch.getText().toString().trim()))) {
                    //查询联想词
                    searchGoodsThinkWord(mEtSearch.getText().toString().trim());
                }
                refreshlayout.finishRefresh(1000);
            }
        });
        //上拉加载
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                if (!("".equals(mEtSearch.getText().toString().trim()))) {

                }
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //设置页面打开就编辑模式
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

}
