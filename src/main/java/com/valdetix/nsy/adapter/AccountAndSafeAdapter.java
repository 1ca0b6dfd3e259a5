/*
 * Feeds a RecyclerView from a list of third-party account beans that it holds by reference. Each
 * row is inflated through data binding, and the binding is kept on its holder, so onBindViewHolder
 * can set text and icon without looking up views. Taps and long taps on a row go to one optional
 * listener, along with the row's position. setList only swaps the reference, so the caller must
 * notify the adapter afterwards.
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
import com.valdetix.nsy.databinding.ItemAccountAndSafeBinding;
import com.valdetix.nsy.model.AccountAndSafeResponse;

import java.util.List;

/**
 * Third-party account rows of the account and safety screen: the platform name and a mark that
 * says whether it is bound. A null or empty list shows no rows.
 */
public class AccountAndSafeAdapter extends RecyclerView.Adapter<AccountAndSafeAdapter.ViewHolder> {
    private static final String TAG = "AccountAndSafeAdapter";

    private Context context;
    private List<AccountAndSafeResponse.ResultBean.DataBean.ThirdpartyInfoBean.ListInfoBean> list;
    /**
     * Optional: while it is null, taps do nothing and long taps return false, so the press is not
     * treated as handled.
     */
    private OnItemClickListener mOnItemClickListener;

    public AccountAndSafeAdapter(Context context, List<AccountAndSafeResponse.ResultBean.DataBean.ThirdpartyInfoBean.ListInfoBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<AccountAndSafeResponse.ResultBean.DataBean.ThirdpartyInfoBean.ListInfoBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself; the holder gets the root
        // view first and then the binding through setBinding.
        ItemAccountAndSafeBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_account_and_safe, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // getItemCount returns 0 for a null list, so list is non-null here; a null element can
        // still occur and gets the blank row below.
        AccountAndSafeResponse.ResultBean.DataBean.ThirdpartyInfoBean.ListInfoBean bean = list.get(position);
        ItemAccountAndSafeBinding binding = holder.getBinding();
        if (bean != null) {
            binding.tvAccount.setText(bean.getText());
            // Orange tick for a bound account, grey circle for one that is not.
            binding.ivBind.setImageResource(bean.isBound() ? R.mipmap.icon_gouxuan_orange : R.mipmap.icon_weigouxuan_gray);
        } else {
            // Setting both views for a null bean clears whatever a recycled row showed for an
            // earlier item.
            binding.tvAccount.setText("");
            binding.ivBind.setImageResource(R.mipmap.icon_weigouxuan_gray);
        }
        // Applies pending binding work now rather than on the next frame, so the row is measured
        // with its new content.
        binding.executePendingBindings();

        // The whole row takes the tap; the bind-time position goes to the listener.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // position is the value captured when this row was last bound.
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemLongClick(view, position);
                    // Returning true consumes the long press, so no ordinary click fires after it.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows; this adapter shows no placeholder.
        return list == null ? 0 : list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Inner class; its binding is set right after construction in onCreateViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemAccountAndSafeBinding binding;

        private ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemAccountAndSafeBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemAccountAndSafeBinding binding) {
            this.binding = binding;
        }
    }
}
