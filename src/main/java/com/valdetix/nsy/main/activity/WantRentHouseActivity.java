/*
 * Builds a rental listing screen: a three-tab drop-down filter (community, rent, house type) sits
 * over a pull-to-refresh list, and both are filled from JSON POST requests to one endpoint.
 * onCreate wires the back and search icons, then initView builds the popups and the list, and
 * starts three requests: filter options, page one of listings and recommendations. Filter choices
 * write mVillageId, mPriceId and mHouseTypeStringIds, which both list requests read. Paging state
 * lives in mPage, and row clicks read mHouseDataList and mRecommendForYouList to pick a detail
 * screen by infoType.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.ListDropDownAdapter;
import com.valdetix.nsy.adapter.MutiCheckHouseTypeAdapter;
import com.valdetix.nsy.adapter.WantRentHouseListAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.WantRentHouseInitDataRequest;
import com.valdetix.nsy.model.WantRentHouseInitDataResponse;
import com.valdetix.nsy.model.WantRentHouseListRequest;
import com.valdetix.nsy.model.WantRentHouseListResponse;
import com.valdetix.nsy.model.WantRentHouseRecommendForYouRequest;
import com.valdetix.nsy.model.WantRentHouseRecommendForYouResponse;
import com.valdetix.nsy.utils.StringUtils;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yyydjk.library.DropDownMenu;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/**
 * 我要租房页面
 */
public class WantRentHouseActivity extends BaseActivity {

    private static final String TAG = "WantRentHouseActivity";
    private DropDownMenu mDropDownMenu;
    /**
     * Tab titles, passed together with popupViews to setDropDownMenu, so the two lists are kept in
     * the same order; position 0 of the community and price menus restores the matching title.
     */
    private String headers[] = {"小区", "租金", "户型"};
    private List<View> popupViews = new ArrayList<>();
    private ListDropDownAdapter mCommunityAdapter;
    private ListDropDownAdapter mPriceAdapter;
    /**
     * Raw option lists from the init response, kept so a menu position can be mapped back to an
     * option value; they are null until requestInitData succeeds, so the click handlers fall back
     * to "0" while they are null.
     */
    private List<WantRentHouseInitDataResponse.ResultBean.DataBean.ChooseDataBean> mVillageList;
    private List<WantRentHouseInitDataResponse.ResultBean.DataBean.ChooseDataBean> mPriceList;
    private List<WantRentHouseInitDataResponse.ResultBean.DataBean.ChooseDataBean> mHouseTypeList;
    /**
     * Display labels for the menus. Until the init data arrives, each list holds one placeholder
     * entry. requestInitData then replaces each list with a new instance built only from the
     * server names.
     */
    private List<String> mVillageStringList = new ArrayList<String>() {{
        add("全部");
    }};
    private List<String> mPriceStringList = new ArrayList<String>() {{
        add("不限");
    }};
    private List<String> mHouseTypeStringList = new ArrayList<String>() {{
        add("不限");
    }};
    /**
     * Filter ids sent with every list request; "0" is used before any choice and whenever the
     * option list has not loaded.
     */
    private String mVillageId = "0";
    private String mPriceId = "0";
    /**
     * Comma-joined values of the checked house types, rebuilt by the grid click handler through
     * listToString.
     */
    private String mHouseTypeStringIds = "0";
    /**
     * Starts empty so the recommendation click handler has a list before the response arrives;
     * replaced as a whole on success.
     */
    private List<WantRentHouseRecommendForYouResponse.ResultBean.DataBean> mRecommendForYouList = new ArrayList<>();
    private int SEARCH_GOODS_REQUEST = 0x003;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRvList;
    private WantRentHouseListAdapter mWantRentHouseListAdapter;
    /**
     * Current list page, starting at 1. refreshHouseListData resets it, loadMoreHouseListData
     * advances it, and a failed load-more steps it back so the next attempt asks for the same
     * page.
     */
    private int mPage;
    /**
     * Listing rows shown by the adapter: null until the first refresh succeeds, replaced on each
     * refresh and appended to on load-more.
     */
    private List<WantRentHouseListResponse.ResultBean.DataBean> mHouseDataList;
    private MutiCheckHouseTypeAdapter mMutiCheckHouseTypeAdapter;

