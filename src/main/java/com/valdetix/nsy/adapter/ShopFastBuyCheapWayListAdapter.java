/*
 * Shows a fast-buy order's CouponListBean entries in a RecyclerView, or one placeholder row when
 * the list is null or empty. View type, item count and binding all read mList, so they agree on
 * whether the placeholder is shown. A row is drawn selected when its position equals
 * mRightSelectedPosition or its bean reports isChose. Taps on a row go to the single registered
 * listener with the bound position and the current list. setList swaps the list without notifying,
 * so callers must trigger a refresh themselves.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.FastBuyCalculateOrderResponse;

import java.util.List;

public class ShopFastBuyCheapWayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * May be null or empty; either case yields the single placeholder row.
     */
    private List<FastBuyCalculateOrderResponse.ResultBean.DataBean.CouponListBean> mList;
    private RecyclerView recyclerView;
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    /**
     * Set through setItemClickChooseCheapWayListener; while null, row taps do nothing.
     */
    private OnItemClickListener mOnItemClickChooseTimePeriodListener;

    /**
     * -1 matches no adapter position, so no row is highlighted by position until a caller sets
     * one.
     */
    public int mRightSelectedPosition = -1;


    public ShopFastBuyCheapWayListAdapter(Context context, List<FastBuyCalculateOrderResponse.ResultBean.DataBean.CouponListBean> list,
                                          RecyclerView recyclerView) {
        this.context = context;
        mList = list;
        this.recyclerView = recyclerView;
    }

    /**
     * Replaces the reference only; the RecyclerView keeps showing the old rows until a notify call
     * follows.
     */
    public void setList(List<FastBuyCalculateOrderResponse.ResultBean.DataBean.CouponListBean> list){
        mList = list;
    }

    /**
     * Stores the position and calls notifyDataSetChanged, so every visible row rebinds and its
     * selected state is recomputed.
     */
    public void getSelectedPosition(final int selectedPosition) {
        this.mRightSelectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setItemClickChooseCheapWayListener(OnItemClickListener onItemClickListener) {
        mOnItemClickChooseTimePeriodListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, so every position shares one type;
        // when the list is empty, position 0 is the only one requested.
        if (mList == null || mList.size() == 0) {
            return EMPTY_TYPE;
        } else
            return NORMAL_TYPE;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_cheap_way_is_nothing, parent, false);
            return new EmptyHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_cheap_way, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        // Placeholder holders bind nothing, which keeps mList.get from running on an empty or null
        // list.
        if (holder instanceof ViewHolder) {
            FastBuyCalculateOrderResponse.ResultBean.DataBean.CouponListBean couponListBean =
                    mList.get(position);
            String targetName = couponListBean.getTargetName();
            String targetPrice = couponListBean.getTargetPrice();
            String targetId = couponListBean.getTargetId();
            // Example: targetId "-1" with name A shows just "A"; any other id with name A and
            // price 9.9 shows "A : ¥9.9"; a null id leaves the text as the recycled view had it.
            if (targetId != null) {
                if ("-1".equals(targetId)){
                    ((ViewHolder) holder).mTvCheapWay.setText(targetName);
                }else {
                    ((ViewHolder) holder).mTvCheapWay.setText(targetName + " : \u00a5" + targetPrice);
                }
            }
            ((ViewHolder) holder).mTvCheapWayIsSelect.setSelected(position == mRightSelectedPosition);

            // This only turns selection on, so a row with isChose true stays selected even when
            // mRightSelectedPosition is another position; e.g. with mRightSelectedPosition 0 and
            // row 2 chosen, rows 0 and 2 both show selected.
            if (couponListBean.isChose()) {
                ((ViewHolder) holder).mTvCheapWayIsSelect.setSelected(true);
            }

            ((ViewHolder) holder).mRlCheapWay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickChooseTimePeriodListener != null) {
                        mOnItemClickChooseTimePeriodListener.onItemClick(v, position, mList);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: a null or empty list gives 1 row, and a list of 3 gives 3.
        if ((mList == null || mList.size() == 0)) {
            // 列表为空时返回1，用于显示占位的空视图
            return 1;
        }
        return mList == null ? 0 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout mRlCheapWay;
        private TextView mTvCheapWay;
        private TextView mTvCheapWayIsSelect;

        public ViewHolder(View itemView) {
            super(itemView);

            mTvCheapWay = (TextView) itemView.findViewById(R.id.tv_cheap_way);
            mTvCheapWayIsSelect = (TextView) itemView.findViewById(R.id.tv_cheap_way_is_select);
            mRlCheapWay = (RelativeLayout) itemView.findViewById(R.id.rl_cheap_way);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, List<FastBuyCalculateOrderResponse.ResultBean.DataBean.CouponListBean> list);
    }
}
