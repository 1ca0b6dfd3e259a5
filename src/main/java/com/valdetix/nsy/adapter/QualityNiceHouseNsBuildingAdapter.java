/*
 * Shows building entries as rows with a name and a thumbnail loaded by Glide, or one placeholder
 * row when the list is null or empty. getItemCount and getItemViewType agree on that empty case,
 * so onCreateViewHolder inflates either the placeholder layout or the building layout.
 * onBindViewHolder fills normal rows from the entry at the row's position. Taps on the thumbnail
 * go to the registered listener together with that position.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.QualityNiceHouseNsBuildingResponse;

import java.util.List;

// 优质宜房 楼盘adapter
public class QualityNiceHouseNsBuildingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<QualityNiceHouseNsBuildingResponse.ResultBean.DataBean> list;

    private OnItemClickListener mOnItemClickListener;

    public QualityNiceHouseNsBuildingAdapter(Context context, List<QualityNiceHouseNsBuildingResponse.ResultBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the backing list without notifying. Follow it with notifyDataSetChanged, or the view
     * keeps the old row count and may index past the new list.
     */
    public void setList(List<QualityNiceHouseNsBuildingResponse.ResultBean.DataBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private static final int EMPTY_TYPE = 0x01;
    private static final int NORMAL_TYPE = 0x02;

    @Override
    public int getItemViewType(int position) {
        // A null or empty list selects the placeholder layout, as getItemCount accepts null.
        if( list == null || list.size() == 0 ){
            return EMPTY_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // EMPTY_TYPE only arises from getItemViewType's null-or-empty check, so the placeholder
        // layout is inflated for at most that one row.
        if( viewType == EMPTY_TYPE ){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_quality_nice_house_ns_building_is_nothing, parent, false);
            EmptyHolder emptyHolder = new EmptyHolder(view);
            return emptyHolder;
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_quality_nice_house_ns_building, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        if( holder instanceof ViewHolder ){
            // Position lies within the list, because normal rows exist only while the list is
            // non-empty and getItemCount then returns its size.
            QualityNiceHouseNsBuildingResponse.ResultBean.DataBean data1 = list.get(position);

            ((ViewHolder) holder).tvBuildingName.setText(data1.getHouseName());

            String url = data1.getThumbnailUrl();

            // Glide shows the placeholder icon until the thumbnail loads. A new load into the same
            // ImageView replaces that view's earlier request, so a recycled row does not keep
            // another building's picture, and dontAnimate skips the transition.
            Glide.with(context)
                    .load(url)
                    .placeholder(R.mipmap.icon_menu_is_nothing)
                    .dontAnimate()
                    .into(((ViewHolder) holder).ivImg);


                ((ViewHolder) holder).ivImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener field is checked at tap time, so one set after binding
                        // still receives the tap. With none set, the tap is ignored.
                        if( mOnItemClickListener != null ){
                            mOnItemClickListener.onItemClick(v, position);
                        }
                    }
                });


        }
    }


    /**
     * Returns 1 for a null or empty list so the placeholder row is shown, otherwise the entry
     * count; 5 buildings give 5 rows.
     */
    @Override
    public int getItemCount() {
        if( list == null || list.size() == 0 ){
            return 1;
        }
        return list==null? 0:list.size();
    }

    /**
     * Finds the thumbnail and name views once when the row is created; rebinding a recycled holder
     * reuses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivImg;
        public TextView tvBuildingName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_item_pic);
            tvBuildingName = (TextView) itemView.findViewById(R.id.tv_building_name);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    //itemClick接口
    public interface OnItemClickListener
    {
        void onItemClick(View view , int pos);
        /**
         * Only onItemClick is called by this adapter, with the tapped thumbnail and its row
         * position. Implementers still have to provide this method.
         */
        void onItemLongClick(View view , int pos);
    }

}
