/*
 * Shows the "like" goods of a product detail as cards in a RecyclerView, or one placeholder card
 * when the list is null or empty. getItemCount and getItemViewType both depend only on that
 * emptiness, so either every position is a goods card or the single position is the placeholder.
 * Binding fills the image, a shade for items out of stock, the name, the attribute text and a
 * formatted price. It also wires two taps: the image goes to the detail listener and the add icon
 * to the add-one listener, each receiving the bound position.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ChildrenGoodsDetailResponse;
import com.valdetix.nsy.utils.DecimalUtil;
import com.github.cchao.MoneyView;

import java.math.BigDecimal;
import java.util.List;

public class ChildrenGoodsDetailLikeGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    /**
     * Held by reference. Null or empty switches the adapter to the placeholder card.
     */
    private List<ChildrenGoodsDetailResponse.ResultBean.DataBean.LikeListBean> list;
    private Context context;
    public ChildrenGoodsDetailLikeGoodsAdapter(Context c, List<ChildrenGoodsDetailResponse.ResultBean.DataBean.LikeListBean> l) {
        context=c;
        list=l;
    }

    public void setList(List<ChildrenGoodsDetailResponse.ResultBean.DataBean.LikeListBean> l){
        list=l;
    }

    /**
     * Listener for image taps. While it is null, those taps do nothing.
     */
    public void setOnItemClickIntoDetailListener(OnItemClickListener l){
        this.mOnItemClickIntoDetailListener=l;
    }

    /**
     * Listener for the add icon. It may also stay null, in which case taps on the icon are
     * ignored.
     */
    public void setOnItemClickAddOneListener(OnItemClickListener l){
        this.mOnItemClickAddOneListener=l;
    }

    /**
     * The result ignores position. An empty or null list gives EMPTY_TYPE for the only row;
     * otherwise every card gets NORMAL_TYPE.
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
     * Any viewType other than EMPTY_TYPE inflates the goods card. attachToRoot false leaves
     * attaching the card to the RecyclerView.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (EMPTY_TYPE == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_children_goods_detail_like_goods_is_nothing,parent,false);
            RecyclerView.ViewHolder empty = new EmptyHolder(view);
            return empty;
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_children_goods_detail_like_goods_list_card_view,parent,false);
            RecyclerView.ViewHolder holder = new Holder(view);
            return holder;
        }

    }

    /**
     * Only Holder cards are filled. They exist only when list has entries, so list.get(position)
     * stays within 0 to size-1.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder parent, final int position) {
        if (parent instanceof Holder) {
            ChildrenGoodsDetailResponse.ResultBean.DataBean.LikeListBean bean = list.get(position);
            String name = bean.getProductName();
            bean.getProductId();
            String util = bean.getDefaultAttribute();
            String price = bean.getLowestSalePrice();
            String img = bean.getThumbnailUrl();
            int stock = bean.getStock();//库存

            // dontAnimate stops a crossfade when a recycled card receives a different image.
            Glide.with(context).load(img).dontAnimate().into(((Holder)parent).mIvShopGoodsImg);
            // A stock of zero or less shows the shade over the image. Positive stock hides it with
            // GONE, so for example stock 0 is shaded and stock 5 is not.
            if (stock<=0) {
                ((Holder)parent).mTvShopGoodsImgShadow.setVisibility(View.VISIBLE);
            }else{
                ((Holder)parent).mTvShopGoodsImgShadow.setVisibility(View.GONE);
            }
            // A null name clears the old text from a recycled row; a null price below hides the
            // price.
            if (name !=null) {
                ((Holder)parent).mTvLikeGoodsName.setText(name);
            } else {
                ((Holder)parent).mTvLikeGoodsName.setText("");
            }
            // A null attribute removes the view with GONE so it takes no space. Any non-null value
            // is shown, including an empty string.
            if (util!=null) {
                ((Holder)parent).mTvLikeGoodsUtil.setText(util);
                ((Holder)parent).mTvLikeGoodsUtil.setVisibility(View.VISIBLE);
            }else {
                ((Holder)parent).mTvLikeGoodsUtil.setVisibility(View.GONE);
            }
            // The price text is parsed into a BigDecimal, so a non-numeric string throws
            // NumberFormatException here. On null the MoneyView is made INVISIBLE, so it keeps its
            // space in the card.
            if (price !=null){
                BigDecimal b = new BigDecimal(price);
                // DecimalUtil.formart's result is turned into text with String.valueOf before
                // MoneyView displays it.
                String priceShow = String.valueOf(DecimalUtil.formart(b));
                ((Holder)parent).mTvGoodsPrice.setMoneyText(priceShow);
                ((Holder)parent).mTvGoodsPrice.setVisibility(View.VISIBLE);
            } else {
                ((Holder)parent).mTvGoodsPrice.setVisibility(View.INVISIBLE);
            }
            
            ((Holder)parent).mIvShopGoodsImg.setOnClickListener(new View.OnClickListener() {
                // Uses the position captured at this bind and fires only when a detail listener is
                // set.
                @Override
                public void onClick(View v) {
                    if (mOnItemClickIntoDetailListener != null){
                        mOnItemClickIntoDetailListener.onItemClick(v, position);
                    }
                }
            });

            ((Holder)parent).mIvAddGoodsIntoShopCar.setOnClickListener(new View.OnClickListener() {
                // Reports the same captured position to the add-one listener, if one is set.
                @Override
                public void onClick(View v) {
                    if (mOnItemClickAddOneListener != null){
                        mOnItemClickAddOneListener.onItemClick(v, position);
                    }
                }
            });
            
        }

    }

    /**
     * Reports one placeholder card for a null or empty list, otherwise one card per entry. For
     * example, four goods give 4.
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
     * Wraps the placeholder layout and binds nothing.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Looks up the card's child views once per inflation, so binding only writes their values.
     */
    class Holder extends RecyclerView.ViewHolder {
        private ImageView mIvShopGoodsImg;
        private TextView mTvShopGoodsImgShadow;
        private TextView mTvLikeGoodsName;
        private TextView mTvLikeGoodsUtil;
        private MoneyView mTvGoodsPrice;
        private ImageView mIvAddGoodsIntoShopCar;

        public Holder(View itemView) {
            super(itemView);
            mIvShopGoodsImg = (ImageView) itemView.findViewById(R.id.iv_shop_goods_img);
            mTvShopGoodsImgShadow = (TextView) itemView.findViewById(R.id.tv_shop_goods_img_shadow);
            mTvLikeGoodsName = (TextView) itemView.findViewById(R.id.tv_like_goods_name);
            mTvLikeGoodsUtil = (TextView) itemView.findViewById(R.id.tv_like_goods_util);
            mTvGoodsPrice = (MoneyView) itemView.findViewById(R.id.money_view_shop_goods_price);
            mIvAddGoodsIntoShopCar = (ImageView) itemView.findViewById(R.id.iv_add_goods_into_shop_car);
        }
    }

    /**
     * Both start as null and are read only when a tap happens.
     */
    private OnItemClickListener mOnItemClickIntoDetailListener;
    private OnItemClickListener mOnItemClickAddOneListener;

    /**
     * Shared by both tap targets; the bound position tells the caller which list entry was hit.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
