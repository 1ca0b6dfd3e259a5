/*
 * Supplies the cells of a grid of points coupons through the BaseAdapter contract. getCount and
 * getItem read straight from the list, and getView builds or reuses a cell and fills its four
 * texts from one coupon bean. Each cell's exchange area passes clicks to the optional listener
 * with that cell's position.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.PointsCouponListResponse;

import java.util.List;

public class PointCouponListGridViewAdapter extends BaseAdapter {

    private Context context;
    /**
     * Must be non-null by the time the grid asks for its count, because getCount reads its size
     * directly.
     */
    private List<PointsCouponListResponse.ResultBean.PointsCouponListBean> list;

    public PointCouponListGridViewAdapter(Context context, List<PointsCouponListResponse.ResultBean.PointsCouponListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the reference only; the caller must call notifyDataSetChanged for the grid to redraw.
     */
    public void setList(List<PointsCouponListResponse.ResultBean.PointsCouponListBean> list) {
        this.list = list;
    }

    private PointCouponListGridViewAdapter.OnItemClickListener mOnItemClickListener;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to an element only while the list
        // order is unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // On first use, a cell inflates the layout and caches its child views in a ViewHolder
        // stored as the view's tag. Recycled cells fetch that holder back from the tag, which
        // avoids repeated findViewById calls.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_points_coupon_gridview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PointsCouponListResponse.ResultBean.PointsCouponListBean data = list.get(position);
        String name = data.getName();
        String tagName = data.getTagName();
        String needPoint = data.getNeedPoint();
        String couponPrice = data.getCouponPrice();

        holder.mTvPointsCouponPrice.setText(couponPrice);
        holder.mTvPointCouponName.setText(name);
        holder.mTvPointCouponUseRanger.setText(tagName);
        // Appends the fixed label meaning exchange with points, so a needPoint of "500" shows as
        // "500积分兑换".
        holder.mTvNeedHowMuchPoints.setText(needPoint + "积分兑换");
        // Set on every getView call, so a reused cell reports the position it now shows rather
        // than the one it was first built for.
        holder.mLlPointsExchangeCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });

        return convertView;
    }


    /**
     * Caches the five child views of one cell, looked up once per inflated view.
     */
    class ViewHolder {
        private LinearLayout mLlPointsExchangeCoupon;
        private TextView mTvPointsCouponPrice;
        private TextView mTvPointCouponName;
        private TextView mTvPointCouponUseRanger;
        private TextView mTvNeedHowMuchPoints;

        public ViewHolder(View convertView) {
            mLlPointsExchangeCoupon = (LinearLayout) convertView.findViewById(R.id.ll_points_exchange_coupon);
            mTvPointsCouponPrice = (TextView) convertView.findViewById(R.id.tv_points_coupon_price);
            mTvPointCouponName = (TextView) convertView.findViewById(R.id.tv_points_coupon_name);
            mTvPointCouponUseRanger = (TextView) convertView.findViewById(R.id.tv_points_coupon_use_ranger);
            mTvNeedHowMuchPoints = (TextView) convertView.findViewById(R.id.tv_need_how_much_points);
        }
    }

    public interface OnItemClickListener {
        void onItemLongClick(View v, int position);

        void onItemClick(View v, int position);
    }
}
