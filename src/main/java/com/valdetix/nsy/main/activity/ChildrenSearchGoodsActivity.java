/*
 * Drives the childcare mall's product search screen. On creation it loads search history and hot
 * keywords from the server and shows them as tappable tags in two flow layouts. Focusing the
 * search box opens ChildrenSearchGoodsThinkWordListActivity instead, and the keyword picked there
 * comes back through onActivityResult. Tag taps, a returned keyword and pull-to-refresh all go
 * through reSearchGoods, which resets mPage to 1 and replaces mSearchKeywordGoodsList.
 * loadMoreSearchGoods bumps mPage, appends to that same list, and rolls the page back when the
 * request fails. EventBus MessageEvents can switch the screen back to the history panel or close
 * it.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.Constants;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.SearchGoodsListAdapter2;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.ClearSearchRecordRequest;
import com.valdetix.nsy.model.ClearSearchRecordResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.SearchGoodsByWordRequest;
import com.valdetix.nsy.model.SearchGoodsByWordResponse2;
import com.valdetix.nsy.model.SearchHistoryAndHotSearchRequest;
import com.valdetix.nsy.model.SearchHistoryAndHotSearchResponse;
import com.valdetix.nsy.model.SearchKeywordResponse;
import com.valdetix.nsy.utils.DensityUtil;
import com.valdetix.nsy.utils.MultiClickUtil;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.MyDecoration;
import com.valdetix.nsy.widget.XCFlowLayout;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 育儿商城搜索页面：搜索历史/热搜、联想词（ChildrenSearchGoodsThinkWordListActivity）和搜索结果，
 * 同商城的 SearchGoodsActivity，接口换成育儿商城的 child_ 接口
 */
public class ChildrenSearchGoodsActivity extends BaseActivity {
    /**
     * Holds the last keyword searched from a tag or a returned suggestion, and is passed on as
     * "lastSearchWord" when it is not empty.
     */
    String searchWord = "";

    private EditText mEtSearchLayout;
    /**
     * Number of the last requested result page, starting at 1. reSearchGoods resets it,
     * loadMoreSearchGoods raises it before sending, and failed load-more requests lower it again.
     */
    private int mPage;
    private XCFlowLayout mFlowLayout;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Backing list for the results adapter. Both click listeners read items from it by adapter
     * position, so it is meant to match what the adapter shows.
     */
    private List<SearchGoodsByWordResponse2.ResultBean.DataBean.ProduclistBean.ListdataBean>
            mSearchKeywordGoodsList;
    private SearchGoodsListAdapter2 mAdapter;
    /**
     * Request code that onActivityResult checks to tell results from the suggestion screen apart.
     */
    private int SEARCH_GOODS_REQUEST = 3;
    /**
     * Stays null until a successful history response brings a list, and is replaced by an empty
     * list when the user clears history.
     */
    private List<SearchHistoryAndHotSearchResponse.ResultBean.DataBean.MySearchListBean>
            mMyHistoryList;
    /**
     * Stays null until the history request returns a hot list, and is only replaced, never
     * cleared, here.
     */
    private List<SearchHistoryAndHotSearchResponse.ResultBean.DataBean.HotListBean>
            mHotList;
    private XCFlowLayout mFlowLayoutHotSearch;
    private RecyclerView mRvGoods;
    private LinearLayout mLlHistoryAndHotSearch;
    private ImageView mIvDeleteHistoryIcon;

