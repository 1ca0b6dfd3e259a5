/*
 * Runs a building search screen for rent and sale listings. It first shows the user's search
 * history and the hot keywords as tappable tags, then switches to a paged result list. Focusing
 * the search box opens a suggestion screen, and the keyword chosen there comes back through
 * onActivityResult. That keyword, or a tapped history or hot tag, goes to reSearch, which starts
 * at page 1 and replaces the list; pull-up calls loadMoreSearch, which appends the next page.
 * Every request posts a Gson-built JSON body to one endpoint, chosen by action name, and reads the
 * reply with fastjson. EventBus messages can bring back the history panel or close the screen.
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

public class SearchBuildingForRentAndSellActivity extends BaseActivity {
    /**
     * Tag used by every Log.i call in this activity.
     */
    private static final String TAG = "SearchBuildingForRentAndSellActivity";
    private EditText mEtSearchLayout;
    private XCFlowLayout mFlowLayout;
    private XCFlowLayout mFlowLayoutHotSearch;
    /**
     * History keywords drawn into mFlowLayout. Null until the history request succeeds, replaced
     * by an empty list when the user clears history, and appended to when a suggestion comes back.
     */
    private List<SearchBuildingHistoryAndHotWordResponse.ResultBean.DataBean.MyListBean> mMyHistoryList;
    /**
     * Hot keywords drawn into mFlowLayoutHotSearch; set only from a successful history-and-hot
     * reply.
     */
    private List<SearchBuildingHistoryAndHotWordResponse.ResultBean.DataBean.HotListBean> mHotList;
    private LinearLayout mLlHistoryAndHotSearch;
    /**
     * Request code that onActivityResult matches to pick out the suggestion screen's reply.
     */
    private int SEARCH_GOODS_REQUEST = 3;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRvBuilding;
    /**
     * Current result rows. The same list object is handed to the adapter, so item clicks index
     * into it by adapter position; reSearch replaces it and loadMoreSearch appends to it.
     */
    private List<SearchBuildingByWordResponse.ResultBean.DataBean.SearchResultBean> mSearchKeywordBuildingList;
    private SearchBuildingListAdapter mAdapter;
    /**
     * Page number sent with each search request: reSearch sets it to 1, and loadMoreSearch raises
     * it before sending and lowers it again when that page fails.
     */
    private int mPage;
    private ImageView mIvDeleteHistoryIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_building);
        //返回icon
        ImageView ivBackIcon = (ImageView) findViewById(R.id.iv_back_icon);
        //返回
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //搜索框
        mEtSearchLayout = (EditText) findViewById(R.id.et_search_activity_search);
        // The box acts as a button and is never typed into here. On gaining focus it drops focus
        // at once, so a later touch raises a new focus gain and can open the suggestion screen
        // again, and it then starts that screen for a result.
        mEtSearchLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    mEtSearchLayout.clearFocus();
                    Intent detailIntent = new Intent(SearchBuildingForRentAndSellActivity.this, SearchBuildingThinkWordListForRentAndSellActivity.class);
                    startActivityForResult(detailIntent, SEARCH_GOODS_REQUEST);
                    overridePendingTransition(R.anim.welcome_fade_in, R.anim.welcome_fade_out);
                }
            }
        });
        //清空历史
        mIvDeleteHistoryIcon = (ImageView) findViewById(R.id.iv_delete_history_icon);
        mIvDeleteHistoryIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Local history is emptied first, so the tags disappear for every user. Only a
                // logged-in user also has the server copy cleared, because that request needs the
                // user's auth key.
                mMyHistoryList = new ArrayList<>();
                refreshFlowLayout();

                if (MyApplication.getApplication().isLogin()) {
                    requestClearUserSearchRecord();
                }
            }
        });
        //用简单的FlowLayout显示搜索历史
        mFlowLayout = (XCFlowLayout) findViewById(R.id.flowlayout);
        //用简单的FlowLayout显示热门搜索
        mFlowLayoutHotSearch = (XCFlowLayout) findViewById(R.id.flowlayout_hot_search);

        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        mRvBuilding = (RecyclerView) findViewById(R.id.rv_building);

        //历史和热门Layout
        mLlHistoryAndHotSearch = (LinearLayout) findViewById(R.id.ll_history_and_hot_search);

        // Must run after every findViewById above, because initData touches the flow layouts, the
        // RecyclerView and the refresh layout.
        initData();

        // Pairs with the unregister in onDestroy; between the two, onMessageEvent receives
        // MessageEvent posts.
        EventBus.getDefault().register(this);
    }

    /**
     * Posts the clear-history action with the current user's auth key. The only caller here
     * invokes it inside an isLogin check, and the key is read from currentUser without a null
     * check.
     */
    private void requestClearUserSearchRecord() {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://www.house-api.example/api/v1/house/index.aspx");
        // Version 2 and the action name pick the operation on the shared endpoint; the params
        // carry only the auth key.
        ClearSearchRecordRequest request = new ClearSearchRecordRequest(2, "buildinghome_clearSearch", new ClearSearchRecordRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        String jsonStr = new Gson().toJson(request);

        postStringBuilder.content(jsonStr);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast; the tags cleared locally stay
                        // cleared.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Success and failure both show the server's message. A reply without a
                        // result or data is caught and logged, like the other requests here.
                        try {
                            ClearSearchRecordResponse clearSearchRecordResponse = JSONObject.parseObject(response, ClearSearchRecordResponse.class);
                            ClearSearchRecordResponse.ResultBean result = clearSearchRecordResponse.getResult();

                            if ("success".equals(result.getStatus())) { //有结果返回
                                ToastUtils.show(result.getData().getMessage());
                            } else {  //没有结果返回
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
        // Ends the event delivery that began in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN thread mode lets this handler change view visibility directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String message = event.getMessage();

        // One message swaps back from the result list to the history and hot panel; the other
        // finishes the screen. Each string must match the sender's text exactly, spelling
        // included.
        if ("show_history_hide_goods_list".equals(message)) {
            mLlHistoryAndHotSearch.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        }
        if ("colse_history_hide_goods_list".equals(message)) {
            finish();
        }
    }

    /**
     * The history request is asynchronous, so refreshFlowLayout right after it sees mMyHistoryList
     * still null and only clears the history tags; the reply later fills them. This is also where
     * mAdapter is created, which the search replies write into.
     */
    private void initData() {
        requestSearchHistoryAndHotSearch();
        refreshFlowLayout();
        initLvAndAdapter();
        initRefreshLayout();
    }

    /**
     * Fetches history and hot keywords in one call. A logged-out user sends an empty auth key in
     * place of the real one. On success both tag rows are rebuilt; on any other status nothing on
     * screen changes.
     */
    private void requestSearchHistoryAndHotSearch() {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://www.house-api.example/api/v1/house/index.aspx");
        SearchBuildingHistoryAndHotWordRequest request;
        if (MyApplication.getApplication().isLogin()) {
            request = new SearchBuildingHistoryAndHotWordRequest(2, "buildinghome_searchKeyword", new SearchBuildingHistoryAndHotWordRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        } else {
            request = new SearchBuildingHistoryAndHotWordRequest(2, "buildinghome_searchKeyword", new SearchBuildingHistoryAndHotWordRequest.ParamsBean(""));
        }
        String jsonStr = new Gson().toJson(request);

        postStringBuilder.content(jsonStr);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // A reply missing its result or data throws inside the try and is only
                            // logged, so the tag rows keep their current content.
                            SearchBuildingHistoryAndHotWordResponse historyAndHotWordResponse = JSONObject.parseObject(response, SearchBuildingHistoryAndHotWordResponse.class);
                            SearchBuildingHistoryAndHotWordResponse.ResultBean result = historyAndHotWordResponse.getResult();

                            if ("success".equals(result.getStatus())) { //有结果返回
                                SearchBuildingHistoryAndHotWordResponse.ResultBean.DataBean resultData = result.getData();
                                mHotList = resultData.getHotList();
                                // Hot tags are rebuilt first, then history; the two lists are
                                // independent, so the order does not matter to either row.
                                refreshHotSearchFlowLayout();

                                mMyHistoryList = resultData.getMyList();
                                refreshFlowLayout();
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "搜索楼盘 请求搜索历史和 热搜 解析失败");
                        }
                    }
                });
    }

    /**
     * Sets up a vertical list with dividers. The adapter starts with an empty list and later
     * receives result lists through setList.
     */
    private void initLvAndAdapter() {
        mRvBuilding.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new SearchBuildingListAdapter(this, new ArrayList<>());
        mRvBuilding.addItemDecoration(new MyDecoration(this, 1, R.drawable.rv_divider));
        mRvBuilding.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new SearchBuildingListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mSearchKeywordBuildingList, the same list most recently
                // passed to the adapter.
                SearchBuildingByWordResponse.ResultBean.DataBean.SearchResultBean searchResultBean = mSearchKeywordBuildingList.get(position);

                if (searchResultBean != null) {
                    String infoType = searchResultBean.getInfoType();
                    String targetId = searchResultBean.getTargetId();

                    Log.i(TAG, "infoType: " + infoType + " targetId: " + targetId);

                    if (searchResultBean != null && infoType != null && targetId != null) {
                        // infoType chooses the detail screen: "1" opens the ForRent detail, "2"
                        // the ForSell detail, and "3" the plain detail screen. Any other value, or
                        // a null infoType or targetId, opens nothing.
                        if ("1".equals(infoType)) {
                            Intent intent = new Intent(SearchBuildingForRentAndSellActivity.this, QualityNiceHouseBuildingDetailForRentActivity.class);
                            // Each detail screen receives targetId under the "houseId" extra.
                            intent.putExtra("houseId", targetId);
                            startActivity(intent);
                        } else if ("2".equals(infoType)) {
                            Intent intent = new Intent(SearchBuildingForRentAndSellActivity.this, QualityNiceHouseBuildingDetailForSellActivity.class);
                            intent.putExtra("houseId", targetId);
                            startActivity(intent);
                        } else if ("3".equals(infoType)) {
                            Intent intent = new Intent(SearchBuildingForRentAndSellActivity.this, QualityNiceHouseBuildingDetailActivity.class);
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
     * Pull-down repeats the search from page 1 and pull-up loads the next page, both using the
     * trimmed box text. An empty box skips the request. The spinner closes after a fixed 1000 ms
     * delay whether or not the request has finished.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!"".equals(mEtSearchLayout.getText().toString().trim())) {
                    reSearch(mEtSearchLayout.getText().toString().trim());
                }

                refreshlayout.finishRefresh(1000);
            }
        });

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
     * Rebuilds the history tag row from mMyHistoryList; a null or empty list just removes every
     * tag. A tapped tag copies its keyword into the box, searches from page 1 and swaps the
     * history panel for the result list.
     */
    private void refreshFlowLayout() {
        // 装载流式 -2 -2，就是 warp_content wrap_content
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                DensityUtil.dip2px(this, -2), DensityUtil.dip2px(this, -2));
        // Margins are set in raw pixels, unlike the size values passed through dip2px.
        layoutParams.leftMargin = 20;
        layoutParams.rightMargin = 5;
        layoutParams.topMargin = 20;
        layoutParams.bottomMargin = 5;

        //FlowLayout方式加载历史搜索
        if (mMyHistoryList != null && mMyHistoryList.size() > 0) {
            // Old tags are removed first, so each rebuild shows exactly the current list and not a
            // growing copy.
            mFlowLayout.removeAllViews();
            for (int i = 0; mMyHistoryList != null && i < mMyHistoryList.size(); i++) {
                TextView textView = new TextView(SearchBuildingForRentAndSellActivity.this);
                textView.setText(mMyHistoryList.get(i).getKeywords());
                textView.setTextColor(ContextCompat.getColor(SearchBuildingForRentAndSellActivity.this, R.color.search_goods_history_text_color));
                textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_history_textview_style));
                // A final copy of the keyword per tag, so each click listener searches its own
                // word.
                final String name = mMyHistoryList.get(i).getKeywords();
                //设置点击事件
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mEtSearchLayout.setText(name);
                        reSearch(name);
                        //搜索列表显示
                        mRefreshLayout.setVisibility(View.VISIBLE);
                        mLlHistoryAndHotSearch.setVisibility(View.GONE);
                    }
                });
                // All tags share this one layoutParams object, so they all get the same margins.
                mFlowLayout.addView(textView, layoutParams);
            }

        } else {
            mFlowLayout.removeAllViews();
        }
    }

    /**
     * Same rebuild as refreshFlowLayout, but for mHotList and with its own text color and
     * background. A tapped hot tag likewise fills the box, searches from page 1 and shows the
     * result list.
     */
    private void refreshHotSearchFlowLayout() {
        // 装载流式 -2 -2，就是 warp_content wrap_content
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                DensityUtil.dip2px(this, -2), DensityUtil.dip2px(this, -2));
        layoutParams.leftMargin = 20;
        layoutParams.rightMargin = 5;
        layoutParams.topMargin = 20;
        layoutParams.bottomMargin = 5;

        //FlowLayout方式加载热门搜索
        if (mHotList != null && mHotList.size() > 0) {
            // Clears the old hot tags before re-adding, so a repeated reply does not duplicate
            // them.
            mFlowLayoutHotSearch.removeAllViews();
            for (int i = 0; mHotList != null && i < mHotList.size(); i++) {
                TextView textViewHotSearch = new TextView(SearchBuildingForRentAndSellActivity.this);
                textViewHotSearch.setText(mHotList.get(i).getKeywords());
                textViewHotSearch.setTextColor(ContextCompat.getColor(SearchBuildingForRentAndSellActivity.this, R.color.text_search_goods_label_textcolor));
                textViewHotSearch.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_style));
                //设置点击事件
                final String name = mHotList.get(i).getKeywords();
                textViewHotSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mEtSearchLayout.setText(name);
                        reSearch(name);

                        //搜索列表显示
                        mRefreshLayout.setVisibility(View.VISIBLE);
                        mLlHistoryAndHotSearch.setVisibility(View.GONE);
                    }
                });
                mFlowLayoutHotSearch.addView(textViewHotSearch, layoutParams);
            }
        } else {
            mFlowLayoutHotSearch.removeAllViews();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies from the suggestion screen are handled. A cancelled result or a missing
        // Intent is ignored, leaving the screen unchanged.
        if (requestCode == SEARCH_GOODS_REQUEST) {
            if (resultCode == RESULT_OK && data != null) { //从搜索建议列表回传的关键词
                // The suggestion screen returns its chosen entry as a Serializable extra under
                // "searchKeywordBean"; if it is absent, handling stops here.
                SearchBuildingThinkResponse.ResultBean.DataBean searchKeywordBean = (SearchBuildingThinkResponse.ResultBean.DataBean) data.getSerializableExtra("searchKeywordBean");
                if (searchKeywordBean == null) {
                    return;
                }

                if (searchKeywordBean.getTargetName() != null) {
                    // The box text is set only when the name is non-null, but the search below
                    // still runs with whatever getTargetName returns.
                    mEtSearchLayout.setText(searchKeywordBean.getTargetName());
                }

                //有搜索结果则跳到搜索结果列表
                if (searchKeywordBean != null) {
                    //搜索列表显示
                    mRefreshLayout.setVisibility(View.VISIBLE);
                    // Shows the result list and hides the history and hot panel before the search
                    // reply arrives.
                    mLlHistoryAndHotSearch.setVisibility(View.GONE);
                }

                reSearch(searchKeywordBean.getTargetName());

                //刷新历史列表
                if (mMyHistoryList == null) {
                    mMyHistoryList = new ArrayList<>();
                }
                // The keyword is appended locally, with an empty second field, so it shows as a
                // tag without refetching history. No duplicate check is made, so choosing the same
                // keyword twice adds two tags.
                mMyHistoryList.add(new SearchBuildingHistoryAndHotWordResponse.ResultBean.DataBean.MyListBean(searchKeywordBean.getTargetName(), ""));
                refreshFlowLayout();

                hideKeyboard();
            }
        }
    }

    //重新搜索
    private void reSearch(String keyWord) {
        // Resets paging so a later pull-up asks for page 2.
        mPage = 1;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://www.house-api.example/api/v1/house/index.aspx");
        SearchBuildingByWordRequest request;
        if (MyApplication.getApplication().isLogin()) {
            // Params are the auth key (empty when logged out), page number, page size "10", the
            // keyword and a fixed "4".
            request = new SearchBuildingByWordRequest(2, "buildinghome_searchlist", new SearchBuildingByWordRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mPage, "10", keyWord, "4"));
        } else {
            request = new SearchBuildingByWordRequest(2, "buildinghome_searchlist", new SearchBuildingByWordRequest.ParamsBean("", mPage, "10", keyWord, "4"));
        }
        String jsonStr = new Gson().toJson(request);

        postStringBuilder.content(jsonStr);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, "搜索接口response: " + response);
                        try {
                            SearchBuildingByWordResponse searchKeywordResponse = JSONObject.parseObject(response, SearchBuildingByWordResponse.class);
                            SearchBuildingByWordResponse.ResultBean result = searchKeywordResponse.getResult();

                            // On success the returned rows replace the list. On any other status
                            // an empty list replaces it, so results from the previous keyword do
                            // not stay on screen.
                            if ("success".equals(result.getStatus())) { //有结果返回
                                SearchBuildingByWordResponse.ResultBean.DataBean data = result.getData();
                                mSearchKeywordBuildingList = data.getSearchResult();
                                mAdapter.setList(mSearchKeywordBuildingList);
                                mAdapter.notifyDataSetChanged();
                            } else {  //没有结果返回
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

    private void loadMoreSearch(String keyWord) {
        // Raised before sending. For example, after reSearch sets page 1, the first pull-up asks
        // for 2; if that fails, onError or a non-success status brings it back to 1, so the next
        // pull-up asks for 2 again.
        mPage++;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://www.house-api.example/api/v1/house/index.aspx");
        SearchBuildingByWordRequest request;
        if (MyApplication.getApplication().isLogin()) {
            request = new SearchBuildingByWordRequest(2, "buildinghome_searchlist", new SearchBuildingByWordRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mPage, "10", keyWord, "4"));
        } else {
            request = new SearchBuildingByWordRequest(2, "buildinghome_searchlist", new SearchBuildingByWordRequest.ParamsBean("", mPage, "10", keyWord, "4"));
        }
        String jsonStr = new Gson().toJson(request);

        postStringBuilder.content(jsonStr);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mPage--;
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            SearchBuildingByWordResponse searchKeywordResponse = JSONObject.parseObject(response, SearchBuildingByWordResponse.class);
                            SearchBuildingByWordResponse.ResultBean result = searchKeywordResponse.getResult();

                            if ("success".equals(result.getStatus())) { //有结果返回
                                SearchBuildingByWordResponse.ResultBean.DataBean data = result.getData();
                                // New rows are added to the same list the adapter already holds,
                                // then handed over again and redrawn.
                                mSearchKeywordBuildingList.addAll(data.getSearchResult());
                                mAdapter.setList(mSearchKeywordBuildingList);
                                mAdapter.notifyDataSetChanged();
                            } else {  //没有结果返回
                                mPage--;
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "分词搜索 加载更多 解析失败");
                        }
                    }
                });
    }
}
