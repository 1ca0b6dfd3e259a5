/*
 * Shows the goods of an order detail in a RecyclerView, one row per order item with image, name,
 * spec text, unit price, quantity and a computed line total. When the list is null or empty, the
 * adapter reports a single item whose view type selects a placeholder layout, so getItemCount,
 * getItemViewType and onCreateViewHolder must agree on that empty case. The list is held by
 * reference and can be swapped through setList. onBindViewHolder reads it by position and only for
 * rows built as SearchGoodsHolder.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ChildrenBuyedGoodsOrderDetailResponse;
import com.valdetix.nsy.utils.DecimalUtil;

import java.math.BigDecimal;
import java.util.List;

public class ChildrenBuyedGoodsOrderDetailGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    /**
     * Backing data; it may be null, and null and empty are both handled as the empty state rather
     * than failing.
     */
    private List<ChildrenBuyedGoodsOrderDetailResponse.ResultBean.DataBean.OrderItemsBean> list;

    public ChildrenBuyedGoodsOrderDetailGoodsListAdapter(Context context
            ,List<ChildrenBuyedGoodsOrderDetailResponse.ResultBean.DataBean.OrderItemsBean> list){
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the reference only and does not notify the adapter, so the caller has to trigger a
     * refresh such as notifyDataSetChanged before the RecyclerView reflects the new list.
     */
    public void setList(List<ChildrenBuyedGoodsOrderDetailResponse.ResultBean.DataBean.OrderItemsBean> list){
        this.list = list;
    }

    /**
     * View type codes; EMPTY_TYPE marks the lone placeholder row produced when there is no data.
     */
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    @Override
    public int getItemViewType(int position) {
        if (this.list == null || this.list.size() == 0){
            return EMPTY_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_goods_is_nothing, parent, false);
            EmptyHolder holder = new EmptyHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_goods, parent, false);
            SearchGoodsHolder holder = new SearchGoodsHolder(view);

            return holder;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders fall through untouched, so list.get only runs when the list actually
        // has items.
        if (holder instanceof SearchGoodsHolder) {
            ChildrenBuyedGoodsOrderDetailResponse.ResultBean.DataBean.OrderItemsBean bean = list.get(position);
            String thumbnailUrl = bean.getThumbnailUrl();
            String productName = bean.getProductName();
            String skuStr = bean.getSkuStr();
            String adjustedPrice = bean.getAdjustedPrice();
            String quantity = bean.getQuantity();

            // Null fields clear the recycled view's previous text or image, so a row never shows
            // values from an earlier item.
            if (thumbnailUrl != null){
                Glide.with(context).load(thumbnailUrl)
                        .dontAnimate()//防止闪烁
                        .placeholder(R.mipmap.icon_menu_is_nothing)//占位图
                        .into(((SearchGoodsHolder) holder).mIvGoodsImg);
            } else {
                // Clearing cancels any pending Glide load for this reused image view, so an image
                // requested for an earlier item cannot land here later.
                Glide.clear(((SearchGoodsHolder) holder).mIvGoodsImg);
            }
            if (productName != null){
                ((SearchGoodsHolder) holder).mTvGoodsName.setText(productName);
            } else {
                ((SearchGoodsHolder) holder).mTvGoodsName.setText("");
            }
            if (skuStr != null){
                ((SearchGoodsHolder) holder).mTvWeightUnit.setText(skuStr);
            } else {
                ((SearchGoodsHolder) holder).mTvWeightUnit.setText("");
            }
            // Price and quantity are shown after fixed label text, and the price also carries the
            // U+00A5 currency sign.
            if (adjustedPrice != null){
                ((SearchGoodsHolder) holder).mTvOnePrice.setText("单价："+"\u00A5"+adjustedPrice);
            } else {
                ((SearchGoodsHolder) holder).mTvOnePrice.setText("");
            }
            if (quantity != null){
                ((SearchGoodsHolder) holder).mTvThisGoodsQuantity.setText("数量："+quantity);
            } else {
                ((SearchGoodsHolder) holder).mTvThisGoodsQuantity.setText("");
            }

            // The line total needs both values. Each string goes through new BigDecimal, which
            // throws NumberFormatException if it is not a plain decimal number, and the product
            // comes from DecimalUtil.mul. If either value is missing, the total view is emptied
            // like the other fields.
            if (quantity != null && adjustedPrice != null){
                BigDecimal oneGoodsMul = DecimalUtil.mul(new BigDecimal(quantity),
                        new BigDecimal(adjustedPrice));
                String mulStr = oneGoodsMul.toString();
                if (mulStr != null){
                    ((SearchGoodsHolder) holder).mTvThisGoodsAllPrice.setText("\u00A5"+mulStr);
                }
            } else {
                ((SearchGoodsHolder) holder).mTvThisGoodsAllPrice.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list, so the placeholder row appears; a list of 3 items
        // returns 3.
        int mDataCount = 0;
        if (this.list == null || this.list.size() == 0) {
            //如果数据源为空，则设置数据源大小为1，显示item_is_nothing布局
            mDataCount = 1;
        } else {
            mDataCount = this.list == null ? 0 : this.list.size();
        }
        return mDataCount;
    }

    /**
     * Caches the item row's child views once per inflated row, so binding does not search the view
     * tree each time.
     */
    class SearchGoodsHolder extends RecyclerView.ViewHolder{
        private LinearLayout mLlGoods;
        private ImageView mIvGoodsImg;
        private TextView mTvGoodsName;
        private TextView mTvWeightUnit;
        private TextView mTvOnePrice;
        private TextView mTvThisGoodsQuantity;
        private TextView mTvThisGoodsAllPrice;
        private TextView mTvRefundStatus;

        public SearchGoodsHolder(View itemView) {
            super(itemView);
            mLlGoods = itemView.findViewById(R.id.ll_goods);
            mIvGoodsImg = itemView.findViewById(R.id.iv_goods_img);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mTvThisGoodsAllPrice = itemView.findViewById(R.id.tv_this_goods_all_price);
            mTvWeightUnit = itemView.findViewById(R.id.tv_weight_unit);
            mTvOnePrice = itemView.findViewById(R.id.tv_one_price);
            mTvThisGoodsQuantity = itemView.findViewById(R.id.tv_this_goods_quantity);

        }
    }

    /**
     * Holder for the placeholder layout; it keeps no view references because nothing in it is
     * bound.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callback shape for row taps and long taps, carrying the tapped view and its adapter
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
}