    private static final String TAG = "ChildrenSearchGoodsActivity";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_goods);
        Intent intent = getIntent();
        // Only used as hint text for the search box; no search is run with it.
        String hotKeyword = intent.getStringExtra("hotKeyword");
        //返回箭头
        ImageView returnImg = (ImageView) findViewById(R.id.iv_back_icon);
        returnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mEtSearchLayout = (EditText) findViewById(R.id.et_search_activity_search);
        mEtSearchLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Focus is dropped at once, so typing never happens in this box and input moves to
                // the suggestion screen. Dropping focus also lets a later tap gain focus again,
                // which fires this listener once more.
                if (b) {
                    mEtSearchLayout.clearFocus();
                    Intent intent = new Intent(ChildrenSearchGoodsActivity.this,
                            ChildrenSearchGoodsThinkWordListActivity.class);
                    // The previous keyword is only passed along when there is one, so the
                    // suggestion screen gets no extra on a first search.
                    if (searchWord != null && !"".equals(searchWord)) {
                        intent.putExtra("lastSearchWord", searchWord);
                    }
                    startActivityForResult(intent, SEARCH_GOODS_REQUEST);
                    overridePendingTransition(R.anim.welcome_fade_in, R.anim.welcome_fade_out);
                }
            }
        });
        // Prefixing "" turns the value into a plain string for the hint.
        if (hotKeyword != null && !"".equals(hotKeyword)) {
            mEtSearchLayout.setHint("" + hotKeyword);
        }
        mIvDeleteHistoryIcon = (ImageView) findViewById(R.id.iv_delete_history_icon);
        mIvDeleteHistoryIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //清空我的历史记录
                mMyHistoryList = new ArrayList<>();
                refreshFlowLayout();
                if (MyApplication.getApplication().isLogin()) {
                    requestClearUserSearchRecord();
                }
            }
        });
        //历史搜索
        mFlowLayout = (XCFlowLayout) findViewById(R.id.flowlayout);
        //热门搜索
        mFlowLayoutHotSearch = (XCFlowLayout) findViewById(R.id.flowlayout_hot_search);
        //加载商品
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_goods);
        //搜索商品列表
        mRvGoods = (RecyclerView) findViewById(R.id.rv_goods);
        //搜索历史 and 热门搜索
        mLlHistoryAndHotSearch = (LinearLayout) findViewById(R.id.ll_history_and_hot_search);
        // Must run after all the findViewById calls above, because its helpers touch those views
        // straight away.
        initData();
        // Paired with unregister in onDestroy; onMessageEvent receives events only while
        // registered.
        EventBus.getDefault().register(this);
    }

    //清除当前用户搜素历史
    private void requestClearUserSearchRecord() {
        // Posts to the endpoint given inline, using method "product_clearSearch" with the user's
        // auth key as its only param.
        PostStringBuilder postStringBuilder = OkHttpUtils
                .postString()
                .url("https://shop-api.example/api/v1/shop/index.aspx");
        ClearSearchRecordRequest clearSearchRecordRequest = new ClearSearchRecordRequest
                (2, "product_clearSearch",
                        new ClearSearchRecordRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey()
                ));
        String json = new Gson().toJson(clearSearchRecordRequest);
        postStringBuilder
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                        ClearSearchRecordResponse clearSearchRecordResponse
                                = JSONObject.parseObject(response,
                                ClearSearchRecordResponse.class);
                        ClearSearchRecordResponse.ResultBean clearSearchRecordResult
                                = clearSearchRecordResponse.getResult();
                        // The server's message is toasted on both success and failure. A missing
                        // result or data object throws, and that failure is only logged.
                        String status = clearSearchRecordResult.getStatus();
                        if ("success".equals(status)) {
                            ClearSearchRecordResponse.ResultBean.DataBean clearSearchRecordData
                                    = clearSearchRecordResult.getData();
                            ToastUtils.show(clearSearchRecordData.getMessage());
                        } else {
                            ToastUtils.show(clearSearchRecordResult.getData().getMessage());
                        }
                        } catch (Exception e) {
                            Log.i(TAG, "清除搜索历史 解析失败");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a screen that is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        //刷新购物车数量
        EventBus.getDefault().post(new MessageEvent("refresh_shopingCar_number"));
    }

    /**
     * 接收事件:显示历史搜索或关闭当前页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String message = event.getMessage();
        // Brings the history panel back and hides the results, but leaves the loaded results list
        // as it is.
        if ("show_history_hide_goods_list".equals(message)) {
            mLlHistoryAndHotSearch.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        }
        // The match is on this exact spelling, so any sender must use the same string for the
        // screen to close.
        if ("colse_history_hide_goods_list".equals(message)) {
            //关闭当前页面
            finish();
        }
    }

    /**
     * The history request is asynchronous, so the refreshFlowLayout call just after it usually
     * runs with mMyHistoryList still null and clears the layout. The response later calls it again
     * with real data.
     */
    private void initData() {
        //加载历史搜索和热门搜索
        requestSearchHistoryAndHotSearch();
        //初始化历史搜素flowlayout
        refreshFlowLayout();
        //初始化搜索商品lv和adapter
        initLvAndAdapter();
        //初始化刷新和加载
        initRefreshLayout();
    }

    //搜索历史 and 热门搜索
    private void requestSearchHistoryAndHotSearch() {
        SearchHistoryAndHotSearchRequest searchHistoryAndHotSearchRequest;
        PostStringBuilder postStringBuilder = OkHttpUtils
                .postString()
                .url(Constants.BABY_COUNTRY_BASE_URL);
        // Guests send an empty auth key in place of the user's, with the same method and request
        // id.
        if (MyApplication.getApplication().isLogin()) {
            searchHistoryAndHotSearchRequest = new SearchHistoryAndHotSearchRequest
                    (2, Constants.ACTION_CHILD_SEARCH_KEYWORD_HISTORY,
                            new SearchHistoryAndHotSearchRequest.ParamsBean(
                            MyApplication.getApplication().currentUser.getAuthKey()
                    ));
        } else {
            searchHistoryAndHotSearchRequest = new SearchHistoryAndHotSearchRequest(2,
                    Constants.ACTION_CHILD_SEARCH_KEYWORD_HISTORY,
                    new SearchHistoryAndHotSearchRequest.ParamsBean(""));
        }
        String json = new Gson().toJson(searchHistoryAndHotSearchRequest);
        postStringBuilder
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SearchHistoryAndHotSearchResponse searchHistoryAndHotSearchResponse
                                = null;
                        SearchHistoryAndHotSearchResponse.ResultBean
                                searchHistoryAndHotSearchResult = null;
                        String status = null;
                        try {
                            searchHistoryAndHotSearchResponse
                                    = JSONObject.parseObject(response,
                                    SearchHistoryAndHotSearchResponse.class);
                            searchHistoryAndHotSearchResult
                                    = searchHistoryAndHotSearchResponse.getResult();
                            status = searchHistoryAndHotSearchResult.getStatus();
                            // A null hot list or history list keeps the earlier value, and both
                            // layouts are redrawn on every success whether or not their list
                            // changed.
                            if ("success".equals(status)) {
                                if (searchHistoryAndHotSearchResult.getData().getHotList() != null) {
                                    mHotList = searchHistoryAndHotSearchResult.getData().getHotList();
                                }
                                refreshHotSearchFlowLayout();
                                if (searchHistoryAndHotSearchResult.getData().getMyList() != null) {
                                    mMyHistoryList
                                            = searchHistoryAndHotSearchResult.getData().getMyList();
                                }
                                refreshFlowLayout();
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "请求搜索历史和 热搜 解析失败");
                        }
                    }
                });
    }

    private void initLvAndAdapter() {
        // A vertical list whose adapter starts empty; results arrive later through setList.
        mRvGoods.setLayoutManager(new LinearLayoutManager
                (this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new SearchGoodsListAdapter2(this, new ArrayList<SearchGoodsByWordResponse2
                .ResultBean.DataBean.ProduclistBean.ListdataBean>());
        //初始化配置ItemDecoration
        MyDecoration myDecoration = new MyDecoration(this, 1,
                R.drawable.rv_divider);
        mRvGoods.addItemDecoration(myDecoration);
        mRvGoods.setAdapter(mAdapter);
        // Navigation depends on the item's action type. "url" with a non-empty appUrl opens
        // WebPageActivity. "product" with a non-empty targetId opens the product detail page. Any
        // other mix is ignored.
        mAdapter.setOnItemClickListener(new SearchGoodsListAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // An empty or null list means no results are loaded yet, so the click is ignored.
                if (mSearchKeywordGoodsList != null && mSearchKeywordGoodsList.size() > 0) {
                    SearchGoodsByWordResponse2.ResultBean.DataBean
                            .ProduclistBean.ListdataBean listdataBean =
                            mSearchKeywordGoodsList.get(position);
                    String pageId = mSearchKeywordGoodsList.get(position).getActionType();
                    String productId = mSearchKeywordGoodsList.get(position).getTargetId();
                    String goodsClassifyIntro = mSearchKeywordGoodsList.get(position).getAppUrl();
                    if ("url".equals(pageId) &&
                            goodsClassifyIntro != null && !"".equals(goodsClassifyIntro)) {
                        Intent intent = new Intent(ChildrenSearchGoodsActivity.this, WebPageActivity.class);
                        intent.putExtra("webUrl", goodsClassifyIntro);
                        startActivity(intent);
                    } else if ("product".equals(pageId) && productId != null && !"".equals
                            (productId)) {
                        Intent intent = new Intent(ChildrenSearchGoodsActivity.this,
                                ChildrenGoodsDetailTabScrollActivity.class);
                        intent.putExtra("productId", productId);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        // The add-to-cart button runs the same navigation as a row click, gated by
        // MultiClickUtil.isFastClick. A true result proceeds; otherwise a toast asks the user to
        // slow down.
        mAdapter.setOnItemClickAddShopCarListener(new SearchGoodsListAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only checks for null, not emptiness, before reading by position.
                if (mSearchKeywordGoodsList != null) {
                    if (MultiClickUtil.isFastClick()) {
                        String pageId = mSearchKeywordGoodsList.get(position).getActionType();
                        String productId = mSearchKeywordGoodsList.get(position).getTargetId();
                        String goodsClassifyIntro = mSearchKeywordGoodsList.get(position).getAppUrl();
                        if ("url".equals(pageId) &&
                                goodsClassifyIntro != null && !"".equals(goodsClassifyIntro)) {
                            Intent intent = new Intent(ChildrenSearchGoodsActivity.this,
                                    WebPageActivity.class);
                            intent.putExtra("webUrl", goodsClassifyIntro);
                            startActivity(intent);
                        } else if ("product".equals(pageId) && productId != null && !"".equals(productId)) {
                            Intent intent = new Intent(ChildrenSearchGoodsActivity.this,
                                    ChildrenGoodsDetailTabScrollActivity.class);
                            intent.putExtra("productId", productId);
                            startActivity(intent);
                        }
                    } else {
                        ToastUtils.show("亲,不要频繁点击哟~");
                    }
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
                // Re-runs the page-1 search with the trimmed text in the box, and does nothing
                // when the box is empty.
                if (!"".equals(mEtSearchLayout.getText().toString().trim())) {
                    reSearchGoods(mEtSearchLayout.getText().toString().trim());
                }
                // Stops the refresh spinner after one second, whether or not the search response
                // has arrived.
                refreshlayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Loads the next page for the trimmed text in the box, and skips when the box is
                // empty.
                if (!"".equals(mEtSearchLayout.getText().toString().trim())) {
                    loadMoreSearchGoods(mEtSearchLayout.getText().toString().trim());
                }
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    //初始化历史关键字标签并添加点击大事件
    private void refreshFlowLayout() {
        // One params object is shared by every tag added in this pass. The margins are raw pixels:
        // 20 on the left and top, 5 on the right and bottom.
        final ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                DensityUtil.dip2px(this, -2),
                DensityUtil.dip2px(this, -2));
        lp.leftMargin = 20;
        lp.rightMargin = 5;
        lp.topMargin = 20;
        lp.bottomMargin = 5;
        if (mMyHistoryList != null && mMyHistoryList.size() > 0) {
            // Clearing first means calling this again rebuilds the tags instead of adding them
            // twice.
            mFlowLayout.removeAllViews();//注意是打开重叠flowlayout控件，所以先移除所有再重新添加
            for (int i = 0; i < mMyHistoryList.size(); i++) {
                TextView tv = new TextView(this);
                tv.setText(mMyHistoryList.get(i).getKeyWords());
                tv.setTextColor(ContextCompat.getColor(this, R.color.search_goods_history_text_color));
                tv.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.search_history_textview_style));
                // Copied into a final local so each tag's listener captures its own keyword.
                final String name = mMyHistoryList.get(i).getKeyWords();
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a tag records it as searchWord, fills the box, starts a page-1
                        // search, and swaps the history panel for the results.
                        searchWord = name;
                        mEtSearchLayout.setText(name);
                        reSearchGoods(name);
                        mRefreshLayout.setVisibility(View.VISIBLE);
                        mLlHistoryAndHotSearch.setVisibility(View.GONE);
                    }
                });
                mFlowLayout.addView(tv, lp);
            }
            return;
        }
        // A null or empty history list leaves the layout with no tags.
        mFlowLayout.removeAllViews();
    }

    //初始化热门关键字标签并添加点击大事件
    private void refreshHotSearchFlowLayout() {
        final ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                DensityUtil.dip2px(this, -2),
                DensityUtil.dip2px(this, -2));
        lp.leftMargin = 20;
        lp.rightMargin = 5;
        lp.topMargin = 20;
        lp.bottomMargin = 5;
        // Same rebuild as for history, but drawn from mHotList with the hot-tag colour and
        // background.
        if (mHotList != null && mHotList.size() > 0) {
            mFlowLayoutHotSearch.removeAllViews();//注意是打开重叠flowlayout控件，所以先移除所有再重新添加
            for (int i = 0; i < mHotList.size(); i++) {
                TextView tv = new TextView(this);
                tv.setText(mHotList.get(i).getKeywords());
                tv.setTextColor(ContextCompat.getColor(this, R.color.text_search_goods_label_textcolor));
                tv.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.textview_style));
                final String name = mHotList.get(i).getKeywords();
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        searchWord = name;
                        mEtSearchLayout.setText(name);
                        reSearchGoods(name);
                        mRefreshLayout.setVisibility(View.VISIBLE);
                        mLlHistoryAndHotSearch.setVisibility(View.GONE);
                    }
                });
                mFlowLayoutHotSearch.addView(tv, lp);
            }
            return;
        }
        // A null or empty hot list leaves the hot-search layout with no tags.
        mFlowLayoutHotSearch.removeAllViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles a confirmed result from the suggestion screen; a cancelled return changes
        // nothing.
        if (requestCode == SEARCH_GOODS_REQUEST && resultCode == RESULT_OK) {
            if (data != null) {
                SearchKeywordResponse.ResultBean.SearchKeywordBean searchKeywordBean =
                        (SearchKeywordResponse.ResultBean.SearchKeywordBean) data.getSerializableExtra("searchKeywordBean");
                // A missing bean gives a null keyword, so the box and the panels stay as they
                // were.
                String searchKeyword = searchKeywordBean == null ? null : searchKeywordBean.getProductName();
                if (searchKeyword != null) {
                    mEtSearchLayout.setText(searchKeyword);
                    searchWord = searchKeyword.trim();
                }
                if (searchKeyword != null) {
                    mRefreshLayout.setVisibility(View.VISIBLE);
                    mLlHistoryAndHotSearch.setVisibility(View.GONE);
                }
                // Resets the page to 1 and starts a new search for the returned keyword.
                reSearchGoods(searchKeyword);
                // Adds the keyword to local history with blank other fields, so the tag shows
                // without a server round trip. This only happens once a history list has been
                // loaded or cleared; while the list is null nothing is added.
                if (mMyHistoryList != null) {
                    mMyHistoryList.add(new SearchHistoryAndHotSearchResponse.ResultBean
                            .DataBean.MySearchListBean
                            ("", searchKeyword, ""));
                }
                refreshFlowLayout();
                hideKeyboard();
            }
        }
    }

    //关键字搜索商品
    private void reSearchGoods(final String keyWord) {
        // Every fresh search starts again at page 1, which is what loadMoreSearchGoods counts up
        // from.
        mPage = 1;
        SearchGoodsByWordRequest searchGoodsByWordRequest;
        PostStringBuilder postStringBuilder = OkHttpUtils
                .postString()
                .url(Constants.BABY_COUNTRY_BASE_URL);
        if (MyApplication.getApplication().isLogin()) {
            // Params are keyword, page, page size 10, and the auth key; guests send an empty key
            // instead.
            searchGoodsByWordRequest = new SearchGoodsByWordRequest
                    (2, Constants.ACTION_CHILD_SEARCH_BY_NAME,
                            new SearchGoodsByWordRequest.ParamsBean(
                            keyWord, mPage, 10, MyApplication.getApplication().currentUser
                            .getAuthKey()));
        } else {
            searchGoodsByWordRequest = new SearchGoodsByWordRequest
                    (2, Constants.ACTION_CHILD_SEARCH_BY_NAME,
                            new SearchGoodsByWordRequest.ParamsBean(
                            keyWord, mPage, 10, ""));
        }
        String json = new Gson().toJson(searchGoodsByWordRequest);
        postStringBuilder
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            SearchGoodsByWordResponse2 searchGoodsByWordResponse
                                    = JSONObject.parseObject(response,
                                    SearchGoodsByWordResponse2.class);
                            SearchGoodsByWordResponse2.ResultBean searchGoodsByWordResult
                                    = searchGoodsByWordResponse.getResult();
                            String status = searchGoodsByWordResult.getStatus();
                            // A non-success status empties the results. A success with null
                            // listdata also empties them, while a null data or product-list object
                            // leaves the current results in place.
                            if ("success".equals(status)) {
                                //找到该关键字下所有商品
                                SearchGoodsByWordResponse2.ResultBean.DataBean searchGoodsByWordData
                                        = searchGoodsByWordResult.getData();
                                if (searchGoodsByWordData != null) {
                                    SearchGoodsByWordResponse2.ResultBean
                                            .DataBean.ProduclistBean searchGoodsByWordFList
                                            = searchGoodsByWordData.getProduclist();
                                    if (searchGoodsByWordFList != null) {
                                        List<SearchGoodsByWordResponse2.ResultBean
                                                .DataBean.ProduclistBean.ListdataBean> goodsListData
                                                = searchGoodsByWordFList.getListdata();
                                        if (goodsListData != null) {
                                            // The response's own list becomes the backing list,
                                            // and later load-more appends into this same object.
                                            mSearchKeywordGoodsList = goodsListData;
                                            mAdapter.setList(mSearchKeywordGoodsList);
                                            mAdapter.notifyDataSetChanged();
                                        } else {
                                            mSearchKeywordGoodsList = new ArrayList<>();
                                            mAdapter.setList(mSearchKeywordGoodsList);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                mSearchKeywordGoodsList = new ArrayList<>();
                                mAdapter.setList(mSearchKeywordGoodsList);
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "分词搜索解析失败");
                        }
                    }
                });
    }

    //关键字搜索商品,加载更多
    private void loadMoreSearchGoods(final String keyWord) {
        // Example: after a first search mPage is 1, so this sends page 2. If that request fails,
        // mPage goes back to 1 and the next attempt asks for page 2 again.
        mPage = mPage + 1;
        SearchGoodsByWordRequest searchGoodsByWordRequest;
        PostStringBuilder postStringBuilder = OkHttpUtils
                .postString()
                .url(Constants.BABY_COUNTRY_BASE_URL);
        if (MyApplication.getApplication().isLogin()) {
            searchGoodsByWordRequest = new SearchGoodsByWordRequest
                    (2, Constants.ACTION_CHILD_SEARCH_BY_NAME,
                            new SearchGoodsByWordRequest.ParamsBean(
                            keyWord, mPage, 10, MyApplication.getApplication().currentUser
                            .getAuthKey()));
        } else {
            searchGoodsByWordRequest = new SearchGoodsByWordRequest
                    (2, Constants.ACTION_CHILD_SEARCH_BY_NAME,
                            new SearchGoodsByWordRequest.ParamsBean(
                            keyWord, mPage, 10, ""));
        }
        String json = new Gson().toJson(searchGoodsByWordRequest);
        postStringBuilder
                .content(json)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Undoes the increment, so a network failure does not skip a page.
                        mPage = mPage - 1;
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            SearchGoodsByWordResponse2 searchGoodsByWordResponse
                                    = JSONObject.parseObject(response,
                                    SearchGoodsByWordResponse2.class);
                            SearchGoodsByWordResponse2.ResultBean searchGoodsByWordResult
                                    = searchGoodsByWordResponse.getResult();
                            String status = searchGoodsByWordResult.getStatus();
                            if ("success".equals(status)) {
                                //找到该关键字下所有商品
                                SearchGoodsByWordResponse2.ResultBean.DataBean searchGoodsByWordData
                                        = searchGoodsByWordResult.getData();
                                if (searchGoodsByWordData != null) {
                                    SearchGoodsByWordResponse2.ResultBean
                                            .DataBean.ProduclistBean searchGoodsByWordFList
                                            = searchGoodsByWordData.getProduclist();
                                    if (searchGoodsByWordFList != null) {
                                        List<SearchGoodsByWordResponse2.ResultBean
                                                .DataBean.ProduclistBean.ListdataBean> goodsListData
                                                = searchGoodsByWordFList.getListdata();
                                        // An empty page leaves both the list and the raised page
                                        // number unchanged, so the next load asks for the page
                                        // after it.
                                        if (goodsListData != null && goodsListData.size() > 0) {
                                            // Appends into the list the adapter already holds, so
                                            // the earlier results stay above the new ones.
                                            mSearchKeywordGoodsList.addAll(goodsListData);
                                            mAdapter.setList(mSearchKeywordGoodsList);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                // A non-success status rolls the page back so the same page can be
                                // asked for again.
                                mPage = mPage - 1;
                            }
                        } catch (Exception e) {
                            // Any exception while reading or appending also rolls the page back,
                            // including a results list that was never loaded.
                            mPage = mPage - 1;
                            Log.i(TAG, "分词搜索 加载更多 解析失败");
                        }
                    }
                });
    }
}
