/*
 * Binds shopping-cart goods entries into RecyclerView rows, and shows a single placeholder row
 * when the list is null or empty. getItemCount and getItemViewType use the same null-or-empty
 * check, so every row is either the placeholder or a goods row, never a mix. onBindViewHolder
 * fills a goods row from its CartListBean: image, name, spec text, remark, price, quantity,
 * checked state and the add/reduce buttons. It also wires each tappable view to one of seven
 * optional listeners, each set through its own setter and each given the tapped view and the
 * adapter position. setList only swaps the list reference, so the caller must notify the adapter
 * afterwards for rows to refresh.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.valdetix.nsy.model.UpdateCheckedAndGetTotalAndDifferenceResponse2;
import com.valdetix.nsy.utils.DecimalUtil;

import java.math.BigDecimal;
import java.util.List;

public class ShopCarGoodsListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ShopCarGoodsListAdapter";
    /**
     * View types: EMPTY_TYPE is the placeholder row and NORMAL_TYPE is a goods row; the two values
     * only need to differ from each other.
     */
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    private Context context;
    /**
     * Backing list read by getItemCount, getItemViewType and onBindViewHolder. The constructor and
     * setList store the caller's reference directly, so the caller's later changes to this list
     * appear at the next bind.
     */
    private List<UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean.ActivityListBean.CartListBean> list;

    public ShopCarGoodsListAdapter2(Context context, List<UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean.ActivityListBean.CartListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list reference without telling RecyclerView; call notifyDataSetChanged or a
     * finer notify method afterwards, or the row count and bound rows keep reflecting the old
     * data.
     */
    public void setList(List<UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean.ActivityListBean.CartListBean> list){
        this.list = list;
    }

    /**
     * Every position gets the same type, decided by whether the list is empty. A null list is
     * treated as empty, matching getItemCount.
     */
    @Override
    public int getItemViewType(int position) {
        //做判断是不是有数据
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type other than EMPTY_TYPE gets the goods layout and holder, and the instanceof
        // check in onBindViewHolder is what keeps the placeholder row from being filled.
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_car_goods_is_nothing2, parent, false);
            return new EmptyHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_car_goods2, parent, false);
            return new ShopCarGoodsHolder(view);
        }

    }

    //选择商品的单击事件
    private OnItemClickListener mOnItemClickChooseGoodsListener;
    /**
     * Each listener setter stores one callback, and passing null turns that tap off, because every
     * click handler below checks for null before calling it.
     */
    public void setOnItemClickChooseGoodsListener(OnItemClickListener onItemClickListener){
        mOnItemClickChooseGoodsListener = onItemClickListener;
    }

    //进入商详的单击事件
    private OnItemClickListener mOnItemClickIntoDetailListener;

    public void setOnItemClickIntoDetailListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickIntoDetailListener = onItemClickListener;
    }

    //添加单个商品的单击事件
    private OnItemClickListener mOnItemClickAddOneListener;

    public void setOnItemClickAddOneListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickAddOneListener = onItemClickListener;
    }

    //减少单个商品的单击事件
    private OnItemClickListener mOnItemClickReduceOneListener;

    public void setOnItemClickReduceOneListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickReduceOneListener = onItemClickListener;
    }

    //商品数量的单击事件
    private OnItemClickListener mOnItemClickGoodsNumberListener;

    public void setOnItemClickGoodsNumberListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickGoodsNumberListener = onItemClickListener;
    }

    //删除单个商品的单击事件
    private OnItemClickListener mOnItemClickDeleteGoodsListener;

    public void setOnItemClickDeleteGoodsListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickDeleteGoodsListener = onItemClickListener;
    }

    //商品分类的单击事件
    private OnItemClickListener mOnItemClickGoodsClassesListener;
    public void setOnItemClickGoodsClassesListener(OnItemClickListener onItemClickListener){
        mOnItemClickGoodsClassesListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ShopCarGoodsHolder) {
            // This adapter has no header row, so adapter position n reads list element n directly;
            // subtracting 0 changes nothing.
            final UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean.ActivityListBean.CartListBean data = list.get(position-0);
            String thumbnailUrl = data.getThumbnailUrl();
            String productName = data.getProductName();
            String shopCarColorKey = data.getShopCarColorKey();
            String salePrice = data.getSalePrice();
            String quantity = data.getQuantity();
            boolean aChecked = data.isChecked();
            boolean normal = data.isNormal();
            boolean hasSKU = data.isHasSKU();
            // Items with SKUs get an arrow drawable on the spec text, and a tap on that text goes
            // to the goods-classes listener; items without SKUs clear the drawable and make the
            // text unclickable. setBounds is needed first because setCompoundDrawables draws each
            // drawable with the bounds it already has.
            if (hasSKU) {
                Drawable drawableCar = context.getResources()
                        .getDrawable(R.drawable.car_icon_number_arrow);
                drawableCar.setBounds(0, 0, drawableCar
                        .getMinimumWidth(), drawableCar.getMinimumHeight());
                ((ShopCarGoodsHolder) holder).mTvWeightUnit.setCompoundDrawables(null,
                        null, drawableCar, null);
                ((ShopCarGoodsHolder) holder).mTvWeightUnit.setClickable(true);
                //设置商品分类的点击事件
                ((ShopCarGoodsHolder)holder).mTvWeightUnit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickGoodsClassesListener != null) {
                            mOnItemClickGoodsClassesListener.onItemClick(view, position);
                        }
                    }
                });

            }else {
                ((ShopCarGoodsHolder)holder).mTvWeightUnit.setCompoundDrawables(null,
                        null, null, null);
                ((ShopCarGoodsHolder)holder).mTvWeightUnit.setClickable(false);
            }
            // When the URL is null, no load is started and a recycled ImageView is cleared of the
            // previous item's image.
            if (thumbnailUrl != null) {
                //设置图片
                Glide.with(context)
                        .load(thumbnailUrl)
                        .dontAnimate()
                        .into((((ShopCarGoodsHolder) holder).mIvGoodsImg));
            } else {
                Glide.clear(((ShopCarGoodsHolder) holder).mIvGoodsImg);
            }
            // A null name clears the recycled row's previous name.
            if (productName != null) {
                //设置商品名称
                ((ShopCarGoodsHolder) holder).mTvGoodsName.setText(productName.trim());
            } else {
                ((ShopCarGoodsHolder) holder).mTvGoodsName.setText("");
            }
            // Visibility of the spec text is decided here, after the SKU branch, so an SKU item
            // with a null or empty color key still ends up with the spec text hidden.
            if (shopCarColorKey != null && !"".equals(shopCarColorKey)) {
                //设置商品克重
                ((ShopCarGoodsHolder) holder).mTvWeightUnit.setVisibility(View.VISIBLE);
                ((ShopCarGoodsHolder) holder).mTvWeightUnit.setText(shopCarColorKey.trim());
            }else {
                ((ShopCarGoodsHolder) holder).mTvWeightUnit.setVisibility(View.GONE);
            }

            //商品面议备注信息
            String remark = data.getRemark();
            // Both null and empty remarks hide the remark line, so a recycled row never shows the
            // previous item's remark.
            if (remark != null && !"".equals(remark)) {
                //设置商品备注
                ((ShopCarGoodsHolder) holder).mTvGoodsRemark.setVisibility(View.VISIBLE);
                ((ShopCarGoodsHolder)holder).mTvGoodsRemark.setText(remark.trim());
            } else {
                ((ShopCarGoodsHolder)holder).mTvGoodsRemark.setVisibility(View.GONE);
            }

            // The price string is parsed with new BigDecimal, which throws NumberFormatException
            // for text that is not a decimal number, such as "abc". The negative check is made on
            // the value returned by DecimalUtil.formart rather than the raw string. A negative
            // result hides the price; otherwise the label reads ¥ followed by String.valueOf of
            // that value.
            if (salePrice != null) {
                //格式化价格
                BigDecimal bSalePrice = new BigDecimal(salePrice);
                BigDecimal fSalePrice = DecimalUtil.formart(bSalePrice);
                //转换为字符串
                String sSalePrice = String.valueOf(fSalePrice);
                //判断商品价格是否小于零
                boolean lt = DecimalUtil.islt(fSalePrice, new BigDecimal("0"));//小于
                if (lt) {
                    ((ShopCarGoodsHolder) holder).mTvGoodsRealPrice.setVisibility(View.GONE);
                } else {
                    //设置商品实际价格
                    ((ShopCarGoodsHolder) holder).mTvGoodsRealPrice.setVisibility(View.VISIBLE);
                    ((ShopCarGoodsHolder) holder).mTvGoodsRealPrice.setText("" + "¥" + sSalePrice);
                }
            }else {
                ((ShopCarGoodsHolder) holder).mTvGoodsRealPrice.setVisibility(View.GONE);
            }
            //设置商品数量
            ((ShopCarGoodsHolder) holder).mTvGoodsNumber.setText(quantity.trim());
            // Both branches set the selected state explicitly, so a recycled row never keeps the
            // checked look of the item it showed before.
            if (aChecked) {  //选中状态
                ((ShopCarGoodsHolder) holder).mTvIsSelectGoods.setSelected(true);
            } else {
                ((ShopCarGoodsHolder) holder).mTvIsSelectGoods.setSelected(false);
            }

            // Items that are not normal hide the add and reduce buttons with INVISIBLE rather than
            // GONE, so the buttons keep their space and the quantity layout does not shift between
            // rows.
            if (normal){   //上架
                ((ShopCarGoodsHolder) holder).mIvAddShopCar.setVisibility(View.VISIBLE);
                ((ShopCarGoodsHolder) holder).mIvReduceShopCar.setVisibility(View.VISIBLE);
            }else {
                ((ShopCarGoodsHolder) holder).mIvAddShopCar.setVisibility(View.INVISIBLE);
                ((ShopCarGoodsHolder) holder).mIvReduceShopCar.setVisibility(View.INVISIBLE);
            }


            //设置选择商品的点击事件
            ((ShopCarGoodsHolder) holder).mRlIsSelectGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each click handler passes the position captured at this bind, which in this
                    // adapter is also the index into list.
                    if (mOnItemClickChooseGoodsListener != null) {
                        mOnItemClickChooseGoodsListener.onItemClick(view, position);
                    }
                }
            });

            //设置图片进入商详的点击事件
            ((ShopCarGoodsHolder) holder).mIvGoodsImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickIntoDetailListener != null) {
                        mOnItemClickIntoDetailListener.onItemClick(view, position);
                    }
                }
            });

            //设置添加一个商品的点击事件
            ((ShopCarGoodsHolder) holder).mIvAddShopCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickAddOneListener != null) {
                        mOnItemClickAddOneListener.onItemClick(view, position);
                    }
                }
            });

            //设置减少一个商品的单击事件
            ((ShopCarGoodsHolder) holder).mIvReduceShopCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickReduceOneListener != null) {
                        mOnItemClickReduceOneListener.onItemClick(view, position);
                    }
                }
            });

            //设置商品数量输入框的点击事件
            ((ShopCarGoodsHolder) holder).mTvGoodsNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickGoodsNumberListener != null) {
                        mOnItemClickGoodsNumberListener.onItemClick(view, position);
                    }
                }
            });

            //设置删除商品的点击事件
            ((ShopCarGoodsHolder) holder).mLlDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickDeleteGoodsListener != null) {
                        mOnItemClickDeleteGoodsListener.onItemClick(view, position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 1 so the placeholder row appears; otherwise there is one row
        // per cart item, for example 5 rows for 5 items.
        if (list == null || list.size() == 0) {
            return 1;
        } else {
            return list == null ? 0 : list.size();
        }
    }

    /**
     * Holds the goods row's child views, looked up once when the holder is created, so that
     * binding never searches the view tree again.
     */
    class ShopCarGoodsHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLlGoods;
        private RelativeLayout mRlIsSelectGoods;
        private TextView mTvIsSelectGoods;
        private ImageView mIvGoodsImg;
        private TextView mTvGoodsName;
        private TextView mTvWeightUnit;
        private TextView mTvGoodsRemark;
        private TextView mTvGoodsRealPrice;
        private ImageView mIvAddShopCar;
        private TextView mTvGoodsNumber;
        private ImageView mIvReduceShopCar;
        private SwipeLayout mSwipeLayout;
        private LinearLayout mLlDelete;

        /**
         * Each findViewById cast relies on item_shop_car_goods2 having these ids with these view
         * types; a missing swipe layout id would make setShowMode throw NullPointerException while
         * the holder is being created.
         */
        public ShopCarGoodsHolder(View itemView) {
            super(itemView);
            mLlGoods = (LinearLayout)itemView.findViewById(R.id.ll_shop_car_goods);
            mRlIsSelectGoods = (RelativeLayout)itemView.findViewById(R.id.rl_select_goods);
            mTvIsSelectGoods = (TextView)itemView.findViewById(R.id.tv_select_goods);
            mIvGoodsImg = (ImageView)itemView.findViewById(R.id.iv_goods_img);
            mTvGoodsName = (TextView)itemView.findViewById(R.id.tv_goods_name);
            mTvWeightUnit = (TextView)itemView.findViewById(R.id.tv_weight_unit);
            mTvGoodsRemark = (TextView)itemView.findViewById(R.id.tv_goods_remark);
            mTvGoodsRealPrice = (TextView)itemView.findViewById(R.id.tv_goods_real_price);
            mIvAddShopCar = (ImageView)itemView.findViewById(R.id.iv_add_shop_car);
            mTvGoodsNumber = (TextView)itemView.findViewById(R.id.tv_goods_number);
            mIvReduceShopCar = (ImageView) itemView.findViewById(R.id.iv_reduce_shop_car);
            mSwipeLayout = (SwipeLayout)itemView.findViewById(R.id.swipe_layou_move_view);
            // In PullOut mode the SwipeLayout slides its bottom view in together with the surface
            // as the row is swiped, instead of leaving it still underneath.
            mSwipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            mLlDelete = (LinearLayout) itemView.findViewById(R.id.ll_delete);
        }
    }

    /**
     * Placeholder holder that keeps no view references; onBindViewHolder does nothing for it.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callback for row taps, with the tapped view and adapter position. This adapter calls only
     * onItemClick, but implementers must still provide onItemLongClick.
     */
    public interface OnItemClickListener {
        void onItemClick(View view,int pos);
        void onItemLongClick(View view,int pos);
    }

}
