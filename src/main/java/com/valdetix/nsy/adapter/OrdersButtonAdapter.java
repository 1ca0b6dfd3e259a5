/*
 * Shows one order's action buttons as a RecyclerView, or a single placeholder row when the button
 * list is null or empty. Each button takes its text from its ButtonBean, and its highlight flag
 * picks an orange or a gray text color and outline. A tap passes the button's position to the one
 * listener stored in mOnButtonClickListener. OrdersAdapter2 builds one of these per order row and
 * turns that position into an operate string.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.OrderListResponse;

import java.util.List;

public class OrdersButtonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "OrdersButtonAdapter";

    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    private Context context;
    /**
     * May be null; getItemViewType and getItemCount treat null as empty.
     */
    private List<OrderListResponse.ResultBean.OrderBean.ButtonBean> list;
    private OnItemClickListener mOnButtonClickListener;

    public OrdersButtonAdapter(Context context, List<OrderListResponse.ResultBean.OrderBean.ButtonBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only replaces the reference and does not notify the RecyclerView.
     */
    public void setList(List<OrderListResponse.ResultBean.OrderBean.ButtonBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {

        // A null or empty list shows the single placeholder row that getItemCount reports.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        }

        return NORMAL_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The placeholder layout is inflated only when getItemViewType found the list null or
        // empty.
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_button_is_nothing, parent, false);
            return new EmptyHolder(view);

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_button, parent, false);
            return new OrderHolder(view);
        }
    }

    /**
     * Despite its name, this is the only setter for the button tap listener used in
     * onBindViewHolder.
     */
    public void setOnItemClickIntoDetailListener(OnItemClickListener listener) {
        this.mOnButtonClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OrderHolder) {

            // Only reached with a non-empty list, where getItemCount equals list.size(), so
            // position is in range.
            OrderListResponse.ResultBean.OrderBean.ButtonBean buttonBean = list.get(position);
            String buttonName = buttonBean.getButtonName();
            boolean highlight = buttonBean.isHighlight();
            ((OrderHolder) holder).mTvOrderButton.setText(buttonName);
            // Both branches set the text color and the background, so a recycled button never
            // keeps the previous button's style.
            if (highlight) {
                ((OrderHolder) holder).mTvOrderButton.setTextColor(ContextCompat.getColor(context, R.color.balance_text_color));
                ((OrderHolder) holder).mTvOrderButton.setBackground(ContextCompat.getDrawable(context, R.drawable.orange_rectangle_stroke3));
            } else {
                ((OrderHolder) holder).mTvOrderButton.setTextColor(ContextCompat.getColor(context, R.color.text_classes_link_sort_left_unselect));
                ((OrderHolder) holder).mTvOrderButton.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_rectangle_stroke2));
            }

            ((OrderHolder) holder).mTvOrderButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, a tap does nothing.
                    if (mOnButtonClickListener != null) {

                        mOnButtonClickListener.onItemClick(view, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        // Returns the number of buttons, or 1 for the placeholder when there are none. For
        // example, 3 buttons give 3 rows and a null list gives 1.
        if(list != null && list.size() != 0) {

            return list == null ? 0 : list.size();
        } else {

            return 1;
        }
    }

    class OrderHolder extends RecyclerView.ViewHolder {
        // 订单按钮
        private TextView mTvOrderButton;

        public OrderHolder(View itemView) {
            super(itemView);

            mTvOrderButton = itemView.findViewById(R.id.tv_order_button);

        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * position is the button's index in the list passed to this adapter.
     */
    public interface OnItemClickListener {

        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
