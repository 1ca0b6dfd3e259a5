/*
 * Drives a product search screen that shows the user's search history and trending keywords as
 * tappable tags, then swaps them for a result list once a keyword is searched. Tapping the search
 * box opens a separate keyword-suggestion activity. The keyword it returns through
 * onActivityResult, or a tapped tag, flows into reSearchGoods, which posts a JSON request and
 * replaces the adapter's rows with the results. Every network call posts a Gson-built body to the
 * same endpoint, parses the reply with fastjson in the callback, and shows a toast on network
 * error. The fields mMyHistoryList, mHotList and mSearchKeywordGoodsList are the shared state read
 * by the tag builders and click handlers. An EventBus subscription made in onCreate lets events
 * switch back to the history view or close the screen.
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
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.SearchGoodsListAdapter2;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.AppendGoodsIntoShopingCarRequest;
import com.valdetix.nsy.model.AppendGoodsIntoShopingCarResponse;
import com.valdetix.nsy.model.ClearSearchRecordRequest;
import com.valdetix.nsy.model.ClearSearchRecordResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.SearchGoodsByWordRequest;
import com.valdetix.nsy.model.SearchGoodsByWordResponse2;
import com.valdetix.nsy.model.SearchHistoryAndHotSearchRequest;
import com.valdetix.nsy.model.SearchHistoryAndHotSearchResponse;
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
 * 搜索产品界面
 */
