/*
 * Shows a filterable, paged list of houses for sale with a four-tab drop-down filter menu; the
 * estate and price tabs apply on tap, while the house-type and extra-filter panels apply only when
 * their OK button is pressed. Each filter choice is stored in an id field that every list request
 * sends. On creation it fires three independent POSTs: one fills the filter panels, one loads page
 * 1 of the house list, and one loads the recommended list. Refresh resets the list to page 1, and
 * load-more appends the next page. Tapping a row opens a detail screen chosen by the row's
 * infoType.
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
import com.valdetix.nsy.adapter.FilterSingleCheckAdapter;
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
import okhttp3.MediaType;

public class WantBuyHouseActivity extends BaseActivity {

    private static final String TAG = "WantBuyHouseActivity";
    private DropDownMenu mDropDownMenu;
    /**
     * Tab titles in menu order; a tab is reset to its title when its first option is chosen.
     */
    private String headers[] = {"小区", "总价", "户型", "筛选"};
    private List<View> popupViews = new ArrayList<>();
    private ListDropDownAdapter mCommunityAdapter;
    private RecyclerView mRvList;
    /**
     * Messaging account fields, overwritten from the imInfo block of each successful page-1 list
     * response.
     */
    private String mMyAccount,mMySign,mTo_account,mTo_userName;
    private ListDropDownAdapter mPriceAdapter;
    private MutiCheckHouseTypeAdapter mMutiCheckHouseTypeAdapter;
    /**
     * Each option list starts with one placeholder entry, so its panel shows something before the
     * server data arrives; requestInitData replaces the whole list with server names only.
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
    private List<String> mAreaStringList = new ArrayList<String>() {{
        add("不限");
    }};
    private List<String> mFaceStringList = new ArrayList<String>() {{
        add("不限");
    }};
    private List<String> mHouseYearStringList = new ArrayList<String>() {{
        add("不限");
    }};
    /**
     * Server option lists, null until requestInitData succeeds; their order matches the display
     * lists built from them, so a tapped position i maps to element i here.
     */
    private List<WantRentHouseInitDataResponse.ResultBean.DataBean.ChooseDataBean> mVillageList;
    private List<WantRentHouseInitDataResponse.ResultBean.DataBean.ChooseDataBean> mPriceList;
    private List<WantRentHouseInitDataResponse.ResultBean.DataBean.ChooseDataBean> mHouseTypeList;
    private List<WantRentHouseInitDataResponse.ResultBean.DataBean.ChildBean.ChildDataBean> mAreaList;
    private List<WantRentHouseInitDataResponse.ResultBean.DataBean.ChildBean.ChildDataBean> mFaceList;
    private List<WantRentHouseInitDataResponse.ResultBean.DataBean.ChildBean.ChildDataBean> mHouseYearList;
    private List<WantRentHouseListResponse.ResultBean.DataBean> mHouseDataList;
    private WantRentHouseListAdapter mWantRentHouseListAdapter;
    /**
     * Current filter values sent with every list request; "0" (or "" for orientation) is the
     * starting value, and the clear button resets the extra-filter fields to these values.
     */
    private String mVillageId = "0";
    private String mPriceId = "0";
    private String mHouseTypeStringIds = "0";
    private String mAreaId = "0";
    private String mFace = "";
    private String mHouseYearId = "0";
    private FilterSingleCheckAdapter mAreaFilterSingleCheckAdapter;
    private FilterSingleCheckAdapter mDirectFilterSingleCheckAdapter;
    private FilterSingleCheckAdapter mYearFilterSingleCheckAdapter;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Page last requested; set to 1 by refresh, raised by load-more and lowered again when a
     * load-more fails.
     */
    private int mPage;
    /**
     * Replaced by each successful recommend response and read by the recommend click listener by
     * position.
     */
    private List<WantRentHouseRecommendForYouResponse.ResultBean.DataBean> mRecommendForYouList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, and mDropDownMenu must be
        // assigned before initView, which hands it the panels.
        setContentView(R.layout.activity_want_buy_house);
        ImageView iv_back_icon = findViewById(R.id.iv_back_icon);
        iv_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WantBuyHouseActivity.this.finish();
            }
        });
        ImageView iv_search_icon = findViewById(R.id.iv_search_icon);
        iv_search_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WantBuyHouseActivity.this, SearchBuildingForSellActivity.class);
                startActivity(intent);
            }
        });
        mDropDownMenu = findViewById(R.id.dropDownMenu);
        initView();
    }

    /**
     * Builds the four popup panels, wires their listeners, and places the list content inside the
     * drop-down menu. It then starts the initial requests, which happens only after the adapter
     * exists, because every response callback uses mWantRentHouseListAdapter.
     */
    private void initView() {
        ListView listView0 = new ListView(this);
        listView0.setDividerHeight(0);
        mCommunityAdapter = new ListDropDownAdapter(this, mVillageStringList);
        listView0.setAdapter(mCommunityAdapter);
        ListView listView1 = new ListView(this);
        listView1.setDividerHeight(0);
        mPriceAdapter = new ListDropDownAdapter(this, mPriceStringList);
        listView1.setAdapter(mPriceAdapter);

        // 户型多选下拉框
        View houseTypeMutiCheckView = getLayoutInflater().inflate(R.layout.layout_house_type_muti_check, null);
        GridView gridViewMutiCheck = houseTypeMutiCheckView.findViewById(R.id.gridview_muti_check);
        mMutiCheckHouseTypeAdapter = new MutiCheckHouseTypeAdapter(this, mHouseTypeStringList);
        gridViewMutiCheck.setAdapter(mMutiCheckHouseTypeAdapter);
        TextView tv_ok = houseTypeMutiCheckView.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // typeList holds the checked grid positions kept by the adapter; an empty or null
                // selection only shows a prompt and leaves the menu open.
                ArrayList<Integer> typeList = mMutiCheckHouseTypeAdapter.typeList;
                if (typeList == null || typeList.size() == 0) {
                    ToastUtils.show("请选择户型");
                } else {
                    ArrayList<Integer> typeList1 = mMutiCheckHouseTypeAdapter.typeList;
                    if (typeList1 != null && typeList.size() > 0) {
                        if (typeList.size() > 1) {

                            // Each name is put in front of the string built so far, so the
                            // positions come out in reverse order. For example, positions [1,3]
                            // with names "AA" and "BB" give "BB、AA、". The first five characters
                            // plus "..." then give "BB、AA...".
                            String typeParams = "";
                            for (Integer integer : typeList1) {
                                // 倒置 order by desc
                                typeParams = mHouseTypeStringList.get(integer) + "、" + typeParams;
                            }
                            // 显示tab text
                            typeParams = typeParams.substring(0, Math.min(5, typeParams.length())) + "...";
                            mDropDownMenu.setTabText(typeParams);
                        } else {
                            if ("0".equals(typeList1.get(0))) {
                                mDropDownMenu.setTabText(headers[0]);
                            } else {
                                mDropDownMenu.setTabText(mHouseTypeStringList.get(typeList1.get(0)));
                            }
                        }
                    }

                    // The request uses mHouseTypeStringIds, already updated by the grid click
                    // listener, not the typeList read here.
                    Log.i(TAG, typeList1.toString());
                    // 关闭下拉框
                    mDropDownMenu.closeMenu();
                    // 刷新房屋列表
                    refreshHouseListData();
                }
            }
        });


        // 筛选单选下拉框
        View singleCheckFilterView = getLayoutInflater().inflate(R.layout.layout_want_buy_house_filter, null);
        // The extra-filter panel holds three single-choice grids for area, orientation and house
        // age. Their clicks only store ids, and the request waits for this panel's OK button.
        GridView mGvArea = singleCheckFilterView.findViewById(R.id.gridview_area_single_check);
        mAreaFilterSingleCheckAdapter = new FilterSingleCheckAdapter(this, mAreaStringList);
        mGvArea.setAdapter(mAreaFilterSingleCheckAdapter);
        GridView mGvDirect = singleCheckFilterView.findViewById(R.id.gridview_direct_single_check);
        mDirectFilterSingleCheckAdapter = new FilterSingleCheckAdapter(this, mFaceStringList);
        mGvDirect.setAdapter(mDirectFilterSingleCheckAdapter);
        GridView mGvYear = singleCheckFilterView.findViewById(R.id.gridview_year_single_check);
        mYearFilterSingleCheckAdapter = new FilterSingleCheckAdapter(this, mHouseYearStringList);
        mGvYear.setAdapter(mYearFilterSingleCheckAdapter);
        TextView tv_clear = singleCheckFilterView.findViewById(R.id.tv_clear);
        // Resets the checked items and request fields but neither closes the menu nor reloads the
        // list; the cleared values take effect on the next request.
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 重置adapter选中状态
                mAreaFilterSingleCheckAdapter.setCheckItem(0);
                mDirectFilterSingleCheckAdapter.setCheckItem(0);
                mYearFilterSingleCheckAdapter.setCheckItem(0);
                // 重置请求参数
                mAreaId = "0";
                mFace = "";
                mHouseYearId = "0";
            }
        });

        TextView tv_ok_single_check = singleCheckFilterView.findViewById(R.id.tv_ok);
        tv_ok_single_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取出单选item的position 并关闭下拉框
                int positionArea = mAreaFilterSingleCheckAdapter.checkItemPosition;
                int positionDirect = mDirectFilterSingleCheckAdapter.checkItemPosition;
                int positionYear = mYearFilterSingleCheckAdapter.checkItemPosition;
                // Before the filter data arrives these lists are null, so logging is skipped.
                if (mAreaList != null && mFaceList != null && mHouseYearList != null) {
                    Log.i(TAG, "面积是:" + mAreaList.get(positionArea).getName() + " 朝向是:" + mFaceList.get(positionDirect).getName() + " 房龄是:" + mHouseYearList.get(positionYear).getName());
                }


                // 关闭下拉框
                mDropDownMenu.closeMenu();
                // 刷新房屋列表
                refreshHouseListData();
            }
        });


        // This order must stay aligned with headers, since both lists go to setDropDownMenu
        // together to pair each tab with its panel.
        popupViews.add(listView0);
        popupViews.add(listView1);
        popupViews.add(houseTypeMutiCheckView);
        popupViews.add(singleCheckFilterView);

        // 小区列表点击事件
        listView0.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 restores the tab's title; any other position shows the chosen name.
                // The id lookup is skipped while mVillageList is null, which keeps the previous
                // id.
                mCommunityAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? headers[0] : mVillageStringList.get(position));
                // 关闭下拉框
                mDropDownMenu.closeMenu();

                // 重置请求参数
                if (mVillageList != null) mVillageId = mVillageList.get(position).getValue();
                // 刷新房屋列表
                refreshHouseListData();
            }
        });
        // 总价列表点击事件
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same flow as the estate tab: mark the item, set the tab text, close the menu,
                // store the price id, and reload page 1 at once.
                mPriceAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? headers[1] : mPriceStringList.get(position));
                mDropDownMenu.closeMenu();
                // 重置请求参数
                if (mPriceList != null) mPriceId = mPriceList.get(position).getValue();
                // 刷新房屋列表
                refreshHouseListData();
            }
        });
        // 户型列表点击事件
        gridViewMutiCheck.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter updates its checked set first. Without server data there are no
                // values to map, so mHouseTypeStringIds keeps its previous value.
                mMutiCheckHouseTypeAdapter.setCheckItem(position);
                if (mHouseTypeList == null) return;
                ArrayList<Integer> typeList = mMutiCheckHouseTypeAdapter.typeList;
                List<String> typeStringList = new ArrayList<>();
                // Rebuilds the id string from the whole current selection on every tap, so
                // unchecking an item also removes its value.
                for (Integer integer : typeList) {
                    String s = mHouseTypeList.get(integer).getValue() + "";
                    typeStringList.add(s);
                }
                // 重置请求参数
                mHouseTypeStringIds = StringUtils.listToString(typeStringList, ",");
            }
        });
        // 面积列表点击事件
        mGvArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the id is stored here; the list reloads when the extra-filter OK button is
                // pressed.
                mAreaFilterSingleCheckAdapter.setCheckItem(position);
                // position 为0则表示不限   重置请求参数
                if (mAreaList != null) mAreaId = mAreaList.get(position).getValue();
            }
        });

        // 朝向列表点击事件
        mGvDirect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Orientation values are trimmed before storing, unlike the other ids.
                mDirectFilterSingleCheckAdapter.setCheckItem(position);
                // position 为0则表示不限   重置请求参数
                if (mFaceList != null) mFace = mFaceList.get(position).getValue().trim();
            }
        });

        // 房龄列表点击事件
        mGvYear.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 of the server list is sent as is; this code does not special-case it.
                mYearFilterSingleCheckAdapter.setCheckItem(position);
                // position 为0则表示不限   重置请求参数
                if (mHouseYearList != null) mHouseYearId = mHouseYearList.get(position).getValue();
            }
        });


        //自己填充控件
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_item_list, null);
        // The refresh layout and RecyclerView come from a separately inflated view that becomes
        // the menu's content area.
        mSmartRefreshLayout = contentView.findViewById(R.id.refresh_layout);
        mRvList = contentView.findViewById(R.id.rv_list);
        initRefreshAndRvView();

        // After the menu is built, the three requests below start in parallel with no ordering
        // between them. A list response can therefore arrive before the filter options do.
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);

        // 请求初始化数据(下拉框)
        requestInitData();
        // 请求房屋列表数据
        refreshHouseListData();
        // 请求为你推荐房屋列表数据
        requestRecommendHouseListData();
    }

    /**
     * Sends the recommend request with an auth key when logged in, or with an empty key otherwise;
     * the other arguments are the same fixed literals either way.
     */
    private void requestRecommendHouseListData() {
        PostStringBuilder postStringBuilder = OkHttpUtils
                .postString()
                .url("https://www.house-api.example/api/v1/house/index.aspx");

        WantRentHouseRecommendForYouRequest infoPublishRequest;
        if (MyApplication.getApplication().isLogin()) {
            String authKey = MyApplication.getApplication().currentUser.getAuthKey();
            WantRentHouseRecommendForYouRequest.ParamsBean paramsBean = new WantRentHouseRecommendForYouRequest.ParamsBean("2", 1, "300", authKey);
            infoPublishRequest = new WantRentHouseRecommendForYouRequest(2, "recommendInfoList", paramsBean);
        } else {
            String authKey = "";
            WantRentHouseRecommendForYouRequest.ParamsBean paramsBean = new WantRentHouseRecommendForYouRequest.ParamsBean("2", 1, "300", authKey);
            infoPublishRequest = new WantRentHouseRecommendForYouRequest(2, "recommendInfoList", paramsBean);
        }
        // Requests are serialised with Gson, and responses are parsed with fastjson.
        String json = new Gson().toJson(infoPublishRequest);
        postStringBuilder.content(json);
        postStringBuilder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, "WantBuyHouseActivity 为你推荐: " + response);
                        try {
                            //请求成功拿到的数据data
                            WantRentHouseRecommendForYouResponse wantRentHouseRecommendForYouResponse = JSONObject.parseObject(response, WantRentHouseRecommendForYouResponse.class);
                            // Only a "success" status replaces the list. A parse failure or a
                            // missing result throws, the catch only logs it, and the previous
                            // recommendations stay.
                            if ("success".equals(wantRentHouseRecommendForYouResponse.getResult().getStatus())) {
                                mRecommendForYouList = wantRentHouseRecommendForYouResponse.getResult().getData();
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
     * Restarts from page 1 with the current filters and replaces the whole list on success. The
     * refresh gesture, every filter change and the first load all call this.
     */
    private void refreshHouseListData() {
        mPage = 1;
        PostStringBuilder postStringBuilder = OkHttpUtils
                .postString()
                .url("https://www.house-api.example/api/v1/house/index.aspx");

        WantRentHouseListRequest wantRentHouseListRequest;
        // The two branches differ only in the auth key: empty when logged out, the user's key when
        // logged in.
        if (!MyApplication.getApplication().isLogin()) {
            WantRentHouseListRequest.ParamsBean paramsBean = new WantRentHouseListRequest.ParamsBean("", mPage, "10", "2", mVillageId, mPriceId, mHouseTypeStringIds, mAreaId, mFace, mHouseYearId, "");
            wantRentHouseListRequest = new WantRentHouseListRequest(2, "infoList", paramsBean);
        } else {
            // 登录了
            String authKey = MyApplication.getApplication().currentUser.getAuthKey();
            WantRentHouseListRequest.ParamsBean paramsBean = new WantRentHouseListRequest.ParamsBean(authKey, mPage, "10", "2", mVillageId, mPriceId, mHouseTypeStringIds, mAreaId, mFace, mHouseYearId, "");
            wantRentHouseListRequest = new WantRentHouseListRequest(2, "infoList", paramsBean);
        }

        String json = new Gson().toJson(wantRentHouseListRequest);
        postStringBuilder.content(json);
        postStringBuilder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, "WantBuyHouseActivity : " + response);
                        try {
                            //请求成功拿到的数据data
                            WantRentHouseListResponse wantRentHouseListResponse = JSONObject.parseObject(response, WantRentHouseListResponse.class);
                            if ("success".equals(wantRentHouseListResponse.getResult().getStatus())) {
                                // Replaces the list field itself, so load-more appends to this
                                // list and the row click listener reads from it.
                                mHouseDataList = wantRentHouseListResponse.getResult().getData();
                                mWantRentHouseListAdapter.setList(mHouseDataList);
                                mWantRentHouseListAdapter.notifyDataSetChanged();
                                // 更新imInfo
                                WantRentHouseListResponse.ResultBean.ImInfoBean imInfo = wantRentHouseListResponse.getResult().getImInfo();
                                // Messaging fields keep their previous values when a response has
                                // no imInfo.
                                if (imInfo!=null){  
                                    mMyAccount = imInfo.getFrom_Accoun();
                                    mMySign = imInfo.getFrom_UserSing();
                                    mTo_account = imInfo.getTo_Account();
                                    mTo_userName = imInfo.getTo_UserName();
                                }
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "我要买房界面 房屋列表数据解析报错");
                        }

                    }
                });
    }

    /**
     * The page is raised before sending so the request asks for the next page. Every failure path
     * lowers it again, so a retry asks for the same page. For example, with page 1 loaded, a
     * failed load-more goes 1→2→1, and the next attempt asks for 2 again.
     */
    private void loadMoreHouseListData() {
        mPage++;
        PostStringBuilder postStringBuilder = OkHttpUtils
                .postString()
                .url("https://www.house-api.example/api/v1/house/index.aspx");

        WantRentHouseListRequest wantRentHouseListRequest;
        if (!MyApplication.getApplication().isLogin()) {
            WantRentHouseListRequest.ParamsBean paramsBean = new WantRentHouseListRequest.ParamsBean("", mPage, "10", "2", mVillageId, mPriceId, mHouseTypeStringIds, mAreaId, mFace, mHouseYearId, "");
            wantRentHouseListRequest = new WantRentHouseListRequest(2, "infoList", paramsBean);
        } else {
            // 登录了
            String authKey = MyApplication.getApplication().currentUser.getAuthKey();
            WantRentHouseListRequest.ParamsBean paramsBean = new WantRentHouseListRequest.ParamsBean(authKey, mPage, "10", "2", mVillageId, mPriceId, mHouseTypeStringIds, mAreaId, mFace, mHouseYearId, "");
            wantRentHouseListRequest = new WantRentHouseListRequest(2, "infoList", paramsBean);
        }

        String json = new Gson().toJson(wantRentHouseListRequest);
        postStringBuilder.content(json);
        postStringBuilder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                        // Network failure: undo the increment made before the request.
                        mPage--;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, "WantBuyHouseActivity : " + response);
                        try {
                            //请求成功拿到的数据data
                            WantRentHouseListResponse wantRentHouseListResponse = JSONObject.parseObject(response, WantRentHouseListResponse.class);
                            if ("success".equals(wantRentHouseListResponse.getResult().getStatus())) {
                                // Appends to the list from the last refresh and hands the same
                                // list back to the adapter.
                                mHouseDataList.addAll(wantRentHouseListResponse.getResult().getData());
                                mWantRentHouseListAdapter.setList(mHouseDataList);
                                mWantRentHouseListAdapter.notifyDataSetChanged();
                            } else {
                                // A non-success status also undoes the increment, so that page is
                                // asked for again next time.
                                mPage--;
                            }
                        } catch (Exception e) {
                            // A parse failure undoes the increment too, keeping mPage equal to the
                            // last page actually appended.
                            mPage--;
                            Log.i(TAG, "我要买房界面 加载更多 房屋列表数据解析报错");
                        }

                    }
                });
    }

    /**
     * Loads the filter option groups. Index 0 of the response data is estates, 1 is prices and 2
     * is house types, and index 3 holds child groups for area, orientation and house age in that
     * order.
     */
    private void requestInitData() {
        PostStringBuilder postStringBuilder = OkHttpUtils
                .postString()
                .url("https://www.house-api.example/api/v1/house/index.aspx");

        // Needs no login key; the request is the same for every user.
        WantRentHouseInitDataRequest initDataRequest = new WantRentHouseInitDataRequest(2, "parameterList", new WantRentHouseInitDataRequest.ParamsBean("2"));
        String json = new Gson().toJson(initDataRequest);
        postStringBuilder.content(json);
        postStringBuilder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, "WantBuyHouseActivity : " + response);
                        try {
                            //请求成功拿到的数据data
                            WantRentHouseInitDataResponse wantRentHouseInitDataResponse = JSONObject.parseObject(response, WantRentHouseInitDataResponse.class);
                            // Each group is filled only when the response has enough entries, so a
                            // short response updates the leading groups and leaves the rest on
                            // their placeholders.
                            if ("success".equals(wantRentHouseInitDataResponse.getResult().getStatus())) {
                                if (wantRentHouseInitDataResponse.getResult().getData().size() > 0) {
                                    mVillageList = wantRentHouseInitDataResponse.getResult().getData().get(0).getData();
                                    // A new list replaces the field rather than filling the old
                                    // one. The click listeners read the field, so they see the new
                                    // names, and the adapter is given the same list.
                                    mVillageStringList = new ArrayList<>();
                                    for (int i = 0; mVillageList != null && i < mVillageList.size(); i++) {
                                        mVillageStringList.add(mVillageList.get(i).getName());
                                    }
                                    mCommunityAdapter.setList(mVillageStringList);
                                    mCommunityAdapter.notifyDataSetChanged();
                                }
                                if (wantRentHouseInitDataResponse.getResult().getData().size() > 1) {
                                    mPriceList = wantRentHouseInitDataResponse.getResult().getData().get(1).getData();
                                    mPriceStringList = new ArrayList<>();
                                    for (int i = 0; mPriceList != null && i < mPriceList.size(); i++) {
                                        mPriceStringList.add(mPriceList.get(i).getName());
                                    }
                                    mPriceAdapter.setList(mPriceStringList);
                                    mPriceAdapter.notifyDataSetChanged();
                                }
                                if (wantRentHouseInitDataResponse.getResult().getData().size() > 2) {
                                    mHouseTypeList = wantRentHouseInitDataResponse.getResult().getData().get(2).getData();
                                    mHouseTypeStringList = new ArrayList<>();
                                    for (int i = 0; mHouseTypeList != null && i < mHouseTypeList.size(); i++) {
                                        mHouseTypeStringList.add(mHouseTypeList.get(i).getName());
                                    }
                                    mMutiCheckHouseTypeAdapter.setList(mHouseTypeStringList);
                                    mMutiCheckHouseTypeAdapter.notifyDataSetChanged();
                                }
                                // The area group also checks that getChilds is non-null and not
                                // empty before taking child 0.
                                if (wantRentHouseInitDataResponse.getResult().getData().size() > 3 && wantRentHouseInitDataResponse.getResult().getData().get(3).getChilds() != null && wantRentHouseInitDataResponse.getResult().getData().get(3).getChilds().size() >= 1) {
                                    mAreaList = wantRentHouseInitDataResponse.getResult().getData().get(3).getChilds().get(0).getData();
                                    mAreaStringList = new ArrayList<>();
                                    for (int i = 0; mAreaList != null && i < mAreaList.size(); i++) {
                                        mAreaStringList.add(mAreaList.get(i).getName());
                                    }
                                    mAreaFilterSingleCheckAdapter.setList(mAreaStringList);
                                    mAreaFilterSingleCheckAdapter.notifyDataSetChanged();
                                }
                                // The orientation group needs at least two child groups and the
                                // house-age group below needs three. If any exception is thrown
                                // here, it reaches the catch, which only logs it, and the groups
                                // already set stay.
                                if (wantRentHouseInitDataResponse.getResult().getData().size() > 3 && wantRentHouseInitDataResponse.getResult().getData().get(3).getChilds().size() >= 2) {
                                    mFaceList = wantRentHouseInitDataResponse.getResult().getData().get(3).getChilds().get(1).getData();
                                    mFaceStringList = new ArrayList<>();
                                    for (int i = 0; mFaceList != null && i < mFaceList.size(); i++) {
                                        mFaceStringList.add(mFaceList.get(i).getName());
                                    }
                                    mDirectFilterSingleCheckAdapter.setList(mFaceStringList);
                                    mDirectFilterSingleCheckAdapter.notifyDataSetChanged();
                                }
                                if (wantRentHouseInitDataResponse.getResult().getData().size() > 3 && wantRentHouseInitDataResponse.getResult().getData().get(3).getChilds().size() >= 3) {
                                    mHouseYearList = wantRentHouseInitDataResponse.getResult().getData().get(3).getChilds().get(2).getData();
                                    mHouseYearStringList = new ArrayList<>();
                                    for (int i = 0; mHouseYearList != null && i < mHouseYearList.size(); i++) {
                                        mHouseYearStringList.add(mHouseYearList.get(i).getName());
                                    }
                                    mYearFilterSingleCheckAdapter.setList(mHouseYearStringList);
                                    mYearFilterSingleCheckAdapter.notifyDataSetChanged();
                                }

                            }
                        } catch (Exception e) {
                            Log.i(TAG, "我要租房界面 筛选控件数据解析报错");
                        }

                    }
                });
    }

    /**
     * The refresh layout and the RecyclerView must both be set up before initView starts any
     * request.
     */
    private void initRefreshAndRvView() {
        initRefreshLayout();
        initRvAndAdapter();
    }


    /**
     * Sets a vertical list with an adapter that starts with empty house and recommendation lists;
     * the responses fill both later.
     */
    private void initRvAndAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvList.setLayoutManager(linearLayoutManager);
        // The adapter keeps house rows and recommended rows apart, with a click listener for each
        // kind of row.
        mWantRentHouseListAdapter = new WantRentHouseListAdapter(WantBuyHouseActivity.this, new ArrayList<>(), new ArrayList<>());
        mRvList.setAdapter(mWantRentHouseListAdapter);
        mWantRentHouseListAdapter.setOnItemClickListener(new WantRentHouseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Positions index into mHouseDataList, the list last passed to the adapter by
                // refresh or load-more.
                WantRentHouseListResponse.ResultBean.DataBean dataBean = mHouseDataList.get(position);
                if (dataBean != null) {
                    String infoType = dataBean.getInfoType();
                    String infoId = dataBean.getInfoId();
                    Log.i(TAG, "infoType: " + infoType + " targetId: " + infoId);
                    if (dataBean != null && infoType != null && infoId != null) {
                        // infoType picks the detail screen: "1" for rent, "2" for sale, "3" for
                        // the general detail screen; any other value does nothing. Each screen
                        // gets the row's infoId as "houseId".
                        if ("1".equals(infoType)) {
                            // 出租信息
                            Intent intent = new Intent(WantBuyHouseActivity.this, QualityNiceHouseBuildingDetailForRentActivity.class);
                            intent.putExtra("houseId", infoId);
                            startActivity(intent);
                        } else if ("2".equals(infoType)) {
                            // 出售信息
                            Intent intent = new Intent(WantBuyHouseActivity.this, QualityNiceHouseBuildingDetailForSellActivity.class);
                            intent.putExtra("houseId", infoId);
                            startActivity(intent);
                        } else if ("3".equals(infoType)) {
                            Intent intent = new Intent(WantBuyHouseActivity.this, QualityNiceHouseBuildingDetailActivity.class);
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

        mWantRentHouseListAdapter.setOnItemRecommendHouseClickListener(new WantRentHouseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Recommended rows index into mRecommendForYouList and use the same infoType
                // routing as the house rows.
                WantRentHouseRecommendForYouResponse.ResultBean.DataBean dataBean = mRecommendForYouList.get(position);
                if (dataBean != null) {
                    String infoType = dataBean.getInfoType();
                    String infoId = dataBean.getInfoId();
                    Log.i(TAG, "infoType: " + infoType + " targetId: " + infoId);
                    if (dataBean != null && infoType != null && infoId != null) {
                        if ("1".equals(infoType)) {
                            // 出租信息
                            Intent intent = new Intent(WantBuyHouseActivity.this, QualityNiceHouseBuildingDetailForRentActivity.class);
                            intent.putExtra("houseId", infoId);
                            startActivity(intent);
                        } else if ("2".equals(infoType)) {
                            // 出售信息
                            Intent intent = new Intent(WantBuyHouseActivity.this, QualityNiceHouseBuildingDetailForSellActivity.class);
                            intent.putExtra("houseId", infoId);
                            startActivity(intent);

                        } else if ("3".equals(infoType)) {
                            Intent intent = new Intent(WantBuyHouseActivity.this, QualityNiceHouseBuildingDetailActivity.class);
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
     * Connects pull-to-refresh to a page-1 reload and pull-up to load-more.
     */
    private void initRefreshLayout() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The indicator closes after a 1000 ms delay, set before the request is sent and
                // not tied to when the response arrives.
                refreshlayout.finishRefresh(1000);
                refreshHouseListData();
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more works the same way: a fixed 1000 ms close, with the list updated later
                // by the callback.
                refreshlayout.finishLoadmore(1000);
                loadMoreHouseListData();
            }
        });
    }

    /**
     * Back first closes an open filter panel, and only leaves the screen when no panel is showing.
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
