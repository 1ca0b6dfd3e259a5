/*
 * Shows the message categories for the logged-in user and routes a tapped category either to a
 * message list screen or, for one customer-service entry, to a WeChat mini program. onCreateView
 * binds the views, runs init (sizes the status-bar spacer, then sets up the list, which ends with
 * the first fetch) and registers with EventBus. refreshData is the only place that assigns
 * mMsgTypeList and hands it to the adapter. When nobody is logged in it empties both. Otherwise it
 * posts a JSON request and swaps in the returned categories. Login and logout events, and the
 * fragment becoming visible again, each call refreshData, so the list follows the session state.
 */
package com.valdetix.nsy.main.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.MsgTypesAdapter;
import com.valdetix.nsy.main.activity.LoginActivity;
import com.valdetix.nsy.main.activity.MsgListActivity2;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.MsgTypesRequest;
import com.valdetix.nsy.model.MsgTypesResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.MyDecoration;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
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
 * 功能描述：平台消息中心fragment<br>
 */
public class PlatformMsgCenterFragment extends Fragment {
    private final static String TAG = "PlatformMsgCenterFragment";

    /**
     * Spacer view that is given the status bar's height so the content starts below a translucent
     * status bar. It is removed below API 23.
     */
    private TextView mTvMsgCenterStatusBar;
    private RecyclerView mRvMsgTypes; // 消息种类recycleView
    private MsgTypesAdapter mAdapter; // 消息种类的适配器
    /**
     * The same list object the adapter holds. The click handler reads titles and types from it by
     * adapter position, so it must always be replaced together with the adapter's list, as
     * refreshData does. It stays null until refreshData either clears it or gets a response.
     */
    private List<MsgTypesResponse.ResultBean.MsgTypeBean> mMsgTypeList; // 消息种类数据源


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        View inflateView = inflater.inflate(R.layout.fragment_platform_msg_center, container, false);
        mTvMsgCenterStatusBar = (TextView) inflateView.findViewById(R.id.tv_msg_center_status_bar);
        mRvMsgTypes = (RecyclerView) inflateView.findViewById(R.id.rv_msg_types);
        init();
        // Pairs with the unregister in onDestroy. The subscriber below runs on the main thread, so
        // it may touch the adapter directly.
        EventBus.getDefault().register(this);
        return inflateView;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Three session messages (login, logout, and the logout that follows an account failure) all
     * lead to refreshData. Any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        String message = messageEvent.getMessage();
        if ("login_success".equals(message)) {
            refreshData();
            Log.i(TAG, "登录成功 刷新一下");
        }

        if ("logout_success".equals(message)) {
            refreshData();
        }

