/*
 * Runs a building search screen. On creation it fetches the user's history keywords and the
 * trending keywords from one JSON POST endpoint, and shows each keyword as a clickable tag in one
 * of two flow layouts. Focusing the search box opens a separate suggestion activity; its chosen
 * result returns through onActivityResult, fills the box, runs a page-1 search and adds a history
 * tag. Keyword searches share mPage and mSearchKeywordBuildingList: reSearch starts at page 1 and
 * replaces the list, loadMoreSearch moves to the next page and appends. EventBus messages switch
 * back to the history view or close the screen, so the registration in onCreate must stay paired
 * with the unregister in onDestroy.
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

public class SearchBuildingActivity extends BaseActivity {

    private static final String TAG = "SearchBuildingActivity";
    private EditText mEtSearchLayout;
    /**
     * Request code used both when the suggestion screen is launched and when its result is checked
     * in onActivityResult, so both sides always read the same value.
     */
    private int SEARCH_GOODS_REQUEST = 3;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRvBuilding;
    private SearchBuildingListAdapter mAdapter;
    private XCFlowLayout mFlowLayout;
    private XCFlowLayout mFlowLayoutHotSearch;
    private LinearLayout mLlHistoryAndHotSearch;
    private ImageView mIvDeleteHistoryIcon;
    // 历史搜索 关键词
    private List<SearchBuildingHistoryAndHotWordResponse.ResultBean.DataBean.MyListBean> mMyHistoryList; // 历史搜索
    private List<SearchBuildingHistoryAndHotWordResponse.ResultBean.DataBean.HotListBean> mHotList; // 热搜
    // 搜索 实际页面所需的列表
    private List<SearchBuildingByWordResponse.ResultBean.DataBean.SearchResultBean> mSearchKeywordBuildingList;
    /**
     * Page number of the current keyword search. reSearch resets it to 1, loadMoreSearch raises it
     * before sending, and an error rolls it back. Example: on page 2 a failed load goes 2→3→2, so
     * the next pull asks for page 3 again.
     */
    private int mPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_building);
        ImageView ivBack = (ImageView) findViewById(R.id.iv_back_icon);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mEtSearchLayout = (EditText) findViewById(R.id.et_search_activity_search);
        // 设置点击切换页面到智能搜索页，搜索智能联想词列表
        mEtSearchLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    // Dropping focus at once means the box never stays focused here. A later tap
                    // gains focus again and fires this listener again; without the clear, the
                    // listener would not fire until focus had moved elsewhere.
                    mEtSearchLayout.clearFocus();
                    Intent intent = new Intent(SearchBuildingActivity.this, SearchBuildingThinkWordListActivity.class);
                    // The chosen suggestion comes back in onActivityResult under
                    // SEARCH_GOODS_REQUEST.
                    startActivityForResult(intent, SEARCH_GOODS_REQUEST);
                    overridePendingTransition(R.anim.welcome_fade_in, R.anim.welcome_fade_out);
                }
            }
        });
        mIvDeleteHistoryIcon = (ImageView) findViewById(R.id.iv_delete_history_icon);
        // 设置本地清除历史 和 服务器清除历史功能
        mIvDeleteHistoryIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is replaced with a new empty one, so refreshFlowLayout takes its empty
                // branch and removes every tag. This local clear happens at once, whatever the
                // server later answers.
                mMyHistoryList = new ArrayList<>();
                refreshFlowLayout();
                // 服务器删除
                if (MyApplication.getApplication().isLogin()){
                    // Only logged-in users get a server clear, because the request needs
                    // currentUser's auth key; guests only lose the tags on screen.
                    requestClearUserSearchRecord();
                }

            }
        });
        mFlowLayout = (XCFlowLayout) findViewById(R.id.flowlayout);
        mFlowLayoutHotSearch = (XCFlowLayout) findViewById(R.id.flowlayout_hot_search);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        mRvBuilding = (RecyclerView) findViewById(R.id.rv_building);
        // 历史记录 和 热搜 区域
        mLlHistoryAndHotSearch = (LinearLayout) findViewById(R.id.ll_history_and_hot_search);
        // initData starts the history request before the list and refresh layout are set up. The
        // reply arrives asynchronously, by which point those views exist.
        initData();
        // Registered last, after all views are bound, so an early MessageEvent cannot touch a null
        // view field. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    // 数据请求 --- 清空搜索历史
    private void requestClearUserSearchRecord() {
        // Every request in this class posts to the same endpoint. The action is chosen by the
        // method-name string inside the JSON body, here the clear-search action.
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.househub.example/api/v1/house/index.aspx");
        ClearSearchRecordRequest request = new ClearSearchRecordRequest(2, "buildinghome_clearSearch",
                new ClearSearchRecordRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        String newString = new Gson().toJson(request);
        postStringBuilder.content(newString);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // Both branches toast the server's message, so success and failure look alike to
                // the user. A response that does not parse is caught and logged.
                try {
                    // fastjson parses the body. A null result or data object throws inside the
                    // try, and the catch below only logs it.
                    ClearSearchRecordResponse.ResultBean resultBean = JSONObject.parseObject(response, ClearSearchRecordResponse.class).getResult();
                    if ("success".equals(resultBean.getStatus())){
                        ToastUtils.show(resultBean.getData().getMessage());
                    }else {
                        ToastUtils.show(resultBean.getData().getMessage());
                    }
                }catch (Exception e){
                    Log.i(TAG,"清空搜索历史 解析失败");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching views that are
        // being torn down.
        EventBus.getDefault().unregister(this); //反注册EventBus

        super.onDestroy();
    }

    /**
     * MAIN thread mode makes the visibility changes and finish() run on the UI thread, whichever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        String message = messageEvent.getMessage();
        // 显示历史和热搜，隐藏搜索结果列表
        if ("show_history_hide_goods_list".equals(message)){
            mLlHistoryAndHotSearch.setVisibility(View.VISIBLE);
            // Hiding the results pane leaves the adapter's data in place; it stays hidden until a
            // tag tap or a suggestion result makes it visible again.
            mRefreshLayout.setVisibility(View.GONE);
        }
        // 关闭当前页面
        if ("colse_history_hide_goods_list".equals(message)){
            // The message string must match the sender's spelling exactly, because the comparison
            // is a plain equals.
            finish();
        }
    }

    // 初始化数据
    private void initData() {
        // 请求搜索历史和热搜，未登录时用户标识为空字符串
        requestSearchHistoryAndHotSearch();
        // 历史记录的标签部分
        refreshFlowLayout();
        // 搜索结果列表和适配器
        initLvAndAdapter();
        // 下拉刷新和上拉加载更多
        initRefreshLayout();
    }

    // 向服务器请求历史记录和热搜
    private void requestSearchHistoryAndHotSearch() {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.househub.example/api/v1/house/index.aspx");
        SearchBuildingHistoryAndHotWordRequest request = null;
        // The two branches differ only in the key inside ParamsBean. The action name and the
        // leading 2 are the same for logged-in and guest requests.
        if (MyApplication.getApplication().isLogin()){
            request = new SearchBuildingHistoryAndHotWordRequest(2, "buildinghome_searchKeyword",
                    new SearchBuildingHistoryAndHotWordRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        }else {
            request = new SearchBuildingHistoryAndHotWordRequest(2, "buildinghome_searchKeyword",
                    new SearchBuildingHistoryAndHotWordRequest.ParamsBean(""));
        }
        String newString = new Gson().toJson(request);
        postStringBuilder.content(newString);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try{
                    // Only a "success" status updates the tags. Any other status keeps the current
                    // tags and shows no message.
                    SearchBuildingHistoryAndHotWordResponse.ResultBean resultBean = JSONObject.parseObject(response, SearchBuildingHistoryAndHotWordResponse.class).getResult();
                    if ("success".equals(resultBean.getStatus())){
                        // 热搜列表加入到标签里面
                        mHotList = resultBean.getData().getHotList();
                        // Hot tags are rebuilt first, then history tags. Each refresh method
                        // clears its own layout before adding views, so a repeated response does
                        // not duplicate tags.
                        refreshHotSearchFlowLayout();
                        // 历史列表加入到标签里面
                        mMyHistoryList = resultBean.getData().getMyList();
                        refreshFlowLayout();
                    }
                }catch (Exception e){
                    Log.i(TAG,"搜索楼盘 请求搜索历史和 热搜 解析失败");
                }
            }
        });
    }

    // 列表和适配器
    private void initLvAndAdapter() {
        mRvBuilding.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        // The adapter starts with an empty list; reSearch and loadMoreSearch later supply the real
        // data through setList.
        mAdapter = new SearchBuildingListAdapter(this, new ArrayList<SearchBuildingByWordResponse.ResultBean.DataBean.SearchResultBean>());
        mRvBuilding.addItemDecoration(new MyDecoration(this, 1, R.drawable.rv_divider));
        mRvBuilding.setAdapter(mAdapter);

        // 点击楼盘条目，按类型跳转到对应的详情页
        mAdapter.setOnItemClickListener(new SearchBuildingListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        // position indexes mSearchKeywordBuildingList. That is the same list last
                        // passed to setList, so the click and the row stay in step only while both
                        // share that one list.
                        SearchBuildingByWordResponse.ResultBean.DataBean.SearchResultBean buildingBean = mSearchKeywordBuildingList.get(position);
                        if (buildingBean != null){
                            String infoType = buildingBean.getInfoType();
                            String targetId = buildingBean.getTargetId();
                            Log.i(TAG,"infoType: " + infoType + " targetId: " + targetId);
                            // Every target screen receives the id under the key "houseId". A null
                            // type or id, or any infoType other than the three handled codes,
                            // opens nothing.
                            if (buildingBean != null && infoType != null && targetId != null){
                                // 新房
                                if ("3".equals(infoType)){
                                    Intent intent = new Intent(SearchBuildingActivity.this, QualityNiceHouseBuildingDetailActivity.class);
                                    intent.putExtra("houseId", targetId);
                                    startActivity(intent);
                                // 二手房
                                }else if ("2".equals(infoType)){
                                    Intent intent = new Intent(SearchBuildingActivity.this, QualityNiceHouseBuildingDetailForSellActivity.class);
                                    intent.putExtra("houseId", targetId);
                                    startActivity(intent);
                                // 租房
                                }else if ("1".equals(infoType)){
                                    Intent intent = new Intent(SearchBuildingActivity.this, QualityNiceHouseBuildingDetailForRentActivity.class);
                                    intent.putExtra("houseId", targetId);
                                    startActivity(intent);
                                }
                            }
                        }

                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                }
        );
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The keyword is read back from the search box, so a refresh repeats whatever text
                // a tag tap or suggestion last put there. Blank or whitespace-only text sends no
                // request.
                if (!"".equals(mEtSearchLayout.getText().toString().trim())){
                    reSearch(mEtSearchLayout.getText().toString().trim());
                }

                // The header closes after a fixed 1000 ms, whether or not the search has answered,
                // and also when no request was sent.
                refreshlayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more uses the same box text as the first page, so pages appended later
                // belong to the keyword currently shown.
                if (!"".equals(mEtSearchLayout.getText().toString().trim())){
                    loadMoreSearch(mEtSearchLayout.getText().toString().trim());
                }
                // The footer closes after 1000 ms however the request ends. A late reply still
                // appends its results afterwards.
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    // 刷新和XCFlowLayout控件 --- 历史搜索
    private void refreshFlowLayout() {
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                DensityUtil.dip2px(this, -2),DensityUtil.dip2px(this, -2));
        // These margins are raw pixels, not converted from dp. The one params object is shared by
        // every tag added in this pass.
        layoutParams.leftMargin = 20;
        layoutParams.rightMargin = 5;
        layoutParams.topMargin = 20;
        layoutParams.bottomMargin = 5;
        // A null or empty list takes the else branch, which removes every tag. This is how the
        // delete icon empties the history area.
        if (mMyHistoryList != null && mMyHistoryList.size()>0){
            {
                // Old tags are removed before rebuilding, so calling this again after adding one
                // keyword redraws the whole list once, not twice.
                mFlowLayout.removeAllViews();
                for (int i = 0; mMyHistoryList != null && i < mMyHistoryList.size(); i++){
                    TextView textView = new TextView(this);
                    textView.setText(mMyHistoryList.get(i).getKeywords());
                    textView.setTextColor(ContextCompat.getColor(this,R.color.search_goods_history_text_color));
                    textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_history_textview_style) );
                    // A final copy per tag lets each click listener search its own keyword, not
                    // the loop's last one.
                    final String name = mMyHistoryList.get(i).getKeywords();
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The text is set before searching, so later refresh and load-more
                            // calls, which read the box, continue with this keyword.
                            mEtSearchLayout.setText(name);
                            reSearch(name);
                            mRefreshLayout.setVisibility(View.VISIBLE);
                            // 隐藏历史记录 和 热搜
                            mLlHistoryAndHotSearch.setVisibility(View.GONE);
                        }
                    });
                    mFlowLayout.addView(textView, layoutParams);
                }
            }
        }else{
            mFlowLayout.removeAllViews();
        }
    }

    // 刷新和XCFlowLayout控件 --- 热搜
    private void refreshHotSearchFlowLayout() {
        // Same construction as refreshFlowLayout, but it reads mHotList, fills
        // mFlowLayoutHotSearch and uses different text and background resources.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                DensityUtil.dip2px(this, -2),DensityUtil.dip2px(this, -2));
        layoutParams.leftMargin = 20;
        layoutParams.rightMargin = 5;
        layoutParams.topMargin = 20;
        layoutParams.bottomMargin = 5;
        if (mHotList != null && mHotList.size()>0){
            {
                // Clearing first keeps the hot tags matched to the latest server list.
                mFlowLayoutHotSearch.removeAllViews();
                for (int i = 0; mHotList != null && i < mHotList.size(); i++){
                    TextView textView = new TextView(this);
                    textView.setText(mHotList.get(i).getKeywords());
                    textView.setTextColor(ContextCompat.getColor(this,R.color.text_search_goods_label_textcolor));
                    textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_style) );
                    final String name = mHotList.get(i).getKeywords();
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mEtSearchLayout.setText(name);
                            // A hot-tag tap only runs a search; unlike a suggestion result, it
                            // does not add an entry to mMyHistoryList.
                            reSearch(name);
                            mRefreshLayout.setVisibility(View.VISIBLE);
                            // 隐藏历史记录 和 热搜
                            mLlHistoryAndHotSearch.setVisibility(View.GONE);
                        }
                    });
                    mFlowLayoutHotSearch.addView(textView, layoutParams);
                }
            }
        }else{
            mFlowLayoutHotSearch.removeAllViews();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each guard must pass in turn: matching request code, RESULT_OK, non-null data and a
        // non-null extra. Otherwise the screen stays as it was.
        if (requestCode == SEARCH_GOODS_REQUEST) {
            if (resultCode == RESULT_OK) {
                if (data != null){
                    // The key "searchKeywordBean" must match the key the suggestion activity uses
                    // when it sets its result.
                    SearchBuildingThinkResponse.ResultBean.DataBean searchGoodsLabelBean = (SearchBuildingThinkResponse.ResultBean.DataBean) data.getSerializableExtra("searchKeywordBean");
                    if (searchGoodsLabelBean == null){
                        return;
                    }
                    // 改搜索栏的文字
                    if (searchGoodsLabelBean.getTargetName() != null){
                        // A null target name leaves the box with its previous text.
                        mEtSearchLayout.setText(searchGoodsLabelBean.getTargetName());
                    }
                    if (searchGoodsLabelBean != null){
                        mRefreshLayout.setVisibility(View.VISIBLE);
                        // 隐藏历史记录 和 热搜
                        mLlHistoryAndHotSearch.setVisibility(View.GONE);
                    }
                    // The search runs with the target name itself, not with the box text.
                    reSearch(searchGoodsLabelBean.getTargetName());
                    // 历史记录加一条
                    if (mMyHistoryList == null){
                        mMyHistoryList = new ArrayList<>();
                    }
                    // The keyword is added only on this device, at the end, with an empty second
                    // field. It is not sent to the server, and an existing equal keyword is not
                    // checked, so the same word can appear twice.
                    mMyHistoryList.add(new SearchBuildingHistoryAndHotWordResponse.ResultBean.DataBean.MyListBean(searchGoodsLabelBean.getTargetName(), ""));
                    // 刷新历史记录
                    refreshFlowLayout();

                    hideKeyboard();
                }

            }
        }
    }

    //          ----------------------------------------------按关键词搜索--------------------------------------
    private void reSearch(final String wordType) {
        // A new keyword always restarts at page 1, so a later load-more asks for page 2 of this
        // keyword.
        mPage = 1;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.househub.example/api/v1/house/index.aspx");
        SearchBuildingByWordRequest request = null;
        if (MyApplication.getApplication().isLogin()){
            // Pages are requested ten at a time, with the size sent as the string "10"; the
            // keyword travels as the last parameter.
            request = new SearchBuildingByWordRequest(2, "buildinghome_searchlist",
                    new SearchBuildingByWordRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),mPage,"10", wordType));
        }else {
            request = new SearchBuildingByWordRequest(2, "buildinghome_searchlist",
                    new SearchBuildingByWordRequest.ParamsBean("",mPage,"10", wordType));
        }
        String newString = new Gson().toJson(request);
        postStringBuilder.content(newString);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // The whole raw response is written to the log before parsing.
                Log.i(TAG,"搜索接口response: " + response);
                try {
                    SearchBuildingByWordResponse.ResultBean resultBean = JSONObject.parseObject(response, SearchBuildingByWordResponse.class).getResult();
                    // On success the field takes the server's list object. The adapter, the click
                    // handler and loadMoreSearch then all share that list.
                    if ("success".equals(resultBean.getStatus())){
                        // 搜索结果列表
                        mSearchKeywordBuildingList = resultBean.getData().getSearchResult();
                        // 设置搜索结果列表
                        mAdapter.setList(mSearchKeywordBuildingList);
                        mAdapter.notifyDataSetChanged();

                    }else {
                        //TODO：如果返回空列表，应该显示无记录
                        mSearchKeywordBuildingList = new ArrayList<>();
                        // A non-success status shows an empty list, so the previous keyword's
                        // results disappear.
                        mAdapter.setList(mSearchKeywordBuildingList);
                        mAdapter.notifyDataSetChanged();
                    }
                }catch (Exception e){
                    // A parse failure leaves whatever results were already shown.
                    Log.i(TAG,"分词搜索解析失败");
                }

            }
        });

    }

    private void loadMoreSearch(final String wordType) {
        // The page is raised before the request is built, so the request asks for the page after
        // the last one loaded.
        mPage++;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.househub.example/api/v1/house/index.aspx");
        SearchBuildingByWordRequest request = null;
        if (MyApplication.getApplication().isLogin()){
            request = new SearchBuildingByWordRequest(2, "buildinghome_searchlist",
                    new SearchBuildingByWordRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),mPage,"10", wordType));
        }else{
            request = new SearchBuildingByWordRequest(2, "buildinghome_searchlist",
                    new SearchBuildingByWordRequest.ParamsBean("",mPage,"10", wordType));
        }

        String newString = new Gson().toJson(request);
        postStringBuilder.content(newString);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Rolling back on a network error lets the next load-more request the same page
                // again.
                mPage--;
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    SearchBuildingByWordResponse.ResultBean resultBean = JSONObject.parseObject(response, SearchBuildingByWordResponse.class).getResult();
                    if ("success".equals(resultBean.getStatus())){
                        // 追加搜索结果
                        mSearchKeywordBuildingList.addAll(resultBean.getData().getSearchResult());
                        // 设置搜索结果列表
                        mAdapter.setList(mSearchKeywordBuildingList);
                        // setList is handed the same list that has just grown, and
                        // notifyDataSetChanged redraws every row, old ones included.
                        mAdapter.notifyDataSetChanged();
                    }else{
                        // A non-success status, for example when no further page is returned, also
                        // rolls the page back, so the next load-more asks for the same page again.
                        mPage--;
                    }
                }catch (Exception e){
                    // A parse failure only logs; the results already shown stay as they are.
                    Log.i(TAG,"分词搜索 加载更多 解析失败");
                }

            }
        });
    }
}
