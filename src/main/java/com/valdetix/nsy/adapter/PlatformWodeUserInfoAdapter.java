/*
 * Feeds a RecyclerView with user-info rows taken from the nested shop response beans, and renders
 * each row through a data-binding layout. When the list is null or empty, the adapter reports
 * exactly one item of the empty type, so getItemViewType, onCreateViewHolder and getItemCount all
 * rely on the same emptiness test. Otherwise it shows one bound row per element. A click on a
 * row's click layout is passed to the optional listener along with the position bound at that
 * time.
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
import com.valdetix.nsy.databinding.ItemPlatformWodeUserinfoBinding;
import com.valdetix.nsy.model.ShopUserDataResponse2;

import java.util.List;

public class PlatformWodeUserInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "PlatformWodeUserInfoAdapter";
    private Context context;
    /**
     * Backing rows. The list may be null, and the count and view-type methods treat null the same
     * as empty.
     */
    private List<ShopUserDataResponse2.ResultBean.DataBean.UserInfoBean.ExtendInfoBean.ListDataBean> list;
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    public PlatformWodeUserInfoAdapter(Context context, List<ShopUserDataResponse2.ResultBean.DataBean.UserInfoBean.ExtendInfoBean.ListDataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only replaces the reference and makes no notify call, so the caller must notify the adapter
     * before visible rows change.
     */
    public void setList(List<ShopUserDataResponse2.ResultBean.DataBean.UserInfoBean.ExtendInfoBean.ListDataBean> list) {
        this.list = list;
    }

    private PlatformWodeUserInfoAdapter.OnItemClickListener mOnItemClickListener;

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same answer. With an empty list the only position, 0, gets the
        // placeholder; with a non-empty list every position is a normal row.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Assigned only in the normal branch, because the empty branch inflates its own binding
        // type.
        ItemPlatformWodeUserinfoBinding binding = null;
        if (viewType == EMPTY_TYPE) {
            ItemIsNothingBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_is_nothing, parent, false);
            EmptyHolder holder = new EmptyHolder(binding1.getRoot());
            // The binding is kept on the holder so onBindViewHolder can reach the layout without
            // looking views up again.
            holder.setBinding(binding1);
            return holder;
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_platform_wode_userinfo, parent, false);
            ViewHolder holder = new ViewHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        }


    }

    public void setOnItemClickListener(PlatformWodeUserInfoAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {


        if (holder instanceof EmptyHolder) {
            // the empty placeholder needs no binding
        } else if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            // Pushes the element into the layout's data variable. executePendingBindings then
            // applies it immediately rather than on a later frame, so a recycled row does not
            // briefly show the previous element's values.
            holder1.getBinding().setData(list.get(position));
            holder1.getBinding().executePendingBindings();
            // The listener is set again on every bind, so the captured position matches the
            // element now shown by this recycled view. With no listener registered, the click does
            // nothing.
            holder1.binding.llClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // For example, null or an empty list gives 1 (the placeholder row), and a list of 4 gives
        // 4.
        if (list == null || list.size() == 0) {
            return 1;
        } else {
            return list.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPlatformWodeUserinfoBinding binding;

        private ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemPlatformWodeUserinfoBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemPlatformWodeUserinfoBinding binding) {
            this.binding = binding;
        }
    }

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

    /**
     * This adapter invokes only onItemClick, but implementers must still provide onItemLongClick.
     */
    public interface OnItemClickListener {
        void onItemLongClick(View v, int position);

        void onItemClick(View v, int position);
    }


}
