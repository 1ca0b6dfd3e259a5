/*
 * Drives a building search screen: on start it fetches the user's search history and hot keywords
 * with a JSON POST and shows each keyword as a tappable tag in one of two flow layouts, above a
 * refreshable result list. Tapping the search box opens a separate suggestion screen, and the
 * keyword it returns, or a tapped tag, goes to reSearch. reSearch resets paging to page 1 and
 * replaces the results, while a pull-up calls loadMoreSearch, which advances mPage and appends.
 * Network callbacks and click handlers all read and change the shared fields for history, hot
 * words, results and page. EventBus messages can bring back the history panel or close the screen,
 * so the registration in onCreate is paired with unregistration in onDestroy.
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.SearchBuildingListAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.ClearSearchRecordRequest;
import com.valdetix.nsy.model.ClearSearchRecordResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.SearchBuildingByWordRequest;
import com.valdetix.nsy.model.SearchBuildingByWordResponse;
import com.valdetix.nsy.model.SearchBuildingHistoryAndHotWordRequest;
import com.valdetix.nsy.model.SearchBuildingHistoryAndHotWordResponse;
import com.valdetix.nsy.model.SearchBuildingThinkResponse;
import com.valdetix.nsy.utils.DensityUtil;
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

public class SearchBuildingForSellActivity extends BaseActivity {

    private static final String TAG = "SearchBuildingForRentActivity";
    private EditText mEtSearchLayout;
    private ImageView mIvDeleteHistoryIcon;
    private RecyclerView mRvBuilding;
    private SearchBuildingListAdapter mAdapter;
    private XCFlowLayout mFlowLayout;
    private XCFlowLayout mFlowLayoutHotSearch;
    /**
     * Local copy of the history keywords. It stays null until the first successful response or a
     * clear. A server response replaces it whole, and a keyword returned from the suggestion
     * screen is appended to it.
     */
    private List<SearchBuildingHistoryAndHotWordResponse.ResultBean.DataBean.MyListBean> mMyHistoryList;
    private List<SearchBuildingHistoryAndHotWordResponse.ResultBean.DataBean.HotListBean> mHotList;
    private LinearLayout mLlHistoryAndHotSearch;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Holds the last page requested. reSearch sets it to 1, and loadMoreSearch raises it before
     * sending and lowers it again on a network error or a non-success status, so the same page is
     * asked for on the next pull.
     */
    private int mPage;//加载更多时候的页码
    /**
     * The list last handed to the adapter. The item click handler looks entries up here by adapter
     * position, so it must be the same list the adapter shows.
     */
    private List<SearchBuildingByWordResponse.ResultBean.DataBean.SearchResultBean> mSearchKeywordBuildingList;
    /**
     * Request code that matches the suggestion screen's result to the check in onActivityResult.
     */
    private int SEARCH_GOODS_REQUEST = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_building);

        findViewById(R.id.iv_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mEtSearchLayout = findViewById(R.id.et_search_activity_search);
        // The search box is never typed into here. Focus is cleared at once and the suggestion
        // screen is started for a result, so typing happens there and the chosen keyword comes
        // back through onActivityResult.
        mEtSearchLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mEtSearchLayout.clearFocus();
                    Intent intent = new Intent(SearchBuildingForSellActivity.this, SearchBuildingThinkWordListForSellActivity.class);
                    SearchBuildingForSellActivity.this.startActivityForResult(intent, SEARCH_GOODS_REQUEST);
                    overridePendingTransition(R.anim.welcome_fade_in, R.anim.welcome_fade_out);
                }
            }
        });
        mIvDeleteHistoryIcon = findViewById(R.id.iv_delete_history_icon);
        mIvDeleteHistoryIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tags are cleared locally first so they disappear at once, even for
                // logged-out users, for whom no server call is made.
                mMyHistoryList = new ArrayList<>();
                refreshFlowLayout();
                if (MyApplication.getApplication().isLogin()) {
                    requestClearUserSearchRecord();
                }
            }
        });
        mFlowLayout = findViewById(R.id.flowlayout);//历史流布局
        mFlowLayoutHotSearch = findViewById(R.id.flowlayout_hot_search);//热搜
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRvBuilding = findViewById(R.id.rv_building);
        mLlHistoryAndHotSearch = findViewById(R.id.ll_history_and_hot_search);
        // Runs after every view lookup above, because its helpers use mFlowLayout, mRvBuilding and
        // mRefreshLayout.
        initData();
        EventBus.getDefault().register(this);
    }

    /**
     * 请求清空搜索记录的网络请求
     */
    private void requestClearUserSearchRecord() {
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.housing-portal.example/api/v1/house/index.aspx");
        // Reads currentUser's auth key, so it is only reached through the logged-in check in the
        // delete icon's handler.
        ClearSearchRecordRequest request = new ClearSearchRecordRequest(2, "buildinghome_clearSearch", new ClearSearchRecordRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        String postBody = new Gson().toJson(request);
        builder.content(postBody);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // The server's message is shown as a toast whether the status is success or
                    // not. A parse failure, or a missing result or data object, throws into the
                    // catch block and is only logged.
                    ClearSearchRecordResponse responseBean = JSONObject.parseObject(response, ClearSearchRecordResponse.class);
                    ClearSearchRecordResponse.ResultBean resultBean = responseBean.getResult();
                    if ("success".equals(resultBean.getStatus())) {
                        ToastUtils.show(resultBean.getData().getMessage());
                    } else {
                        ToastUtils.show(resultBean.getData().getMessage());
                    }
                } catch (Exception e) {
                    Log.i(TAG, "清空搜索记录 解析失败");
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        // Unregistering here ends event delivery to this instance; it mirrors the register call at
        // the end of onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String eventMessage = event.getMessage();
        // Switches back to the history and hot-word panel and hides the result list, the reverse
        // of what a tag tap does.
        if ("show_history_hide_goods_list".equals(eventMessage)) {
            mLlHistoryAndHotSearch.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        }
        // Closes the screen. The message text must match the sender's string exactly as spelled
        // here.
        if ("colse_history_hide_goods_list".equals(eventMessage)) {
            finish();
        }
    }

    /**
     * The request is asynchronous, so the refreshFlowLayout call right after it still sees
     * mMyHistoryList as null on first start and just empties the history layout. The response
     * calls it again once data arrives.
     */
    private void initData() {
        requestSearchHistoryAndHotSearch();
        refreshFlowLayout();
        initLvAndAdapter();
        initRefreshLayout();
    }

    /**
     * 请求搜索历史和热搜
     */
    private void requestSearchHistoryAndHotSearch() {
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.housing-portal.example/api/v1/house/index.aspx");

        SearchBuildingHistoryAndHotWordRequest request;
        // Logged-in users send their auth key. Everyone else sends an empty key with the same
        // action name.
        if (MyApplication.getApplication().isLogin()) {
            request = new SearchBuildingHistoryAndHotWordRequest(2, "buildinghome_searchKeyword", new SearchBuildingHistoryAndHotWordRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        } else {
            request = new SearchBuildingHistoryAndHotWordRequest(2, "buildinghome_searchKeyword", new SearchBuildingHistoryAndHotWordRequest.ParamsBean(""));
        }
        String postBody = new Gson().toJson(request);
        builder.content(postBody);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    SearchBuildingHistoryAndHotWordResponse responseBean = JSONObject.parseObject(response, SearchBuildingHistoryAndHotWordResponse.class);
                    SearchBuildingHistoryAndHotWordResponse.ResultBean resultBean = responseBean.getResult();
                    if ("success".equals(resultBean.getStatus())) {
                        // Each list is assigned right before the refresh method that reads it, hot
                        // words first and history second.
                        mHotList = resultBean.getData().getHotList();
                        refreshHotSearchFlowLayout();
                        mMyHistoryList = resultBean.getData().getMyList();
                        refreshFlowLayout();
                    }
                } catch (Exception e) {
                    Log.i(TAG, "搜索楼盘 请求搜索历史和 热搜 解析失败");
                }
            }
        });
    }

    /**
     * 初始化lv和adapter
     */
    private void initLvAndAdapter() {
        mRvBuilding.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts with an empty list. Results only arrive when reSearch calls setList.
        mAdapter = new SearchBuildingListAdapter(this, new ArrayList<>());
        mRvBuilding.addItemDecoration(new MyDecoration(this, DividerItemDecoration.VERTICAL, R.drawable.rv_divider));
        mRvBuilding.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new SearchBuildingListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // infoType picks one of three detail screens: "1", "2" or "3". Each is given
                // targetId as the "houseId" extra. A null field or any other infoType opens
                // nothing.
                SearchBuildingByWordResponse.ResultBean.DataBean.SearchResultBean bean = mSearchKeywordBuildingList.get(position);
                if (bean != null) {
                    String infoType = bean.getInfoType();
                    String targetId = bean.getTargetId();
                    Log.i(TAG, "infoType: " + infoType + " targetId: " + targetId);
                    if (bean != null && infoType != null && targetId != null) {
                        if ("1".equals(infoType)) {
                            Intent intent = new Intent(SearchBuildingForSellActivity.this, QualityNiceHouseBuildingDetailForRentActivity.class);
                            intent.putExtra("houseId", targetId);
                            startActivity(intent);
                        } else if ("2".equals(infoType)) {
                            Intent intent = new Intent(SearchBuildingForSellActivity.this, QualityNiceHouseBuildingDetailForSellActivity.class);
                            intent.putExtra("houseId", targetId);
                            startActivity(intent);
                        } else if ("3".equals(infoType)) {
                            Intent intent = new Intent(SearchBuildingForSellActivity.this, QualityNiceHouseBuildingDetailActivity.class);
                            intent.putExtra("houseId", targetId);
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Both pull gestures act only when the trimmed search text is not blank, and that
                // text is the keyword. finishRefresh(1000) ends the animation after a delay
                // whatever the request's outcome.
                if (!"".equals(mEtSearchLayout.getText().toString().trim())) {
                    reSearch(mEtSearchLayout.getText().toString().trim());
                }
                refreshlayout.finishRefresh(1000);
            }
        });
        // Pulling up loads the next page for the current box text. finishLoadmore(1000) likewise
        // ends the animation on a timer, not when the response arrives.
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (!"".equals(mEtSearchLayout.getText().toString().trim())) {
                    loadMoreSearch(mEtSearchLayout.getText().toString().trim());
                }
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    /**
     * 刷新流布局
     */
    private void refreshFlowLayout() {
        // One layout-params object is shared by every tag added in the loop. The margins are raw
        // pixel values: 20 on the left and top, 5 on the right and bottom.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(DensityUtil.dip2px(this, -2), DensityUtil.dip2px(this, -2));
        lp.leftMargin = 20;
        lp.rightMargin = 5;
        lp.topMargin = 20;
        lp.bottomMargin = 5;
        // A null or empty list simply empties the layout. Otherwise the old tags are removed and
        // one TextView is built per keyword, in list order.
        if (mMyHistoryList != null && mMyHistoryList.size() > 0) {
            mFlowLayout.removeAllViews();
            for (int i = 0; mMyHistoryList != null && i < mMyHistoryList.size(); i++) {
                TextView view = new TextView(this);
                view.setText(mMyHistoryList.get(i).getKeywords());
                view.setTextColor(ContextCompat.getColor(SearchBuildingForSellActivity.this, R.color.search_goods_history_text_color));
                view.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_history_textview_style));
                // Each tag's keyword is copied into a final local so that every click listener
                // searches its own tag's text.
                final String name = mMyHistoryList.get(i).getKeywords();
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tag fills the box so refresh and load-more reuse the keyword.
                        // It then starts a fresh search and swaps the history panel for the result
                        // list.
                        mEtSearchLayout.setText(name);
                        reSearch(name);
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
     * 刷新热搜的流布局
     */
    private void refreshHotSearchFlowLayout() {
        // Builds the hot-word tags the same way as the history tags, differing only in text color
        // and background drawable.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(DensityUtil.dip2px(this, -2), DensityUtil.dip2px(this, -2));
        lp.leftMargin = 20;
        lp.rightMargin = 5;
        lp.topMargin = 20;
        lp.bottomMargin = 5;
        if (mHotList != null && mHotList.size() > 0) {
            mFlowLayoutHotSearch.removeAllViews();
            for (int i = 0; mHotList != null && i < mHotList.size(); i++) {
                TextView view = new TextView(this);
                view.setText(mHotList.get(i).getKeywords());
                view.setTextColor(ContextCompat.getColor(SearchBuildingForSellActivity.this, R.color.text_search_goods_label_textcolor));
                view.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_style));
                final String name = mHotList.get(i).getKeywords();
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mEtSearchLayout.setText(name);
                        reSearch(name);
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
        // Reacts only to the suggestion screen's request code when it returns RESULT_OK with data.
        // A cancelled or empty return leaves the screen unchanged.
        if (requestCode == SEARCH_GOODS_REQUEST && resultCode == RESULT_OK && data != null) {//从联想词过来
            SearchBuildingThinkResponse.ResultBean.DataBean goodsKeywordBean = (SearchBuildingThinkResponse.ResultBean.DataBean) data.getSerializableExtra("searchKeywordBean");
            // A result without the "searchKeywordBean" extra ends handling here, before any view
            // or list changes.
            if (goodsKeywordBean == null) {
                return;
            }
            if (goodsKeywordBean.getTargetName() != null) {
                mEtSearchLayout.setText(goodsKeywordBean.getTargetName());
            }
            if (goodsKeywordBean != null) {
                mRefreshLayout.setVisibility(View.VISIBLE);
                mLlHistoryAndHotSearch.setVisibility(View.GONE);
            }
            // Searches the returned target name and then records it in the history tags.
            reSearch(goodsKeywordBean.getTargetName());
            //更新历史
            if (mMyHistoryList == null) {
                mMyHistoryList = new ArrayList<>();
            }
            // The keyword is appended to the end of the local list with an empty second field.
            // Nothing checks for duplicates, so picking the same keyword twice shows two tags
            // until the next server refresh.
            mMyHistoryList.add(new SearchBuildingHistoryAndHotWordResponse.ResultBean.DataBean.MyListBean(goodsKeywordBean.getTargetName(), ""));
            refreshFlowLayout();
            hideKeyboard();
        }
    }

    /**
     * 搜索网络请求
     *
     * @param keyWord
     */
    private void reSearch(String keyWord) {
        // Resetting to 1 means the next load-more asks for page 2 of this keyword.
        mPage = 1;//重新搜索重置page为1
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.housing-portal.example/api/v1/house/index.aspx");
        SearchBuildingByWordRequest request;
        if (MyApplication.getApplication().isLogin()) {
            // The request carries the auth key (or an empty key when logged out), the page, a page
            // size of "10", the keyword and a fixed "2".
            request = new SearchBuildingByWordRequest(2, "buildinghome_searchlist", new SearchBuildingByWordRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mPage, "10", keyWord, "2"));
        } else {
            request = new SearchBuildingByWordRequest(2, "buildinghome_searchlist", new SearchBuildingByWordRequest.ParamsBean("", mPage, "10", keyWord, "2"));
        }
        String postBody = new Gson().toJson(request);
        builder.content(postBody);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "搜索接口response: " + response);
                try {
                    SearchBuildingByWordResponse responseBean = JSONObject.parseObject(response, SearchBuildingByWordResponse.class);
                    SearchBuildingByWordResponse.ResultBean resultBean = responseBean.getResult();
                    // On success the result list is replaced whole. Any other status replaces it
                    // with an empty list, so the last keyword's results disappear. A network error
                    // goes to onError and leaves the old list showing.
                    if ("success".equals(resultBean.getStatus())) {
                        mSearchKeywordBuildingList = resultBean.getData().getSearchResult();
                        mAdapter.setList(mSearchKeywordBuildingList);
                        mAdapter.notifyDataSetChanged();
                    } else {//重置list
                        mSearchKeywordBuildingList = new ArrayList<>();
                        mAdapter.setList(mSearchKeywordBuildingList);
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    Log.i(TAG, "分词搜索解析失败");
                }
            }
        });
    }

    /**
     * 加载更多搜索
     *
     * @param keyWord
     */
    private void loadMoreSearch(String keyWord) {
        // Worked example: after reSearch, mPage is 1, so the first pull sends 2. If that fails on
        // the network or returns a non-success status, mPage drops back to 1, and the next pull
        // sends 2 again.
        mPage++;
        PostStringBuilder builder = OkHttpUtils.postString().url("https://www.housing-portal.example/api/v1/house/index.aspx");
        SearchBuildingByWordRequest request;
        if (MyApplication.getApplication().isLogin()) {
            request = new SearchBuildingByWordRequest(2, "buildinghome_searchlist", new SearchBuildingByWordRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mPage, "10", keyWord, "2"));
        } else {
            request = new SearchBuildingByWordRequest(2, "buildinghome_searchlist", new SearchBuildingByWordRequest.ParamsBean("", mPage, "10", keyWord, "2"));
        }
        String postBody = new Gson().toJson(request);
        builder.content(postBody);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mPage--;
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    SearchBuildingByWordResponse responseBean = JSONObject.parseObject(response, SearchBuildingByWordResponse.class);
                    SearchBuildingByWordResponse.ResultBean resultBean = responseBean.getResult();
                    if ("success".equals(resultBean.getStatus())) {
                        // New results are appended in place to the list the adapter already holds.
                        // setList and notifyDataSetChanged then redraw the whole list.
                        mSearchKeywordBuildingList.addAll(resultBean.getData().getSearchResult());
                        mAdapter.setList(mSearchKeywordBuildingList);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mPage--;
                    }
                } catch (Exception e) {
                    Log.i(TAG, "分词搜索 加载更多 解析失败");
                }
            }
        });
    }

}
