/*
 * Shows product beans as compact cards, with a single placeholder row when the list is null or
 * empty. getItemCount and getItemViewType decide this together, and onCreateViewHolder inflates
 * the matching layout. onBindViewHolder fills each card's image, name, sold-out shadow and lowest
 * price, and resets each of them when the data is missing, because RecyclerView reuses holders. A
 * tap anywhere on a card goes to one listener along with the bound position.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ThinkYouLikeResponse;
import com.valdetix.nsy.widget.NiceImageView;
import com.github.cchao.MoneyView;

import java.util.List;

public class ThinkYouLikeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final int EMPTY_TYPE = 1;//数据为空
    private static final int NORMAL_TYPE = 2;//正常数据

    private Context context;
    /**
     * May be null; getItemCount and getItemViewType both treat null as empty and fall back to the
     * placeholder row.
     */
    private List<ThinkYouLikeResponse.ResultBean.ThinkYouLikeBean> list;

    public ThinkYouLikeAdapter2(Context context, List<ThinkYouLikeResponse.ResultBean.ThinkYouLikeBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the reference only; a notify call must follow so RecyclerView rebinds from the new
     * list.
     */
    public void setList(List<ThinkYouLikeResponse.ResultBean.ThinkYouLikeBean> testList) {
        this.list = testList;
    }

    @Override
    public int getItemViewType(int position) {

        // The type depends on the list, not the position, so all rows share one type at a time.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_think_you_like_is_nothing, parent, false);
            viewHolder = new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_think_you_like_goods2, parent, false);
            viewHolder = new ViewHolder(view);
        }
        return viewHolder;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolder) {
            // Reached only for product holders, which exist only while the list has items, so
            // position falls within it.
            ThinkYouLikeResponse.ResultBean.ThinkYouLikeBean thinkYouLikeBean = list.get(position);
            String thumbnailUrl = thinkYouLikeBean.getThumbnailUrl();
            String productName = thinkYouLikeBean.getProductName();
            thinkYouLikeBean.getDefaultAttribute();
            thinkYouLikeBean.getTags();
            int stock = thinkYouLikeBean.getStock();
            String lowestSalePrice = thinkYouLikeBean.getLowestSalePrice();
            // A null URL clears the picture a previous bind left in the recycled image view.
            // Unlike the other variants, this load leaves the default animation in place.
            if (thumbnailUrl != null) {
                Glide.with(context).load(thumbnailUrl)
                        .placeholder(R.mipmap.icon_menu_is_nothing).into(((ViewHolder) holder).mIvGoodsImg);
            } else {
                Glide.clear(((ViewHolder) holder).mIvGoodsImg);
            }
            // A null name becomes empty text, so the recycled view drops the name of the previous
            // product.
            if (productName != null) {
                ((ViewHolder) holder).mTvGoodsName.setText(productName);
            } else {
                ((ViewHolder) holder).mTvGoodsName.setText("");
            }


            // Stock of 0 or below shows the shadow over the image; any positive stock hides it.
            if (stock <= 0) {
                ((ViewHolder) holder).mTvShopGoodsImgShadow.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).mTvShopGoodsImgShadow.setVisibility(View.GONE);
            }

            // A null price hides the amount so a recycled row shows no stale value.
            if (lowestSalePrice != null) {
                ((ViewHolder) holder).mTvGoodsRealPrice.setMoneyText(lowestSalePrice);
                ((ViewHolder) holder).mTvGoodsRealPrice.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).mTvGoodsRealPrice.setVisibility(View.INVISIBLE);
            }


            (((ViewHolder) holder).mLlGoods).setOnClickListener(new View.OnClickListener() {
                // The listener field is read when the card is tapped, so one set after binding
                // still receives taps; the position is the one from this bind.
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });

        }


    }


    /**
     * Callback type for card taps; this adapter invokes only onItemClick.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Null until setOnItemClickListener runs; taps are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener;


    @Override
    public int getItemCount() {
        // Five beans give 5 rows; null or an empty list gives 1, the placeholder.
        return ((this.list != null && this.list.size() != 0) ? this.list == null ? 0 : this.list.size() : 1);

    }

    /**
     * Caches the card's views once; the ids must resolve to these types in
     * item_think_you_like_goods2, where the image is a NiceImageView.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLlGoods;
        private NiceImageView mIvGoodsImg;//商品图片
        private TextView mTvShopGoodsImgShadow;//商品图片阴影层
        private TextView mTvGoodsName;//商品名称
        private MoneyView mTvGoodsRealPrice;//商品实际价格

        public ViewHolder(View itemView) {
            super(itemView);
            mLlGoods = (LinearLayout) itemView.findViewById(R.id.ll_goods);
            mIvGoodsImg = (NiceImageView) itemView.findViewById(R.id.iv_goods_img);
            mTvShopGoodsImgShadow = (TextView) itemView.findViewById(R.id.tv_shop_goods_img_shadow);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvGoodsRealPrice = (MoneyView) itemView.findViewById(R.id.money_view_goods_real_price);

        }
    }

    /**
     * Placeholder holder with no views to fill; onBindViewHolder passes over it.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {


        public EmptyHolder(View itemView) {
            super(itemView);

        }
    }


}
