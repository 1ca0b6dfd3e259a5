/*
 * Shows a list of house rows in a RecyclerView, or a single placeholder row when the list is null
 * or empty. getItemCount, getItemViewType and onCreateViewHolder all test the same emptiness
 * condition, so they agree on one EMPTY_TYPE row or one NORMAL_TYPE row per list entry.
 * onBindViewHolder fills only real rows. It copies text fields, loads the thumbnail with Glide and
 * sets a sale-status badge. Taps on a row's layout are passed to the listener set with
 * setOnItemClickIntoDetailListener, together with the row's position.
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
import com.valdetix.nsy.model.QualityNiceHouseHomeDataResponse;

import java.util.List;

/**
 * @desc: 缺省业主明细adapter
 */
public class NiceHouseResouseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used as the Glide request context when thumbnails load.
     */
    private Context context;
    /**
     * Backing rows; null and empty are both treated as no data and produce the placeholder row.
     */
    private List<QualityNiceHouseHomeDataResponse.ResultBean.DataBean.HostHouseBean.HostHouseDataListBean> list;
    /**
     * Optional; when it is null, row taps do nothing.
     */
    private OnItemClickListener mOnItemClickIntoDetailListener;

    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    /**
     * Only swaps the reference; the RecyclerView is not told, so the caller must trigger a refresh
     * before the new rows appear.
     */
    public void setList(List<QualityNiceHouseHomeDataResponse.ResultBean.DataBean.HostHouseBean.HostHouseDataListBean> list) {
        this.list = list;
    }

    public NiceHouseResouseAdapter(Context context, List<QualityNiceHouseHomeDataResponse.ResultBean.DataBean.HostHouseBean.HostHouseDataListBean> list) {
        this.context = context;
        this.list = list;

    }

    /**
     * item点击回调
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    /**
     * item中各种View点击
     */
    public void setOnItemClickIntoDetailListener(OnItemClickListener onItemClickListener) {
        mOnItemClickIntoDetailListener = onItemClickListener;
    }

    /**
     * The type depends only on whether the list has entries, never on position: every row is
     * NORMAL_TYPE, or the single placeholder is EMPTY_TYPE.
     */
    @Override
    public int getItemViewType(int position) {
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The placeholder layout gets a holder with no bound views, so onBindViewHolder skips it.
        if (viewType == EMPTY_TYPE) {
            //当数据为空的时候返回这个布局
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nice_house_resouse_is_nothing, parent, false);
            return new EmptyHolder(view);
        }
        //数据不为空，显示对应数据
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nice_house_resouse, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            // Name, price, unit price and label are trimmed, so each must be non-null for the row
            // to bind.
            QualityNiceHouseHomeDataResponse.ResultBean.DataBean.HostHouseBean.HostHouseDataListBean bean = list.get(position);
            ((ViewHolder) holder).mTvHouseName.setText(bean.getTargetName().trim());
            ((ViewHolder) holder).mTvHousePrice.setText(bean.getPrice().trim());
            ((ViewHolder) holder).mTvHousePriceUnit.setText(bean.getUnitprice().trim());
            ((ViewHolder) holder).mTvHouseUtilAndArea.setText(bean.getLabel().trim());
            Glide.with(context)
                    .load(bean.getThumbnailUrl())
                    .dontAnimate()
                    .into(((ViewHolder) holder).mIvItemPic);
            // A null or empty status hides both the badge text and its background image, so a
            // recycled row does not show a stale badge.
            if (bean.getSelling() != null && !"".equals(bean.getSelling())) {
                ((ViewHolder) holder).mTvStatus.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mIvHouseStatusBg.setVisibility(View.VISIBLE);
                // "在售" selects the green tag and "拟售" the blue one; any other non-empty value
                // shows its text but sets no background here.
                if ("在售".equals(bean.getSelling())) {
                    ((ViewHolder) holder).mIvHouseStatusBg.setBackgroundResource(R.mipmap.good_room_home_tag_green);
                } else if ("拟售".equals(bean.getSelling())) {
                    ((ViewHolder) holder).mIvHouseStatusBg.setBackgroundResource(R.mipmap.good_room_home_tag_blue);
                }
                ((ViewHolder) holder).mTvStatus.setText(bean.getSelling().trim());
            } else {
                ((ViewHolder) holder).mTvStatus.setVisibility(View.GONE);
                ((ViewHolder) holder).mIvHouseStatusBg.setVisibility(View.GONE);
            }
            ((ViewHolder) holder).mRlRecommendRentHouse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemClickIntoDetailListener != null){
                        // Passes the position captured when this row was bound, which is the index
                        // into the list.
                        mOnItemClickIntoDetailListener.onItemClick(v, position);
                    }
                }
            });
        }
    }
    /**
     * Gives 1 for the placeholder when there is no data, otherwise one row per list entry.
     */
    @Override
    public int getItemCount() {
        if (list == null || list.size() == 0) {
            //在没有数据的时候进行占位布局显示
            return 1;
        } else {
            //有数据时正常显示
            return list == null ? 0 : list.size();
        }
    }

     /**
      * Looks up the row's views once so that binding does not search the layout again.
      */
     class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mRlRecommendRentHouse;
        private ImageView mIvHouseStatusBg;
        private TextView mTvStatus;
        private ImageView mIvItemPic;
        private TextView mTvHouseName;
        private TextView mTvHousePrice;
        private TextView mTvHousePriceUnit;
        private TextView mTvHouseUtilAndArea;

        public ViewHolder(View itemView) {
            super(itemView);
            mRlRecommendRentHouse = itemView.findViewById(R.id.ll_recommend_rent_house);
            mIvHouseStatusBg = itemView.findViewById(R.id.iv_backgroud_img);
            mTvStatus = itemView.findViewById(R.id.tv_status);
            mIvItemPic = itemView.findViewById(R.id.iv_item_pic);
            mTvHouseName = itemView.findViewById(R.id.tv_house_name);
            mTvHousePrice = itemView.findViewById(R.id.tv_house_price);
            mTvHousePriceUnit = itemView.findViewById(R.id.tv_house_price_unit);
            mTvHouseUtilAndArea = itemView.findViewById(R.id.tv_house_util_and_area);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

}
