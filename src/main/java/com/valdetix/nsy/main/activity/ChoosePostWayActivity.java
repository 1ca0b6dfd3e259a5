/*
 * Lists the shipping methods passed in by the caller and returns the store id of the tapped one.
 * Each row shows a check icon driven by the method's chose flag and its name. The store name and
 * freight text are shown only when non-empty. The tip of a chosen method is shown above the list.
 * A tap puts storeId into the starting intent, sets RESULT_OK and finishes; the outside area and
 * the back icon finish without a result. The background tint is set after the enter animation and
 * cleared on pause.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.databinding.ActivityChoosePostWayBinding;
import com.valdetix.nsy.model.ShopCalculateOrderResponse3;

import java.util.List;

public class ChoosePostWayActivity extends AppCompatActivity {
    private static final String TAG = "ChoosePostWayActivity";
    private ActivityChoosePostWayBinding mBinding;
    private Intent mIntent;
    /**
     * Read once in onCreate from the "shippingMethodList" extra; initLv, the click handler and
     * ListAdapter all read it by position.
     */
    private List<ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.ShippingMethodListBean> mShippingMethodList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_choose_post_way);
        mIntent = getIntent();
        mShippingMethodList = (List<ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.ShippingMethodListBean>) mIntent.getSerializableExtra("shippingMethodList");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // Besides dark status bar icons, the status bar is made translucent so the layout can
            // draw behind it.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        mBinding.tvGetPlace.setOnClickListener(view -> ChoosePostWayActivity.this.finish());
        mBinding.ivBackIcon.setOnClickListener(view -> ChoosePostWayActivity.this.finish());
        initLv();
    }

    /**
     * 功能说明：离开时背景透明，并播放底部退出动画
     */
    @Override
    protected void onPause() {
        super.onPause();
        mBinding.tvGetPlace.setBackgroundColor(ContextCompat.getColor(ChoosePostWayActivity.this, R.color.transparent));
        mBinding.llBottomBigLayout.setBackgroundColor(ContextCompat.getColor(ChoosePostWayActivity.this, R.color.transparent));
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    /**
     * 功能说明：进入动画结束后设置背景色
     */
    @Override
    public void onEnterAnimationComplete() {
        mBinding.tvGetPlace.setBackgroundColor(ContextCompat.getColor(ChoosePostWayActivity.this, R.color.pay_type_background));
        mBinding.llBottomBigLayout.setBackgroundColor(ContextCompat.getColor(ChoosePostWayActivity.this, R.color.pay_type_background));
        super.onEnterAnimationComplete();
    }

    private void initLv() {
        // With a null or empty list, nothing is bound: the ListView gets no adapter or click
        // handler, and tvTip keeps its layout text.
        if (mShippingMethodList != null && mShippingMethodList.size() > 0) {
            mBinding.lvShipMethod.setAdapter(new ListAdapter());
            mBinding.lvShipMethod.setOnItemClickListener((adapterView, view, pos, l) -> {
                // Taps on a position past the list end or on a null entry are ignored, and the
                // screen stays open.
                if (mShippingMethodList != null && mShippingMethodList.size() > pos && mShippingMethodList.get(pos) != null) {
                    String storeId = mShippingMethodList.get(pos).getStoreId();
                    // storeId is put into the intent as returned, null included; the other extras
                    // of the starting intent go back with it.
                    mIntent.putExtra("storeId", storeId);
                    setResult(RESULT_OK, mIntent);
                    finish();
                }
            });
            // If several methods have chose set, each overwrites tvTip, so the last one with a
            // non-empty tip is shown.
            for (int i = 0; mShippingMethodList != null && mShippingMethodList.size() > i && i < mShippingMethodList.size(); i++) {
                if (mShippingMethodList.get(i).isChose()) {
                    String tip = mShippingMethodList.get(i).getTip();
                    if (!TextUtils.isEmpty(tip)) {
                        mBinding.tvTip.setText(tip);
                    }
                }
            }
        }
    }

    /**
     * Binds rows straight from mShippingMethodList by index. getItem returns null and getItemId
     * returns 0, so the click handler looks entries up by position.
     */
    class ListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The adapter is set only after initLv has checked that the list is non-null and
            // non-empty.
            return mShippingMethodList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                // Recycled rows keep visibility from earlier rows, so the store name and amount
                // set it again below.
                view = View.inflate(ChoosePostWayActivity.this, R.layout.item_post_way, null);
            }
            // A null entry leaves the view untouched, so a recycled view keeps the previous row's
            // content.
            if (mShippingMethodList != null && mShippingMethodList.size() > i) {
                ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.ShippingMethodListBean shippingMethodBean = mShippingMethodList.get(i);
                if (shippingMethodBean != null) {
                    String name = shippingMethodBean.getName();
                    String store_name = shippingMethodBean.getStoreName();
                    String freight_str = shippingMethodBean.getFreightStr();
                    boolean chose = shippingMethodBean.isChose();
                    ImageView chooseImg = view.findViewById(R.id.ivChoose);
                    // Glide loads the orange check icon for the chosen method and the grey
                    // unchecked icon for the rest, into the same ImageView.
                    if (chose) {
                        Glide.with(ChoosePostWayActivity.this).load(R.mipmap.icon_gouxuan_orange).into(chooseImg);
                    } else {
                        Glide.with(ChoosePostWayActivity.this).load(R.mipmap.icon_weigouxuan_gray).into(chooseImg);
                    }
                    ((TextView) view.findViewById(R.id.tvPostWayName)).setText(name);
                    TextView tvPostWayStoreName = view.findViewById(R.id.tvPostWayStoreName);
                    if (!TextUtils.isEmpty(store_name)) {
                        tvPostWayStoreName.setText(store_name);
                        tvPostWayStoreName.setVisibility(View.VISIBLE);
                    } else {
                        tvPostWayStoreName.setVisibility(View.GONE);
                    }
                    TextView tvPostWayAmount = view.findViewById(R.id.tvPostWayAmount);
                    if (!TextUtils.isEmpty(freight_str)) {
                        tvPostWayAmount.setText(freight_str);
                        tvPostWayAmount.setVisibility(View.VISIBLE);
                    } else {
                        tvPostWayAmount.setVisibility(View.GONE);
                    }
                }
            }
            return view;
        }

    }
}
