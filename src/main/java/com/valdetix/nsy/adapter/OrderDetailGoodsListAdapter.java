/*
 * Shows the goods lines of one order in a RecyclerView, with a single placeholder row when the
 * list is null or empty. getItemCount and getItemViewType test the same condition, so in that case
 * position 0 becomes an EmptyHolder, which onBindViewHolder leaves untouched. For each real line,
 * the binder fills the image, name, spec, unit price, quantity and line total. It then shows
 * either an after-sale button or a refund label, based on orderMainStatus and the item's refund
 * fields. The order status arrives only through setList, and taps on the after-sale button go to
 * the listener set with setOnItemClickSubmitSaleAfterListener.
 */
package com.valdetix.nsy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.OrderDetailResponse;
import com.valdetix.nsy.utils.DecimalUtil;

import java.math.BigDecimal;
import java.util.List;

public class OrderDetailGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes; onCreateViewHolder picks the layout from them, so each code maps to exactly
     * one holder class.
     */
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    private Context context;
    private List<OrderDetailResponse.ResultBean.OrderDetailBean.OrderItemsBean> list;
    /**
     * Status of the whole order, shared by every row; until setList sets it, it stays null, and
     * then no row shows the after-sale button or the refund label.
     */
    private String orderMainStatus;
    /**
     * Receives taps on the after-sale button; while it is null, those taps do nothing.
     */
    private OnItemClickListener mOnItemClickSubmitSaleAfterListener;

    public OrderDetailGoodsListAdapter(Context context, List<OrderDetailResponse.ResultBean.OrderDetailBean.OrderItemsBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces both the data and the order status without notifying RecyclerView, so the caller
     * must call a notify method afterwards for rows to rebind.
     */
    public void setList(List<OrderDetailResponse.ResultBean.OrderDetailBean.OrderItemsBean> list, String orderMainStatus) {
        this.list = list;
        this.orderMainStatus = orderMainStatus;
    }

    @Override
    public int getItemViewType(int position) {
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty layout is chosen only when the list is null or empty, which is also the only
        // case where getItemCount reports a single placeholder row.
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_goods_is_nothing, parent, false);
            return new EmptyHolder(view);
        } else {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_goods, parent, false);
            return new SearchGoodsHolder(view);
        }
    }

    //监听
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickSubmitSaleAfterListener(OnItemClickListener onItemClickListener) {
        mOnItemClickSubmitSaleAfterListener = onItemClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof SearchGoodsHolder) {
            // Only SearchGoodsHolder rows reach this lookup, and those are created only when the
            // list has items.
            OrderDetailResponse.ResultBean.OrderDetailBean.OrderItemsBean orderItemsBean = list.get(position);
            String thumbnailUrl = orderItemsBean.getThumbnailUrl();
            String productName = orderItemsBean.getProductName();
            String skuStr = orderItemsBean.getSkuStr();
            String adjustedPrice = orderItemsBean.getAdjustedPrice();
            String quantity = orderItemsBean.getQuantity();
            boolean inRefundTime = orderItemsBean.isIsInRefundTime();
            String refundStatus = orderItemsBean.getRefundStatus();
            // Each field is set when it is non-null; a null field clears that view, so a recycled
            // row shows nothing from an earlier item.
            if (thumbnailUrl != null) {
                Glide.with(context).load(thumbnailUrl).dontAnimate()
                        .placeholder(R.mipmap.icon_menu_is_nothing).into(((SearchGoodsHolder) holder).mIvGoodsImg);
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
            if (adjustedPrice != null) {
                ((SearchGoodsHolder) holder).mTvOnePrice.setText("单价：¥" + adjustedPrice);
            } else {
                ((SearchGoodsHolder) holder).mTvOnePrice.setText("");
            }
            if (quantity != null) {
                ((SearchGoodsHolder) holder).mTvThisGoodsQuantity.setText("数量：" + quantity);
            } else {
                ((SearchGoodsHolder) holder).mTvThisGoodsQuantity.setText("");
            }

            // The line total needs both strings; if either is null, the total is blanked. Each
            // must parse as a decimal number, or the BigDecimal constructor throws
            // NumberFormatException during binding. For example, quantity "2" and price "3.50" are
            // parsed, and the product from DecimalUtil.mul is shown as "¥" followed by its
            // toString form.
            if (quantity != null && adjustedPrice != null) {
                BigDecimal mMulResult2 = DecimalUtil.mul(new BigDecimal(quantity), new BigDecimal(adjustedPrice));
                String mul2 = mMulResult2.toString();
                if (mul2 != null) {
                    ((SearchGoodsHolder) holder).mTvThisGoodsAllPrice.setText("¥" + mul2);
                }
            } else {
                ((SearchGoodsHolder) holder).mTvThisGoodsAllPrice.setText("");
            }
            // A row shows the after-sale button or a refund label only when the order status
            // equals "4"; any other status, including null, hides both.
            if ("4".equals(orderMainStatus)) {
                // The button appears only for refund status "0" while the item is still inside its
                // refund window; every other combination shows the label instead.
                if ("0".equals(refundStatus) && inRefundTime) {
                    ((SearchGoodsHolder) holder).mTvSubmitSaleAfter.setVisibility(View.VISIBLE);
                    ((SearchGoodsHolder) holder).mTvRefundStatus.setVisibility(View.GONE);
                } else {
                    ((SearchGoodsHolder) holder).mTvSubmitSaleAfter.setVisibility(View.GONE);
                    ((SearchGoodsHolder) holder).mTvRefundStatus.setVisibility(View.VISIBLE);
                    // Refund status "1" reads as refund in progress, "2" as refund refused and "3"
                    // as refunded; any other value, such as "0" outside the refund window, gives
                    // an empty label.
                    if ("1".equals(refundStatus)) {
                        ((SearchGoodsHolder) holder).mTvRefundStatus.setText("退款中");
                    } else if ("2".equals(refundStatus)) {
                        ((SearchGoodsHolder) holder).mTvRefundStatus.setText("拒绝退款");
                    } else if ("3".equals(refundStatus)) {
                        ((SearchGoodsHolder) holder).mTvRefundStatus.setText("已退款");
                    } else {
                        ((SearchGoodsHolder) holder).mTvRefundStatus.setText("");
                    }
                }
            } else {
                ((SearchGoodsHolder) holder).mTvSubmitSaleAfter.setVisibility(View.GONE);
                ((SearchGoodsHolder) holder).mTvRefundStatus.setVisibility(View.GONE);
            }

            ((SearchGoodsHolder) holder).mTvSubmitSaleAfter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound, not a value re-read
                    // at tap time.
                    if (mOnItemClickSubmitSaleAfterListener != null) {
                        mOnItemClickSubmitSaleAfterListener.onItemClick(v, position);
                    }
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so the placeholder row appears; otherwise returns the
        // list size.
        return list == null || list.size() == 0 ? 1 : list == null ? 0 : list.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does not search the view tree
     * again.
     */
    class SearchGoodsHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLlGoods;
        private ImageView mIvGoodsImg;
        private TextView mTvGoodsName;
        private TextView mTvThisGoodsAllPrice;
        private TextView mTvWeightUnit;
        private TextView mTvOnePrice;
        private TextView mTvThisGoodsQuantity;
        private TextView mTvSubmitSaleAfter;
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
            mTvSubmitSaleAfter = itemView.findViewById(R.id.tv_submit_sale_after);
            mTvRefundStatus = itemView.findViewById(R.id.tv_refund_status);
        }
    }

    /**
     * Wraps the placeholder layout; it has no fields because nothing is bound into it.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
