/*
 * Shows menu entries as icon-and-name cells, or one placeholder cell when the list is null or
 * empty. The item count, view type and holder creation all test the same emptiness condition.
 * Binding sets the name, loads the image with Glide using a placeholder icon, and sends taps on
 * the image to the registered listener with the entry's index. NiceSportsBigLayoutAdapter creates
 * this adapter for its 5-column menu grid.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.NiceSportsDataResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * @desc: 菜单adapter
 */
public class NiceSportsHomeMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Menu entries; null or empty yields the single placeholder cell.
     */
    private List<NiceSportsDataResponse.ResultBean.DataBean.MenuListBean> list;
    /**
     * Optional; when it is null, image taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    /**
     * Only swaps the reference; the RecyclerView is not notified of the change.
     */
    public void setList(List<NiceSportsDataResponse.ResultBean.DataBean.MenuListBean> list) {
        this.list = list;
    }

    public NiceSportsHomeMenuAdapter(Context context, List<NiceSportsDataResponse.ResultBean.DataBean.MenuListBean> list) {
        this.context = context;
        this.list = list;

    }

    /**
     * item中各种View点击
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * item点击回调
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    /**
     * The type reflects only whether the list has entries, so all cells share a single type.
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
        // The placeholder holder binds no views, so onBindViewHolder leaves it untouched.
        if (viewType == EMPTY_TYPE) {
            //当数据为空的时候返回这个布局
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_menu_is_nothing, parent, false);
            return new EmptyHolder(view);
        }
        //数据不为空，显示对应数据
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nice_sports_home_gridview_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            NiceSportsDataResponse.ResultBean.DataBean.MenuListBean bean = list.get(position);
            ((ViewHolder) holder).tvName.setText(bean.getMenuName());
            // The placeholder icon shows until the menu image loads, and also when the load fails.
            Glide.with(context)
                    .load(bean.getImageUrl())
                    .placeholder(R.mipmap.icon_menu_is_nothing)
                    .dontAnimate()
                    .into(((ViewHolder) holder).ivImg);
            ((ViewHolder) holder).ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the image is clickable, and it reports the position captured at bind
                    // time, which is the index into the list.
                    if(mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    /**
     * 1 for the placeholder, otherwise one cell per menu entry.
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
      * Caches the image and name views looked up from the cell layout.
      */
     class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView ivImg;
        public TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.gridview_item_pic);
            tvName = itemView.findViewById(R.id.gridview_item_textview);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
