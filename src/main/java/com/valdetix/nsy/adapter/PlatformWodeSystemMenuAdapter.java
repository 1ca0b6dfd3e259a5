/*
 * Displays order-info entries through the system-setting row layout, or a single placeholder row
 * when the list is null or empty. The null-or-empty test in getItemViewType matches the one in
 * getItemCount, so there is either one EMPTY_TYPE position or one NORMAL_TYPE position per entry.
 * onCreateViewHolder inflates the data-binding layout for the type and hands the binding to the
 * holder. onBindViewHolder sets the entry, executes the pending bindings at once and routes clicks
 * on the row's click layout to the item listener with the row position.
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
import com.valdetix.nsy.databinding.ItemPlatformWodeSystemSettingBinding;
import com.valdetix.nsy.model.ShopUserDataResponse2;

import java.util.List;

public class PlatformWodeSystemMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "PlatformWodeSystemMenuAdapter";

    private static final int EMPTY_TYPE = 1;//空布局
    private static final int NORMAL_TYPE = 2;//正常布局

    private Context context;
    /**
     * Null and empty lists are handled alike, each producing the placeholder.
     */
    private List<ShopUserDataResponse2.ResultBean.DataBean.OrderInfoBean.ListDataBeanX> list;

    public PlatformWodeSystemMenuAdapter(Context context, List<ShopUserDataResponse2.ResultBean.DataBean.OrderInfoBean.ListDataBeanX> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the reference only; the RecyclerView must be notified separately for the change to
     * show.
     */
    public void setList(List<ShopUserDataResponse2.ResultBean.DataBean.OrderInfoBean.ListDataBeanX> list) {
        this.list = list;
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // For instance, 3 entries give NORMAL_TYPE at positions 0 to 2; null or empty gives
        // EMPTY_TYPE at position 0.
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
            //空布局
            ItemIsNothingBinding itemIsNothingBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_is_nothing, parent, false);
            // Attaching the binding right after construction makes getBinding non-null by bind
            // time.
            EmptyHolder emptyHolder = new EmptyHolder(itemIsNothingBinding.getRoot());
            emptyHolder.setBinding(itemIsNothingBinding);
            return emptyHolder;
        } else {
            //正常布局
            ItemPlatformWodeSystemSettingBinding itemPlatformBindingBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_platform_wode_system_setting, parent, false);
            ViewHolder viewHolder = new ViewHolder(itemPlatformBindingBinding.getRoot());
            viewHolder.setBinding(itemPlatformBindingBinding);
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof EmptyHolder) {
            //空布局
        } else if (holder instanceof ViewHolder) {
            //正常布局
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.getBinding().setData(list.get(position));
            // Forces the binding to apply now instead of at the next frame, so a recycled row does
            // not show stale values when laid out.
            viewHolder.getBinding().executePendingBindings();

            // Re-attached on every bind; it passes the position that was captured when the row was
            // bound.
            viewHolder.binding.llClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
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
        // 1 leaves room for the placeholder row; otherwise there is one row per entry.
        if (list == null || list.size() == 0) {
            return 1;
        } else {
            return list.size();
        }
    }

    /**
     * Holder for an entry row; its binding is null until onCreateViewHolder calls setBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemPlatformWodeSystemSettingBinding binding;

        private ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemPlatformWodeSystemSettingBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemPlatformWodeSystemSettingBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Holder for the placeholder row, prepared the same way as ViewHolder.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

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
