/*
 * Drives the left-hand column of a delivery-time picker, where each string in the list becomes one
 * row. The row at selectedPosition gets a white background, and the rest get the column's
 * background color. A null or empty list yields a single placeholder row. Clicks on a row go to
 * the listener, and the selection changes only when a position is passed to getSelectedPosition,
 * which then rebinds every row.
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

import java.util.List;

public class PostGoodsTimeLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> mList;
    private RecyclerView recyclerView;
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    public PostGoodsTimeLeftAdapter(Context context, List<String> list, RecyclerView recyclerView) {
        this.context = context;
        mList = list;
        this.recyclerView = recyclerView;
    }

    public void setList(List<String> list) {
        mList = list;
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Defaults to 0, so the first row is highlighted until another position is set.
     */
    private int selectedPosition;

    /**
     * Stores the chosen position and rebinds every row through notifyDataSetChanged. In one pass
     * this clears the old highlight and draws the new one.
     */
    public void getSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setItemClickIntoGoodsDetailListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty list gives the placeholder layout to the only position.
        if (mList == null || mList.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_post_goods_time_left_is_nothing,
                    parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_post_goods_time_left,
                    parent, false);
            return new ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolder) {
            // For a null entry the label and the free-charge tag keep whatever the recycled view
            // last showed, but the selection styling and the click listener below are still
            // applied.
            String s = mList.get(position);
            if (s != null) {
                ((ViewHolder) holder).tvName.setText(s);
                // Only the exact label "明天" (tomorrow) shows the free-transport-charge tag. Every
                // other label hides it explicitly, because a recycled view may still have it
                // visible.
                if ("明天".equals(s)) {
                    ((ViewHolder) holder).mTvIsFreeTransportCharge.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder) holder).mTvIsFreeTransportCharge.setVisibility(View.GONE);

                }
            }
            // Both the label and its container are recolored, so the whole row changes as one.
            if (position == selectedPosition) {
                // item被选中的状态
                ((ViewHolder) holder).tvName.setBackgroundResource(R.color.white);
                ((ViewHolder) holder).mRlTimeBigLayout.setBackgroundResource(R.color.white);
                ((ViewHolder) holder).tvName.setTextColor(ContextCompat.getColor(context, R.color.text_post_goods_time_left));
            } else {
                // item选中之后反选状态
                ((ViewHolder) holder).tvName.setBackgroundResource(R.color.text_classes_link_sort_left_background);
                ((ViewHolder) holder).mRlTimeBigLayout.setBackgroundResource(R.color.text_classes_link_sort_left_background);
                ((ViewHolder) holder).tvName.setTextColor(ContextCompat.getColor(context, R.color.text_post_goods_time_left));

            }

            ((ViewHolder) holder).mRlTimeBigLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a registered listener the click does nothing. The position is the
                    // one captured at bind time, and every selection change rebinds all rows.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // For example, null gives 1 placeholder row, and a list of 3 labels gives 3 rows.
        if (mList == null || mList.size() == 0) {
            return 1;
        } else {
            return mList.size() == 0 ? 0 : mList.size();
        }
    }


    /**
     * Looks up the row container, the label and the free-charge tag once per inflated view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName, mTvIsFreeTransportCharge;
        private RelativeLayout mRlTimeBigLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            mRlTimeBigLayout = (RelativeLayout) itemView.findViewById(R.id.rl_time_big_layout);
            tvName = itemView.findViewById(R.id.tv_left);
            mTvIsFreeTransportCharge = itemView.findViewById(R.id.tv_is_free_transport_charge);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

}
