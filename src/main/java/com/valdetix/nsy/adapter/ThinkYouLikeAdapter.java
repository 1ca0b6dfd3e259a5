/*
 * Binds a list of product beans to RecyclerView rows, or shows a single placeholder row when the
 * list is null or empty. getItemCount and getItemViewType agree on this: an empty list yields one
 * item of EMPTY_TYPE, which onCreateViewHolder inflates as an EmptyHolder that onBindViewHolder
 * leaves untouched. For product rows, onBindViewHolder reads one bean and fills each view of the
 * ViewHolder. It also sets or hides every optional view on each bind, so a recycled row never
 * keeps another product's state. Taps on a row and on its add-to-cart icon go, with the bound
 * position, to two listeners set through separate setters; a missing listener makes the tap do
 * nothing.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ThinkYouLikeResponse;
import com.valdetix.nsy.utils.DensityUtil;
import com.valdetix.nsy.widget.XCFlowLayout;
import com.github.cchao.MoneyView;

import java.util.List;

public class ThinkYouLikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final int EMPTY_TYPE = 1;//数据为空
    private static final int NORMAL_TYPE = 2;//正常数据

    private Context context;
    /**
     * May be null; getItemCount and getItemViewType treat null like an empty list, and
     * onBindViewHolder indexes it only for product holders, which are created only while it has
     * items.
     */
    private List<ThinkYouLikeResponse.ResultBean.ThinkYouLikeBean> list;

    public ThinkYouLikeAdapter(Context context, List<ThinkYouLikeResponse.ResultBean.ThinkYouLikeBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only swaps the reference; one of the adapter's notify methods must follow for RecyclerView
     * to rebind rows from the new list.
     */
    public void setList(List<ThinkYouLikeResponse.ResultBean.ThinkYouLikeBean> testList) {
        this.list = testList;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored: either every row is a product or the single row is the
        // placeholder.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // viewType comes from getItemViewType; any value other than EMPTY_TYPE gets a product row.
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_think_you_like_is_nothing, parent, false);
            viewHolder = new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_think_you_like_goods, parent, false);
            viewHolder = new ViewHolder(view);
        }
        return viewHolder;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    public void setOnItemClickAddShopCarListener(OnItemClickListener onItemClickListener) {
        mOnItemClickAddShopCarListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolder) {
            // position is below getItemCount, which equals list.size() whenever a product holder
            // is bound.
            ThinkYouLikeResponse.ResultBean.ThinkYouLikeBean thinkYouLikeBean = list.get(position);
            String thumbnailUrl = thinkYouLikeBean.getThumbnailUrl();
            String productName = thinkYouLikeBean.getProductName();
            String defaultAttribute = thinkYouLikeBean.getDefaultAttribute();
            List<String> tags = thinkYouLikeBean.getTags();
            int stock = thinkYouLikeBean.getStock();
            String marketPrice = thinkYouLikeBean.getMarketPrice();
            String lowestSalePrice = thinkYouLikeBean.getLowestSalePrice();
            // When the URL is null the recycled image view is cleared of any picture an earlier
            // item loaded into it.
            if (thumbnailUrl != null) {
                Glide.with(context).load(thumbnailUrl).dontAnimate().placeholder(R.mipmap.icon_menu_is_nothing).into(((ViewHolder) holder).mIvGoodsImg);
            } else {
                Glide.clear(((ViewHolder) holder).mIvGoodsImg);
            }
            if (productName != null) {
                ((ViewHolder) holder).mTvGoodsName.setText(productName);
            } else {
                ((ViewHolder) holder).mTvGoodsName.setText("");
            }
            // An empty attribute string is treated like null, so the weight label takes no space
            // in the row.
            if (defaultAttribute != null && !defaultAttribute.equals("")) {
                ((ViewHolder) holder).mTvWeightUnit.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mTvWeightUnit.setText(defaultAttribute);
            } else {
                ((ViewHolder) holder).mTvWeightUnit.setVisibility(View.GONE);
            }
            // Tags are rebuilt on every bind, and initFlowLayout clears the old chips first, so a
            // reused row shows only this product's tags.
            if (tags != null && tags.size() > 0) {
                initFlowLayout(((ViewHolder) holder).mFlGoodsLabels, tags);
                ((ViewHolder) holder).mFlGoodsLabels.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).mFlGoodsLabels.setVisibility(View.GONE);
            }
            // The remaining-count label shows only for stock of 10 or less other than 0: stock 3
            // shows 仅剩3件, while 11 or 0 hides it.
            if (stock > 10) {
                ((ViewHolder) holder).mTvGoodsRemainNumber.setVisibility(View.GONE);
            } else {
                if (stock == 0) {
                    ((ViewHolder) holder).mTvGoodsRemainNumber.setVisibility(View.GONE);
                } else {
                    ((ViewHolder) holder).mTvGoodsRemainNumber.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).mTvGoodsRemainNumber.setText("仅剩" + stock + "件");
                }
            }
            // Stock of zero or below covers the image with the shadow layer; any positive stock
            // removes it.
            if (stock <= 0) {
                ((ViewHolder) holder).mTvShopGoodsImgShadow.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).mTvShopGoodsImgShadow.setVisibility(View.GONE);
            }
            // INVISIBLE rather than GONE keeps the price's space, so the rest of the row does not
            // shift when a price is missing.
            if (lowestSalePrice != null) {
                ((ViewHolder) holder).mTvGoodsRealPrice.setMoneyText(lowestSalePrice);
                ((ViewHolder) holder).mTvGoodsRealPrice.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).mTvGoodsRealPrice.setVisibility(View.INVISIBLE);
            }
            // The market price gets a ¥ prefix and a strike-through; setFlags replaces the paint's
            // whole flag set with the strike-through flag.
            if (marketPrice != null) {
                ((ViewHolder) holder).mTvGoodsFakePrice.setText("¥" + marketPrice);
                ((ViewHolder) holder).mTvGoodsFakePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                ((ViewHolder) holder).mTvGoodsFakePrice.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).mTvGoodsFakePrice.setVisibility(View.GONE);
            }

            (((ViewHolder) holder).mLlGoods).setOnClickListener(new View.OnClickListener() {
                // mOnItemClickListener is read when the row is tapped, so a listener set after
                // binding still gets the tap; the position passed is the one from this bind.
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            (((ViewHolder) holder).mIvAddShopCar).setOnClickListener(new View.OnClickListener() {
                // Add-to-cart taps go to the second listener, also read at tap time and skipped
                // while it is null.
                @Override
                public void onClick(View v) {
                    if (mOnItemClickAddShopCarListener != null) {
                        mOnItemClickAddShopCarListener.onItemClick(v, position);
                    }
                }
            });
        }


    }



    /**
     * Replaces the chips in flowlayout with one small TextView per tag, coloured and framed from
     * app resources. Every chip is added with the same margin params built here.
     */
    private void initFlowLayout(final XCFlowLayout flowlayout, List<String> flowLayoutList) {
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(DensityUtil.dip2px(context, -2), DensityUtil.dip2px(context, -2));
        lp.leftMargin = 10;
        lp.rightMargin = 5;
        lp.topMargin = 20;
        lp.bottomMargin = 5;

        // removeAllViews runs in both branches, so the layout never keeps chips from the product
        // this row showed before.
        if (flowLayoutList.size() > 0) {
            // 清空容器
            flowlayout.removeAllViews();
            // 添加数据
            for (int i = 0; flowLayoutList != null
                    && i < flowLayoutList.size(); i++) {
                TextView view = new TextView(context);
                view.setText(flowLayoutList.get(i));
                // The one-argument setTextSize takes scaled pixels, so 10 means 10sp.
                view.setTextSize(10);
                view.setTextColor(ContextCompat.getColor(context, R.color.text_search_goods_label_textcolor));
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_style));
                flowlayout.addView(view, lp);
            }
        } else {
            flowlayout.removeAllViews();
        }

    }

    /**
     * Used by both click setters; this adapter calls only onItemClick, passing the tapped view and
     * its bound position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Both stay null until their setters run; each click handler checks for null at tap time.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnItemClickListener mOnItemClickAddShopCarListener;


    @Override
    public int getItemCount() {
        // A non-empty list gives its size, otherwise 1 for the placeholder row: 5 beans give 5,
        // while null or an empty list gives 1.
        return ((this.list != null && this.list.size() != 0) ? this.list == null ? 0 : this.list.size() : 1);

    }

    /**
     * Looks up every view once so each bind only sets values; the ids must exist in
     * item_think_you_like_goods with these view types, or the casts fail.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLlGoods;
        private ImageView mIvGoodsImg;//商品图片
        private TextView mTvShopGoodsImgShadow;//商品图片阴影层
        private TextView mTvGoodsName;//商品名称
        private TextView mTvWeightUnit;//重量单位
        private XCFlowLayout mFlGoodsLabels;//商品标签
        private TextView mTvGoodsRemainNumber;//商品剩余数量
        private MoneyView mTvGoodsRealPrice;//商品实际价格

        private TextView mTvGoodsFakePrice;//商品假价格-

        private ImageView mIvAddShopCar;//加入购物车

        public ViewHolder(View itemView) {
            super(itemView);
            mLlGoods = (LinearLayout) itemView.findViewById(R.id.ll_goods);
            mIvGoodsImg = (ImageView) itemView.findViewById(R.id.iv_goods_img);
            mTvShopGoodsImgShadow = (TextView) itemView.findViewById(R.id.tv_shop_goods_img_shadow);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvWeightUnit = (TextView) itemView.findViewById(R.id.tv_weight_unit);
            mFlGoodsLabels = (XCFlowLayout) itemView.findViewById(R.id.fl_goods_labels);
            mTvGoodsRemainNumber = (TextView) itemView.findViewById(R.id.tv_goods_remain_number);
            mTvGoodsRealPrice = (MoneyView) itemView.findViewById(R.id.money_view_goods_real_price);
            mTvGoodsFakePrice = (TextView) itemView.findViewById(R.id.tv_goods_fake_price);
            mIvAddShopCar = (ImageView) itemView.findViewById(R.id.iv_add_shop_car);

        }
    }

    /**
     * Holds the placeholder layout; it has no views to fill, so onBindViewHolder skips it.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {


        public EmptyHolder(View itemView) {
            super(itemView);

        }
    }


}
