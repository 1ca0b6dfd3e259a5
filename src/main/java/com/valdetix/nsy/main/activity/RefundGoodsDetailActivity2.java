/*
 * Shows the details of one return request, picked by the "refundId" intent extra. onCreate binds
 * the views, wires the back and customer-service buttons, then calls initData, which sets up the
 * goods list with an empty adapter and posts a JSON request. The async callback fills in the
 * status, times, amount, reason, service code and item list. The customer-service button passes a
 * fast-click guard and a login check, then asks for confirmation before launching a WeChat mini
 * program page that carries the current user's auth key. If the extra is missing, no request is
 * sent and every field stays blank.
 */
package com.valdetix.nsy.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.RefundDetailGoodsListAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.RefundGoodsDetailRequest;
import com.valdetix.nsy.model.RefundGoodsDetailResponse;
import com.valdetix.nsy.utils.MultiClickUtil;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.MyDecoration;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * @Intro 申请退货中
 */
public class RefundGoodsDetailActivity2 extends BaseActivity {

    private static final String TAG = "RefundGoodsDetailActivity2";
    private TextView mTvRefundStatus;  //退货申请状态  审核中 接单中 等...
    private TextView mTvUpdateTime;  //更新时间
    private TextView mTvRefunTotalAmount;  //退款总金额
    private RecyclerView mRvRefundDetailGoodsShow;  //展示退货的商品
    private TextView mTvRefundReason;  //退货原因
    private TextView mTvSubmitRefundTime;  //提交申请时间
    private TextView mTvRefundServiceCode;  //退货服务单号
    /**
     * Created empty in initData and given the whole item list through setList once a successful
     * response arrives.
     */
    private RefundDetailGoodsListAdapter mAdapter;

