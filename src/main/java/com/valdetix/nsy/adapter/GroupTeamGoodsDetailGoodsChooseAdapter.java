/*
 * Shows a row of selectable products in a group offer, each with a thumbnail and a name, and
 * highlights the row at selectedPosition. getItemViewType and getItemCount reduce a null or empty
 * list to one placeholder row, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills real rows and wires the tap. The list, selectedPosition and the listener
 * are shared fields: setList sets the list and the selection, and a tap reports the row, then
 * moves selectedPosition and redraws everything. setList does not redraw, so the caller must
 * notify the adapter.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.GroupGoodsDetailResponse;

import java.util.List;

public class GroupTeamGoodsDetailGoodsChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "GroupTeamGoodsDetailGoodsChooseAdapter";
    /**
     * Highlighted row index, starting at the first row. It is public, is not range-checked, and an
     * index outside the list simply leaves every row gray.
     */
    public int selectedPosition = 0;
    //空列表与正常条目的视图类型
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    private Context context;
    private List<GroupGoodsDetailResponse.ResultBean.DataBean.GroupProductListBean> list;


    public GroupTeamGoodsDetailGoodsChooseAdapter(Context context, List<GroupGoodsDetailResponse.ResultBean.DataBean.GroupProductListBean> list){
        this.context = context;
        this.list = list;
    }


    /**
     * Sets the data and the selection together so a new list is not drawn with a stale highlight;
     * for example setList(products, 1) marks the second row after the next notify.
     */
    public void setList(List<GroupGoodsDetailResponse.ResultBean.DataBean.GroupProductListBean> list,int selectGoodsColorClassPositionFlag){
        this.list = list;
        this.selectedPosition = selectGoodsColorClassPositionFlag;
    }

    public void setOnItemClickSelectedListener(OnItemClickListener listener) {
        this.mOnItemClickSelectedListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The result ignores position, so the adapter is either all placeholder or all product
        // rows.
        if (list == null || list.size() == 0 ) {
            return EMPTY_TYPE;
        }else{
            return NORMAL_TYPE;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_detail_choose_color_class_is_nothing, parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_detail_choose_color_class, parent, false);
            return new ViewHolder(view);
        }
    }


    private OnItemClickListener mOnItemClickSelectedListener;

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, final int position) {
        // The instanceof guard keeps list.get from running for the placeholder row when the list
        // is null or empty.
        if (holder instanceof ViewHolder) {

            GroupGoodsDetailResponse.ResultBean.DataBean.GroupProductListBean data =  list.get(position);
            String productName = data.getProductName();
            String productImg = data.getThumbnailUrl();

            DrawableRequestBuilder<String> requestBuilder = Glide.with(context)
                    .load(productImg)
                    .dontAnimate()
                    .placeholder(R.mipmap.icon_menu_is_nothing);

            ViewHolder viewHolder = (ViewHolder) holder;
            requestBuilder.into(viewHolder.mIvGoodsSmallImg);

            viewHolder.mTvGoodsName.setText(productName);

            //处理选中的
            if(position == this.selectedPosition){
                viewHolder.mLlChoosedBackground.setBackgroundResource(R.drawable.orange_rectangle_radius_selected);
                viewHolder.mTvGoodsName.setTextColor(ContextCompat.getColor(context, R.color.text_classes_link_sort_left));
            }else{
                viewHolder.mLlChoosedBackground.setBackgroundResource(R.drawable.gray_rectangle_radius);
                viewHolder.mTvGoodsName.setTextColor(ContextCompat.getColor(context, R.color.money_amount_black));
            }

            viewHolder.mLlChoosedBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored while no listener is set. The listener is called before
                    // selectedPosition is updated, so during the callback it still holds the
                    // previous selection. Example: selection 1, tap row 3: the listener gets 3,
                    // selectedPosition becomes 3, and notifyDataSetChanged repaints row 3 orange
                    // and row 1 gray.
                    if (mOnItemClickSelectedListener != null) {
                        mOnItemClickSelectedListener.onItemClick(v, position);
                        selectedPosition = position;
                        notifyDataSetChanged();
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // One placeholder row for a null or empty list, otherwise one row per product, for example
        // 5 products give 5 rows.
        return   (list == null || list.size() == 0) ?  1 : (list == null) ? 0 : list.size();
    }



    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }



    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLlChoosedBackground;
        private ImageView mIvGoodsSmallImg;
        private TextView mTvGoodsName;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mLlChoosedBackground = itemView.findViewById(R.id.ll_choosed_background);
            mIvGoodsSmallImg = itemView.findViewById(R.id.iv_goods_small_img);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

}
