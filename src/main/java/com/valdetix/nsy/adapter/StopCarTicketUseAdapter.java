/*
 * Shows a coupon's usage history as rows of plate number, parking duration, parking place name and
 * use date, or one empty-state row when the list is null or empty. getItemCount returns one row
 * for that case, and getItemViewType marks it EMPTY_TYPE. onCreateViewHolder then inflates the
 * empty layout with an EmptyHolder. onBindViewHolder fills only Holder rows, and rows have no
 * click handling.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.StopCarTicketUseDetailResponse;

import java.util.List;

public class StopCarTicketUseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * May be null; a null or empty list is shown as the single empty-state row.
     */
    private List<StopCarTicketUseDetailResponse.ResultBean.DataBean.StopCarTicketUseBean> list;
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    public StopCarTicketUseAdapter(Context context, List<StopCarTicketUseDetailResponse.ResultBean.DataBean.StopCarTicketUseBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Does not notify RecyclerView; the list is only read again after a notify call or a new
     * layout pass.
     */
    public void setList(List<StopCarTicketUseDetailResponse.ResultBean.DataBean.StopCarTicketUseBean> list) {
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
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stop_car_ticket_use_is_nothing, parent, false);
            return new EmptyHolder(view);
        } else {
            //普通布局类型
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stop_car_ticket_use, parent, false);
            return new Holder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // EmptyHolder rows fail this check and stay as inflated.
        if (holder instanceof Holder) {
            StopCarTicketUseDetailResponse.ResultBean.DataBean.StopCarTicketUseBean stopCarTicketUseBean = list.get(position);
            // All four text fields are set on every bind, so a recycled row never keeps a previous
            // record's text.
            String licensePlate = stopCarTicketUseBean.getLicensePlate();
            String stopTime = stopCarTicketUseBean.getDuration();
            String stopCarPlaceName = stopCarTicketUseBean.getParkingName();
            String stopCarDate = stopCarTicketUseBean.getUsedDate();
            ((Holder) holder).mTvCarNumber.setText(licensePlate);
            ((Holder) holder).mTvStopTime.setText(stopTime);
            ((Holder) holder).mTvStopCarPlaceName.setText(stopCarPlaceName);
            ((Holder) holder).mTvStopCarDate.setText(stopCarDate);
        }
    }

    /**
     * Holds the four text views of one usage row, found once when the row is inflated.
     */
    class Holder extends RecyclerView.ViewHolder {
        private TextView mTvCarNumber;
        private TextView mTvStopTime;
        private TextView mTvStopCarPlaceName;
        private TextView mTvStopCarDate;

        public Holder(View itemView) {
            super(itemView);
            mTvCarNumber = itemView.findViewById(R.id.tv_car_number);
            mTvStopTime = itemView.findViewById(R.id.tv_stop_car_time);
            mTvStopCarPlaceName = itemView.findViewById(R.id.tv_stop_car_place_name);
            mTvStopCarDate = itemView.findViewById(R.id.tv_stop_car_date);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A non-empty list gives its size, and a null or empty list gives one row, which
        // getItemViewType marks as the empty state.
        if (list != null &&
                list.size() != 0) {
            return list == null ? 0 : list.size();
        } else {
            return 1;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
