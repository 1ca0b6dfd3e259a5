/*
 * Lists cars found by a plate search, with a picture, plate number, entry time and parking lot
 * name on each row, or a single placeholder row when the list is null or empty. getItemCount and
 * getItemViewType share that null-or-empty test, so the placeholder position gets EmptyHolder and
 * every other position gets ViewHolder. Each bind loads the car picture with Glide and sets the
 * texts as received. Row clicks go to an optional listener, while the placeholder has no click
 * handling.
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

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.PayCarMoneySearchCarListResponse;

import java.util.List;

public class SearchCarNumberAdapter extends RecyclerView.Adapter {


    private static final int EMPTY_TYPE = 1;

    private static final int NORMAL_TYPE = 2;//正常数据


    /**
     * Package-private and may be null, which counts as empty.
     */
    List<PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean> mList;

    /**
     * Context passed to Glide for each image load.
     */
    private Context context;

    public SearchCarNumberAdapter(Context context,List<PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    /**
     * Only swaps the reference; the caller must notify RecyclerView for new rows to appear.
     */
    public void setList(List<PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean> mList) {this.mList = mList;}

    @Override
    public int getItemViewType(int position) {
        // A null or empty list gets the placeholder type, matching getItemCount.
        if (mList == null || mList.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_car_number_is_nothing, parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_car_number, parent, false);
            return new ViewHolder(view);
        }
    }

    /**------------------------------------itemClick--------------------------------------------*/
    public interface OnItemClickListener {
        void onItemClick(View view, int postion);

        void onItemLongClick(View view, int postion);
    }

    /**
     * Optional; while it is null, row clicks do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            // ViewHolder rows exist only when the list has entries, so position is within bounds.
            PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean response = mList.get(position);

            String carImg = response.getVehiclePicUrl();//车图片
            // The load runs on every bind, so a recycled row's previous picture is replaced; the
            // placeholder drawable shows while the image loads.
            DrawableRequestBuilder<String> thumbnailRequest = Glide.with(context).load(carImg).dontAnimate().placeholder(R.mipmap.icon_menu_is_nothing);
            thumbnailRequest.into(((ViewHolder) holder).mIvCarImg);

            // Texts are set without trimming or null checks; TextView shows null as empty text.
            String searchCarNumber = response.getPlateNo();//车牌号
            ((ViewHolder) holder).mTvSearchCarNumber.setText(searchCarNumber);

            String intoTime = response.getParkTime();//进入时间
            ((ViewHolder) holder).mTvIntoTime.setText(intoTime);

            String stopCarPlaceAddress = response.getParkName();//所在停车场名字
            ((ViewHolder) holder).mTvStopCarPlaceAddress.setText(stopCarPlaceAddress);

            ((ViewHolder) holder).mLlClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {

                        // Reports the position captured when this row was bound.
                        mOnItemClickListener.onItemClick(view, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields the single placeholder row; for example, 4 cars yield 4
        // rows.
        if (mList == null || mList.size() == 0) {
            return 1;
        }
        return mList == null ? 0 : mList.size();
    }

    /**
     * Placeholder holder; onBindViewHolder binds nothing to it, so it keeps its layout as
     * inflated.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLlSearchPoiAddressIsNothing;

        public EmptyHolder(View itemView) {
            super(itemView);
            mLlSearchPoiAddressIsNothing = itemView.findViewById(R.id.ll_search_poi_address_is_nothing);

        }
    }

    /**
     * Caches the views of one car row so binding does not look them up again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIvCarImg;
        private TextView mTvSearchCarNumber;//车牌
        private TextView mTvIntoTime;
        private TextView mTvStopCarPlaceAddress;
        /**
         * Container that receives the row click listener.
         */
        private LinearLayout mLlClick;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvCarImg = itemView.findViewById(R.id.iv_car_img);
            mTvSearchCarNumber = itemView.findViewById(R.id.tv_search_car_number);
            mTvIntoTime = itemView.findViewById(R.id.tv_into_time);
            mTvStopCarPlaceAddress = itemView.findViewById(R.id.tv_stop_car_place_address);
            mLlClick = itemView.findViewById(R.id.ll_click);
        }
    }

}
