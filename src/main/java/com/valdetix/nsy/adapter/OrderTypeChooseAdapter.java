/*
 * Lists plain strings as selectable tabs, with selectedPosition holding the highlighted index.
 * Binding paints the matching row orange and every other row gray. A tap reports the position to
 * the listener, then moves the selection and rebinds all rows, so the old highlight is repainted
 * gray. setList puts the selection back at 0, and setCurrentSelectPosition moves it from outside
 * and refreshes the rows itself. A null or empty list shows one placeholder row instead.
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

import java.util.List;

public class OrderTypeChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "OrderTypeChooseAdapter";
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    private Context context;
    private List<String> list;
    private OnItemClickListener mOnItemClickSelectedListener;
    /**
     * Public, and written both by the click handler and by callers. It is not checked against the
     * list size, so an index past the end leaves no row highlighted.
     */
    public int selectedPosition = 0;

    public OrderTypeChooseAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<String> list) {
        this.list = list;
        // Resets the highlight to the first entry but does not notify, so the caller must trigger
        // the rebind.
        selectedPosition = 0;
    }

    public void setCurrentSelectPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row because both the old and the new highlighted rows need repainting.
        notifyDataSetChanged();
    }

    //监听
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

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
            String s = list.get(position);
            ((ViewHolder) holder).mTvOrderType.setText(s);

            // Both branches set the text color and the background, so a recycled row never keeps
            // the look of the other state.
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
                    // Without a listener, a tap neither reports the position nor moves the
                    // highlight.
                    if (mOnItemClickSelectedListener != null) {
                        mOnItemClickSelectedListener.onItemClick(v, position);
                        selectedPosition = position;
                        // Uses a full refresh rather than two item updates, so the previously
                        // selected row is redrawn gray wherever it is.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One row for a null or empty list, which is the placeholder; otherwise one row per
        // string.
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
