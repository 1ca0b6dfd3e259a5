/*
 * Shows a personal-center screen: a header with avatar and name, and a vertical menu list, both
 * filled from one JSON POST request. When a user is logged in, onCreateView first shows the cached
 * avatar and phone number, then initView sets up the list and sends the request. A successful
 * response overwrites the header and stores the menu in mListMenu, which the adapter displays and
 * the click handler reads by position. Pull-to-refresh sends the same request again, and load-more
 * is turned off.
 */
package com.valdetix.nsy.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.QualityNiceHousePersonalCenterMenuAdapter;
import com.valdetix.nsy.main.activity.QualityNiceHouseLookRecordActivityWebPageActivity;
import com.valdetix.nsy.main.activity.WebPageActivity;
import com.valdetix.nsy.model.QualityNiceHouseWoRequest;
import com.valdetix.nsy.model.QualityNiceHouseWoResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class QualityNiceHouseWoFragment extends Fragment {
    private String TAG = "QualityNiceHouseWoFragment";
    private RecyclerView mRv;
    private QualityNiceHousePersonalCenterMenuAdapter mQualityNiceHousePersonalCenterMenuAdapter;
    private CircleImageView mMCivImg;
    private TextView mTvName;
    /**
     * Stays null until the first successful response; the same reference is handed to the adapter,
     * so an adapter position indexes straight into it.
     */
    private List<QualityNiceHouseWoResponse.ResultBean.DataBean.ListMenuBean> mListMenu;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quality_nice_house_wode, container, false);
        SmartRefreshLayout refresh = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator is closed on a fixed 1000 ms delay, whatever happens to
                // the request sent next.
                refreshlayout.finishRefresh(1000);
                requestPersonalCenter();
            }
        });
        //禁止上拉加载
        refresh.setEnableLoadmore(false);
        mMCivImg = (CircleImageView) view.findViewById(R.id.civ_pic);
        // Only a logged-in user gets the cached avatar here; otherwise the view keeps its layout
        // default until the response arrives.
        if (MyApplication.getApplication().isLogin()) {
            Glide.with(getContext())
                    .load(MyApplication.getApplication().currentUser.getGravatar())
                    .placeholder(R.mipmap.icon_menu_is_nothing)
                    .dontAnimate()
                    .into(mMCivImg);
        }
        mTvName = (TextView) view.findViewById(R.id.tv_name);
        if (MyApplication.getApplication().isLogin()) {
            // The phone number is a first value for the name; a successful response replaces it
            // with the server's userName.
            mTvName.setText(MyApplication.getApplication().currentUser.getPhone());
        }
        mRv = (RecyclerView) view.findViewById(R.id.rv);

        // Must run after mRv is assigned, because initView sets its layout manager and adapter and
        // sends the first request.
        initView();
        return view;
    }

    private void initView() {
        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        List<QualityNiceHouseWoResponse.ResultBean.DataBean.ListMenuBean> list = new ArrayList<>();
        // The adapter starts empty; real items arrive later through setList in the response
        // handler.
        mQualityNiceHousePersonalCenterMenuAdapter = new QualityNiceHousePersonalCenterMenuAdapter(getActivity(), list);
        mRv.setAdapter(mQualityNiceHousePersonalCenterMenuAdapter);
        // Keeps the RecyclerView from taking part in nested scrolling, so the scroll gesture is
        // handled by the surrounding layout.
        mRv.setNestedScrollingEnabled(false);
        //RecyclerView Item点击监听
        mQualityNiceHousePersonalCenterMenuAdapter.setOnItemClickListener(new QualityNiceHousePersonalCenterMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
            }

            @Override
            public void onItemClick(View view, int position) {
                // The position is used directly on mListMenu, because that list is the one the
                // adapter was given.
                QualityNiceHouseWoResponse.ResultBean.DataBean.ListMenuBean listMenuBean = mListMenu.get(position);
                if (listMenuBean != null) {
                    String tag = listMenuBean.getTag();
                    String btn = listMenuBean.getBtn();
                    String linkUrl = listMenuBean.getLinkUrl();
                    // Routing needs tag "url": btn "0" opens WebPageActivity and btn "1" opens the
                    // look-record web page; any other combination does nothing. Both pass an empty
                    // title.
                    if ("url".equals(tag) && "0".equals(btn)) {
                        Intent intent = new Intent(getActivity(), WebPageActivity.class);
                        intent.putExtra("webUrl", linkUrl);
                        intent.putExtra("webTitle", "");
                        startActivity(intent);
                    } else if ("url".equals(tag) && "1".equals(btn)) {
                        Intent intent = new Intent(getActivity(), QualityNiceHouseLookRecordActivityWebPageActivity.class);
                        intent.putExtra("webUrl", linkUrl);
                        intent.putExtra("webTitle", "");
                        startActivity(intent);
                    }
                }
            }
        });
        requestPersonalCenter();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only logs visibility changes from show and hide, then defers to the base class.
        if (hidden) {
            Log.i(TAG, "GoldAgentFragment不可见了");
        } else {
            Log.i(TAG, "GoldAgentFragment可见了");
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * 请求品质好房个人中心数据
     */
    private void requestPersonalCenter() {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.appserver.example/api/v1/house/index.aspx");
        QualityNiceHouseWoRequest qualityNiceHouseWoRequest;
        // Both branches send the same type 2 request and action name; a guest sends an empty auth
        // key instead of the user's.
        if (MyApplication.getApplication().isLogin()) {
            qualityNiceHouseWoRequest = new QualityNiceHouseWoRequest(2, "buildinghome_personalcenter", new QualityNiceHouseWoRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        } else {
            qualityNiceHouseWoRequest = new QualityNiceHouseWoRequest(2, "buildinghome_personalcenter", new QualityNiceHouseWoRequest.ParamsBean(""));
        }
        // Gson serializes the request body, while the response is parsed with fastjson.
        postStringBuilder.content(new Gson().toJson(qualityNiceHouseWoRequest));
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
                        try {
                            // Any parse error or null along the result/data/userInfo chain lands
                            // in the catch and is only logged. A status other than "success"
                            // leaves the screen unchanged.
                            QualityNiceHouseWoResponse qualityNiceHouseWoResponse = JSONObject.parseObject(response, QualityNiceHouseWoResponse.class);
                            QualityNiceHouseWoResponse.ResultBean result = qualityNiceHouseWoResponse.getResult();
                            if ("success".equals(result.getStatus())) {
                                String gravatar = result.getData().getUserInfo().getGravatar();
                                String userName = result.getData().getUserInfo().getUserName();
                                // Server values override the header that onCreateView set from the
                                // cached user.
                                Glide.with(getContext())
                                        .load(gravatar)
                                        .dontAnimate()
                                        .into(mMCivImg);
                                mTvName.setText(userName);
                                // The field is replaced before the adapter gets it, so the click
                                // handler and the adapter keep reading the same list.
                                mListMenu = result.getData().getListMenu();
                                mQualityNiceHousePersonalCenterMenuAdapter.setList(mListMenu);
                                mQualityNiceHousePersonalCenterMenuAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "品致好房 楼盘详情解析失败");
                        }
                    }
                });
    }
}
