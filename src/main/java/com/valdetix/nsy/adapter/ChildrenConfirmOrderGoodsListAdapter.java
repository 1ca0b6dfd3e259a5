/*
 * Lists the products of an order being confirmed, each row showing an image, the name, a formatted
 * sell price in a MoneyView and an "x" quantity. A null or empty list yields one placeholder row:
 * getItemCount returns 1, getItemViewType returns EMPTY_TYPE for it, and onCreateViewHolder
 * inflates the layout chosen by that type. setList swaps the held list without notifying the
 * adapter. onBindViewHolder reads the list only for ShopCarGoodsHolder rows.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ChildrenCalculateResponse;
import com.valdetix.nsy.utils.DecimalUtil;
import com.github.cchao.MoneyView;

import java.math.BigDecimal;
import java.util.List;

public class ChildrenConfirmOrderGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private static final String TAG = ChildrenConfirmOrderGoodsListAdapter.class.getSimpleName();
    private Context context;
    /**
     * May be null, which is handled the same as an empty list.
     */
    private List<ChildrenCalculateResponse.ResultBean.DataBean.ProductListBean> list;

    public ChildrenConfirmOrderGoodsListAdapter(Context context
            ,List<ChildrenCalculateResponse.ResultBean.DataBean.ProductListBean> list){
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the reference only; the caller must refresh the adapter itself for the RecyclerView to
     * see the new data.
     */
    public void setList(List<ChildrenCalculateResponse.ResultBean.DataBean.ProductListBean> list){
        this.list = list;
    }

    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    @Override
    public int getItemViewType(int position) {
        if (this.list == null || this.list.size() == 0){
            return EMPTY_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type maps to its own layout, and the RecyclerView attaches the inflated view
        // itself.
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_children_confirm_order_goods_is_nothing, parent, false);
            EmptyHolder holder = new EmptyHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_children_confirm_order_goods, parent, false);
            ShopCarGoodsHolder holder = new ShopCarGoodsHolder(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Only item rows index into the list, so an empty list is never read by position.
        if (holder instanceof ShopCarGoodsHolder) {
            ChildrenCalculateResponse.ResultBean.DataBean.ProductListBean bean = list.get(position);
            String thumbnailUrl = bean.getThumbnailUrl();
            String productName = bean.getProductName();
            String sellPrice = bean.getSellPrice();
            String quantity = bean.getQuantity();

            // There is no placeholder here; a null URL clears the recycled image.
            if (thumbnailUrl != null){
                Glide.with(context).load(thumbnailUrl)
                        .dontAnimate()//防止闪烁
                        .into(((ShopCarGoodsHolder) holder).mIvGoodsImg);
            } else {
                Glide.clear(((ShopCarGoodsHolder) holder).mIvGoodsImg);
            }
            if (productName != null){
                ((ShopCarGoodsHolder) holder).mTvGoodsName.setText(productName);
            } else {
                ((ShopCarGoodsHolder) holder).mTvGoodsName.setText("");
            }
            // The price string is parsed with new BigDecimal and passed to DecimalUtil.formart, so
            // a non-numeric sellPrice throws NumberFormatException during binding. INVISIBLE
            // rather than GONE keeps the MoneyView's space, so rows with and without a price keep
            // the same layout.
            if (sellPrice != null){
                String shopGoodsRealPrice = String.valueOf(DecimalUtil.formart(new BigDecimal(sellPrice)));
                ((ShopCarGoodsHolder) holder).mMoneyViewGoodsRealPrice.setMoneyText(shopGoodsRealPrice);
                ((ShopCarGoodsHolder) holder).mMoneyViewGoodsRealPrice.setVisibility(View.VISIBLE);
            } else {
                ((ShopCarGoodsHolder) holder).mMoneyViewGoodsRealPrice.setVisibility(View.INVISIBLE);
            }
            // Rendered as "x" followed by the raw quantity string, so "3" becomes x3; null clears
            // any text left over from a reused row.
            if (quantity != null){
                ((ShopCarGoodsHolder) holder).mTvGoodsNumber.setText("x" + quantity);
            } else {
                ((ShopCarGoodsHolder) holder).mTvGoodsNumber.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 1 so the placeholder shows; 4 products give 4.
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
     * Caches the product row's child views when the row is inflated; binding only touches the
     * image, name, price and quantity views.
     */
    class ShopCarGoodsHolder extends RecyclerView.ViewHolder{
        private LinearLayout mLlGoods;
        private ImageView mIvGoodsImg;
        private TextView mTvShopGoodsImgShadow;
        private TextView mTvGoodsName;
        private MoneyView mMoneyViewGoodsRealPrice;
        private TextView mTvGoodsNumber;

        public ShopCarGoodsHolder(View itemView) {
            super(itemView);
            mLlGoods = itemView.findViewById(R.id.ll_shop_car_goods);
            mIvGoodsImg = itemView.findViewById(R.id.iv_goods_img);
            mTvShopGoodsImgShadow = itemView.findViewById(R.id.tv_shop_goods_img_shadow);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mMoneyViewGoodsRealPrice = itemView.findViewById(R.id.money_view_goods_real_price);
            mTvGoodsNumber = itemView.findViewById(R.id.tv_goods_number);

        }
    }

    /**
     * Holder for the placeholder layout; nothing in it is bound.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callback shape for taps and long taps on a row, passing the view and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
}