    /**
     * Set once in onCreate before initData runs; null makes requestRefundGoodsDetail return
     * without sending anything.
     */
    private String mRefundId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_goods_detail);

        // An absent extra yields null, which the request method treats as nothing to load; any
        // non-String value here would fail the cast.
        mRefundId = (String) getIntent().getSerializableExtra("refundId");

        ImageView ivBackIcon = findViewById(R.id.iv_back_icon);
        ivBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvRefundStatus = findViewById(R.id.tv_refund_status);  //退货申请状态 例如：审核中
        mTvUpdateTime = findViewById(R.id.tv_update_time); //退货申请状态更新时间
        mTvRefunTotalAmount = findViewById(R.id.tv_refund_total_amount); //退货申请商品总价
        mRvRefundDetailGoodsShow = findViewById(R.id.rv_refund_detail_goods_show); //退货申请商品展示
        mTvRefundReason = findViewById(R.id.tv_refund_reason); //退货原因
        mTvSubmitRefundTime = findViewById(R.id.tv_submit_refund_time); //提交退货申请时间
        mTvRefundServiceCode = findViewById(R.id.tv_refund_service_code); //退货服务号码
        TextView tvContactCustomerService = findViewById(R.id.tv_contact_customer_service);  //联系客服
        tvContactCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isFastClick reports the tap as too soon after the last one, only a toast
                // appears and nothing is launched.
                if (!MultiClickUtil.isFastClick()) {
                    ToastUtils.show("亲,不要频繁点击哟~");
                    return;
                }
                // Login is required because the mini program path below embeds currentUser's auth
                // key.
                if (!MyApplication.getApplication().isLogin()) {
                    ToastUtils.show("请先登录APP");
                    return;
                }
                if (MyApplication.getApplication().isLogin()) {
                    String TESTAPPID = "WX_APP_ID_PLACEHOLDER";   // 开发者id
                    IWXAPI iwxapi = WXAPIFactory.createWXAPI(RefundGoodsDetailActivity2.this, TESTAPPID, true);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "MINI_PROGRAM_ID_PLACEHOLDER"; // 填小程序原始id
                    // The auth key is appended as-is to the query string of the mini program page.
                    req.path = "pages/chat/chatshare?authKey=" + MyApplication.getApplication().currentUser.getAuthKey();
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//可选打开 开发版，体验版和正式版


                    // The request is built before the dialog appears but is sent only from the
                    // positive button; cancelling simply drops it.
                    new AlertDialog.Builder(RefundGoodsDetailActivity2.this)
                            .setTitle("跳转提示")
                            .setMessage("此操作将离开示例商城并打开「微信」，是否前往？")
                            .setPositiveButton("确定", (di, i) -> {
                                iwxapi.sendReq(req);
                            })
                            .setNegativeButton("取消", (di, i) -> {
                            })
                            .show();

                }
            }
        });

        // Must follow the findViewById calls, since initData configures mRvRefundDetailGoodsShow
        // and starts the request whose callback writes to the bound text views.
        initData();

    }


    /**
     * Prepares the goods list so it can render before data exists, then starts the single load for
     * this screen.
     */
    private void initData() {
        LinearLayoutManager layout = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layout.setSmoothScrollbarEnabled(true);
        layout.setAutoMeasureEnabled(true);
        mRvRefundDetailGoodsShow.setLayoutManager(layout);
        mRvRefundDetailGoodsShow.setHasFixedSize(true);
        // Turning off nested scrolling keeps the list from handling scroll gestures on its own.
        mRvRefundDetailGoodsShow.setNestedScrollingEnabled(false);

        // Starts with an empty list; the rows appear only after setList in the response callback.
        mAdapter = new RefundDetailGoodsListAdapter(this, new ArrayList<>());
        mRvRefundDetailGoodsShow.addItemDecoration(new MyDecoration(this, DividerItemDecoration.VERTICAL, R.drawable.rv_divider7));
        mRvRefundDetailGoodsShow.setAdapter(mAdapter);

        //请求接口填充数据
        requestRefundGoodsDetail();
    }

    /**
     * Posts action "order_refundInfo_V3" with the user's auth key and the refund id, then maps the
     * parsed result onto the views.
     */
    private void requestRefundGoodsDetail() {
        if (mRefundId == null) return;
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        // Gson serializes the request object into the JSON string body; the 2 and the action name
        // are the first two constructor arguments.
        RequestCall build = postStringBuilder.url("https://www.shop.example/api/v1/shop/index.aspx").
                content(new Gson().toJson(new RefundGoodsDetailRequest(2, "order_refundInfo_V3", new RefundGoodsDetailRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(), mRefundId))))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build();
        build.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure only a toast is shown; the views keep whatever they held
                // before.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // fastjson parses the body straight into the response model; the null checks that
                // follow guard against a missing root or result.
                RefundGoodsDetailResponse refundGoodsDetailResponse = JSONObject.parseObject(response, RefundGoodsDetailResponse.class);
                // A body without a response or result object leaves status null, so it falls
                // through to the no-data branch.
                RefundGoodsDetailResponse.ResultBean result = refundGoodsDetailResponse == null ? null : refundGoodsDetailResponse.getResult();
                String status = result == null ? null : result.getStatus();
                if ("success".equals(status)) {
                    //请求接口请求的数据
                    RefundGoodsDetailResponse.ResultBean.RefundGoodsDetailBean data = result.getData();
                    // A success status with null data changes nothing and shows no toast.
                    if (data != null) {
                        String statusMsg = data.getStatusMsg();
                        String updateTime = data.getUpdateTime();
                        // No rounding or fixed decimals are applied: the screen shows whatever
                        // String.valueOf yields, prefixed with ¥.
                        String alian = String.valueOf(data.getAmount());  //退货总金额
                        List<RefundGoodsDetailResponse.ResultBean.RefundGoodsDetailBean.OrderItemsBean> orderItems = data.getOrderItems();
                        String reason = data.getReason();  //退货原因
                        String createdDate = data.getCreatedDate();  //提交申请时间
                        String serviceCode = data.getServiceCode();  //退货服务单号

                        mTvRefundStatus.setText(statusMsg);
                        mTvUpdateTime.setText(updateTime);
                        mTvRefunTotalAmount.setText("¥" + alian);
                        // setList swaps in the server's item list, and notifyDataSetChanged then
                        // redraws every row.
                        mAdapter.setList(orderItems);
                        mAdapter.notifyDataSetChanged();
                        mTvRefundReason.setText(reason);  //退货原因
                        mTvSubmitRefundTime.setText(createdDate);  //提交申请时间
                        mTvRefundServiceCode.setText(serviceCode);  //退货服务单号

                    }
                } else {
                    // Any status other than "success", including a null one from an unparsable
                    // body, shows this toast.
                    ToastUtils.show("无数据");
                }
            }
        });
    }
}
