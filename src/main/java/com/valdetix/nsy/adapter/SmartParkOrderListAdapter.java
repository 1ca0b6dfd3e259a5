/*
 * Shows parking reservation records, choosing each row's texts, colors and action view from the
 * record's status string, or one placeholder row when the list is null or empty. Status "0" shows
 * the reserve time with a label and an outlined action view. Status "1" shows the update time in a
 * white-backed action view. Status "2" recolors the plate and park name, puts the update time in
 * the time view and hides the action view. Every row, whatever its status, forwards taps to one
 * listener with its bound position. formatLongToTimeStr turns a count of seconds into an hours,
 * minutes and seconds text and does not touch the list.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.OrderParkRecordListResponse;

import java.util.List;

public class SmartParkOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<OrderParkRecordListResponse.ResultBean.OrderParkRecordBean> list;
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    /**
     * Set by setOnItemClickCancelOrderListener; while null, row taps do nothing.
     */
    private OnItemClickListener mOnItemClickCancelOrderListener;
    private static final String TAG = "SmartParkOrderListAdapter";
    /**
     * Shared by all rows and overwritten by each status-"0" bind, so it holds the reserve time of
     * the last such row bound rather than that of any particular row.
     */
    private String mReserveTime;

    public SmartParkOrderListAdapter(Context context, List<OrderParkRecordListResponse.ResultBean.OrderParkRecordBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the reference only; a notify call must follow for the RecyclerView to redraw.
     */
    public void setList(List<OrderParkRecordListResponse.ResultBean.OrderParkRecordBean> list){
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on emptiness, so the placeholder type appears only at position 0
        // of an empty list.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else
            return NORMAL_TYPE;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_smart_park_order_record_is_nothing, parent, false);
            return new EmptyHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_smart_park_order_record, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickCancelOrderListener(OnItemClickListener onItemClickListener) {
        mOnItemClickCancelOrderListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The placeholder holder is skipped, so list.get runs only on a non-empty list.
        if (holder instanceof ViewHolder) {
            OrderParkRecordListResponse.ResultBean.OrderParkRecordBean
                    orderParkRecordBean = list.get(position);
            // Statuses other than "0", "1" and "2" show the plate and park name with no time and
            // no action view, so a recycled row does not keep its old texts.
            String status = orderParkRecordBean.getStatus();
            // Status is compared with the constant first, so a null status falls through to the
            // last branch instead of throwing.
            if ("0".equals(status)) {
                String plateNo = orderParkRecordBean.getPlateNo();
                // The reserve time is written to the shared field and then read back into this
                // row's label.
                mReserveTime = orderParkRecordBean.getReserveTime();
                String parkName = orderParkRecordBean.getParkName();
                ((ViewHolder) holder).mTvCarNumber.setText(plateNo);
                ((ViewHolder) holder).mTvCarTime.setText("车位预留时间：" + mReserveTime);
                ((ViewHolder) holder).mTvCarTime.setTextColor(ContextCompat.getColor(context, R.color.text_classes_link_sort_left));
                ((ViewHolder) holder).mTvParkPosition.setText(parkName);
                ((ViewHolder) holder).mTvParkPosition.setTextColor(ContextCompat.getColor(context, R.color.text_post_goods_time_left));
                ((ViewHolder) holder).mTvCancelOrderAndFinishTime.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mTvCancelOrderAndFinishTime.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_rectangle_stroke3));
            } else if ("1".equals(status)) {
                // Here the update time goes into the action view, which gets a plain white
                // background in place of the outline drawable used for status "0".
                String plateNo = orderParkRecordBean.getPlateNo();
                String parkName = orderParkRecordBean.getParkName();
                String updateTime = orderParkRecordBean.getUpdateTime();
                ((ViewHolder) holder).mTvCarNumber.setText(plateNo);
                ((ViewHolder) holder).mTvParkPosition.setText(parkName);
                ((ViewHolder) holder).mTvParkPosition.setTextColor(ContextCompat.getColor(context, R.color.text_post_goods_time_left));
                ((ViewHolder) holder).mTvCancelOrderAndFinishTime.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mTvCancelOrderAndFinishTime.setText(updateTime);
                ((ViewHolder) holder).mTvCancelOrderAndFinishTime.setTextColor(ContextCompat.getColor(context, R.color.text_post_goods_time_left));
                ((ViewHolder) holder).mTvCancelOrderAndFinishTime.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            } else if ("2".equals(status)) {
                // GONE takes the action view out of the layout, so it leaves no empty space in the
                // row.
                String plateNo = orderParkRecordBean.getPlateNo();
                String parkName = orderParkRecordBean.getParkName();
                String updateTime = orderParkRecordBean.getUpdateTime();
                ((ViewHolder) holder).mTvCarNumber.setText(plateNo);
                ((ViewHolder) holder).mTvCarNumber.setTextColor(ContextCompat.getColor(context, R.color.children_country_ticket_detail_text));
                ((ViewHolder) holder).mTvParkPosition.setText(parkName);
                ((ViewHolder) holder).mTvParkPosition.setTextColor(ContextCompat.getColor(context, R.color.children_country_ticket_detail_text));
                ((ViewHolder) holder).mTvCarTime.setText(updateTime);
                ((ViewHolder) holder).mTvCarTime.setTextColor(ContextCompat.getColor(context, R.color.text_post_goods_time_left));
                ((ViewHolder) holder).mTvCancelOrderAndFinishTime.setVisibility(View.GONE);

            } else {
                ((ViewHolder) holder).mTvCarNumber.setText(orderParkRecordBean.getPlateNo());
                ((ViewHolder) holder).mTvParkPosition.setText(orderParkRecordBean.getParkName());
                ((ViewHolder) holder).mTvCarTime.setText("");
                ((ViewHolder) holder).mTvCancelOrderAndFinishTime.setVisibility(View.GONE);
            }

            ((ViewHolder) holder).mLlOrderParkRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter does not filter by status, so the listener receives taps on rows
                    // of every status.
                    if (mOnItemClickCancelOrderListener != null) {
                        mOnItemClickCancelOrderListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    /**
     * Treats l as seconds and splits it in two carry steps. Example: 3725 gives 62 minutes and 5
     * seconds, then 1 hour and 2 minutes, so the text reads 剩余：1小时2分5秒. A null argument throws
     * NullPointerException at intValue, and values beyond int range keep only their low 32 bits. A
     * negative value skips both steps, so -5 gives 剩余：0小时0分-5秒.
     */
    public String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = l.intValue();
        // Below 60 seconds, minute stays 0; e.g. 59 gives 0 hours, 0 minutes and 59 seconds.
        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }
        // Hours carry only when minutes reach 60, so 3599 stays at 59 minutes and 59 seconds.
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        return ("剩余：" + hour + "小时" + minute + "分" + second + "秒");
    }

    @Override
    public int getItemCount() {
        // Example: a null or empty list gives 1 placeholder row, and a list of 5 records gives 5.
        if ((list == null || list.size() == 0)) {
            // 列表为空时返回1，用于显示占位的空视图
            return 1;
        }
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvCarNumber;
        private TextView mTvCarTime;
        private TextView mTvParkPosition;
        private TextView mTvCancelOrderAndFinishTime;
        private LinearLayout mLlOrderParkRecord;

        public ViewHolder(View itemView) {
            super(itemView);
            // The five views are looked up once per inflated row and reused on every bind.
            mTvCarNumber = (TextView) itemView.findViewById(R.id.tv_car_number);
            mTvCarTime = (TextView) itemView.findViewById(R.id.tv_car_time);
            mTvParkPosition = (TextView) itemView.findViewById(R.id.tv_park_position);
            mTvCancelOrderAndFinishTime = (TextView) itemView.findViewById(R.id.tv_cancel_order_and_finish_time);
            mLlOrderParkRecord = (LinearLayout) itemView.findViewById(R.id.ll_order_park_record);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Implementers must provide both methods, even where only the click callback is invoked by
     * this adapter's rows.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
