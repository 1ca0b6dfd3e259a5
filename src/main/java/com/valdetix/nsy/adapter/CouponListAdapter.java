/*
 * Fills a RecyclerView with coupon rows in three layouts: one placeholder row when the list is
 * null or empty, a clear-car card for coupons whose type is "-1", and a regular coupon card for
 * all others. getItemCount reports one row for an empty list, getItemViewType maps it to
 * EMPTY_TYPE, onCreateViewHolder inflates the matching layout and onBindViewHolder fills it by
 * holder class. Two separately set listeners get taps, one from the go-to-shop button on unused
 * coupons and one from a clear-car card, each with the position captured at bind time.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.CouponListResponse;
import com.valdetix.nsy.utils.DecimalUtil;

import java.math.BigDecimal;
import java.util.List;

public class CouponListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "CouponListAdapter";

    private Context context;
    /**
     * Backing data, possibly null; getItemViewType, getItemCount and onBindViewHolder all read it,
     * and setList swaps it.
     */
    private List<CouponListResponse.ResultBean.CouponBean> list;

    /**
     * View-type codes; onCreateViewHolder compares against these, so they only need to differ from
     * one another.
     */
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    private static final int CLEAR_CAR_TYPE = 3;

    public CouponListAdapter(Context context, List<CouponListResponse.ResultBean.CouponBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only replaces the reference; nothing here triggers a redraw, so the caller has to call a
     * notify method on the adapter for the new data to show.
     */
    public void setList(List<CouponListResponse.ResultBean.CouponBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getItemCount, which reports one row for an empty or null list: that row
        // at position 0 gets EMPTY_TYPE here instead of reaching list.get, which would throw on an
        // empty list.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            // Comparing from the literal side means a coupon with a null type gets NORMAL_TYPE
            // instead of a NullPointerException.
            if ("-1".equals(list.get(position).getType())) {
                return CLEAR_CAR_TYPE;
            } else {
                return NORMAL_TYPE;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each layout is inflated against the parent with attachToRoot false, because RecyclerView
        // attaches the item view itself.
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_is_nothing, parent, false);
            return new EmptyHolder(view);
        } else if (viewType == NORMAL_TYPE){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false);
            return new ViewHolder(view);
        } else if (viewType == CLEAR_CAR_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clear_car_coupon, parent, false);
            return new ClearCarViewHolder(view);
        } else {
            // Unknown view types fall back to the regular coupon card.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false);
            return new ViewHolder(view);
        }

    }

    /**
     * Callback for row taps; this adapter calls only onItemClick, passing the tapped view and the
     * row position.
     */
    public static interface OnItemClickListener{
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    /**
     * Receives taps on the go-to-shop button, which is only shown for status "0"; while null,
     * those taps do nothing.
     */
    private CouponListAdapter.OnItemClickListener mOnItemClickGoToShoppingListener;

    public void setOnItemClickGoToShoppingListener(CouponListAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickGoToShoppingListener = mOnItemClickListener;
    }

    /**
     * Receives taps on a clear-car card; while null, those taps do nothing.
     */
    private CouponListAdapter.OnItemClickListener mOnItemClickJntoClearCarListener;

    public void setOnItemClickIntoClearCarListener(CouponListAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickJntoClearCarListener = mOnItemClickListener;
    }


    /**
     * Chooses work by holder class, so EmptyHolder rows are left as inflated. The position is
     * final because the click listeners capture it; they report the position from this bind, not a
     * later one if items move without a rebind.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,  final int position) {

        if (holder instanceof ViewHolder) {

            CouponListResponse.ResultBean.CouponBean couponBean = list.get(position);

            //优惠券的状态 0(未使用的 未过期);1(已使用过期);2(未使用过期);
            String status = couponBean.getStatus();

            // Status "0" is unused and not yet expired, "1" is used and "2" is unused but expired;
            // any other value shows the greyed backgrounds, no date text and no shop button, so a
            // recycled row keeps nothing from an earlier coupon.
            if ("0".equals(status)) {
                // The price is parsed as a BigDecimal to pick the background tier, so a null price
                // throws NullPointerException and a non-numeric one throws NumberFormatException
                // here.
                String couponPrice = couponBean.getCouponPrice();
                //小于10元
                BigDecimal a1 = new BigDecimal(couponPrice);
                BigDecimal a2 = new BigDecimal("10");
                //小于20元
                BigDecimal a3 = new BigDecimal("20");
                // a1 is checked with DecimalUtil.islt against 10 first and against 20 only if that
                // fails, so exactly one of the three background pairs is set; the last pair is
                // used when both checks fail.
                if (DecimalUtil.islt(a1, a2)) {
                    ((ViewHolder) holder).mRlCouponLeft.setBackground(ContextCompat.getDrawable(context, R.mipmap.unuseda1));
                    ((ViewHolder) holder).mRlCouponRight.setBackground(ContextCompat.getDrawable(context, R.mipmap.unuseda2));
                } else if (DecimalUtil.islt(a1, a3)) {
                    ((ViewHolder) holder).mRlCouponLeft.setBackground(ContextCompat.getDrawable(context, R.mipmap.unusedb1));
                    ((ViewHolder) holder).mRlCouponRight.setBackground(ContextCompat.getDrawable(context, R.mipmap.unusedb2));
                } else {
                    ((ViewHolder) holder).mRlCouponLeft.setBackground(ContextCompat.getDrawable(context, R.mipmap.unusedc1));
                    ((ViewHolder) holder).mRlCouponRight.setBackground(ContextCompat.getDrawable(context, R.mipmap.unusedc2));
                }
                //未过期的显示过期时间
                String endDate = couponBean.getEndDate();
                ((ViewHolder) holder).mTvUseTimeLimit.setText(endDate + "日过期");
                ((ViewHolder) holder).mTvGotoShop.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mTvGotoShop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at tap time, so a listener set after binding still gets the click.
                        if (mOnItemClickGoToShoppingListener != null) {
                            mOnItemClickGoToShoppingListener.onItemClick(v, position);
                        }
                    }
                });
            } else if ("1".equals(status)) {
                ((ViewHolder) holder).mRlCouponLeft.setBackground(ContextCompat.getDrawable(context, R.mipmap.unusedd1));
                ((ViewHolder) holder).mRlCouponRight.setBackground(ContextCompat.getDrawable(context, R.mipmap.unusedd2));
                //已使用的显示使用时间
                String usedDate = couponBean.getUsedDate();
                ((ViewHolder) holder).mTvUseTimeLimit.setText(usedDate + "已使用");
                ((ViewHolder) holder).mTvGotoShop.setVisibility(View.GONE);
            } else if ("2".equals(status)) {
                ((ViewHolder) holder).mRlCouponLeft.setBackground(ContextCompat.getDrawable(context, R.mipmap.unusedd1));
                ((ViewHolder) holder).mRlCouponRight.setBackground(ContextCompat.getDrawable(context, R.mipmap.unusedd2));
                //已过期的显示过期时间
                String endDate = couponBean.getEndDate();
                ((ViewHolder) holder).mTvUseTimeLimit.setText(endDate + "已过期");
                ((ViewHolder) holder).mTvGotoShop.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).mRlCouponLeft.setBackground(ContextCompat.getDrawable(context, R.mipmap.unusedd1));
                ((ViewHolder) holder).mRlCouponRight.setBackground(ContextCompat.getDrawable(context, R.mipmap.unusedd2));
                ((ViewHolder) holder).mTvUseTimeLimit.setText("");
                ((ViewHolder) holder).mTvGotoShop.setVisibility(View.GONE);
            }
            //优惠券的金额
            String couponPrice = couponBean.getCouponPrice();
            //优惠券的满减金额
            String limitPrice = couponBean.getLimitPrice();
            //优惠券的名称
            String couponName = couponBean.getCouponName();

            ((ViewHolder) holder).mTvCouponPrice.setText(couponPrice);
            ((ViewHolder) holder).mTvCouponUseLimitPrice.setText("满" + limitPrice +"元可用");
            ((ViewHolder) holder).mTvCouponName.setText(couponName);





        } else if (holder instanceof ClearCarViewHolder) {
            // Clear-car cards show only name, end date and image; status and prices are not read
            // for them.
            CouponListResponse.ResultBean.CouponBean couponBean = list.get(position);

            //优惠券的名称
            String couponName = couponBean.getCouponName();
            //优惠券的使用时间限制
            String endDate = couponBean.getEndDate();
            //背景图片
            String backgroundImage = couponBean.getBackgroundImage();

            //加载图片
            DrawableRequestBuilder<String> thumbnailRequest = Glide.with(context).load(backgroundImage).placeholder(R.mipmap.my_coupon_image_car_ash);
            // Glide loads the image in the background and shows the placeholder until it arrives;
            // Glide.with(context) ties the request to that context's lifecycle.
            thumbnailRequest.into(((ClearCarViewHolder) holder).mIvClearCarTicketBackground);
            //名称
            ((ClearCarViewHolder) holder).mTvClearCarCouponName.setText(couponName);
            //使用时间限制
            ((ClearCarViewHolder) holder).mTvUseTimeLimit.setText(endDate);
            //点击事件
            ((ClearCarViewHolder) holder).mRlClearCarCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Null-checked at tap time like the go-to-shop listener.
                    if (mOnItemClickJntoClearCarListener != null) {
                        mOnItemClickJntoClearCarListener.onItemClick(v, position);
                    }
                }
            });



        }

    }

    @Override
    public int getItemCount() {
        // An empty or null list yields one row, the placeholder; for example three coupons give 3
        // and none give 1.
        if (list != null && list.size() != 0) {
            return list == null ? 0 : list.size();
        } else {
            return 1;
        }

    }



    /*ItemViewType_正常类型ViewHolder*/
    class ViewHolder extends RecyclerView.ViewHolder {
        //左边背景
        private RelativeLayout mRlCouponLeft;
        //右边背景
        private RelativeLayout mRlCouponRight;
        //优惠券金额
        private TextView mTvCouponPrice;
        //优惠券使用满减金额
        private TextView mTvCouponUseLimitPrice;
        //优惠券名称
        private TextView mTvCouponName;
        //优惠券使用时间限制
        private TextView mTvUseTimeLimit;
        //去购物
        private TextView mTvGotoShop;
        /**
         * Looks up each child view once, so binding reuses the references instead of searching the
         * view tree again.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            mRlCouponLeft = itemView.findViewById(R.id.rl_coupon_left);
            mRlCouponRight = itemView.findViewById(R.id.rl_coupon_right);
            mTvCouponPrice = itemView.findViewById(R.id.tv_coupon_price);
            mTvCouponUseLimitPrice = itemView.findViewById(R.id.tv_coupon_use_limit_price);
            mTvCouponName = itemView.findViewById(R.id.tv_coupon_name);
            mTvUseTimeLimit = itemView.findViewById(R.id.tv_use_time_limit);
            mTvGotoShop = itemView.findViewById(R.id.tv_go_to_shop);
        }
    }

    /*ItemViewType_正常类型清车券ViewHolder*/
    class ClearCarViewHolder extends RecyclerView.ViewHolder {
        //清车券背景色图片
        private RelativeLayout mRlClearCarCoupon;
        /**
         * Target of the Glide load in onBindViewHolder.
         */
        private ImageView mIvClearCarTicketBackground;
        //优惠券名称
        private TextView mTvClearCarCouponName;
        //使用时间限制
        private TextView mTvUseTimeLimit;
        //去购物
        private TextView mTvGoToShop;
        /**
         * Looked up in item_clear_car_coupon, which uses the same tv_coupon_name and
         * tv_use_time_limit ids as the regular card layout.
         */
        public ClearCarViewHolder(View itemView) {
            super(itemView);
            mRlClearCarCoupon = itemView.findViewById(R.id.rl_coupon);
            mIvClearCarTicketBackground = itemView.findViewById(R.id.iv_clear_car_ticket_background);
            mTvClearCarCouponName = itemView.findViewById(R.id.tv_coupon_name);
            mTvUseTimeLimit = itemView.findViewById(R.id.tv_use_time_limit);
            mTvGoToShop = itemView.findViewById(R.id.tv_go_to_shop);
        }
    }


    /*ItemViewType_空类型ViewHolder*/
    class EmptyHolder extends RecyclerView.ViewHolder {

        /**
         * The placeholder layout has nothing to fill, so no child views are looked up.
         */
        public EmptyHolder(View itemView) {
            super(itemView);
        }

    }


}
