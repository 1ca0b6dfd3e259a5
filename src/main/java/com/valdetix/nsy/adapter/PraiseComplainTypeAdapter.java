/*
 * Shows one selectable button per type entry, or a single placeholder row when the list is null or
 * empty. The public field selectedPosition is shared by binding and click handling. Binding gives
 * the button at that position the highlighted color and background, and gives every other button
 * the plain look. A tap first reports the position to the registered listener, then moves
 * selectedPosition there and redraws all rows. setList resets the selection to the first entry.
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
import com.valdetix.nsy.model.PraiseComplainTypeResponse;

import java.util.List;

/**
 * 分类Adapter
 */
public class PraiseComplainTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    private List<PraiseComplainTypeResponse.ResultBean.PraiseComplainTypeBean> list;
    private static final String TAG = "PraiseComplainTypeAdapter";//日志打印

    public PraiseComplainTypeAdapter(Context context,
                                     List<PraiseComplainTypeResponse.ResultBean.PraiseComplainTypeBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replacing the list also puts the selection back on position 0, so the first entry of the new
     * list shows as selected. The caller still has to notify RecyclerView before the new rows
     * appear.
     */
    public void setList(List<PraiseComplainTypeResponse.ResultBean.PraiseComplainTypeBean> list) {
        this.list = list;
        selectedPosition = 0;
    }

    //声明定义的接口
    private OnItemClickListener mOnItemClickSelectedListener;

    //定义方法并传给外面的使用者
    public void setOnItemClickSelectedListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickSelectedListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type. An empty list makes its single row EMPTY_TYPE, and any
        // other list makes all rows NORMAL_TYPE.
        if (list == null || list.size() == 0) {//显示空
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {//空
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property_post_fix_type_is_nothing,
                    parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property_post_fix_type,
                    parent, false);
            return new ViewHolder(view);
        }
    }

    //记录当前选中的position
    public int selectedPosition = 0;

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Only NORMAL_TYPE rows bind data. The position is within the list because those rows
        // exist only when it has entries.
        if (holder instanceof ViewHolder) {
            PraiseComplainTypeResponse.ResultBean.PraiseComplainTypeBean bean = list.get(position);

            String typeName = bean.getTypeName();

            ((ViewHolder) holder).mTvPostFixType.setText(typeName);

            // Both branches set the text color and the background, so a recycled holder never
            // keeps the highlight of a row it showed earlier. With selectedPosition 2, only the
            // row at position 2 gets the selected look.
            if (position == selectedPosition) {//如果是选中的position,那就设置颜色等为选中状态
                ((ViewHolder) holder).mTvPostFixType.setTextColor(ContextCompat.getColor(context,
                        R.color.text_classes_link_sort_left));
                ((ViewHolder) holder).mTvPostFixType.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.orange_rectangle_stroke5));

            } else {//未选中的页面显示
                ((ViewHolder) holder).mTvPostFixType.setTextColor(ContextCompat.getColor(context,
                        R.color.text_post_goods_time_left));
                ((ViewHolder) holder).mTvPostFixType.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.orange_rectangle_stroke6));
            }

            //类型按钮点击事件
            ((ViewHolder) holder).mTvPostFixType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //接口回调
                    if (mOnItemClickSelectedListener != null) {
                        // The listener runs before selectedPosition changes, so a listener that
                        // reads the field still sees the previous selection.
                        mOnItemClickSelectedListener.onItemClick(v, position);
                        //修改选中的position并 notifyDataSetChanged()//刷新列表
                        selectedPosition = position;
                        // notifyDataSetChanged rebinds every visible row, and that is how the
                        // previously selected button loses its highlight. This step runs only when
                        // a listener is registered; without one, a tap leaves the highlight where
                        // it was.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one row so the placeholder shows. A list of 5 reports
        // 5.
        if (list == null || list.size() == 0) {
            return 1;
        }
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the single TextView that both shows the type name and receives taps.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvPostFixType;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvPostFixType = (TextView) itemView.findViewById(R.id.tv_property_post_fix_type);
        }
    }

    //空布局
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 定义接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
