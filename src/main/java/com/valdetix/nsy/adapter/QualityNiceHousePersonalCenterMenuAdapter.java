/*
 * Lists menu entries as rows with a Glide-loaded icon and a name, or shows one placeholder row
 * when the list is null or empty. getItemCount and getItemViewType both treat null like an empty
 * list, so the single placeholder row gets its own layout in onCreateViewHolder. onBindViewHolder
 * fills normal rows and makes the whole row layout pass taps, with the row's position, to the
 * listener set through setOnItemClickListener.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.QualityNiceHouseWoResponse;

import java.util.List;

// 优质宜房 个人中心 菜单

public class QualityNiceHousePersonalCenterMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private List<QualityNiceHouseWoResponse.ResultBean.DataBean.ListMenuBean> list;

    private OnItemClickListener mOnItemClickListener;

    public QualityNiceHousePersonalCenterMenuAdapter(Context context, List<QualityNiceHouseWoResponse.ResultBean.DataBean.ListMenuBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list reference but does not notify. Call notifyDataSetChanged so the row count
     * and view types are worked out again.
     */
    public void setList(List<QualityNiceHouseWoResponse.ResultBean.DataBean.ListMenuBean> list) {
        this.list = list;
    }

    private static final int EMPTY_TYPE = 0x01;
    private static final int NORMAL_TYPE = 0x02;

    @Override
    public int getItemViewType(int position) {
        // A null list counts as empty, as getItemCount returns 1 for null.
        if( list == null || list.size() == 0 ){
            return EMPTY_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only the placeholder row has EMPTY_TYPE, so this branch runs when the list is null or
        // empty.
        if( viewType == EMPTY_TYPE ){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_quality_nice_house_personal_center_menu_is_nothing, parent, false);
            EmptyHolder emptyHolder = new EmptyHolder(view);
            return emptyHolder;
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_quality_nice_house_personal_center_menu, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * The listener is read when a tap happens, so it can be set or replaced after the rows are
     * bound.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if( holder instanceof ViewHolder ){

            // Normal rows exist only when the list is non-empty and the row count then equals its
            // size, so position is a valid index.
            QualityNiceHouseWoResponse.ResultBean.DataBean.ListMenuBean data = list.get(position);

            String url = data.getIconUrl();
            String menuName = data.getMenuName();

            // The placeholder icon stays until the icon URL loads, and dontAnimate skips Glide's
            // transition. Loading into the same ImageView replaces that view's earlier request, so
            // a recycled row does not keep another entry's icon.
            Glide.with(context)
                    .load(url)
                    .dontAnimate()
                    .placeholder(R.mipmap.icon_menu_is_nothing)
                    .into(((ViewHolder) holder).mIvLeftIcon);

            ((ViewHolder) holder).mTvMenuName.setText(menuName);

            ((ViewHolder) holder).mRlBigLayout.setOnClickListener(new View.OnClickListener() {
                // Because the listener is set on the outer layout, a tap anywhere on the row is
                // reported. Without a listener the tap is ignored.
                @Override
                public void onClick(View v) {
                    if( mOnItemClickListener != null ){
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });


        }
    }

    /**
     * A null or empty list gives one placeholder row, otherwise one row per entry: 7 entries give
     * 7 rows, none gives 1.
     */
    @Override
    public int getItemCount() {
        if( list == null || list.size() == 0 ){
            return 1;
        }
        return list==null? 0:list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);

            // The row layout, icon and name views are looked up once when the row is created.
            // Rebinding a recycled holder reuses them.
            mRlBigLayout = (RelativeLayout) itemView.findViewById(R.id.rl_big_layout);
            mIvLeftIcon = (ImageView) itemView.findViewById(R.id.iv_left_icon);
            mTvMenuName = (TextView) itemView.findViewById(R.id.tv_menu_name);
        }

        private RelativeLayout mRlBigLayout;
        private ImageView mIvLeftIcon;
        private TextView mTvMenuName;
    }

    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    //itemClick接口
    public interface OnItemClickListener
    {
        /**
         * pos is the adapter position of the tapped row, and view is its outer layout.
         */
        void onItemClick(View view , int pos);
        /**
         * This adapter calls only onItemClick, but the method must still be implemented.
         */
        void onItemLongClick(View view , int pos);
    }
}
