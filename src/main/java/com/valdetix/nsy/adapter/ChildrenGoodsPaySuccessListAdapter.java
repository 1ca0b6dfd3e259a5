/*
 * Shows the products returned with a paid order as rows in a RecyclerView, or one placeholder row
 * when that list is null or empty. Emptiness alone decides the item count and the view type, and
 * so which of the two layouts onCreateViewHolder inflates. A product row gets a thumbnail, a name,
 * a short description, a ¥-prefixed sale price and a struck-through ¥-prefixed market price. A tap
 * on its click layout sends the bound position to the listener set through
 * setOnItemClickIntoDetailListener.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ChildrenOrderPaySuccessBackResponse;

import java.util.List;

public class ChildrenGoodsPaySuccessListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ChildrenGoodsPaySuccessListAdapter";
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    /**
     * Held by reference. Null or empty puts the adapter into placeholder mode.
     */
    private List<ChildrenOrderPaySuccessBackResponse.ResultBean.DataBean.ProductsListBean> list;
    private Context context;
    public ChildrenGoodsPaySuccessListAdapter(Context c, List<ChildrenOrderPaySuccessBackResponse.ResultBean.DataBean.ProductsListBean> l) {
        context=c;
        list=l;
    }

    /**
     * Only swaps the reference. Rows on screen refresh only after a notify call on the adapter.
     */
    public void setList(List<ChildrenOrderPaySuccessBackResponse.ResultBean.DataBean.ProductsListBean> l){
        list=l;
    }

    /**
     * The listener may stay null; taps then do nothing.
     */
    public void setOnItemClickIntoDetailListener(OnItemClickListener l){
        this.mOnItemClickIntoDetailListener =l;
    }
    /**
     * The type ignores position. A null or empty list yields EMPTY_TYPE for its single row, and
     * otherwise every row is NORMAL_TYPE.
     */
    @Override
    public int getItemViewType(int position) {
        int itemViewType=0;
        if (list==null|| list.size()==0){
            itemViewType = EMPTY_TYPE;
        }else {
            itemViewType = NORMAL_TYPE;
        }
        return itemViewType;
    }

    /**
     * Any viewType other than EMPTY_TYPE inflates the product row, with attachToRoot false.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (EMPTY_TYPE == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_children_goods_is_nothing,parent,false);
            RecyclerView.ViewHolder empty = new EmptyHolder(view);
            return empty;
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_children_goods,parent,false);
            RecyclerView.ViewHolder holder = new ViewHolder(view);
            return holder;
        }

    }

    /**
     * Only product rows are bound. They exist only when the list has entries, so position indexes
     * the list within range.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder parent, final int position) {
        if (parent instanceof ViewHolder) {
            ChildrenOrderPaySuccessBackResponse.ResultBean.DataBean.ProductsListBean bean = list.get(position);
            String goodImg =bean.getThumbnailUrl();
            String goodTitle =bean.getProductName();
            String goodContent =bean.getShortDescription();
            // The prices are displayed by concatenating them after ¥, so a null value would read
            // "¥null".
            String goodRealPrice =bean.getLowestSalePrice();
            String goodMaketPrice =bean.getMarketPrice();
            // dontAnimate avoids a crossfade on recycled rows, and the placeholder shows until the
            // image loads. setFlags below overwrites the market price paint's flags with just the
            // strike-through flag, on every bind.
            Glide.with(context).load(goodImg).dontAnimate().placeholder(R.mipmap.icon_menu_is_nothing).into(((ViewHolder)parent).mIvGoodImg);
            ((ViewHolder)parent).mTvGoodTitle.setText(goodTitle);
            ((ViewHolder)parent).mTvGoodContent.setText(goodContent);
            ((ViewHolder)parent).mTvRealPrice.setText("¥"+goodRealPrice);
            ((ViewHolder)parent).mTvMaketPrice.setText("¥"+goodMaketPrice);
            ((ViewHolder)parent).mTvMaketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ((ViewHolder)parent).mLlClickLayout.setOnClickListener(new View.OnClickListener() {
                // Reports the position captured when this row was bound, and only when a listener
                // is set.
                @Override
                public void onClick(View v) {
                    if (mOnItemClickIntoDetailListener != null){
                        mOnItemClickIntoDetailListener.onItemClick(v, position);
                    }
                }
            });
        }

    }

    /**
     * Gives 1 for a null or empty list so the placeholder shows, otherwise the list size. For
     * example, two products give 2.
     */
    @Override
    public int getItemCount() {
        if (this.list==null||this.list.size()==0){
            return 1;
        }else {
            return this.list == null ? 0 : this.list.size();
        }
    }

    /**
     * Wraps the placeholder layout, which has no views to fill.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Resolves the row's child views once per inflation, so binding only updates them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvGoodImg;
        private TextView mTvGoodTitle;
        private TextView mTvGoodContent;
        private TextView mTvRealPrice;
        private TextView mTvMaketPrice;
        private LinearLayout mLlClickLayout;
        
        public ViewHolder(View itemView) {
            super(itemView);
            mIvGoodImg = itemView.findViewById(R.id.iv_good_img);
            mTvGoodTitle = itemView.findViewById(R.id.tv_good_title);
            mTvGoodContent = itemView.findViewById(R.id.tv_good_content);
            mTvRealPrice = itemView.findViewById(R.id.tv_real_price);
            mTvMaketPrice = itemView.findViewById(R.id.tv_market_price);
            mLlClickLayout = itemView.findViewById(R.id.ll_click_layout);
        }
    }

    /**
     * Null until the setter runs, and read only inside onClick.
     */
    private OnItemClickListener mOnItemClickIntoDetailListener;
    
    /**
     * Callback contract for row taps: it receives the tapped view and the bound position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
