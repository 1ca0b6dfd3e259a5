/*
 * Shows the goods of one order-list card as thumbnails, binding only each item's image URL through
 * Glide. When the list is null or empty, getItemCount reports one row and getItemViewType marks it
 * as the empty type, so a placeholder layout is shown instead.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.OrderListResponse;

import java.util.List;

public class OrderGoodsListCardRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    private Context context;
    private List<OrderListResponse.ResultBean.OrderBean.OrderItemsBean> list;

    public OrderGoodsListCardRvAdapter(Context context, List<OrderListResponse.ResultBean.OrderBean.OrderItemsBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the data without a notify call; the caller must notify RecyclerView for the change to
     * appear.
     */
    public void setList(List<OrderListResponse.ResultBean.OrderBean.OrderItemsBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // One row for a null or empty list, which is the placeholder; otherwise one row per item.
        return list == null || list.size() == 0 ? 1 : list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == EMPTY_TYPE) {
            // Inflates with the adapter's stored context rather than the parent's. The parent is
            // still passed so layout params come from it, with attach set to false because
            // RecyclerView attaches the row itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_is_nothing, viewGroup, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_goods_list, viewGroup, false);
            return new OrderGoodsListCardHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof OrderGoodsListCardHolder) {
            // Only thumbnail rows reach this lookup, and those exist only when the list has items.
            String thumbnailUrl = list.get(position).getThumbnailUrl();
            Glide.with(context).load(thumbnailUrl).into(((OrderGoodsListCardHolder) holder).mIvGoodsImg);
        }
    }


    class OrderGoodsListCardHolder extends RecyclerView.ViewHolder {

        private ImageView mIvGoodsImg;

        public OrderGoodsListCardHolder(View itemView) {
            super(itemView);
            mIvGoodsImg = itemView.findViewById(R.id.iv_goods_img);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
