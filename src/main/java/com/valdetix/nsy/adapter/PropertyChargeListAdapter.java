/*
 * Lists charge items from PropertyChargeResponse, each showing a name and an amount, or a single
 * placeholder row when the list is null or empty. getItemCount and getItemViewType read the same
 * list, so the row count and the view type always agree. onCreateViewHolder inflates the layout
 * that matches the type, and onBindViewHolder fills only the item rows. Rows register no click
 * handling.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.PropertyChargeResponse;

import java.util.List;

public class PropertyChargeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    /**
     * Held by reference and may be null; a null list is treated the same as an empty one.
     */
    private List<PropertyChargeResponse.ResultBean.PropertyChargeBean.WyflbBean> wyflbList;

    public PropertyChargeListAdapter(Context context,
                                    List<PropertyChargeResponse.ResultBean.PropertyChargeBean.WyflbBean> wyflbList) {
        this.context = context;
        this.wyflbList = wyflbList;
    }

    /**
     * Replaces only the reference. The caller has to notify RecyclerView before the new items are
     * drawn.
     */
    public void setList(List<PropertyChargeResponse.ResultBean.PropertyChargeBean.WyflbBean> wyflbList) {
        this.wyflbList = wyflbList;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is decided by the list as a whole, so either every row is an item row or the
        // single row is the placeholder.
        if (wyflbList == null || wyflbList.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {//空
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property_charge_is_nothing,
                    parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property_charge,
                    parent, false);
            return new PropertyChargeHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Only item rows are bound. The position is in range because item rows exist only when the
        // list has entries, and the count then equals its size.
        if (holder instanceof PropertyChargeHolder) {
            PropertyChargeResponse.ResultBean.PropertyChargeBean.WyflbBean wyflbBean = wyflbList.get(position);
            String itemName = wyflbBean.getItemName();
            // The amount string is shown exactly as given, after a ¥ sign and with no number
            // formatting. For example, "120.5" appears as ¥120.5.
            String amount = wyflbBean.getAmount();
            ((PropertyChargeHolder) holder).mTvPropertyChargeName.setText(itemName);
            ((PropertyChargeHolder) holder).mTvPropertyCharge.setText("¥"+amount);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports one row for the placeholder, and a list of 3 reports 3.
        if (wyflbList == null || wyflbList.size() == 0) {
            return 1;
        }
        return wyflbList == null ? 0 : wyflbList.size();
    }

    /**
     * Caches the name and amount TextViews when the holder is created, so each rebind only sets
     * their text.
     */
    class PropertyChargeHolder extends RecyclerView.ViewHolder {

        private TextView mTvPropertyChargeName;
        private TextView mTvPropertyCharge;

        public PropertyChargeHolder(View itemView) {
            super(itemView);
            mTvPropertyChargeName = (TextView) itemView.findViewById(R.id.tv_property_charge_name);
            mTvPropertyCharge = (TextView) itemView.findViewById(R.id.tv_property_charge);
        }
    }

    //空布局
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 定义接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
