/*
 * Shows a list of tickets, each row with an image, name, sales count, a row of label chips, a
 * current price in a MoneyView and a struck-through cost price, and forwards taps on a row to a
 * listener. onBindViewHolder copies the bean's label array into a list and hands it to
 * initFlowLayout, which rebuilds the XCFlowLayout's children from scratch on every bind. Null or
 * empty data yields a single placeholder row, with getItemCount, getItemViewType and
 * onCreateViewHolder agreeing on that case. The click listener is optional and is checked for null
 * at tap time, so it can be set before or after binding.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ChildrenCountryBuyDoorTicketListResponse;
import com.valdetix.nsy.utils.DensityUtil;
import com.valdetix.nsy.widget.XCFlowLayout;
import com.github.cchao.MoneyView;

import java.util.ArrayList;
import java.util.List;

public class ChildrenCountryBuyDoorTicketListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private List<ChildrenCountryBuyDoorTicketListResponse.ResultBean.ChildrenCountryBuyDoorTicketListBean> list;

    public ChildrenCountryBuyDoorTicketListAdapter(Context context
            ,List<ChildrenCountryBuyDoorTicketListResponse.ResultBean.ChildrenCountryBuyDoorTicketListBean> list){
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the reference only; the caller must notify the adapter for the new tickets to be
     * shown.
     */
    public void setList(List<ChildrenCountryBuyDoorTicketListResponse.ResultBean.ChildrenCountryBuyDoorTicketListBean> list){
        this.list = list;
    }

    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    @Override
    public int getItemViewType(int position) {
        // Position is ignored; no data means the single row is the placeholder, otherwise every
        // row is a ticket row.
        if (this.list == null || this.list.size() == 0){
            return EMPTY_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The placeholder and ticket rows use separate layouts chosen by view type.
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_children_country_buy_door_ticket_list_is_nothing, parent, false);
            EmptyHolder holder = new EmptyHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_children_country_buy_door_ticket_list, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }
    }

    /**
     * This adapter only ever calls onItemClick, for taps on a row's detail area.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    /**
     * Optional; while it is null, taps on a row do nothing.
     */
    private OnItemClickListener mOnItemClickIntoDetailListener;
    public void setOnItemClickIntoDetailListener(OnItemClickListener listener) {
        this.mOnItemClickIntoDetailListener = listener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Placeholder rows skip binding, so list.get only runs when there are tickets.
        if (holder instanceof ViewHolder) {
            ChildrenCountryBuyDoorTicketListResponse.ResultBean.ChildrenCountryBuyDoorTicketListBean bean = list.get(position);
            String thumbnailUrl = bean.getThumbnailUrl();
            String productName = bean.getProductName();
            String sales = bean.getSales();
            // Labels are copied from the array into a new list on each bind. A null or zero-length
            // array leaves the list empty, which hides the flow layout below.
            ArrayList<String> labelList = new ArrayList<>();
            String[] label = bean.getLabel();
            if (label != null && label.length > 0){
                for (int i = 0; (label != null) && (i < label.length); i++) {
                    labelList.add(label[i]);
                }
            }
            String costPrice = bean.getCostPrice();
            String price = bean.getPrice();

            if (thumbnailUrl != null){
                Glide.with(context).load(thumbnailUrl)
                        .dontAnimate()//防止闪烁
                        .placeholder(R.mipmap.icon_menu_is_nothing)//占位图
                        .into(((ViewHolder) holder).mIvTicketImg);
            } else {
                // Cancels any pending load on this reused image view, so an earlier ticket's image
                // cannot appear here later.
                Glide.clear(((ViewHolder) holder).mIvTicketImg);
            }
            if (productName != null){
                ((ViewHolder) holder).mTvTicketName.setText(productName);
            } else {
                ((ViewHolder) holder).mTvTicketName.setText("");
            }
            // The sales count is shown after fixed prefix text; null clears whatever a reused row
            // displayed.
            if (sales != null){
                ((ViewHolder) holder).mTvSalesNumber.setText("已售 "+sales);
            } else {
                ((ViewHolder) holder).mTvSalesNumber.setText("");
            }
            // GONE lets a row without labels collapse that space; with labels, the chips are
            // rebuilt before the layout is shown.
            if (labelList.size() > 0){
                initFlowLayout(((ViewHolder) holder).mFlBuyTickLabels, labelList);
                ((ViewHolder) holder).mFlBuyTickLabels.setVisibility(View.VISIBLE);
            }else{
                ((ViewHolder) holder).mFlBuyTickLabels.setVisibility(View.GONE);
            }
            // INVISIBLE keeps the price's slot in the row, so neighbouring views do not shift when
            // a ticket has no price.
            if (price != null){
                ((ViewHolder) holder).mTvTicketRealPrice.setMoneyText(price);
                ((ViewHolder) holder).mTvTicketRealPrice.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).mTvTicketRealPrice.setVisibility(View.INVISIBLE);
            }
            // The cost price gets the currency sign and a strike-through; setFlags replaces the
            // TextView paint's flags with that single flag. When the cost price is absent, GONE
            // removes it from the row entirely.
            if (costPrice != null){
                ((ViewHolder) holder).mTvTicketFakePrice.setText("\u00A5"+costPrice);
                ((ViewHolder) holder).mTvTicketFakePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                ((ViewHolder) holder).mTvTicketFakePrice.setVisibility(View.VISIBLE);
            }else{
                ((ViewHolder) holder).mTvTicketFakePrice.setVisibility(View.GONE);
            }

            ((ViewHolder) holder).mLlIntoTicketDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked at tap time, so a listener set after binding still gets later taps;
                    // the position passed is the one captured when this row was bound.
                    if (mOnItemClickIntoDetailListener != null){
                        mOnItemClickIntoDetailListener.onItemClick(v, position);
                    }
                }
            });
        }

    }

    /**
     * Rebuilds the chips: one TextView per label, with the label text colour and the
     * textview_style background, all added using the same margin params.
     */
    private void initFlowLayout(final XCFlowLayout flGoodsLabels, ArrayList<String> labelList) {

        // The width and height go through DensityUtil.dip2px, while the margins below are assigned
        // directly as pixel values.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(DensityUtil.dip2px(context, -2),
                DensityUtil.dip2px(context, -2));
        lp.leftMargin = 10;
        lp.rightMargin = 5;
        lp.topMargin = 20;
        lp.bottomMargin = 5;

        if (labelList != null && labelList.size() > 0) {
            // Clearing first matters because rows are reused; without it, a reused flow layout
            // would keep the previous ticket's chips and append the new ones after them.
            flGoodsLabels.removeAllViews();

            for (int i = 0; (labelList != null) && (i < labelList.size()); i++) {
                TextView tv = new TextView(context);
                tv.setText(labelList.get(i));
                tv.setTextColor(ContextCompat.getColor(context,R.color.text_search_goods_label_textcolor));
                Drawable drawable = context.getResources().getDrawable(R.drawable.textview_style);
                tv.setBackgroundDrawable(drawable);

                flGoodsLabels.addView(tv,lp);
            }
        }else{
            // A null or empty list leaves the layout with no children.
            flGoodsLabels.removeAllViews();
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 1 so the placeholder row appears; 5 tickets give 5.
        int mDataCount = 0;
        if (this.list == null || this.list.size() == 0) {
            //如果数据源为空，则设置数据源大小为1，显示item_is_nothing布局
            mDataCount = 1;
        } else {
            mDataCount = this.list == null ? 0 : this.list.size();
        }
        return mDataCount;
    }

    /**
     * Caches the ticket row's child views once per inflated row; mLlIntoTicketDetail is the area
     * whose taps reach the listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout mLlIntoTicketDetail;
        private ImageView mIvTicketImg;
        private TextView mTvTicketName;
        private TextView mTvSalesNumber;
        private XCFlowLayout mFlBuyTickLabels;
        private MoneyView mTvTicketRealPrice;
        private TextView mTvTicketFakePrice;

        public ViewHolder(View itemView) {
            super(itemView);
            mLlIntoTicketDetail = itemView.findViewById(R.id.ll_into_ticket_detail);
            mIvTicketImg = itemView.findViewById(R.id.iv_ticket_img);
            mTvTicketName = itemView.findViewById(R.id.tv_ticket_name);
            mTvSalesNumber = itemView.findViewById(R.id.tv_sales_number);
            mFlBuyTickLabels = itemView.findViewById(R.id.fl_buy_door_ticket_labels);
            mTvTicketRealPrice = itemView.findViewById(R.id.money_view_ticket_real_price);
            mTvTicketFakePrice = itemView.findViewById(R.id.tv_ticket_fake_price);
        }
    }

    /**
     * Holder for the placeholder layout; it keeps no views because nothing in it is bound.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
