/*
 * Renders order-info entries in the same row layout used for order data, switching to a lone
 * placeholder row when the list is null or empty. getItemViewType and getItemCount share one
 * null-or-empty check, so the framework sees either a single EMPTY_TYPE position or one
 * NORMAL_TYPE position per entry. Holders are created with their data-binding object attached. At
 * bind time the entry is set, the bindings are flushed immediately, and the click layout forwards
 * taps with the row position to the registered listener.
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
import com.valdetix.nsy.databinding.ItemPlatformWodeOrderDataBinding;
import com.valdetix.nsy.model.ShopUserDataResponse2;

import java.util.List;

public class PlatformWodeShoperRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "PlatformWodeShoperRightAdapter";

    private static final int EMPTY_TYPE = 1;//空布局
    private static final int NORMAL_TYPE = 2;//正常布局

    private Context context;
    /**
     * A null list and an empty list behave the same and show the placeholder.
     */
    private List<ShopUserDataResponse2.ResultBean.DataBean.OrderInfoBean.ListDataBeanX> list;

    public PlatformWodeShoperRightAdapter(Context context, List<ShopUserDataResponse2.ResultBean.DataBean.OrderInfoBean.ListDataBeanX> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only the reference changes here; a RecyclerView refresh must be requested separately before
     * the new entries are drawn.
     */
    public void setList(List<ShopUserDataResponse2.ResultBean.DataBean.OrderInfoBean.ListDataBeanX> list){
        this.list = list;
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 2 entries make positions 0 and 1 NORMAL_TYPE; null or empty makes position 0
        // EMPTY_TYPE.
        if (list == null || list.size() == 0){
            return EMPTY_TYPE;
        }else {
            return NORMAL_TYPE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            //空布局
            ItemIsNothingBinding itemIsNothingBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_is_nothing, parent, false);
            // The binding is stored on the holder straight after creation, so it is available when
            // the row is bound.
            EmptyHolder emptyHolder = new EmptyHolder(itemIsNothingBinding.getRoot());
            emptyHolder.setBinding(itemIsNothingBinding);
            return emptyHolder;
        }else {
            //正常布局
            ItemPlatformWodeOrderDataBinding itemPlatformBindingBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_platform_wode_order_data, parent, false);
            ViewHolder viewHolder = new ViewHolder(itemPlatformBindingBinding.getRoot());
            viewHolder.setBinding(itemPlatformBindingBinding);
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof EmptyHolder){
            //空布局
        }else if (holder instanceof ViewHolder){
            //正常布局
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.getBinding().setData(list.get(position));
            // Flushes the binding now rather than on the next frame, so a reused row shows the new
            // entry before it is measured.
            viewHolder.getBinding().executePendingBindings();

            // Attached afresh on each bind; the position reported is the one captured at bind
            // time.
            viewHolder.binding.llClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(view, position);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }


    @Override
    public int getItemCount() {
        // Returning 1 gives the placeholder its single slot; otherwise the count equals the entry
        // count.
        if (list == null || list.size() == 0){
            return 1;
        }else {
            return list.size();
        }
    }

    /**
     * Holder for an entry row; getBinding returns null until setBinding runs in
     * onCreateViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        private ItemPlatformWodeOrderDataBinding binding;

        private ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemPlatformWodeOrderDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemPlatformWodeOrderDataBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Holder for the placeholder row, set up the same way as ViewHolder.
     */
    class EmptyHolder extends RecyclerView.ViewHolder{

        private ItemIsNothingBinding binding;

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemIsNothingBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemIsNothingBinding binding) {
            this.binding = binding;
        }
    }


}
