/*
 * Binds rental listings from the rent-and-sell home response into grid-style RecyclerView rows.
 * When the list is null or empty it shows one placeholder row. getItemCount and getItemViewType
 * agree on that empty case, so the placeholder uses an EmptyHolder and binding skips it. Each real
 * row shows a title, price, unit, a combined hall and area line and an image. A tap passes the
 * position to the listener set through setOnItemClickIntoDetailListener.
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
import com.valdetix.nsy.model.RentAndSellHouseHomeDataResponse;

import java.util.List;

/**
 * 推荐租房适配器
 */
public class RecommendRentHouseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Backing rows, held by reference. When this is null or empty the adapter shows its single
     * placeholder row.
     */
    private List<RentAndSellHouseHomeDataResponse.ResultBean.DataBean.RentalListBean> list;
    /**
     * Optional. While it is null, taps on rows are ignored.
     */
    private OnItemClickListener mOnItemClickIntoDetailListener;

    private static final int NORMAL_TYPE = 2;
    private static final int EMPTY_TYPE = 1;

    public RecommendRentHouseAdapter(Context context, List<RentAndSellHouseHomeDataResponse.ResultBean.DataBean.RentalListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the reference without notifying the RecyclerView, so the caller must trigger a
     * refresh.
     */
    public void setList(List<RentAndSellHouseHomeDataResponse.ResultBean.DataBean.RentalListBean> list) {
        this.list = list;
    }

    public void setOnItemClickIntoDetailListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickIntoDetailListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same test as getItemCount, so the lone placeholder position gets EMPTY_TYPE.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_rent_house_is_nothing, parent, false);
            holder = new EmptyHolder(view);
            return holder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_rent_house_gridview, parent, false);
        holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only real rows bind. All four text views are overwritten on every bind, so recycled rows
        // do not keep old text.
        if (holder instanceof ViewHolder) {
            RentAndSellHouseHomeDataResponse.ResultBean.DataBean.RentalListBean rsb = this.list.get(position);
            String mediaUrl = rsb.getMediaUrl();//图片
            ((ViewHolder) holder).mTvHouseName.setText(rsb.getTitle());
            ((ViewHolder) holder).mTvHousePrice.setText(rsb.getPrice());
            ((ViewHolder) holder).mTvHousePriceUnit.setText(rsb.getUnit());
            ((ViewHolder) holder).mTvHouseUtilAndArea.setText(rsb.getHall() + "|" + rsb.getArea());
            // Glide loads the image asynchronously. dontAnimate skips the transition animation.
            Glide.with(context).load(mediaUrl).dontAnimate().into(((ViewHolder) holder).mIvItemPic);

            ((ViewHolder) holder).mRlRecommendRentHouse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickIntoDetailListener != null) {
                        mOnItemClickIntoDetailListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    /**
     * Row callback contract. Only onItemClick is invoked here, with the tapped container and its
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);

        void onItemLongClick(View view, int pos);
    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so the placeholder row is shown. Otherwise it returns
        // the list size.
        if (list == null || list.size() == 0) {
            return 1;
        }
        return list == null ? 0 : list.size();
    }

    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Holder for a real rental row, with its views looked up once at creation.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mRlRecommendRentHouse;
        private ImageView mIvItemPic;//图片
        private TextView mTvHouseName;//小区名+户型类型
        private TextView mTvHousePrice;//价钱
        private TextView mTvHousePriceUnit;//单位:元/平/每月
        private TextView mTvHouseUtilAndArea;//1室1厅1卫 | 建面85㎡

        public ViewHolder(View itemView) {
            super(itemView);
            mRlRecommendRentHouse = (LinearLayout) itemView.findViewById(R.id.ll_recommend_rent_house);
            mIvItemPic = (ImageView) itemView.findViewById(R.id.iv_item_pic);
            mTvHouseName = (TextView) itemView.findViewById(R.id.tv_house_name);
            mTvHousePrice = (TextView) itemView.findViewById(R.id.tv_house_price);
            mTvHousePriceUnit = (TextView) itemView.findViewById(R.id.tv_house_price_unit);
            mTvHouseUtilAndArea = (TextView) itemView.findViewById(R.id.tv_house_util_and_area);
        }
    }
}
