/*
 * Shows product search results in a RecyclerView, and shows one placeholder row instead when the
 * result list is null or empty. getItemCount and getItemViewType use the same null-or-empty test,
 * so in that case exactly one EMPTY_TYPE row is created and onBindViewHolder leaves it as
 * inflated. Otherwise each position gets a product row filled from the matching list entry: image,
 * name, attribute, tags, stock state and two prices. Taps on the row or on its cart icon go to two
 * separately registered listeners, each with the bound position.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.SearchGoodsByWordResponse2;
import com.valdetix.nsy.utils.DensityUtil;
import com.valdetix.nsy.widget.XCFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for Glide loads and for creating the tag TextViews; inflation uses the parent's context
     * instead.
     */
    private Context context;
    /**
     * Held by reference, not copied; null and empty are both accepted and produce the placeholder
     * row.
     */
    private List<SearchGoodsByWordResponse2.ResultBean.DataBean.ProduclistBean.ListdataBean> list;

    public SearchGoodsListAdapter2(Context context, List<SearchGoodsByWordResponse2.ResultBean.DataBean.ProduclistBean.ListdataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only swaps the reference; nothing here notifies the RecyclerView, so the caller has to
     * trigger a refresh (for example notifyDataSetChanged) before the new list shows.
     */
    public void setList(List<SearchGoodsByWordResponse2.ResultBean.DataBean.ProduclistBean.ListdataBean> list) {
        this.list = list;
    }

    /**
     * onCreateViewHolder treats any type other than EMPTY_TYPE as a product row.
     */
    private static final int NORMAL_TYPE = 2;
    private static final int EMPTY_TYPE = 1;

    @Override
    public int getItemViewType(int position) {

        // The type depends only on the list, never on position: the single row of an empty list is
        // EMPTY_TYPE, and every row of a non-empty list is NORMAL_TYPE.
        int viewType;
        //设置viewType
        if (list == null || list.size() == 0)
            viewType = EMPTY_TYPE;
        else
            viewType = NORMAL_TYPE;
        return viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        // Both branches inflate with attachToRoot false so that RecyclerView attaches the view
        // itself.
        if (viewType == EMPTY_TYPE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_goods_is_nothing, parent, false);
            holder = new EmptyHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_goods, parent, false);
            holder = new SearchGoodsHolder(view);//创建ViewHolder
        }
        return holder;
    }

    /**
     * Receives the row position when the whole product row is tapped; may stay null.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Separate callback for the add-to-cart icon, so a cart tap and a row tap can be handled
     * differently.
     */
    private OnItemClickListener mOnItemClickAddShopCarListener;

    public void setOnItemClickAddShopCarListener(OnItemClickListener onItemClickListener) {
        mOnItemClickAddShopCarListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Placeholder holders fail this check and are left exactly as inflated.
        if (holder instanceof SearchGoodsHolder) {

            // Indexing relies on a SearchGoodsHolder only being created while the list is
            // non-empty, so position falls within list.size().
            SearchGoodsByWordResponse2.ResultBean.DataBean.ProduclistBean.ListdataBean listdataBean = list.get(position);

            String mThumbnailUrl = listdataBean.getThumbnailUrl();
            String mProductName = listdataBean.getProductName();
            String defaultAttribute = listdataBean.getDefaultAttribute();

            ArrayList<String> tagsList = (ArrayList<String>) listdataBean.getTags();

            int stock = listdataBean.getStock();
            String mLowestSalePriceStr = listdataBean.getLowestSalePriceStr();
            String mMarketPriceStr = listdataBean.getMarketPriceStr();

            String iconImUrl = listdataBean.getIconImUrl();
            // A null or empty URL hides the badge. Every branch sets visibility explicitly because
            // a recycled row keeps whatever state the previous item left on it.
            if (iconImUrl != null && !"".equals(iconImUrl)) {
                //设置逛菜场标志
                ((SearchGoodsHolder) holder).mIvIconSelf.setVisibility(View.VISIBLE);
                Glide.with(context).load(iconImUrl).into(((SearchGoodsHolder) holder).mIvIconSelf);
            }else {
                //设置逛菜场标志
                ((SearchGoodsHolder) holder).mIvIconSelf.setVisibility(View.GONE);
            }

            //菜品图片
            if (mThumbnailUrl != null) {
                // The placeholder shows while the image loads; dontAnimate skips Glide's crossfade
                // when a recycled row switches image.
                Glide.with(context).load(mThumbnailUrl).dontAnimate().placeholder(R.mipmap.icon_menu_is_nothing).into(((SearchGoodsHolder) holder).mIvGoodsImg);
            } else {
                // Clearing cancels any load still aimed at this recycled ImageView and drops the
                // previous item's image.
                Glide.clear(((SearchGoodsHolder) holder).mIvGoodsImg);
            }
            //菜品名称
            if (mProductName != null) {
                ((SearchGoodsHolder) holder).mTvGoodsName.setText(mProductName);
            } else {
                ((SearchGoodsHolder) holder).mTvGoodsName.setText("");
            }
            //菜品重量或单位
            if (defaultAttribute != null) {
                ((SearchGoodsHolder) holder).mTvWeightUnit.setText(defaultAttribute);
            } else {
                ((SearchGoodsHolder) holder).mTvWeightUnit.setText("");
            }
            //菜品标签
            if (tagsList != null && tagsList.size() > 0) {
                //展示菜品标签
                SearchGoodsHolder searchGoodsHolder=((SearchGoodsHolder) holder);
                // initFlowLayout removes the old labels first, so rebinding a recycled row does
                // not pile up tags from earlier items.
                initFlowLayout(searchGoodsHolder.mFlGoodsLabels, tagsList);
                searchGoodsHolder.mFlGoodsLabels.setVisibility(View.VISIBLE);
            }else {
                ((SearchGoodsHolder) holder).mFlGoodsLabels.setVisibility(View.GONE);
            }

            // Stock chooses between two overlays. At 0 the sold-out view shows; from 1 to 10 the
            // remaining-count text shows, built from the stock value (stock 3 puts 3 in the
            // label); above 10 both are hidden. For the market price further down, setFlags
            // replaces the paint's whole flag set with the strike-through flag alone.
            if (stock <= 10) {

                // Zero is the only value that shows the sold-out view; any other stock up to 10
                // shows the count instead.
                if (stock == 0){
                    ((SearchGoodsHolder) holder).mTvGoodsRemainNumber.setVisibility(View.GONE);
                    ((SearchGoodsHolder) holder).mTvShopGoodsImgSaleOver.setVisibility(View.VISIBLE);
                }else {
                    //剩余数量
                    ((SearchGoodsHolder) holder).mTvGoodsRemainNumber.setVisibility(View.VISIBLE);
                    ((SearchGoodsHolder) holder).mTvGoodsRemainNumber.setText("仅剩" + stock + "件");
                    ((SearchGoodsHolder) holder).mTvShopGoodsImgSaleOver.setVisibility(View.GONE);
                }

            } else {
                ((SearchGoodsHolder) holder).mTvGoodsRemainNumber.setVisibility(View.GONE);
                ((SearchGoodsHolder) holder).mTvShopGoodsImgSaleOver.setVisibility(View.GONE);
            }
            //最低售价
            if (mLowestSalePriceStr != null) {
                ((SearchGoodsHolder) holder).mTvGoodsRealPrice.setText(mLowestSalePriceStr);
            } else {
                ((SearchGoodsHolder) holder).mTvGoodsRealPrice.setText("");
            }
            //市场价
            if (mMarketPriceStr != null) {
                ((SearchGoodsHolder) holder).mTvGoodsFakePrice.setText(mMarketPriceStr);
                //设置中划线
                ((SearchGoodsHolder) holder).mTvGoodsFakePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                ((SearchGoodsHolder) holder).mTvGoodsFakePrice.setVisibility(View.VISIBLE);
            }else {
                ((SearchGoodsHolder) holder).mTvGoodsFakePrice.setVisibility(View.GONE);
            }

            ((SearchGoodsHolder) holder).mLlGoods.setOnClickListener(new View.OnClickListener() {
                // Reports the position passed to this bind call, which stays fixed until the row
                // is bound again; with a null listener the tap does nothing.
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(v, position);
                }
            });

            ((SearchGoodsHolder) holder).mIvAddShopCar.setOnClickListener(new View.OnClickListener() {
                // Same pattern as the row click, but routed to the add-to-cart listener.
                @Override
                public void onClick(View v) {
                    if (mOnItemClickAddShopCarListener != null)
                        mOnItemClickAddShopCarListener.onItemClick(v, position);
                }
            });

        }
    }

    /**
     * Holder for the placeholder row; it keeps no view references because nothing is bound into
     * it.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the product row's child views once per inflated view, so binds avoid repeated
     * findViewById calls.
     */
    class SearchGoodsHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLlGoods;
        private ImageView mIvGoodsImg;
        private TextView mTvGoodsName;
        private TextView mTvWeightUnit;
        private XCFlowLayout mFlGoodsLabels;
        private ImageView mIvIconSelf;
        private TextView mTvGoodsRemainNumber;
        private TextView mTvGoodsRealPrice;
        private TextView mTvGoodsFakePrice;
        private ImageView mIvAddShopCar;
        /**
         * Sold-out overlay that the stock check toggles.
         */
        private TextView mTvShopGoodsImgSaleOver;

        public SearchGoodsHolder(View itemView) {
            super(itemView);

            mLlGoods = (LinearLayout) itemView.findViewById(R.id.ll_goods);
            mIvGoodsImg = (ImageView) itemView.findViewById(R.id.iv_goods_img);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvWeightUnit = (TextView) itemView.findViewById(R.id.tv_weight_unit);
            mIvIconSelf = (ImageView) itemView.findViewById(R.id.iv_icon_self);
            mFlGoodsLabels = (XCFlowLayout) itemView.findViewById(R.id.fl_goods_labels);
            mTvGoodsRemainNumber = (TextView) itemView.findViewById(R.id.tv_goods_remain_number);
            // Cast to TextView, so the view with this id must be a TextView or a subclass.
            mTvGoodsRealPrice = (TextView) itemView.findViewById(R.id.money_view_goods_real_price);
            mTvGoodsFakePrice = (TextView) itemView.findViewById(R.id.tv_goods_fake_price);
            mIvAddShopCar = (ImageView) itemView.findViewById(R.id.iv_add_shop_car);
            mTvShopGoodsImgSaleOver = (TextView) itemView.findViewById(R.id.tv_shop_goods_img_shadow);
        }
    }

    //动态添加标签的方法
    private void initFlowLayout(XCFlowLayout flGoodsLabels, ArrayList<String> labelsList) {
        // 动态添加标签的时候 - 先设置子View的 margin 属性
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                DensityUtil.dip2px(context,-2),
                DensityUtil.dip2px(context,-2));
        //子View左右上下的间距
        lp.leftMargin = 5;
        // Margins are set as plain pixel values, with no dip2px conversion.
        lp.rightMargin = 5;
        lp.topMargin = 5;
        lp.bottomMargin = 5;

        // Rebuilds the label container: old children are removed, then one styled TextView per
        // label is added in list order, so tags [a, b] give two TextViews, a then b. The same
        // params object is passed to every child.
        if (labelsList.size()>0) {
            //清除掉所有的子控件
            flGoodsLabels.removeAllViews();
            for (int i = 0; labelsList != null && i < labelsList.size(); i++) {
                // New TextViews are created on every bind; none are reused between binds.
                TextView tv = new TextView(context);
                // setTextSize(float) reads 10 as sp units.
                tv.setTextSize(10);//设置字的大小为10sp
                String ss = labelsList.get(i);
                tv.setText(ss);
                // 设置字体颜色
                tv.setTextColor(ContextCompat.getColor(context,R.color.text_search_goods_label_textcolor));
                //字体的背景色
                tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_style));
                // Passing lp gives each label the shared margins.
                flGoodsLabels.addView(tv,lp);
            }
        }else {
            //清除掉所有的子控件
            flGoodsLabels.removeAllViews();
        }

    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so that the placeholder row appears; this must stay
        // in step with the test in getItemViewType.
        if (list == null || list.size() == 0) {
            //返回类型判断，如果为0 则item数量为1
            return 1;
        }
        return list == null ? 0 : list.size();
    }


    /**
     * Implemented by the callers of both setters; the view passed is the tapped view.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
