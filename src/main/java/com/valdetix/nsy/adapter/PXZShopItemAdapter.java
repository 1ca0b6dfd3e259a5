/*
 * Shows a shop's products, one row each, with image, name, lowest sale price and remark text.
 * Tapping the row body and tapping the add-to-cart icon call two separate listeners, and each gets
 * the view and the adapter position captured at bind time. There is no placeholder row, so the
 * list must be non-null and getItemCount is its size. Glide loads the image, and MoneyView shows
 * the price string.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.Recruitment_supplierInfoV2_response;
import com.github.cchao.MoneyView;

import java.util.List;

public class PXZShopItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Called when the product row body is tapped; mOnItemClickAddShopCarListener is called when
     * the cart icon is tapped.
     */
    private OnItemClickListener mOnItemClickIntoDetailListener;
    private OnItemClickListener mOnItemClickAddShopCarListener;

    public void setItemClickIntoDetailListener(OnItemClickListener listener) {
        this.mOnItemClickIntoDetailListener = listener;
    }

    public void setOnItemClickAddShopCarListener(OnItemClickListener listener){
        this.mOnItemClickAddShopCarListener = listener;
    }

    private Context context;
    private List<Recruitment_supplierInfoV2_response.ResultBean.DataBean.productsListBean> list;

    /**
     * Takes a raw List, so nothing checks the element type here. Each element must be a
     * productsListBean, or the typed read in onBindViewHolder fails with a cast error.
     */
    public PXZShopItemAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the reference without notifying the RecyclerView.
     */
    public void setList(List<Recruitment_supplierInfoV2_response.ResultBean.DataBean.productsListBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every row uses the same layout, so viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pzshop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewHolder) {

            Recruitment_supplierInfoV2_response.ResultBean.DataBean.productsListBean goods = list.get(position);

            String thumbnailUrl = goods.getThumbnailUrl();// 商品图片
            String productName = goods.getProductName(); // 商品名称
            String lowestSalePrice = goods.getLowestSalePrice(); // 商品销售价--历史最低--现价
            // Null fields reset their view, so a recycled holder does not keep the previous
            // product's image, name or price.
            // A null image URL makes Glide show the placeholder.
            Glide.with(context).load(thumbnailUrl).dontAnimate().placeholder(R.mipmap.icon_menu_is_nothing).into(((ViewHolder) holder).mIvGoodsImg);
            // A null name sets empty text, so a recycled row does not keep the previous product's
            // name.
            if (productName != null) {
                ((ViewHolder) holder).mTvGoodsName.setText(productName);
            } else {
                ((ViewHolder) holder).mTvGoodsName.setText("");
            }
            // A null price hides the MoneyView with INVISIBLE, which keeps its space so the row
            // layout stays the same.
            if (lowestSalePrice != null) {
                ((ViewHolder) holder).mTvGoodsRealPrice.setMoneyText(lowestSalePrice);
                ((ViewHolder) holder).mTvGoodsRealPrice.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).mTvGoodsRealPrice.setVisibility(View.INVISIBLE);
            }

            ((ViewHolder) holder).mSaleTextView.setText(goods.getRemark());
            ((ViewHolder) holder).mLlGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, a tap on the row does nothing. The position passed is
                    // the one captured at this bind.
                    if (mOnItemClickIntoDetailListener != null) {
                        mOnItemClickIntoDetailListener.onItemClick(view, position);
                    }
                }
            });
            ((ViewHolder) holder).mIvAddShopCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickAddShopCarListener != null) {
                        // The cart icon has its own listener, separate from the row tap, so a tap
                        // on the icon is handled only by this listener.
                        mOnItemClickAddShopCarListener.onItemClick(view, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        // The list must not be null, because there is no placeholder row to fall back on.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIvGoodsImg; // 商品图片
        private TextView mTvGoodsName; // 商品名称
        private MoneyView mTvGoodsRealPrice; // 商品的实际售价
        /**
         * Shows the product's remark text.
         */
        private TextView mSaleTextView;
        private LinearLayout mLlGoods;
        private ImageView mIvAddShopCar;// 加入购物车

        public ViewHolder(View itemView) {
            super(itemView);

            mIvGoodsImg = itemView.findViewById(R.id.iv_goods_img);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mTvGoodsRealPrice = itemView.findViewById(R.id.money_view_goods_real_price);
            mSaleTextView = itemView.findViewById(R.id.tv_goods_sale_num);
            mLlGoods = itemView.findViewById(R.id.ll_goods);
            mIvAddShopCar = itemView.findViewById(R.id.iv_add_shop_car);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }
}
