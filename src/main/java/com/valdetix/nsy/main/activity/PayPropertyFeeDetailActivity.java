/*
 * Shows the pending property charges for one bound property, lets the user opt into a ticket
 * deduction, submits an order for payment and offers to unbind the property. The property arrives
 * as an intent extra. Every server call is a JSON POST to one endpoint, built from a request bean
 * serialized with Gson and carrying the current user's auth key and the property's room id. Each
 * reply is parsed with fastjson into a response bean whose status must be "success". The calculate
 * call fills the list, labels and layout visibility, and stores the result and the server's
 * deduction flag, which the commit button and the pay-success event then read. Submitting stores
 * the order id and opens the payment screen; a "pay_success" bus event opens the success page and
 * recalculates, while a close event or a successful unbind finishes the activity.
 */
package com.valdetix.nsy.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.PropertyChargeListAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.DeleteMyPropertyRequest;
import com.valdetix.nsy.model.DeleteMyPropertyResponse;
import com.valdetix.nsy.model.GetUserBinderPropertyResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.PropertyChargeOrderRequest;
import com.valdetix.nsy.model.PropertyChargeOrderResponse;
import com.valdetix.nsy.model.PropertyChargeRequest;
import com.valdetix.nsy.model.PropertyChargeResponse;
import com.valdetix.nsy.model.XiaDanOrderBean;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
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

public class PayPropertyFeeDetailActivity extends BaseActivity {
    /**
     * Log tag for the parse-failure and event messages written below.
     */
    private String TAG = "PayPropertyFeeDetailActivity";

    private RecyclerView mRvChargeDetail;
    private PropertyChargeListAdapter mAdapter;
    private CheckBox mCbIsUseNsTicket;
    private TextView mTvDeductionAmount;
    private TextView mTvAmount;
    private Button mBtCommit;
    private TextView mTvCanUseCheapText;

