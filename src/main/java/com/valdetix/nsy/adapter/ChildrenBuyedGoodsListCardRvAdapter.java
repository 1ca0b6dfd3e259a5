/*
 * Shows the thumbnails of one order's items in a RecyclerView, loading each image URL with Glide,
 * or a single placeholder row when the item list is null or empty. The view type and the item
 * count both come from the same null/empty test, so binding reads the list only when it holds at
 * least one item.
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
import com.valdetix.nsy.model.ChildrenBuyedGoodsListResponse;

import java.util.List;

public class ChildrenBuyedGoodsListCardRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ChildrenBuyedGoodsListResponse.ResultBean.DataBean.OrderItemsBean> list;
    private final static int EMPTY_TYPE = 1;
    private final static int NORMAL_TYPE = 2;

    public ChildrenBuyedGoodsListCardRvAdapter(Context context, List<ChildrenBuyedGoodsListResponse.ResultBean.DataBean.OrderItemsBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list without notifying the RecyclerView, so a refresh must be triggered
     * separately.
     */
    public void setList(List<ChildrenBuyedGoodsListResponse.ResultBean.DataBean.OrderItemsBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public int getItemCount() {
        // 1 for null or empty so the placeholder is shown, otherwise one card per item.
        if (list == null || list.size() == 0) {
            return 1;
        } else {
            return list == null ? 0 : list.size();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == EMPTY_TYPE) {
            // Both layouts are inflated with the constructor's context rather than the parent's.
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_is_nothing, viewGroup, false);
            EmptyHolder holder = new EmptyHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_goods_list, viewGroup, false);
            return new OrderGoodsListCardHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof OrderGoodsListCardHolder) {
            // Reached only for card holders, which exist only when the list is non-empty.
            ChildrenBuyedGoodsListResponse.ResultBean.DataBean.OrderItemsBean dataBean = list.get(position);

            //商品图片链接
            String thumbnailUrl = dataBean.getThumbnailUrl();
            ImageView ivGoodsImg = ((OrderGoodsListCardHolder) viewHolder).mIvGoodsImg;
            // A new load is started into the image view on each bind, so a recycled card is given
            // the current item's thumbnail URL.
            Glide.with(context).load(thumbnailUrl).into(ivGoodsImg);
        }
    }

    /**
     * Card holder whose only view is the thumbnail image, found once per inflated layout.
     */
    class OrderGoodsListCardHolder extends RecyclerView.ViewHolder {
        private ImageView mIvGoodsImg;

        public OrderGoodsListCardHolder(@NonNull View itemView) {
            super(itemView);
            mIvGoodsImg = itemView.findViewById(R.id.iv_goods_img);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
