/*
 * Shows the charge items of one property payment record in a RecyclerView, one row per item with
 * its name and price, or a single placeholder row when the list is null or empty. getItemCount and
 * getItemViewType apply the same null-or-empty test, so RecyclerView asks for exactly one
 * EMPTY_TYPE row in that case, and onCreateViewHolder inflates the placeholder layout for it. For
 * a non-empty list every row is NORMAL_TYPE, and onBindViewHolder fills a PropertyChargeHolder
 * from the item at the same index. setList only swaps the reference, so the caller must notify the
 * adapter afterwards for the rows to refresh.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.PayPropertyChargeRecordDetailResponse;
import com.valdetix.nsy.utils.DecimalUtil;

import java.math.BigDecimal;
import java.util.List;

public class PayPropertyChargeDetailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    private Context context;
    /**
     * Backing rows; null is read as empty by getItemCount and getItemViewType.
     */
    private List<PayPropertyChargeRecordDetailResponse.ResultBean.PayPropertyChargeRecordDetailBean.ItemListBean> wyflbList;

    public PayPropertyChargeDetailListAdapter(Context context, List<PayPropertyChargeRecordDetailResponse.ResultBean.PayPropertyChargeRecordDetailBean.ItemListBean> list) {
        this.context = context;
        this.wyflbList = list;
    }

    /**
     * Replaces the reference without notifying RecyclerView, so call notifyDataSetChanged or a
     * finer notify afterwards or the rows on screen stay stale.
     */
    public void setList(List<PayPropertyChargeRecordDetailResponse.ResultBean.PayPropertyChargeRecordDetailBean.ItemListBean> list) {
        this.wyflbList = list;
    }


    @Override
    public int getItemViewType(int i) {
        // A null list is treated as empty, matching getItemCount.
        if (wyflbList == null || wyflbList.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (type == EMPTY_TYPE) { //说明列表为空
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pay_property_charge_detail_is_nothing, viewGroup, false);
            EmptyHolder holder = new EmptyHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pay_property_charge_detail, viewGroup, false);
            PropertyChargeHolder holder = new PropertyChargeHolder(view);
            return holder;
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        // Placeholder rows bind nothing. Only a PropertyChargeHolder indexes wyflbList, and that
        // holder is created only while the list has items.
        if (viewHolder instanceof PropertyChargeHolder) {
            PayPropertyChargeRecordDetailResponse.ResultBean.PayPropertyChargeRecordDetailBean.ItemListBean itemListBean = wyflbList.get(i);
            String itemName = itemListBean.getItemName();
            String price = itemListBean.getPrice();
            // The price arrives as text and BigDecimal parses it exactly, e.g. "12.5"; non-numeric
            // text throws NumberFormatException and a null price throws NullPointerException.
            BigDecimal b = new BigDecimal(price);
            String formartData = DecimalUtil.formart(b).toString();
            PropertyChargeHolder holder = (PropertyChargeHolder) viewHolder;
            holder.mTvPropertyChargeName.setText(itemName);
            // The yuan sign is prepended here rather than by DecimalUtil.formart, so "12.5" is
            // shown as ¥ followed by whatever formart returns.
            holder.mTvPropertyCharge.setText("¥"+formartData);
        }
    }

    @Override
    public int getItemCount() {
        //返回数量，如果list未添加数据，或者没有数据，则返回1（显示空视图）
        if (wyflbList == null || wyflbList.size() == 0) {
            // A single row so the placeholder appears; with 3 items the else branch returns 3
            // instead.
            return 1;
        } else {
            return wyflbList == null ? 0 : wyflbList.size();
        }
    }

    /**
     * 当RecyclerView中没有数据时显示空视图并且无法点击
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    class PropertyChargeHolder extends RecyclerView.ViewHolder {
        private TextView mTvPropertyChargeName;
        private TextView mTvPropertyCharge;

        public PropertyChargeHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, so rebinding a recycled row does not repeat
            // findViewById.
            mTvPropertyChargeName = (TextView) itemView.findViewById(R.id.tv_property_charge_name);
            mTvPropertyCharge = (TextView) itemView.findViewById(R.id.tv_property_charge);
        }
    }

    /**
     * 自定义click事件点击接口
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int p);

        void onItemLongClick(View v, int p);
    }
}
