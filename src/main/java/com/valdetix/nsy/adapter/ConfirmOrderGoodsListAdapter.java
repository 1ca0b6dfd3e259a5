/*
 * Lists order goods as RecyclerView rows. Each row shows an image, name, spec text, unit price and
 * quantity, plus a line total computed from the quantity and unit price strings as BigDecimal
 * values. getItemCount and getItemViewType both test the same list field, so a null or empty list
 * gives one placeholder row. The rows set no click listeners.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ConfirmOrderGoodsListResponse;
import com.valdetix.nsy.utils.DecimalUtil;

import java.math.BigDecimal;
import java.util.List;

public class ConfirmOrderGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ConfirmOrderGoodsListResponse.ResultBean.DataBean> list;
    private Context context;

    private static final int NORMAL_TYPE = 0x000002;
    private static final int EMPTY_TYPE = 0x000001;

    public ConfirmOrderGoodsListAdapter(Context context, List<ConfirmOrderGoodsListResponse.ResultBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only the reference is replaced; the caller must invoke a notify method before RecyclerView
     * shows the new rows.
     */
    public void setList(List<ConfirmOrderGoodsListResponse.ResultBean.DataBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position gets EMPTY_TYPE for a null or empty list, which pairs with the count of 1
        // from getItemCount.
        if (null == list || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View vHeader = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_goods_is_nothing, parent, false);
            return new EmptyHolder(vHeader);
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_order_goods_list, parent, false);
        return new SearchGoodsHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Placeholder holders fail this check and are left as inflated.
        if (viewHolder instanceof SearchGoodsHolder) {
            ConfirmOrderGoodsListResponse.ResultBean.DataBean searchGoodsBean = list.get(position);
            //图片
            String goodsImg = searchGoodsBean.getThumbnailUrl();
            //名称
            String goodsName = searchGoodsBean.getProductName();
            //规格
            String goodsWeightUnit = searchGoodsBean.getSkuStr();
            //单价
            String goodsOnePrice = searchGoodsBean.getSellPrice();
            //数量
            String thisGoodsQuantity = searchGoodsBean.getQuantity();
            // Each field is set only when its value is non-null, so a null value leaves the view's
            // previous content unchanged.
            if (null != goodsImg) {
                Glide.with(context).load(goodsImg). // 图片地址
                        dontAnimate(). // 不使用淡入动画
                        placeholder(R.mipmap.icon_menu_is_nothing).// 在图片没有加载完成之前显示
                        into(((SearchGoodsHolder) viewHolder).mIvGoodsImg); // 目标控件，即加载到的控件
            }
            if (null != goodsName) {
                ((SearchGoodsHolder) viewHolder).mTvGoodsName.setText(goodsName);
            }
            if (null != goodsWeightUnit) {
                ((SearchGoodsHolder) viewHolder).mTvWeightUnit.setText(goodsWeightUnit);
            }
            // Price and quantity strings are shown exactly as received, after fixed label
            // prefixes.
            if (null != goodsOnePrice) {
                ((SearchGoodsHolder) viewHolder).mTvOnePrice.setText("单价：¥" + goodsOnePrice);
            }
            if (null != thisGoodsQuantity) {
                ((SearchGoodsHolder) viewHolder).mTvThisGoodsQuantity.setText("数量：" + thisGoodsQuantity);
            }
            //这个商品的总价 = 数量 × 单价
            if (null != goodsOnePrice && null != thisGoodsQuantity) {
                // Both strings must parse as decimals, because new BigDecimal throws
                // NumberFormatException for text such as "" or "1,5". For example, quantity "3"
                // and price "2.50" become BigDecimal 3 and 2.50, which are passed to
                // DecimalUtil.mul with the quantity first. The result's toString is then shown
                // after "¥".
                String numberOne = String.valueOf(goodsOnePrice);
                String numberTwo = String.valueOf(thisGoodsQuantity);
                BigDecimal aNumber = new BigDecimal(numberTwo);
                BigDecimal bNumber = new BigDecimal(numberOne);
                BigDecimal thisGoodsAllPrice = DecimalUtil.mul(aNumber, bNumber);
                String thisGoodsAllPriceStr = thisGoodsAllPrice.toString();
                if (null != thisGoodsAllPriceStr) {
                    ((SearchGoodsHolder) viewHolder).mTvThisGoodsAllPrice.setText("¥" + thisGoodsAllPriceStr);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still counts as one row for the placeholder; otherwise the count is
        // the list size.
        if (null == list || list.size() == 0) {
            return 1;
        } else {
            return null == list ? 0 : list.size();
        }
    }

    /**
     * Caches the row views by id; the row layout must define every id used here.
     */
    class SearchGoodsHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLlGoods;
        private ImageView mIvGoodsImg;
        private TextView mTvGoodsName;
        private TextView mTvThisGoodsAllPrice;
        private TextView mTvWeightUnit;
        private TextView mTvOnePrice;
        private TextView mTvThisGoodsQuantity;

        public SearchGoodsHolder(View itemView) {
            super(itemView);
            mLlGoods = itemView.findViewById(R.id.ll_goods);
            mIvGoodsImg = itemView.findViewById(R.id.iv_goods_img);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mTvThisGoodsAllPrice = itemView.findViewById(R.id.tv_this_goods_all_price);
            mTvWeightUnit = itemView.findViewById(R.id.tv_weight_unit);
            mTvOnePrice = itemView.findViewById(R.id.tv_one_price);
            mTvThisGoodsQuantity = itemView.findViewById(R.id.tv_this_goods_quantity);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the tapped view and the row position.
         */
        void onItemClick(View view, int pos);

        void onItemLongClick(View view, int pos);
    }
}
