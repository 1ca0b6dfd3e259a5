/*
 * Lists product beans as cards built from item_think_you_like_goods3, or shows one placeholder row
 * when the list is null or empty. The item count and view type both come from the list's state,
 * and onCreateViewHolder picks the layout from that type. Each bind sets the thumbnail, name,
 * out-of-stock shadow and lowest price. When a value is absent, the bind resets the matching view,
 * so no value carries over from a reused holder. Card taps are forwarded with the bound position
 * to a single listener.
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

public class ThinkYouLikeAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final int EMPTY_TYPE = 1;//数据为空
    private static final int NORMAL_TYPE = 2;//正常数据

    private Context context;
    /**
     * Shared by the count, type and bind methods; null is accepted and shown as the placeholder
     * row.
     */
    private List<ThinkYouLikeResponse.ResultBean.ThinkYouLikeBean> list;

    public ThinkYouLikeAdapter3(Context context, List<ThinkYouLikeResponse.ResultBean.ThinkYouLikeBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list reference without notifying RecyclerView; a notify call has to follow
     * before rows change.
     */
    public void setList(List<ThinkYouLikeResponse.ResultBean.ThinkYouLikeBean> testList) {
        this.list = testList;
    }

    @Override
    public int getItemViewType(int position) {

        // Every position gets the same type: the placeholder type when there are no beans, the
        // product type otherwise.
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
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_think_you_like_goods3, parent, false);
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
            // Only product holders get here, and they are created only when the list has beans, so
            // position lies inside it.
            ThinkYouLikeResponse.ResultBean.ThinkYouLikeBean thinkYouLikeBean = list.get(position);
            String thumbnailUrl = thinkYouLikeBean.getThumbnailUrl();
            String productName = thinkYouLikeBean.getProductName();
            thinkYouLikeBean.getDefaultAttribute();
            thinkYouLikeBean.getTags();
            int stock = thinkYouLikeBean.getStock();
            String lowestSalePrice = thinkYouLikeBean.getLowestSalePrice();
            // A null URL clears the last loaded picture from the recycled view; animation is turned
            // off to avoid a fade on rebind.
            if (thumbnailUrl != null) {
                Glide.with(context).load(thumbnailUrl)
                        .dontAnimate()
                        .placeholder(R.mipmap.icon_menu_is_nothing).into(((ViewHolder) holder).mIvGoodsImg);
            } else {
                Glide.clear(((ViewHolder) holder).mIvGoodsImg);
            }
            // Empty text stands in for a null name so the reused view keeps no old name.
            if (productName != null) {
                ((ViewHolder) holder).mTvGoodsName.setText(productName);
            } else {
                ((ViewHolder) holder).mTvGoodsName.setText("");
            }


            // Stock at or below 0 turns the shadow on; a positive count turns it off.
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
                // The tap reads the listener field at that moment, so setting it later still
                // works; position is fixed at this bind.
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
     * Callback for card taps; only onItemClick is called from this adapter.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Null until a listener is set; the tap handler checks it before calling.
     */
    private OnItemClickListener mOnItemClickListener;


    @Override
    public int getItemCount() {
        // Three beans give 3 rows; a null or empty list gives 1 row for the placeholder.
        return ((this.list != null && this.list.size() != 0) ? this.list == null ? 0 : this.list.size() : 1);

    }

    /**
     * Finds the card's views once; the ids must match these types in item_think_you_like_goods3,
     * where the image view is a NiceImageView.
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
     * Holder for the placeholder layout; binding leaves it as inflated.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {


        public EmptyHolder(View itemView) {
            super(itemView);

        }
    }


}
