/*
 * A building search screen. On creation it asks the server for hot keywords and the user's past
 * keywords, and shows each list as tappable chips in its own flow layout. Tapping the search box
 * opens a separate keyword-suggestion screen, and the keyword picked there comes back through
 * onActivityResult. Every chosen keyword goes to reSearch, which resets paging to page 1 and
 * replaces the result list. Pull-up loading goes to loadMoreSearch, which asks for the next page
 * and appends it to the list the last reSearch set; the two share mPage and
 * mSearchKeywordBuildingList. EventBus messages can switch back to the keyword panel or close the
 * screen; the subscription runs from onCreate to onDestroy.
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

public class SearchBuildingForRentActivity extends BaseActivity {

    private EditText mEtSearchLayout;
    private ImageView mIvDeleteHistoryIcon;
    private XCFlowLayout mFlowLayout;
    private RecyclerView mRvBuilding;
    private SmartRefreshLayout mRefreshLayout;
    private SearchBuildingListAdapter mAdapter;
    /**
     * Page number sent with each search request. reSearch sets it to 1. loadMoreSearch adds one
     * before sending and takes it back on a network error or a non-success status, so a failed
     * load is retried for the same page. Example: after reSearch and two good loads it is 3; if
     * the next load fails it goes 4 then back to 3.
     */
    private int mPage;// 第几页数据
    /**
     * Source of the history chips. A successful server reply replaces it, the delete icon swaps in
     * an empty list, and onActivityResult appends to it locally. It may be null until the first
     * reply arrives.
     */
    private List<SearchBuildingHistoryAndHotWordResponse.ResultBean.DataBean.MyListBean> mMyHistoryList;
    private XCFlowLayout mFlowLayoutHotSearch;
    private List<SearchBuildingHistoryAndHotWordResponse.ResultBean.DataBean.HotListBean> mHotList;
    /**
     * The same list object is handed to the adapter, and item clicks index into it by adapter
     * position, so it must match what the adapter shows.
     */
    private List<SearchBuildingByWordResponse.ResultBean.DataBean.SearchResultBean> mSearchKeywordBuildingList;
    private LinearLayout mLlHistoryAndHotSearch;

    /**
     * Request code that onActivityResult checks to recognize the suggestion screen's result.
     */
    private int SEARCH_GOODS_REQUEST = 3;
    private static final String TAG = "SearchBuildingForRentActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_building);
        ImageView ivBack = (ImageView) findViewById(R.id.iv_back_icon);
        //返回
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 搜索栏
        mEtSearchLayout = (EditText) findViewById(R.id.et_search_activity_search);
        // The box works only as a trigger. Gaining focus drops the focus and opens the suggestion
        // screen for a result. Text appears here only when the code sets it, from a chip or a
        // returned suggestion.
        mEtSearchLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mEtSearchLayout.clearFocus();
                    Intent intent = new Intent(SearchBuildingForRentActivity.this, SearchBuildingThinkWordListForRentActivity.class);
                    startActivityForResult(intent , SEARCH_GOODS_REQUEST);
                    overridePendingTransition(R.anim.welcome_fade_in, R.anim.welcome_fade_out);
                }
            }
        });
        // 删除历史搜索记录
        mIvDeleteHistoryIcon = (ImageView) findViewById(R.id.iv_delete_history_icon);
        mIvDeleteHistoryIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 清空本地数据源,并调用程序,清空服务端搜索履历记录
                mMyHistoryList = new ArrayList<>();
                refreshFlowLayout();
                //如果登录 调用清空搜索历史记录接口
                if(MyApplication.getApplication().isLogin()) {
                    requestClearUserSearchRecord();
                }
            }
        });
        // 搜索历史记录
        mFlowLayout = (XCFlowLayout) findViewById(R.id.flowlayout);
        // 热门搜索
        mFlowLayoutHotSearch = (XCFlowLayout) findViewById(R.id.flowlayout_hot_search);
        //下拉刷新控件
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        //显示模糊搜索匹配关键字 界面
        mRvBuilding = (RecyclerView) findViewById(R.id.rv_building);
        // 历史记录与 热搜 整体视图
        mLlHistoryAndHotSearch = (LinearLayout) findViewById(R.id.ll_history_and_hot_search);
        initData();
        //订阅事件总线
        EventBus.getDefault().register(this);
    }


    //清空服务端 搜索历史记录
    private void requestClearUserSearchRecord() {
        PostStringBuilder builder = OkHttpUtils
                .postString()
                .url("https://www.house-platform.example/api/v1/house/index.aspx");
        // The body is the JSON form of this request: the same leading value 2 used by every call
        // here, an action name, and the current user's auth key.
        ClearSearchRecordRequest req = new ClearSearchRecordRequest(
                2, "buildinghome_clearSearch",
                new ClearSearchRecordRequest
                        .ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        builder.content(new Gson().toJson(req));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network error only shows a toast. The local history stays cleared.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // The server replies with a status and a message. The message is shown whether the
                // clear succeeded or not, so the user always sees the server's text. A reply that
                // does not parse is caught and logged.
                try {
                    // The reply is parsed with fastjson, although the request was serialized with
                    // Gson. A missing result or data object throws here and ends up in the catch
                    // below.
                    ClearSearchRecordResponse.ResultBean result = com.alibaba.fastjson.JSONObject.parseObject(response, ClearSearchRecordResponse.class).getResult();
                    if ("success".equals(result.getStatus())) {
                        ToastUtils.show(result.getData().getMessage());
                    }else {
                        ToastUtils.show(result.getData().getMessage());
                    }
                } catch (Exception e) {
                    Log.i(TAG, "清空搜索历史 解析失败");
                }
            }
        });
    }

    @Override
    public void onDestroy(){
        //解除订阅事件总线
        EventBus.getDefault().unregister(this);
        // Unregistering before super.onDestroy keeps events from reaching a screen that is being
        // torn down.
        super.onDestroy();
    }

    // 接收总线消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event){
        // Messages are compared as exact strings, and any other message is ignored.
        String message = event.getMessage();
        // Brings back the keyword panel and hides the results list, which reverses what a chip tap
        // or a returned suggestion does.
        if("show_history_hide_goods_list".equals(message)) {//历史记录及热搜可见,商品展示隐藏
            mLlHistoryAndHotSearch.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        }
        // This message closes the search screen entirely.
        if("colse_history_hide_goods_list".equals(message)) {
            finish();
        }
    }


    /**
     * The keyword request is asynchronous, so the refreshFlowLayout call just after it normally
     * runs while mMyHistoryList is still null and only clears the layout. The reply fills in both
     * layouts later.
     */
    private void initData() {
        //请求热搜 及 搜索历史记录
        requestSearchHistoryAndHotSearch();

        //将搜索历史记录关键字显示到界面上
        refreshFlowLayout();

        initLvAndAdapter();

        initRefreshLayout();

    }

    //请求热搜及搜索历史
    private void requestSearchHistoryAndHotSearch() {
        PostStringBuilder builder = OkHttpUtils
                .postString()
                .url("https://www.house-platform.example/api/v1/house/index.aspx");
        SearchBuildingHistoryAndHotWordRequest req = null;
        // Logged-out users send an empty string in place of the auth key, so the same request
        // still returns hot keywords.
        if(MyApplication.getApplication().isLogin()) {
            req = new SearchBuildingHistoryAndHotWordRequest(
                    2, "buildinghome_searchKeyword",
                    new SearchBuildingHistoryAndHotWordRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        }else {
            req = new SearchBuildingHistoryAndHotWordRequest(
                    2, "buildinghome_searchKeyword",
                    new SearchBuildingHistoryAndHotWordRequest.ParamsBean(""));
        }
        builder.content(new Gson().toJson(req));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    SearchBuildingHistoryAndHotWordResponse.ResultBean result = com.alibaba.fastjson.JSONObject.parseObject(response, SearchBuildingHistoryAndHotWordResponse.class).getResult();
                    // Both lists are replaced only on a success status. Any other status or a
                    // parse failure leaves the chips as they were.
                    if ("success".equals(result.getStatus())) {
                        mHotList = result.getData().getHotList();
                        // Hot keywords are drawn first, then history. The two lists are
                        // independent, so the order does not matter to either layout.
                        refreshHotSearchFlowLayout();
                        mMyHistoryList = result.getData().getMyList();
                        refreshFlowLayout();
                    }
                }catch (Exception e) {
                    Log.i(TAG, "搜索楼盘 请求搜索历史和 热搜 解析失败");
                }
            }
        });
    }

    // 初始化下拉刷新回调
    private void initRefreshLayout() {
        // Pull-down reruns the search with the trimmed box text, and an empty box sends nothing.
        // finishRefresh(1000) ends the indicator after 1000 ms whatever the request does.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if(!"".equals(mEtSearchLayout.getText().toString().trim())) {
                    reSearch(mEtSearchLayout.getText().toString().trim());
                }
                refreshlayout.finishRefresh(1000);
            }
        });
        // Pull-up asks for the next page of the same trimmed keyword and skips the request for an
        // empty box. The indicator again closes after 1000 ms, independent of the reply.
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if(!"".equals(mEtSearchLayout.getText().toString().trim())) {
                    loadMoreSearch(mEtSearchLayout.getText().toString().trim());
                }
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    // 初始化RecyclerView及adapter
    private void initLvAndAdapter() {
        // Vertical, non-reversed list.
        mRvBuilding.setLayoutManager(new LinearLayoutManager(SearchBuildingForRentActivity.this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with an empty list. It gets real data only when reSearch succeeds.
        mAdapter = new SearchBuildingListAdapter(SearchBuildingForRentActivity.this, new ArrayList<SearchBuildingByWordResponse.ResultBean.DataBean.SearchResultBean>());
        mRvBuilding.addItemDecoration(new MyDecoration(this, 1, R.drawable.rv_divider));
        mRvBuilding.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new SearchBuildingListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String targetId;
                String infoType;
                // position maps directly into mSearchKeywordBuildingList because that same list
                // was given to the adapter.
                SearchBuildingByWordResponse.ResultBean.DataBean.SearchResultBean bean = mSearchKeywordBuildingList.get(position);
                if(bean != null) {
                    infoType = bean.getInfoType();
                    targetId = bean.getTargetId();
                    Log.i(TAG, "infoType: " + infoType + " targetId: " + targetId);
                    // Both fields must be present. A missing infoType or targetId makes the tap do
                    // nothing.
                    if(bean != null && infoType != null && targetId != null) {
                        // infoType "1", "2" and "3" each open a different detail screen, and each
                        // gets targetId under the extra key "houseId". Any other infoType value is
                        // ignored.
                        if("1".equals(infoType)) {
                            Intent intent = new Intent(SearchBuildingForRentActivity.this, QualityNiceHouseBuildingDetailForRentActivity.class);
                            intent.putExtra("houseId",targetId);
                            startActivity(intent);
                        } else if ("2".equals(infoType)) {
                            Intent intent = new Intent(SearchBuildingForRentActivity.this, QualityNiceHouseBuildingDetailForSellActivity.class);
                            intent.putExtra("houseId",targetId);
                            startActivity(intent);
                        } else if ("3".equals(infoType)) {
                            Intent intent = new Intent(SearchBuildingForRentActivity.this, QualityNiceHouseBuildingDetailActivity.class);
                            intent.putExtra("houseId",targetId);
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
     * 刷新搜索历史记录
     */
    private void refreshFlowLayout() {

        // One params object is shared by every chip. Its margins are raw pixels (20 on the left
        // and top, 5 on the right and bottom), not density-scaled.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                DensityUtil.dip2px(this, ViewGroup.MarginLayoutParams.WRAP_CONTENT),
                DensityUtil.dip2px(this, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        params.leftMargin = 20;
        params.rightMargin = 5;
        params.topMargin = 20;
        params.bottomMargin = 5;
        // A non-empty list rebuilds every chip from scratch. A null or empty list just clears the
        // layout, which is how the delete icon empties the panel.
        if (mMyHistoryList != null && mMyHistoryList.size() > 0) {
            mFlowLayout.removeAllViews();
            for (int i = 0; mMyHistoryList != null && i < mMyHistoryList.size(); i++) {
                TextView view = new TextView(this);
                view.setText(mMyHistoryList.get(i).getKeywords());
                view.setTextColor(ContextCompat.getColor(this, R.color.search_goods_history_text_color));
                view.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_history_textview_style));
                // Each chip captures its own keyword in a final local, so each click searches the
                // text that chip shows.
                final String name = mMyHistoryList.get(i).getKeywords();
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Writing the keyword into the box matters because pull-down and pull-up
                        // read it to repeat or extend this search. The chip then runs a new search
                        // and swaps the panel for the results list.
                        mEtSearchLayout.setText(name);
                        reSearch(name);
                        mRefreshLayout.setVisibility(View.VISIBLE);
                        mLlHistoryAndHotSearch.setVisibility(View.GONE);
                    }
                });
                mFlowLayout.addView(view, params);
            }
        } else {
            mFlowLayout.removeAllViews();
        }
    }

    // 刷新热搜搜索流式布局
    private void refreshHotSearchFlowLayout() {

        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                DensityUtil.dip2px(this, ViewGroup.MarginLayoutParams.WRAP_CONTENT),
                DensityUtil.dip2px(this, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        params.leftMargin = 20;
        params.rightMargin = 5;
        params.topMargin = 20;
        params.bottomMargin = 5;
        // Same rebuild rule as the history chips, with a different text colour and background.
        // Tapping a hot chip behaves exactly like tapping a history chip.
        if (mHotList != null && mHotList.size() > 0) {
            mFlowLayoutHotSearch.removeAllViews();
            for (int i = 0; mHotList != null && i < mHotList.size(); i++) {
                TextView view = new TextView(this);
                view.setText(mHotList.get(i).getKeywords());
                view.setTextColor(ContextCompat.getColor(this, R.color.text_search_goods_label_textcolor));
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
                mFlowLayoutHotSearch.addView(view, params);
            }
        } else {
            mFlowLayoutHotSearch.removeAllViews();
        }
    }
    // 接收搜索页传来的搜索栏内容
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply from the suggestion screen is handled. A cancelled or unrelated
        // result leaves the screen unchanged.
        if (requestCode == SEARCH_GOODS_REQUEST && resultCode == RESULT_OK) {
            if (data != null) {
                // The suggestion screen returns a serializable DataBean under "searchKeywordBean",
                // and its target name is used as the search keyword.
                SearchBuildingThinkResponse.ResultBean.DataBean serializableExtra = (SearchBuildingThinkResponse.ResultBean.DataBean) data
                        .getSerializableExtra("searchKeywordBean");
                if (serializableExtra == null) {
                    return;
                }
                if (serializableExtra.getTargetName() != null) {// 给EditText赋值
                    mEtSearchLayout.setText(serializableExtra.getTargetName());
                }
                // 显示搜索到的商品
                if (serializableExtra != null) {
                    mRefreshLayout.setVisibility(View.VISIBLE);
                    mLlHistoryAndHotSearch.setVisibility(View.GONE);
                }
                // 填充数据
                reSearch(serializableExtra.getTargetName());
                // 在歷史記錄中動態添加搜索關鍵字
                if (mMyHistoryList == null) {
                    mMyHistoryList = new ArrayList<>();
                }
                // The keyword is added to the history only locally, with an empty second field,
                // and is not sent to the server here. Duplicates are not filtered, so picking the
                // same suggestion twice adds two chips.
                mMyHistoryList.add(
                        new SearchBuildingHistoryAndHotWordResponse.ResultBean.DataBean.MyListBean(serializableExtra.getTargetName(), ""));
                // 刷新流式控件
                refreshFlowLayout();
                // 隐藏輸入法
                hideKeyboard();
            }
        }
    }

    // 搜索模块
    private void reSearch(String keyWord) {
        // Resetting before the request is built means the request always asks for page 1.
        mPage = 1;// 恢复成初始页
        PostStringBuilder builder = OkHttpUtils
                .postString()
                .url("https://www.house-platform.example/api/v1/house/index.aspx");
        // Logged-in users send their auth key and logged-out users send an empty string. The page,
        // keyword and the fixed strings "10" and "1" follow in the same order in both branches.
        SearchBuildingByWordRequest req =
                MyApplication.getApplication().isLogin() ?
                        new SearchBuildingByWordRequest(
                                2, "buildinghome_searchlist",
                                new SearchBuildingByWordRequest.ParamsBean(
                                        MyApplication.getApplication().currentUser.getAuthKey(),
                                        mPage, "10", keyWord, "1")) :
                        new SearchBuildingByWordRequest(
                                2, "buildinghome_searchlist",
                                new SearchBuildingByWordRequest.ParamsBean(
                                        "", mPage, "10", keyWord, "1"));
        builder.content(new Gson().toJson(req));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }
            @Override
            public void onResponse(String response, int id) {
                // The whole raw reply is logged before parsing.
                Log.i(TAG, "搜索接口response: " + response);
                try {
                    SearchBuildingByWordResponse.ResultBean result = com.alibaba.fastjson.JSONObject.parseObject(response, SearchBuildingByWordResponse.class).getResult();
                    if ("success".equals(result.getStatus())) {

                        // A success status replaces the list. Any other status shows an empty
                        // list. A parse failure keeps the previous results on screen.
                        mSearchKeywordBuildingList = result.getData().getSearchResult();
                        //显示匹配关键字房源
                        mAdapter.setList(mSearchKeywordBuildingList);
                        mAdapter.notifyDataSetChanged();
                    }else {
                        //显示匹配关键字房源
                        mSearchKeywordBuildingList = new ArrayList<>();
                        mAdapter.setList(mSearchKeywordBuildingList);
                        mAdapter.notifyDataSetChanged();
                    }
                }catch (Exception e) {
                    Log.i(TAG, "分词搜索解析失败");
                }
            }
        });
    }
    // 加载更多
    private void loadMoreSearch(String keyWord) {
        // The page is advanced before the request is built, so the request asks for the next page.
        mPage++;
        PostStringBuilder builder = OkHttpUtils
                .postString()
                .url("https://www.house-platform.example/api/v1/house/index.aspx");
        SearchBuildingByWordRequest req =
                MyApplication.getApplication().isLogin() ?
                        new SearchBuildingByWordRequest(
                                2, "buildinghome_searchlist",
                                new SearchBuildingByWordRequest.ParamsBean(
                                        MyApplication.getApplication().currentUser.getAuthKey(),
                                        mPage, "10", keyWord, "1"))
                        : new SearchBuildingByWordRequest(
                        2, "buildinghome_searchlist",
                        new SearchBuildingByWordRequest.ParamsBean(
                                "", mPage, "10", keyWord, "1"));
        builder.content(new Gson().toJson(req));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // 加载失败,页码回退
                mPage--;
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    SearchBuildingByWordResponse.ResultBean result = com.alibaba.fastjson.JSONObject.parseObject(response, SearchBuildingByWordResponse.class).getResult();
                    if ("success".equals(result.getStatus())) {
                        // New rows are appended to the list the last reSearch installed, and the
                        // adapter is given that same list again before being told to redraw.
                        mSearchKeywordBuildingList.addAll(result.getData().getSearchResult());
                        mAdapter.setList(mSearchKeywordBuildingList);
                        mAdapter.notifyDataSetChanged();
                    }else {//如果加载失败, 则加载页码统计-- 为了下次成功加载回来
                        // A non-success status takes the page back too, so page numbers stay in
                        // step with the rows actually loaded.
                        mPage--;
                    }
                }catch (Exception e) {
                    // Only a logged line marks a parse failure. The page number stays advanced in
                    // this case.
                    Log.i(TAG, "分词搜索 加载更多 解析失败");
                }
            }
        });
    }
}
