/*
 * Shows a list of ExpandBean fee entries as one data-bound row per entry, or a single placeholder
 * row when the list is null or empty. Each bind only hands the entry to the row's binding; the
 * layout decides what is displayed. setList swaps the list without notifying the RecyclerView, so
 * the caller has to trigger the refresh.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.databinding.ItemConfirmOrderShopListFeeListBinding;
import com.valdetix.nsy.model.ShopCalculateOrderResponse3;

import java.util.List;

public class ConfirmOrderShopListFeeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private static final String TAG = "ConfirmOrderShopListFeeAdapter";
    private static final int NORMAL_TYPE = 2;
    private static final int EMPTY_TYPE = 1;
    private Context context;
    /**
     * May be null; a null or empty list turns into one placeholder row.
     */
    private List<ShopCalculateOrderResponse3.ResultBean.DataBean.ExpandBean> list;

    public ConfirmOrderShopListFeeAdapter(Context context, List<ShopCalculateOrderResponse3.ResultBean.DataBean.ExpandBean> list){
        this.context = context;
        this.list = list;
    }

    public void setList(List<ShopCalculateOrderResponse3.ResultBean.DataBean.ExpandBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list has entries. For a null list, position 0, the
        // only position getItemCount reports, gets EMPTY_TYPE.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            // The placeholder uses the same empty-row layout as the supplier list adapters.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_order3_shop_list_is_nothing, parent, false);
            return new EmptyHolder(view);
        }
        ItemConfirmOrderShopListFeeListBinding binding;
        // Entry rows are inflated through data binding, and the binding is kept on the holder for
        // onBindViewHolder.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_confirm_order_shop_list_fee_list,parent, false);
        ShopViewHolder holder = new ShopViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int shopPosition) {
        // Only entry rows are bound; the placeholder has nothing to fill.
        if(holder instanceof ShopViewHolder){
            ShopCalculateOrderResponse3.ResultBean.DataBean.ExpandBean bean = list.get(shopPosition);
            if (bean != null) {
                ((ShopViewHolder)holder).getBinding().setData(bean);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row holds the placeholder when the list is empty or null; otherwise there is one row
        // per entry, so 4 entries give 4.
        if (list == null || list.size() == 0 ) {
            return 1;
        }
        return list == null ? 0 : list.size();
    }

    /**
     * onCreateViewHolder sets the binding right after construction, so getBinding returns it for
     * any holder made here.
     */
    class ShopViewHolder extends RecyclerView.ViewHolder{
        private ItemConfirmOrderShopListFeeListBinding binding;

        private ShopViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemConfirmOrderShopListFeeListBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemConfirmOrderShopListFeeListBinding binding) {
            this.binding = binding;
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder{

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