    /**
     * Property passed in under the "propertyBean" extra. Its room id keys every request, and it is
     * forwarded unchanged to the success page. Only the delete path checks it for null, so callers
     * are expected to supply it.
     */
    private GetUserBinderPropertyResponse.ResultBean.UserBinderPropertyBean mPropertyBean;
    /**
     * Data from the latest successful calculate reply, replaced on each one. While it or its
     * amount is null, the commit button does nothing.
     */
    private PropertyChargeResponse.ResultBean.PropertyChargeBean mPropertyChargeBean;
    /**
     * Id of the order created by a successful submit. It stays null until then and is only sent to
     * the success page when set.
     */
    private String mOrderId;
    private RelativeLayout mRlNsTicketLayout;
    private RelativeLayout mRlTotalLayout;
    private TextView mTvPropertyName;
    private TextView mTvOwnerName;
    /**
     * Whether the latest calculate reply allowed a ticket deduction; it is false until the first
     * reply. The commit button and the pay-success refresh only honour the checkbox when this is
     * true.
     */
    private boolean mIsCanUseDeductionByNet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_detail);

        Intent propertyIntent = getIntent();
        // The cast requires the extra to be this bean type; an absent extra leaves the field null.
        mPropertyBean = (GetUserBinderPropertyResponse.ResultBean.UserBinderPropertyBean) propertyIntent.getSerializableExtra("propertyBean");

        ImageView ivBack = findViewById(R.id.iv_back_icon);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRvChargeDetail = findViewById(R.id.rv_my_property_charge_detail);
        mCbIsUseNsTicket = findViewById(R.id.checkbox_is_use_ns_ticket);
        // Every toggle re-requests the figures with the new state, so the amount and deduction
        // label match the box once the reply lands.
        mCbIsUseNsTicket.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //使用纳思券
                    refreshPropertyChargeData(true);
                } else {
                    refreshPropertyChargeData(false);
                }
            }
        });
        mTvDeductionAmount = findViewById(R.id.tv_deduction_amount);
        mTvAmount = findViewById(R.id.tv_amount);
        mBtCommit = findViewById(R.id.button_commit_property_charge);
        mBtCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops a commit before any calculate reply has succeeded, or when that reply
                // carried no amount.
                if (mPropertyChargeBean == null || mPropertyChargeBean.getAmount() == null) {
                    return;
                }
                // A deduction is requested only when the server allowed one and the box is ticked.
                // For example, a ticked box with the flag false still submits false.
                if (mIsCanUseDeductionByNet) {
                    if (mCbIsUseNsTicket.isChecked()) {
                        postPropertyCharge(true);
                    } else {
                        postPropertyCharge(false);
                    }
                } else {
                    postPropertyCharge(false);
                }
            }
        });
        mRlNsTicketLayout = (RelativeLayout) findViewById(R.id.rl_ns_ticket_layout);
        mRlTotalLayout = (RelativeLayout) findViewById(R.id.rl_total_layout);

        mTvPropertyName = (TextView) findViewById(R.id.tv_property_name_and_address_name);
        mTvOwnerName = (TextView) findViewById(R.id.tv_owner_name);

        mTvCanUseCheapText = (TextView) findViewById(R.id.tv_can_use_cheap_text);

        TextView tvDeleteThisProperty = (TextView) findViewById(R.id.tv_delete_this_property);
        tvDeleteThisProperty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPropertyBean == null) {
                    return;
                }
                // Unbinding happens only after the user confirms; cancelling just dismisses the
                // dialog.
                new AlertDialog.Builder(PayPropertyFeeDetailActivity.this)
                        .setTitle("提示")
                        .setMessage("是否删除当前物业?")
                        .setCancelable(true)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                deleteThisProperty(mPropertyBean);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });

        init();

        // Registration comes after the views and adapter exist, because the handlers touch them;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super stops further events from reaching this activity once it is
        // being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it starts activities and, through the refresh, updates
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        String message = messageEvent.getMessage();
        // After payment, the success page gets the property and, when a submit has set one, the
        // order id. This screen then recalculates so the charges shown reflect the payment.
        if ("pay_success".equals(message)) {
            Intent intent = new Intent(this, PayPropertyFeeSuccessActivity.class);
            intent.putExtra("propertyBean", mPropertyBean);
            if (mOrderId != null) {
                intent.putExtra("orderId", mOrderId);
            }
            startActivity(intent);

            // Uses the same flag rule as the commit button, so the refreshed figures use the
            // deduction choice that was submitted.
            if (mIsCanUseDeductionByNet) {
                if (mCbIsUseNsTicket.isChecked()) {
                    //使用纳思券
                    refreshPropertyChargeData(true);
                } else {
                    refreshPropertyChargeData(false);
                }
            } else {
                refreshPropertyChargeData(false);
            }

            Log.i(TAG, "支付成功,刷新数据");
        }
        // Lets another screen close this one through the bus.
        if ("close_pay_property_fee_detail_page".equals(message)) {
            finish();
            Log.i(TAG, "打开查看物业详情界面,关闭当前界面");
        }
    }

    /**
     * Unbinds the given property from the current user. On success it shows the server's message,
     * posts a deletion event on the bus and finishes. A failure status shows the server's message,
     * a network error shows a retry toast, and parse errors are only logged.
     */
    private void deleteThisProperty(GetUserBinderPropertyResponse.ResultBean.UserBinderPropertyBean usersBean) {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://api.property-service.example/api/v1/property/index.aspx");
        // The request is the fixed number 2, the method name, and params of auth key plus room id.
        // The submit and calculate calls use the same shape.
        DeleteMyPropertyRequest deleteMyPropertyRequest
                = new DeleteMyPropertyRequest(
                2,
                "property_userUnbind",
                new DeleteMyPropertyRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        usersBean.getRoomId()));
        // Gson serializes the request, while the reply below is parsed with fastjson.
        String json = new Gson().toJson(deleteMyPropertyRequest);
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
                        try {
                            // A reply missing its result or data throws inside this try and ends
                            // in the catch, so the user sees nothing.
                            DeleteMyPropertyResponse propertyResponse = JSONObject.parseObject(response, DeleteMyPropertyResponse.class);
                            DeleteMyPropertyResponse.ResultBean result = propertyResponse.getResult();
                            String status = result.getStatus();
                            if ("success".equals(status)) {
                                ToastUtils.show(result.getData().getMessage());
                                // The event is posted before finishing, so subscribers hear of the
                                // removal while this screen closes.
                                EventBus.getDefault().post(new MessageEvent("pay_property_fee_detail_delete_this_property_success"));
                                finish();
                            } else {
                                ToastUtils.show(result.getData().getMessage());
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "删除当前物业 解析失败");
                        }
                    }
                });
    }

    /**
     * Creates a payment order for the property, passing whether the ticket deduction applies. On
     * success it keeps the order id and opens the payment screen with the returned order bean,
     * sliding it up from the bottom. Otherwise it shows the server's message when there is one.
     */
    private void postPropertyCharge(boolean isDeductionTicketCost) {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://api.property-service.example/api/v1/property/index.aspx");
        PropertyChargeOrderRequest orderRequest
                = new PropertyChargeOrderRequest(
                2,
                "property_orderSubmit",
                new PropertyChargeOrderRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        "" + mPropertyBean.getRoomId(),
                        isDeductionTicketCost));
        String json = new Gson().toJson(orderRequest);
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
                        try {
                            // Follows the same parsing pattern as the other calls: fastjson reads
                            // the reply, and only a status of "success" counts.
                            PropertyChargeOrderResponse orderResponse = JSONObject.parseObject(response, PropertyChargeOrderResponse.class);
                            PropertyChargeOrderResponse.ResultBean result = orderResponse.getResult();
                            String status = result.getStatus();
                            if ("success".equals(status)) {
                                XiaDanOrderBean dataBean = result.getData();
                                // A successful reply without data leaves any earlier order id in
                                // place, and the payment screen still starts with a null extra.
                                if (dataBean != null) {
                                    mOrderId = String.valueOf(dataBean.getOrderId());
                                }

                                Intent intent = new Intent(PayPropertyFeeDetailActivity.this, WXPayEntryActivity.class);
                                intent.putExtra("orderbean", dataBean);
                                startActivity(intent);
                                overridePendingTransition(R.anim.push_bottom_in, 0);
                            } else {

                                String message = result.getData().getMessage();
                                if (message != null) {
                                    ToastUtils.show(message);
                                }
                            }
                        } catch (Exception e) {
                            // Covers malformed replies and missing fields alike; the user sees no
                            // message in that case.
                            Log.i(TAG, "创建订单解析失败");
                        }
                    }
                });

    }


    /**
     * Setup after the views are bound; it only prepares the list and triggers its first load.
     */
    public void init() {
        initRvAndAdapter();
    }

    /**
     * Gives the list a vertical layout and an adapter over an empty list, then triggers the first
     * calculate request.
     */
    public void initRvAndAdapter() {
        mRvChargeDetail.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRvChargeDetail.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Starts empty; the calculate reply swaps in the charge items through setList.
        mAdapter = new PropertyChargeListAdapter(this, new ArrayList<PropertyChargeResponse.ResultBean.PropertyChargeBean.WyflbBean>());
        mRvChargeDetail.setAdapter(mAdapter);

        // The first load asks for the deduction-applied figures, as the checkbox starts ticked
        // (the layout checks it before its listener is set).
        refreshPropertyChargeData(true);
    }

    /**
     * 刷新物业数据
     */
    public void refreshPropertyChargeData(final boolean isUseNsTicket) {
        // Asks the server to calculate the charges with or without the ticket deduction, then
        // redraws the screen from the reply.
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://api.property-service.example/api/v1/property/index.aspx");
        // The flag is final so the callback can choose the deduction label from the state that was
        // requested.
        PropertyChargeRequest propertyRequest
                = new PropertyChargeRequest(
                2,
                "property_ordercalculate",
                new PropertyChargeRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        "" + mPropertyBean.getRoomId(),
                        isUseNsTicket
                ));
        String json = new Gson().toJson(propertyRequest);
        postStringBuilder.content(json);
        postStringBuilder
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Unlike the other calls, this uses a plain Toast tied to the activity.
                        Toast.makeText(PayPropertyFeeDetailActivity.this, "请检查网络后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            PropertyChargeResponse propertyResponse = JSONObject.parseObject(response, PropertyChargeResponse.class);
                            PropertyChargeResponse.ResultBean result = propertyResponse.getResult();
                            String status = result.getStatus();
                            if ("success".equals(status)) {
                                // Stored immediately, so the commit button and the pay-success
                                // refresh work from this reply.
                                mPropertyChargeBean = result.getData();
                                if (mPropertyChargeBean != null) {
                                    String fullName = mPropertyChargeBean.getFullName();
                                    mTvPropertyName.setText(fullName);
                                    String realName = mPropertyChargeBean.getRealName();
                                    mTvOwnerName.setText(realName);
                                }
                                // The list items go to the adapter as returned, null included.
                                List<PropertyChargeResponse.ResultBean.PropertyChargeBean.WyflbBean> wyflb = mPropertyChargeBean.getWyflb();

                                mAdapter.setList(wyflb);
                                mAdapter.notifyDataSetChanged();

                                // The server's permission, not the checkbox, decides whether the
                                // ticket row is offered at all.
                                mIsCanUseDeductionByNet = mPropertyChargeBean.isIsDeduction();
                                final String remark = mPropertyChargeBean.getRemark();

                                // When the deduction is allowed and requested, a deduction amount
                                // of 5 gives the label with "¥5" appended. Allowed but not
                                // requested shows the bare label. Not allowed hides the ticket row
                                // while keeping its space, and shows the server's remark in place
                                // of the "可用优惠" text.
                                if (mIsCanUseDeductionByNet) {
                                    if (isUseNsTicket) {
                                        mTvDeductionAmount.setText("纳思券抵扣 ¥" + mPropertyChargeBean.getDeductionAmount());
                                    } else {
                                        mTvDeductionAmount.setText("纳思券抵扣");
                                    }
                                    mTvCanUseCheapText.setText("可用优惠");
                                    mRlNsTicketLayout.setVisibility(View.VISIBLE);
                                } else {
                                    mTvCanUseCheapText.setText(remark);
                                    mRlNsTicketLayout.setVisibility(View.INVISIBLE);
                                }

                                // No charge items overrides the choice above and hides the ticket
                                // row, total row, commit button and remark text. In the else
                                // branch, the ticket row is shown again only when the deduction is
                                // allowed, undoing a hide left by an earlier empty reply.
                                if (wyflb == null || wyflb.size() == 0) {
                                    mRlNsTicketLayout.setVisibility(View.INVISIBLE);
                                    mRlTotalLayout.setVisibility(View.INVISIBLE);
                                    mBtCommit.setVisibility(View.INVISIBLE);
                                    mTvCanUseCheapText.setVisibility(View.INVISIBLE);
                                } else {
                                    if (mPropertyChargeBean.isIsDeduction()) {
                                        mRlNsTicketLayout.setVisibility(View.VISIBLE);
                                    }
                                    mRlTotalLayout.setVisibility(View.VISIBLE);
                                    mBtCommit.setVisibility(View.VISIBLE);
                                    mTvCanUseCheapText.setVisibility(View.VISIBLE);
                                }

                                // The amount text is set even when the list is empty, though the
                                // total row may then be hidden.
                                mTvAmount.setText("¥" + mPropertyChargeBean.getAmount());
                            } else {
                                // Any non-success status is treated as having no pending fees.
                                ToastUtils.show("暂无待缴物业费");
                            }
                        } catch (Exception e) {
                            // Parse errors and missing fields land here and are only logged; the
                            // screen keeps its previous content.
                            Log.i(TAG, "待缴物业费数据 解析失败");
                        }
                    }
                });
    }
}
