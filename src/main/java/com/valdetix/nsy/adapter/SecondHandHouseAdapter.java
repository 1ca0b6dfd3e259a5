/*
 * Shows houses for sale in a RecyclerView, and shows one placeholder row instead when the list is
 * null or empty. The null-or-empty test is repeated in getItemCount and getItemViewType, so in
 * that case exactly one EMPTY_TYPE row is created and onBindViewHolder fills only real rows. Each
 * real row shows title, price, unit, hall and area text plus an image loaded with Glide. A tap on
 * a real row is forwarded to the detail listener with the bound position.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.RentAndSellHouseHomeDataResponse;

import java.util.List;

public class SecondHandHouseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference; setList swaps it without notifying the RecyclerView, so refreshing is up
     * to the caller.
     */
    private List<RentAndSellHouseHomeDataResponse.ResultBean.DataBean.SaleListBean> list;

    public SecondHandHouseAdapter(Context context, List<RentAndSellHouseHomeDataResponse.ResultBean.DataBean.SaleListBean> sellList) {
        this.context = context;
        this.list = sellList;
    }

    public void setList(List<RentAndSellHouseHomeDataResponse.ResultBean.DataBean.SaleListBean> list) {
        this.list = list;
    }

    /**
     * Optional; taps are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickIntoDetailListener;

    public void setOnItemClickIntoDetailListener(final OnItemClickListener onItemClickIntoDetailListener) {
        mOnItemClickIntoDetailListener = onItemClickIntoDetailListener;
    }

    private static final int NORMAL_TYPE = 2;
    private static final int EMPTY_TYPE = 1;

    @Override
    public int getItemViewType(int position) {

        // The type depends only on the list: EMPTY_TYPE for the lone placeholder, NORMAL_TYPE for
        // every real row.
        int viewType;
        //设置viewType
        if (list == null || list.size() == 0)
            viewType = EMPTY_TYPE;
        else
            viewType = NORMAL_TYPE;
        return viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        // Both layouts are inflated with attachToRoot false so that RecyclerView attaches them.
        if (viewType == EMPTY_TYPE) {
            //无数据空视图
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_second_hand_house_is_nothing, parent, false);
            holder = new EmptyHolder(view);
        }else {
            //有数据视图
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_second_hand_house_gridview, parent, false);
            holder = new ViewHolder(view);//创建ViewHolder
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // ViewHolder here resolves to the inner class below, not to RecyclerView.ViewHolder, so
        // placeholder rows fail the check and are skipped.
        if (holder instanceof ViewHolder) {
            //设置数据和视图填充
            RentAndSellHouseHomeDataResponse.ResultBean.DataBean.SaleListBean saleListBean = list.get(position);
            // Values are shown as returned; TextView.setText treats a null String as empty text.
            String title = saleListBean.getTitle();//标题
            String price = saleListBean.getPrice();//价格
            String unit = saleListBean.getUnit();//单位
            String hall = saleListBean.getHall();//厅
            // Hall and area are joined with a bar: hall "2" and area "80" give "2|80".
            String area = saleListBean.getArea();//面积
            ((ViewHolder) holder).mTvHouseName.setText(title);
            ((ViewHolder) holder).mTvHousePrice.setText(price);
            ((ViewHolder) holder).mTvHousePriceUnit.setText(unit);
            ((ViewHolder) holder).mTvHouseUtilAndArea.setText(hall+"|"+area);

            // Loaded without a placeholder and without Glide's crossfade animation.
            String mediaUrl = saleListBean.getMediaUrl();
            //加载图片：
            Glide.with(context).load(mediaUrl).dontAnimate().into(((ViewHolder) holder).mIvItemPic);
            //点击item进入详情
            ((ViewHolder) holder).mRlRecommendRentHouse.setOnClickListener(new View.OnClickListener() {
                // Reports the position captured when this row was bound.
                @Override
                public void onClick(View v) {
                    if (mOnItemClickIntoDetailListener != null)
                        mOnItemClickIntoDetailListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so that the placeholder shows; it must match the test
        // in getItemViewType.
        if (list == null || list.size() == 0) {
            //返回类型判断，如果为0 则item数量为1
            return 1;
        }
        return list == null ? 0 : list.size();
    }

    //正常的Holder
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Container of the whole item; it receives the detail tap.
         */
        private LinearLayout mRlRecommendRentHouse;
        private ImageView mIvItemPic;
        private TextView mTvHouseName;
        private TextView mTvHousePrice;
        private TextView mTvHousePriceUnit;
        private TextView mTvHouseUtilAndArea;

        public ViewHolder(final View view) {
            super(view);
            mRlRecommendRentHouse = (LinearLayout) view.findViewById(R.id.ll_recommend_rent_house);
            mIvItemPic = (ImageView) view.findViewById(R.id.iv_item_pic);
            mTvHouseName = (TextView) view.findViewById(R.id.tv_house_name);
            mTvHousePrice = (TextView) view.findViewById(R.id.tv_house_price);
            mTvHousePriceUnit = (TextView) view.findViewById(R.id.tv_house_price_unit);
            mTvHouseUtilAndArea = (TextView) view.findViewById(R.id.tv_house_util_and_area);

        }
    }

    //空的Holder
    class EmptyHolder extends RecyclerView.ViewHolder {

        /**
         * The placeholder holder keeps no views because nothing is bound into it.
         */
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The view passed to onItemClick is the tapped item container.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
