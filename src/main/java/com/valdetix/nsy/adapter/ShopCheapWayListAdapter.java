/*
 * Lists one product group's discount options as selectable rows, or shows a single placeholder row
 * when there are none. A row is marked selected when its index equals mRightSelectedPosition or
 * when its bean reports isChose. A tap passes the row index and the current list to the registered
 * listener, and getSelectedPosition stores a new index and redraws every row.
 */
package com.valdetix.nsy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ShopCalculateOrderResponse;

import java.util.List;

public class ShopCheapWayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ShopCalculateOrderResponse.ResultBean.DataBean.ProductListsBean.CouponListBean> mList;
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    private RecyclerView recyclerView;
    private OnItemClickListener mOnItemClickChooseTimePeriodListener;
    /**
     * A value of -1 selects no row by index, though rows whose bean reports isChose still show as
     * selected.
     */
    public int mRightSelectedPosition = -1;

    //初始化
    public ShopCheapWayListAdapter(Context context, List<ShopCalculateOrderResponse.ResultBean.DataBean.ProductListsBean.CouponListBean> list, RecyclerView recyclerView) {
        this.context = context;
        mList = list;
        this.recyclerView = recyclerView;
    }

    /**
     * Replaces the reference without notifying, so the caller must trigger a refresh.
     */
    public void setList(List<ShopCalculateOrderResponse.ResultBean.DataBean.ProductListsBean.CouponListBean> list) {
        this.mList = list;
    }

    /**
     * Stores id as the selected index and redraws every row, so both the old and the new selected
     * rows update their state.
     */
    public void getSelectedPosition(int id) {
        this.mRightSelectedPosition = id;
        notifyDataSetChanged();

    }

    public void setItemClickChooseCheapWayListener(OnItemClickListener listener) {
        this.mOnItemClickChooseTimePeriodListener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        if (mList == null || mList.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_cheap_way_is_nothing, parent, false);
            return new EmptyHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_cheap_way, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof ViewHolder) {

            ShopCalculateOrderResponse.ResultBean.DataBean.ProductListsBean.CouponListBean couponListBean = mList.get(position);

            String targetName = couponListBean.getTargetName();
            String targetPrice = couponListBean.getTargetPrice();
            String targetId = couponListBean.getTargetId();

            // A targetId of "-1" shows the name alone; any other id appends the price, so name
            // "Full reduction" with price "5.00" becomes "Full reduction : ¥5.00". A null targetId
            // leaves the recycled text unchanged.
            if (targetId != null) {
                if (("-1").equals(targetId)) {
                    ((ViewHolder) holder).mTvCheapWay.setText(targetName);
                } else {
                    ((ViewHolder) holder).mTvCheapWay.setText(targetName + " : ¥" + targetPrice);
                }
            }

            // Both branches are needed because a recycled holder may still show another row's
            // selection.
            if (position == mRightSelectedPosition) {
                ((ViewHolder) holder).mTvCheapWayIsSelect.setSelected(true);
            } else {
                ((ViewHolder) holder).mTvCheapWayIsSelect.setSelected(false);
            }

            //选中状态
            boolean chose = couponListBean.isChose();
            // This check runs after the index check and can only add selection, never clear it, so
            // an isChose row and the index-selected row can both appear selected.
            if (chose) {
                ((ViewHolder) holder).mTvCheapWayIsSelect.setSelected(true);
            }


            //设置优惠类型的点击事件
            ((ViewHolder) holder).mRlCheapWay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickChooseTimePeriodListener != null) {
                        // Passes the list reference held at the time of the click together with
                        // the bound position.
                        mOnItemClickChooseTimePeriodListener.onItemClick(v, position, mList);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (mList == null || mList.size() == 0) {
            // A null or empty list yields one placeholder row.
            return 1;
        } else {
            return mList == null ? 0 : mList.size();
        }
    }

    //ViewHolder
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


    //空视图的个数为0时
    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    //自定义点击事件
    public interface OnItemClickListener {
        /**
         * positions indexes mList, which is passed as the adapter's current list reference.
         */
        void onItemClick(View view, int positions, List<ShopCalculateOrderResponse.ResultBean.DataBean.ProductListsBean.CouponListBean> mList);
    }
}