        if ("account_failed_logout_success".equals(message)) {
            refreshData();
        }
    }

    /**
     * Called when the host shows or hides this fragment without recreating it. Becoming visible
     * triggers a fresh fetch, so categories changed elsewhere show up.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            Log.i(TAG, "PlatformMsgCenterFragment不可见了");
        } else {
            Log.i(TAG, "PlatformMsgCenterFragment可见了");
            refreshData();
        }
        super.onHiddenChanged(hidden);
    }

    public void init() {
        // Below API 23 the status bar is not made translucent, so the spacer is hidden instead of
        // sized.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarHeight();
        } else {
            mTvMsgCenterStatusBar.setVisibility(View.GONE);
        }
        // Runs after the spacer step. It builds the adapter before its closing refreshData call,
        // which writes to mAdapter.
        initRvAndAdapter();
    }

    /**
     * 得到状态栏高度,并据此修改状态栏占位控件的布局
     */
    public void setStatusBarHeight() {
        int statusBarHeight = 0;
        try {
            // Looks up the platform's internal status_bar_height dimension id by reflection. If
            // any step throws, statusBarHeight stays 0 and neither the window nor the layout is
            // changed.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            // The static field's value is the resource id. It is read as an object and parsed back
            // to an int from its string form.
            int resourceId = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The status bar is made translucent only when a height was found, so the spacer can
        // always make up for the space the bar now covers.
        if (statusBarHeight != 0) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Builds LinearLayout params from the spacer's current ones, keeping its width, then
            // sets the height in pixels. For example, a 24dp bar on a 3x-density screen gives 72.
            LinearLayout.LayoutParams statusBarParams = new LinearLayout.LayoutParams(mTvMsgCenterStatusBar.getLayoutParams());
            LinearLayout.LayoutParams statusBarParams2 = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) statusBarParams);
            statusBarParams2.height = statusBarHeight;
            statusBarParams2.gravity = Gravity.CENTER;
            mTvMsgCenterStatusBar.setLayoutParams(statusBarParams2);
        }
    }

    public void initRvAndAdapter() {
        mRvMsgTypes.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRvMsgTypes.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter starts with an empty list. refreshData later replaces it through setList.
        mAdapter = new MsgTypesAdapter(getActivity(), new ArrayList<>());
        mRvMsgTypes.addItemDecoration(new MyDecoration(getActivity(), RecyclerView.VERTICAL, R.drawable.rv_divider4));
        mRvMsgTypes.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MsgTypesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Login state is read at tap time. Logged-out users go to LoginActivity with the
                // fromWhere extra set, and nothing else opens.
                if (MyApplication.getApplication().isLogin()) {
                    if(mMsgTypeList != null &&
                            mMsgTypeList.get(position) != null) {
                        // position indexes mMsgTypeList directly. This relies on the adapter
                        // showing that same list.
                        String title = mMsgTypeList.get(position).getTitle();
                        String msgType = mMsgTypeList.get(position).getMsgType();

                        // The customer-service entry is recognised by its title text, not by
                        // msgType. Every other category opens MsgListActivity2.
                        if("品致客服".equals(title)) {
                            if (!MyApplication.getApplication().isLogin()) {
                                ToastUtils.show("请先登录APP");
                                return;
                            }

                            if (MyApplication.getApplication().isLogin()) {
                                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", true);
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                                // The current user's authKey is appended to the mini program path
                                // as the authKey query parameter.
                                req.path = "pages/chat/chatshare?authKey=" + MyApplication.getApplication().currentUser.getAuthKey();
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

                                // The mini program request is sent only if the user confirms the
                                // dialog. Cancel just dismisses it.
                                new AlertDialog.Builder(getActivity())
                                        .setTitle("跳转提示")
                                        .setMessage("此操作将离开纳思品致并打开「微信」，是否前往？")
                                        .setPositiveButton("确定", (dialog, which) -> {
                                            api.sendReq(req);
                                        })
                                        .setNegativeButton("取消", (dialog, which) -> { })
                                        .show();
                            }
                        } else {
                            // Passes the category's title and msgType as the "title" and "msgType"
                            // extras.
                            Intent intent = new Intent(getActivity(), MsgListActivity2.class);
                            intent.putExtra("title", title);
                            intent.putExtra("msgType", msgType);
                            startActivity(intent);
                        }
                    }
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("fromWhere", "fromPlatformActivity");
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // The first fetch runs here, once the adapter and its listener exist.
        refreshData();
    }

    public void refreshData() {
        // Logged out: the list is replaced with an empty one and redrawn, and no request is made.
        if(!MyApplication.getApplication().isLogin()) {
            mMsgTypeList = new ArrayList<>();
            mAdapter.setList(mMsgTypeList);
            mAdapter.notifyDataSetChanged();
            return;
        }

        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/shop/index.aspx");
        MsgTypesRequest.ParamsBean paramsBean = new MsgTypesRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey());
        // Serializes a MsgTypesRequest carrying 2, the method name message_type and the user's
        // authKey as the JSON body.
        MsgTypesRequest msgTypes = new MsgTypesRequest(2, "message_type", paramsBean);
        postStringBuilder.content(new Gson().toJson(msgTypes));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure only a toast appears. The list currently shown stays as it
                // was.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // A non-success status clears the list rather than keeping the old one. A body
                // that fails to parse, or has no result, is handled the same way.
                MsgTypesResponse.ResultBean fromJson = null;
                try {
                    MsgTypesResponse parsed = JSONObject.parseObject(response, MsgTypesResponse.class);
                    if (parsed != null) {
                        fromJson = parsed.getResult();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(fromJson != null && "success".equals(fromJson.getStatus())) {
                    // mMsgTypeList and the adapter get the same list object, so click positions
                    // line up with the rows shown.
                    mMsgTypeList = fromJson.getData();
                    mAdapter.setList(mMsgTypeList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mMsgTypeList = new ArrayList<>();
                    mAdapter.setList(mMsgTypeList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void initRefreshLayout() {

    }
}
