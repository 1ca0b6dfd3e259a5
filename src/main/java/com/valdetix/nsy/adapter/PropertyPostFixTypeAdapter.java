/*
 * Shows a list of type entries as selectable text chips with one highlighted, or a single
 * placeholder row when the list is null or empty. getItemCount and getItemViewType agree on that
 * empty case, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only the
 * normal rows. A tap reports its position to the registered listener, then stores it in
 * selectedPosition and rebinds every row so the highlight moves. selectedPosition starts at 0, so
 * the first entry is highlighted until another is tapped.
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
import com.valdetix.nsy.model.PropertyPostFixTypeAndUnitResponse;

import java.util.List;

/**
 * <p>
 * 追加物业 类型
 */
public class PropertyPostFixTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private static final String TAG = "PropertyPostFixTypeAdapter";

    private Context context;
    private List<PropertyPostFixTypeAndUnitResponse.ResultBean.DataBean.TypeListBean> list;

    private OnItemClickListener mOnItemClickSelectedListener;

    /**
     * Index of the highlighted row, compared with each row's position during binding. It is
     * public, so outside code can change it, but the change appears only after the rows are
     * rebound.
     */
    public int selectedPosition = 0;

    public PropertyPostFixTypeAdapter(Context context, List<PropertyPostFixTypeAndUnitResponse.ResultBean.DataBean.TypeListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Also moves the highlight back to the first entry. It does not notify, so the caller must
     * call notifyDataSetChanged for the rows to refresh.
     */
    public void setList(List<PropertyPostFixTypeAndUnitResponse.ResultBean.DataBean.TypeListBean> list) {
        this.list = list;
        selectedPosition = 0;
    }

    public void setOnItemClickSelectedListener(PropertyPostFixTypeAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickSelectedListener = onItemClickListener;
    }

    private static final int EMPTY_TYPE = 0x01;
    private static final int NORMAL_TYPE = 0x02;

    @Override
    public int getItemViewType(int position) {
        // With a null or empty list the single placeholder row gets the empty layout.
        if( list == null || list.size() == 0 ){
            return EMPTY_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if( viewType == EMPTY_TYPE ){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_property_post_fix_type_is_nothing, parent, false);
            EmptyHolder emptyHolder = new EmptyHolder(view);
            return emptyHolder;
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_property_post_fix_type, parent, false);
        PropertyPostFixTypeAdapter.ViewHolder viewHolder = new PropertyPostFixTypeAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        if( holder instanceof ViewHolder ){
            // Normal rows exist only when the list is non-empty, and getItemCount then returns its
            // size, so position stays within 0..size-1.
            String name = list.get(position).getName();

            ((ViewHolder) holder).mTvPostFixType.setText(name);

            // Both branches set colour and background, so a recycled view that was last bound as
            // the selected row loses its highlight.
            if( position == selectedPosition ){
                ((ViewHolder) holder).mTvPostFixType.setTextColor(ContextCompat.getColor(context,R.color.text_classes_link_sort_left));
                ((ViewHolder) holder).mTvPostFixType.setBackground(ContextCompat.getDrawable(context, R.drawable.orange_rectangle_stroke5));
            }else{
                ((ViewHolder) holder).mTvPostFixType.setTextColor(ContextCompat.getColor(context,R.color.text_post_goods_time_left));
                ((ViewHolder) holder).mTvPostFixType.setBackground(ContextCompat.getDrawable(context, R.drawable.orange_rectangle_stroke6));
            }

            ((ViewHolder) holder).mTvPostFixType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the tap is ignored and the highlight stays where it is.
                    if( mOnItemClickSelectedListener != null ){
                        // The listener runs before selectedPosition changes, so during the
                        // callback it still holds the previous selection.
                        mOnItemClickSelectedListener.onItemClick(v, position);
                        selectedPosition = position;

                        // Rebinds all rows so that both the old and the new row repaint. For
                        // example, tapping row 2 while row 0 is selected clears row 0's highlight
                        // and sets row 2's.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * A null or empty list gives one placeholder row, otherwise one row per entry: 3 entries give
     * 3 rows, none gives 1.
     */
    @Override
    public int getItemCount() {
        if( list == null || list.size() == 0 ){
            return 1;
        }
        return list==null? 0:list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            mTvPostFixType = (TextView) itemView.findViewById(R.id.tv_property_post_fix_type);
        }
        private TextView mTvPostFixType;
    }

    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    //itemClick接口
    public interface OnItemClickListener
    {
        void onItemClick(View view , int pos);
        /**
         * This adapter calls only onItemClick, but implementers must still provide this method.
         */
        void onItemLongClick(View view , int pos);
    }

}
