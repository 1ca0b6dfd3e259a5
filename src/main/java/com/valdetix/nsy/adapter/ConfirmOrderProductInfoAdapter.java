/*
 * Shows one row per product group of a calculated order. Each row carries the group's goods
 * amount, description, chosen discount and goods count. It also holds a horizontal RecyclerView of
 * the group's products, fed by a nested ComfirmOrderShowGoodsAdapter2. The chosen discount is the
 * first coupon flagged as chosen, and the discount area is visible only when the group has
 * coupons. Tapping the goods strip or the discount area passes the view and row position to one of
 * two host-set listeners. A null or empty list yields a single placeholder row.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ShopCalculateOrderResponse;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderProductInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ShopCalculateOrderResponse.ResultBean.DataBean.ProductListsBean> list;
    private Context context;

    private static final int NORMAL_TYPE = 0x000002;
    private static final int EMPTY_TYPE = 0x000001;

    /**
     * Either listener may be null, in which case taps on its area do nothing.
     */
    private OnItemClickListener mOnItemClickGoodsListListener;
    private OnItemClickListener mOnItemClickChooseCheapWayListener;

    public ConfirmOrderProductInfoAdapter(Context context, List<ShopCalculateOrderResponse.ResultBean.DataBean.ProductListsBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only the reference is replaced; a notify call from the caller makes RecyclerView rebind.
     */
    public void setList(List<ShopCalculateOrderResponse.ResultBean.DataBean.ProductListsBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is EMPTY_TYPE when there are no groups, matching the single row counted
        // by getItemCount.
        if (null == list || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View vHeader = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_order_product_info_is_nothing, parent, false);
            return new EmptyHolder(vHeader);
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_order_productinfo, parent, false);
        return new ConfirmOrderProductInfoHolder(v);
    }

    public void setOnItemClickGoodsListListener(OnItemClickListener listener) {
        this.mOnItemClickGoodsListListener = listener;
    }

    public void setOnItemClickChooseCheapWayListener(OnItemClickListener listener) {
        this.mOnItemClickChooseCheapWayListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Placeholder rows fail this check and stay as inflated.
        if (viewHolder instanceof ConfirmOrderProductInfoHolder) {
            // Amount and description are shown as received, the amount after a "¥" prefix.
            ShopCalculateOrderResponse.ResultBean.DataBean.ProductListsBean productLists = list.get(position);
            //优惠方式
            List<ShopCalculateOrderResponse.ResultBean.DataBean.ProductListsBean.CouponListBean> couponList = productLists.getCouponList();
            //商品详情
            List<ShopCalculateOrderResponse.ResultBean.DataBean.ProductListsBean.ProductListBean> productListBeans = productLists.getProductList();
            // 商品数量
            String goodsTotalQuantity = productLists.getGoodsQuantity();
            //商品总价
            String goodsTotalPrice = productLists.getGoodsAmount();
            productLists.getGenreId();
            String describe = productLists.getDescribe();

            ((ConfirmOrderProductInfoHolder) viewHolder).mTvGoodsChargeUp.setText("¥" + goodsTotalPrice);
            ((ConfirmOrderProductInfoHolder) viewHolder).mTvExplainText.setText(describe);

            //判断是否在优惠方式中选中要使用的优惠方式
            int isChose = 1;
            // Coupons are scanned in order until the first one whose isChose is true, which moves
            // the isChose flag from 1 to 2. For example, coupons [A not chosen, B chosen with id
            // "7", name "X", price "5"] show "X : ¥5". A null list is treated as having zero
            // coupons.
            for (int j = 0; j < (null == couponList ? 0 : couponList.size()); j++) {
                boolean isDefault = couponList.get(j).isChose();
                if (isDefault) {
                    isChose = 2;
                    //优惠方式id
                    String couponId = couponList.get(j).getTargetId();
                    //优惠方式名称
                    String couponName = couponList.get(j).getTargetName();
                    //优惠方式的优惠金额
                    String couponPrice = couponList.get(j).getTargetPrice();
                    // A target id of "-1" shows only the name. Any other id, including null, shows
                    // the name, " : ¥" and the price.
                    if ("-1".equals(couponId)) {
                        //优惠方式id为"-1"时只显示名称
                        ((ConfirmOrderProductInfoHolder) viewHolder).mTvCheapWay.setText(couponName);
                    } else {
                        ((ConfirmOrderProductInfoHolder) viewHolder).mTvCheapWay.setText(couponName + " : " + "¥" + couponPrice);
                    }
                    // Later coupons that are also flagged as chosen are ignored.
                    break;
                }
            }
            // With no chosen coupon, including a null or empty list, the fixed no-discount label
            // is set. When there are no coupons at all, the next check hides the area anyway.
            if (isChose == 1) {
                ((ConfirmOrderProductInfoHolder) viewHolder).mTvCheapWay.setText("不使用优惠");
            }
            // Visibility is set in both branches so a recycled row does not keep the state of the
            // previous group.
            if (null != couponList && couponList.size() > 0) {
                ((ConfirmOrderProductInfoHolder) viewHolder).mRlCheapWay.setVisibility(View.VISIBLE);
            } else {
                ((ConfirmOrderProductInfoHolder) viewHolder).mRlCheapWay.setVisibility(View.GONE);
            }
            // When the product list is null, the count and inner adapter are cleared, so a
            // recycled row does not keep the goods of another group.
            if (null != productListBeans) {
                // 商品总数
                ((ConfirmOrderProductInfoHolder) viewHolder).mTvGoodsShowNumber.setText(goodsTotalQuantity);
                ((ConfirmOrderProductInfoHolder) viewHolder).mRvGoodsShow.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                // Each bind builds a fresh LayoutManager and inner adapter for this row's
                // RecyclerView. The adapter is created with an empty list and then given the
                // group's products. notifyDataSetChanged makes the inner RecyclerView read the new
                // list.
                ComfirmOrderShowGoodsAdapter2 adapter = new ComfirmOrderShowGoodsAdapter2(context, new ArrayList<ShopCalculateOrderResponse.ResultBean.DataBean.ProductListsBean.ProductListBean>());
                ((ConfirmOrderProductInfoHolder) viewHolder).mRvGoodsShow.setAdapter(adapter);
                adapter.setList(productListBeans);
                adapter.notifyDataSetChanged();
            } else {
                ((ConfirmOrderProductInfoHolder) viewHolder).mTvGoodsShowNumber.setText("");
                ((ConfirmOrderProductInfoHolder) viewHolder).mRvGoodsShow.setAdapter(null);
            }

            //商品列表被点击
            ((ConfirmOrderProductInfoHolder) viewHolder).mLlGoodsListAndTotalNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at tap time, and the position is the one captured
                    // when the row was bound.
                    if (mOnItemClickGoodsListListener != null) {
                        mOnItemClickGoodsListListener.onItemClick(v, position);
                    }
                }
            });

            //重新选择优惠方式被点击
            ((ConfirmOrderProductInfoHolder) viewHolder).mRlCheapWay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the discount area reports the same row position, so the host can
                    // reopen the coupon choice for that group.
                    if (mOnItemClickChooseCheapWayListener != null) {
                        mOnItemClickChooseCheapWayListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still counts as one row so the placeholder appears; otherwise the
        // count is the number of groups.
        if (null == list || list.size() == 0) {
            return 1;
        } else {
            return null == list ? 0 : list.size();
        }
    }

    /**
     * Caches the row's views by id, including the nested RecyclerView that each bind fills with a
     * new adapter.
     */
    class ConfirmOrderProductInfoHolder extends RecyclerView.ViewHolder {

        private RelativeLayout mRlCheapWay;
        private TextView mTvCheapWay;
        private RecyclerView mRvGoodsShow;
        private TextView mTvGoodsShowNumber;
        private TextView mTvExplainText;
        private TextView mTvGoodsChargeUp;
        private LinearLayout mLlGoodsListAndTotalNum;

        public ConfirmOrderProductInfoHolder(View itemView) {
            super(itemView);
            mRlCheapWay = itemView.findViewById(R.id.rl_cheap_way);
            mTvCheapWay = itemView.findViewById(R.id.tv_cheap_way);
            mRvGoodsShow = itemView.findViewById(R.id.rv_goods_show);
            mTvGoodsShowNumber = itemView.findViewById(R.id.tv_goods_show_number);
            mTvExplainText = itemView.findViewById(R.id.tv_explain_text);
            mTvGoodsChargeUp = itemView.findViewById(R.id.tv_goods_charge_up);
            mLlGoodsListAndTotalNum = itemView.findViewById(R.id.ll_goods_list_and_total_num);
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
