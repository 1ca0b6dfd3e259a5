/*
 * Uses two view types. When the list is null or empty, getItemCount reports 1 and getItemViewType
 * returns EMPTY_TYPE, so that single position becomes the placeholder holder; otherwise each
 * journal bean gets a normal row. The holder type decides what is bound, and only normal rows get
 * a click listener. setList swaps the reference without notifying.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.databinding.ItemAccountBalanceBinding;
import com.valdetix.nsy.databinding.ItemAccountBalanceIsNothingBinding;
import com.valdetix.nsy.model.AccountBalanceResponse;

import java.util.List;

/**
 * Balance journal rows (what, how much, when); a null or empty list shows one placeholder row.
 */
public class AccountBalanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "AccountBalanceAdapter";

    private static final int EMPTY_TYPE = 1;//空布局
    private static final int NORMAL_TYPE = 2;//正常布局

    private Context context;
    private List<AccountBalanceResponse.ResultBean.AccountBalanceBean> list;
    private OnItemClickListener mOnItemClickListener;

    public AccountBalanceAdapter(Context context, List<AccountBalanceResponse.ResultBean.AccountBalanceBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<AccountBalanceResponse.ResultBean.AccountBalanceBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same emptiness test as getItemCount. The two must agree, or the placeholder
        // position would be bound as a normal row and list.get would fail on an empty list.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        }
        return NORMAL_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == EMPTY_TYPE) {
            //空布局
            ItemAccountBalanceIsNothingBinding binding = ItemAccountBalanceIsNothingBinding.inflate(inflater, parent, false);
            return new EmptyHolder(binding.getRoot());
        }
        //正常布局
        ItemAccountBalanceBinding binding = ItemAccountBalanceBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Skips the placeholder, which has nothing to bind; this also keeps list.get from running
        // when position 0 has no bean.
        if (holder instanceof ViewHolder) {
            ItemAccountBalanceBinding binding = ((ViewHolder) holder).binding;
            AccountBalanceResponse.ResultBean.AccountBalanceBean bean = list.get(position);
            // The type text, change amount and trade date go to the views as the bean returns
            // them, with no formatting here.
            binding.tvAccountBalanceName.setText(bean.getTypeStr());
            binding.tvUseAmount.setText(bean.getChange());
            binding.tvUseTime.setText(bean.getTradeDate());

            // The listener sits on rlGoToDetail, not on the row root; this adapter never calls
            // onItemLongClick.
            binding.rlGoToDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: an empty or null list gives 1 placeholder row, and 5 beans give 5 rows.
        if (list == null || list.size() == 0) {
            return 1;
        }
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemAccountBalanceBinding binding;

        ViewHolder(ItemAccountBalanceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the placeholder view; onBindViewHolder leaves it as inflated.
     */
    static class EmptyHolder extends RecyclerView.ViewHolder {
        EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
