/*
 * Binds shopping-cart rows, each a ShoppingcartListBean, into a RecyclerView, and shows one
 * placeholder row when the list is null or empty. getItemCount and getItemViewType together choose
 * between the empty layout and the goods layout. onCreateViewHolder inflates the matching holder,
 * and onBindViewHolder fills a ShopCarGoodsHolder from the bean's string fields. Clicks on the
 * image, add, reduce, select and delete views go to five separately set OnItemClickListener
 * fields, along with the row position. The item type string decides which price, quantity and
 * activity views show and whether swipe-to-delete is enabled.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daimajia.swipe.SwipeLayout;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.UpdateCheckedAndGetTotalAndDifferenceResponse;
import com.valdetix.nsy.utils.DecimalUtil;
import com.github.cchao.MoneyView;

import java.math.BigDecimal;
import java.util.List;

/**
 * Holds the caller's list and the click listeners by reference. getItemCount and getItemViewType
 * both treat a null list the same as an empty one.
 */
public class ShopCarGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Assigned directly from the constructor or setList, so later changes the caller makes to this
     * list are seen by the adapter.
     */
    private List<UpdateCheckedAndGetTotalAndDifferenceResponse.ResultBean.DataBean.ShoppingcartListBean> list;
    private Context context;
    private static final String TAG = "ShopCarGoodsListAdapter";

    //定义两个常量表示不同的布局
    private static final int NORMAL_TYPE = 2;
    /**
     * The two view-type values only need to differ. getItemViewType returns one of them, and
     * onCreateViewHolder tests only for EMPTY_TYPE.
     */
    private static final int EMPTY_TYPE = 1;
    /**
     * Receives clicks on the goods image. Each listener field below may stay null, and then its
     * click is ignored.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnItemClickListener mOnItemClickAddOneListener;
    private OnItemClickListener mOnItemClickReduceOneListener;
    private OnItemClickListener mOnItemClickChooseGoodsListener;
    private OnItemClickListener mOnItemClickDeleteGoodsListener;

    /**
     * The list may be null or empty here; the adapter then shows the single placeholder row.
     */
    public ShopCarGoodsListAdapter(Context context, List<UpdateCheckedAndGetTotalAndDifferenceResponse.ResultBean.DataBean.ShoppingcartListBean>
            list) {
        this.context = context;
        this.list =list;
    }

    /**
     * Replaces the backing list without notifying the RecyclerView, so the caller must send a
     * change notification before the rows redraw.
     */
    public void setList(List<UpdateCheckedAndGetTotalAndDifferenceResponse.ResultBean.DataBean.ShoppingcartListBean> list) {
        this.list = list;
    }

    /**
     * The position is ignored. An empty or null list gives a count of 1, so the single position 0
     * gets EMPTY_TYPE; otherwise every position gets NORMAL_TYPE.
     */
    @Override
    public int getItemViewType(int position) {
        //根据不同情况返回不同值
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }

    }


    /**
     * Any viewType other than EMPTY_TYPE produces the goods holder.
     */
    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_car_goods_is_nothing, parent, false);
            return new EmptyHolder(view);
        }


        //非空情况下的 View 与 ViewHolder
        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_car_goods, parent, false);
            return new ShopCarGoodsHolder(view);
        }
    }


    //添加监听器供外界设置点击事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemClickAddOneListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickAddOneListener = onItemClickListener;
    }

    public void setOnItemClickReduceOneListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickReduceOneListener = onItemClickListener;
    }

    public void setOnItemClickChooseGoodsListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickChooseGoodsListener = onItemClickListener;
    }
    public void setOnItemClickDeleteGoodsListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickDeleteGoodsListener = onItemClickListener;
    }

    //使用接口
    public interface OnItemClickListener {
        /**
         * Gets the clicked view and the position that was captured when the row was last bound.
         */
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }


    /**
     * Only goods holders are filled; the placeholder holder keeps its inflated layout unchanged.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ShopCarGoodsHolder) {

            // A goods holder only exists when the list is non-empty, so list.get(position) here
            // reads a real bean.
            UpdateCheckedAndGetTotalAndDifferenceResponse.ResultBean.DataBean.ShoppingcartListBean shoppingcartListBean = list.get(position);
            final String thumbnailUrl = shoppingcartListBean.getThumbnailUrl();
            String productName = shoppingcartListBean.getProductName();
            String shopCarColorKey = shoppingcartListBean.getShopCarColorKey();
            String salePrice = shoppingcartListBean.getSalePrice();
            String quantity = shoppingcartListBean.getQuantity();
            String itemSumPrice = shoppingcartListBean.getItemSumPrice();
            boolean isChecked = shoppingcartListBean.isChecked();
            boolean isValid = shoppingcartListBean.isValid();
            String itemType = shoppingcartListBean.getItemType();

            //判断商品是否失效，失效后不能添加购物车
            if (!isValid) {
                ((ShopCarGoodsHolder) holder).mRlIsSelectGoods.setVisibility(View.INVISIBLE);
                // Invalid goods hide the select area, show the greyed add icon, disable the add
                // image and show the image shadow. Both branches set all four views, so a recycled
                // row never keeps the previous row's state.
                Glide.with(context).load(R.mipmap.add_into_shop_car_dont_click_icon).into(((ShopCarGoodsHolder) holder)
                        .mIvAddShopCar);
                ((ShopCarGoodsHolder) holder).mIvAddShopCar.setEnabled(false);
                ((ShopCarGoodsHolder) holder).mTvShopGoodsImgShadow.setVisibility(View.VISIBLE);

            } else {
                ((ShopCarGoodsHolder) holder).mRlIsSelectGoods.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.add_into_shop_car_icon).into(((ShopCarGoodsHolder) holder)
                        .mIvAddShopCar);
                ((ShopCarGoodsHolder) holder).mIvAddShopCar.setEnabled(true);
                ((ShopCarGoodsHolder) holder).mTvShopGoodsImgShadow.setVisibility(View.INVISIBLE);
            }

            // Glide.clear cancels any pending load into the image view, so a recycled row without
            // a URL does not show another row's picture.
            if (thumbnailUrl != null) {
                Glide.with(context).load(thumbnailUrl).dontAnimate().into(((ShopCarGoodsHolder) holder).mIvGoodsImg);
            } else {
                Glide.clear(((ShopCarGoodsHolder) holder).mIvGoodsImg);
            }
            // A null name is written as an empty string, which clears the text left by a recycled
            // row.
            if (productName != null) {
                ((ShopCarGoodsHolder) holder).mTvGoodsName.setText(productName);
            } else {
                ((ShopCarGoodsHolder) holder).mTvGoodsName.setText("");
            }
            if (shopCarColorKey != null) {
                ((ShopCarGoodsHolder) holder).mTvWeightUnit.setText(shopCarColorKey);
            }
            // salePrice must be numeric, because the BigDecimal constructor throws
            // NumberFormatException otherwise. For example, "12.5" becomes a BigDecimal, passes
            // through DecimalUtil.formart, and its string form becomes the MoneyView text.
            if (salePrice != null) {
                BigDecimal formatSalePrice = new BigDecimal(salePrice);
                String priceString = String.valueOf(DecimalUtil.formart(formatSalePrice));
                ((ShopCarGoodsHolder) holder).mMoneyViewGoodsRealPrice.setMoneyText(priceString);
            }

            if (quantity != null) {
                // For type "6" a quantity of "2" is shown as "x 2"; every other type shows "2".
                if ("6".equals(itemType)) {
                    ((ShopCarGoodsHolder) holder).mTvGoodsNumber.setText("x " + quantity);
                } else {
                    ((ShopCarGoodsHolder) holder).mTvGoodsNumber.setText(quantity);
                }
            }
            if (itemSumPrice != null) {
                BigDecimal bigDecimalSmallAllPrice = DecimalUtil.formart(new BigDecimal(itemSumPrice));
                ((ShopCarGoodsHolder) holder).mTvGoodsSmallAllPrice.setMoneyText((String.valueOf(bigDecimalSmallAllPrice)));

            }

            // Both branches set the selected flag explicitly, so a recycled row never keeps
            // another row's checked state.
            if (isChecked) {
                ((ShopCarGoodsHolder) holder).mTvIsSelectGoods.setSelected(true);
            } else {
                ((ShopCarGoodsHolder) holder).mTvIsSelectGoods.setSelected(false);
            }

            //设置点击事件。
            ((ShopCarGoodsHolder) holder).mIvGoodsImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback gets the position captured as a final local at bind time, not a
                    // position looked up at click time.
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });


            ((ShopCarGoodsHolder) holder).mIvAddShopCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnItemClickAddOneListener) {
                        // Disabled views do not fire click listeners, so invalid goods, whose add
                        // image was disabled above, never reach this listener.
                        mOnItemClickAddOneListener.onItemClick(v, position);
                    }
                }
            });

            //商品数量减一。
            ((ShopCarGoodsHolder) holder).mIvReduceShopCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnItemClickReduceOneListener) {
                        // The reduce image is never disabled here. It is only made INVISIBLE for
                        // types "4" and "6", and in that state it receives no touches.
                        mOnItemClickReduceOneListener.onItemClick(v, position);
                    }
                }
            });

            //选中商品。
            ((ShopCarGoodsHolder) holder).mRlIsSelectGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnItemClickChooseGoodsListener) {
                        // The select area is INVISIBLE for invalid goods, so only valid rows can
                        // send this click.
                        mOnItemClickChooseGoodsListener.onItemClick(v, position);
                    }
                }
            });

            ((ShopCarGoodsHolder) holder).mLlDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnItemClickDeleteGoodsListener) {
                        // The delete view is revealed by swiping. Swiping is turned off for type
                        // "5" at the end of this method, so those rows cannot reach it.
                        mOnItemClickDeleteGoodsListener.onItemClick(v, position);
                    }
                }
            });

            // An isSpShop value of "0" selects the plain price branch below. Any other value,
            // including null, selects the activity branch.
            String isSpShop = shoppingcartListBean.getIsSpShop();
            // A null or non-numeric cost price leaves costPrice null, so the checks on costPrice
            // below hide the struck-through price.
            String rawCostPrice = shoppingcartListBean.getCostPrice();
            String costPrice = null;
            if (rawCostPrice != null) {
                try {
                    // For example, a raw value of "30" is formatted through DecimalUtil.formart
                    // and later shown as "¥30" with strike-through.
                    costPrice = DecimalUtil.formart(new BigDecimal(rawCostPrice)).toString();
                } catch (NumberFormatException e) {
                    costPrice = null;
                }
            }
            // discounts is only read in the activity branch, where it is shown as text without
            // parsing.
            String discounts = shoppingcartListBean.getDiscounts();

            //以下代码设置 原价 和 在划线及优惠活动价格。
            if ("0".equals(isSpShop)) {
                //非活动商品带原价。
                if (costPrice != null && !"".equals(costPrice)) {
                    ((ShopCarGoodsHolder) holder).mTvGoodsFakePrice.setVisibility(View.VISIBLE);
                    ((ShopCarGoodsHolder) holder).mTvGoodsFakePrice.setText("\u00A5" + costPrice);
                } else {
                    ((ShopCarGoodsHolder) holder).mTvGoodsFakePrice.setVisibility(View.GONE);
                }
                ((ShopCarGoodsHolder) holder).mTvGoodsFakePrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                ((ShopCarGoodsHolder) holder).mTvGoodsCheapPrice.setVisibility(View.GONE);

            } else {
                //活动商品带活动名称、价格。
                if (costPrice != null && !"".equals(costPrice)) {
                    ((ShopCarGoodsHolder) holder).mTvGoodsFakePrice.setVisibility(View.VISIBLE);
                    ((ShopCarGoodsHolder) holder).mTvGoodsFakePrice.setText("\u00A5" + costPrice);
                } else {
                    ((ShopCarGoodsHolder) holder).mTvGoodsFakePrice.setVisibility(View.GONE);
                }
                ((ShopCarGoodsHolder) holder).mTvGoodsFakePrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // This check runs after the cost-price block and overrides it: an empty discount
                // hides the struck-through price even when costPrice was set.
                if (discounts != null && !"".equals(discounts)) {
                    ((ShopCarGoodsHolder) holder).mTvGoodsFakePrice.setVisibility(View.VISIBLE);
                    ((ShopCarGoodsHolder) holder).mTvGoodsCheapPrice.setVisibility(View.VISIBLE);
                    ((ShopCarGoodsHolder) holder).mTvGoodsCheapPrice.setText(discounts);
                } else {
                    ((ShopCarGoodsHolder) holder).mTvGoodsFakePrice.setVisibility(View.GONE);
                    ((ShopCarGoodsHolder) holder).mTvGoodsCheapPrice.setVisibility(View.GONE);

                }

            }

            //以下代码设置 满减
            String remark = shoppingcartListBean.getRemark();

            // The remark line is shown only when the remark is non-empty; otherwise it is removed
            // from the layout with GONE.
            if (remark != null && !"".equals(remark)) {
                ((ShopCarGoodsHolder) holder).mTvFullReduceText.setVisibility(View.VISIBLE);
                ((ShopCarGoodsHolder) holder).mTvFullReduceText.setText(remark);
            } else {
                ((ShopCarGoodsHolder) holder).mTvFullReduceText.setVisibility(View.GONE);
            }

            //以下代码根据 ItemType 处理不同商品条目的显示
            ((ShopCarGoodsHolder) holder).mIvAddShopCar.setVisibility(View.VISIBLE);
            ((ShopCarGoodsHolder) holder).mIvReduceShopCar.setVisibility(View.VISIBLE);
            ((ShopCarGoodsHolder) holder).mTvQixiChangeBuy.setVisibility(View.GONE);
            ((ShopCarGoodsHolder) holder).mTvExplainText.setVisibility(View.GONE);
            ((ShopCarGoodsHolder) holder).mMoneyViewGoodsRealPrice.setVisibility(salePrice != null ? View.VISIBLE : View.INVISIBLE);
            ((ShopCarGoodsHolder) holder).mRlSubTotal.setVisibility(View.VISIBLE);
            ((ShopCarGoodsHolder) holder).mRlPriceAndReduceAdd.setVisibility(View.VISIBLE);
            ((ShopCarGoodsHolder) holder).mTvSmallAllPrice.setVisibility(View.VISIBLE);
            ((ShopCarGoodsHolder) holder).mTvGoodsSmallAllPrice.setVisibility(itemSumPrice != null ? View.VISIBLE : View.INVISIBLE);
            // The resets just above give every row the default layout, so each branch only changes
            // what differs. Type "4" hides add and reduce but keeps their space. Type "5" removes
            // the price, the subtotal and the price-and-quantity row. Type "6" does more below.
            // Type "1" and any other value keep the defaults.
            if ("4".equals(itemType)) {
                ((ShopCarGoodsHolder) holder).mIvAddShopCar.setVisibility(View.INVISIBLE);
                ((ShopCarGoodsHolder) holder).mIvReduceShopCar.setVisibility(View.INVISIBLE);

            } else if ("5".equals(itemType)) {
                ((ShopCarGoodsHolder) holder).mMoneyViewGoodsRealPrice.setVisibility(View.GONE);
                ((ShopCarGoodsHolder) holder).mRlSubTotal.setVisibility(View.GONE);
                ((ShopCarGoodsHolder) holder).mRlPriceAndReduceAdd.setVisibility(View.GONE);

            } else if ("6".equals(itemType)) {
                ((ShopCarGoodsHolder) holder).mIvAddShopCar.setVisibility(View.INVISIBLE);
                ((ShopCarGoodsHolder) holder).mIvReduceShopCar.setVisibility(View.INVISIBLE);

                // The activity name and description views are only filled for type "6"; other
                // types hide them.
                String activityName = shoppingcartListBean.getActivityName();

                // For example, a type "6" row with an empty activity name but a non-empty describe
                // shows only the explanation text.
                if (activityName != null && !"".equals(activityName)) {
                    ((ShopCarGoodsHolder) holder).mTvQixiChangeBuy.setVisibility(View.VISIBLE);
                    ((ShopCarGoodsHolder) holder).mTvQixiChangeBuy.setText(activityName);
                } else {
                    ((ShopCarGoodsHolder) holder).mTvQixiChangeBuy.setVisibility(View.GONE);
                }
                // describe fills the explanation view in the same way activityName fills the
                // activity view: shown when non-empty, GONE otherwise.
                String describe = shoppingcartListBean.getDescribe();

                if (describe != null && !"".equals(describe)) {
                    ((ShopCarGoodsHolder) holder).mTvExplainText.setVisibility(View.VISIBLE);
                    ((ShopCarGoodsHolder) holder).mTvExplainText.setText(describe);
                } else {
                    ((ShopCarGoodsHolder) holder).mTvExplainText.setVisibility(View.GONE);
                }

                // salePrice and itemSumPrice are parsed again here when present, so type "6"
                // rows need numeric values.
                if (salePrice != null && DecimalUtil.islt(new BigDecimal(salePrice), new BigDecimal("0"))) {
                    // When DecimalUtil.islt holds for the sale price against zero, the unit price
                    // view is removed, after the defaults above made it visible.
                    Log.i(TAG, position + " 小于等于0");
                    ((ShopCarGoodsHolder) holder).mMoneyViewGoodsRealPrice.setVisibility(View.GONE);

                }

                // The same test on itemSumPrice removes both the subtotal label and its amount, so
                // neither is left on screen alone.
                if (itemSumPrice != null && DecimalUtil.islt(new BigDecimal(itemSumPrice), new BigDecimal("0"))) {
                    Log.i(TAG, position + " 小计小于等于0");
                    ((ShopCarGoodsHolder) holder).mTvSmallAllPrice.setVisibility(View.GONE);
                    ((ShopCarGoodsHolder) holder).mTvGoodsSmallAllPrice.setVisibility(View.GONE);

                }

            } else if ("1".equals(itemType)) {
                ((ShopCarGoodsHolder) holder).mIvAddShopCar.setVisibility(View.VISIBLE);
                ((ShopCarGoodsHolder) holder).mIvReduceShopCar.setVisibility(View.VISIBLE);
                ((ShopCarGoodsHolder) holder).mTvQixiChangeBuy.setVisibility(View.GONE);
                ((ShopCarGoodsHolder) holder).mTvExplainText.setVisibility(View.GONE);
                ((ShopCarGoodsHolder) holder).mMoneyViewGoodsRealPrice.setVisibility(salePrice != null ? View.VISIBLE : View.INVISIBLE);
                ((ShopCarGoodsHolder) holder).mRlSubTotal.setVisibility(View.VISIBLE);
                ((ShopCarGoodsHolder) holder).mRlPriceAndReduceAdd.setVisibility(View.VISIBLE);
                ((ShopCarGoodsHolder) holder).mTvSmallAllPrice.setVisibility(View.VISIBLE);
                ((ShopCarGoodsHolder) holder).mTvGoodsSmallAllPrice.setVisibility(itemSumPrice != null ? View.VISIBLE : View.INVISIBLE);
            }

            //根据不同的商品条目操作来 区分 左滑删除 或 不能左滑删除。
            if ("5".equals(itemType)) {
                ((ShopCarGoodsHolder) holder).mSwipeLayout.setSwipeEnabled(false);
            } else {
                ((ShopCarGoodsHolder) holder).mSwipeLayout.setSwipeEnabled(true);
            }

        }

    }

    @Override
    public int getItemCount() {
        // For example, a list of 3 beans gives 3 rows, while a null or empty list gives 1 row for
        // the placeholder.
        if (list != null && list.size() != 0) {

            return list == null ? 0 : list.size();
        } else return 1;
    }

    /**
     * Wraps the placeholder layout; it has no fields because onBindViewHolder never fills it.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View view) {
            super(view);
        }
    }

    /**
     * Looks up every view once when the layout is inflated, so binding a recycled row needs no
     * further lookups.
     */
    class ShopCarGoodsHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLlGoods;
        private RelativeLayout mRlIsSelectGoods;
        private ImageView mIvGoodsImg;
        private TextView mTvShopGoodsImgShadow;
        private TextView mTvGoodsName;
        private TextView mTvWeightUnit;
        private TextView mTvIsSelectGoods;
        private MoneyView mMoneyViewGoodsRealPrice;
        private ImageView mIvAddShopCar;
        private TextView mTvGoodsNumber;
        private ImageView mIvReduceShopCar;
        private MoneyView mTvGoodsSmallAllPrice;
        private TextView mTvSmallAllPrice;

        private SwipeLayout mSwipeLayout;
        private LinearLayout mLlDelete;

        private TextView mTvGoodsFakePrice;
        private TextView mTvGoodsCheapPrice;
        private TextView mTvFullReduceText;

        private RelativeLayout mRlSubTotal;
        private RelativeLayout mRlPriceAndReduceAdd;

        private TextView mTvQixiChangeBuy;
        private TextView mTvExplainText;


        /**
         * All ids must exist in item_shop_car_goods, because onBindViewHolder uses these fields
         * without null checks.
         */
        public ShopCarGoodsHolder(View itemView) {

            super(itemView);
            mLlGoods = ((LinearLayout) itemView.findViewById(R.id.ll_shop_car_goods));
            mRlIsSelectGoods = ((RelativeLayout) itemView.findViewById(R.id.rl_select_goods));
            mTvIsSelectGoods = ((TextView) itemView.findViewById(R.id.tv_select_goods));
            mIvGoodsImg = ((ImageView) itemView.findViewById(R.id.iv_goods_img));
            mTvShopGoodsImgShadow = ((TextView) itemView.findViewById(R.id.tv_shop_goods_img_shadow));
            mTvGoodsName = ((TextView) itemView.findViewById(R.id.tv_goods_name));
            mTvWeightUnit = ((TextView) itemView.findViewById(R.id.tv_weight_unit));
            mMoneyViewGoodsRealPrice = ((MoneyView) itemView.findViewById(R.id.money_view_goods_real_price));
            mIvAddShopCar = ((ImageView) itemView.findViewById(R.id.iv_add_shop_car));
            mTvGoodsNumber = ((TextView) itemView.findViewById(R.id.tv_goods_number));
            mIvReduceShopCar = ((ImageView) itemView.findViewById(R.id.iv_reduce_shop_car));
            mTvSmallAllPrice = ((TextView) itemView.findViewById(R.id.tv_small_all_price));
            mTvGoodsSmallAllPrice = ((MoneyView) itemView.findViewById(R.id.money_view_goods_small_all_price));
            mSwipeLayout = ((SwipeLayout) itemView.findViewById(R.id.swipe_layou_move_view));
            // The show mode is set here, once per holder, because it does not depend on any row
            // data.
            mSwipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            mLlDelete = ((LinearLayout) itemView.findViewById(R.id.ll_delete));

            // The struck-through cost price, the discount text and the remark line are looked up
            // here and shown or hidden per row during binding.
            mTvGoodsFakePrice = ((TextView) itemView.findViewById(R.id.tv_goods_fake_price));
            mTvGoodsCheapPrice = ((TextView) itemView.findViewById(R.id.tv_goods_cheap_price));
            mTvFullReduceText = ((TextView) itemView.findViewById(R.id.tv_full_reduce_text));

            mRlSubTotal = ((RelativeLayout) itemView.findViewById(R.id.rl_sub_total));
            mRlPriceAndReduceAdd = ((RelativeLayout) itemView.findViewById(R.id.rl_price_and_reduce_add));

            // The activity-name and explanation views are only filled for type "6" rows and are
            // reset to GONE for all other rows.
            mTvQixiChangeBuy = ((TextView) itemView.findViewById(R.id.tv_qixi_change_buy));
            mTvExplainText = ((TextView) itemView.findViewById(R.id.tv_explain_text));
        }


    }

}
