/*
 * Shows a list of coupon beans in a RecyclerView, or a single placeholder row when the list is
 * null or empty. getItemCount and getItemViewType use the same null/empty test, so an empty list
 * yields one EMPTY_TYPE row and a filled list yields one NORMAL_TYPE row per bean. A row shows as
 * selected when its position equals mRightSelectedPosition or when its bean reports isChose(). A
 * tap on a row goes to the listener set through setItemClickChooseCheapWayListener, together with
 * the position and the adapter's list.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.CalculateOrderResponse;

import java.util.List;

public class CheapWayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * May be null or empty; both cases show the placeholder row, and only normal rows read from
     * it.
     */
    private List<CalculateOrderResponse.ResultBean.DataBean.CouponListBean> mList;
    private final static int EMPTY_TYPE = 1;
    private final static int NORMAL_TYPE = 2;
    private RecyclerView recyclerView;
    /**
     * Position to highlight. -1 matches no adapter position, so until a caller sets it only beans
     * with isChose() show as selected.
     */
    public int mRightSelectedPosition = -1;

    public CheapWayListAdapter(Context context,
                               List<CalculateOrderResponse.ResultBean.DataBean.CouponListBean> list,
                               RecyclerView recyclerView) {
        this.context = context;
        this.mList = list;
        this.recyclerView = recyclerView;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so new rows appear only
     * after a later notify, for example through getSelectedPosition.
     */
    public void setList(List<CalculateOrderResponse.ResultBean.DataBean.CouponListBean> list) {
        this.mList = list;
    }

    /**
     * Stores the highlighted position and rebinds every row, so the previously highlighted row is
     * cleared on its next bind.
     */
    public void getSelectedPosition(int selectedPosition) {
        this.mRightSelectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Same test as getItemCount, which keeps the lone placeholder row typed as EMPTY_TYPE.
        if (mList == null || mList.size() == 0) {
            return EMPTY_TYPE;
        }
        return NORMAL_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_cheap_way_is_nothing, parent, false);
            EmptyHolder holder = new EmptyHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_cheap_way, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }
    }

    public void setItemClickChooseCheapWayListener(OnItemClickListener listener) {
        this.mOnItemClickChooseTimePeriodListener = listener;
    }

    private CheapWayListAdapter.OnItemClickListener mOnItemClickChooseTimePeriodListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvCheapWay;
        private TextView mTvCheapWayIsSelect;
        private RelativeLayout mRlCheapWay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvCheapWay = itemView.findViewById(R.id.tv_cheap_way);
            mTvCheapWayIsSelect = itemView.findViewById(R.id.tv_cheap_way_is_select);
            mRlCheapWay = itemView.findViewById(R.id.rl_cheap_way);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            // A ViewHolder is only created for NORMAL_TYPE, which occurs only when mList is
            // non-empty.
            final CalculateOrderResponse.ResultBean.DataBean.CouponListBean bean = mList.get(position);
            String couponName = bean.getCouponName();
            String couponPrice = bean.getCouponPrice();
            String couponId = bean.getCouponId();
            // With a null id the text is not set, so a recycled row keeps the text of the bean it
            // showed before.
            if (couponId != null) {
                // An id of "-1" shows the name alone; any other id appends the price, e.g. name
                // "A" with price "5" gives "A : ¥5".
                boolean equals = "-1".equals(couponId);
                if (equals) {
                    ((ViewHolder) holder).mTvCheapWay.setText(couponName);
                } else {
                    ((ViewHolder) holder).mTvCheapWay.setText(couponName + " : ¥" + couponPrice);
                }
            }
            ((ViewHolder) holder).mTvCheapWayIsSelect.setSelected(position == mRightSelectedPosition);
            // Runs after the position test, so a bean marked as chosen stays selected even when
            // another position is highlighted, and two rows can look selected at once.
            if (bean.isChose()) {
                ((ViewHolder) holder).mTvCheapWayIsSelect.setSelected(true);
            }

            ((ViewHolder) holder).mRlCheapWay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the position captured at bind time and the mList field
                    // as it stands at click time.
                    if (mOnItemClickChooseTimePeriodListener != null) {
                        mOnItemClickChooseTimePeriodListener.onItemClick(v, position, mList);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for null or empty so the placeholder row is shown; otherwise returns one row
        // per bean.
        if (mList == null || mList.size() == 0) {
            return 1;
        } else {
            return mList == null ? 0 : mList.size();
        }
    }

    /**
     * Receives the tapped row view, its position and the adapter's current list.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, List<CalculateOrderResponse.ResultBean.DataBean.CouponListBean> carsInfo);
    }


    /**
     * Holder for the placeholder layout; nothing is bound to it.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
