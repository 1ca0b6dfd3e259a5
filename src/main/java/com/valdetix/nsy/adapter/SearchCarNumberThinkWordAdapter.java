/*
 * Feeds a RecyclerView with suggested vehicle entries for a search, each showing a car picture,
 * plate number, park time and park name. The list reference drives both getItemCount and
 * getItemViewType. When the list is null or empty the adapter reports a single EMPTY_TYPE row,
 * which onCreateViewHolder inflates as the nothing-found layout. Otherwise it reports one
 * NORMAL_TYPE row per entry. onBindViewHolder fills each row from its bean and forwards taps to
 * one of two caller-supplied listeners: one for entries and one for the empty row.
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
import com.valdetix.nsy.model.PayCarMoneySearchCarListResponse;

import java.util.List;

/**
 * 联想车牌号adapter
 *
 */
public class SearchCarNumberThinkWordAdapter extends RecyclerView.Adapter {
    /**
     * View type codes. getItemViewType returns EMPTY_TYPE for every position when there is nothing
     * to show, and onCreateViewHolder picks the layout from that code.
     */
    private final static int NORMAL_TYPE = 2;
    private final static int EMPTY_TYPE = 1;
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Receives taps on the nothing-found row rather than on a vehicle entry, and shares the
     * OnItemClickListener type with mOnItemClickListener.
     */
    private OnItemClickListener mOnItemNothingClickListener;
    List<PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean> mList;

    public SearchCarNumberThinkWordAdapter(Context context, List<PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean> list) {
        this.context = context;
        this.mList = list;
    }

    /**
     * Only swaps the reference; rows already on screen keep their old content until the caller
     * notifies the adapter of the change.
     */
    public void setList(List<PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean> list) {
        mList = list;
    }


    @Override
    public int getItemViewType(int position) {
        // Null and empty are treated alike, so with no data the one row that getItemCount reports
        // is drawn with the empty layout.
        if (mList == null || mList.size() == 0) {
            return EMPTY_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (EMPTY_TYPE == viewType) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_car_number_think_word_is_nothing, viewGroup, false);
            EmptyHolder holder = new EmptyHolder(inflate);
            return holder;
        }
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_car_number_think_word2, viewGroup, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    /**
     * set自定义接口
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemNothingClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemNothingClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The holder's class, chosen by onCreateViewHolder from the view type, decides which
        // branch runs; at most one branch matches.
        if (holder instanceof SearchCarNumberThinkWordAdapter.ViewHolder) {
            // Reached only when the list has entries, so position lies within 0..size-1 because
            // getItemCount reported size.
            PayCarMoneySearchCarListResponse.ResultBean.PayCarMoneySearchCarBean bean = mList.get(position);

            String carImgUrl = bean.getVehiclePicUrl();
            // The placeholder stays while the picture loads, and dontAnimate skips the fade so a
            // recycled row switches images at once.
            Glide.with(context).load(carImgUrl).dontAnimate()
                    .placeholder(R.mipmap.icon_menu_is_nothing)
                    .into(((ViewHolder) holder).mIvCarImg);

            String vehicle_no = bean.getPlateNo();
            ((ViewHolder) holder).mTvSearchCarNumber.setText(vehicle_no);

            String parkTime = bean.getParkTime();
            ((ViewHolder) holder).mTvIntoTime.setText(parkTime);

            String naviPoiAddress = bean.getParkName();
            ((ViewHolder) holder).mTvStopCarPlaceAddress.setText(naviPoiAddress);

            //条目被点击
            ((ViewHolder) holder).mLlClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // position is the value captured at bind time, which the caller uses to
                        // look up the tapped entry in its own list.
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }

        if (holder instanceof SearchCarNumberThinkWordAdapter.EmptyHolder) {
            //搜索结果为空时的条目点击
            ((SearchCarNumberThinkWordAdapter.EmptyHolder) holder).mLlSearchPoiAddressIsNothing
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnItemNothingClickListener != null) {
                                // With a single empty row, position here is 0.
                                mOnItemNothingClickListener.onItemClick(v, position);
                            }
                        }
                    });
        }

    }


    @Override
    public int getItemCount() {
        // For example, a null or size-0 list gives 1, and a list of 3 gives 3.
        if (mList == null || mList.size() == 0) {
            //列表为空时，显示一条空布局
            return 1;
        } else if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }

    /**
     * 联想词汇holder
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIvCarImg;
        private TextView mTvSearchCarNumber;
        private TextView mTvIntoTime;
        private TextView mTvStopCarPlaceAddress;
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

    /**
     * 当搜索结果为空时，头部要显示的布局
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLlSearchPoiAddressIsNothing;

        public EmptyHolder(View itemView) {
            super(itemView);
            mLlSearchPoiAddressIsNothing = itemView.findViewById(R.id.ll_search_poi_address_is_nothing);
        }
    }

    //自定义点击接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
