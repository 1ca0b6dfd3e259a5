/*
 * Feeds a RecyclerView with goods found by a word search, one row per product. Each row shows a
 * picture, an optional small icon, the name, a default attribute, tag chips, a stock hint, the
 * sale price and a struck-through market price. A null or empty list makes getItemCount report one
 * row that getItemViewType marks EMPTY_TYPE; it is drawn with the nothing-found layout and left
 * unbound. onBindViewHolder resets every optional view on each bind, since holders are reused
 * across products. Taps on the row and on the add-to-cart button go to two separate listeners,
 * each given the bound position.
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
import com.valdetix.nsy.model.SearchGoodsByWordResponse;
import com.valdetix.nsy.utils.DensityUtil;
import com.valdetix.nsy.widget.XCFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索商品列表adapter
 *
 */


public class SearchGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference from the constructor or setList and read at bind time, so the caller's
     * list must still match what the adapter was last told about.
     */
    private List<SearchGoodsByWordResponse.ResultBean.SearchGoodsByWordBean> list;
    /**
     * View type codes used by getItemViewType and onCreateViewHolder to tell product rows from the
     * single empty row.
     */
    private final static int NORMAL_TYPE = 2;
    private final static int EMPTY_TYPE = 1;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Fired from the add-to-cart button, separately from the whole-row listener, so a caller can
     * set either or both.
     */
    private OnItemClickListener mOnItemClickAddShopCarListener;

    public SearchGoodsListAdapter(Context context, List<SearchGoodsByWordResponse.ResultBean.SearchGoodsByWordBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the reference only; the caller has to notify the adapter before the new items are
     * drawn.
     */
    public void setList(List<SearchGoodsByWordResponse.ResultBean.SearchGoodsByWordBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a null or size-0 list yields EMPTY_TYPE at position 0, the only position
        // getItemCount reports in that case.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // EMPTY_TYPE gets a holder with no fields, so onBindViewHolder does nothing for it.
        if (EMPTY_TYPE == viewType) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_goods_is_nothing, viewGroup, false);
            EmptyHolder holder = new EmptyHolder(inflate);
            return holder;
        }
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_goods, viewGroup, false);
        SearchGoodsHolder holder = new SearchGoodsHolder(inflate);
        return holder;

    }

    //自定义条目点击事件和长按事件的接口回调
    public interface OnItemClickListener {
        void onItemClick(View view, int position);  //点击接口

        void onItemLongClick(View view, int position);  //长按条目接口
    }

    /**
     * 给条目设置点击事件和长按事件的方法
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 添加购物车点击事件
     */
    public void setOnItemClickAddShopCarListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickAddShopCarListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only product rows are bound; the empty row has no content to fill.
        if (holder instanceof SearchGoodsListAdapter.SearchGoodsHolder) {
            // position indexes the list directly, which holds because this holder type is only
            // created while the list is non-empty.
            SearchGoodsByWordResponse.ResultBean.SearchGoodsByWordBean bean = list.get(position);
            String goodsImgUrl = bean.getThumbnailUrl();
            String goodsName = bean.getProductName();
            String goodsParams = bean.getDefaultAttribute();
            ArrayList<String> labels = (ArrayList<String>) bean.getTags();
            int stockCount = bean.getStock();
            String goodsRealPrice = bean.getLowestSalePriceStr();
            String goodsFakePrice = bean.getMarketPriceStr();
            String thumbnailUrl = bean.getIconImUrl();


            // The icon is shown only for a non-null, non-empty URL; otherwise it is hidden so a
            // recycled row does not keep another product's icon.
            if (thumbnailUrl != null && !("").equals(thumbnailUrl)) {
                ((SearchGoodsListAdapter.SearchGoodsHolder) holder).mIvIconSelf.setVisibility(View.VISIBLE);
                Glide.with(context).load(thumbnailUrl)
                        .into(((SearchGoodsListAdapter.SearchGoodsHolder) holder).mIvIconSelf);
            } else {
                ((SearchGoodsListAdapter.SearchGoodsHolder) holder).mIvIconSelf.setVisibility(View.GONE);
            }

            // A null value clears the matching view, so a recycled row shows nothing from an
            // earlier item.
            if (goodsImgUrl != null) {
                // Glide loads asynchronously; the placeholder shows until the picture arrives, and
                // dontAnimate makes it appear without a fade.
                Glide.with(context).load(goodsImgUrl).dontAnimate()
                        .placeholder(R.mipmap.icon_menu_is_nothing)
                        .into(((SearchGoodsListAdapter.SearchGoodsHolder) holder).mIvGoodsImg);
            } else {
                Glide.clear(((SearchGoodsListAdapter.SearchGoodsHolder) holder).mIvGoodsImg);
            }
            if (goodsName != null) {
                ((SearchGoodsListAdapter.SearchGoodsHolder) holder).mTvGoodsName.setText(goodsName);
            } else {
                ((SearchGoodsListAdapter.SearchGoodsHolder) holder).mTvGoodsName.setText("");
            }
            if (goodsParams != null) {
                ((SearchGoodsListAdapter.SearchGoodsHolder) holder).mTvWeightUnit.setText(goodsParams);
            } else {
                ((SearchGoodsListAdapter.SearchGoodsHolder) holder).mTvWeightUnit.setText("");
            }
            // Chips are rebuilt only when there is at least one tag; with none, the layout is
            // hidden and its old chips stay but are not seen.
            if (labels != null && labels.size() > 0) {
                initFlowLayout(((SearchGoodsListAdapter.SearchGoodsHolder) holder).mFlGoodsLabels, labels);
                ((SearchGoodsListAdapter.SearchGoodsHolder) holder).mFlGoodsLabels.setVisibility(View.VISIBLE);
            } else {
                ((SearchGoodsListAdapter.SearchGoodsHolder) holder).mFlGoodsLabels.setVisibility(View.GONE);
            }

            // Stock decides the hint: 0 shows the sold-out overlay, 1 to 10 shows the remaining
            // count (7 gives 仅剩7件), and above 10 hides both.
            if (stockCount <= 10) {
                if (stockCount == 0) {
                    //售罄
                    ((SearchGoodsListAdapter.SearchGoodsHolder) holder).mTvGoodsRemainNumber.setVisibility(View.GONE);
                    ((SearchGoodsListAdapter.SearchGoodsHolder) holder).mTvShopGoodsImgSaleOver.setVisibility(View.VISIBLE);
                } else {
                    //仅剩 stockCount 件
                    ((SearchGoodsListAdapter.SearchGoodsHolder) holder).mTvGoodsRemainNumber.setVisibility(View.VISIBLE);
                    ((SearchGoodsListAdapter.SearchGoodsHolder) holder).mTvGoodsRemainNumber.setText("仅剩" + stockCount + "件");
                    ((SearchGoodsListAdapter.SearchGoodsHolder) holder).mTvShopGoodsImgSaleOver.setVisibility(View.GONE);
                }
            } else {
                //商品充足
                ((SearchGoodsListAdapter.SearchGoodsHolder) holder).mTvGoodsRemainNumber.setVisibility(View.GONE);
                ((SearchGoodsListAdapter.SearchGoodsHolder) holder).mTvShopGoodsImgSaleOver.setVisibility(View.GONE);
            }

            if (goodsRealPrice != null) {
                ((SearchGoodsListAdapter.SearchGoodsHolder) holder).mTvGoodsRealPrice.setText(goodsRealPrice);
            } else {
                ((SearchGoodsListAdapter.SearchGoodsHolder) holder).mTvGoodsRealPrice.setText("");
            }

            // A market price is shown struck through; without one, the view is hidden rather than
            // left showing a previous product's price.
            if (goodsFakePrice != null) {
                ((SearchGoodsListAdapter.SearchGoodsHolder) holder).mTvGoodsFakePrice.setText(goodsFakePrice);
                ((SearchGoodsListAdapter.SearchGoodsHolder) holder).mTvGoodsFakePrice.getPaint()
                        .setFlags(Paint.STRIKE_THRU_TEXT_FLAG);  //中划线
                ((SearchGoodsListAdapter.SearchGoodsHolder) holder).mTvGoodsFakePrice.setVisibility(View.VISIBLE);
            } else {
                ((SearchGoodsListAdapter.SearchGoodsHolder) holder).mTvGoodsFakePrice.setVisibility(View.GONE);
            }

            //条目点击事件
            ((SearchGoodsListAdapter.SearchGoodsHolder) holder).mLlGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // position is the value captured at bind time; the caller uses it to index
                        // its own list.
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });

            //加入购物车事件
            ((SearchGoodsListAdapter.SearchGoodsHolder) holder).mIvAddShopCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickAddShopCarListener != null) {
                        // Gets the same position as the row tap, so the caller can tell which
                        // product to add.
                        mOnItemClickAddShopCarListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    /**
     * 标签上色
     *
     * @param flGoodsLabels
     * @param labelList
     */
    private void initFlowLayout(XCFlowLayout flGoodsLabels, ArrayList<String> labelList) {
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                DensityUtil.dip2px(context, -2),
                DensityUtil.dip2px(context, -2));
        // The same params object is passed for every chip, so all chips get margins of 5 pixels on
        // each side.
        lp.leftMargin = 5;
        lp.rightMargin = 5;
        lp.topMargin = 5;
        lp.bottomMargin = 5;
        // Old chips are removed first so a reused row does not pile up tags from earlier products;
        // the loop then adds one 10sp TextView per label, in list order.
        if (labelList.size() > 0) {
            flGoodsLabels.removeAllViews();
            for (int i = 0; labelList != null && i < labelList.size(); i++) {
                TextView beauty = new TextView(context);
                beauty.setTextSize(10.0f);
                beauty.setText(labelList.get(i));
                beauty.setTextColor(ContextCompat.getColor(context, R.color.text_search_goods_label_textcolor));
                beauty.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_style));
                flGoodsLabels.addView(beauty, lp);
            }
        } else {
            flGoodsLabels.removeAllViews();
        }
    }

    @Override
    public int getItemCount() {
        // For example, a null or size-0 list gives 1 (the empty row), and a list of 4 gives 4.
        if (list == null || list.size() == 0) {
            //列表为空时，显示一条空布局
            return 1;
        } else if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * 商品条目类
     */
    class SearchGoodsHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLlGoods;
        private ImageView mIvGoodsImg;
        private TextView mTvGoodsName;
        private TextView mTvWeightUnit;
        private ImageView mIvIconSelf;
        private XCFlowLayout mFlGoodsLabels;
        private TextView mTvGoodsRemainNumber;
        private TextView mTvGoodsRealPrice;
        private TextView mTvGoodsFakePrice;
        private ImageView mIvAddShopCar;
        private TextView mTvShopGoodsImgSaleOver;

        /**
         * Looks up every view once per holder so each bind only sets values; any id missing from
         * item_search_goods leaves its field null.
         */
        public SearchGoodsHolder(View itemView) {
            super(itemView);
            mLlGoods = itemView.findViewById(R.id.ll_goods);
            mIvGoodsImg = itemView.findViewById(R.id.iv_goods_img);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mTvWeightUnit = itemView.findViewById(R.id.tv_weight_unit);
            mIvIconSelf = itemView.findViewById(R.id.iv_icon_self);
            mFlGoodsLabels = itemView.findViewById(R.id.fl_goods_labels);
            mTvGoodsRemainNumber = itemView.findViewById(R.id.tv_goods_remain_number);
            mTvGoodsRealPrice = itemView.findViewById(R.id.money_view_goods_real_price);
            mTvGoodsFakePrice = itemView.findViewById(R.id.tv_goods_fake_price);
            mIvAddShopCar = itemView.findViewById(R.id.iv_add_shop_car);
            mTvShopGoodsImgSaleOver = itemView.findViewById(R.id.tv_shop_goods_img_shadow);
        }
    }

    /**
     * 当搜索结果为空时，头部要显示的布局
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the nothing-found layout, which has no views to look up because the empty row
         * takes no clicks here.
         */
        public EmptyHolder(View itemView) {
            super(itemView);

        }
    }
}
