package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.databinding.ItemBabyCountryTicketRechargeBinding;
import com.valdetix.nsy.databinding.ItemBabyCountryTicketRechargeIsNothingBinding;
import com.valdetix.nsy.model.ChildrenIndexDataResponse;
import com.valdetix.nsy.utils.DecimalUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * Recharge card choices on the children's park home page: price and bonus per card, one card
 * selected at a time. A null or empty list shows a single placeholder row.
 */
public class BabyCountryTicketRechargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "BabyCountryTicketRechargeAdapter";

    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    private Context context;
    private List<ChildrenIndexDataResponse.ResultBean.ChildrenIndexDataBean.TicketListBean> list;
    private OnItemClickListener mOnItemClickSelectedListener;
    /**
     * The first card starts selected, so "go to buy" always has a card; taps move the selection.
     */
    public int selectedPosition = 0;

    public BabyCountryTicketRechargeAdapter(Context context, List<ChildrenIndexDataResponse.ResultBean.ChildrenIndexDataBean.TicketListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the list reference without notifying; a selection past the end of the new list goes
     * back to the first card.
     */
    public void setList(List<ChildrenIndexDataResponse.ResultBean.ChildrenIndexDataBean.TicketListBean> list) {
        this.list = list;
        if (list == null || selectedPosition >= list.size()) {
            selectedPosition = 0;
        }
    }

    public void setOnItemClickSelectedListener(final OnItemClickListener onItemClickListener) {
        this.mOnItemClickSelectedListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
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
            return new EmptyHolder(ItemBabyCountryTicketRechargeIsNothingBinding.inflate(inflater, parent, false).getRoot());
        }
        return new ViewHolder(ItemBabyCountryTicketRechargeBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The placeholder row has no data to bind.
        if (!(holder instanceof ViewHolder)) {
            return;
        }
        ItemBabyCountryTicketRechargeBinding binding = ((ViewHolder) holder).binding;
        ChildrenIndexDataResponse.ResultBean.ChildrenIndexDataBean.TicketListBean bean = list.get(position);

        /*****价格*****/
        binding.tvTicketPrice.setText(formatAmount(bean.getPrice()) + "元");
        /*****送****/
        String givenAmount = formatAmount(bean.getGivenAmount());
        // No bonus line for a missing, zero or negative bonus.
        if (givenAmount.isEmpty() || !DecimalUtil.isg(new BigDecimal(givenAmount), new BigDecimal("0"))) {
            binding.tvForHowMuch.setVisibility(View.GONE);
        } else {
            binding.tvForHowMuch.setVisibility(View.VISIBLE);
            binding.tvForHowMuch.setText("送" + givenAmount + "元");
        }

        // Every bind sets both states, so a recycled row never keeps an old highlight.
        if (position == selectedPosition) {
            binding.rlTicketRechargeBg.setBackground(ContextCompat.getDrawable(context, R.drawable.orange_rectangle_no_checked_stroke7));
            binding.ivIsSelected.setVisibility(View.VISIBLE);
        } else {
            binding.rlTicketRechargeBg.setBackground(ContextCompat.getDrawable(context, R.drawable.orange_rectangle_stroke7));
            binding.ivIsSelected.setVisibility(View.GONE);
        }

        //点击选中监听
        binding.rlTicketRechargeBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A full refresh rebinds every row. That moves the highlight off the previous
                // card, whose position is not kept anywhere else.
                selectedPosition = position;
                notifyDataSetChanged();
                // Runs after selectedPosition has moved, so the listener can read the new
                // selection.
                if (mOnItemClickSelectedListener != null) {
                    mOnItemClickSelectedListener.onItemClick(v, position);
                }
            }
        });
    }

    /**
     * Server amount rounded to whole yuan by DecimalUtil.formart2; "" when it is missing or not a
     * number.
     */
    private static String formatAmount(String amount) {
        if (amount == null) {
            return "";
        }
        try {
            // Surrounding whitespace is trimmed, so " 12 " still parses. Anything else that does
            // not parse yields "" through the catch.
            return DecimalUtil.formart2(new BigDecimal(amount.trim())).toString();
        } catch (NumberFormatException e) {
            return "";
        }
    }

    @Override
    public int getItemCount() {
        // One slot for the placeholder row when there is nothing to list.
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
        private final ItemBabyCountryTicketRechargeBinding binding;

        ViewHolder(ItemBabyCountryTicketRechargeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class EmptyHolder extends RecyclerView.ViewHolder {
        EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
