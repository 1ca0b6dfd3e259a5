/*
 * Shows shopping-cart goods in swipeable RecyclerView rows with thumbnail, name, price, quantity,
 * selection mark and stock state, or one empty-state row when the list is null or empty. Each row
 * forwards five gestures (row tap, add one, reduce one, toggle selection and the swipe-revealed
 * delete) to five separately registered listeners, passing the bound position. The adapter itself
 * never changes the list, the quantities or the checked flags; it only redraws them from the beans
 * on the next bind. setList replaces the reference without notifying, so the caller must refresh
 * the adapter after a cart update.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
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
import com.valdetix.nsy.model.ChildrenUpdateCheckedResponse;
import com.valdetix.nsy.utils.DecimalUtil;
import com.github.cchao.MoneyView;

import java.math.BigDecimal;
import java.util.List;

public class ChildrenShopCarGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ChildrenShopCarGoodsListAdapter";

    private Context context;
    /**
     * May be null; null and empty both produce the single empty row.
     */
    private List<ChildrenUpdateCheckedResponse.ResultBean.DataBean.ShoppingcartListBean> list;
    /**
     * Receives taps on the whole row. Each of the five listeners may stay null, and then its
     * gesture does nothing.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnItemClickListener mOnItemClickAddOneListener;//添加商品(在原来的基础上加一个)
    private OnItemClickListener mOnItemClickReduceOneListener;//减少商品(在原来的基础上减一个)
    /**
     * The adapter does not flip isChecked itself, so the selection mark only changes once the
     * caller updates the bean and the row is rebound.
     */
    private OnItemClickListener mOnItemClickChooseGoodsListener;//选择不选择商品
    private OnItemClickListener mOnItemClickDeleteGoodsListener;//删除后购车商品列表数据

    public ChildrenShopCarGoodsListAdapter(Context context, List<ChildrenUpdateCheckedResponse.ResultBean.DataBean.ShoppingcartListBean> list) {
        this.context = context;
        this.list = list;
    }
    /**
     * Does not notify the RecyclerView, so the caller must call a notify method after replacing
     * the cart data.
     */
    public void setList(List<ChildrenUpdateCheckedResponse.ResultBean.DataBean.ShoppingcartListBean> list) {
        this.list = list;
    }

    /**
     * 条目类型：正常条目与空视图
     */
    private static final int NORMAL_TYPE = 2;
    /**
     * Only compared with NORMAL_TYPE, so the two values just need to differ.
     */
    private static final int EMPTY_TYPE = 1;

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so either there is one empty row or every row is a cart item.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        /**
         * 通过判断 viewType 是哪种类型，返回创建不同的​ViewHolder
         */
        if (viewType == EMPTY_TYPE) {
            // EMPTY_TYPE gets the empty-cart layout; every other type gets a full goods row.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_children_shop_car_goods_is_nothing, parent, false);
            return new EmptyHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_children_shop_car_goods, parent, false);
        return new ShopCarGoodsHolder(view);
    }
    public void setOnItemClickListener(ChildrenShopCarGoodsListAdapter.OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
    //添加商品(在原来的基础上加一个)
    public void setOnItemClickAddOneListener(ChildrenShopCarGoodsListAdapter.OnItemClickListener onItemClickAddOneListener){
        this.mOnItemClickAddOneListener = onItemClickAddOneListener;
    }
    //减少商品(在原来的基础上减一个)
    public void setOnItemClickReduceOneListener(ChildrenShopCarGoodsListAdapter.OnItemClickListener onItemClickReduceOneListener){
        this.mOnItemClickReduceOneListener = onItemClickReduceOneListener;
    }
    //选择不选择商品
    public void setOnItemClickChooseGoodsListener(ChildrenShopCarGoodsListAdapter.OnItemClickListener onItemClickReduceOneListener){
        this.mOnItemClickChooseGoodsListener = onItemClickReduceOneListener;
    }
    //删除后购车商品列表数据
    public void setOnItemClickDeleteGoodsListener(ChildrenShopCarGoodsListAdapter.OnItemClickListener onItemClickReduceOneListener){
        this.mOnItemClickDeleteGoodsListener = onItemClickReduceOneListener;
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The empty holder binds nothing, and this check keeps list.get from running when the list
        // is null or empty.
        if (holder instanceof ShopCarGoodsHolder) {
            ChildrenUpdateCheckedResponse.ResultBean.DataBean.ShoppingcartListBean shoppingcartListBean = list.get(position);

            /*****商品缩略图*****/
            String thumbnailUrl = shoppingcartListBean.getThumbnailUrl();
            /*****商品名称*****/
            String productName = shoppingcartListBean.getProductName();
            /****商品售价******/
            String salePrice = shoppingcartListBean.getSalePrice();
            /*****商品数量*****/
            String quantity = shoppingcartListBean.getQuantity();
            /*****是否选中*****/
            boolean checked = shoppingcartListBean.isChecked();
            /*****是否有货——判断商品是否下架******/
            boolean valid = shoppingcartListBean.isValid();
            // Each branch sets all three views, so a recycled row never carries over the previous
            // item's stock state. A disabled view does not fire clicks from touch, so the add-one
            // listener is not reached for these items. The reduce and delete controls stay active.
            if (!valid) {//没货
                ((ShopCarGoodsHolder) holder).mRlIsSelectGoods.setVisibility(View.INVISIBLE);
                // The add button's image comes from a local mipmap through Glide: the greyed icon
                // here and the normal icon in the other branch.
                Glide.with(context).load(R.mipmap.add_into_shop_car_dont_click_icon).into(((ShopCarGoodsHolder) holder).mIvAddShopCar);
                ((ShopCarGoodsHolder) holder).mIvAddShopCar.setEnabled(false);
                ((ShopCarGoodsHolder) holder).mTvShopGoodsImgShadow.setVisibility(View.VISIBLE);
            } else {//有货
                ((ShopCarGoodsHolder) holder).mRlIsSelectGoods.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.add_into_shop_car_icon).into(((ShopCarGoodsHolder) holder).mIvAddShopCar);
                ((ShopCarGoodsHolder) holder).mIvAddShopCar.setEnabled(true);
                ((ShopCarGoodsHolder) holder).mTvShopGoodsImgShadow.setVisibility(View.INVISIBLE);
            }
            // When the thumbnail URL is null the old image is cleared, so a recycled row does not
            // keep showing the previous item's picture.
            if (thumbnailUrl != null) {
                // dontAnimate skips the fade, so a recycled row switches straight to the new
                // thumbnail.
                Glide.with(context).load(thumbnailUrl).dontAnimate().into(((ShopCarGoodsHolder) holder).mIvGoodsImg);
            } else {
                Glide.clear(((ShopCarGoodsHolder) holder).mIvGoodsImg);
            }
            // Null fields clear the previous text, for the same recycling reason.
            if (productName != null) {
                ((ShopCarGoodsHolder) holder).mTvGoodsName.setText(productName);
            } else {
                ((ShopCarGoodsHolder) holder).mTvGoodsName.setText("");
            }
            // The price must be numeric text, because new BigDecimal throws on anything else. When
            // the price is null, INVISIBLE hides the price but keeps its space, so the row layout
            // does not shift.
            if (salePrice != null) {
                // The DecimalUtil result is turned into text with String.valueOf before it is
                // handed to the MoneyView.
                String formart = String.valueOf(DecimalUtil.formart(new BigDecimal(salePrice)));
                ((ShopCarGoodsHolder) holder).mMoneyViewGoodsRealPrice.setMoneyText(formart);
                ((ShopCarGoodsHolder) holder).mMoneyViewGoodsRealPrice.setVisibility(View.VISIBLE);
            } else {
                ((ShopCarGoodsHolder) holder).mMoneyViewGoodsRealPrice.setVisibility(View.INVISIBLE);
            }
            // The quantity is shown as the raw string from the bean, with no parsing or
            // formatting.
            if (quantity != null) {
                ((ShopCarGoodsHolder) holder).mTvGoodsNumber.setText(quantity);
            } else {
                ((ShopCarGoodsHolder) holder).mTvGoodsNumber.setText("");
            }
            // The selected state drives the view's state-based drawable, so the mark follows
            // isChecked on every bind.
            if (checked) {//选中
                ((ShopCarGoodsHolder) holder).mTvIsSelectGoods.setSelected(true);
            } else {
                ((ShopCarGoodsHolder) holder).mTvIsSelectGoods.setSelected(false);
            }

            //跳转
            ((ShopCarGoodsHolder) holder).mLlGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured when the row is bound, and this tap opens the item
                    // through the caller.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            //在原来的基础上加一个
            ((ShopCarGoodsHolder) holder).mIvAddShopCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reachable while the add button is enabled, which means only for valid
                    // items.
                    if (mOnItemClickAddOneListener != null) {
                        mOnItemClickAddOneListener.onItemClick(v, position);
                    }
                }
            });
            //减少商品(在原来的基础上减一个)
            ((ShopCarGoodsHolder) holder).mIvReduceShopCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Works for both valid and invalid items, since this button is never disabled.
                    if (mOnItemClickReduceOneListener != null) {
                        mOnItemClickReduceOneListener.onItemClick(v, position);
                    }
                }
            });
            //选择商品
            ((ShopCarGoodsHolder) holder).mRlIsSelectGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection area is INVISIBLE for invalid items, so those rows cannot be
                    // toggled.
                    if (mOnItemClickChooseGoodsListener != null) {
                        mOnItemClickChooseGoodsListener.onItemClick(v, position);
                    }
                }
            });
            //点击删除来删除商品
            ((ShopCarGoodsHolder) holder).mLlDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This area sits inside the SwipeLayout, so it is normally reached after the
                    // row has been swiped open.
                    if (mOnItemClickDeleteGoodsListener != null) {
                        mOnItemClickDeleteGoodsListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        /**
         * ​当ListView为空时，将返回1（1项为空视图），相反则正常返回 ListView的Size
         */
        if (list == null || list.size() == 0) {
            // The empty cart counts as one row so the empty layout shows. For example, null gives
            // 1, and two goods give 2.
            return 1;
        }
        // The list is non-null here, so this always returns its size.
        return list == null ? 0 : list.size();
    }

    /**
     * 这是GridView的ItemView，用于展示正常的条目
     */
    class ShopCarGoodsHolder extends RecyclerView.ViewHolder{
        /**
         * Row-tap target; its click opens the item through mOnItemClickListener.
         */
        private LinearLayout mLlGoods;//所有东西的layout
        /**
         * Tappable area for toggling selection, hidden for invalid items.
         */
        private RelativeLayout mRlIsSelectGoods;
        /**
         * Its selected state mirrors the bean's checked flag.
         */
        private TextView mTvIsSelectGoods;

        //加入商品先后order移出购车
        private SwipeLayout mSwipeLayout;

        private ImageView mIvGoodsImg;//菜品图标
        private TextView mTvShopGoodsImgShadow;//菜品没货view
        private TextView mTvGoodsName;//菜品名字；
        private MoneyView mMoneyViewGoodsRealPrice;//费用
        private ImageView mIvAddShopCar;//添加菜品
        private TextView mTvGoodsNumber;//数量
        private ImageView mIvReduceShopCar;//减少菜品
        //加入商品先后order移出购车
        private LinearLayout mLlDelete;

        public ShopCarGoodsHolder(View itemView) {
            super(itemView);
            //所有东西的layout
            mLlGoods = (LinearLayout) itemView.findViewById(R.id.ll_shop_car_goods);
            mRlIsSelectGoods = (RelativeLayout) itemView.findViewById(R.id.rl_select_goods);
            mTvIsSelectGoods = (TextView) itemView.findViewById(R.id.tv_select_goods);
            //菜品图标
            mIvGoodsImg = (ImageView) itemView.findViewById(R.id.iv_goods_img);
           //菜品没货view
            mTvShopGoodsImgShadow = (TextView) itemView.findViewById(R.id.tv_shop_goods_img_shadow);
            //菜品名字
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            //费用
            mMoneyViewGoodsRealPrice = (MoneyView) itemView.findViewById(R.id.money_view_goods_real_price);
            //添加菜品
            mIvAddShopCar = (ImageView) itemView.findViewById(R.id.iv_add_shop_car);
            //数量
            mTvGoodsNumber = (TextView) itemView.findViewById(R.id.tv_goods_number);
          //减少菜品
            mIvReduceShopCar = (ImageView) itemView.findViewById(R.id.iv_reduce_shop_car);

            //加入商品先后order移出购车,SwipeLayout控制
            mSwipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe_layou_move_view);
            // PullOut makes the delete panel slide in next to the row surface as it moves, instead
            // of lying underneath it.
            mSwipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            // Panel revealed by the swipe; a tap on it goes to the delete listener.
            mLlDelete = (LinearLayout) itemView.findViewById(R.id.ll_delete);


        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder{
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Only onItemClick is called by this adapter; onItemLongClick is never invoked from here.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
}
