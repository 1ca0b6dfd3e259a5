/*
 * Works as a tab strip over button entries from an order-type response, with selectedPosition
 * holding the highlighted index and a placeholder row shown for a null or empty list. Each row
 * shows the button name, plus a red dot on its right when the entry's clue flag is set. It also
 * gets the orange or gray look, depending on whether it is selected. A tap passes the position and
 * the entry's target id to the listener, then moves the highlight and rebinds all rows. setList
 * resets the selection to 0 without refreshing, while setCurrentSelectPosition does refresh.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.OrderTypeResponse;

import java.util.List;

public class OrderTypeChooseAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "OrderTypeChooseAdapter2";
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    private Context context;
    private List<OrderTypeResponse.ResultBean.DataBean.ListbuttonBean> list;
    private OnItemClickListener mOnItemClickSelectedListener;
    /**
     * Public, and written both by the click handler and by callers; it is not checked against the
     * list size.
     */
    public int selectedPosition = 0;

    public OrderTypeChooseAdapter2(Context context, List<OrderTypeResponse.ResultBean.DataBean.ListbuttonBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<OrderTypeResponse.ResultBean.DataBean.ListbuttonBean> list) {
        this.list = list;
        // Resets the highlight to the first entry without notifying, so the caller must trigger
        // the rebind.
        selectedPosition = 0;

    }

    public void setCurrentSelectPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    //监听
    public interface OnItemClickListener {
        /**
         * targetId is the id read from the tapped entry when its row was bound.
         */
        void onItemClick(View view, int position, String targetId);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickSelectedListener(OnItemClickListener onItemClickListener) {
        mOnItemClickSelectedListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property_post_fix_type_is_nothing, parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_type_choose, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            OrderTypeResponse.ResultBean. DataBean.ListbuttonBean listbuttonBean = list.get(position);
            // Read at bind time and captured by the click handler below, so a tap reports the id
            // the row was last bound with.
            String targetId = list.get(position).getTargetId();
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to
            // its minimum size first; with empty bounds the dot would not show. The else branch
            // clears the dot so a recycled row does not keep it.
            if (list.get(position).isClue()) {
                //红点提醒
                Drawable drawable = context.getResources().getDrawable(R.mipmap.myorder_piont_news);
                //设置宽高
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((ViewHolder) holder).mTvOrderType.setCompoundDrawables(null, null, drawable, null);
            }else{
                ((ViewHolder) holder).mTvOrderType.setCompoundDrawables(null, null, null, null);

            }
            ((ViewHolder) holder).mTvOrderType.setText(listbuttonBean.getButName());

            // Both branches set the text color and the background, so a recycled row never keeps
            // the other state's look.
            if (position == selectedPosition) {
                ((ViewHolder) holder).mTvOrderType.setTextColor(ContextCompat.getColor(context, R.color.text_classes_link_sort_left));
                ((ViewHolder) holder).mTvOrderType.setBackground(ContextCompat.getDrawable(context, R.drawable.orange_background_rectangle));
            } else {
                ((ViewHolder) holder).mTvOrderType.setTextColor(ContextCompat.getColor(context, R.color.text_post_goods_time_left));
                ((ViewHolder) holder).mTvOrderType.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_gradient_rectangle));
            }

            ((ViewHolder) holder).mTvOrderType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener, a tap neither reports nor moves the highlight.
                    if (mOnItemClickSelectedListener != null) {
                        mOnItemClickSelectedListener.onItemClick(v, position, targetId);
                        selectedPosition = position;
                        // A full refresh repaints the old selection gray and the new one orange.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One row for a null or empty list, which is the placeholder; otherwise one row per entry.
        return list == null || list.size() == 0 ? 1 : list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvOrderType;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvOrderType = itemView.findViewById(R.id.tv_order_type);
        }
    }

    /**
     * Wraps the placeholder layout; nothing is bound into it.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
