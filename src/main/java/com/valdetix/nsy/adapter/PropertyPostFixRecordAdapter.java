/*
 * Shows a list of records from PropertyPostFixListResponse, each with a title, a creation date and
 * a status, or one placeholder row when the list is null or empty. Both the row count and the view
 * type come from the same list check, so an empty list always gives exactly one EMPTY_TYPE row
 * backed by an EmptyHolder. Record rows are filled in onBindViewHolder, which colors the status
 * text by its status code. Taps on a row's container go to the listener set through
 * setOnItemClickIntoDetailListener.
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
import com.valdetix.nsy.model.PropertyPostFixListResponse;

import java.util.List;

public class PropertyPostFixRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Needed only to look up color resources through ContextCompat during binding.
     */
    private Context context;
    /**
     * View-type ids that only need to differ. EMPTY_TYPE is the placeholder row and NORMAL_TYPE is
     * a record row.
     */
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    /**
     * Kept by reference as supplied and may be null; null is handled the same as an empty list
     * everywhere.
     */
    private List<PropertyPostFixListResponse.ResultBean.PropertyPostFixBean> propertyList;

    public PropertyPostFixRecordAdapter(Context context,
                                        List<PropertyPostFixListResponse.ResultBean.PropertyPostFixBean> propertyList) {
        this.context = context;
        this.propertyList = propertyList;
    }

    /**
     * Changes only which list is read. Rows on screen stay as they are until the caller notifies
     * RecyclerView.
     */
    public void setList(List<PropertyPostFixListResponse.ResultBean.PropertyPostFixBean> propertyList) {
        this.propertyList = propertyList;
    }

    @Override
    public int getItemViewType(int position) {
        // Depends on the list, not on the position, so rows never mix types. An empty list means
        // position 0 is the lone EMPTY_TYPE row.
        if (propertyList == null || propertyList.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView do the attaching while the parent's layout params
        // still apply.
        if (viewType == EMPTY_TYPE) {//空
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property_post_fix_is_nothing,
                    parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property_post_fix_record,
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
        // The placeholder binds nothing. Record rows exist only when the list is non-empty with
        // the count equal to its size, so get(position) stays within bounds.
        if (holder instanceof ViewHolder) {
            PropertyPostFixListResponse.ResultBean.PropertyPostFixBean propertyPostFixBean = propertyList.get(position);
            String title = propertyPostFixBean.getTitle();
            String createdDate = propertyPostFixBean.getCreatedDate();
            // The status label text and the status code used for the color are read separately,
            // from getStatusStr and getStatus.
            String statusStr = propertyPostFixBean.getStatusStr();
            //根据状态设置文字颜色
            String status = propertyPostFixBean.getStatus();
            // "0", "1" and "2" set their color; other values get the layout's plain text color,
            // so the recycled view does not keep its previous color.
            if ("1".equals(status)) {
                ((ViewHolder) holder).mTvPropertyPostFixStatus.setTextColor(ContextCompat.getColor(context,
                        R.color.text_classes_link_sort_left));
            } else if ("0".equals(status)) {
                ((ViewHolder) holder).mTvPropertyPostFixStatus.setTextColor(ContextCompat.getColor(context,
                        R.color.ns_ticket_black));
            } else if ("2".equals(status)) {
                ((ViewHolder) holder).mTvPropertyPostFixStatus.setTextColor(ContextCompat.getColor(context,
                        R.color.text_classes_link_sort_left_unselect));
            } else {
                ((ViewHolder) holder).mTvPropertyPostFixStatus.setTextColor(ContextCompat.getColor(context,
                        R.color.ns_ticket_black));
            }
            ((ViewHolder) holder).mTvPropertyPostFixType.setText(title);
            ((ViewHolder) holder).mTvPropertyPostFixTime.setText(createdDate);
            ((ViewHolder) holder).mTvPropertyPostFixStatus.setText(statusStr);

            //条目点击事件
            ((ViewHolder) holder).mLlPropertyPostFixClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a registered listener, the tap is dropped. The position passed is
                    // fixed at bind time, so the first row reports 0.
                    if (mOnItemClickIntoDetailListener != null) {
                        mOnItemClickIntoDetailListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counting one row for a null or empty list lets the placeholder layout show. Size 0 gives
        // 1 and size 6 gives 6.
        if (propertyList == null || propertyList.size() == 0) {
            return 1;
        }
        return propertyList == null ? 0 : propertyList.size();
    }

    /**
     * Finds the row container and its three TextViews once per holder, so rebinding only sets
     * text, color and the click listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLlPropertyPostFixClick;
        private TextView mTvPropertyPostFixType;
        private TextView mTvPropertyPostFixTime;
        private TextView mTvPropertyPostFixStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            mLlPropertyPostFixClick = (LinearLayout) itemView.findViewById(R.id.ll_property_post_fix_click);
            mTvPropertyPostFixType = (TextView) itemView.findViewById(R.id.tv_property_post_fix_type);
            mTvPropertyPostFixTime = (TextView) itemView.findViewById(R.id.tv_property_post_fix_time);
            mTvPropertyPostFixStatus = (TextView) itemView.findViewById(R.id.tv_property_post_fix_status);
        }
    }

    //空布局
    class EmptyHolder extends RecyclerView.ViewHolder {
        /**
         * Placeholder row. It holds no views because its content never changes per bind.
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
         * Implementers get the tapped container view and the position captured at bind time.
         */
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
