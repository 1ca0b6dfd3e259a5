/*
 * Lists recharge-card options in a RecyclerView, each showing its price and bonus amount formatted
 * through DecimalUtil, or one empty-state row when the list is null or empty. The public field
 * selectedPosition marks the highlighted card. A tap on a card's background first tells the
 * listener, then stores the position and calls notifyDataSetChanged, so every visible card rebinds
 * and switches between the two background drawables. Selection only changes when a listener has
 * been set, and setList replaces the reference without notifying.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ChildrenCountryBuyRechargeCardDataResponse;
import com.valdetix.nsy.utils.DecimalUtil;

import java.math.BigDecimal;
import java.util.List;

public class ChildrenRechargeCardShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ChildrenRechargeCardShowAdapter";

    private Context context;
    private List<ChildrenCountryBuyRechargeCardDataResponse.ResultBean.DataBean.TicketListBean> list;
    private OnItemClickListener mOnItemClickSelectedListener;
    /**
     * A value of -1 means nothing is selected, since no bound position ever equals it. Because the
     * field is public, callers can read or reset it, and setList leaves it unchanged.
     */
    public int selectedPosition = -1;


    public ChildrenRechargeCardShowAdapter(Context context, List<ChildrenCountryBuyRechargeCardDataResponse.ResultBean.DataBean.TicketListBean> list) {
        this.context = context;
        this.list = list;
    }
    public void setList(List<ChildrenCountryBuyRechargeCardDataResponse.ResultBean.DataBean.TicketListBean> list) {
        this.list = list;
    }
    public void setOnItemClickSelectedListener(final OnItemClickListener onItemClickListener) {
        this.mOnItemClickSelectedListener = onItemClickListener;
    }

    /**
     * 条目类型：正常条目与空视图
     */
    private static final int NORMAL_TYPE = 2;
    /**
     * Only compared with NORMAL_TYPE, so the two values just need to differ.
     */
    private static final int EMPTY_TYPE = 1;

    /**
     * 这是GridView的ItemView，用于展示正常的条目
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout mLlTicketRechargeBg;
        private TextView mTvTicketPrice;
        private TextView mTvForHowMuch;

        public ViewHolder(View itemView) {
            super(itemView);
            mLlTicketRechargeBg = (LinearLayout) itemView.findViewById(R.id.rl_ticket_recharge_bg);
            mTvTicketPrice = (TextView) itemView.findViewById(R.id.tv_price_number);
            mTvForHowMuch = (TextView) itemView.findViewById(R.id.tv_free_price_number);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder{

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so either the single row is empty or every row is a card.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        /**
         * 通过判断 viewType 是哪种类型，返回创建不同的​ViewHolder
         */
        if (viewType == EMPTY_TYPE) {
            // EMPTY_TYPE gets the empty-state layout, and every other type gets the card layout
            // with a ViewHolder.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_baby_country_ticket_recharge_is_nothing, parent, false);
            return new EmptyHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_baby_country_recharge_card_recharge, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The instanceof check keeps list.get from running for the empty row, where the list is
        // null or empty.
        if (holder instanceof ViewHolder) {
            ChildrenCountryBuyRechargeCardDataResponse.ResultBean.DataBean.TicketListBean ticketListBean = list.get(position);
            /*****价格*****/
            String price = ticketListBean.getPrice();
            // Price must be a numeric string, because new BigDecimal throws on null or non-numeric
            // text and that would abort the bind.
            String priceFormart = DecimalUtil.formart2(new BigDecimal(price)).toString();
            /*****送****/
            String givenAmount = ticketListBean.getGivenAmount();
            String givenAmountFormart = DecimalUtil.formart2(new BigDecimal(givenAmount)).toString();
            // The bonus is parsed again from its formatted string, so the comparison uses the
            // value that is displayed. The islt result against zero decides whether the bonus line
            // is hidden.
            boolean islt = DecimalUtil.islt(new BigDecimal(givenAmountFormart), new BigDecimal("0"));

            ((ViewHolder) holder).mTvTicketPrice.setText(priceFormart + "元");
            // Both branches set visibility, so a recycled row never keeps the previous card's
            // bonus state. GONE also removes the line's space from the layout.
            if (islt) {
                ((ViewHolder) holder).mTvForHowMuch.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).mTvForHowMuch.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mTvForHowMuch.setText("送" + givenAmountFormart + "元");
            }
            // The selected card gets the orange_rectangle_no_checked_stroke7 background and every
            // other card gets orange_rectangle_stroke7. Each bind sets one of them, so recycled
            // rows never show a stale highlight.
            if (position == selectedPosition) {
                ((ViewHolder) holder).mLlTicketRechargeBg.setBackground(ContextCompat.getDrawable(context, R.drawable.orange_rectangle_no_checked_stroke7));
            } else {
                ((ViewHolder) holder).mLlTicketRechargeBg.setBackground(ContextCompat.getDrawable(context, R.drawable.orange_rectangle_stroke7));
            }
            // For product type "3", the product name overwrites the price text set above, so this
            // must run after that setText. The bonus line still follows the givenAmount rule.
            if ("3".equals(ticketListBean.getProductType())) {
                 ((ViewHolder) holder).mTvTicketPrice.setText(ticketListBean.getProductName());
            }

            //点击选中监听
            ((ViewHolder) holder).mLlTicketRechargeBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before selectedPosition changes, so inside the callback
                    // the field still holds the previous selection.
                    if (mOnItemClickSelectedListener != null) {
                        mOnItemClickSelectedListener.onItemClick(v, position);
                        selectedPosition = position;
                        // This rebinds every row, which clears the old highlight and draws the new
                        // one. Without a listener, none of this happens and the tap selects
                        // nothing.
                        notifyDataSetChanged();
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        /**
         * ​当ListView为空时，将返回1（1项为空视图），相反则正常返回 ListView的Size
         */
        if (list == null || list.size() == 0) {
            // The empty list counts as one row so the empty layout appears. For example, null
            // gives 1, and four cards give 4.
            return 1;
        }
        // The list is non-null here, so this always returns its size.
        return list == null ? 0 : list.size();
    }
    /**
     * Only onItemClick is called by this adapter; onItemLongClick is never invoked from here.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
}
