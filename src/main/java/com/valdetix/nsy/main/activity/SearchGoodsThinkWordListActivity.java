/*
 * Shows goods search-term suggestions while the user types, and hands the chosen term back to the
 * calling activity as a result. onCreate wires the back button, search field, clear button and
 * list. Each text change of at least one character calls searchGoodsThinkWord, which posts a JSON
 * request; a matching success reply replaces both mSearchKeywordList and the adapter's list.
 * Tapping a suggestion or pressing the search action finishes with RESULT_OK and the term under
 * the extra "searchKeywordBean". initData has to run after the RecyclerView and refresh layout are
 * found, because it configures both and creates mAdapter, which the text and click listeners use.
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
import com.valdetix.nsy.adapter.PlatformHomeSearchGoodsListAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.PlatformHomeSearchByWordRequest;
import com.valdetix.nsy.model.PlatformHomeSearchByWordResponse2;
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
 * 描述：商品联想词页面
 */

public class SearchGoodsThinkWordListActivity extends BaseActivity {

    private static final String TAG = "SearchGoodsThinkWordListActivity";
    private ImageView mIvCancelSearchText;
    private SmartRefreshLayout mRefreshLayout;
    private EditText mEtSearch;
    private RecyclerView mRvGoodsThinkWord;
    /**
     * Stays null until initLvAndAdapter runs from initData at the end of onCreate.
     */
    private PlatformHomeSearchGoodsListAdapter mAdapter;
    /**
     * The list last handed to the adapter; item clicks index into it by adapter position, so it
     * must stay the same list the adapter shows.
     */
    private List<String> mSearchKeywordList;
    /**
     * Reset to 1 by every searchGoodsThinkWord call and sent as a string.
     */
    private int mPage;//分页

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_goods_think_word_list);

        //获取前一个页面传值
        String lastSearchWord = getIntent().getStringExtra("lastSearchWord");

        // Finishing here sets no result, so the caller receives the Android default
        // RESULT_CANCELED.
        ImageView ivBackIcon = (ImageView) findViewById(R.id.iv_back_icon);
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //搜索输入框
        mEtSearch = (EditText) findViewById(R.id.et_search_activity_search);
        // A missing or empty extra leaves the field blank.
        if (lastSearchWord != null && !"".equals(lastSearchWord)) {
            // The text is set before the TextWatcher is attached, so prefilling sends no request
            // and does not touch mAdapter, which is still null here.
            mEtSearch.setText(lastSearchWord);
        }
        //弹出键盘
        showSoftInputFromWindow(this, mEtSearch);

        //EditText的监听器
        mEtSearch.addTextChangedListener(new TextWatcher() {
            //第一步
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            //第二步
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field, for example through the cancel icon, empties the shown list
                // and sends no request.
                if (s.length() <= 0) {
                    mSearchKeywordList = new ArrayList<>();
                    mAdapter.setList(mSearchKeywordList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    Log.e(TAG, "发起搜索");
                    // Each keystroke sends its own request. Replies whose keyword no longer
                    // matches the current text are ignored.
                    searchGoodsThinkWord(s.toString());
                }
            }

            //第三步
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //EditText的监听器
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the keyboard's search action, or to any key event that carries
                // KEYCODE_UNKNOWN.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN)) {
                    // Blank or whitespace-only input shows a toast and consumes the action by
                    // returning true, so the activity stays open.
                    if ("".equals(mEtSearch.getText().toString().trim())) {
                        ToastUtils.show("请输入搜索关键词");
                        return true;
                    }
                    //拿到搜索框输入内容
                    String searchKeywordBean = mEtSearch.getText().toString().trim();
                    Intent intent = new Intent();
                    // The caller reads the term under this same extra key, which item clicks also
                    // use.
                    intent.putExtra("searchKeywordBean", searchKeywordBean);
                    setResult(RESULT_OK, intent);
                    finish();
                    //关闭键盘
                    hideKeyboard();
                }
                // Other actions return false so the editor keeps its default handling.
                return false;
            }
        });

        //取消的点击事件
        mIvCancelSearchText = (ImageView) findViewById(R.id.iv_cancel_search_text);
        mIvCancelSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text triggers onTextChanged with length 0, which clears the
                // suggestion list.
                mEtSearch.setText("");
                //通知mSearchHistoryLL显示历史搜索框和热门搜索 并且隐藏lv_goods_list商品列表
                EventBus.getDefault().post(new MessageEvent("show_history_hide_goods_list"));
            }
        });

        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_goods_think_word);
        mRvGoodsThinkWord = (RecyclerView) findViewById(R.id.rv_goods_think_word);
        // Called last, because it needs the RecyclerView and refresh layout found just above.
        initData();

    }

    /**
     * Builds the suggestion request for keyWord at page 1 and sends it as JSON; the reply is
     * applied only if the field still holds the same trimmed text.
     */
    private void searchGoodsThinkWord(String keyWord) {
        mPage = 1;
        //String page, String listRows
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://shop.example/api/v1/shop/index.aspx");
        PlatformHomeSearchByWordRequest paramsHomeSearchBean = null;
        if (MyApplication.getApplication().isLogin()) {
            // ParamsBean takes positional strings: the auth key, the keyword, the page and two
            // fixed values.
            paramsHomeSearchBean = new PlatformHomeSearchByWordRequest(2
                    , "homeIndex_associationalword"
                    , new PlatformHomeSearchByWordRequest.ParamsBean(
                    MyApplication.getApplication().currentUser.getAuthKey()
                    , keyWord, mPage + "", "30", "0"));
        } else {
            // Logged-out users send an empty auth key and are otherwise treated the same.
            paramsHomeSearchBean = new PlatformHomeSearchByWordRequest(2
                    , "homeIndex_associationalword"
                    //如果没登录 则传空字符串
                    , new PlatformHomeSearchByWordRequest.ParamsBean(
                    ""
                    , keyWord, mPage + "", "30", "0"));
        }
        // The request is serialized with Gson, while the reply below is parsed with fastjson.
        Gson gson = new Gson();
        String json = gson.toJson(paramsHomeSearchBean);
        postStringBuilder.content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error only a toast appears; the list keeps its previous
                        // content.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            PlatformHomeSearchByWordResponse2 platformHomeSearchByWordResponse1 =
                                    JSONObject.parseObject(response, PlatformHomeSearchByWordResponse2.class);
                            PlatformHomeSearchByWordResponse2.ResultBean result = platformHomeSearchByWordResponse1.getResult();
                            // For example, if "te" is typed and then "tea", a late reply for "te"
                            // fails this check and leaves the list unchanged.
                            if ("success".equals(result.getStatus())
                                    && keyWord.trim().equals(mEtSearch.getText().toString().trim())) {
                                PlatformHomeSearchByWordResponse2.ResultBean.DataBean data = result.getData();
                                // Starting from a new empty list means a success reply with no
                                // data clears the suggestions.
                                mSearchKeywordList = new ArrayList<String>();
                                if (data != null) {
                                    PlatformHomeSearchByWordResponse2.ResultBean.DataBean.ProduclistBean produclist = data.getProduclist();
                                    if (produclist != null) {
                                        // The returned list itself becomes mSearchKeywordList, so
                                        // click positions index the list that is shown.
                                        mSearchKeywordList = produclist.getListdata();
                                        mAdapter.setList(mSearchKeywordList);
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                        mAdapter.setList(new ArrayList<String>());
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                                // Whatever the branch above did, the adapter ends up showing
                                // mSearchKeywordList, which is empty when data or produclist is
                                // null.
                                mAdapter.setList(mSearchKeywordList);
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
        // Applies the fade animations each time this activity pauses.
        super.onPause();
        //切换动画
        overridePendingTransition(R.anim.welcome_fade_in, R.anim.welcome_fade_out);
    }

    private void initData() {
        //添加item之间的线
        initLvAndAdapter();

        //RefreshLayout的设置
        initRefreshLayout();
    }

    private void initLvAndAdapter() {
        mRvGoodsThinkWord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with its own empty list until the first reply arrives.
        mAdapter = new PlatformHomeSearchGoodsListAdapter(this, new ArrayList<String>());
        mRvGoodsThinkWord.addItemDecoration(new MyDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.rv_divider));
        mRvGoodsThinkWord.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new PlatformHomeSearchGoodsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //关闭键盘
                hideKeyboard();
                String searchKeywordBean = null;
                // With no suggestions loaded, a tap does nothing; otherwise the position selects
                // the term from mSearchKeywordList.
                if (mSearchKeywordList != null && mSearchKeywordList.size() > 0) {
                    searchKeywordBean = mSearchKeywordList.get(position);
                    // A null entry is ignored and the activity stays open.
                    if (searchKeywordBean != null) {
                        Intent intent = new Intent();
                        intent.putExtra("searchKeywordBean", searchKeywordBean);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });

        // The adapter's second listener closes the keyboard and finishes without setting a result,
        // so the caller sees RESULT_CANCELED.
        mAdapter.setOnItemNothingClickListener(new PlatformHomeSearchGoodsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //关闭键盘
                hideKeyboard();
                finish();
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });

    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reruns the search for the trimmed current text; a blank field
                // sends no request.
                if (!"".equals(mEtSearch.getText().toString().trim())) {
                    searchGoodsThinkWord(mEtSearch.getText().toString().trim());
                }
                // Ends the refresh indicator after 1000 ms, whether or not the reply has arrived.
                refreshlayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (!"".equals(mEtSearch.getText().toString().trim())) {
                }
                // Ends the load-more indicator after 1000 ms; no request is sent here.
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 让输入框获取焦点，并通过setSoftInputMode弹出软键盘
     * @param context EiitText隶属的activity上下文，不能错误
     * @param edittext 这里要显示软键盘的ET
     */
    public static void showSoftInputFromWindow(Activity context, EditText edittext){
        //输入框获取焦点
        edittext.setFocusable(true);
        // Focusable-in-touch-mode is needed for requestFocus to succeed while the device is in
        // touch mode.
        edittext.setFocusableInTouchMode(true);
        edittext.requestFocus();
        //弹出输入法
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
