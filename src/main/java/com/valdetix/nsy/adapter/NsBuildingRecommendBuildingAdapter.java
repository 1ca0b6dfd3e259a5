/*
 * Shows recommended buildings as cards in a RecyclerView, each with a thumbnail, a name and a
 * remark. When there is no data, it shows a single placeholder row. getItemCount and
 * getItemViewType decide between the placeholder and data rows from the list alone, and
 * onCreateViewHolder inflates the matching layout. Clicking a card reports its position to the
 * listener registered through setOnItemClickIntoDetailListener.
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
import com.valdetix.nsy.model.NsBuildingHomeDataResponse;

import java.util.List;

public class NsBuildingRecommendBuildingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Returned by getItemViewType whenever the list is null or empty; onCreateViewHolder then
     * inflates the placeholder layout.
     */
    private static final int EMPTY_TYPE = 1;  //当偶然没有数据的时候拿来占位的
    private static final int NORMAL_TYPE = 2;  //  普通布局
    private Context context;
    /**
     * May be null; setList replaces it, and the count, type and bind methods all read it.
     */
    private List<NsBuildingHomeDataResponse.ResultBean.NsBuildingHomeDataBean.RecommendedHouseBean> list;


    public NsBuildingRecommendBuildingAdapter(Context context, List<NsBuildingHomeDataResponse.ResultBean.NsBuildingHomeDataBean.RecommendedHouseBean> list) {
        this.context = context;
        this.list = list;

    }

    /**
     * Only swaps the reference and does not notify, so the caller must call a notify method
     * afterwards for RecyclerView to re-query the count and types.
     */
    public void setList(List<NsBuildingHomeDataResponse.ResultBean.NsBuildingHomeDataBean.RecommendedHouseBean> list) {
        this.list = list;
    }

    /**
     * The type ignores position, so all rows share one type: NORMAL_TYPE with data, EMPTY_TYPE
     * without it.
     */
    @Override
    public int getItemViewType(int position) {
        //没数据展示返回1
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        }
        //有数据展示返回2
        return NORMAL_TYPE;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //没数据展示返回1
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ns_building_recommend_building_is_nothing, parent, false);
            EmptyHolder emptyHolder = new EmptyHolder(view);
            return emptyHolder;
        }

        //有数据展示返回2
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ns_building_recommend_building_card_view, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // EmptyHolder rows skip this block because the placeholder layout has nothing to fill.
        if (holder instanceof ViewHolder) {
            //根据position 的值去获取每个item的值
            NsBuildingHomeDataResponse.ResultBean.NsBuildingHomeDataBean.RecommendedHouseBean recommendedHouseBean = list.get(position);
            String thumbnailUrl = recommendedHouseBean.getThumbnailUrl();
            // The placeholder_image resource shows until the thumbnail loads, and dontAnimate
            // turns off the fade-in.
            Glide.with(context).load(thumbnailUrl).dontAnimate().placeholder(R.mipmap.placeholder_image).into(((ViewHolder) holder).mImageView);

            String housesName = recommendedHouseBean.getHousesName();
            ((ViewHolder) holder).mTvBuildingName.setText(housesName);


            String remark = recommendedHouseBean.getRemark();
            ((ViewHolder) holder).mTvBuildingIntroduce.setText(remark);


            //楼盘推荐点击到详情界面
            ((ViewHolder) holder).mLlRecommendBuilding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks do nothing until setOnItemClickIntoDetailListener has been called.
                    if (mOnItemClickIntoDetailListener != null) {
                        mOnItemClickIntoDetailListener.onItemClick(view, position);
                    }
                }
            });
        }
    }

    //第三步:定义接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    //第四步:定义一个全局的接口变量
    private OnItemClickListener mOnItemClickIntoDetailListener;

    //第五步:把内部类的用户传递进来的点击事件监听器存放到全局的接口变量中
    public void setOnItemClickIntoDetailListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickIntoDetailListener = onItemClickListener;
    }


    //告诉RecyclerView 需要展示的条目数
    @Override
    public int getItemCount() {
        // For example, a null or empty list gives 1, the placeholder row, while a list of 5 gives
        // 5 cards.
        if (list == null || list.size() == 0) {
            return 1;
        } else {
            return list == null ? 0 : list.size();
        }

    }


    ///1.定义一个ViewHolder,内部有什么东东就初始化什么东东
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mImageView;
        private final TextView mTvBuildingName;
        private final TextView mTvBuildingIntroduce;
        private final LinearLayout mLlRecommendBuilding;

        //2.把所有的私有化变量进行初始化并绑定
        public ViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in item_ns_building_recommend_building_card_view, and each cast
            // must match the view type declared there.
            mLlRecommendBuilding = (LinearLayout) itemView.findViewById(R.id.ll_recommend_building);
            mImageView = (ImageView) itemView.findViewById(R.id.imageView);
            mTvBuildingName = (TextView) itemView.findViewById(R.id.tv_building_name);
            mTvBuildingIntroduce = (TextView) itemView.findViewById(R.id.tv_building_introduce);

        }
    }

    ///1.定义一个EmptyHolder,内部有什么东东就初始化什么东东
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }


}