public class PlatformSearchGoodsActivity extends BaseActivity {
    /**
     * Search box. It never keeps focus here, because gaining focus launches the suggestion screen,
     * so it mostly displays the current keyword and supplies the text for pull-to-refresh.
     */
    private EditText mEtSearchLayout;
    private ImageView mIvDeleteHistoryIcon;
    private XCFlowLayout mFlowLayout;
    /**
     * History keywords behind mFlowLayout. The list is null until the server reply arrives,
     * replaced with an empty list when the clear icon is tapped, and appended to when a keyword
     * comes back from the suggestion screen.
     */
    private List<SearchHistoryAndHotSearchResponse.ResultBean.DataBean.MySearchListBean> mMyHistoryList;
    /**
     * Last searched keyword, set from a tapped tag or the suggestion screen's result. It is sent
     * back to that screen as "lastSearchWord" only when it is non-empty.
     */
    String searchWord = "";
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRvGoods;
    private SearchGoodsListAdapter2 mAdapter;
    /**
     * Request code that onActivityResult matches to recognise the suggestion screen's reply.
     */
    private int SEARCH_GOODS_REQUEST = 0X03;
    private LinearLayout mLlHistoryAndHotSearch;
    /**
     * Page index for the search request. reSearchGoods resets it to 1 and the load-more listener
     * never advances it, so only the first page is ever requested.
     */
    private int mPage;
    private XCFlowLayout mFlowLayoutHotSearch;
    private List<SearchHistoryAndHotSearchResponse.ResultBean.DataBean.HotListBean> mHotList;
    /**
     * Current result rows. Item and add-to-cart clicks index into it by adapter position, so it
     * has to be the same list last handed to the adapter.
     */
    private List<SearchGoodsByWordResponse2.ResultBean.DataBean.ProduclistBean.ListdataBean> mSearchKeywordGoodsList;
    private static final String TAG = "PlatformSearchGoodsActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_search_goods);
        //拿到输入框提示的搜索关键字
        String hotKeyword = getIntent().getStringExtra("hotKeyword");
        //搜索输入框
        EditText et_search_activity_search = (EditText) findViewById(R.id.et_search_activity_search);
        // A non-empty hotKeyword extra only sets the hint. The box text stays empty, so
        // pull-to-refresh does nothing until a real keyword has been filled in.
        if (hotKeyword != null && !"".equals(hotKeyword)) {
            et_search_activity_search.setHint("" + hotKeyword);
        }
        //返回按钮
        ImageView ivBackIcon = (ImageView) findViewById(R.id.iv_back_icon);
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //搜索输入框  主要为了获取焦点做跳转
        mEtSearchLayout = (EditText) findViewById(R.id.et_search_activity_search);
        // On gaining focus, the handler clears focus at once and opens the suggestion screen,
        // forwarding the hint keyword and, when present, the last searched word. Clearing focus
        // first lets the next tap trigger the listener again.
        mEtSearchLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mEtSearchLayout.clearFocus();
                    Intent intent = new Intent(PlatformSearchGoodsActivity.this, PlatformHomeSearchGoodsThinkWordListActivity.class);
                    intent.putExtra("hotKeyword", hotKeyword);
                    if (searchWord != null && !"".equals(searchWord)) {
                        intent.putExtra("lastSearchWord", searchWord);
                    }
                    // The reply comes back to onActivityResult under SEARCH_GOODS_REQUEST.
                    startActivityForResult(intent, SEARCH_GOODS_REQUEST);
                    overridePendingTransition(R.anim.welcome_fade_in, R.anim.welcome_fade_out);
                }
            }
        });

        //清空搜索记录按钮
        mIvDeleteHistoryIcon = (ImageView) findViewById(R.id.iv_delete_history_icon);
        mIvDeleteHistoryIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local list is emptied and the tags redrawn before any request. The tags
                // therefore disappear even for guests, who never reach the server call, and even
                // if the clear request later fails.
                mMyHistoryList = new ArrayList<>();
                refreshFlowLayout();
                if (MyApplication.getApplication().isLogin()) {
                    //请求清空我的搜索历史记录
                    requestClearUserSearchRecord();
                }
            }
        });
        mFlowLayout = (XCFlowLayout) findViewById(R.id.flowlayout);
        mFlowLayoutHotSearch = (XCFlowLayout) findViewById(R.id.flowlayout_hot_search);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_goods);
        mRvGoods = (RecyclerView) findViewById(R.id.rv_goods);
        mLlHistoryAndHotSearch = (LinearLayout) findViewById(R.id.ll_history_and_hot_search);
        // initData runs only after every view is looked up, because its helpers use mFlowLayout,
        // mRvGoods and mRefreshLayout straight away.
        initData();
        // Registered here and unregistered in onDestroy; this pairing is what delivers events to
        // onMessageEvent.
        EventBus.getDefault().register(this);
    }


    /**
     * 请求清空我的搜索历史记录
     */
    private void requestClearUserSearchRecord() {
        // Posts a clear-history request authorised by the logged-in user's auth key. Callers check
        // login first because currentUser is dereferenced here. Success and failure both toast the
        // server's message, and a reply that fails to parse is only logged.
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/shop/index.aspx");
        ClearSearchRecordRequest clearSearchRecordRequest = new ClearSearchRecordRequest(2, "product_clearSearch", new ClearSearchRecordRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), "5"));
        String contentStr = new Gson().toJson(clearSearchRecordRequest);
        postStringBuilder.content(contentStr).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    ClearSearchRecordResponse.ResultBean result = JSONObject.parseObject(response, ClearSearchRecordResponse.class).getResult();
                    if ("success".equals(result.getStatus())) {
                        ToastUtils.show(result.getData().getMessage());
                    } else {
                        ToastUtils.show(result.getData().getMessage());
                    }
                } catch (Exception e) {
                    Log.i(TAG, "清空搜索历史 解析失败");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unsubscribes before the superclass teardown so no later event reaches this screen. The
        // refresh_shopingCar_number event is posted afterwards, when this instance is no longer
        // registered, so only other subscribers receive it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        EventBus.getDefault().post(new MessageEvent("refresh_shopingCar_number"));
    }

    /**
     * Runs on the main thread because it changes view visibility. "show_history_hide_goods_list"
     * swaps the result list back out for the history and hot-search tags,
     * "colse_history_hide_goods_list" closes the screen, and any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String message = event.getMessage();
        if ("show_history_hide_goods_list".equals(message)) {
            mLlHistoryAndHotSearch.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        }
        if ("colse_history_hide_goods_list".equals(message)) {
            finish();
        }
    }


    /**
     * The history request is fired first but completes asynchronously. On first load the immediate
     * refreshFlowLayout call therefore sees a null list and just clears the tag layout; the real
     * tags are drawn when the reply arrives.
     */
    private void initData() {
        //请求搜索历史和热搜
        requestSearchHistoryAndHotSearch();
        //历史搜索记录
        refreshFlowLayout();
        //初始化Rvlist
        initLvAndAdapter();
        //初始化下拉刷新
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        // Pulling down re-runs the search with the trimmed box text when it is non-empty. The
        // refresh indicator closes after a 1000 ms delay whether or not the request has returned.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                if (!"".equals(mEtSearchLayout.getText().toString().trim())) {
                    reSearchGoods(mEtSearchLayout.getText().toString().trim());
                }
                refreshlayout.finishRefresh(1000);
            }
        });
        // Load-more sends no request and only closes its indicator after 1000 ms, so results stay
        // at the first page of 10.
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //上拉加载
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    private void initLvAndAdapter() {
        mRvGoods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with an empty list; reSearchGoods supplies the real rows later.
        mAdapter = new SearchGoodsListAdapter2(this, new ArrayList<SearchGoodsByWordResponse2.ResultBean.DataBean.ProduclistBean.ListdataBean>());
        //商品list分割线
        MyDecoration decoration = new MyDecoration(this, 1, R.drawable.rv_divider);
        mRvGoods.addItemDecoration(decoration);
        mRvGoods.setAdapter(mAdapter);
        //点击商品item
        mAdapter.setOnItemClickListener(new SearchGoodsListAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each row's actionType picks the target. "url" with a non-empty appUrl opens the
                // web page screen, "product" with a non-empty targetId opens product detail, and
                // any other combination is ignored. For example, a "product" row with an empty
                // targetId does nothing.
                if (mSearchKeywordGoodsList != null && mSearchKeywordGoodsList.size() > 0) {
                    SearchGoodsByWordResponse2.ResultBean.DataBean.ProduclistBean.ListdataBean listdataBean = mSearchKeywordGoodsList.get(position);

                    String actionType = mSearchKeywordGoodsList.get(position).getActionType();
                    String targetId = mSearchKeywordGoodsList.get(position).getTargetId();
                    String appUrl = mSearchKeywordGoodsList.get(position).getAppUrl();

                    if ("url".equals(actionType) && appUrl != null && !"".equals(appUrl)) {
                        //网址
                        Intent intent = new Intent(PlatformSearchGoodsActivity.this, WebPageActivity.class);
                        intent.putExtra("webUrl", appUrl);
                        startActivity(intent);
                    } else if ("product".equals(actionType) && targetId != null && !"".equals(targetId)) {
                        //产品
                        Intent intent = new Intent(PlatformSearchGoodsActivity.this, GoodsDetailTabScrollActivity.class);
                        intent.putExtra("productId", targetId);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        //点击加入购物车
        mAdapter.setOnItemClickAddShopCarListener(new SearchGoodsListAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mSearchKeywordGoodsList != null) {
                    // The add goes ahead only when MultiClickUtil.isFastClick() returns true.
                    // Otherwise a toast asks the user not to tap repeatedly.
                    if (MultiClickUtil.isFastClick()) {

                        String actionType = mSearchKeywordGoodsList.get(position).getActionType();
                        String targetId = mSearchKeywordGoodsList.get(position).getTargetId();
                        String appUrl = mSearchKeywordGoodsList.get(position).getAppUrl();

                        // Same dispatch as the row click, except that a "product" row is added to
                        // the cart instead of opening detail. The tapped view is passed along, but
                        // the request does not use it.
                        if ("url".equals(actionType) && appUrl != null && !"".equals(appUrl)) {
                            //网址
                            Intent intent = new Intent(PlatformSearchGoodsActivity.this, WebPageActivity.class);
                            intent.putExtra("webUrl", appUrl);
                            startActivity(intent);
                        } else if ("product".equals(actionType) && targetId != null && !"".equals(targetId)) {
                            //产品
                            requestAppendGoodsIntoShopingCar(targetId, view);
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


    /**
     * 请求搜索历史和热搜
     */
    private void requestSearchHistoryAndHotSearch() {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/shop/index.aspx");
        SearchHistoryAndHotSearchRequest searchHistoryAndHotSearchRequest = null;
        // Logged-in users send their auth key and guests send an empty one; every other field of
        // the request is the same.
        if (MyApplication.getApplication().isLogin()) {
            searchHistoryAndHotSearchRequest = new SearchHistoryAndHotSearchRequest(2, "product_searchKeyword", new SearchHistoryAndHotSearchRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), "5"));
        } else {
            searchHistoryAndHotSearchRequest = new SearchHistoryAndHotSearchRequest(2, "product_searchKeyword", new SearchHistoryAndHotSearchRequest.ParamsBean("", "5"));
        }
        String contentStr = new Gson().toJson(searchHistoryAndHotSearchRequest);
        postStringBuilder.content(contentStr).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    SearchHistoryAndHotSearchResponse.ResultBean result = JSONObject.parseObject(response, SearchHistoryAndHotSearchResponse.class).getResult();
                    // Each list is replaced only when the reply includes it, so a missing list
                    // keeps its previous contents, and both tag layouts are redrawn either way. A
                    // non-success status changes nothing. Any exception, such as a null result or
                    // data, is logged and leaves the screen as it was.
                    if ("success".equals(result.getStatus())) {
                        //热搜
                        if (result.getData().getHotList() != null) {
                            mHotList = result.getData().getHotList();
                        }
                        refreshHotSearchFlowLayout();
                        //历史记录
                        if (result.getData().getMyList() != null) {
                            mMyHistoryList = result.getData().getMyList();
                        }
                        refreshFlowLayout();
                    }
                } catch (Exception e) {
                    Log.i(TAG, "请求搜索历史和 热搜 解析失败");
                }
            }
        });
    }

    /**
     * 请求加入购物车
     */
    private void requestAppendGoodsIntoShopingCar(String productId, View goodsImageView) {
        // Guests are sent to the login screen instead, since the request needs currentUser's auth
        // key.
        if (!MyApplication.getApplication().isLogin()) {
            ToastUtils.show("请登录");
            startActivity(new Intent(PlatformSearchGoodsActivity.this, LoginActivity.class));
            return;
        }
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/shop/index.aspx");
        AppendGoodsIntoShopingCarRequest appendGoodsIntoShopingCarRequest = new AppendGoodsIntoShopingCarRequest(2, "shoppingcart_append", new AppendGoodsIntoShopingCarRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), productId, "1"));
        String contentStr = new Gson().toJson(appendGoodsIntoShopingCarRequest);
        postStringBuilder.content(contentStr).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // Both statuses toast the server's message. A parse failure is swallowed with no
                // log and no toast.
                try {
                    AppendGoodsIntoShopingCarResponse.ResultBean result = JSONObject.parseObject(response, AppendGoodsIntoShopingCarResponse.class).getResult();
                    if ("success".equals(result.getStatus())) {
                        ToastUtils.show(result.getData().getMessage());
                    } else {
                        ToastUtils.show(result.getData().getMessage());
                    }
                } catch (Exception e) {
                }

            }
        });
    }


    /**
     * 页面历史记录
     */
    private void refreshFlowLayout() {
        //搜索历史记录Flow布局用参数
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(DensityUtil.dip2px(this, ViewGroup.LayoutParams.WRAP_CONTENT), DensityUtil.dip2px(this, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Margins are raw pixel values, as MarginLayoutParams expects. Every tag in the loop gets
        // 20 px on the left and top and 5 px on the right and bottom.
        lp.leftMargin = 20; //左边距20
        lp.rightMargin = 5;
        lp.topMargin = 20;
        lp.bottomMargin = 5;
        // A null or empty list just clears the layout. Otherwise existing tags are removed first,
        // so redraws never duplicate them, and one TextView is built per keyword in list order.
        if (mMyHistoryList != null && mMyHistoryList.size() > 0) {
            mFlowLayout.removeAllViews();
            for (int i = 0; mMyHistoryList != null && i < mMyHistoryList.size(); i++) {
                final TextView view = new TextView(this);
                view.setText(mMyHistoryList.get(i).getKeyWords());
                //为TextView设置文字颜色和背景
                view.setTextColor(ContextCompat.getColor(this, R.color.search_goods_history_text_color));
                view.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_history_textview_style));
                // Each keyword is held in a final local so every tag's listener searches its own
                // word. A tap stores it as searchWord, shows it in the box, runs the search, and
                // swaps the history panel for the result list.
                final String name = mMyHistoryList.get(i).getKeyWords();
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        searchWord = name;
                        mEtSearchLayout.setText(name);
                        reSearchGoods(name);
                        mRefreshLayout.setVisibility(View.VISIBLE);
                        mLlHistoryAndHotSearch.setVisibility(View.GONE);
                    }
                });
                mFlowLayout.addView(view, lp);
            }
        } else {
            mFlowLayout.removeAllViews();
        }
    }

    /**
     * 页面热搜记录
     */
    private void refreshHotSearchFlowLayout() {
        //热搜Flow布局用参数
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(DensityUtil.dip2px(this, ViewGroup.LayoutParams.WRAP_CONTENT), DensityUtil.dip2px(this, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Built the same way as the history tags but from mHotList, using getKeywords and the
        // hot-search colour and background. A tap runs the same search-and-swap steps.
        lp.leftMargin = 20; //左边距20
        lp.rightMargin = 5;
        lp.topMargin = 20;
        lp.bottomMargin = 5;
        if (mHotList != null && mHotList.size() > 0) {
            mFlowLayoutHotSearch.removeAllViews();
            for (int i = 0; mHotList != null && i < mHotList.size(); i++) {
                final TextView view = new TextView(this);
                view.setText(mHotList.get(i).getKeywords());
                view.setTextColor(ContextCompat.getColor(this, R.color.text_search_goods_label_textcolor));
                view.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_style));
                final String name = mHotList.get(i).getKeywords();
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        searchWord = name;
                        mEtSearchLayout.setText(name);
                        reSearchGoods(name);
                        mRefreshLayout.setVisibility(View.VISIBLE);
                        mLlHistoryAndHotSearch.setVisibility(View.GONE);
                    }
                });
                mFlowLayoutHotSearch.addView(view, lp);
            }
        } else {
            mFlowLayoutHotSearch.removeAllViews();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the suggestion screen with non-null data is handled. A non-null
        // keyword is shown in the box, stored trimmed in searchWord, and switches the view from
        // the tags to the result list.
        if (requestCode == SEARCH_GOODS_REQUEST && resultCode == RESULT_OK) {
            if (data != null) {
                String searchKeywordBean = data.getStringExtra("searchKeywordBean");
                if (searchKeywordBean != null) {
                    mEtSearchLayout.setText(searchKeywordBean);
                    searchWord = searchKeywordBean.trim();
                }
                if (searchKeywordBean != null) {
                    mRefreshLayout.setVisibility(View.VISIBLE);
                    mLlHistoryAndHotSearch.setVisibility(View.GONE);
                }
                // The search uses the keyword as returned, while searchWord keeps the trimmed
                // form. For example, " tea " is searched with its spaces but is later forwarded as
                // "tea".
                reSearchGoods(searchKeywordBean);
                //更新历史记录
                if (mMyHistoryList != null) {
                    mMyHistoryList.add(new SearchHistoryAndHotSearchResponse.ResultBean.DataBean.MySearchListBean("", searchKeywordBean, ""));
                }
                refreshFlowLayout();
                //收起键盘
                hideKeyboard();
            }
        }
    }

    /**
     * 搜索商品，从第1页开始，每页10条
     */
    private void reSearchGoods(String searchWord) {
        // The parameter shadows the searchWord field, and only the argument is sent. The page is
        // forced to 1 with a fixed size of 10. Guests send an empty auth key.
        mPage = 1;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/shop/index.aspx");
        SearchGoodsByWordRequest searchGoodsByWordRequest = null;
        if (MyApplication.getApplication().isLogin()) {
            searchGoodsByWordRequest = new SearchGoodsByWordRequest(2, "homeIndex_searchresult", new SearchGoodsByWordRequest.ParamsBean(searchWord, mPage, 10, MyApplication.getApplication().currentUser.getAuthKey()));
        } else {
            searchGoodsByWordRequest = new SearchGoodsByWordRequest(2, "homeIndex_searchresult", new SearchGoodsByWordRequest.ParamsBean(searchWord, mPage, 10, ""));
        }
        String contentStr = new Gson().toJson(searchGoodsByWordRequest);
        postStringBuilder.content(contentStr).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    SearchGoodsByWordResponse2.ResultBean result = JSONObject.parseObject(response, SearchGoodsByWordResponse2.class).getResult();
                    // On success, the returned rows replace mSearchKeywordGoodsList and the
                    // adapter's list, and a missing listdata becomes an empty list. A non-success
                    // status also empties the results. A success whose data or produclist is
                    // missing leaves the old results on screen.
                    if ("success".equals(result.getStatus())) {
                        SearchGoodsByWordResponse2.ResultBean.DataBean data = result.getData();
                        if (data != null) {
                            SearchGoodsByWordResponse2.ResultBean.DataBean.ProduclistBean produclist = data.getProduclist();
                            if (produclist != null) {
                                List<SearchGoodsByWordResponse2.ResultBean.DataBean.ProduclistBean.ListdataBean> listdata = produclist.getListdata();
                                if (listdata != null) {
                                    mSearchKeywordGoodsList = listdata;
                                    mAdapter.setList(mSearchKeywordGoodsList);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    //当搜索结果为空的时候
                                    mSearchKeywordGoodsList = new ArrayList<>();
                                    mAdapter.setList(mSearchKeywordGoodsList);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } else {
                        //清空原来的
                        mSearchKeywordGoodsList = new ArrayList<>();
                        mAdapter.setList(mSearchKeywordGoodsList);
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // A reply that cannot be parsed is only logged, and the previous results stay
                    // visible.
                    Log.i(TAG, "分词搜索解析失败");
                }
            }
        });
    }

}
