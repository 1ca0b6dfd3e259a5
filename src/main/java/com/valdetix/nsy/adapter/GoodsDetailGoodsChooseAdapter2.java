/*
 * Shows a row of selectable goods variants, each with a thumbnail and a name, and highlights the
 * row at selectedPosition. getItemViewType and getItemCount turn a null or empty list into one
 * placeholder row, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * only real rows. The list, selectedPosition and the click listener are shared fields. setList
 * replaces the list and the selection together, and a tap calls the listener, moves
 * selectedPosition and redraws every row. setList does not redraw by itself, so the caller must
 * notify the adapter afterwards.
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
import com.valdetix.nsy.model.RequestClassessGoodsListResponse;

import java.util.List;

public class GoodsDetailGoodsChooseAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "GoodsDetailGoodsChooseAdapter2";
    /**
     * Index of the highlighted row, starting at the first row. It is public and can be set by
     * setList, by a tap or directly from outside, and it is not checked against the list size, so
     * an index past the end highlights no row.
     */
    public int selectedPosition = 0;
    //空列表与正常条目的视图类型
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    private Context context;
    private List<RequestClassessGoodsListResponse.ResultBean.DataBean> list;


    public GoodsDetailGoodsChooseAdapter2(Context context, List<RequestClassessGoodsListResponse.ResultBean.DataBean> list){
        this.context = context;
        this.list = list;
    }


    /**
     * Sets the list and the highlighted index in one call so the highlight matches the new data;
     * for example setList(newList, 2) highlights the third row once the adapter is notified.
     */
    public void setList(List<RequestClassessGoodsListResponse.ResultBean.DataBean> list,int selectGoodsColorClassPositionFlag){
        this.list = list;
        this.selectedPosition = selectGoodsColorClassPositionFlag;
    }

    public void setOnItemClickSelectedListener(OnItemClickListener listener) {
        this.mOnItemClickSelectedListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the list, so every position gets the same type: all placeholder
        // or all normal.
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
        // The instanceof check keeps the placeholder row away from list.get, which would fail on a
        // null or empty list.
        if (holder instanceof ViewHolder) {

            RequestClassessGoodsListResponse.ResultBean.DataBean data =  list.get(position);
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
                    // A tap does nothing until a listener is set. The listener runs before
                    // selectedPosition changes, so it still sees the old selection. Example: with
                    // row 0 selected, tapping row 2 reports 2, sets selectedPosition to 2, and the
                    // full rebind paints row 2 orange and row 0 gray.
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
        // A null or empty list still counts as one row so the placeholder is shown; otherwise the
        // count is the list size, so 4 items give 4 rows.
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
