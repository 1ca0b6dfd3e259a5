/*
 * Shows a customer's refund records in a RecyclerView, one row per refund, or a single placeholder
 * row when the list is null or empty. getItemCount and getItemViewType follow the same rule: an
 * empty list gives a count of 1 and the empty type at every position, so onCreateViewHolder
 * inflates the placeholder layout and onBindViewHolder leaves it unbound. For a filled list each
 * row shows the refund's service code and status, plus the image, name, spec, unit price and
 * quantity of its first order item. The look-detail button passes the row's bound position to
 * whatever listener was set through setOnItemClickLookRefundDetailListener.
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
import com.valdetix.nsy.model.RefundListResponse;
import com.valdetix.nsy.utils.DecimalUtil;

import java.math.BigDecimal;
import java.util.List;

public class RefundGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference. The constructor and setList only store it, so after setList or any change
     * to its contents the caller must call notifyDataSetChanged or a similar method before the
     * rows update.
     */
    private List<RefundListResponse.ResultBean.RefundBean> list;

    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;


    public RefundGoodsListAdapter(Context context, List<RefundListResponse.ResultBean.RefundBean> accountBalanceList) {
        this.context = context;
        list = accountBalanceList;

    }

    public void setList(List<RefundListResponse.ResultBean.RefundBean> accountBalanceList) {
        list = accountBalanceList;
    }

    /**
     * The type depends only on whether the list has entries, never on position. Every position is
     * EMPTY_TYPE for a null or empty list and NORMAL_TYPE otherwise.
     */
    @Override
    public int getItemViewType(int position) {
        if(list == null || list.size() == 0){
            return EMPTY_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refund_goods_is_nothing, parent, false);
            holder = new EmptyHolder(view);

            return holder;
        }


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refund_goods, parent, false);
        holder = new ViewHolder(view);

        return holder;
    }

    /**
     * Caches the eight views of one refund row so each bind avoids repeating the findViewById
     * lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvServiceCode;
        private ImageView mIvGoodsImg;
        private TextView mTvGoodsName;
        private TextView mTvWeightUnit;
        private TextView mTvOnePrice;
        private TextView mTvThisGoodsQuantity;
        private TextView mTvRefundStatus;
        private TextView mTvLookRefundDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvServiceCode = itemView.findViewById(R.id.tv_service_code);
            mIvGoodsImg = itemView.findViewById(R.id.iv_goods_img);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mTvWeightUnit = itemView.findViewById(R.id.tv_weight_unit);
            mTvOnePrice = itemView.findViewById(R.id.tv_one_price);
            mTvThisGoodsQuantity = itemView.findViewById(R.id.tv_this_goods_quantity);
            mTvRefundStatus = itemView.findViewById(R.id.tv_refund_status);
            mTvLookRefundDetail = itemView.findViewById(R.id.tv_look_refund_detail);
        }
    }

    /**
     * Optional. While it is null, taps on the look-detail button do nothing.
     */
    private OnItemClickListener mOnItemClickLookRefundDetailListener;
    public void setOnItemClickLookRefundDetailListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickLookRefundDetailListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Placeholder rows are EmptyHolder instances with nothing to bind, so only refund rows
        // enter this branch.
        if (holder instanceof ViewHolder) {
            RefundListResponse.ResultBean.RefundBean refundBean = list.get(position);
            // A refund with no order items returns before any view is touched. From here on, only
            // the first order item is read.
            if(refundBean.getOrderItems() == null || refundBean.getOrderItems().size() <= 0){
                return;
            }
            String url = refundBean.getOrderItems().get(0).getThumbnailUrl();
            String serviceCode = refundBean.getServiceCode();
            String productName = refundBean.getOrderItems().get(0).getProductName();
            String skuStr = refundBean.getOrderItems().get(0).getSkuStr();
            String sellPrice = refundBean.getOrderItems().get(0).getSellPrice();
            // The sell price string must parse as a decimal. new BigDecimal throws
            // NumberFormatException on other text and NullPointerException on null, which aborts
            // this bind.
            BigDecimal sellprice = new BigDecimal(sellPrice);
            sellPrice = DecimalUtil.formart(sellprice).toString();
            String quantity = refundBean.getOrderItems().get(0).getQuantity();
            String refundStatusMsg = refundBean.getRefundStatusMsg();

            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.mTvServiceCode.setText(serviceCode);
            // Glide shows ic_default until the thumbnail loads, and dontAnimate skips the
            // transition when the image appears.
            Glide.with(context)
                    .load(url)
                    .dontAnimate()
                    .placeholder(R.mipmap.ic_default)
                    .into(viewHolder.mIvGoodsImg);
            viewHolder.mTvGoodsName.setText(productName);
            viewHolder.mTvWeightUnit.setText(skuStr);
            // The two prefixes are the Chinese labels for unit price and quantity, with the
            // formatted price placed after the currency sign.
            viewHolder.mTvOnePrice.setText("单价：¥" + sellPrice);
            viewHolder.mTvThisGoodsQuantity.setText("数量：" + quantity);
            viewHolder.mTvRefundStatus.setText(refundStatusMsg);
            // The click listener is replaced on every bind. It reports the adapter position this
            // row was bound with.
            viewHolder.mTvLookRefundDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mOnItemClickLookRefundDetailListener != null){
                        mOnItemClickLookRefundDetailListener.onItemClick(view,position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so that the placeholder row appears. For example, an
        // empty list gives a count of 1 and three refunds give 3.
        if(list == null || list.size() == 0){
            return 1;
        }else {
            return list == null ? 0 : list.size();
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

}
