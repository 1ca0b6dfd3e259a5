/*
 * Shows the platform home menu entries through data binding, one row per ListMenuBean, or a single
 * placeholder row when the list is null or empty. onCreateViewHolder inflates the binding for the
 * chosen type and hands it to the holder through setBinding. onBindViewHolder then pushes the menu
 * bean into that binding and wires taps on llClickLayout to the registered OnItemClickListener.
 * getItemCount and getItemViewType must keep the same null-or-empty test, so that the placeholder
 * is the only row created for an empty list. setList swaps the reference without notifying
 * RecyclerView.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.databinding.ItemIsNothingBinding;
import com.valdetix.nsy.databinding.ItemPlatformHomeMenuBinding;
import com.valdetix.nsy.model.PlatformHomeResponse3;

import java.util.List;

public class PlatformHomeMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "PlatformHomeMenuAdapter";
    private static final int EMPTY_TYPE = 1;
    private static final int MENU_TYPE = 2;
    private Context context;
    /**
     * null is read as empty by getItemCount and getItemViewType.
     */
    private List<PlatformHomeResponse3.ResultBean.DataBean.MenuListBean.ListMenuBean> menuList;

    public void setList(List<PlatformHomeResponse3.ResultBean.DataBean.MenuListBean.ListMenuBean> menuList) {
        this.menuList = menuList;
    }

    public PlatformHomeMenuAdapter(Context context, List<PlatformHomeResponse3.ResultBean.DataBean.MenuListBean.ListMenuBean> menuList) {
        this.context = context;
        this.menuList = menuList;
    }



    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private OnItemClickListener mOnItemClickListener;

    @Override
    public int getItemViewType(int pos) {
        if (menuList == null || menuList.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return MENU_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == EMPTY_TYPE) { //说明列表为空
            // Placeholder row. Its binding is kept on the holder, though onBindViewHolder writes
            // nothing to it.
            ItemIsNothingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_is_nothing, viewGroup, false);
            EmptyHolder emptyHolder = new EmptyHolder(binding.getRoot());
            emptyHolder.setBinding(binding);
            return emptyHolder;
        } else {
            ItemPlatformHomeMenuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_platform_home_menu, viewGroup, false);
            // The holder is built from the binding's root and gets the binding on the next line,
            // so getBinding returns null only between those two steps.
            MenuViewHolder menuViewHolder = new MenuViewHolder(binding.getRoot());
            menuViewHolder.setBinding(binding);
            return menuViewHolder;
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The placeholder layout is static, so there is nothing to bind.
        if (holder instanceof EmptyHolder) {

        } else if (holder instanceof MenuViewHolder) {
            ((MenuViewHolder) holder).getBinding().setData(menuList.get(position));
            ((MenuViewHolder) holder).getBinding().executePendingBindings();
            ((MenuViewHolder) holder).binding.llClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are dropped while no listener is set.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        //返回数量，如果list未添加数据，或者没有数据，则返回1（显示空视图）
        if (menuList == null || menuList.size() == 0) {
            return 1;
        } else {
            // For example, 6 menu entries give 6 rows, all of MENU_TYPE.
            return menuList.size();
        }
    }

    /**
     * 当RecyclerView中没有数据时显示空视图并且无法点击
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

    class MenuViewHolder extends RecyclerView.ViewHolder {
        private ItemPlatformHomeMenuBinding binding;

        /**
         * The constructor is private, but onCreateViewHolder can still call it because an outer
         * class may use its inner class's private members.
         */
        private MenuViewHolder(View itemView) {
            super(itemView);
        }

        public ItemPlatformHomeMenuBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemPlatformHomeMenuBinding binding) {
            this.binding = binding;
        }
    }


    /**
     * 自定义click事件点击接口
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int p);

        void onItemLongClick(View v, int p);
    }
}
