/*
 * Shows a paged list of employee benefits, where each item can open a detail web page or be
 * claimed. refreshData loads page 1 and replaces mList, and loadMoreData asks for the next page
 * and appends to mList; both send the same "account_welfarelist" request with 10 items per page. A
 * successful claim posts the "refresh_benefit_data" EventBus message, which this fragment also
 * subscribes to, so the list reloads from page 1. A refresh also posts the instructions URL, when
 * present, for other subscribers. The fragment registers with EventBus when its view is created
 * and unregisters in onDestroy.
 */
package com.valdetix.nsy.main.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.EmployeeBenefitListAdapter;
import com.valdetix.nsy.main.activity.WebPageActivity;
import com.valdetix.nsy.main.base.BaseListFragment;
import com.valdetix.nsy.model.EmployeeBenefitRequest;
import com.valdetix.nsy.model.EmployeeBenefitResponse;
import com.valdetix.nsy.model.GetEmployeeBenefitRequest;
import com.valdetix.nsy.model.GetEmployeeBenefitResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.utils.ToastUtils;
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

public class SendingBenefitFragment extends BaseListFragment {
    private static final String TAG = "SendingBenefitFragment";
    private RecyclerView mRv;
    private SmartRefreshLayout mRefresh;
    /**
     * Holds the page last requested. Refresh resets it to 1, and load-more raises it before
     * sending and lowers it again on a network error, a non-success status or a parse failure.
     * Example: after a refresh it is 1; a load-more sends "2", and if that fails it goes back to
     * 1, so the next attempt sends "2" again.
     */
    private int mPage;
    private EmployeeBenefitListAdapter mAdapter;
    /**
     * Shared with the adapter: refresh replaces it and load-more appends to it; it stays null
     * until the first successful refresh or load-more.
     */
    private List<EmployeeBenefitResponse.ResultBean.DataBean.WelfareListBean> mList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_sending_benefit, container, false);
        mRefresh = (SmartRefreshLayout) inflate.findViewById(R.id.refresh_benefit);
        mRv = (RecyclerView) inflate.findViewById(R.id.rv_benefit);
        // The check matters because the view can be created again while the instance is still
        // registered from before, and EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        init();
        return inflate;
    }

    @Override
    public void onDestroy() {
        // Unregistering follows the fragment's lifetime, not the view's, which is why registration
        // is guarded.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread. Any message other than
     * "refresh_benefit_data" is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("refresh_benefit_data".equals(event.getMessage())) {
            refreshData();
            Log.i(TAG, "刷新员工福利数据");
        }
    }

    @Override
    public void init() {
        // The adapter must exist before the refresh listeners can fire, and initRvAndAdapter
        // already sends the first refresh.
        initRvAndAdapter();
        initRefreshLayout();
    }

    /**
     * 初始化适配器
     */
    @Override
    public void initRvAndAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Starts with an empty list; mList takes over once a page arrives.
        mAdapter = new EmployeeBenefitListAdapter(getActivity(), new ArrayList<>());
        mRv.setAdapter(mAdapter);
        //点击事件
        mAdapter.setOnItemClickGoDetailListener(new EmployeeBenefitListAdapter.OnItemClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
            }

            @Override
            public void onItemClick(View view, int position) {//查看福利详情
                // mList is null until a page has loaded, so taps before then do nothing.
                if (mList != null && mList.get(position) != null) {
                    EmployeeBenefitResponse.ResultBean.DataBean.WelfareListBean welfareListBean = mList.get(position);
                    if (welfareListBean != null && welfareListBean.getAppUrl() != null) {
                        String appUrl = welfareListBean.getAppUrl();
                        // A null or empty appUrl skips navigation; only the URL extra is passed,
                        // with no title.
                        if (!TextUtils.isEmpty(appUrl)) {
                            Intent intent = new Intent(getActivity(), WebPageActivity.class);
                            intent.putExtra("webUrl", appUrl);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        //领取福利点击事件
        mAdapter.setOnItemClickGoGetListener(new EmployeeBenefitListAdapter.OnItemClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
            }

            @Override
            public void onItemClick(View view, int position) {
                // The claim button needs a non-null welfareId; otherwise the tap is ignored.
                if (mList != null && mList.get(position) != null) {
                    EmployeeBenefitResponse.ResultBean.DataBean.WelfareListBean welfareListBean = mList.get(position);
                    if (welfareListBean != null && welfareListBean.getWelfareId() != null) {
                        requestGetBenefit(welfareListBean.getWelfareId());
                    }
                }
            }
        });
        //请求数据
        refreshData();
    }

    /**
     * 领取员工福利
     */
    private void requestGetBenefit(String welfareId) {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.appserver.example/api/v1/shop/index.aspx");
        // Uses currentUser's auth key without a login check, and sends the welfare id with action
        // "account_welfaregeted".
        GetEmployeeBenefitRequest getEmployeeBenefitRequest = new GetEmployeeBenefitRequest(2,
                "account_welfaregeted",
                new GetEmployeeBenefitRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        welfareId));
        postStringBuilder.content(new Gson().toJson(getEmployeeBenefitRequest));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.i(TAG, response);
                            GetEmployeeBenefitResponse getEmployeeBenefitResponse = JSONObject.parseObject(response, GetEmployeeBenefitResponse.class);
                            GetEmployeeBenefitResponse.ResultBean result = getEmployeeBenefitResponse.getResult();
                            if ("success".equals(result.getStatus())) {
                                // Posted before the dialog is shown, so this fragment's own
                                // subscriber reloads page 1 and the claimed item's new state
                                // appears.
                                EventBus.getDefault().post(new MessageEvent("refresh_benefit_data"));
                                String message = result.getData().getMessage();
                                // A success with no message refreshes silently, without a dialog.
                                if (message != null) {
                                    new AlertDialog.Builder(getActivity())
                                            .setTitle("提示")
                                            .setMessage(message)
                                            .setCancelable(true)
                                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).show();
                                }
                            } else {
                                // On a non-success status, the server message, if any, is shown as
                                // a toast.
                                String message = result.getData().getMessage();
                                if (message != null) {
                                    ToastUtils.show(message);
                                }
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "领取员工福利解析失败。");
                        }
                    }
                });
    }

    @Override
    public void initRefreshLayout() {
        // Both indicators close after a fixed 1000 ms, however long the request they trigger
        // takes.
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                refreshlayout.finishRefresh(1000);
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMoreData();
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    @Override
    public void refreshData() {
        // The page is reset before the request is built, so the request always carries "1".
        mPage = 1;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.appserver.example/api/v1/shop/index.aspx");
        // The params are the auth key, then page number, page size 10 and a fixed 0, all sent as
        // strings.
        EmployeeBenefitRequest welfareCommunityRequest = new EmployeeBenefitRequest(2,
                "account_welfarelist",
                new EmployeeBenefitRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        mPage + "", 10 + "", 0 + ""));
        postStringBuilder.content(new Gson().toJson(welfareCommunityRequest));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    // A bad response body or a missing result is caught and logged.
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.i(TAG, response);
                            EmployeeBenefitResponse employeeBenefitResponse = JSONObject.parseObject(response, EmployeeBenefitResponse.class);
                            EmployeeBenefitResponse.ResultBean result = employeeBenefitResponse.getResult();
                            if ("success".equals(result.getStatus())) {
                                // Other subscribers receive the usage-rules link; this fragment's
                                // subscriber ignores it.
                                String instructionsUrl = result.getData().getInstructionsUrl();
                                if (instructionsUrl != null) {
                                    //发送使用规则的h5链接
                                    EventBus.getDefault().post(new MessageEvent("instructionsUrl", instructionsUrl));
                                }
                                // The page-1 list replaces the old one, and later load-more calls
                                // append to this same list.
                                mList = result.getData().getWelfareList();
                                mAdapter.setList(mList);
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "员工福利列表解析失败。");
                        }
                    }
                });
    }

    @Override
    public void loadMoreData() {
        // Raised before the request so the request carries the next page; each failure path below
        // rolls it back.
        mPage++;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.appserver.example/api/v1/shop/index.aspx");
        EmployeeBenefitRequest employeeBenefitRequest = new EmployeeBenefitRequest(2,
                "account_welfarelist",
                new EmployeeBenefitRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        mPage + "", 10 + "", 0 + ""));
        postStringBuilder.content(new Gson().toJson(employeeBenefitRequest));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mPage--;
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                        // The parse sits inside the try, so malformed JSON or a missing result
                        // also reaches the catch that rolls back mPage.
                        EmployeeBenefitResponse employeeBenefitResponse = JSONObject.parseObject(response, EmployeeBenefitResponse.class);
                        EmployeeBenefitResponse.ResultBean result = employeeBenefitResponse.getResult();
                        if ("success".equals(result.getStatus())) {
                            EmployeeBenefitResponse.ResultBean.DataBean data = result.getData();
                            // If no refresh has succeeded yet, mList starts as an empty list; an
                            // empty page adds nothing and keeps mPage advanced.
                            if (mList == null) {
                                mList = new ArrayList<>();
                            }
                            // If the server sends no welfareList, addAll throws a
                            // NullPointerException. The catch logs it and rolls mPage back, so
                            // that page is asked for again next time.
                            mList.addAll(data.getWelfareList());
                            // The adapter gets the same list reference again, and
                            // notifyDataSetChanged redraws every row, not just the added ones.
                            mAdapter.setList(mList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mPage--;
                        }
                        } catch (Exception e) {
                            Log.i(TAG, "员工福利列表解析失败。");
                            mPage--;
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the base class; this fragment handles no result itself.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
