/*
 * Shows a paged list of parking tickets fetched from a shop service by posting JSON requests, and
 * opens a detail screen when a ticket is tapped. The first page loads as soon as the list is wired
 * up. Pull-to-refresh and the EventBus message "refresh_stop_car_ticket_list" both reload page 1
 * and replace the list. Load-more asks for the next page and appends it. mPage and
 * mStopCarTicketList are the state shared between these paths, and a failed load-more steps mPage
 * back.
 */
package com.valdetix.nsy.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.StopCarTicketListAdapter;
import com.valdetix.nsy.main.activity.SmartParkStopCarTicketUseDetailActivity;
import com.valdetix.nsy.main.base.BaseListFragment;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.StopCarTicketListRequest;
import com.valdetix.nsy.model.StopCarTicketListResponse;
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

public class UsedStopCarTicketFragment extends BaseListFragment {

	private static final String TAG = "UsedStopCarTicketFragment";

	private SmartRefreshLayout mRefresh;
	private RecyclerView mRv;
	private StopCarTicketListAdapter mAdapter;

	/**
	 * Last page requested: refreshData sets it to 1, and loadMoreData raises it before sending and
	 * lowers it on any failure, so if page 3 fails it returns to 2 and the next load-more asks for
	 * 3 again.
	 */
	private int mPage;
	/**
	 * Null until a first successful load; a refresh replaces it with the server's list, a
	 * load-more appends to it, and item taps index into it.
	 */
	private List<StopCarTicketListResponse.ResultBean.StopCarTicketBean> mStopCarTicketList;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_used_stop_car_ticket, container, false);
		mRefresh = v.findViewById(R.id.refresh_stop_car_ticket);
		mRv = v.findViewById(R.id.rv_stop_car_ticket);
		// The check matters because onCreateView can run again for the same instance while
		// unregistering only happens in onDestroy, and EventBus throws on a second register of the
		// same subscriber.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		// Must run after mRefresh and mRv are found, since init uses both.
		init();
		return v;
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * Any other message is ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(MessageEvent event) {
		if ("refresh_stop_car_ticket_list".equals(event.getMessage())) {
			refreshData();
			Log.i(TAG, "刷新停车券数据");
		}
	}

	@Override
	public void init() {
		initRvAndAdapter();
		initRefreshLayout();
	}

	@Override
	public void initRvAndAdapter() {
		mRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
		// The adapter starts empty; the list arrives later through setList in the request
		// callbacks.
		mAdapter = new StopCarTicketListAdapter(getActivity(), new ArrayList<>(), "2");
		mRv.setAdapter(mAdapter);
		mAdapter.setOnItemClickGoToLookListener(new StopCarTicketListAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View v, int position) {
				// Before the first successful load the list is null, so taps then do nothing.
				if (mStopCarTicketList != null && mStopCarTicketList.get(position) != null) {
					StopCarTicketListResponse.ResultBean.StopCarTicketBean stopCarTicketBean = mStopCarTicketList.get(position);
					Intent intent = new Intent(getActivity(), SmartParkStopCarTicketUseDetailActivity.class);
					// Passing the bean as an extra requires it to be Serializable or Parcelable.
					intent.putExtra("stopCarTicketBean", stopCarTicketBean);
					startActivity(intent);	//跳转
				}
			}

			@Override
			public void onItemLongClick(View v, int position) {

			}
		});

		//进行请求数据
		refreshData();
	}

	@Override
	public void initRefreshLayout() {
		mRefresh.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				refreshData();
				// Closes the header after a fixed 1000 ms whether or not the request has answered;
				// the load-more footer below works the same way.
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

		// Reset before the request is built, so it always asks for page 1 with a page size of
		// "10".
		mPage = 1;
		PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-service.example/api/v1/shop/index.aspx");
		// Needs a logged-in currentUser, since its auth key goes into every request.
		StopCarTicketListRequest auth = new StopCarTicketListRequest(2, "business_getparkingticketlist",
				new StopCarTicketListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
						"2", mPage + "", "10"));
		postStringBuilder.content(new Gson().toJson(auth));
		postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						ToastUtils.show("请检查网络后重试");
					}

					@Override
					public void onResponse(String response, int id) {
						// A body with no result object, or one that does not parse, is treated like
						// a non-success status.
						StopCarTicketListResponse.ResultBean response0 = parseResult(response);
						// Unlike load-more, data is not checked here, so a success with no data
						// sets the list to null, and the next load-more then starts a new list.
						if (response0 != null && "success".equals(response0.getStatus())) {
							//请求下来的停车券数据
							mStopCarTicketList = response0.getData();
							mAdapter.setList(mStopCarTicketList);
							mAdapter.notifyDataSetChanged();
						} else {
							ToastUtils.show("无数据");
						}
					}
				});
	}

	@Override
	public void loadMoreData() {
		// Raised first so the request carries the new page: from 1 it asks for "2".
		mPage = mPage + 1;
		PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-service.example/api/v1/shop/index.aspx");
		StopCarTicketListRequest auth = new StopCarTicketListRequest(2, "business_getparkingticketlist",
				new StopCarTicketListRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
						"2", mPage + "", "10"));
		postStringBuilder.content(new Gson().toJson(auth));
		postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						// Stepping back lets the next load-more retry the same page.
						mPage -= 1;
						ToastUtils.show("请检查网络后重试");
					}

					@Override
					public void onResponse(String response, int id) {
						StopCarTicketListResponse.ResultBean response0 = parseResult(response);
						// A parse failure, a non-success status or missing data all step the page
						// back, with no toast, unlike refresh.
						if (response0 != null && "success".equals(response0.getStatus()) && response0.getData() != null) {
							// the first page may never have loaded
							if (mStopCarTicketList == null) {
								mStopCarTicketList = new ArrayList<>();
							}
							//请求下来的停车券数据
							mStopCarTicketList.addAll(response0.getData());
							mAdapter.setList(mStopCarTicketList);
							mAdapter.notifyDataSetChanged();
						} else {
							mPage -= 1;
						}
					}
				});
	}

	/**
	 * The reply's result, or null when the body does not parse or has no result.
	 */
	private static StopCarTicketListResponse.ResultBean parseResult(String response) {
		try {
			// Any parse exception is caught below, so the callbacks only ever see a result or
			// null.
			StopCarTicketListResponse stopCarTicketResponse = JSONObject.parseObject(response, StopCarTicketListResponse.class);
			return stopCarTicketResponse == null ? null : stopCarTicketResponse.getResult();
		} catch (Exception e) {
			Log.i(TAG, "停车券列表解析失败");
			return null;
		}
	}

	/**
	 * Only passes the result on to the base class.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
}
