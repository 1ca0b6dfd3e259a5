/*
 * Turns a list of menu entries into rows that show a name and a Glide-loaded image, or into one
 * placeholder row when the list is null or empty. getItemCount and getItemViewType agree on that
 * empty case, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only the
 * normal rows. Tapping a row's image passes the row's position to the registered listener.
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
import com.valdetix.nsy.model.QualityNiceHouseHomeDataResponse;

import java.util.List;

// 优质宜房 首页 菜单
public class QualityNiceHouseHomeMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<QualityNiceHouseHomeDataResponse.ResultBean.DataBean.MenuListBean> list;

    private OnItemClickListener mOnItemClickListener;

    public QualityNiceHouseHomeMenuAdapter(Context context, List<QualityNiceHouseHomeDataResponse.ResultBean.DataBean.MenuListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Does not notify. The caller must call notifyDataSetChanged so that the row count, and the
     * change between placeholder and normal rows, are picked up.
     */
    public void setList(List<QualityNiceHouseHomeDataResponse.ResultBean.DataBean.MenuListBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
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

        if( viewType == EMPTY_TYPE ){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_menu_is_nothing, parent, false);
            EmptyHolder emptyHolder = new EmptyHolder(view);
            return emptyHolder;
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_gridview_menu, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        if( holder instanceof ViewHolder ){
            // A normal holder is created only when the list has entries, and then the row count
            // equals the list size, so position is a valid index.
            QualityNiceHouseHomeDataResponse.ResultBean.DataBean.MenuListBean data1 = list.get(position);

            ((ViewHolder) holder).tvName.setText(data1.getMenuName());

            // Glide shows the placeholder icon until getImageUrl's image arrives, and dontAnimate
            // turns off its transition. Loading into the same ImageView replaces that view's
            // earlier request, so a recycled row does not keep the previous entry's picture.
            Glide.with(context)
                    .load(data1.getImageUrl())
                    .placeholder(R.mipmap.icon_menu_is_nothing)
                    .dontAnimate()
                    .into(((ViewHolder) holder).ivImg);

            ((ViewHolder) holder).ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one registered after binding still gets
                    // the tap. With none set, the tap is ignored. Only the image takes clicks; the
                    // name text does not.
                    if( mOnItemClickListener != null ){
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });

        }
    }


    /**
     * A null or empty list gives exactly 1 row (the placeholder), otherwise one row per entry, for
     * example 6 menu entries give 6 rows.
     */
    @Override
    public int getItemCount() {
        if( list == null || list.size() == 0 ){
            return 1;
        }
        return list==null? 0:list.size();
    }

    /**
     * Looks up the image and name views once per created row, so rebinding a recycled holder
     * reuses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivImg;
        public TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);

            ivImg = (ImageView) itemView.findViewById(R.id.gridview_item_pic);
            tvName = (TextView) itemView.findViewById(R.id.gridview_item_textview);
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
         * The adapter calls only onItemClick, with the tapped image view and its row position;
         * this method must still be implemented.
         */
        void onItemLongClick(View view , int pos);
    }

}
