/*
 * Shows the result of a paid shop order. onCreate reads the orderId extra and sets up a two-column
 * product grid with an empty adapter. requestData then posts a JSON request, and a successful
 * reply fills the amount, remark and prompt texts and hands the product list to the adapter.
 * mProductsList is written by the response callback and read by the item click listener, which
 * opens the product detail screen with the tapped item's productId.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.Constants;
import com.valdetix.nsy.adapter.ChildrenGoodsPaySuccessListAdapter;
import com.valdetix.nsy.databinding.ActivityChildrenShopOrderPaySuccessBinding;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.ChildrenOrderPaySuccessBackRequest;
import com.valdetix.nsy.model.ChildrenOrderPaySuccessBackResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 育儿商城订单支付成功页面（extra orderId），展示支付金额、提示和推荐商品
 */
public class ChildrenShopOrderPaySuccessActivity extends BaseActivity {
    private static final String TAG = "ChildrenShopOrderPaySuccessActivity";

    private ActivityChildrenShopOrderPaySuccessBinding mBinding;
    /**
     * Created empty in onCreate and filled only when the response arrives, so the grid stays blank
     * until then, or for good if the request fails.
     */
    private ChildrenGoodsPaySuccessListAdapter mAdapter;
    /**
     * The same list object is handed to the adapter, and the click listener indexes into it by
     * adapter position.
     */
    private List<ChildrenOrderPaySuccessBackResponse.ResultBean.DataBean.ProductsListBean> mProductsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityChildrenShopOrderPaySuccessBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.ivBackIcon.setOnClickListener(v -> finish());

        mBinding.rvShopGoods.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new ChildrenGoodsPaySuccessListAdapter(this, new ArrayList<>());
        mBinding.rvShopGoods.setAdapter(mAdapter);
        mAdapter.setOnItemClickIntoDetailListener(new ChildrenGoodsPaySuccessListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against a tap before data has loaded (list still null) or a position past
                // the end of the list; in either case nothing opens.
                if (mProductsList != null && position < mProductsList.size() && mProductsList.get(position) != null) {
                    Intent intent = new Intent(ChildrenShopOrderPaySuccessActivity.this, ChildrenGoodsDetailTabScrollActivity.class);
                    intent.putExtra("productId", mProductsList.get(position).getProductId());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // When the extra is missing, the default -1 is still sent as the order id.
        int orderId = getIntent().getIntExtra("orderId", -1);
        requestData(orderId);
    }

    private void requestData(int orderId) {
        // The leading 2 and the action constant are passed through unchanged; only the order id
        // varies from call to call.
        ChildrenOrderPaySuccessBackRequest request = new ChildrenOrderPaySuccessBackRequest(2,
                Constants.ACTION_CHILDREN_SHOP_PAY_SUCCESS_BACK, new ChildrenOrderPaySuccessBackRequest.ParamsBean(orderId));
        OkHttpUtils.postString().url(Constants.BABY_COUNTRY_BASE_URL)
                .content(new Gson().toJson(request))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure only a toast is shown; the texts and grid keep
                        // their initial empty state.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // A parse failure throws here and is caught below, and so does a reply
                            // without a result object, so only a log line records either case.
                            ChildrenOrderPaySuccessBackResponse.ResultBean result = JSONObject.parseObject(response, ChildrenOrderPaySuccessBackResponse.class).getResult();
                            // A status other than "success", or missing data, leaves the screen
                            // untouched and shows no message.
                            if ("success".equals(result.getStatus()) && result.getData() != null) {
                                ChildrenOrderPaySuccessBackResponse.ResultBean.DataBean data = result.getData();
                                mBinding.tvPayAmount.setText(data.getAmount());
                                mBinding.tvPaySuccessRemark.setText(data.getRemark());
                                mBinding.tvWarmPrompt.setText(data.getWarmPrompt());
                                mProductsList = data.getProductsList();
                                mAdapter.setList(mProductsList);
                                // The adapter is told to redraw the whole grid after its list is
                                // replaced.
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "支付成功信息解析失败");
                        }
                    }
                });
    }
}
