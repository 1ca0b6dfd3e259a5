/*
 * Drives the right-hand column of the delivery-time picker, where each bean contributes its
 * time-period text. A row's select marker is on when its position equals mRightSelectedPosition or
 * when the bean itself is flagged as checked. A null or empty list shows one placeholder row
 * instead. A click passes the listener the view, the row position and the adapter's current list.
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
import com.valdetix.nsy.model.PostGoodsTimePeriodRightListBean;

import java.util.List;

public class PostGoodsTimeRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<PostGoodsTimePeriodRightListBean> mList;
    private RecyclerView recyclerView;
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    /**
     * Public, and it starts at -1, which matches no position. So at first only beans flagged as
     * checked appear selected.
     */
    public int mRightSelectedPosition = -1;

    public PostGoodsTimeRightAdapter(Context context, List<PostGoodsTimePeriodRightListBean> list, RecyclerView recyclerView) {
        this.context = context;
        mList = list;
        this.recyclerView = recyclerView;
    }

    public void setList(List<PostGoodsTimePeriodRightListBean> list) {
        mList = list;
    }

    private OnItemClickListener mOnItemClickChooseTimePeriodListener;


    /**
     * Records the chosen row and rebinds all rows, so the marker leaves the previous row and
     * appears on the new one.
     */
    public void getSelectedPosition(int selectedPosition) {
        this.mRightSelectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setItemClickChooseTimePeriodListener(OnItemClickListener listener) {
        mOnItemClickChooseTimePeriodListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (mList == null || mList.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_post_goods_time_right_is_nothing,
                    parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_post_goods_time_right,
                    parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {


        if (holder instanceof ViewHolder) {
            // Normal holders are created only when the list is non-empty, so position indexes a
            // real element here.
            PostGoodsTimePeriodRightListBean bean = mList.get(position);
            final String postGoodsTimePeriod = bean.getPostGoodsTimePeriod();


            ((ViewHolder) holder).mTvTimePeriod.setText(postGoodsTimePeriod);
            ((ViewHolder) holder).mLlTimePeriod.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickChooseTimePeriodListener != null) {
                        // Passes the list the field holds at click time, together with the
                        // position captured at bind time.
                        mOnItemClickChooseTimePeriodListener.onItemClick(v, position, mList);
                    }
                }
            });
            ((ViewHolder) holder).mTvTimeIsSelect.setSelected(position == mRightSelectedPosition);
            // The position match is applied first, and then a checked flag can only turn selection
            // on. For example, with mRightSelectedPosition 2 and bean 0 flagged, rows 0 and 2 are
            // both marked.
            if (bean.isCheckThisItem()) {
                ((ViewHolder) holder).mTvTimeIsSelect.setSelected(true);
            }

        }

    }

    @Override
    public int getItemCount() {
        // Uses the same emptiness test as getItemViewType, so when empty the lone position 0 is
        // the placeholder.
        if (mList == null || mList.size() == 0) {
            return 1;
        } else {
            return mList.size() == 0 ? 0 : mList.size();
        }
    }


    /**
     * Caches the period text, the select marker and the clickable container once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        private TextView mTvTimePeriod;
        private TextView mTvTimeIsSelect;
        private RelativeLayout mLlTimePeriod;

        public ViewHolder(View itemView) {
            super(itemView);


            mTvTimePeriod = (TextView) itemView.findViewById(R.id.tv_post_goods_time_period);
            mTvTimeIsSelect = (TextView) itemView.findViewById(R.id.tv_post_goods_time_is_select);
            mLlTimePeriod = (RelativeLayout) itemView.findViewById(R.id.rl_post_goods_time_period);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {


        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position, List<PostGoodsTimePeriodRightListBean> list);
    }
}
