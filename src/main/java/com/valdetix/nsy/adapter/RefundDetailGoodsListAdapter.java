/*
 * Shows the goods of a refund detail as RecyclerView rows. When the item list is null or empty it
 * shows one placeholder row instead. getItemCount and getItemViewType agree on the empty case, so
 * that row gets an EmptyHolder and is never bound. For each order item, onBindViewHolder formats
 * the sell price through DecimalUtil, then fills the image, name, spec, unit price and quantity,
 * clearing any view whose value is null. Rows have no click handling.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.RefundGoodsDetailResponse;
import com.valdetix.nsy.utils.DecimalUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * 售后列表（商品）适配器
 */
public class RefundDetailGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Backing order items, held by reference. When this is null or empty the adapter shows the
     * placeholder row.
     */
    private List<RefundGoodsDetailResponse.ResultBean.RefundGoodsDetailBean.OrderItemsBean> list;

    private static final int NORMAL_TYPE = 2;
    private static final int EMPTY_TYPE = 1;

    public RefundDetailGoodsListAdapter(Context context, List<RefundGoodsDetailResponse.ResultBean.RefundGoodsDetailBean.OrderItemsBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the reference without notifying the RecyclerView, so the caller must refresh the
     * view afterwards.
     */
    public void setList(List<RefundGoodsDetailResponse.ResultBean.RefundGoodsDetailBean.OrderItemsBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same test as getItemCount, so the single placeholder position gets EMPTY_TYPE.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refund_detail_goods_is_nothing, parent, false);
            holder = new EmptyHolder(view);
            return holder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refund_detail_goods, parent, false);
        // Real rows use SearchGoodsHolder, which is the type onBindViewHolder tests for.
        holder = new SearchGoodsHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The position indexes the list directly because normal mode adds no extra rows.
        if (holder instanceof SearchGoodsHolder) {
            RefundGoodsDetailResponse.ResultBean.RefundGoodsDetailBean.OrderItemsBean r = this.list.get(position);
            String thumbnailUrl = r.getThumbnailUrl();//商品图片(仅取一张到缩略图)
            String productName = r.getProductName();//商品名称
            String skuStr = r.getSkuStr();//规格型号
            String sellPrice = r.getSellPrice();//商品价格/单价/价格
            // A non-null sellPrice must be a numeric string: new BigDecimal throws
            // NumberFormatException otherwise, and nothing here catches it. For example, "12.5" is
            // parsed and then passed through DecimalUtil.formart before display.
            if (sellPrice != null) {
                sellPrice = DecimalUtil.formart(new BigDecimal(sellPrice)).toString();//格式化价格
            }
            String quantity = r.getQuantity();//数量

            // Each field is set when present. Because holders are recycled, a null field clears
            // the previous item's image or text.
            if (thumbnailUrl != null) {
                Glide.with(context).load(thumbnailUrl).dontAnimate().into(((SearchGoodsHolder) holder).mIvGoodsImg);
            } else {
                Glide.clear(((SearchGoodsHolder) holder).mIvGoodsImg);
            }
            if (productName != null) {
                ((SearchGoodsHolder) holder).mTvGoodsName.setText(productName);
            } else {
                ((SearchGoodsHolder) holder).mTvGoodsName.setText("");
            }
            if (skuStr != null) {
                ((SearchGoodsHolder) holder).mTvWeightUnit.setText(skuStr);
            } else {
                ((SearchGoodsHolder) holder).mTvWeightUnit.setText("");
            }
            // Adds a label to the value. A formatted price is shown after "单价：¥", and a quantity
            // of "2" becomes "数量：2".
            if (sellPrice != null) {
                ((SearchGoodsHolder) holder).mTvOnePrice.setText("单价：¥" + sellPrice);
            } else {
                ((SearchGoodsHolder) holder).mTvOnePrice.setText("");
            }
            if (quantity != null) {
                ((SearchGoodsHolder) holder).mTvThisGoodsQuantity.setText("数量：" + quantity);
            } else {
                ((SearchGoodsHolder) holder).mTvThisGoodsQuantity.setText("");
            }

        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);

        void onItemLongClick(View view, int pos);
    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so the placeholder row appears. Otherwise it returns
        // the number of order items.
        if (list == null || list.size() == 0) {
            return 1;
        }
        return list == null ? 0 : list.size();
    }

    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Holder for a real goods row, with its views looked up once when it is created.
     */
    class SearchGoodsHolder extends RecyclerView.ViewHolder {
        private ImageView mIvGoodsImg;//商品图片
        private TextView mTvGoodsName;//商品名称
        private TextView mTvWeightUnit;//重量单位：如：500g/1.5kg/1.8斤/10支
        private TextView mTvOnePrice;//单价
        private TextView mTvThisGoodsQuantity;//本该商品购买数量

        public SearchGoodsHolder(View itemView) {
            super(itemView);
            mIvGoodsImg = (ImageView) itemView.findViewById(R.id.iv_goods_img);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvWeightUnit = (TextView) itemView.findViewById(R.id.tv_weight_unit);
            mTvOnePrice = (TextView) itemView.findViewById(R.id.tv_one_price);
            mTvThisGoodsQuantity = (TextView) itemView.findViewById(R.id.tv_this_goods_quantity);
        }
    }

}
