/*
 * Fills a RecyclerView with product cards, an initial placeholder or an empty placeholder. The
 * optionType passed with the list decides which: 0 shows the initial layout; otherwise a null or
 * empty list shows the empty layout and a filled list shows one card per product. Each card shows
 * the image, name and spec, an optional icon, tag labels built by initFlowLayout, low-stock and
 * sold-out marks, and the current price beside a struck-through market price. Taps on the card and
 * on the add-to-cart icon pass the bound position to two listeners. setList only swaps the data,
 * so callers must notify the adapter afterwards.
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
import com.valdetix.nsy.model.GoodsClassesSmallGoodsResponse2;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.DensityUtil;
import com.valdetix.nsy.widget.XCFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RightRecyclerAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<GoodsClassesSmallGoodsResponse2.ResultBean.DataBean.ProductsListBean> mRightSortList;
    /**
     * 0 selects the initial placeholder layout. Any other value lets the list contents choose
     * between the empty layout and product cards.
     */
    private int optionType;

    private static final int INIT_TYPE = 0;
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;


    public RightRecyclerAdapter2(Context context, List<GoodsClassesSmallGoodsResponse2.ResultBean.DataBean.ProductsListBean> list,
                                 int optionType) {
        this.context = context;
        this.mRightSortList = list;
        this.optionType = optionType;

    }

    public void setList(List<GoodsClassesSmallGoodsResponse2.ResultBean.DataBean.ProductsListBean> list,
                        int optionType) {
        this.mRightSortList = list;
        this.optionType = optionType;
    }

    /**
     * optionType 0 is checked first, so it takes precedence even when the list holds products. The
     * returned type never depends on position.
     */
    @Override
    public int getItemViewType(int position) {
        if(optionType == 0){
            return INIT_TYPE;
        }
        if (mRightSortList == null || mRightSortList.size() == 0) {
            return EMPTY_TYPE;
        }
        return NORMAL_TYPE;
    }

    //添加点击事件
    private OnItemClickListener mOnItemClickIntoDetailListener;

    public void setItemClickIntoDetailListener(OnItemClickListener listener) {
        this.mOnItemClickIntoDetailListener = listener;
    }

    private OnItemClickListener mOnItemClickAddIntoShopCarListener;

    public void setItemClickAddIntoShopCarListener(OnItemClickListener listener) {
        this.mOnItemClickAddIntoShopCarListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        // Both placeholder layouts reuse the bare EmptyHolder, because onBindViewHolder binds
        // nothing for them.
        if (viewType == INIT_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classes_link_sort_right_is_init, parent, false);
            holder = new EmptyHolder(view);
            return holder;
        }else if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classes_link_sort_right_is_nothing, parent, false);
            holder = new EmptyHolder(view);
            return holder;
        }
        View view;

        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classes_link_sort_right, parent, false);
        holder = new RightViewHolder(view);

        return holder;
    }

    /**
     * Static, so it keeps no reference to the adapter. It caches the card's views for binding.
     */
    public static class RightViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIvGoodsImg;
        private TextView mTvGoodsName;
        private TextView mTvWeightUnit;
        private ImageView mIvIconSelf;
        private XCFlowLayout mFlGoodsLabels;
        private TextView mTvGoodsRemainNumber;
        private TextView mMoneyView;
        private TextView mTvGoodsFakePrice;
        private ImageView mIvAddShopCar;
        private LinearLayout mLlGoods;
        private TextView mTvShopGoodsImgSaleOver;

        public RightViewHolder(View itemView) {
            super(itemView);

            mIvGoodsImg = (ImageView) itemView.findViewById(R.id.iv_goods_img);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvWeightUnit = (TextView) itemView.findViewById(R.id.tv_weight_unit);
            mIvIconSelf = (ImageView) itemView.findViewById(R.id.iv_icon_self);
            mFlGoodsLabels = (XCFlowLayout) itemView.findViewById(R.id.fl_goods_labels);
            mTvGoodsRemainNumber = (TextView) itemView.findViewById(R.id.tv_goods_remain_number);
            mMoneyView = (TextView) itemView.findViewById(R.id.money_view_goods_real_price);
            mTvGoodsFakePrice = (TextView) itemView.findViewById(R.id.tv_goods_fake_price);
            mIvAddShopCar = (ImageView) itemView.findViewById(R.id.iv_add_shop_car);
            mLlGoods = (LinearLayout) itemView.findViewById(R.id.ll_goods);
            mTvShopGoodsImgSaleOver = (TextView) itemView.findViewById(R.id.tv_shop_goods_img_shadow);
        }
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RightViewHolder) {

            // Cards are only created for a non-empty list, so position here runs from 0 to size
            // minus 1.
            GoodsClassesSmallGoodsResponse2.ResultBean.DataBean.ProductsListBean productsListBean = mRightSortList.get(position);
            String goodsImgUrl = productsListBean.getThumbnailUrl();
            String goodsWeightUnitStr = productsListBean.getDefaultAttribute();
            String stroge = productsListBean.getStock();
            String goodsRealPrice = productsListBean.getLowestSalePriceStr();
            String fakeGoodsPrice = productsListBean.getMarketPriceStr();
            String updateImUrlIcon = productsListBean.getIconImUrl();
            // A null or empty icon URL hides the icon view. Visibility is set in both branches
            // because holders are recycled and may still carry the previous product's state.
            if(updateImUrlIcon == null || "".equals(updateImUrlIcon)){
                ((RightViewHolder) holder).mIvIconSelf.setVisibility(View.GONE);
            }else {
                ((RightViewHolder) holder).mIvIconSelf.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(updateImUrlIcon)
                        .into(((RightViewHolder) holder).mIvIconSelf);
            }

            // The cast requires getTags to return an ArrayList or null. Any other List
            // implementation throws ClassCastException here.
            ArrayList<String> mGoodsLabelList = (ArrayList<String>) productsListBean.getTags();
            // Labels are rebuilt only when there is at least one tag. Otherwise the whole label
            // layout is hidden.
            if(mGoodsLabelList != null && mGoodsLabelList.size() > 0){
                initFlowLayout(((RightViewHolder) holder).mFlGoodsLabels,mGoodsLabelList);
                ((RightViewHolder) holder).mFlGoodsLabels.setVisibility(View.VISIBLE);
            }else {
                ((RightViewHolder) holder).mFlGoodsLabels.setVisibility(View.GONE);
            }

            ((RightViewHolder) holder).mTvGoodsName.setText(productsListBean.getProductName());
            // The icon_menu_is_nothing image stays in place until the product thumbnail has
            // loaded.
            Glide.with(context)
                    .load(goodsImgUrl)
                    .placeholder(R.mipmap.icon_menu_is_nothing)
                    .into(((RightViewHolder) holder).mIvGoodsImg);

            if(goodsWeightUnitStr == null || "".equals(goodsWeightUnitStr)){
                ((RightViewHolder) holder).mTvWeightUnit.setVisibility(View.GONE);
            }else {
                ((RightViewHolder) holder).mTvWeightUnit.setVisibility(View.VISIBLE);
                ((RightViewHolder) holder).mTvWeightUnit.setText(goodsWeightUnitStr);
            }
            // Stock must be a numeric string: new BigDecimal throws NumberFormatException on other
            // text and NullPointerException on null. The remaining-count text further down is
            // filled in for every stock value, and only its visibility changes.
            BigDecimal strogeInt = new BigDecimal(stroge);
            // islt means "at most": stock of 10 or below shows the "only N left" text, and stock of
            // 0 or below also shows the sold-out overlay; for example stock 3 shows only the text,
            // and stock 0 shows both.
            if(DecimalUtil.islt(strogeInt,new BigDecimal("10"))){
                ((RightViewHolder) holder).mTvGoodsRemainNumber.setVisibility(View.VISIBLE);
                // This nested check runs only inside the low-stock branch, so the sold-out overlay
                // can appear only together with the remaining-stock text.
                if(DecimalUtil.islt(strogeInt,new BigDecimal("0"))){
                    ((RightViewHolder) holder).mTvShopGoodsImgSaleOver.setVisibility(View.VISIBLE);
                }else {
                    ((RightViewHolder) holder).mTvShopGoodsImgSaleOver.setVisibility(View.GONE);
                }
            }else {
                ((RightViewHolder) holder).mTvGoodsRemainNumber.setVisibility(View.GONE);
                ((RightViewHolder) holder).mTvShopGoodsImgSaleOver.setVisibility(View.GONE);
            }
            ((RightViewHolder) holder).mTvGoodsRemainNumber.setText("仅剩" + stroge + "件");


            ((RightViewHolder) holder).mMoneyView.setText(goodsRealPrice + "");
            ((RightViewHolder) holder).mTvGoodsFakePrice.setText(fakeGoodsPrice + "");
            ((RightViewHolder) holder).mTvGoodsFakePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ((RightViewHolder) holder).mLlGoods.setOnClickListener(new View.OnClickListener() {
                // Both click listeners are attached again on every bind and report the position
                // this card was bound with.
                @Override
                public void onClick(View view) {
                    if (mOnItemClickIntoDetailListener != null) {
                        mOnItemClickIntoDetailListener.onItemClick(view, position);
                    }
                }
            });

            ((RightViewHolder) holder).mIvAddShopCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickAddIntoShopCarListener != null) {
                        mOnItemClickAddIntoShopCarListener.onItemClick(view, position);
                    }
                }
            });
        }
    }


    /**
     * Rebuilds the label layout with one small TextView per label, styled with the label color and
     * the textview_style background. removeAllViews runs first because a recycled card still holds
     * the previous product's labels. Every label shares one MarginLayoutParams instance with
     * 5-pixel margins on each side, and its width and height come from DensityUtil.dip2px applied
     * to -2.
     */
    private void initFlowLayout(XCFlowLayout mFlLabel, List<String> labelList) {
        //创建布局管理
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                DensityUtil.dip2px(context, (float) -2),
                DensityUtil.dip2px(context, (float) -2));
        layoutParams.leftMargin = 5;
        layoutParams.rightMargin = 5;
        layoutParams.topMargin = 5;
        layoutParams.bottomMargin = 5;
        // When called from onBindViewHolder the list always has at least one tag, so the first
        // branch is the one taken there.
        if (labelList.size() > 0) {
            mFlLabel.removeAllViews();
            for (int i = 0; labelList != null && i < labelList.size(); i++) {
                final TextView textView = new TextView(context);
                //设置内容
                textView.setTextSize((float) 10);
                textView.setText(labelList.get(i));
                textView.setTextColor(ContextCompat.getColor(context, R.color.text_search_goods_label_textcolor));
                textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_style));
                mFlLabel.addView(textView, layoutParams);
            }
        } else {
            //当标签数据为空时 将mFlLabel移除布局管理 以便于判断是否为空
            mFlLabel.removeAllViews();
        }
    }

    @Override
    public int getItemCount() {

        // Returns 1 for a null or empty list so that one placeholder row shows; otherwise there is
        // one row per product, for example 6 rows for 6 products. The count does not look at
        // optionType.
        if (mRightSortList == null || mRightSortList.size() == 0) {
            return 1;
        } else {
            return mRightSortList == null ? 0 : mRightSortList.size();
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Implemented by the caller for both the card tap and the add-to-cart tap. position is the
     * adapter position at the time the card was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
