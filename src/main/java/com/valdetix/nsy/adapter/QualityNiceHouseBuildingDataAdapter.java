/*
 * Binds building detail entries to RecyclerView rows through data binding, or shows one
 * placeholder row when the list is null or empty. getItemCount and getItemViewType decide between
 * the two cases. onCreateViewHolder inflates the matching generated binding and stores it on its
 * holder, and onBindViewHolder passes each entry to its row's binding.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.databinding.ItemIsNothingBinding;
import com.valdetix.nsy.databinding.ItemQualityNiceHouseBuildingDetailDataBinding;
import com.valdetix.nsy.model.QualityNiceHouseBuildingDetailDataResponse2;

import java.util.List;

public class QualityNiceHouseBuildingDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "QualityNiceHouseBuildingDataAdapter";

    private Context context;
    private List<QualityNiceHouseBuildingDetailDataResponse2.ResultBean.DataBean.ListInfoBeanA.ListInfoBeanB> list;

    private OnItemClickListener mOnItemClickListener;

    public QualityNiceHouseBuildingDataAdapter(Context context, List<QualityNiceHouseBuildingDetailDataResponse2.ResultBean.DataBean.ListInfoBeanA.ListInfoBeanB> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Does not notify. Call notifyDataSetChanged afterwards so the row count and view types are
     * worked out again from the new list.
     */
    public void setList(List<QualityNiceHouseBuildingDetailDataResponse2.ResultBean.DataBean.ListInfoBeanA.ListInfoBeanB> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private static final int EMPTY_TYPE = 0x01;
    private static final int NORMAL_TYPE = 0x02;

    @Override
    public int getItemViewType(int position) {
        if( list == null || list.size() == 0 ){
            return EMPTY_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if( viewType == EMPTY_TYPE ){
            // DataBindingUtil inflates the layout and returns its generated binding. The holder is
            // built on the binding's root, so the holder and the binding refer to the same views.
            ItemIsNothingBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_is_nothing, parent, false);
            EmptyHolder emptyHolder = new EmptyHolder(binding1.getRoot());
            emptyHolder.setBinding(binding1);

            return emptyHolder;
        }

        ItemQualityNiceHouseBuildingDetailDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_quality_nice_house_building_detail_data, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        // The binding must be stored before the holder is returned, because onBindViewHolder
        // reaches it only through getBinding.
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Placeholder rows take no data. Normal rows get the entry at position through the
        // generated setter, and executePendingBindings applies it in this pass, not on the next
        // frame, so a recycled row does not briefly show the previous entry's values.
        if( holder instanceof EmptyHolder ) {

        }else if( holder instanceof ViewHolder ){
            ((ViewHolder) holder).getBinding().setData(list.get(position));
            ((ViewHolder) holder).getBinding().executePendingBindings();
        }
    }


    /**
     * A null or empty list yields the single placeholder row; otherwise one row per entry, so 4
     * entries give 4 rows and 0 give 1.
     */
    @Override
    public int getItemCount() {
        if( list == null || list.size() ==0 ){
            return 1;
        }
        return list.size();
    }

    /**
     * Holds a detail row's generated binding. Its constructor is private, so only code inside this
     * adapter creates one.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemQualityNiceHouseBuildingDetailDataBinding binding;

        private ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemQualityNiceHouseBuildingDetailDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemQualityNiceHouseBuildingDetailDataBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Keeps the placeholder row's binding, which onCreateViewHolder sets.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        private ItemIsNothingBinding binding;

        public EmptyHolder(View itemView) {
            super(itemView);
        }

        public ItemIsNothingBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemIsNothingBinding binding) {
            this.binding = binding;
        }
    }

    //itemClick接口
    public interface OnItemClickListener
    {
        /**
         * The view is the one tapped, and pos is its adapter position.
         */
        void onItemClick(View view , int pos);
        void onItemLongClick(View view , int pos);
    }
}
