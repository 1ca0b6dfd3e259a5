/*
 * Shows a user's parking reservation records in a RecyclerView, or a single empty-state row when
 * the list is null or empty. getItemCount, getItemViewType and onCreateViewHolder agree on that
 * rule: an absent or empty list yields one EMPTY_TYPE row whose EmptyHolder is never bound, and
 * otherwise each record gets a ViewHolder. onBindViewHolder styles a row by the record's status
 * string "0", "1" or "2", and for status "0" it starts a CountdownView. It forwards taps on the
 * row layout to the listener set by setOnItemClickCancelOrderListener. The record list and the
 * listener are replaced through setters, and neither setter refreshes the view by itself.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.OrderParkRecordListResponse;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.widget.CountdownView;

import java.math.BigDecimal;
import java.util.List;

public class SmartParkOrderingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "SmartParkOrderingListAdapter";
    private Context context;
    /**
     * Read by every count, view-type and bind call; it may be null, which the adapter treats like
     * an empty list.
     */
    private List<OrderParkRecordListResponse.ResultBean.OrderParkRecordBean> list;
    /**
     * View-type codes: a non-empty list uses NORMAL_TYPE for every position, so the two types
     * never appear together.
     */
    private static final int EMPTY_TYPE = 0x0001;
    private static final int NORMAL_TYPE = 0x0002;
    /**
     * Holds the reserve time of the most recently bound status "0" row only; each such bind
     * overwrites it, so it carries no per-row meaning.
     */
    private String mReserveTime;

    public SmartParkOrderingListAdapter(Context context, List<OrderParkRecordListResponse.ResultBean.OrderParkRecordBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the backing list without notifying RecyclerView, so rows update only after a notify
     * call on this adapter.
     */
    public void setList(List<OrderParkRecordListResponse.ResultBean.OrderParkRecordBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        //可以根据数据集合的size判断，如果为空，我们就需要返回EMPTY_TYPE常量
        if (list == null || list.size() == 0) {
            // Every position gets EMPTY_TYPE here, and getItemCount reports exactly one row in
            // this case, so one empty-state row is shown.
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
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_smart_park_order_record_is_nothing, parent, false);
            // EmptyHolder binds nothing; onBindViewHolder skips it through its instanceof check.
            return new EmptyHolder(view);
        } else {
            //普通布局类型
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_smart_parking_order_record, parent, false);
            return new ViewHolder(view);
        }
    }

    private OnItemClickListener mOnItemClickCancelOrderListener;

    public void setOnItemClickCancelOrderListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickCancelOrderListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only real record rows are filled; the empty-state holder falls through untouched.
        if (holder instanceof ViewHolder) {
            OrderParkRecordListResponse.ResultBean.OrderParkRecordBean orderParkRecordBean = list.get(position);
            String status = orderParkRecordBean.getStatus();
            // Status is compared with "0".equals, so a null or unknown status matches no branch
            // and no field of the row is set here.
            if ("0".equals(status)) {
                final String plateNo = orderParkRecordBean.getPlateNo();
                mReserveTime = orderParkRecordBean.getReserveTime();

                // Constructing a BigDecimal from the reserve time throws NumberFormatException for
                // non-numeric text and NullPointerException for null.
                BigDecimal dealPresent = new BigDecimal(mReserveTime);
                dealPresent = DecimalUtil.formart2(dealPresent);
                // The formatted value becomes text again so Integer.parseInt below can read it;
                // parseInt throws NumberFormatException if that text has a fractional part or
                // exceeds int range. recordId is passed to the countdown together with it.
                mReserveTime = dealPresent.toString();

                final String parkName = orderParkRecordBean.getParkName();
                final String recordId = orderParkRecordBean.getRecordId();
                ((ViewHolder) holder).mTvCarNumber.setText(plateNo);
                ((ViewHolder) holder).mTvCarTime.setCountdownTime(Integer.parseInt(mReserveTime), recordId);
                ((ViewHolder) holder).mTvCarTime.setTextColor(ContextCompat.getColor(context, R.color.text_classes_link_sort_left));
                ((ViewHolder) holder).mTvParkPosition.setText(parkName);
                ((ViewHolder) holder).mTvParkPosition.setTextColor(ContextCompat.getColor(context, R.color.text_post_goods_time_left));
                ((ViewHolder) holder).mTvCancelOrderAndFinishTime.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mTvCancelOrderAndFinishTime.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_rectangle_stroke3));
            } else if ("1".equals(status)) {
                // Status "1" shows the update time in the trailing text view on a white background
                // instead of running a countdown.
                final String plateNo = orderParkRecordBean.getPlateNo();
                final String parkName = orderParkRecordBean.getParkName();
                final String updateTime = orderParkRecordBean.getUpdateTime();
                ((ViewHolder) holder).mTvCarNumber.setText(plateNo);
                ((ViewHolder) holder).mTvParkPosition.setText(parkName);
                ((ViewHolder) holder).mTvParkPosition.setTextColor(ContextCompat.getColor(context, R.color.text_post_goods_time_left));
                ((ViewHolder) holder).mTvCancelOrderAndFinishTime.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mTvCancelOrderAndFinishTime.setText(updateTime);
                ((ViewHolder) holder).mTvCancelOrderAndFinishTime.setTextColor(ContextCompat.getColor(context, R.color.text_post_goods_time_left));
                ((ViewHolder) holder).mTvCancelOrderAndFinishTime.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            } else if ("2".equals(status)) {
                // Status "2" writes the update time into the countdown view as plain text and
                // removes the trailing view from layout with GONE.
                final String plateNo = orderParkRecordBean.getPlateNo();
                final String parkName = orderParkRecordBean.getParkName();
                final String updateTime = orderParkRecordBean.getUpdateTime();
                ((ViewHolder) holder).mTvCarNumber.setText(plateNo);
                ((ViewHolder) holder).mTvCarNumber.setTextColor(ContextCompat.getColor(context, R.color.children_country_ticket_detail_text));
                ((ViewHolder) holder).mTvParkPosition.setText(parkName);
                ((ViewHolder) holder).mTvParkPosition.setTextColor(ContextCompat.getColor(context, R.color.children_country_ticket_detail_text));
                ((ViewHolder) holder).mTvCarTime.setText(updateTime);
                ((ViewHolder) holder).mTvCarTime.setTextColor(ContextCompat.getColor(context, R.color.text_post_goods_time_left));
                ((ViewHolder) holder).mTvCancelOrderAndFinishTime.setVisibility(View.GONE);
            }

            ((ViewHolder) holder).mLlOrderParkRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The listener may be unset, and taps are then ignored; the position passed is
                    // the one captured when this row was bound.
                    if (mOnItemClickCancelOrderListener != null) {

                        mOnItemClickCancelOrderListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    /**
     * Looks up the five child views once for each inflated record row, so binding does not repeat
     * findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvCarNumber;
        private CountdownView mTvCarTime;
        private TextView mTvParkPosition;
        private TextView mTvCancelOrderAndFinishTime;
        private LinearLayout mLlOrderParkRecord;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvCarNumber = itemView.findViewById(R.id.tv_car_number);
            mTvCarTime = itemView.findViewById(R.id.tv_car_time);
            mTvParkPosition = itemView.findViewById(R.id.tv_park_position);
            mTvCancelOrderAndFinishTime = itemView.findViewById(R.id.tv_cancel_order_and_finish_time);
            mLlOrderParkRecord = itemView.findViewById(R.id.ll_order_park_record);
        }
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds. For example, 3725 gives minute 62
     * and second 5, then hour 1 and minute 2, returning 剩余：1小时2分5秒. l.intValue() truncates values
     * outside int range, and a null argument throws NullPointerException on unboxing.
     */
    public String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        second = l.intValue();
        if (second > 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute > 60) {
            hour = minute / 60;
            minute = minute % 60;
        }

        return "剩余：" + hour + "小时" + minute +
                "分" + second + "秒";
    }

    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Mirrors getItemViewType: a non-empty list gives its size, and a null or empty list gives
        // one placeholder row.
        if (list != null &&
                list.size() != 0) {
            return list == null ? 0 : list.size();
        } else {
            return 1;
        }
    }

    /**
     * Callback for row taps; onBindViewHolder invokes only onItemClick, with the tapped view and
     * the bound position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