    /**
     * Messaging account details, copied from imInfo in a successful page-one response; they keep
     * their old values when imInfo is absent.
     */
    private String mMyAccount;
    private String mMySign;
    private String mTo_account;
    private String mTo_userName;

    /**
     * Inflates the layout, makes the back icon finish the activity and the search icon open
     * SearchBuildingForRentActivity, then hands the rest of setup to initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_want_rent_house);
        ImageView iv_back_icon = findViewById(R.id.iv_back_icon);
        iv_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView iv_search_icon = findViewById(R.id.iv_search_icon);
        iv_search_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WantRentHouseActivity.this, SearchBuildingForRentActivity.class);
                startActivity(intent);
            }
        });
        // Must be assigned before initView, which attaches the popups and the list content to it.
        mDropDownMenu = (DropDownMenu) findViewById(R.id.dropDownMenu);
        initView();
    }

    /**
     * Builds the three filter popups in tab order, then the list area, then starts the three
     * network loads. The adapters are created over the placeholder label lists and get the server
     * lists later through setList.
     */
    private void initView() {
        //init community menu
        final ListView communityView = new ListView(this);
        communityView.setDividerHeight(0);
        mCommunityAdapter = new ListDropDownAdapter(this, mVillageStringList);
        communityView.setAdapter(mCommunityAdapter);

        //init price menu
        final ListView priceView = new ListView(this);
        priceView.setDividerHeight(0);
        mPriceAdapter = new ListDropDownAdapter(this, mPriceStringList);
        priceView.setAdapter(mPriceAdapter);

        //init house type menu
        View houseTypeView = getLayoutInflater().inflate(R.layout.layout_house_type_muti_check, null);
        GridView gridView = (GridView) houseTypeView.findViewById(R.id.gridview_muti_check);
        mMutiCheckHouseTypeAdapter = new MutiCheckHouseTypeAdapter(this, mHouseTypeStringList);
        gridView.setAdapter(mMutiCheckHouseTypeAdapter);

        TextView tv_ok = (TextView) houseTypeView.findViewById(R.id.tv_ok);
        // Confirm button of the multi-select house-type popup. It refuses an empty selection with
        // a toast, sets the tab text from the checked labels, closes the menu and reloads page
        // one. mHouseTypeStringIds is already up to date from the grid click handler, so pressing
        // here only applies it.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // typeList holds checked positions, used as indexes into mHouseTypeStringList.
                ArrayList<Integer> typeList = mMutiCheckHouseTypeAdapter.typeList;
                if (typeList == null || typeList.size() == 0) {
                    ToastUtils.show("请选择户型");
                    return;
                }
                ArrayList<Integer> typeList2 = mMutiCheckHouseTypeAdapter.typeList;
                if (typeList2 != null && typeList.size() > 0) {
                    // With more than one item checked, each label is put in front of the text
                    // built so far, so the labels appear in reverse of typeList order. The text is
                    // then cut to five characters and "..." is added. For example, labels A then B
                    // give "B、A、", which is four characters long and becomes "B、A、...".
                    if (typeList.size() > 1) {
                        String s = "";
                        for (Integer integer : typeList2) {
                            s = mHouseTypeStringList.get(integer) + "、" + s;
                        }
                        s = s.substring(0, Math.min(5, s.length())) + "...";
                        mDropDownMenu.setTabText(s);
                    } else {
                        if ("0".equals(typeList2.get(0))) {
                            mDropDownMenu.setTabText(headers[0]);
                        } else {
                            // With one item checked, the tab shows that option's label.
                            mDropDownMenu.setTabText(mHouseTypeStringList.get(typeList2.get(0)));
                        }
                    }
                }
                Log.i(TAG, typeList2.toString());
                mDropDownMenu.closeMenu();
                // Reloads from page 1 with the current village, price and house-type ids.
                refreshHouseListData();
            }
        });

        //init popupViews
        popupViews.add(communityView);
        popupViews.add(priceView);
        popupViews.add(houseTypeView);

        //add item click listener
        communityView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mCommunityAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? headers[0] : mVillageStringList.get(position));
                mDropDownMenu.closeMenu();
                mVillageId = mVillageList == null ? "0" : mVillageList.get(position).getValue();
                refreshHouseListData();
            }
        });

        // Same pattern as the community menu, storing the chosen rent option's value in mPriceId.
        priceView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPriceAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? headers[1] : mPriceStringList.get(position));
                mDropDownMenu.closeMenu();
                mPriceId = mPriceList == null ? "0" : mPriceList.get(position).getValue();
                refreshHouseListData();
            }
        });

        // Passes the tapped position to setCheckItem, then rebuilds mHouseTypeStringIds from every
        // checked position; nothing reloads until tv_ok is pressed.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mMutiCheckHouseTypeAdapter.setCheckItem(position);
                ArrayList<Integer> typeList = mMutiCheckHouseTypeAdapter.typeList;
                List<String> list = new ArrayList<>();
                for (Integer integer : typeList) {
                    // Before the init data arrives, every checked entry maps to "0"; after it
                    // arrives, each maps to the value of the option at the same index.
                    String s = mHouseTypeList == null ? "0" : mHouseTypeList.get(integer).getValue() + "";
                    list.add(s);
                }
                mHouseTypeStringIds = StringUtils.listToString(list, ",");
            }
        });

        // The list area is a separately inflated layout holding the refresh wrapper and
        // RecyclerView, and it is given to the drop-down as its content view. Both views are found
        // before initRefreshAndRvView uses them.
        View listContentView = LayoutInflater.from(this).inflate(R.layout.layout_item_list, null);
        mSmartRefreshLayout = (SmartRefreshLayout) listContentView.findViewById(R.id.refresh_layout);
        mRvList = (RecyclerView) listContentView.findViewById(R.id.rv_list);
        initRefreshAndRvView();

        // The network loads that follow can fill the adapters created above.
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, listContentView);

        //页面初始化数据
        requestInitData();

        //房间列表数据
        refreshHouseListData();

        //为你推荐房间列表数据
        requestRecommendHouseListData();
    }

    /**
     * Requests recommended listings ("recommendInfoList") and gives them to the list adapter
     * through setRecommendForList. Logged-in users send their auth key, and guests send an empty
     * one. A network error shows a toast, and a parse error is only logged; either way the
     * previous recommendations stay.
     */
    private void requestRecommendHouseListData() {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.house-rental.example/api/v1/house/index.aspx");
        WantRentHouseRecommendForYouRequest wantRentHouseRecommendForYouRequest = null;
        if (MyApplication.getApplication().isLogin()) {
            wantRentHouseRecommendForYouRequest = new WantRentHouseRecommendForYouRequest(2, "recommendInfoList",
                    new WantRentHouseRecommendForYouRequest.ParamsBean("1",1,"300", MyApplication.getApplication().currentUser.getAuthKey()));
        } else {
            wantRentHouseRecommendForYouRequest = new WantRentHouseRecommendForYouRequest(2, "recommendInfoList",
                    new WantRentHouseRecommendForYouRequest.ParamsBean("1",1,"300",""));
        }
        // The body is serialized with Gson and sent as UTF-8 JSON, while responses are parsed with
        // fastjson.
        String stringContent = new Gson().toJson(wantRentHouseRecommendForYouRequest);
        okhttp3.MediaType stringType = okhttp3.MediaType.parse("application/json; charset=utf-8");
        postStringBuilder.content(stringContent)
                .mediaType(stringType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, "WantRentHouseActivity 为你推荐: " + response);
                        try {
                            WantRentHouseRecommendForYouResponse wantRentHouseRecommendForYouResponse = JSONObject.parseObject(response, WantRentHouseRecommendForYouResponse.class);

                            WantRentHouseRecommendForYouResponse.ResultBean result = wantRentHouseRecommendForYouResponse.getResult();
                            // Only a "success" status replaces the list; any other status leaves
                            // the earlier recommendations in place.
                            if ("success".equals(result.getStatus())) {
                                mRecommendForYouList = result.getData();
                                mWantRentHouseListAdapter.setRecommendForList(mRecommendForYouList);
                                mWantRentHouseListAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "我要租房界面 为你推荐房屋列表数据解析报错");
                        }

                    }
                });
    }

    /**
     * Loads page 1 of listings ("infoList", page size "10") with the current filter ids and
     * replaces the adapter rows on success. Called on first show, after community and price
     * choices, after the house-type confirm, and on pull-to-refresh.
     */
    private void refreshHouseListData() {
        // Reset before the request is built, so the body carries page 1 and a later load-more
        // continues from page 2.
        mPage = 1;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.house-rental.example/api/v1/house/index.aspx");
        WantRentHouseListRequest wantRentHouseListRequest = null;
        // Guests send an empty auth key; every other parameter is the same in both branches.
        if (!MyApplication.getApplication().isLogin()) {
            WantRentHouseListRequest.ParamsBean paramsBean = new WantRentHouseListRequest.ParamsBean("", mPage, "10", "1", mVillageId, mPriceId, mHouseTypeStringIds, null, null, null, "");
            wantRentHouseListRequest = new WantRentHouseListRequest(2, "infoList", paramsBean);
        } else {
            WantRentHouseListRequest.ParamsBean paramsBean = new WantRentHouseListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mPage, "10", "1", mVillageId, mPriceId, mHouseTypeStringIds, null, null, null, "");
            wantRentHouseListRequest = new WantRentHouseListRequest(2, "infoList", paramsBean);
        }
        String stringContent = new Gson().toJson(wantRentHouseListRequest);
        okhttp3.MediaType stringType = okhttp3.MediaType.parse("application/json; charset=utf-8");
        postStringBuilder.content(stringContent)
                .mediaType(stringType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, "WantRentHouseActivity : " + response);
                        try {
                            WantRentHouseListResponse wantRentHouseListResponse = JSONObject.parseObject(response, WantRentHouseListResponse.class);

                            WantRentHouseListResponse.ResultBean result = wantRentHouseListResponse.getResult();
                            // A non-success status leaves the rows already shown unchanged.
                            if ("success".equals(result.getStatus())) {
                                mHouseDataList = result.getData();
                                mWantRentHouseListAdapter.setList(mHouseDataList);
                                mWantRentHouseListAdapter.notifyDataSetChanged();

                                // Chat account fields are taken only from a successful page-one
                                // response that includes imInfo.
                                WantRentHouseListResponse.ResultBean.ImInfoBean imInfo = result.getImInfo();
                                if (imInfo != null) {
                                    mMyAccount = imInfo.getFrom_Accoun();
                                    mMySign = imInfo.getFrom_UserSing();
                                    mTo_account = imInfo.getTo_Account();
                                    mTo_userName = imInfo.getTo_UserName();
                                }
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "我要租房界面 房屋列表数据解析报错");
                        }

                    }
                });
    }

    /**
     * Fetches the next page with the same filters and appends it to mHouseDataList. mPage goes up
     * first so the request carries the new page, and each failure path (network error, non-success
     * status, parse error) lowers it again. So if page 3 fails, mPage goes back to 2 and the next
     * load-more asks for page 3 again.
     */
    private void loadMoreHouseListData() {
        mPage++;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.house-rental.example/api/v1/house/index.aspx");
        WantRentHouseListRequest wantRentHouseListRequest = null;
        if (!MyApplication.getApplication().isLogin()) {
            WantRentHouseListRequest.ParamsBean paramsBean = new WantRentHouseListRequest.ParamsBean("", mPage, "10", "1", mVillageId, mPriceId, mHouseTypeStringIds, null, null, null, "");
            wantRentHouseListRequest = new WantRentHouseListRequest(2, "infoList", paramsBean);
        } else {
            WantRentHouseListRequest.ParamsBean paramsBean = new WantRentHouseListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mPage, "10", "1", mVillageId, mPriceId, mHouseTypeStringIds, null, null, null, "");
            wantRentHouseListRequest = new WantRentHouseListRequest(2, "infoList", paramsBean);
        }
        String stringContent = new Gson().toJson(wantRentHouseListRequest);
        okhttp3.MediaType stringType = okhttp3.MediaType.parse("application/json; charset=utf-8");
        postStringBuilder.content(stringContent)
                .mediaType(stringType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                        mPage--;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, "WantRentHouseActivity : " + response);
                        try {
                            WantRentHouseListResponse wantRentHouseListResponse = JSONObject.parseObject(response, WantRentHouseListResponse.class);

                            WantRentHouseListResponse.ResultBean result = wantRentHouseListResponse.getResult();
                            if ("success".equals(result.getStatus())) {
                                List<WantRentHouseListResponse.ResultBean.DataBean> data = result.getData();

                                // Appends to the list kept from the last refresh. If no refresh
                                // has succeeded yet, mHouseDataList is null, so this line throws
                                // and the catch block steps mPage back.
                                mHouseDataList.addAll(data);

                                // The same list instance is set again and the whole adapter is
                                // redrawn.
                                mWantRentHouseListAdapter.setList(mHouseDataList);
                                mWantRentHouseListAdapter.notifyDataSetChanged();
                            } else {
                                mPage--;
                            }
                        } catch (Exception e) {
                            mPage--;
                            Log.i(TAG, "我要租房界面 加载更多 房屋列表数据解析报错");
                        }

                    }
                });
    }

    /**
     * Fetches filter options ("parameterList") and reads three groups from the response data in
     * order: communities at index 0, prices at 1 and house types at 2. Each group's names become a
     * new label list for its adapter, replacing the placeholder entry, and the raw lists are kept
     * for mapping positions back to values. If a later group fails (for example, fewer than three
     * groups), the exception is logged and the groups already assigned keep their new values.
     */
    private void requestInitData() {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.house-rental.example/api/v1/house/index.aspx");
        WantRentHouseInitDataRequest wantRentHouseInitDataRequest = new WantRentHouseInitDataRequest(2, "parameterList", new WantRentHouseInitDataRequest.ParamsBean("1"));
        String stringContent = new Gson().toJson(wantRentHouseInitDataRequest);
        okhttp3.MediaType stringType = okhttp3.MediaType.parse("application/json; charset=utf-8");
        postStringBuilder.content(stringContent)
                .mediaType(stringType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, "WantRentHouseActivity : " + response);
                        try {
                            WantRentHouseInitDataResponse wantRentHouseInitDataResponse = JSONObject.parseObject(response, WantRentHouseInitDataResponse.class);
                            WantRentHouseInitDataResponse.ResultBean result = wantRentHouseInitDataResponse.getResult();
                            if ("success".equals(result.getStatus())) {
                                mVillageList = result.getData().get(0).getData();
                                // A fresh list is built and passed through setList, rather than
                                // adding to the placeholder list the adapter started with.
                                mVillageStringList = new ArrayList<>();
                                for (int i = 0; mVillageList != null && i < mVillageList.size(); i++) {
                                    mVillageStringList.add(mVillageList.get(i).getName());
                                }
                                mCommunityAdapter.setList(mVillageStringList);
                                mCommunityAdapter.notifyDataSetChanged();

                                mPriceList = result.getData().get(1).getData();
                                mPriceStringList = new ArrayList<>();
                                for (int i = 0; mPriceList != null && i < mPriceList.size(); i++) {
                                    mPriceStringList.add(mPriceList.get(i).getName());
                                }
                                mPriceAdapter.setList(mPriceStringList);
                                mPriceAdapter.notifyDataSetChanged();

                                mHouseTypeList = result.getData().get(2).getData();
                                mHouseTypeStringList = new ArrayList<>();
                                for (int i = 0; mHouseTypeList != null && i < mHouseTypeList.size(); i++) {
                                    mHouseTypeStringList.add(mHouseTypeList.get(i).getName());
                                }
                                mMutiCheckHouseTypeAdapter.setList(mHouseTypeStringList);
                                mMutiCheckHouseTypeAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "我要租房界面 筛选控件数据解析报错");
                        }

                    }
                });

    }


    /**
     * Both steps need mSmartRefreshLayout and mRvList, which initView looks up before calling
     * this.
     */
    private void initRefreshAndRvView() {
        initRefreshLayout();
        initRvAndAdapter();
    }

    /**
     * Sets up a vertical list whose adapter starts with two empty lists, filled later by setList
     * and setRecommendForList. The click handlers resolve the tapped position against this
     * activity's own lists.
     */
    private void initRvAndAdapter() {
        mRvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mWantRentHouseListAdapter = new WantRentHouseListAdapter(this, new ArrayList(), new ArrayList());
        mRvList.setAdapter(mWantRentHouseListAdapter);
        mWantRentHouseListAdapter.setOnItemClickListener(new WantRentHouseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The reported position is used directly as an index into mHouseDataList.
                WantRentHouseListResponse.ResultBean.DataBean dataBean = mHouseDataList.get(position);
                if (dataBean != null) {
                    String infoType = dataBean.getInfoType();
                    String infoId = dataBean.getInfoId();
                    Log.i(TAG, "infoType: " + infoType + " targetId: " + infoId);
                    // infoType selects one of three detail screens, each given infoId as the
                    // "houseId" extra; any other value, or a null type or id, opens nothing.
                    if (dataBean != null && infoType != null && infoId != null) {
                        if ("1".equals(infoType)) {
                            //我要出租
                            Intent intent = new Intent(WantRentHouseActivity.this, QualityNiceHouseBuildingDetailForRentActivity.class);
                            intent.putExtra("houseId", infoId);
                            startActivity(intent);
                        } else if ("2".equals(infoType)) {
                            //我要出售
                            Intent intent = new Intent(WantRentHouseActivity.this, QualityNiceHouseBuildingDetailForSellActivity.class);
                            intent.putExtra("houseId", infoId);
                            startActivity(intent);
                        } else if ("3".equals(infoType)) {
                            //我要租房
                            Intent intent = new Intent(WantRentHouseActivity.this, QualityNiceHouseBuildingDetailActivity.class);
                            intent.putExtra("houseId", infoId);
                            startActivity(intent);
                        }
                    }
                }
            }

            // Long press on a listing row does nothing.
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // Routes recommendation rows the same way, but reads the position against
        // mRecommendForYouList.
        mWantRentHouseListAdapter.setOnItemRecommendHouseClickListener(new WantRentHouseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                WantRentHouseRecommendForYouResponse.ResultBean.DataBean dataBean = mRecommendForYouList.get(position);
                if (dataBean != null) {
                    String infoType = dataBean.getInfoType();
                    String infoId = dataBean.getInfoId();
                    Log.i(TAG, "infoType: " + infoType + " targetId: " + infoId);
                    if (dataBean != null && infoType != null && infoId != null) {
                        if ("1".equals(infoType)) {
                            //我要出租
                            Intent intent = new Intent(WantRentHouseActivity.this, QualityNiceHouseBuildingDetailForRentActivity.class);
                            intent.putExtra("houseId", infoId);
                            startActivity(intent);
                        } else if ("2".equals(infoType)) {
                            //我要出售
                            Intent intent = new Intent(WantRentHouseActivity.this, QualityNiceHouseBuildingDetailForSellActivity.class);
                            intent.putExtra("houseId", infoId);
                            startActivity(intent);
                        } else if ("3".equals(infoType)) {
                            //我要租房
                            Intent intent = new Intent(WantRentHouseActivity.this, QualityNiceHouseBuildingDetailActivity.class);
                            intent.putExtra("houseId", infoId);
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
     * Pull-down reloads page one and pull-up loads the next page. Each spinner is told to finish
     * after 1000 ms whatever the request outcome, since neither request callback touches the
     * refresh layout.
     */
    private void initRefreshLayout() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(1000);
                refreshHouseListData();
            }
        });

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(1000);
                loadMoreHouseListData();
            }
        });
    }

    /**
     * Back first closes an open filter popup; only when no popup is showing does the activity
     * handle back as usual.
     */
    @Override
    public void onBackPressed() {
        //退出activity前关闭菜单
        if (mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }
}
