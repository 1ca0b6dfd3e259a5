/*
 * Shows search suggestions while the user types, and hands a chosen search word back to the
 * activity that started this one. Each non-empty change in the search box posts its first 16
 * characters to the shop API. A successful reply for the current text fills two lists: a
 * two-column grid of service entries that open other screens, and a vertical list of suggested
 * words. Choosing a word, or pressing the keyboard's search action, returns it under the extra
 * "searchKeywordBean" with RESULT_OK and closes the screen. Clearing the box resets mData and both
 * lists, and pull-to-refresh repeats the request for the trimmed text.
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
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.PlatformHomeSearchGoodsListAdapter;
import com.valdetix.nsy.adapter.PlatformHomeSearchMenuListAdapter;
import com.valdetix.nsy.databinding.ActivityPlatformHomeSearchThinkWordListBinding;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.PlatformHomeSearchByWordRequest;
import com.valdetix.nsy.model.PlatformHomeSearchByWordResponse2;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.MyDecoration;
import com.google.gson.Gson;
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

/**
 * 搜索商品的联想词的列表
 */
public class PlatformHomeSearchGoodsThinkWordListActivity extends BaseActivity {
    private static final String TAG = "PlatformHomeSearchGoodsThinkWordListActivity";
    //布局文件
    private ActivityPlatformHomeSearchThinkWordListBinding mBinding;
    //布局文件上的RecyclerView
    private RecyclerView mRvGoodsThinkWord;
    /**
     * Data of the last accepted reply, bound to the layout through setData; it is set to null when
     * the search box is emptied.
     */
    private PlatformHomeSearchByWordResponse2.ResultBean.DataBean mData;
    /**
     * Service entries shown in the grid; the grid's click handler looks up the tapped position in
     * this list, not in the adapter.
     */
    private List<PlatformHomeSearchByWordResponse2.ResultBean.DataBean.FeatureBean.ListdataBean> mMenuList;
    private PlatformHomeSearchMenuListAdapter mPlatformHomeSearchMenuListAdapter;
    /**
     * Suggested words shown in the vertical list; its click handler returns the word at the tapped
     * position.
     */
    private List<String> mSearchKeywordList;
    private PlatformHomeSearchGoodsListAdapter mAdapter;

