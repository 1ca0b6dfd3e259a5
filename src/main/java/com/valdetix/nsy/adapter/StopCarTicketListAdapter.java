/*
 * Lists parking coupons in a RecyclerView, or a single empty-state row when the list is null or
 * empty. getItemCount, getItemViewType and onCreateViewHolder share that rule, and only ViewHolder
 * rows are bound. The coupon category string passed to the constructor picks the row backgrounds
 * and the link color for every row: "1" uses the usable-coupon artwork and "2" uses the other set.
 * Each bound row shows the coupon's remaining time and expiry text. A tap on the check link is
 * forwarded, with the row position, to the listener set through setOnItemClickGoToLookListener.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.StopCarTicketListResponse;

import java.util.List;

public class StopCarTicketListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "StopCarTicketListAdapter";
    private Context context;
    private List<StopCarTicketListResponse.ResultBean.StopCarTicketBean> list;
    /**
     * Fixed at construction and applied to all rows; a value other than "1" or "2" leaves the
     * backgrounds and link color unchanged by binding.
     */
    private String stopCarTicketType;
    /**
     * EMPTY_TYPE is returned for every position only when the list is null or empty, which matches
     * the single row getItemCount reports then.
     */
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    public StopCarTicketListAdapter(Context context, List<StopCarTicketListResponse.ResultBean.StopCarTicketBean> list, String stopCarTicketType) {
        this.context = context;
        this.list = list;
        this.stopCarTicketType = stopCarTicketType;
    }

    /**
     * Replaces the data without notifying RecyclerView, so a notify call is needed before the rows
     * change.
     */
    public void setList(List<StopCarTicketListResponse.ResultBean.StopCarTicketBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        //可以根据数据集合的size判断，如果为空，我们就需要返回EMPTY_TYPE常量
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //先判断viewType的类型，是否为EMPTY_TYPE，如果是我们就加载空布局以及空布局的ViewHolder
        if (viewType == EMPTY_TYPE) {
            //如果是空布局类型，加载在使用RecyclerView的页面写的空布局
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stop_car_ticket_is_nothing, parent, false);
            // The empty-state holder has no bound content; onBindViewHolder skips it.
            return new EmptyHolder(view);
        } else {
            //普通布局类型
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stop_car_ticket, parent, false);
            return new ViewHolder(view);
        }
    }

    private OnItemClickListener mOnItemClickGoToLookListener;

    public void setOnItemClickGoToLookListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickGoToLookListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Guards against binding the placeholder row, which has no record at its position.
        if (holder instanceof ViewHolder) {
            final StopCarTicketListResponse.ResultBean.StopCarTicketBean stopCarTicketBean = list.get(position);
            if ("1".equals(stopCarTicketType)) {//1.可用
                ((ViewHolder) holder).mRlStopCarTicketLeft.setBackground(ContextCompat.getDrawable(context, R.mipmap.stopcarticketcanuse1));
                ((ViewHolder) holder).mRlStopCarTicketRight.setBackground(ContextCompat.getDrawable(context, R.mipmap.stopcarticketcanuse2));
                ((ViewHolder) holder).mTvGotoLook.setTextColor(ContextCompat.getColor(context, R.color.goto_look_text_color));
            } else if ("2".equals(stopCarTicketType)) {
                ((ViewHolder) holder).mRlStopCarTicketLeft.setBackground(ContextCompat.getDrawable(context, R.mipmap.unusedd1));
                ((ViewHolder) holder).mRlStopCarTicketRight.setBackground(ContextCompat.getDrawable(context, R.mipmap.unusedd2));
                ((ViewHolder) holder).mTvGotoLook.setTextColor(ContextCompat.getColor(context, R.color.goto_look_text_color2));
            }

            // Remaining time and validity date are shown as returned, with a fixed prefix and
            // suffix; a null value prints as the text null.
            String remainTime = stopCarTicketBean.getTimeLeft();
            ((ViewHolder) holder).mTvRemainTime.setText("剩余时间：" + remainTime);
            String useTimeLimit = stopCarTicketBean.getIndate();
            ((ViewHolder) holder).mTvUseTimeLimit.setText(useTimeLimit + "过期");

            ((ViewHolder) holder).mTvGotoLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // An unset listener makes the tap a no-op; the position is the one captured
                    // when the row was bound.
                    if (mOnItemClickGoToLookListener != null) {

                        mOnItemClickGoToLookListener.onItemClick(v, position);
                    }
                }
            });
        }
    }


    /**
     * Caches the two background layouts and three text views of one coupon row when it is
     * inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRlStopCarTicketLeft;
        private RelativeLayout mRlStopCarTicketRight;
        private TextView mTvRemainTime;
        private TextView mTvUseTimeLimit;
        private TextView mTvGotoLook;

        public ViewHolder(View itemView) {
            super(itemView);
            mRlStopCarTicketLeft = itemView.findViewById(R.id.rl_stop_car_tikcet_left);
            mRlStopCarTicketRight = itemView.findViewById(R.id.rl_stop_car_tikcet_right);
            mTvRemainTime = itemView.findViewById(R.id.tv_stop_car_tikcet_remain_time);
            mTvUseTimeLimit = itemView.findViewById(R.id.tv_use_time_limit);
            mTvGotoLook = itemView.findViewById(R.id.tv_check_look);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A non-empty list gives its size, and a null or empty list gives one row for the
        // empty-state layout.
        if (list != null &&
                list.size() != 0) {
            return list == null ? 0 : list.size();
        } else {
            return 1;
        }
    }

    /**
     * Row callback; only onItemClick is invoked, from the check link.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
