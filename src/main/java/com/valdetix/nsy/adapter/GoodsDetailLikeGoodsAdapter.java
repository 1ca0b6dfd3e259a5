/*
 * Lists recommended goods as cards with an image, name, attribute, price and an out-of-stock
 * overlay, and shows one placeholder row when the list is null or empty. getItemViewType and
 * getItemCount choose between that placeholder and one card per item, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills each card and wires two taps. The list and both
 * listeners are fields set after construction. The click handlers read the listener fields at tap
 * time, so a listener set after binding still receives taps. setList swaps the list without
 * redrawing, so the caller must notify the adapter.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.GoodsDetailResponse;
import com.valdetix.nsy.utils.DecimalUtil;
import com.github.cchao.MoneyView;

import java.math.BigDecimal;
import java.util.List;

public class GoodsDetailLikeGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //空列表与正常条目的视图类型
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    private Context context;
    private List<GoodsDetailResponse.ResultBean.DataBean.LikeListBean> list;


    public GoodsDetailLikeGoodsAdapter(Context context, List<GoodsDetailResponse.ResultBean.DataBean.LikeListBean> list){
        this.context = context;
        this.list = list;
    }


    public void setList(List<GoodsDetailResponse.ResultBean.DataBean.LikeListBean> list){
        this.list = list;
    }

    /**
     * Receives taps on a card's image, with the row position.
     */
    public void setOnItemClickIntoDetailListener(OnItemClickListener listener) {
        this.mOnItemClickIntoDetailListener = listener;
    }

    /**
     * Receives taps on a card's add icon. It is kept apart from the image listener so the two taps
     * can lead to different actions.
     */
    public void setOnItemClickAddOneListener(OnItemClickListener listener) {
        this.mOnItemClickAddOneListener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        if (list == null || list.size() == 0 ) {
            return EMPTY_TYPE;
        }else{
            return NORMAL_TYPE;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_detail_like_goods_is_nothing, parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_detail_like_goods_list_card_view, parent, false);
            return new Holder(view);
        }
    }

    private OnItemClickListener mOnItemClickIntoDetailListener;

    private OnItemClickListener mOnItemClickAddOneListener;

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, final int position) {
        // Only real cards are filled; the placeholder row never reaches list.get, which would fail
        // on a null or empty list.
        if (holder instanceof Holder) {

            GoodsDetailResponse.ResultBean.DataBean.LikeListBean data =  list.get(position);
            String productName = data.getProductName();
            data.getProductId();
            String defaultAttribute = data.getDefaultAttribute();
            String price = data.getLowestSalePrice();
            String productImg = data.getThumbnailUrl();
            int stock = data.getStock();

            // Calling into on a reused ImageView makes Glide cancel the earlier request for that
            // view, so a late image from a previous item does not land on this card.
            DrawableRequestBuilder<String> requestBuilder = Glide.with(context)
                    .load(productImg)
                    .dontAnimate();

            Holder mHolder = (Holder) holder;
            requestBuilder.into(mHolder.mIvShopGoodsImg);

            // Zero or negative stock shows the overlay over the image. For example stock 0 shows
            // it and stock 5 hides it. Both branches set the visibility so a reused card is always
            // reset.
            if(stock <=0){
                mHolder.mTvShopGoodsImgShadow.setVisibility(View.VISIBLE);
            }else{
                mHolder.mTvShopGoodsImgShadow.setVisibility(View.GONE);
            }

            // A null name clears the text, so a recycled row does not show the previous item's
            // name.
            if(productName != null){
                mHolder.mTvLikeGoodsName.setText(productName);
            } else {
                mHolder.mTvLikeGoodsName.setText("");
            }

            // A null attribute hides the field. An empty string still leaves it visible with no
            // text.
            if(defaultAttribute != null){
                mHolder.mTvLikeGoodsUtil.setText(defaultAttribute);
                mHolder.mTvLikeGoodsUtil.setVisibility(View.VISIBLE);
            }else {
                mHolder.mTvLikeGoodsUtil.setVisibility(View.GONE);
            }

            // The price string is parsed with BigDecimal, which throws NumberFormatException on
            // text that is not numeric. A null price hides the price field on the row.
            if(price != null){
                String formartPriceString = String.valueOf(DecimalUtil.formart(new BigDecimal(price)));
                mHolder.mTvGoodsPrice.setMoneyText(formartPriceString);
                mHolder.mTvGoodsPrice.setVisibility(View.VISIBLE);
            }else {
                mHolder.mTvGoodsPrice.setVisibility(View.GONE);
            }

            // Each handler reports the position of this bind to its own listener and does nothing
            // while that listener is null.
            mHolder.mIvShopGoodsImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickIntoDetailListener != null) {
                        mOnItemClickIntoDetailListener.onItemClick(v, position);
                    }
                }
            });

            mHolder.mIvAddGoodsIntoShopCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickAddOneListener != null) {
                        mOnItemClickAddOneListener.onItemClick(v, position);
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list yields one row for the placeholder; otherwise each item is one
        // card, so 6 items give 6 cards.
        return   (list == null || list.size() == 0) ?  1 : (list == null) ? 0 : list.size();
    }



    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the card's six views once per holder so each bind only sets values. Every id must
     * exist in the card layout, or the field stays null and binding throws.
     */
    class Holder extends RecyclerView.ViewHolder {

        private ImageView mIvShopGoodsImg;
        private TextView mTvShopGoodsImgShadow;
        private TextView mTvLikeGoodsName;
        private TextView mTvLikeGoodsUtil;
        private MoneyView mTvGoodsPrice;
        private ImageView mIvAddGoodsIntoShopCar;

        public Holder(@NonNull View itemView) {
            super(itemView);

            mIvShopGoodsImg = itemView.findViewById(R.id.iv_shop_goods_img);
            mTvShopGoodsImgShadow = itemView.findViewById(R.id.tv_shop_goods_img_shadow);
            mTvLikeGoodsName = itemView.findViewById(R.id.tv_like_goods_name);
            mTvLikeGoodsUtil = itemView.findViewById(R.id.tv_like_goods_util);
            mTvGoodsPrice = itemView.findViewById(R.id.money_view_shop_goods_price);
            mIvAddGoodsIntoShopCar = itemView.findViewById(R.id.iv_add_goods_into_shop_car);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

}