    /**
     * Set to 1 before every request and sent as text; nothing here advances it, so each request
     * asks for the same page.
     */
    private int mPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取默认显示的热词
        String hotKeyword = getIntent().getStringExtra("hotKeyword");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_platform_home_search_think_word_list);
        mBinding.etSearchActivitySearch.setHint("" + hotKeyword);
        //点击关闭
        //获取最后的搜索词
        String lastSearchWord = getIntent().getStringExtra("lastSearchWord");
        // Closing by the back icon sets no result, so the caller receives RESULT_CANCELED.
        mBinding.ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only a non-empty last word is prefilled. The text watcher is attached after this, so the
        // prefilled word starts no request until the user edits it.
        if (lastSearchWord != null && !"".equals(lastSearchWord)) {
            mBinding.etSearchActivitySearch.setText(lastSearchWord);
        }
        //显示系统键盘
        showSoftInputFromWindow(this, mBinding.etSearchActivitySearch);
        //绑定文字改变的监听器
        mBinding.etSearchActivitySearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every non-empty change starts a request; an emptied box instead clears the bound
                // data and both lists without contacting the server.
                if (s.length() > 0) {
                    //发起搜索
                    Log.e(TAG, "发起搜索");
                    String searchText = "";
                    // The query is cut to 16 characters: typing a 20-character string sends only
                    // its first 16, and the reply check in searchGoodsThinkWord compares against
                    // the same cut.
                    if (s.toString().length() > 16) {
                        searchText = s.toString().substring(0, 16);
                    } else {
                        searchText = s.toString();
                    }
                    Log.i(TAG, searchText);
                    //搜索服务的关键词
                    searchGoodsThinkWord(searchText);
                } else {
                    // Both lists are replaced by new empty lists, so the click handlers, which
                    // read these fields, see the same empty state as the adapters.
                    mData = null;
                    mBinding.setData(mData);
                    //清空菜单列表
                    mMenuList = new ArrayList<>();
                    mPlatformHomeSearchMenuListAdapter.setList(mMenuList);
                    mPlatformHomeSearchMenuListAdapter.notifyDataSetChanged();
                    //清空商品联想词列表
                    mSearchKeywordList = new ArrayList<>();
                    mAdapter.setList(mSearchKeywordList);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //设置输入框的回车键
        mBinding.etSearchActivitySearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the search action, blank or whitespace-only text shows a toast and returns
                // true, leaving the screen open; otherwise the trimmed text becomes the result.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN)) {
                    //点击了搜索按钮
                    if ("".equals(mBinding.etSearchActivitySearch.getText().toString().trim())) {
                        ToastUtils.show("请输入搜索关键词");
                        return true;
                    }
                    //返回搜索词
                    String searchKeywordBean = mBinding.etSearchActivitySearch.getText().toString().trim();
                    //传递
                    Intent intent = new Intent();
                    // Same extra key as the suggestion-list click, so the caller reads one key
                    // whichever way the word was chosen.
                    intent.putExtra("searchKeywordBean", searchKeywordBean);
                    //设置返回值，带上对象
                    setResult(RESULT_OK, intent);
                    //关闭当前页面
                    PlatformHomeSearchGoodsThinkWordListActivity.this.finish();
                    //收起系统键盘
                    hideKeyboard();
                }
                return false;
            }
        });
        //点击了按钮
        mBinding.ivCancelSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 将输入框设置成空字符串
                mBinding.etSearchActivitySearch.setText("");
                // Setting empty text runs the watcher's empty branch, which clears both lists; the
                // message string is then posted on the default EventBus for any subscriber to act
                // on.
                EventBus.getDefault().post(new MessageEvent("show_history_hide_goods_list"));
            }
        });
        //初始化布局上的RecyclerView
        mRvGoodsThinkWord = findViewById(R.id.rv_goods_think_word);
        //初始化
        initData();
    }

    /**
     * 初始化数据列表
     */
    private void initLvAndAdapter() {
        //设置成表格布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // Service entries are laid out two per row. The menu adapter is created here, inside
        // initData, so it exists before the watcher's empty branch or a reply first uses it; this
        // method also needs mRvGoodsThinkWord to have been looked up in onCreate before initData
        // runs.
        mBinding.rvServiceThink.setLayoutManager(gridLayoutManager);
        mPlatformHomeSearchMenuListAdapter = new PlatformHomeSearchMenuListAdapter(this, new ArrayList<>());
        mBinding.rvServiceThink.setAdapter(mPlatformHomeSearchMenuListAdapter);
        mPlatformHomeSearchMenuListAdapter.setOnItemClickListener(new PlatformHomeSearchMenuListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap is ignored when no list has been received yet or the entry at that
                // position is null.
                if (mMenuList == null) {
                    return;
                }
                if (mMenuList.get(position) == null) {
                    return;
                }
                //收起系统键盘
                hideKeyboard();
                PlatformHomeSearchByWordResponse2.ResultBean.DataBean.FeatureBean.ListdataBean listdataBean = mMenuList.get(position);
                // The entry's tag picks the destination. For example, tag "Child" opens
                // ChildrenCountryActivity when the user is logged in and otherwise only shows a
                // login toast; "PinZhiShop" opens MainActivity with no login check; a tag matching
                // no branch does nothing.
                String tag2 = listdataBean.getTag();
                if ("PinZhiShop".equals(tag2)) {
                    Intent i = new Intent(PlatformHomeSearchGoodsThinkWordListActivity.this, MainActivity.class);
                    startActivity(i);
                } else if ("Child".equals(tag2)) {
                    if (MyApplication.getApplication().isLogin()) {
                        Intent mIntent = new Intent(PlatformHomeSearchGoodsThinkWordListActivity.this, ChildrenCountryActivity.class);
                        startActivity(mIntent);
                    } else {
                        ToastUtils.show("请先登录");
                    }
                } else if ("Property".equals(tag2)) {
                    if (MyApplication.getApplication().isLogin()) {
                        Intent mIntent = new Intent(PlatformHomeSearchGoodsThinkWordListActivity.this, CommunityStewardActivity2.class);
                        startActivity(mIntent);
                    } else {
                        ToastUtils.show("请先登录");
                    }
                } else if ("Stop".equals(tag2)) {
                    if (MyApplication.getApplication().isLogin()) {
                        Intent mIntent = new Intent(PlatformHomeSearchGoodsThinkWordListActivity.this, SmartParkActivity.class);
                        startActivity(mIntent);
                    } else {
                        ToastUtils.show("请先登录");
                    }
                } else if ("goodroom".equals(tag2)) {
                    if (MyApplication.getApplication().isLogin()) {
                        Intent mIntent = new Intent(PlatformHomeSearchGoodsThinkWordListActivity.this, QualityNiceHouseActivity.class);
                        startActivity(mIntent);
                    } else {
                        ToastUtils.show("请先登录");
                    }
                } else if ("goodroom".equals(tag2)) {
                    if (MyApplication.getApplication().isLogin()) {
                        Intent mIntent = new Intent(PlatformHomeSearchGoodsThinkWordListActivity.this, QualityNiceHouseActivity.class);
                        startActivity(mIntent);
                    } else {
                        ToastUtils.show("请先登录");
                    }
                } else if ("bernayssports".equals(tag2)) {
                    if (MyApplication.getApplication().isLogin()) {
                        Intent mIntent = new Intent(PlatformHomeSearchGoodsThinkWordListActivity.this, NiceSportsActivity.class);
                        startActivity(mIntent);
                    } else {
                        ToastUtils.show("请先登录");
                    }
                } else if ("url".equals(tag2)) {
                    String linkUrl = listdataBean.getLinkUrl();
                    // A link that is null, empty or "#" counts as absent and opens nothing;
                    // otherwise the web page opens with an empty title.
                    if (linkUrl != null && !"".equals(linkUrl) && !"#".equals(linkUrl)) {
                        Intent mIntent = new Intent(PlatformHomeSearchGoodsThinkWordListActivity.this, WebPageActivity.class);
                        mIntent.putExtra("webUrl", linkUrl);
                        mIntent.putExtra("webTitle", "");
                        startActivity(mIntent);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        //给RecyclerView设置布局管理器
        mRvGoodsThinkWord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //初始化适配器
        mAdapter = new PlatformHomeSearchGoodsListAdapter(this, new ArrayList<>());
        //设置分割线的样式
        mRvGoodsThinkWord.addItemDecoration(new MyDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.rv_divider7));
        //给RecyclerView设置适配器
        mRvGoodsThinkWord.setAdapter(mAdapter);
        //给每一项设置点击的监听器
        mAdapter.setOnItemClickListener(new PlatformHomeSearchGoodsListAdapter.OnItemClickListener() {
            // Tapping a suggestion hides the keyboard and returns the word at that position to the
            // caller.
            @Override
            public void onItemClick(View view, int position) {
                //收起系统键盘
                hideKeyboard();
                // With no received words the screen just closes without a result, and a null word
                // likewise closes it without one.
                if (mSearchKeywordList == null || mSearchKeywordList.size() <= 0) {
                    finish();
                    return;
                }
                String searchText = mSearchKeywordList.get(position);
                if (searchText != null) {
                    //传递
                    Intent intent = new Intent();
                    intent.putExtra("searchKeywordBean", searchText);
                    //设置返回值，带上对象
                    setResult(RESULT_OK, intent);
                    //关闭当前页面
                    PlatformHomeSearchGoodsThinkWordListActivity.this.finish();
                } else {
                    finish();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        //空数据的监听器
        mAdapter.setOnItemNothingClickListener(new PlatformHomeSearchGoodsListAdapter.OnItemClickListener() {
            // Tapping the adapter's empty-data view closes the screen without setting a result.
            @Override
            public void onItemClick(View view, int position) {
                //收起系统键盘
                hideKeyboard();
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * 初始化刷新布局
     */
    private void initRefreshLayout() {
        // Pull-to-refresh repeats the request for the trimmed text when it is non-empty, and the
        // refresh animation ends after 1000 ms whether or not a reply has arrived. The text sent
        // here is not cut to 16 characters, which is why the reply check also accepts the full
        // trimmed text.
        mBinding.refreshGoodsThinkWord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //请求最新的商品数据
                if (!"".equals(mBinding.etSearchActivitySearch.getText().toString().trim())) {
                    searchGoodsThinkWord(mBinding.etSearchActivitySearch.getText().toString().trim());
                }
                refreshlayout.finishRefresh(1000);
            }
        });
    }

    /**
     * Posts one suggestion request as JSON and applies the reply asynchronously. The request
     * carries a fixed method name and a ParamsBean holding the auth key, the query, the page and
     * two fixed values. The reply is parsed with fastjson and changes the screen only when its
     * status is "success" and it still matches the box's text.
     */
    private void searchGoodsThinkWord(String searchGoods) {
        mPage = 1;
        PostStringBuilder stringBuilder = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/shop/index.aspx");
        PlatformHomeSearchByWordRequest request;
        // A logged-in user sends the current user's auth key; a guest sends an empty string in its
        // place, and the rest of the request is the same.
        if (MyApplication.getApplication().isLogin()) {
            request = new PlatformHomeSearchByWordRequest(2, "homeIndex_associationalword",
                    new PlatformHomeSearchByWordRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), searchGoods, "" + mPage, "30", "5"));
        } else {
            request = new PlatformHomeSearchByWordRequest(2, "homeIndex_associationalword",
                    new PlatformHomeSearchByWordRequest.ParamsBean("", searchGoods, "" + mPage, "30", "5"));
        }
        String json = new Gson().toJson(request);
        stringBuilder.content(json);
        stringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure only a toast is shown; the previous data and lists
                        // stay on screen.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, response);
                        // Any exception while parsing or reading the reply, including a missing
                        // result object, is caught and only logged, leaving the screen as it was.
                        try {
                            PlatformHomeSearchByWordResponse2 platformHomeSearchByWordResponse = JSONObject.parseObject(response,
                                    PlatformHomeSearchByWordResponse2.class);
                            PlatformHomeSearchByWordResponse2.ResultBean result = platformHomeSearchByWordResponse.getResult();
                            String status = result.getStatus();
                            // Only a "success" reply for the current text, as the watcher or a
                            // refresh sends it, updates the screen. Any other reply leaves the
                            // current data and lists unchanged.
                            String text = mBinding.etSearchActivitySearch.getText().toString();
                            // Example: a reply for "app" that arrives after the user has typed
                            // "apple" matches neither "apple" nor its 16-character cut, so it is
                            // dropped and an older list never overwrites the newer one.
                            if ("success".equals(status) && (searchGoods.equals(text.trim())
                                    || searchGoods.equals(text.length() > 16 ? text.substring(0, 16) : text))) {
                                mData = result.getData();
                                mBinding.setData(mData);
                                // When the reply carries no data the binding is cleared, but both
                                // lists keep their previous contents.
                                if (mData != null) {
                                    PlatformHomeSearchByWordResponse2.ResultBean.DataBean.FeatureBean feature = mData.getFeature();
                                    if (feature != null) {
                                        //设置服务区域的数据
                                        mMenuList = feature.getListdata();
                                        // mMenuList is updated together with the adapter, so the
                                        // grid's click handler reads from the entries just
                                        // received.
                                        mPlatformHomeSearchMenuListAdapter.setList(mMenuList);
                                        mPlatformHomeSearchMenuListAdapter.notifyDataSetChanged();
                                    } else {
                                        // Without a feature section the grid is emptied.
                                        mPlatformHomeSearchMenuListAdapter.setList(new ArrayList<>());
                                        mPlatformHomeSearchMenuListAdapter.notifyDataSetChanged();
                                    }
                                    PlatformHomeSearchByWordResponse2.ResultBean.DataBean.ProduclistBean produclist = mData.getProduclist();
                                    if (produclist != null) {
                                        // The suggestion words come from the product section's
                                        // listdata; without that section the word list is emptied.
                                        mSearchKeywordList = produclist.getListdata();
                                        mAdapter.setList(mSearchKeywordList);
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                        //设置空的数据给接口
                                        mAdapter.setList(new ArrayList<>());
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } catch (Exception exception) {
                            Log.i(TAG, "联想词搜索解析失败");
                        }
                    }
                });
    }

    /**
     * 关闭当前页面时使用
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including the pause when finish closes the screen, so leaving plays
        // the fade animation pair.
        overridePendingTransition(R.anim.welcome_fade_in, R.anim.welcome_fade_out);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        //初始化列表适配器
        initLvAndAdapter();
        //初始化刷新布局
        initRefreshLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * 让editText获取焦点，并设置其输入模式为SOFT_INPUT_STATE_ALWAYS_VISIBLE,显示输入框
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Makes the field focusable by key and by touch, requests focus, and asks the window to
        // keep the soft keyboard shown, so typing can start at once.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
