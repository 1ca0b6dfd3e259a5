/*
 * Shows a list of records from PraiseComplainListResponse, each with a title, a creation date and
 * a status, or a single placeholder row when the list is null or empty. getItemCount and
 * getItemViewType both test the same list, so an empty list yields exactly one row of EMPTY_TYPE,
 * which onCreateViewHolder turns into an EmptyHolder. A non-empty list yields one NORMAL_TYPE row
 * per record. onBindViewHolder fills each record row, colors its status by the status code, and
 * passes taps to the listener registered through setOnItemClickIntoDetailListener.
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
import com.valdetix.nsy.model.PraiseComplainListResponse;

import java.util.List;

public class PraiseComplainRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used while binding to resolve color resources through ContextCompat.
     */
    private Context context;
    /**
     * View-type ids. EMPTY_TYPE marks the lone placeholder row and NORMAL_TYPE marks a record row;
     * the two values only need to differ.
     */
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    /**
     * Held by reference, as passed in, and may be null; every method treats null the same as an
     * empty list.
     */
    private List<PraiseComplainListResponse.ResultBean.PraiseComplainBean> propertyList;

    public PraiseComplainRecordAdapter(Context context,
                                    List<PraiseComplainListResponse.ResultBean.PraiseComplainBean> propertyList) {
        this.context = context;
        this.propertyList = propertyList;
    }

    /**
     * Swaps only the list reference. RecyclerView keeps showing the old rows until the caller
     * issues a notify call such as notifyDataSetChanged.
     */
    public void setList(List<PraiseComplainListResponse.ResultBean.PraiseComplainBean> propertyList) {
        this.propertyList = propertyList;
    }

    @Override
    public int getItemViewType(int position) {
        // The result depends on the whole list, not on the position, so all rows share one type.
        // With an empty list, the only row is position 0 as EMPTY_TYPE.
        if (propertyList == null || propertyList.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params but leaves
        // attaching the view to RecyclerView.
        if (viewType == EMPTY_TYPE) {//空
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_praise_complain_is_nothing,
                    parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_praise_complain_record,
                    parent, false);
            return new ViewHolder(view);
        }
    }

    //声明定义的接口
    private OnItemClickListener mOnItemClickIntoDetailListener;

    //定义方法并传给外面的使用者
    public void setOnItemClickIntoDetailListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickIntoDetailListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The placeholder has nothing to bind, so only record rows reach the list lookup. The
        // position is always in range here because record rows exist only when the list is
        // non-empty, and getItemCount then equals its size.
        if (holder instanceof ViewHolder) {
            PraiseComplainListResponse.ResultBean.PraiseComplainBean propertyPostFixBean = propertyList.get(position);
            String title = propertyPostFixBean.getTitle();
            String createdDate = propertyPostFixBean.getCreatedDate();
            // The displayed status text comes from getStatusStr, while the color below comes from
            // the separate getStatus code, so the two are set independently.
            String statusStr = propertyPostFixBean.getStatusStr();
            //根据状态设置文字颜色
            String status = propertyPostFixBean.getStatus();
            // Status strings other than "0", "1" or "2", or null, get the layout's plain text
            // color, so a recycled holder does not keep the color it last had.
            if ("1".equals(status)) {
                ((ViewHolder) holder).mTvPraiseComplainStatus.setTextColor(ContextCompat.getColor(context,
                        R.color.text_classes_link_sort_left));
            } else if ("0".equals(status)) {
                ((ViewHolder) holder).mTvPraiseComplainStatus.setTextColor(ContextCompat.getColor(context,
                        R.color.ns_ticket_black));
            } else if ("2".equals(status)) {
                ((ViewHolder) holder).mTvPraiseComplainStatus.setTextColor(ContextCompat.getColor(context,
                        R.color.text_classes_link_sort_left_unselect));
            } else {
                ((ViewHolder) holder).mTvPraiseComplainStatus.setTextColor(ContextCompat.getColor(context,
                        R.color.ns_ticket_black));
            }
            ((ViewHolder) holder).mTvPraiseComplainType.setText(title);
            ((ViewHolder) holder).mTvPraiseComplainTime.setText(createdDate);
            ((ViewHolder) holder).mTvPraiseComplainStatus.setText(statusStr);

            //条目点击事件
            ((ViewHolder) holder).mLlPraiseComplainClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored until a listener is registered. The position reported is
                    // the one captured when this holder was bound, so tapping the third row
                    // reports 2.
                    if (mOnItemClickIntoDetailListener != null) {
                        mOnItemClickIntoDetailListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still counts as one row so the placeholder layout appears. For
        // example, size 0 gives 1 and size 4 gives 4.
        if (propertyList == null || propertyList.size() == 0) {
            return 1;
        }
        return propertyList == null ? 0 : propertyList.size();
    }

    /**
     * Looks up the four row views once, when the holder is created, so each rebind reuses them.
     * The casts require the layout ids to name a LinearLayout and TextViews.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLlPraiseComplainClick;
        private TextView mTvPraiseComplainType;
        private TextView mTvPraiseComplainTime;
        private TextView mTvPraiseComplainStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            mLlPraiseComplainClick = (LinearLayout) itemView.findViewById(R.id.ll_praise_complain_click);
            mTvPraiseComplainType = (TextView) itemView.findViewById(R.id.tv_praise_complain_type);
            mTvPraiseComplainTime = (TextView) itemView.findViewById(R.id.tv_praise_complain_time);
            mTvPraiseComplainStatus = (TextView) itemView.findViewById(R.id.tv_praise_complain_status);
        }
    }

    //空布局
    class EmptyHolder extends RecyclerView.ViewHolder {
        /**
         * Placeholder row. It keeps no view references because nothing in it changes between
         * binds.
         */
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 定义接口
     */
    public interface OnItemClickListener {
        /**
         * Implementers receive the tapped row container and the position captured at bind time.
         */
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
